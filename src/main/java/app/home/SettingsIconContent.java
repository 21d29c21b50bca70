/*
 * Draws the filled settings icon labelled "settings" as a two-argument composable body, which
 * MeTabScreenContent wraps under key 1411595974. invoke unboxes the composer and change flags and
 * passes them to renderSettingsIcon.
 */
package app.home;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import composecalls.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SettingsIconContent extends Lambda implements Function2 {
  public static final SettingsIconContent INSTANCE = new SettingsIconContent();

  SettingsIconContent() {
    super(2);
  }

  public final void renderSettingsIcon(Composer $composer, int $changed) {
    // Drawing is skipped through skipToGroupEnd only when the masked $changed bits equal 2 and the
    // composer reports that it can skip.
    if (($changed & 0xB) != 2 || !$composer.getSkipping()) {
      // The traceEventStart and traceEventEnd calls share the same isTraceInProgress() guard, so they run as a pair around the drawing.
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(1411595974, $changed, -1, "com.torrono.app.home.tabs.me.ComposableSingletons$MeTabScreenKt.lambda-1.<anonymous> (MeTabScreen.kt:120)"); 
      IconKt.b(SettingsKt.getSettings(Icons.Filled.INSTANCE), "settings", null, 0L, $composer, 48, 12);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd(); 
    } else {
      $composer.skipToGroupEnd();
    } 
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // A changed argument that is not a Number throws ClassCastException here.
    renderSettingsIcon((Composer)composer, ((Number)changed).intValue());
    return Unit.INSTANCE;
  }
}
