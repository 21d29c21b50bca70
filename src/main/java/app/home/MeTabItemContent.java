package app.home;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.ui.e_2;

import e0.h1_2;

import j0.f_2;
import j0.j_2;
import j0.l_2;
import j0.m2_2;
import j0.n_2;
import j0.p3_2;
import j0.v_2;

import m1.f0_2;
import m1.w_2;

import mz.q_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

/**
 * The arity 3 passed to super matches invoke's three arguments.
 */
final class MeTabItemContent extends r_2 implements q_2 {
  public static final MeTabItemContent INSTANCE = new MeTabItemContent();

  MeTabItemContent() {
    super(3);
  }

  public final void renderMeTabItem(w.c_2 $this$item, l_2 $composer, int $changed) {
    // The scope is checked before any composer call is made.
    p_2.g($this$item, "$this$item");
    if (($changed & 0x51) != 16 || !$composer.t()) {
      if (n_2.I())
        n_2.T(1452119211, $changed, -1, "com.torrono.app.home.tabs.me.ComposableSingletons$MeTabScreenKt.lambda-2.<anonymous> (MeTabScreen.kt:182)"); 
      e_2 baseModifier = e_2.a_5;
      float size = h2.h_2.l(32);
      e_2 modifier = androidx.compose.foundation.layout.q_2.k(
          baseModifier, 0.0F, size, 1, null);
      // Inlined Box layout as emitted by the Compose compiler
      $composer.e(733328855);
      f0_2 maybeCachedBoxMeasurePolicy = androidx.compose.foundation.layout.h_2.h(u0.b_2.a.m(), false, $composer, 0);
      $composer.e(-1323940314);
      int compoundKeyHash = j_2.a($composer, 0);
      v_2 localMap = $composer.F();
      o1.g_2.a_2 nodeCompanion = o1.g_2.s;
      mz.a_2 factory = nodeCompanion.a();
      q_2 materializer = w_2.a(modifier);
      if (!($composer.v() instanceof f_2))
        j_2.c(); 
      $composer.s();
      // n() picks between creating the node with factory and calling I() on the composer.
      if ($composer.n()) {
        $composer.m(factory);
      } else {
        $composer.I();
      } 
      l_2 updater = p3_2.a($composer);
      p3_2.b(updater, maybeCachedBoxMeasurePolicy, nodeCompanion.e());
      p3_2.b(updater, localMap, nodeCompanion.g());
      mz.p_2 block = nodeCompanion.b();
      // K and J run only when n() is true or the stored value differs from compoundKeyHash, so an
      // unchanged hash is not written again.
      if (updater.n() || !p_2.b(updater.f(), compoundKeyHash)) {
        updater.K(compoundKeyHash);
        updater.J(compoundKeyHash, block);
      }
      materializer.invoke(m2_2.a(m2_2.b($composer)), $composer, 0);
      $composer.e(2058660585);
      i_2 boxScope = i_2.a;
      h1_2.a(null, 0L, 0.0F, 0L, 0, $composer, 0, 31);
      // Each e(...) above is closed by an O() here and s() by P(); keep counts and order matching
      // when editing.
      $composer.O();
      $composer.P();
      $composer.O();
      $composer.O();
      if (n_2.I())
        n_2.S(); 
    } else {
      $composer.A();
    } 
  }

  @Override
  public Object invoke(Object scope, Object composer, Object changed) {
    renderMeTabItem((w.c_2)scope, (l_2)composer, ((Number)changed).intValue());
    return x_2.a;
  }
}
