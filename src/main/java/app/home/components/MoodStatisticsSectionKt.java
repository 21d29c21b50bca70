package app.home.components;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.v_2;
import androidx.compose.ui.platform.j0_2;

import app.graph.chart.AxisFormattersKt;
import app.graph.chart.ChartData;
import app.home.HomeState;
import app.rive.RaisedButtonKt;
import app.util.time.Weekday;

import com.torrono.design.graph.LineGraphView;

import e0.i2_2;

import j0.Composer;
import j0.ComposerKt;
import j0.ScopeUpdateScope;
import j0.d2_2;
import j0.m2_2;
import j0.p3_2;

import m1.f0_2;
import m1.w_2;

import org.joda.time.LocalDate;

import app.ui.layout.k0_2;

import z0.n1_2;

import kotlin.Unit;

public abstract class MoodStatisticsSectionKt {

   /**
    * Mood statistics section: a "more" button in the header and the mood graph as content.
    * When the placeholder is visible, the graph is covered by a message and a button to rate the mood.
    */
   public static final void MoodStatisticsSection(androidx.compose.ui.e_2 modifier, HomeState.MoodStatistics statistics, kotlin.jvm.functions.Function0 onViewStatistics, kotlin.jvm.functions.Function0 onRateMood, Composer $composer, int $changed, int $default) {
      nz.Intrinsics.g(statistics, "statistics");
      nz.Intrinsics.g(onViewStatistics, "onViewStatistics");
      nz.Intrinsics.g(onRateMood, "onRateMood");
      Composer $composer2 = $composer.q(1623295058);
      // $changed keeps three bits per parameter in call order: modifier in mask 14, statistics in
      // 112, onViewStatistics in 896 and onRateMood in 7168. Bit 0 is kept apart from the slots.
      int $dirty2 = $changed;
      // A parameter flagged in $default gets 6 in its slot. Masked by the check below, 6 leaves 2,
      // the same value an unchanged argument gives, so a default never blocks that branch.
      if (($default & 1)!=0) {
         $dirty2 |= 6;
      } else if (($changed & 14)==0) {
         // The slot gets 4 or 2 from the comparison call. Only 2 can satisfy the check below.
         $dirty2 |= $composer2.R(modifier) ? 4 : 2;
      }

      if (($default & 2)!=0) {
         $dirty2 |= 48;
      } else if (($changed & 112)==0) {
         $dirty2 |= $composer2.R(statistics) ? 32 : 16;
      }

      if (($default & 4)!=0) {
         $dirty2 |= 384;
      } else if (($changed & 896)==0) {
         $dirty2 |= $composer2.l(onViewStatistics) ? 256 : 128;
      }

      if (($default & 8)!=0) {
         $dirty2 |= 3072;
      } else if (($changed & 7168)==0) {
         $dirty2 |= $composer2.l(onRateMood) ? 2048 : 1024;
      }

      // 1170 = 2 + 16 + 128 + 1024, which is the value 2 in each of the four slots. Any other slot
      // value, or bit 0 set, sends control to the else branch.
      if (($dirty2 & 5851)==1170 && $composer2.t()) {
         $composer2.A();
      } else {
         // The default modifier is applied only after the check, so it never takes part in the
         // comparison.
         if (($default & 1)!=0) {
            modifier = androidx.compose.ui.e_2.a_5;
         }

         if (ComposerKt.I()) {
            ComposerKt.T(1623295058, $dirty2, -1, "com.torrono.app.home.tabs.me.composables.MoodStatisticsSection (MoodStatisticsSection.kt:33)");
         }

         class MoodStatisticsHeader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            MoodStatisticsHeader() {
               super(2);
            }

            public final void content(Composer $composer, int $changed) {
               if (($changed & 11)==2 && $composer.t()) {
                  $composer.A();
               } else {
                  if (ComposerKt.I()) {
                     ComposerKt.T(-904658916, $changed, -1, "com.torrono.app.home.tabs.me.composables.MoodStatisticsSection.<anonymous> (MoodStatisticsSection.kt:39)");
                  }

                  // The header button and a click on the graph both call onViewStatistics.
                  MoreButtonKt.MoreButton(onViewStatistics, $composer, 0);
                  if (ComposerKt.I()) {
                     ComposerKt.S();
                  }

               }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               content((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }

         class MoodStatisticsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            MoodStatisticsContent() {
               super(2);
            }

            public final void content(Composer $composer, int $changed) {
               if (($changed & 11)==2 && $composer.t()) {
                  $composer.A();
               } else {
                  if (ComposerKt.I()) {
                     ComposerKt.T(-640961891, $changed, -1, "com.torrono.app.home.tabs.me.composables.MoodStatisticsSection.<anonymous> (MoodStatisticsSection.kt:42)");
                  }

                  HomeState.MoodStatistics statistics$iv = statistics;
                  kotlin.jvm.functions.Function0 onViewStatistics$iv = onViewStatistics;
                  kotlin.jvm.functions.Function0 onRateMood$iv = onRateMood;
                  $composer.e(733328855);
                  androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                  u0.b_2.a_2 alignment = u0.b_2.a;
                  f0_2 measurePolicy$iv$iv = androidx.compose.foundation.layout.h_2.h(alignment.m(), false, $composer, 0);
                  $composer.e(-1323940314);
                  int currentCompositeKeyHash$iv$iv = j0.j_2.a($composer, 0);
                  j0.v_2 localMap$iv$iv = $composer.F();
                  o1.g_2.a_2 node = o1.g_2.s;
                  kotlin.jvm.functions.Function0 factory$iv$iv = node.a();
                  kotlin.jvm.functions.Function3 materializer$iv$iv = w_2.a(modifierCompanion);
                  if (!($composer.v() instanceof j0.f_2)) {
                     j0.j_2.c();
                  }

                  $composer.s();
                  if ($composer.n()) {
                     $composer.m(factory$iv$iv);
                  } else {
                     $composer.I();
                  }

                  Composer updater$iv$iv = p3_2.a($composer);
                  p3_2.b(updater$iv$iv, measurePolicy$iv$iv, node.e());
                  p3_2.b(updater$iv$iv, localMap$iv$iv, node.g());
                  kotlin.jvm.functions.Function2 setCompositeKeyHash$iv$iv = node.b();
                  if (updater$iv$iv.n() || !nz.Intrinsics.b(updater$iv$iv.f(), currentCompositeKeyHash$iv$iv)) {
                     updater$iv$app.animation.K(currentCompositeKeyHash$iv$iv);
                     updater$iv$app.animation.J(currentCompositeKeyHash$iv$iv, setCompositeKeyHash$iv$iv);
                  }

                  materializer$iv$iv.invoke(m2_2.a(m2_2.b($composer)), $composer, 0);
                  $composer.e(2058660585);
                  androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.i_2.a;
                  Context context = (Context)$composer.C(j0_2.g());
                  ChartData dataSet = statistics$iv.getDataSet();
                  Resources resources = context.getResources();
                  // The axis formatter gets the statistics date together with its weekday, and
                  // both come from getDate().
                  Weekday weekday = Weekday.Companion.of(statistics$iv.getDate().n());
                  LocalDate date = statistics$iv.getDate();
                  nz.Intrinsics.d(resources);
                  // The graph's click handler is onViewStatistics$iv, the same callback the header
                  // button uses.
                  MoodStatisticsSectionKt.ElveFen(dataSet, onViewStatistics$iv, AxisFormattersKt.weekdayAxisFormatter(resources, date, weekday), $composer, ChartData.$stable);
                  $composer.e(1352893305);
                  // The graph above is composed in every case. This branch only adds the overlay
                  // box and its column on top of it, not in its place.
                  if (statistics$iv.isPlaceholderVisible()) {
                     // Translucent overlay covering the graph
                     androidx.compose.ui.e_2 overlayModifier = androidx.compose.foundation.c_2.d(boxScope.a(modifierCompanion), n1_2.p(r1.b_2.a(2131099686, $composer, 6), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
                     u0.b_2 contentAlignment = alignment.e();
                     $composer.e(733328855);
                     f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.h_2.h(contentAlignment, false, $composer, 6);
                     $composer.e(-1323940314);
                     int compositeKeyHash = j0.j_2.a($composer, 0);
                     j0.v_2 localMap = $composer.F();
                     kotlin.jvm.functions.Function0 factory = node.a();
                     kotlin.jvm.functions.Function3 materializer = w_2.a(overlayModifier);
                     if (!($composer.v() instanceof j0.f_2)) {
                        j0.j_2.c();
                     }

                     $composer.s();
                     if ($composer.n()) {
                        $composer.m(factory);
                     } else {
                        $composer.I();
                     }

                     Composer boxUpdater = p3_2.a($composer);
                     p3_2.b(boxUpdater, boxMeasurePolicy, node.e());
                     p3_2.b(boxUpdater, localMap, node.g());
                     kotlin.jvm.functions.Function2 setCompositeKeyHash = node.b();
                     if (boxUpdater.n() || !nz.Intrinsics.b(boxUpdater.f(), compositeKeyHash)) {
                        boxUpdater.K(compositeKeyHash);
                        boxUpdater.J(compositeKeyHash, setCompositeKeyHash);
                     }

                     materializer.invoke(m2_2.a(m2_2.b($composer)), $composer, 0);
                     $composer.e(2058660585);
                     // One value serves two of the column's paddings, so they stay equal when it
                     // changes.
                     float padding = 32;
                     androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.q_2.k(modifierCompanion, h2.h_2.l(padding), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, h2.h_2.l(padding), 7, null);
                     u0.b_2.b_3 horizontalAlignment = alignment.f();
                     $composer.e(-483455358);
                     f0_2 columnMeasurePolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.d_2.a.f(), horizontalAlignment, $composer, 48);
                     $composer.e(-1323940314);
                     int columnKeyHash = j0.j_2.a($composer, 0);
                     j0.v_2 columnLocalMap = $composer.F();
                     kotlin.jvm.functions.Function0 columnFactory = node.a();
                     kotlin.jvm.functions.Function3 columnMaterializer = w_2.a(columnModifier);
                     if (!($composer.v() instanceof j0.f_2)) {
                        j0.j_2.c();
                     }

                     $composer.s();
                     if ($composer.n()) {
                        $composer.m(columnFactory);
                     } else {
                        $composer.I();
                     }

                     Composer columnUpdater = p3_2.a($composer);
                     p3_2.b(columnUpdater, columnMeasurePolicy, node.e());
                     p3_2.b(columnUpdater, columnLocalMap, node.g());
                     kotlin.jvm.functions.Function2 setColumnKeyHash = node.b();
                     if (columnUpdater.n() || !nz.Intrinsics.b(columnUpdater.f(), columnKeyHash)) {
                        columnUpdater.K(columnKeyHash);
                        columnUpdater.J(columnKeyHash, setColumnKeyHash);
                     }

                     columnMaterializer.invoke(m2_2.a(m2_2.b($composer)), $composer, 0);
                     $composer.e(2058660585);
                     androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;
                     int textAlign = f2.j_2.b.a();
                     z1.q_2 fontWeight = z1.q_2.b.e();
                     i2_2.b(r1.g_2.a(2131952529, $composer, 6), null, 0L, 0L, null, fontWeight, null, 0L, null, f2.j_2.g(textAlign), 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 130526);
                     k0_2.a(v_2.i(modifierCompanion, h2.h_2.l(16)), $composer, 6);
                     androidx.compose.ui.e_2 buttonModifier = v_2.h(modifierCompanion, 0.0F, 1, null);
                     // The rate button takes the column's width and calls onRateMood. It exists
                     // only while the placeholder is visible.
                     RaisedButtonKt.RaisedButton(r1.g_2.a(2131951838, $composer, 6), buttonModifier, false, onRateMood$iv, $composer, 48, 4);
                     $composer.O();
                     $composer.P();
                     $composer.O();
                     $composer.O();
                     $composer.O();
                     $composer.P();
                     $composer.O();
                     $composer.O();
                  }

                  $composer.O();
                  $composer.O();
                  $composer.P();
                  $composer.O();
                  $composer.O();
                  if (ComposerKt.I()) {
                     ComposerKt.S();
                  }

               }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               content((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }

         // From $dirty2 only the modifier's slot (mask 14) is forwarded. The two strings and both
         // content lambdas are built here on every run.
         BaseMeTabSectionKt.BaseMeTabSection(modifier, r1.g_2.a(2131953138, $composer2, 6), r1.g_2.a(2131952533, $composer2, 6), false, q0.c_2.b($composer2, -904658916, true, new MoodStatisticsHeader()), q0.c_2.b($composer2, -640961891, true, new MoodStatisticsContent()), $composer2, $dirty2 & 14 | 221184, 8);
         if (ComposerKt.I()) {
            ComposerKt.S();
         }

      }

      // The restart lambda reruns this function with the same arguments and $default, setting bit
      // 0 in $changed.
      ScopeUpdateScope scope = $composer2.x();
      if (scope != null) {
         // This captures the modifier after defaulting. $default is passed on unchanged, so a
         // defaulted modifier is set to the default again on restart anyway.
         final androidx.compose.ui.e_2 restartModifier = modifier;
         class MoodStatisticsSectionRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            MoodStatisticsSectionRestart() {
               super(2);
            }

            public final void restart(Composer composer, int force) {
               MoodStatisticsSectionKt.MoodStatisticsSection(restartModifier, statistics, onViewStatistics, onRateMood, composer, d2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               restart((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.a(new MoodStatisticsSectionRestart());
      }

   }

   /**
    * Hosts a LineGraphView through an AndroidView; the whole graph is clickable.
    */
   public static final void ElveFen(final ChartData dataSet, final kotlin.jvm.functions.Function0 onClick, final kotlin.jvm.functions.Function1 xLabelFormatter, Composer $composer, final int $changed) {
      nz.Intrinsics.g(dataSet, "dataSet");
      nz.Intrinsics.g(onClick, "onClick");
      nz.Intrinsics.g(xLabelFormatter, "xLabelFormatter");
      Composer $composer2 = $composer.q(-1552327336);
      // The slots follow the same scheme as in MoodStatisticsSection: dataSet in mask 14, onClick
      // in 112 and xLabelFormatter in 896.
      int $dirty = $changed;
      if (($changed & 14)==0) {
         $dirty |= $composer2.R(dataSet) ? 4 : 2;
      }

      if (($changed & 112)==0) {
         $dirty |= $composer2.l(onClick) ? 32 : 16;
      }

      if (($changed & 896)==0) {
         $dirty |= $composer2.l(xLabelFormatter) ? 256 : 128;
      }

      // 146 = 2 + 16 + 128, which is the unchanged value in each of the three slots. Bit 0 or any
      // other slot value leads to the else branch.
      if (($dirty & 731)==146 && $composer2.t()) {
         $composer2.A();
      } else {
         if (ComposerKt.I()) {
            ComposerKt.T(-1552327336, $dirty, -1, "com.torrono.app.home.tabs.me.composables.ElveFen (MoodStatisticsSection.kt:90)");
         }

         $composer2.e(-492369756);
         // A new interaction source is created only when the stored slot holds the empty marker.
         // Later runs reuse the stored instance.
         Object interactionSource = $composer2.f();
         if (interactionSource == Composer.a.a()) {
            interactionSource = androidx.compose.foundation.interaction.InteractionSourceKt.a();
            $composer2.K(interactionSource);
         }

         $composer2.O();
         androidx.compose.foundation.interaction.MutableInteractionSource rememberedSource = (androidx.compose.foundation.interaction.MutableInteractionSource)interactionSource;
         androidx.compose.ui.e_2 graphModifier = androidx.compose.foundation.e_2.c(v_2.h(v_2.i(androidx.compose.ui.e_2.a_5, h2.h_2.l(256)), 0.0F, 1, null), rememberedSource, null, false, null, null, onClick, 28, null);
         class LineGraphConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            LineGraphConfigurator() {
               super(1);
            }

            /**
             * The view passed here is the one LineGraphFactory built. Anything that must follow
             * new arguments has to be set here on every call, not in the factory.
             */
            public final void configure(LineGraphView view) {
               nz.Intrinsics.g(view, "view");
               // The formatter is set before the data set, so data applied here is shown with the
               // formatter of the same call.
               view.setXLabelFormatter(xLabelFormatter);
               view.setDataSet(dataSet);
            }

            @Override
            public Object invoke(Object p1) {
               configure((LineGraphView)p1);
               return Unit.INSTANCE;
            }
         }

         // LineGraphFactory builds the view once, and LineGraphConfigurator then pushes dataSet
         // and xLabelFormatter into it.
         androidx.compose.ui.viewinterop.e_2.a(LineGraphFactory.INSTANCE, graphModifier, new LineGraphConfigurator(), $composer2, 6, 0);
         if (ComposerKt.I()) {
            ComposerKt.S();
         }
      }

      ScopeUpdateScope scope = $composer2.x();
      if (scope != null) {
         class ElveFenRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            ElveFenRestart() {
               super(2);
            }

            public final void restart(Composer composer, int force) {
               MoodStatisticsSectionKt.ElveFen(dataSet, onClick, xLabelFormatter, composer, d2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               restart((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.a(new ElveFenRestart());
      }

   }
}
