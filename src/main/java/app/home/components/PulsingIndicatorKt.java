package app.home.components;

import j0.Composer;
import j0.ComposerKt;
import j0.ScopeUpdateScope;
import j0.State;
import j0.d2_2;

import z0.n1_2;

import zy.Unit;

public abstract class PulsingIndicatorKt {

   /**
    * Circle that grows and fades out with the pulse animation value.
    */
   public static final void PulsingIndicator(androidx.compose.ui.e_2 modifier, long color, Composer $composer, int $changed, int $default) {
      Composer $composer2 = $composer.q(-757506107);
      // modifier uses mask 14 and color uses mask 112. A defaulted parameter gets its full low
      // bits, which count as unchanged below.
      int $dirty = $changed;
      if (($default & 1)!=0) {
         $dirty |= 6;
      } else if (($changed & 14)==0) {
         $dirty |= $composer2.R(modifier) ? 4 : 2;
      }

      if (($default & 2)!=0) {
         $dirty |= 48;
      } else if (($changed & 112)==0) {
         $dirty |= $composer2.j(color) ? 32 : 16;
      }

      // 18 = 2 + 16, which is the unchanged value in both slots. Mask 91 also covers bit 0 and
      // each slot's high bit.
      if (($dirty & 91)==18 && $composer2.t()) {
         $composer2.A();
      } else {
         if (($default & 1)!=0) {
            modifier = androidx.compose.ui.e_2.a_5;
         }

         if (ComposerKt.I()) {
            ComposerKt.T(-757506107, $dirty, -1, "com.torrono.app.home.tabs.me.composables.PulsingIndicator (PulsingIndicator.kt:17)");
         }

         // With value s, the circle is scaled by s + 1 and its alpha set to 1 − s. For example, s
         // = 0 gives normal size and full alpha, s = 0.5 gives 1.5× at 0.5, and s = 1 gives double
         // size and invisible.
         State scale = PulseAnimation.pulseAnimation($composer2, 0);
         androidx.compose.foundation.layout.h_2.a(androidx.compose.foundation.c_2.d(w0.e_2.a(w0.a_2.a(w0.k_2.a(modifier, currentScale(scale) + 1.0F), 1.0F - currentScale(scale)), a0.g_2.f()), n1_2.p(color, 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), $composer2, 0);

         if (ComposerKt.I()) {
            ComposerKt.S();
         }

      }

      ScopeUpdateScope scope = $composer2.x();
      if (scope != null) {
         final androidx.compose.ui.e_2 restartModifier = modifier;
         class PulsingIndicatorRestart extends nz.Lambda implements mz.Function2 {
            PulsingIndicatorRestart() {
               super(2);
            }

            public final void restart(Composer composer, int force) {
               PulsingIndicatorKt.PulsingIndicator(restartModifier, color, composer, d2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               restart((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.a(new PulsingIndicatorRestart());
      }

   }

   /**
    * This reads the animated value as a float. The state must hold a Number, otherwise the cast
    * fails.
    */
   private static final float currentScale(State scale$delegate) {
      return ((Number)scale$delegate.getValue_2()).floatValue();
   }
}
