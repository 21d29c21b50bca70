package app.home.components;

import j0.Composer;
import j0.ComposerKt;
import j0.ScopeUpdateScope;
import j0.d2_2;

import zy.Unit;

public abstract class MoreButtonKt {

   /**
    * Icon button that invokes onClick.
    */
   public static final void MoreButton(mz.Function0 onClick, Composer $composer, int $changed) {
      nz.Intrinsics.g(onClick, "onClick");
      Composer $composer2 = $composer.q(1786279969);
      // onClick is the only parameter and uses the first slot, mask 14. The value 4 or 2 comes
      // from the comparison call.
      int $dirty = $changed;
      if (($changed & 14)==0) {
         $dirty |= $composer2.l(onClick) ? 4 : 2;
      }

      // 11 = 8 + 2 + 1 covers the slot's low and high bits plus bit 0. Only the exact value 2,
      // meaning unchanged with bit 0 clear, takes the first branch.
      if (($dirty & 11)==2 && $composer2.t()) {
         $composer2.A();
      } else {
         if (ComposerKt.I()) {
            ComposerKt.T(1786279969, $dirty, -1, "com.torrono.app.home.tabs.me.composables.MoreButton (MoreButton.kt:9)");
         }

         // Only onClick's slot bits are forwarded from $dirty. The icon content comes from the
         // shared MoreButtonIcon instance.
         e0.m_2.c(onClick, null, false, null, null, null, null, null, null, MoreButtonIcon.INSTANCE.getContent(), $composer2, $dirty & 14 | 805306368, 510);
         if (ComposerKt.I()) {
            ComposerKt.S();
         }
      }

      ScopeUpdateScope scope = $composer2.x();
      if (scope != null) {
         class MoreButtonRestart extends nz.Lambda implements mz.Function2 {
            MoreButtonRestart() {
               super(2);
            }

            public final void restart(Composer composer, int force) {
               MoreButtonKt.MoreButton(onClick, composer, d2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               restart((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.a(new MoreButtonRestart());
      }

   }
}
