package onboarding.flow;

import components.BackHandlerKt;
import components.PrimaryButtonKt;
import components.SecondaryButtonKt;

import j0.d2_2;
import j0.k2_2;
import j0.m2_2;
import j0.p3_2;
import j0.v_2;

import java.util.Iterator;
import java.util.List;

import m1.f0_2;
import m1.w_2;

import p3.y_2;

import app.ui.layout.g0_2;
import app.ui.layout.i0_2;
import app.ui.layout.k0_2;

import kotlin.Unit;

/**
 * Onboarding flow where each route covers as many pages as its weight. Page indices here are flat
 * positions across all routes, so route lookups go through the weights.
 */
public abstract class FlowKt {
   /**
    * Every run of the body rebuilds the page list from block and hands it to flowController before
    * the graph is built. block must add at least one route, because pages.get(0) becomes the start
    * destination.
    */
   public static final void FlowContent(FlowStepController flowController, kotlin.jvm.functions.Function3 block, androidx.compose.runtime.Composer composer, int changed) {
      int dirty = changed;
      nz.p_2.g(flowController, "flowController");
      nz.p_2.g(block, "block");
      androidx.compose.runtime.Composer restartComposer = composer.q(-427366752);
      // Work out the changed flags the caller left open
      if ((changed & 14) == 0) {
         // Bit 4 marks flowController as changed and 2 marks it as the same. This is only worked
         // out when the caller left those bits at zero.
         dirty = (restartComposer.R(flowController) ? 4 : 2) | changed;
      }

      // Same for block, using 32 for changed and 16 for the same.
      if ((changed & 112) == 0) {
         dirty |= restartComposer.l(block) ? 32 : 16;
      }

      // The body runs unless both arguments are marked the same (dirty & 91 equals 18) and t()
      // permits skipping. Otherwise A() skips it.
      if ((dirty & 91) != 18 || !restartComposer.t()) {
         if (j0.n_2.I()) {
            j0.n_2.T(-427366752, dirty, -1, "com.example.app.onboarding.flow.Flow (Flow.kt:90)");
         }

         FlowBuilder builder = new FlowBuilder();
         // Only block's own bits of dirty are forwarded.
         block.invoke(builder, restartComposer, dirty & 112 | 8);
         List pages = builder.getPages();
         // The pages are set on the controller before anything built below reads from it.
         flowController.setPages(pages);
         restartComposer.e(733328855);
         androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
         u0.b_2.a_2 alignment = u0.b_2.a;
         f0_2 boxPolicy = androidx.compose.foundation.layout.h_2.h(alignment.m(), false, restartComposer, 0);
         restartComposer.e(-1323940314);
         int boxHash = j0.j_2.a(restartComposer, 0);
         v_2 boxLocals = restartComposer.F();
         o1.g_2.a_2 node = o1.g_2.s;
         kotlin.jvm.functions.Function0 boxFactory = node.a();
         kotlin.jvm.functions.Function3 boxContent = w_2.a(modifier);
         if (!(restartComposer.v() instanceof j0.f_2)) {
            j0.j_2.c();
         }

         restartComposer.s();
         if (restartComposer.n()) {
            restartComposer.m(boxFactory);
         } else {
            restartComposer.I();
         }

         androidx.compose.runtime.Composer boxUpdater = p3_2.a(restartComposer);
         p3_2.b(boxUpdater, boxPolicy, node.e());
         p3_2.b(boxUpdater, boxLocals, node.g());
         kotlin.jvm.functions.Function2 boxSetHash = node.b();
         // The stored hash is rewritten only when n() is true or the stored value differs from
         // boxHash.
         if (boxUpdater.n() || !nz.p_2.b(boxUpdater.f(), boxHash)) {
            boxUpdater.K(boxHash);
            boxUpdater.J(boxHash, boxSetHash);
         }

         boxContent.invoke(m2_2.a(m2_2.b(restartComposer)), restartComposer, 0);
         restartComposer.e(2058660585);
         androidx.compose.foundation.layout.i_2 boxScope = androidx.compose.foundation.layout.i_2.a;
         // The start destination is the first route's name. An empty page list throws
         // IndexOutOfBoundsException here.
         o9.a_2.a(flowController.getNavController(), ((FlowRoute)pages.get(0)).getRoute(), null, null, null, null, null, null, null, new AnimatedNavHostContent(pages, flowController), restartComposer, 8, 508);
         restartComposer.e(-483455358);
         f0_2 columnPolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.d_2.a.f(), alignment.j(), restartComposer, 0);
         restartComposer.e(-1323940314);
         int columnHash = j0.j_2.a(restartComposer, 0);
         v_2 columnLocals = restartComposer.F();
         kotlin.jvm.functions.Function0 columnFactory = node.a();
         kotlin.jvm.functions.Function3 columnContent = w_2.a(modifier);
         if (!(restartComposer.v() instanceof j0.f_2)) {
            j0.j_2.c();
         }

         restartComposer.s();
         if (restartComposer.n()) {
            restartComposer.m(columnFactory);
         } else {
            restartComposer.I();
         }

         androidx.compose.runtime.Composer columnUpdater = p3_2.a(restartComposer);
         p3_2.b(columnUpdater, columnPolicy, node.e());
         p3_2.b(columnUpdater, columnLocals, node.g());
         kotlin.jvm.functions.Function2 columnSetHash = node.b();
         if (columnUpdater.n() || !nz.p_2.b(columnUpdater.f(), columnHash)) {
            columnUpdater.K(columnHash);
            columnUpdater.J(columnHash, columnSetHash);
         }

         columnContent.invoke(m2_2.a(m2_2.b(restartComposer)), restartComposer, 0);
         restartComposer.e(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;
         k0_2.a(androidx.compose.foundation.layout.ColumnScope.a(columnScope, modifier, 1.0F, false, 2, null), restartComposer, 0);
         // The bar shows and hides with isNavigationVisible(). Both animations use 300 with
         // unchanged offsets, where page changes use 400.
         androidx.compose.animation.AnimatedVisibilityKt.c(columnScope, flowController.isNavigationVisible(), null, androidx.compose.animation.EnterExitTransitionKt.H(androidx.compose.animation.core.AnimationSpecKt.i(300, 0, null, 6, null), ScrollOffsetLambda.INSTANCE), androidx.compose.animation.EnterExitTransitionKt.L(androidx.compose.animation.core.AnimationSpecKt.i(300, 0, null, 6, null), ScrollTargetLambda.INSTANCE), null, q0.c_2.b(restartComposer, -275555724, true, new AnimatedVisibilityContent(flowController)), restartComposer, 1572870, 18);
         // These close the groups and nodes opened above, innermost first: six e() calls matched
         // by O() and two s() calls matched by P(). Adding or removing a group needs a matching
         // close here.
         restartComposer.O();
         restartComposer.P();
         restartComposer.O();
         restartComposer.O();
         restartComposer.O();
         restartComposer.P();
         restartComposer.O();
         restartComposer.O();
         if (j0.n_2.I()) {
            j0.n_2.S();
         }
      } else {
         restartComposer.A();
      }

      // x() is null when nothing can restart this call. Otherwise the lambda reruns FlowContent
      // with the original arguments.
      k2_2 updateScope = restartComposer.x();
      if (updateScope != null) {
         final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void recompose(androidx.compose.runtime.Composer recomposer, int updatedChanged) {
               // This passes the caller's changed with bit 1 set, not dirty.
               FlowKt.FlowContent(flowController, block, recomposer, d2_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object recomposer, Object updatedChanged) {
               this.recompose((androidx.compose.runtime.Composer)recomposer, ((Number)updatedChanged).intValue());
               return Unit.INSTANCE;
            }
         }
         updateScope.a(new RecomposeLambda());
      }

   }

   // Each route spans as many pages as its weight
   static final FlowRoute findRouteAt(List<FlowRoute> $this$findRouteAt, int index) {
      // Walks the cumulative weights and returns the route whose span holds index. With weights
      // [2, 1, 3], index 0-1 gives the first, 2 the second, 3-5 the third, and 6 or more gives
      // null. A negative index returns the first route, which is the only case where a weight-0
      // route comes back.
      int offset = 0;
      Iterator<FlowRoute> iterator = $this$findRouteAt.iterator();

      while(iterator.hasNext()) {
         FlowRoute route = iterator.next();
         offset += route.getWeight();
         if (offset > index) {
            return route;
         }
      }

      return null;
   }

   public static final int indexOfRoute(List<FlowRoute> $this$indexOfRoute, String route) {
      // Returns the first page index of the named route, or 0 when no route has that name.
      return routeIndexOf($this$indexOfRoute, route);
   }

   public static final FlowRoute pageAt(List<FlowRoute> $this$pageAt, int index) {
      // Maps a flat page index to its route. Returns null past the last page.
      return findRouteAt($this$pageAt, index);
   }

   public static final FlowStepController rememberFlowController(androidx.compose.runtime.Composer composer, int changed) {
      // The controller is created once, starting at index 0. A back handler is installed only
      // while the controller can go back.
      composer.e(1680305146);
      if (j0.n_2.I()) {
         j0.n_2.T(1680305146, changed, -1, "com.example.app.onboarding.flow.rememberFlowController (Flow.kt:76)");
      }

      p3.s_2 navController = o9.c_2.a(new y_2[0], composer, 8);
      composer.e(-492369756);
      Object remembered = composer.f();
      androidx.compose.runtime.Composer.a_2 composerCompanion = androidx.compose.runtime.Composer.a;
      // Built only on first use; later calls return the stored instance. A navController from
      // later compositions is never passed in.
      if (remembered == composerCompanion.a()) {
         remembered = new FlowStepController(navController, 0, false);
         composer.K(remembered);
      }

      composer.O();
      FlowStepController controller = (FlowStepController)remembered;
      // This group brackets only the branch, so the handler's slots come and go with canGoBack().
      if (controller.canGoBack()) {
         composer.e(1281845038);
         boolean invalid = composer.R(controller);
         Object onBack = composer.f();
         // The lambda is rebuilt when R reports the controller changed. Otherwise the stored one
         // is reused.
         if (invalid || onBack == composerCompanion.a()) {
            final class BackHandlerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
               BackHandlerLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.onBack();
                  return Unit.INSTANCE;
               }

               public final void onBack() {
                  controller.back();
               }
            }
            onBack = new BackHandlerLambda();
            composer.K(onBack);
         }

         kotlin.jvm.functions.Function0 onBackPressed = (kotlin.jvm.functions.Function0)onBack;
         composer.O();
         BackHandlerKt.BackHandler(null, onBackPressed, composer, 0, 1);
      }

      if (j0.n_2.I()) {
         j0.n_2.S();
      }

      composer.O();
      return controller;
   }

   private static final int routeIndexOf(List<FlowRoute> $this$routeIndexOf, String route) {
      // Sums the weights before the first route with that name. With weights [2, 1, 3], the third
      // route gives 3. Duplicate names resolve to the first match, and an unknown name gives 0,
      // the same as the first route.
      int index = 0;
      Iterator<FlowRoute> iterator = $this$routeIndexOf.iterator();

      while(iterator.hasNext()) {
         FlowRoute entry = iterator.next();
         if (nz.p_2.b(entry.getRoute(), route)) {
            return index;
         }

         index += entry.getWeight();
      }

      return 0;
   }

   /**
    * Registers one destination per route, not per page. A route with several pages picks its page
    * from PageOffset.
    */
   static final class AnimatedNavHostContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      final List<FlowRoute> pages;
      final FlowStepController flowController;

      AnimatedNavHostContent(List<FlowRoute> pages, FlowStepController flowController) {
         super(1);
         this.pages = pages;
         this.flowController = flowController;
      }

      public final void buildGraph(p3.q_2 $this$AnimatedNavHost) {
         nz.p_2.g($this$AnimatedNavHost, "$this$AnimatedNavHost");
         for (FlowRoute route : this.pages) {
            o9.b_2.b($this$AnimatedNavHost, route.getRoute(), null, null, EnterTransitionLambda.INSTANCE, ExitTransitionLambda.INSTANCE, PopEnterTransitionLambda.INSTANCE, PopExitTransitionLambda.INSTANCE, q0.c_2.c(202637060, true, new FlowPageContent(this.flowController, this.pages, route)), 6, null);
         }

      }

      @Override
      public Object invoke(Object graphBuilder) {
         this.buildGraph((p3.q_2)graphBuilder);
         return Unit.INSTANCE;
      }
   }

   /**
    * The bottom bar shows Back only when canGoBack() is true. Next is always shown and is enabled
    * by isNextEnabled().
    */
   static final class AnimatedVisibilityContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
      final FlowStepController flowController;

      AnimatedVisibilityContent(FlowStepController flowController) {
         super(3);
         this.flowController = flowController;
      }

      public final void content(q.j_2 $this$AnimatedVisibility, androidx.compose.runtime.Composer composer, int changed) {
         nz.p_2.g($this$AnimatedVisibility, "$this$AnimatedVisibility");
         if (j0.n_2.I()) {
            j0.n_2.T(-275555724, changed, -1, "com.example.app.onboarding.flow.Flow.<anonymous>.<anonymous>.<anonymous> (Flow.kt:138)");
         }

         androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
         androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.q_2.i(companion, h2.h_2.l(24));
         FlowStepController controller = this.flowController;
         composer.e(693286680);
         f0_2 rowPolicy = androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.layout.d_2.a.e(), u0.b_2.a.k(), composer, 0);
         composer.e(-1323940314);
         int rowHash = j0.j_2.a(composer, 0);
         v_2 rowLocals = composer.F();
         o1.g_2.a_2 node = o1.g_2.s;
         kotlin.jvm.functions.Function0 rowFactory = node.a();
         kotlin.jvm.functions.Function3 rowContent = w_2.a(rowModifier);
         if (!(composer.v() instanceof j0.f_2)) {
            j0.j_2.c();
         }

         composer.s();
         if (composer.n()) {
            composer.m(rowFactory);
         } else {
            composer.I();
         }

         androidx.compose.runtime.Composer rowUpdater = p3_2.a(composer);
         p3_2.b(rowUpdater, rowPolicy, node.e());
         p3_2.b(rowUpdater, rowLocals, node.g());
         kotlin.jvm.functions.Function2 rowSetHash = node.b();
         if (rowUpdater.n() || !nz.p_2.b(rowUpdater.f(), rowHash)) {
            rowUpdater.K(rowHash);
            rowUpdater.J(rowHash, rowSetHash);
         }

         rowContent.invoke(m2_2.a(m2_2.b(composer)), composer, 0);
         composer.e(2058660585);
         i0_2 rowScope = i0_2.a;
         // This group wraps the optional Back button so the slots after it line up whether or not
         // the button is emitted.
         composer.e(-1053124823);
         if (controller.canGoBack()) {
            d1.f_2 backIcon = h0.b_2.a(f0.b_2.a);
            composer.e(1281847399);
            // Both click lambdas are cached and rebuilt only when R reports the controller
            // changed.
            boolean backInvalid = composer.R(controller);
            Object backClick = composer.f();
            if (backInvalid || backClick == androidx.compose.runtime.Composer.a.a()) {
               backClick = new BackClickLambda(controller);
               composer.K(backClick);
            }

            kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0)backClick;
            composer.O();
            SecondaryButtonKt.SecondaryButton(backIcon, "Back", onBackClick, composer, 48);
         }

         composer.O();
         k0_2.a(g0_2.a(rowScope, companion, 1.0F, false, 2, null), composer, 0);
         d1.f_2 nextIcon = h0.d_2.a(f0.b_2.a);
         boolean nextEnabled = controller.isNextEnabled();
         composer.e(1281847792);
         boolean nextInvalid = composer.R(controller);
         Object nextClick = composer.f();
         if (nextInvalid || nextClick == androidx.compose.runtime.Composer.a.a()) {
            nextClick = new NextClickLambda(controller);
            composer.K(nextClick);
         }

         kotlin.jvm.functions.Function0 onNextClick = (kotlin.jvm.functions.Function0)nextClick;
         composer.O();
         PrimaryButtonKt.PrimaryButton(nextIcon, "Next", null, nextEnabled, onNextClick, composer, 48, 4);
         // These close, innermost first, the groups opened at 320, 293 and 291 and the node opened
         // by s().
         composer.O();
         composer.P();
         composer.O();
         composer.O();
         if (j0.n_2.I()) {
            j0.n_2.S();
         }

      }

      @Override
      public Object invoke(Object scope, Object composer, Object changed) {
         this.content((q.j_2)scope, (androidx.compose.runtime.Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Enter keeps the offset's sign and exit negates it. The pop pair swaps them, so going back
    * mirrors going forward.
    */
   static final class EnterTransitionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final EnterTransitionLambda INSTANCE = new EnterTransitionLambda();

      EnterTransitionLambda() {
         super(1);
      }

      public final androidx.compose.animation.EnterTransition transition(androidx.compose.animation.AnimatedContentTransitionScope $this$composable) {
         nz.p_2.g($this$composable, "$this$composable");
         return androidx.compose.animation.EnterExitTransitionKt.E(androidx.compose.animation.core.AnimationSpecKt.i(400, 0, null, 6, null), IdentityIndexLambda.INSTANCE);
      }

      @Override
      public Object invoke(Object scope) {
         return this.transition((androidx.compose.animation.AnimatedContentTransitionScope)scope);
      }

      static final class IdentityIndexLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         public static final IdentityIndexLambda INSTANCE = new IdentityIndexLambda();

         IdentityIndexLambda() {
            super(1);
         }

         public final Integer offset(int it) {
            return it;
         }

         @Override
         public Object invoke(Object it) {
            return this.offset(((Number)it).intValue());
         }
      }
   }

   /**
    * The pop transitions reverse the signs used by the forward ones.
    */
   static final class PopEnterTransitionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final PopEnterTransitionLambda INSTANCE = new PopEnterTransitionLambda();

      PopEnterTransitionLambda() {
         super(1);
      }

      public final androidx.compose.animation.EnterTransition transition(androidx.compose.animation.AnimatedContentTransitionScope $this$composable) {
         nz.p_2.g($this$composable, "$this$composable");
         return androidx.compose.animation.EnterExitTransitionKt.E(androidx.compose.animation.core.AnimationSpecKt.i(400, 0, null, 6, null), NegatedIndexLambda.INSTANCE);
      }

      @Override
      public Object invoke(Object scope) {
         return this.transition((androidx.compose.animation.AnimatedContentTransitionScope)scope);
      }

      static final class NegatedIndexLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         public static final NegatedIndexLambda INSTANCE = new NegatedIndexLambda();

         NegatedIndexLambda() {
            super(1);
         }

         public final Integer offset(int it) {
            return -it;
         }

         @Override
         public Object invoke(Object it) {
            return this.offset(((Number)it).intValue());
         }
      }
   }

   /**
    * Renders one route and gives its builder the current page's position within that route.
    */
   static final class FlowPageContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
      final FlowStepController flowController;
      final List pages;
      final FlowRoute route;

      FlowPageContent(FlowStepController flowController, List pages, FlowRoute route) {
         super(4);
         this.flowController = flowController;
         this.pages = pages;
         this.route = route;
      }

      public final void content(q.j_2 $this$composable, p3.g_2 it, androidx.compose.runtime.Composer composer, int changed) {
         nz.p_2.g($this$composable, "$this$composable");
         nz.p_2.g(it, "it");
         if (j0.n_2.I()) {
            j0.n_2.T(202637060, changed, -1, "com.example.app.onboarding.flow.Flow.<anonymous>.<anonymous>.<anonymous> (Flow.kt:124)");
         }

         // Position inside this route's own pages, kept within its weight
         int offset = tz.m_2.m(this.flowController.getCurrentIndex() - FlowKt.indexOfRoute(this.pages, this.route.getRoute()), tz.m_2.t(0, this.route.getWeight()));
         // Example: with current index 4 and a route starting at 3 with weight 3, this gives 1. A
         // route that does not hold the current page gets a clamped value; for instance, current
         // index 0 gives 0 for that route.
         this.route.getBuilder().invoke(new PageOffset(offset), composer, 0);
         if (j0.n_2.I()) {
            j0.n_2.S();
         }

      }

      @Override
      public Object invoke(Object scope, Object entry, Object composer, Object changed) {
         this.content((q.j_2)scope, (p3.g_2)entry, (androidx.compose.runtime.Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }

   static final class NextClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      final FlowStepController flowController;

      NextClickLambda(FlowStepController flowController) {
         super(0);
         this.flowController = flowController;
      }

      public final void onClick() {
         this.flowController.next();
      }

      @Override
      public Object invoke() {
         this.onClick();
         return Unit.INSTANCE;
      }
   }

   /**
    * Show and hide of the bar both pass the offset through unchanged.
    */
   static final class ScrollOffsetLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final ScrollOffsetLambda INSTANCE = new ScrollOffsetLambda();

      ScrollOffsetLambda() {
         super(1);
      }

      public final Integer offset(int it) {
         return it;
      }

      @Override
      public Object invoke(Object it) {
         return this.offset(((Number)it).intValue());
      }
   }

   static final class ScrollTargetLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final ScrollTargetLambda INSTANCE = new ScrollTargetLambda();

      ScrollTargetLambda() {
         super(1);
      }

      public final Integer offset(int it) {
         return it;
      }

      @Override
      public Object invoke(Object it) {
         return this.offset(((Number)it).intValue());
      }
   }

   static final class BackClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      final FlowStepController flowController;

      BackClickLambda(FlowStepController flowController) {
         super(0);
         this.flowController = flowController;
      }

      public final void onClick() {
         this.flowController.back();
      }

      @Override
      public Object invoke() {
         this.onClick();
         return Unit.INSTANCE;
      }
   }

   static final class ExitTransitionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final ExitTransitionLambda INSTANCE = new ExitTransitionLambda();

      ExitTransitionLambda() {
         super(1);
      }

      public final androidx.compose.animation.ExitTransition transition(androidx.compose.animation.AnimatedContentTransitionScope $this$composable) {
         nz.p_2.g($this$composable, "$this$composable");
         return androidx.compose.animation.EnterExitTransitionKt.J(androidx.compose.animation.core.AnimationSpecKt.i(400, 0, null, 6, null), NegatedIndexLambda.INSTANCE);
      }

      @Override
      public Object invoke(Object scope) {
         return this.transition((androidx.compose.animation.AnimatedContentTransitionScope)scope);
      }

      static final class NegatedIndexLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         public static final NegatedIndexLambda INSTANCE = new NegatedIndexLambda();

         NegatedIndexLambda() {
            super(1);
         }

         public final Integer offset(int it) {
            return -it;
         }

         @Override
         public Object invoke(Object it) {
            return this.offset(((Number)it).intValue());
         }
      }
   }

   static final class PopExitTransitionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final PopExitTransitionLambda INSTANCE = new PopExitTransitionLambda();

      PopExitTransitionLambda() {
         super(1);
      }

      public final androidx.compose.animation.ExitTransition transition(androidx.compose.animation.AnimatedContentTransitionScope $this$composable) {
         nz.p_2.g($this$composable, "$this$composable");
         return androidx.compose.animation.EnterExitTransitionKt.J(androidx.compose.animation.core.AnimationSpecKt.i(400, 0, null, 6, null), IdentityIndexLambda.INSTANCE);
      }

      @Override
      public Object invoke(Object scope) {
         return this.transition((androidx.compose.animation.AnimatedContentTransitionScope)scope);
      }

      static final class IdentityIndexLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         public static final IdentityIndexLambda INSTANCE = new IdentityIndexLambda();

         IdentityIndexLambda() {
            super(1);
         }

         public final Integer offset(int it) {
            return it;
         }

         @Override
         public Object invoke(Object it) {
            return this.offset(((Number)it).intValue());
         }
      }
   }
}
