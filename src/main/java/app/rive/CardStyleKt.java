package app.rive;

import com.torrono.design.R$color;

import j0.n_2;

import nz.p_2;
import nz.r_2;

import z0.a4_2;
import z0.f1_2;
import z0.o0_2;
import z0.p1_2;

import zy.x_2;

public abstract class CardStyleKt {
    /**
     * Adds a flat shadow, a 1dp border in borderColor with 16dp corners, and a surfaceLight
     * background. drawBehind is attached first, and the shape, border and background are chained
     * after it.
     */
    public static final androidx.compose.ui.e_2 cardStyle(final androidx.compose.ui.e_2 modifier, j0.l_2 composer, int changed) {
        p_2.g(modifier, "<this>");
        composer.e(-1229425713);
        if (n_2.I()) {
            n_2.T(-1229425713, changed, -1, "com.torrono.design.composables.torronoCard (TorronoCard.kt:18)");
        }
        final long borderColor = p1_2.c(4294763202L);
        composer.e(-215149913);
        // invalid depends only on borderColor, which is built from a constant.
        boolean invalid = composer.j(borderColor);
        Object cached = composer.f();
        if (invalid || cached == j0.l_2.a.a()) {
            // Draws a rounded rectangle 4dp taller than the card behind it as a flat shadow.
            final class ShadowDrawer extends r_2 implements mz.l_2 {
                ShadowDrawer() {
                    super(1);
                }

                @Override
                public Object invoke(Object drawScopeArg) {
                    invoke((b1.f_2) drawScopeArg);
                    return x_2.a;
                }

                public final void invoke(b1.f_2 drawScope) {
                    p_2.g(drawScope, "$this$drawBehind");
                    long color = borderColor;
                    f1_2 canvas = drawScope.A0().f();
                    a4_2 paint = o0_2.a();
                    paint.j().setColor(p1_2.h(color));
                    // The height is the card height plus 4dp in pixels. The 16dp radii match the
                    // card's shape, so only a rounded 4dp strip shows below the card.
                    canvas.q(0.0f, 0.0f, y0.l_2.l(drawScope.c()), y0.l_2.i(drawScope.c()) + drawScope.v0(h2.h_2.l(4)), drawScope.v0(h2.h_2.l(16)), drawScope.v0(h2.h_2.l(16)), paint);
                }
            }
            cached = new ShadowDrawer();
            composer.K(cached);
        }
        mz.l_2 drawBehind = (mz.l_2) cached;
        composer.O();
        androidx.compose.ui.e_2 styled = androidx.compose.foundation.c_2.d(s.e_2.f(w0.e_2.a(androidx.compose.ui.draw.b_2.b(modifier, drawBehind), a0.g_2.c(h2.h_2.l(16))), h2.h_2.l(1), borderColor, a0.g_2.c(h2.h_2.l(16))), r1.b_2.a(R$color.surfaceLight, composer, 0), null, 2, null);
        if (n_2.I()) {
            n_2.S();
        }
        composer.O();
        return styled;
    }
}
