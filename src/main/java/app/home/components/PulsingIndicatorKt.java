/*
 * Draws a pulsing circle. Each composition reads the current value of the State from
 * PulseAnimation, scales the given modifier by one plus that value, fades it by one minus that
 * value, clips it to a circle and passes color to the Box's modifier chain. Reading the State
 * during composition ties this restart scope to the animation, so each new value recomposes the
 * circle.
 */
package app.home.components;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;

import composecalls.BackgroundKt;
import composecalls.Color;

import kotlin.Unit;

public abstract class PulsingIndicatorKt {

   /**
    * Circle that grows and fades out with the pulse animation value.
    */
   public static final void PulsingIndicator(Modifier modifier, long color, Composer $composer, int $changed, int $default) {
      Composer $composer2 = $composer.startRestartGroup(-757506107);
      // modifier uses slot mask 14 and static value 6 when omitted; color uses mask 112 and 48,
      // and as a long it is compared with changed(long).
      int $dirty = $changed;
      if (($default & 1)!=0) {
         $dirty |= 6;
      } else if (($changed & 14)==0) {
         $dirty |= $composer2.changed(modifier) ? 4 : 2;
      }

      if (($default & 2)!=0) {
         $dirty |= 48;
      } else if (($changed & 112)==0) {
         $dirty |= $composer2.changed(color) ? 32 : 16;
      }

      // 91 masks bit 0 and the tested bits of both slots; 18 is 2+16, meaning both arguments are
      // unchanged.
      if (($dirty & 91)==18 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (($default & 1)!=0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-757506107, $dirty, -1, "com.torrono.app.home.tabs.me.composables.PulsingIndicator (PulsingIndicator.kt:17)");
         }

         State scale = PulseAnimation.pulseAnimation($composer2, 0);
         // Both factors come from one value. At 0.25 the circle draws at 1.25 times its size with
         // alpha 0.75; at 0 it is full size and opaque.
         BoxKt.Box(BackgroundKt.d(ClipKt.clip(AlphaKt.alpha(ScaleKt.scale(modifier, currentScale(scale) + 1.0F), 1.0F - currentScale(scale)), RoundedCornerShapeKt.getCircleShape()), Color.p(color, 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), $composer2, 0);

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // modifier may be reassigned to its default above, so its final value is copied into an
         // effectively final local for the restart lambda.
         final Modifier restartModifier = modifier;
         class PulsingIndicatorRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            PulsingIndicatorRestart() {
               super(2);
            }

            public final void restart(Composer composer, int force) {
               PulsingIndicatorKt.PulsingIndicator(restartModifier, color, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               restart((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new PulsingIndicatorRestart());
      }

   }

   /**
    * Unboxes the State's value as a float. It is called twice per composition and reads the value
    * on each call.
    */
   private static final float currentScale(State scale$delegate) {
      return ((Number)scale$delegate.getValue()).floatValue();
   }
}
