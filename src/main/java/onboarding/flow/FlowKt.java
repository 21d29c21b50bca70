/*
 * Builds a paged onboarding flow with Jetpack Compose and Navigation. FlowContent runs the
 * caller's block against a FlowBuilder, hands the collected FlowRoute list to the
 * FlowStepController, then stacks a NavHost with one destination per route under a bottom column
 * whose back/next row slides in while the controller allows going back. Steps are counted by route
 * weight, so a route of weight 3 covers three consecutive step indices; findRouteAt and
 * routeIndexOf convert between step indices and routes, and each destination gets a PageOffset for
 * its own sub-page. rememberFlowController keeps one controller per composition and adds a system
 * back handler while the controller is busy.
 */
package onboarding.flow;

import app.rive.BackPressHandlerKt;
import app.rive.RaisedIconButtonKt;
import app.rive.StrokedIconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import composecalls.AnimationSpecKt;
import composecalls.Dp;
import composecalls.NavGraphBuilderKt;
import composecalls.NavHostKt;
import composecalls.PaddingKt;
import composecalls.SkippableUpdater;
import composecalls.Updater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;


import java.util.Iterator;
import java.util.List;




import kotlin.Unit;

/**
 * Holder of the top-level composables and helpers; the nested lambda classes capture only the
 * controller, page list or route they need.
 */
public abstract class FlowKt {
   /**
    * Re-runs the builder block on every pass that is not skipped, so the page list and the
    * controller's steps always match the latest block output. The changed int packs three bits per
    * parameter above bit 0: mask 14 covers flowController and mask 112 covers block.
    */
   public static final void FlowContent(FlowStepController flowController, kotlin.jvm.functions.Function3 block, androidx.compose.runtime.Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(flowController, "flowController");
      Intrinsics.checkNotNullParameter(block, "block");
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-427366752);
      // Work out the changed flags the caller left open
      if ((changed & 14) == 0) {
         // Only consulted when the caller left this slot at zero: 4 records a different
         // controller, 2 the same one, OR-ed onto the caller's bits.
         dirty = (restartComposer.changed(flowController) ? 4 : 2) | changed;
      }

      if ((changed & 112) == 0) {
         // Same for block in the next slot: 32 means a new lambda instance, 16 the same one.
         dirty |= restartComposer.changedInstance(block) ? 32 : 16;
      }

      // Mask 91 keeps bit 0 plus the low and high bits of both slots; the result equals 18 only
      // when both parameters are reported same and bit 0 is clear. Example: dirty 18 lets a
      // skipping composer skip, while a changed controller gives 4 | 16 = 20, and 20 & 91 = 16, so
      // the body runs.
      if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-427366752, dirty, -1, "com.example.app.onboarding.flow.Flow (Flow.kt:90)");
         }

         // A fresh builder on each pass means routes from an earlier composition never linger; the
         // list holds whatever the block registers during this invoke.
         FlowBuilder builder = new FlowBuilder();
         block.invoke(builder, restartComposer, dirty & 112 | 8);
         List pages = builder.getPages();
         // Pushing the pages before the NavHost is built keeps the controller's step list in line
         // with the graph declared below.
         flowController.setSteps(pages);
         // Inline Box expansion: every group and node started from here is closed by the matching
         // end calls at the bottom, in reverse order; adding or removing one without its partner
         // breaks group balance.
         restartComposer.startReplaceableGroup(733328855);
         Modifier.Companion modifier = Modifier.Companion;
         Alignment.Companion alignment = Alignment.Companion;
         // Children are aligned top-start and, with false, do not inherit the Box's minimum
         // constraints.
         MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int boxHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
         kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(modifier);
         // The UI node calls below need a layout applier; any other applier aborts through
         // invalidApplier.
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         // A first composition creates the layout node; later passes reuse the node already at
         // this slot.
         if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
         } else {
            restartComposer.useNode();
         }

         androidx.compose.runtime.Composer boxUpdater = Updater.a(restartComposer);
         Updater.b(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
         Updater.b(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 boxSetHash = node.getSetCompositeKeyHash();
         // The key hash is written to the node only on insert or when it differs from the
         // remembered one, so an unchanged hash costs no node update.
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxSetHash);
         }

         boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The first route is the start destination, so the block must register at least one route
         // or get(0) throws. The NavHost is the first Box child, so the column composed after it
         // is drawn above it.
         NavHostKt.NavHost(flowController.getNavController(), ((FlowRoute)pages.get(0)).getRoute(), null, null, null, null, null, null, null, new AnimatedNavHostContent(pages, flowController), restartComposer, 8, 508);
         // Second Box child holding a weighted spacer and the animated button row.
         restartComposer.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
         kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(modifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
         } else {
            restartComposer.useNode();
         }

         androidx.compose.runtime.Composer columnUpdater = Updater.a(restartComposer);
         Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 columnSetHash = node.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
         }

         columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         // Weight 1 with fill true takes all remaining column height, pushing the animated row to
         // the column's end.
         SpacerKt.Spacer(columnScope.weight(modifier, 1.0F, true), restartComposer, 0);
         // Visibility follows isBackEnabled, read on each pass. Both slides take an animation spec
         // built from 300 and offset lambdas that return the full height unchanged, so the row
         // enters from, and leaves toward, one full height below its place.
         androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(columnScope, flowController.isBackEnabled(), null, EnterExitTransitionKt.slideInVertically(AnimationSpecKt.i(300, 0, null, 6, null), ScrollOffsetLambda.INSTANCE), EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.i(300, 0, null, 6, null), ScrollTargetLambda.INSTANCE), null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(restartComposer, -275555724, true, new AnimatedVisibilityContent(flowController)), restartComposer, 1572870, 18);
         // Closes, in reverse order, the column's scope group, node and layout groups, then the
         // same three for the Box and finally the Box's outer group.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Nothing relevant changed: Compose keeps the previously emitted UI and jumps past this
         // group.
         restartComposer.skipToGroupEnd();
      }

      // A non-null scope means this function can be restarted on its own; the lambda registered
      // below replays it with the captured arguments.
      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      if (updateScope != null) {
         final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void recompose(androidx.compose.runtime.Composer recomposer, int updatedChanged) {
               // Reuses the original changed flags with bit 0 set; the recomposer's own
               // updatedChanged value is ignored.
               FlowKt.FlowContent(flowController, block, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object recomposer, Object updatedChanged) {
               this.recompose((androidx.compose.runtime.Composer)recomposer, ((Number)updatedChanged).intValue());
               return Unit.INSTANCE;
            }
         }
         updateScope.updateScope(new RecomposeLambda());
      }

   }

   // Each route spans as many pages as its weight
   static final FlowRoute findRouteAt(List<FlowRoute> $this$findRouteAt, int index) {
      // Running total of weights; a route is returned once the total passes index. Example with
      // weights 1, 3, 2: index 0 gives the first route, index 2 the second (totals 1 then 4),
      // index 5 the third (total 6), and index 6 or more returns null.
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

   /**
    * Public entry to routeIndexOf; returns the step index where the named route begins.
    */
   public static final int indexOfRoute(List<FlowRoute> $this$indexOfRoute, String route) {
      return routeIndexOf($this$indexOfRoute, route);
   }

   /**
    * Public entry to findRouteAt; null when index is at or past the total weight.
    */
   public static final FlowRoute pageAt(List<FlowRoute> $this$pageAt, int index) {
      return findRouteAt($this$pageAt, index);
   }

   /**
    * Returns the same FlowStepController for as long as this call stays in composition; the
    * NavHostController is remembered separately and is captured only when the controller is first
    * made.
    */
   public static final FlowStepController rememberFlowController(androidx.compose.runtime.Composer composer, int changed) {
      composer.startReplaceableGroup(1680305146);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1680305146, changed, -1, "com.example.app.onboarding.flow.rememberFlowController (Flow.kt:76)");
      }

      // No navigators are added beyond the defaults rememberNavController sets up.
      NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
      composer.startReplaceableGroup(-492369756);
      Object remembered = composer.rememberedValue();
      androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
      // The Empty sentinel marks a slot never written, so the controller is built only on first
      // composition, from navController, 0 and false.
      if (remembered == composerCompanion.getEmpty()) {
         remembered = new FlowStepController(navController, 0, false);
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      FlowStepController controller = (FlowStepController)remembered;
      // isBusy is read during composition, so the back handler is present only on passes where it
      // returned true.
      if (controller.isBusy()) {
         composer.startReplaceableGroup(1281845038);
         // The lambda is rebuilt only if the controller instance changes, which the remembered
         // controller does not; otherwise the stored one is reused and BackPressHandler sees a
         // stable callback.
         boolean invalid = composer.changed(controller);
         Object onBack = composer.rememberedValue();
         if (invalid || onBack == composerCompanion.getEmpty()) {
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
                  // System back presses take the same goBack path as the on-screen back button.
                  controller.goBack();
               }
            }
            onBack = new BackHandlerLambda();
            composer.updateRememberedValue(onBack);
         }

         kotlin.jvm.functions.Function0 onBackPressed = (kotlin.jvm.functions.Function0)onBack;
         composer.endReplaceableGroup();
         BackPressHandlerKt.BackPressHandler(null, onBackPressed, composer, 0, 1);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return controller;
   }

   /**
    * Returns the step index where a route's pages begin, the sum of weights before the first entry
    * whose name matches. Example with routes a, b, c weighted 1, 3, 2: b gives 1 and c gives 4.
    * Duplicate names resolve to the first match, and an unknown name returns 0, the same as the
    * first route.
    */
   private static final int routeIndexOf(List<FlowRoute> $this$routeIndexOf, String route) {
      int index = 0;
      Iterator<FlowRoute> iterator = $this$routeIndexOf.iterator();

      while(iterator.hasNext()) {
         FlowRoute entry = iterator.next();
         if (Intrinsics.areEqual(entry.getRoute(), route)) {
            return index;
         }

         index += entry.getWeight();
      }

      return 0;
   }

   /**
    * NavHost graph lambda: registers the routes in list order and gives each destination the
    * controller, the whole page list and its own route, which FlowPageContent needs to compute its
    * offset.
    */
   static final class AnimatedNavHostContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      final List<FlowRoute> pages;
      final FlowStepController flowController;

      AnimatedNavHostContent(List<FlowRoute> pages, FlowStepController flowController) {
         super(1);
         this.pages = pages;
         this.flowController = flowController;
      }

      public final void buildGraph(NavGraphBuilder $this$AnimatedNavHost) {
         Intrinsics.checkNotNullParameter($this$AnimatedNavHost, "$this$AnimatedNavHost");
         for (FlowRoute route : this.pages) {
            // Every destination shares the same four singleton transitions, so forward and back
            // animations are uniform across routes.
            NavGraphBuilderKt.composable$default($this$AnimatedNavHost, route.getRoute(), null, null, EnterTransitionLambda.INSTANCE, ExitTransitionLambda.INSTANCE, PopEnterTransitionLambda.INSTANCE, PopExitTransitionLambda.INSTANCE, ComposableLambdaKt.composableLambdaInstance(202637060, true, new FlowPageContent(this.flowController, this.pages, route)), 6, null);
         }

      }

      @Override
      public Object invoke(Object graphBuilder) {
         this.buildGraph((NavGraphBuilder)graphBuilder);
         return Unit.INSTANCE;
      }
   }

   /**
    * Content of the animated bottom row: an optional back button, a flexible gap and a next button
    * that is always present.
    */
   static final class AnimatedVisibilityContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
      final FlowStepController flowController;

      AnimatedVisibilityContent(FlowStepController flowController) {
         super(3);
         this.flowController = flowController;
      }

      public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, androidx.compose.runtime.Composer composer, int changed) {
         Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-275555724, changed, -1, "com.example.app.onboarding.flow.Flow.<anonymous>.<anonymous>.<anonymous> (Flow.kt:138)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier rowModifier = PaddingKt.i(companion, Dp.l(24));
         FlowStepController controller = this.flowController;
         composer.startReplaceableGroup(693286680);
         // Row items are start-arranged and top-aligned; the weighted spacer later supplies the
         // gap between the buttons.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
         kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(rowModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         androidx.compose.runtime.Composer rowUpdater = Updater.a(composer);
         Updater.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         Updater.b(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 rowSetHash = node.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
         }

         rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         composer.startReplaceableGroup(-1053124823);
         // The back button needs isBusy on top of the row being visible through isBackEnabled. Its
         // group is started and ended either way, so the slot layout stays the same whether or not
         // the button is shown.
         if (controller.isBusy()) {
            ImageVector backIcon = androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            composer.startReplaceableGroup(1281847399);
            boolean backInvalid = composer.changed(controller);
            Object backClick = composer.rememberedValue();
            // Click lambda cached in the slot table and replaced only when the controller instance
            // changes.
            if (backInvalid || backClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               backClick = new BackClickLambda(controller);
               composer.updateRememberedValue(backClick);
            }

            kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0)backClick;
            composer.endReplaceableGroup();
            StrokedIconButtonKt.StrokedIconButton(VectorPainterKt.rememberVectorPainter(backIcon, composer, 0), "Back", onBackClick, composer, 48);
         }

         composer.endReplaceableGroup();
         // Weight 1 with fill true takes all free width, pushing the next button to the row's end.
         SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), composer, 0);
         ImageVector nextIcon = androidx.compose.material.icons.filled.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.Filled.INSTANCE);
         // Next is always shown but disabled while isForwardEnabled is false; the value is read
         // fresh on each pass.
         boolean nextEnabled = controller.isForwardEnabled();
         composer.startReplaceableGroup(1281847792);
         boolean nextInvalid = composer.changed(controller);
         Object nextClick = composer.rememberedValue();
         if (nextInvalid || nextClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            nextClick = new NextClickLambda(controller);
            composer.updateRememberedValue(nextClick);
         }

         kotlin.jvm.functions.Function0 onNextClick = (kotlin.jvm.functions.Function0)nextClick;
         composer.endReplaceableGroup();
         RaisedIconButtonKt.RaisedIconButton(VectorPainterKt.rememberVectorPainter(nextIcon, composer, 0), "Next", null, nextEnabled, onNextClick, composer, 48, 4);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }

      @Override
      public Object invoke(Object scope, Object composer, Object changed) {
         this.content((AnimatedVisibilityScope)scope, (androidx.compose.runtime.Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Forward enter: the offset lambda returns the full width unchanged, so a new page slides in
    * from one width to the right, with a spec built from 400. Pairs with ExitTransitionLambda,
    * which moves the old page the same distance left.
    */
   static final class EnterTransitionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final EnterTransitionLambda INSTANCE = new EnterTransitionLambda();

      EnterTransitionLambda() {
         super(1);
      }

      public final androidx.compose.animation.EnterTransition transition(androidx.compose.animation.AnimatedContentTransitionScope $this$composable) {
         Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
         return EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.i(400, 0, null, 6, null), IdentityIndexLambda.INSTANCE);
      }

      @Override
      public Object invoke(Object scope) {
         return this.transition((androidx.compose.animation.AnimatedContentTransitionScope)scope);
      }

      /**
       * Identity offset: a full width of 1080 px becomes a start position 1080 px to the right.
       */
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
    * Back-navigation enter: the returning page slides in from one full width to the left.
    */
   static final class PopEnterTransitionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final PopEnterTransitionLambda INSTANCE = new PopEnterTransitionLambda();

      PopEnterTransitionLambda() {
         super(1);
      }

      public final androidx.compose.animation.EnterTransition transition(androidx.compose.animation.AnimatedContentTransitionScope $this$composable) {
         Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
         return EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.i(400, 0, null, 6, null), NegatedIndexLambda.INSTANCE);
      }

      @Override
      public Object invoke(Object scope) {
         return this.transition((androidx.compose.animation.AnimatedContentTransitionScope)scope);
      }

      /**
       * Negates the width: 1080 becomes -1080, a start position off the left edge.
       */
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
    * Renders one route inside its NavHost destination, recomputing the sub-page offset from the
    * controller's current step each time it composes.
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

      public final void content(AnimatedVisibilityScope $this$composable, NavBackStackEntry it, androidx.compose.runtime.Composer composer, int changed) {
         Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
         Intrinsics.checkNotNullParameter(it, "it");
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(202637060, changed, -1, "com.example.app.onboarding.flow.Flow.<anonymous>.<anonymous>.<anonymous> (Flow.kt:124)");
         }

         // Position inside this route's own pages, kept within its weight
         int offset = RangesKt.coerceIn(this.flowController.getStepIndex() - FlowKt.indexOfRoute(this.pages, this.route.getRoute()), RangesKt.until(0, this.route.getWeight()));
         // The route's own builder receives the offset, this composer and 0 as its changed flags.
         this.route.getBuilder().invoke(new PageOffset(offset), composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }

      @Override
      public Object invoke(Object scope, Object entry, Object composer, Object changed) {
         this.content((AnimatedVisibilityScope)scope, (NavBackStackEntry)entry, (androidx.compose.runtime.Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Next button handler delegating to goForward; the row caches one instance per controller.
    */
   static final class NextClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      final FlowStepController flowController;

      NextClickLambda(FlowStepController flowController) {
         super(0);
         this.flowController = flowController;
      }

      public final void onClick() {
         this.flowController.goForward();
      }

      @Override
      public Object invoke() {
         this.onClick();
         return Unit.INSTANCE;
      }
   }

   /**
    * Slide-in offset for the bottom row: returns the full height unchanged, so the row starts one
    * height below its resting place.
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

   /**
    * Slide-out target for the bottom row: full height unchanged, so the row leaves downward by its
    * own height.
    */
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

   /**
    * Back button handler; same goBack call as the system back handler.
    */
   static final class BackClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      final FlowStepController flowController;

      BackClickLambda(FlowStepController flowController) {
         super(0);
         this.flowController = flowController;
      }

      public final void onClick() {
         this.flowController.goBack();
      }

      @Override
      public Object invoke() {
         this.onClick();
         return Unit.INSTANCE;
      }
   }

   /**
    * Forward exit: the outgoing page slides out to one full width on the left.
    */
   static final class ExitTransitionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final ExitTransitionLambda INSTANCE = new ExitTransitionLambda();

      ExitTransitionLambda() {
         super(1);
      }

      public final androidx.compose.animation.ExitTransition transition(androidx.compose.animation.AnimatedContentTransitionScope $this$composable) {
         Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
         return EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.i(400, 0, null, 6, null), NegatedIndexLambda.INSTANCE);
      }

      @Override
      public Object invoke(Object scope) {
         return this.transition((androidx.compose.animation.AnimatedContentTransitionScope)scope);
      }

      /**
       * Negates the width: a 1080 px page ends at -1080.
       */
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
    * Back-navigation exit: the page being popped slides out toward one full width on the right,
    * mirroring the forward enter.
    */
   static final class PopExitTransitionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final PopExitTransitionLambda INSTANCE = new PopExitTransitionLambda();

      PopExitTransitionLambda() {
         super(1);
      }

      public final androidx.compose.animation.ExitTransition transition(androidx.compose.animation.AnimatedContentTransitionScope $this$composable) {
         Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
         return EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.i(400, 0, null, 6, null), IdentityIndexLambda.INSTANCE);
      }

      @Override
      public Object invoke(Object scope) {
         return this.transition((androidx.compose.animation.AnimatedContentTransitionScope)scope);
      }

      /**
       * Identity: the full width becomes the end offset to the right.
       */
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
