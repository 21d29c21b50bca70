package app.home;

import e0.u0_2;

import j0.l_2;
import j0.n_2;

import mz.p_2;

import nz.r_2;

import zy.x_2;

/**
 * The arity 2 passed to super matches invoke's two arguments.
 */
final class SettingsIconContent extends r_2 implements p_2 {
  public static final SettingsIconContent INSTANCE = new SettingsIconContent();

  SettingsIconContent() {
    super(2);
  }

  public final void renderSettingsIcon(l_2 $composer, int $changed) {
    if (($changed & 0xB) != 2 || !$composer.t()) {
      // The T and S calls share the same n_2.I() guard, so they run as a pair around the drawing.
      if (n_2.I())
        n_2.T(1411595974, $changed, -1, "com.torrono.app.home.tabs.me.ComposableSingletons$MeTabScreenKt.lambda-1.<anonymous> (MeTabScreen.kt:120)"); 
      u0_2.b(h0.h_2.a(f0.b_2.a), "settings", null, 0L, $composer, 48, 12);
      if (n_2.I())
        n_2.S(); 
    } else {
      $composer.A();
    } 
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    renderSettingsIcon((l_2)composer, ((Number)changed).intValue());
    return x_2.a;
  }
}
