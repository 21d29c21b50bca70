package app.home.components;

import j0.k3_2;

import r.m0_2;
import r.n0_2;
import r.o0_2;
import r.w0_2;

public abstract class PulseAnimation {

    // Infinite 0..1 animation restarting every second
    public static final k3_2 pulseAnimation(j0.l_2 composer, int i) {
        // The e(395150419) call made on entry is closed by O() just before return. Any early
        // return added here must also call O().
        composer.e(395150419);

        if (j0.n_2.I()) {
            j0.n_2.T(395150419, i, -1, "com.torrono.app.home.tabs.me.composables.pulseAnimation (Animation.kt:7)");
        }

        k3_2 stateA = o0_2.a(o0_2.c(null, composer, 0, 1), 0.0f, 1.0f, r.k_2.d(r.k_2.i(1000, 0, null, 6, null), w0_2.Restart, 0L, 4, null), null, composer, n0_2.f | 432 | (m0_2.d << 9), 8);

        if (j0.n_2.I()) {
            j0.n_2.S();
        }

        composer.O();

        return stateA;
    }
}
