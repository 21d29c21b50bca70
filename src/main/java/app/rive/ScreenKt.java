package app.rive;

import com.torrono.design.R$color;

import e0.w1_2;

import j0.d2_2;
import j0.k2_2;
import j0.n_2;

import mz.p_2;

import nz.r_2;

import zy.x_2;

/* compiled from: Screen.kt */
public abstract class ScreenKt {
    /**
     * Wraps content in a background and a surface of color, with text inside defaulting to
     * textPrimaryOnBackground. Bit 1 of defaults means color was omitted and is read from
     * backgroundLight.
     */
    public static final void Screen(long color, final p_2 content, j0.l_2 composer, final int changed, final int defaults) {
        int dirty;
        nz.p_2.g(content, "content");
        j0.l_2 restartComposer = composer.q(1474479880);
        if ((changed & 14) == 0) {
            // An omitted color always gets 2 in its slot, because the passed value is not the one
            // used.
            dirty = ((defaults & 1) == 0 && restartComposer.j(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int contentDefault = defaults & 2;
        if (contentDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.l(content) ? 32 : 16;
        }
        // 91 is 1+2+8+16+64: bit 0 plus the outer bits of both slots. 18 is 2+16, meaning both
        // slots hold their low value.
        if ((dirty & 91) == 18 && restartComposer.t()) {
            restartComposer.A();
        } else {
            restartComposer.p();
            // On this branch color keeps the passed value. -15 is ~14, which clears bits 1-3 so
            // the color slot no longer claims a known state.
            if ((changed & 1) != 0 && !restartComposer.H()) {
                restartComposer.A();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                // The resource color replaces the passed one, so its slot is cleared the same way.
                color = r1.b_2.a(R$color.backgroundLight, restartComposer, 0);
                dirty &= -15;
            }
            restartComposer.Q();
            if (n_2.I()) {
                n_2.T(1474479880, dirty, -1, "com.torrono.design.composables.Screen (Screen.kt:14)");
            }
            final long surfaceColor = color;
            final class ScreenSurface extends r_2 implements p_2 {
                ScreenSurface() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }

                public final void invoke(j0.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.t()) {
                        innerComposer.A();
                        return;
                    }
                    if (n_2.I()) {
                        n_2.T(-1010663093, innerChanged, -1, "com.torrono.design.composables.Screen.<anonymous> (Screen.kt:18)");
                    }
                    w1_2.a(null, null, surfaceColor, 0L, null, 0.0f, q0.c_2.b(innerComposer, -84884345, true, new ScreenThemeWrapper(content)), innerComposer, 1572864, 59);
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }
            // (dirty & 14) | 48 passes the color slot through and sets the second slot to 48.
            BackgroundKt.Background(color, q0.c_2.b(restartComposer, -1010663093, true, new ScreenSurface()), restartComposer, (dirty & 14) | 48, 0);
            if (n_2.I()) {
                n_2.S();
            }
        }
        // A restart passes the resolved color back. With bit 1 of defaults still set, it is read
        // from the resource again.
        final long restartColor = color;
        k2_2 scopeUpdateScope = restartComposer.x();
        if (scopeUpdateScope != null) {
            final class Restart extends r_2 implements p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }

                public final void invoke(j0.l_2 innerComposer, int innerChanged) {
                    ScreenKt.Screen(restartColor, content, innerComposer, d2_2.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new Restart());
        }
    }
}
