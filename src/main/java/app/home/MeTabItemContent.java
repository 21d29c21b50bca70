/*
 * Renders one lazy-list item: a Box aligned top-start, holding one ProgressIndicatorKt.a call,
 * whose modifier comes from PaddingKt.k applied to Modifier.Companion. MeTabScreenContent wraps
 * INSTANCE in a composable lambda under key 1452119211. invoke unboxes the scope, composer and
 * change flags and passes them to renderMeTabItem. renderMeTabItem opens groups and a node on the
 * composer and writes the Box's measure policy, composition locals and key hash to that node. It
 * then closes everything in reverse order.
 */
package app.home;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import composecalls.Dp;
import composecalls.PaddingKt;
import composecalls.ProgressIndicatorKt;
import composecalls.SkippableUpdater;
import composecalls.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import nz.p_2;

final class MeTabItemContent extends Lambda implements Function3 {
  public static final MeTabItemContent INSTANCE = new MeTabItemContent();

  MeTabItemContent() {
    super(3);
  }

  public final void renderMeTabItem(LazyItemScope $this$item, Composer $composer, int $changed) {
    p_2.g($this$item, "$this$item");
    // The body runs unless the masked $changed bits equal 16 and the composer also reports that it
    // can skip; in that case skipToGroupEnd keeps the earlier output.
    if (($changed & 0x51) != 16 || !$composer.getSkipping()) {
      // traceEventStart and traceEventEnd share the same isTraceInProgress() guard, and the key
      // matches the one MeTabScreenContent registers for this lambda.
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(1452119211, $changed, -1, "com.torrono.app.home.tabs.me.ComposableSingletons$MeTabScreenKt.lambda-2.<anonymous> (MeTabScreen.kt:182)"); 
      Modifier baseModifier = Modifier.Companion;
      float size = Dp.l(32);
      Modifier modifier = PaddingKt.k(
          baseModifier, 0.0F, size, 1, null);
      // Inlined Box layout as emitted by the Compose compiler
      $composer.startReplaceableGroup(733328855);
      // This is the Box policy with top-start alignment; it reaches the node below through
      // getSetMeasurePolicy.
      MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
      $composer.startReplaceableGroup(-1323940314);
      int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
      Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
      // invalidApplier() is called when the applier is not an Applier, before any node is started.
      if (!($composer.getApplier() instanceof Applier))
        ComposablesKt.invalidApplier(); 
      $composer.startReusableNode();
      // getInserting() picks between creating the node with factory and calling useNode() on the composer.
      if ($composer.getInserting()) {
        $composer.createNode(factory);
      } else {
        $composer.useNode();
      } 
      Composer updater = Updater.a($composer);
      Updater.b(updater, maybeCachedBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      kotlin.jvm.functions.Function2 block = nodeCompanion.getSetCompositeKeyHash();
      // updateRememberedValue and apply run only when getInserting() is true or the stored value differs from compoundKeyHash, so an
      // unchanged hash is not written again.
      if (updater.getInserting() || !p_2.b(updater.rememberedValue(), compoundKeyHash)) {
        updater.updateRememberedValue(compoundKeyHash);
        updater.apply(compoundKeyHash, block);
      }
      // The modifier's materializer runs only after the measure policy, the locals and the key
      // hash have been written to the node.
      materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      // This is the Box's only content; it sits inside the innermost replaceable group, which the
      // first endReplaceableGroup below closes.
      ProgressIndicatorKt.a(null, 0L, 0.0F, 0L, 0, $composer, 0, 31);
      // Each startReplaceableGroup(...) above is closed by an endReplaceableGroup() here and
      // startReusableNode() by endNode(); keep counts and order matching
      // when editing.
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd(); 
    } else {
      $composer.skipToGroupEnd();
    } 
  }

  @Override
  public Object invoke(Object scope, Object composer, Object changed) {
    // A changed argument that is not a Number throws ClassCastException here.
    renderMeTabItem((LazyItemScope)scope, (Composer)composer, ((Number)changed).intValue());
    return Unit.INSTANCE;
  }
}
