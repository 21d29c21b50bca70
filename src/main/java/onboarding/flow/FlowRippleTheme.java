package onboarding.flow;

import z0.n1_2;

/**
 * Shared single instance. Each getter opens a group with e() and closes it with O() before
 * returning.
 */
final class FlowRippleTheme implements i0.o_2 {
   public static final FlowRippleTheme INSTANCE = new FlowRippleTheme();

   private FlowRippleTheme() {
   }

   @Override
   public long a(androidx.compose.runtime.Composer $composer, int $changed) {
      $composer.e(97395870);
      if (j0.n_2.I()) {
         j0.n_2.T(97395870, $changed, -1, "com.example.app.onboarding.flow.RippleCustomTheme.defaultColor (IxtaVioFocusScreen.kt:137)");
      }

      // Built from fixed inputs with the flag true, so the result does not depend on any state
      // read here.
      long color = i0.o_2.a.b(n1_2.b.g(), true);
      if (j0.n_2.I()) {
         j0.n_2.S();
      }

      $composer.O();
      return color;
   }

   @Override
   public i0.f_2 b(androidx.compose.runtime.Composer $composer, int $changed) {
      $composer.e(-10987037);
      if (j0.n_2.I()) {
         j0.n_2.T(-10987037, $changed, -1, "com.example.app.onboarding.flow.RippleCustomTheme.rippleAlpha (IxtaVioFocusScreen.kt:144)");
      }

      i0.f_2 alpha = i0.o_2.a.a(n1_2.b.a(), true);
      if (j0.n_2.I()) {
         j0.n_2.S();
      }

      $composer.O();
      return alpha;
   }
}
