/*
 * Draws a material TextButton whose click calls onClick and whose content lambda comes from the
 * shared MoreButtonSingletons instance. Like the other composables here, it registers a restart
 * scope that re-invokes it with the same callback.
 */
package app.home.components;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public abstract class MoreButtonKt {

   /**
    * Icon button that invokes onClick.
    */
   public static final void MoreButton(kotlin.jvm.functions.Function0 onClick, Composer $composer, int $changed) {
      nz.Intrinsics.g(onClick, "onClick");
      Composer $composer2 = $composer.startRestartGroup(1786279969);
      int $dirty = $changed;
      // onClick is compared by instance, so a caller passing a new lambda on each recomposition
      // marks the slot changed (4) and the button recomposes.
      if (($changed & 14)==0) {
         $dirty |= $composer2.changedInstance(onClick) ? 4 : 2;
      }

      // Mask 11 covers bit 0 and onClick's slot. A value of 2 means unchanged and not forced, the
      // only case where the button is skipped.
      if (($dirty & 11)==2 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1786279969, $dirty, -1, "com.torrono.app.home.tabs.me.composables.MoreButton (MoreButton.kt:9)");
         }

         // Only onClick's slot bits are forwarded from $dirty. The icon content comes from the
         // shared MoreButtonSingletons instance.
         ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, MoreButtonSingletons.instance.getLambda1(), $composer2, $dirty & 14 | 805306368, 510);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         class MoreButtonRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            MoreButtonRestart() {
               super(2);
            }

            public final void restart(Composer composer, int force) {
               // updateChangedFlags($changed | 1) sets the force bit so the rerun does not skip.
               MoreButtonKt.MoreButton(onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               restart((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new MoreButtonRestart());
      }

   }
}
