/*
 * Builds the mood statistics card in Compose. MoodStatisticsSection passes a header lambda and a
 * content lambda to BaseMeTabSection: the header shows MoreButton wired to onViewStatistics, and
 * the content is a Box whose first child is the graph from ElveFen, with an optional second child
 * layered over it. ElveFen hosts a LineGraphView made by LineGraphFactory inside AndroidView and
 * feeds it the state's chart data and a weekday axis formatter built from the state's date. Each
 * composable registers a restart lambda that re-invokes it with the same arguments.
 */
package app.home.components;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import composecalls.ClickableKt;

import composecalls.BackgroundKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import composecalls.Color;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import composecalls.Dp;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import composecalls.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import composecalls.SizeKt;
import composecalls.SkippableUpdater;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import composecalls.TextAlign;
import composecalls.TextKt;
import composecalls.Updater;

import android.content.Context;
import android.content.res.Resources;


import app.graph.chart.AxisFormattersKt;
import app.graph.chart.ChartData;
import app.home.HomeState;
import app.rive.RaisedButtonKt;
import app.util.time.Weekday;

import com.torrono.design.graph.LineGraphView;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;


import org.joda.time.LocalDate;



import kotlin.Unit;

public abstract class MoodStatisticsSectionKt {

   /**
    * Mood statistics section: a "more" button in the header and the mood graph as content.
    * When the placeholder is visible, the graph is covered by a message and a button to rate the mood.
    */
   public static final void MoodStatisticsSection(Modifier modifier, HomeState.MoodStatistics statistics, kotlin.jvm.functions.Function0 onViewStatistics, kotlin.jvm.functions.Function0 onRateMood, Composer $composer, int $changed, int $default) {
      nz.Intrinsics.g(statistics, "statistics");
      nz.Intrinsics.g(onViewStatistics, "onViewStatistics");
      nz.Intrinsics.g(onRateMood, "onRateMood");
      // Opens the restart group that endRestartGroup closes on both the skip path and the compose
      // path; the same key is used as the trace key below.
      Composer $composer2 = $composer.startRestartGroup(1623295058);
      // $dirty2 holds one 3-bit slot per parameter above bit 0. By Compose convention a slot value
      // of 2 means unchanged, 4 means changed and 6 means static. Slots the caller already filled
      // in $changed are kept, and only the uncertain ones are computed here.
      int $dirty2 = $changed;
      // An omitted modifier ($default bit value 1) is marked static with 6 because it gets
      // replaced by Modifier.Companion. Otherwise the composer compares it only when mask 14 shows
      // the caller left its slot empty.
      if (($default & 1)!=0) {
         $dirty2 |= 6;
      } else if (($changed & 14)==0) {
         $dirty2 |= $composer2.changed(modifier) ? 4 : 2;
      }

      // Same scheme shifted 3 bits per parameter: statistics uses mask 112 and values 16/32,
      // onViewStatistics 896 and 128/256, onRateMood 7168 and 1024/2048. The two callbacks are
      // compared by instance through changedInstance.
      if (($default & 2)!=0) {
         $dirty2 |= 48;
      } else if (($changed & 112)==0) {
         $dirty2 |= $composer2.changed(statistics) ? 32 : 16;
      }

      if (($default & 4)!=0) {
         $dirty2 |= 384;
      } else if (($changed & 896)==0) {
         $dirty2 |= $composer2.changedInstance(onViewStatistics) ? 256 : 128;
      }

      if (($default & 8)!=0) {
         $dirty2 |= 3072;
      } else if (($changed & 7168)==0) {
         $dirty2 |= $composer2.changedInstance(onRateMood) ? 2048 : 1024;
      }

      // Mask 5851 tests bit 0 (forced) plus the unchanged bit and the top bit of every slot. 1170
      // is 2+16+128+1024, all four slots unchanged. A static slot (6) also passes, a changed one
      // (4) fails. So skipping needs no force, no changed argument and a composer that allows it.
      if (($dirty2 & 5851)==1170 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         // The default is applied only after the skip check. restartModifier below captures the
         // value after this substitution.
         if (($default & 1)!=0) {
            modifier = Modifier.Companion;
         }

         // Tracing runs only while a trace is active, and every traceEventStart is paired with a
         // traceEventEnd on the same path.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1623295058, $dirty2, -1, "com.torrono.app.home.tabs.me.composables.MoodStatisticsSection (MoodStatisticsSection.kt:33)");
         }

         // Header slot content. Mask 11 covers bit 0 and the first slot; a value of 2 means
         // nothing changed and nothing is forced, so the header is skipped when the composer
         // allows it.
         class MoodStatisticsHeader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            MoodStatisticsHeader() {
               super(2);
            }

            public final void content(Composer $composer, int $changed) {
               if (($changed & 11)==2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-904658916, $changed, -1, "com.torrono.app.home.tabs.me.composables.MoodStatisticsSection.<anonymous> (MoodStatisticsSection.kt:39)");
                  }

                  // The header button triggers the same action as a tap on the graph,
                  // onViewStatistics.
                  MoreButtonKt.MoreButton(onViewStatistics, $composer, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               }
            }

            /**
             * Bridges the generic Function2 call from the composable lambda to content, unboxing
             * the changed flags.
             */
            @Override
            public Object invoke(Object p1, Object p2) {
               content((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }

         // Content slot. A Box places the graph first and, only while the placeholder flag is set,
         // an overlay box holding a centered column of message, spacer and rate button. Box draws
         // children in order, so the overlay paints over the graph.
         class MoodStatisticsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            MoodStatisticsContent() {
               super(2);
            }

            public final void content(Composer $composer, int $changed) {
               if (($changed & 11)==2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-640961891, $changed, -1, "com.torrono.app.home.tabs.me.composables.MoodStatisticsSection.<anonymous> (MoodStatisticsSection.kt:42)");
                  }

                  HomeState.MoodStatistics statistics$iv = statistics;
                  kotlin.jvm.functions.Function0 onViewStatistics$iv = onViewStatistics;
                  kotlin.jvm.functions.Function0 onRateMood$iv = onRateMood;
                  // Every start call in this body has a matching end call further down, closed in
                  // reverse order. Adding or dropping one without its partner corrupts the
                  // composer's group structure.
                  $composer.startReplaceableGroup(733328855);
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  Alignment.Companion alignment = Alignment.Companion;
                  // Top-start alignment with propagateMinConstraints false, so the graph is not
                  // forced to the Box's minimum size.
                  MeasurePolicy measurePolicy$iv$iv = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
                  $composer.startReplaceableGroup(-1323940314);
                  int currentCompositeKeyHash$iv$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap localMap$iv$iv = $composer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion node = ComposeUiNode.Companion;
                  kotlin.jvm.functions.Function0 factory$iv$iv = node.getConstructor();
                  kotlin.jvm.functions.Function3 materializer$iv$iv = LayoutKt.modifierMaterializerOf(modifierCompanion);
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  // On first composition (inserting), a layout node is built from the constructor;
                  // on recomposition the node already in this position is reused.
                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(factory$iv$iv);
                  } else {
                     $composer.useNode();
                  }

                  Composer updater$iv$iv = Updater.a($composer);
                  Updater.b(updater$iv$iv, measurePolicy$iv$iv, node.getSetMeasurePolicy());
                  Updater.b(updater$iv$iv, localMap$iv$iv, node.getSetResolvedCompositionLocals());
                  kotlin.jvm.functions.Function2 setCompositeKeyHash$iv$iv = node.getSetCompositeKeyHash();
                  // The composite key hash is written to the node only when inserting or when it
                  // differs from the remembered value, so recompositions don't reapply an
                  // unchanged hash.
                  if (updater$iv$iv.getInserting() || !nz.Intrinsics.b(updater$iv$iv.rememberedValue(), currentCompositeKeyHash$iv$iv)) {
                     updater$iv$iv.updateRememberedValue(currentCompositeKeyHash$iv$iv);
                     updater$iv$iv.apply(currentCompositeKeyHash$iv$iv, setCompositeKeyHash$iv$iv);
                  }

                  // The modifier is materialized after the node exists, because it is applied to
                  // that node.
                  materializer$iv$iv.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                  $composer.startReplaceableGroup(2058660585);
                  androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
                  // LocalContext supplies the context whose resources the axis formatter uses.
                  Context context = (Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                  ChartData dataSet = statistics$iv.getDataSet();
                  Resources resources = context.getResources();
                  // Joda's getDayOfWeek uses ISO numbering, Monday 1 to Sunday 7, which ofIsoDay
                  // takes; a Wednesday date passes 3.
                  Weekday weekday = Weekday.Companion.ofIsoDay(statistics$iv.getDate().getDayOfWeek());
                  LocalDate date = statistics$iv.getDate();
                  nz.Intrinsics.d(resources);
                  // The graph is the Box's first child and gives the Box its size. Taps on it call
                  // onViewStatistics.
                  MoodStatisticsSectionKt.ElveFen(dataSet, onViewStatistics$iv, AxisFormattersKt.weekdayAxisFormatter(resources, date, weekday), $composer, ChartData.$stable);
                  // Wrapping the conditional in its own replaceable group keeps the group
                  // structure consistent whether or not the overlay is composed. It is closed by
                  // the first end call after the if.
                  $composer.startReplaceableGroup(1352893305);
                  // matchParentSize lets the overlay take the size the graph gave the Box instead
                  // of adding its own, so it covers exactly the graph area.
                  if (statistics$iv.isPlaceholderVisible()) {
                     // Translucent overlay covering the graph
                     Modifier overlayModifier = BackgroundKt.d(boxScope.matchParentSize(modifierCompanion), Color.p(ColorResources_androidKt.colorResource(2131099686, $composer, 6), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
                     Alignment contentAlignment = alignment.getCenter();
                     $composer.startReplaceableGroup(733328855);
                     // The overlay box centers its single child, the column.
                     MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer, 6);
                     $composer.startReplaceableGroup(-1323940314);
                     int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                     CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                     kotlin.jvm.functions.Function0 factory = node.getConstructor();
                     kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(overlayModifier);
                     if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     $composer.startReusableNode();
                     if ($composer.getInserting()) {
                        $composer.createNode(factory);
                     } else {
                        $composer.useNode();
                     }

                     Composer boxUpdater = Updater.a($composer);
                     Updater.b(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
                     Updater.b(boxUpdater, localMap, node.getSetResolvedCompositionLocals());
                     kotlin.jvm.functions.Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                     if (boxUpdater.getInserting() || !nz.Intrinsics.b(boxUpdater.rememberedValue(), compositeKeyHash)) {
                        boxUpdater.updateRememberedValue(compositeKeyHash);
                        boxUpdater.apply(compositeKeyHash, setCompositeKeyHash);
                     }

                     materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                     $composer.startReplaceableGroup(2058660585);
                     // The same value 32 is passed to both padding calls on the column modifier,
                     // so changing it changes both.
                     float padding = 32;
                     Modifier columnModifier = PaddingKt.m(PaddingKt.k(modifierCompanion, Dp.l(padding), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, Dp.l(padding), 7, null);
                     Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                     $composer.startReplaceableGroup(-483455358);
                     // The column stacks its children from the top and centers each one
                     // horizontally.
                     MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
                     $composer.startReplaceableGroup(-1323940314);
                     int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                     CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                     kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
                     kotlin.jvm.functions.Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
                     if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     $composer.startReusableNode();
                     if ($composer.getInserting()) {
                        $composer.createNode(columnFactory);
                     } else {
                        $composer.useNode();
                     }

                     Composer columnUpdater = Updater.a($composer);
                     Updater.b(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
                     Updater.b(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
                     kotlin.jvm.functions.Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
                     if (columnUpdater.getInserting() || !nz.Intrinsics.b(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                     }

                     columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                     $composer.startReplaceableGroup(2058660585);
                     androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                     int textAlign = TextAlign.b.a();
                     FontWeight fontWeight = FontWeight.Companion.getMedium();
                     TextKt.b(StringResources_androidKt.stringResource(2131952529, $composer, 6), null, 0L, 0L, null, fontWeight, null, 0L, null, TextAlign.g(textAlign), 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 130526);
                     SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.l(16)), $composer, 6);
                     Modifier buttonModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                     // fillMaxWidth makes the rate button as wide as the column; clicking it calls
                     // onRateMood.
                     RaisedButtonKt.RaisedButton(StringResources_androidKt.stringResource(2131951838, $composer, 6), buttonModifier, false, onRateMood$iv, $composer, 48, 4);
                     // Closes innermost first: column content group, column node, column group
                     // pair, then overlay content group, overlay node and overlay group pair.
                     $composer.endReplaceableGroup();
                     $composer.endNode();
                     $composer.endReplaceableGroup();
                     $composer.endReplaceableGroup();
                     $composer.endReplaceableGroup();
                     $composer.endNode();
                     $composer.endReplaceableGroup();
                     $composer.endReplaceableGroup();
                  }

                  // Closes the conditional group, then the outer Box's content group, node and
                  // group pair, mirroring the starts in reverse.
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               content((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }

         // Both lambdas are wrapped with composableLambda under the same keys their bodies trace
         // with. From $dirty2 only modifier's slot bits (mask 14) are forwarded; the rest of the
         // flag word is a fixed value.
         BaseMeTabSectionKt.BaseMeTabSection(modifier, StringResources_androidKt.stringResource(2131953138, $composer2, 6), StringResources_androidKt.stringResource(2131952533, $composer2, 6), false, ComposableLambdaKt.composableLambda($composer2, -904658916, true, new MoodStatisticsHeader()), ComposableLambdaKt.composableLambda($composer2, -640961891, true, new MoodStatisticsContent()), $composer2, $dirty2 & 14 | 221184, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }

      // endRestartGroup returns null when nothing read in this call can invalidate it. Otherwise
      // the scope keeps a lambda that reruns the whole function.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // Local classes capture only effectively final locals, and modifier is reassigned above,
         // so its value after default substitution is copied here.
         final Modifier restartModifier = modifier;
         class MoodStatisticsSectionRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            MoodStatisticsSectionRestart() {
               super(2);
            }

            public final void restart(Composer composer, int force) {
               // updateChangedFlags($changed | 1) sets bit 0 so the rerun recomposes instead of
               // skipping. $default is passed unchanged, so the same defaults apply.
               MoodStatisticsSectionKt.MoodStatisticsSection(restartModifier, statistics, onViewStatistics, onRateMood, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               restart((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new MoodStatisticsSectionRestart());
      }

   }

   /**
    * Hosts a LineGraphView through an AndroidView; the whole graph is clickable.
    */
   public static final void ElveFen(final ChartData dataSet, final kotlin.jvm.functions.Function0 onClick, final kotlin.jvm.functions.Function1 xLabelFormatter, Composer $composer, final int $changed) {
      nz.Intrinsics.g(dataSet, "dataSet");
      nz.Intrinsics.g(onClick, "onClick");
      nz.Intrinsics.g(xLabelFormatter, "xLabelFormatter");
      // Same dirty-bit scheme for three parameters with no defaults: dataSet is compared by
      // equality, onClick and xLabelFormatter by instance.
      Composer $composer2 = $composer.startRestartGroup(-1552327336);
      int $dirty = $changed;
      if (($changed & 14)==0) {
         $dirty |= $composer2.changed(dataSet) ? 4 : 2;
      }

      if (($changed & 112)==0) {
         $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
      }

      if (($changed & 896)==0) {
         $dirty |= $composer2.changedInstance(xLabelFormatter) ? 256 : 128;
      }

      // 731 masks bit 0 and the tested bits of the three slots; 146 is 2+16+128, meaning all three
      // arguments are unchanged.
      if (($dirty & 731)==146 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1552327336, $dirty, -1, "com.torrono.app.home.tabs.me.composables.ElveFen (MoodStatisticsSection.kt:90)");
         }

         // On first composition the slot holds the Empty marker, so a MutableInteractionSource is
         // created and stored. Later recompositions get back the same instance, so interaction
         // state survives recomposition.
         $composer2.startReplaceableGroup(-492369756);
         Object interactionSource = $composer2.rememberedValue();
         if (interactionSource == Composer.Companion.getEmpty()) {
            interactionSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            $composer2.updateRememberedValue(interactionSource);
         }

         $composer2.endReplaceableGroup();
         androidx.compose.foundation.interaction.MutableInteractionSource rememberedSource = (androidx.compose.foundation.interaction.MutableInteractionSource)interactionSource;
         // fillMaxWidth spans the parent's width. The remembered source and onClick go to the
         // click modifier on the AndroidView.
         Modifier graphModifier = ClickableKt.c(SizeKt.fillMaxWidth$default(SizeKt.i(Modifier.Companion, Dp.l(256)), 0.0F, 1, null), rememberedSource, null, false, null, null, onClick, 28, null);
         // AndroidView update block. It captures this call's xLabelFormatter and dataSet and
         // writes them into the view, formatter first and then data.
         class LineGraphConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            LineGraphConfigurator() {
               super(1);
            }

            public final void configure(LineGraphView view) {
               nz.Intrinsics.g(view, "view");
               view.setXLabelFormatter(xLabelFormatter);
               view.setDataSet(dataSet);
            }

            @Override
            public Object invoke(Object p1) {
               configure((LineGraphView)p1);
               return Unit.INSTANCE;
            }
         }

         // LineGraphFactory builds the view with its theme colors, and the configurator then
         // applies this call's arguments to that view.
         AndroidView_androidKt.AndroidView(LineGraphFactory.INSTANCE, graphModifier, new LineGraphConfigurator(), $composer2, 6, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         class ElveFenRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            ElveFenRestart() {
               super(2);
            }

            public final void restart(Composer composer, int force) {
               // Reruns with the same captured arguments and the force bit set.
               MoodStatisticsSectionKt.ElveFen(dataSet, onClick, xLabelFormatter, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               restart((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new ElveFenRestart());
      }

   }
}
