/*
 * Singleton ripple theme whose two overrides each compute one value from fixed arguments, wrapped
 * in a replaceable group with optional tracing.
 */
package onboarding.flow;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.ComposerKt;
import composecalls.Color;
import composecalls.RippleTheme;

final class FlowRippleTheme extends RippleTheme {
   public static final FlowRippleTheme INSTANCE = new FlowRippleTheme();

   /**
    * Private constructor, so INSTANCE is the only instance.
    */
   private FlowRippleTheme() {
   }

   @Override
   public long a(androidx.compose.runtime.Composer $composer, int $changed) {
      // The group start and the end before return must stay paired around the lookup, or the
      // caller's group structure is unbalanced.
      $composer.startReplaceableGroup(97395870);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(97395870, $changed, -1, "com.example.app.onboarding.flow.RippleCustomTheme.defaultColor (IxtaVioFocusScreen.kt:137)");
      }

      long color = RippleTheme.a.b(Color.b.g(), true);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return color;
   }

   @Override
   public RippleAlpha b(androidx.compose.runtime.Composer $composer, int $changed) {
      // Same group-and-trace wrapping as the other override, under its own key.
      $composer.startReplaceableGroup(-10987037);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-10987037, $changed, -1, "com.example.app.onboarding.flow.RippleCustomTheme.rippleAlpha (IxtaVioFocusScreen.kt:144)");
      }

      RippleAlpha alpha = RippleTheme.a.a(Color.b.a(), true);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return alpha;
   }
}
