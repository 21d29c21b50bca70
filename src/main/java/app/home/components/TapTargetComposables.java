package app.home.components;

import androidx.compose.foundation.layout.v_2;
import androidx.compose.ui.platform.z0_2;

import e0.w1_2;

import j0.d2_2;
import j0.k2_2;
import j0.k3_2;
import j0.m2_2;
import j0.p3_2;

import m1.f0_2;
import m1.w_2;

import app.ui.layout.k0_2;

import z0.d4_2;
import z0.m1_2;
import z0.n1_2;
import z0.q4_2;
import z0.s0_2;

import kotlin.Unit;

public abstract class TapTargetComposables {
    /**
     * Draws a dimmed layer over the whole box with a rounded hole at position/size, then places
     * the onClick button and the tooltip in a column offset by cx and cy, which are derived from
     * position.
     */
    public static final void TapTarget(long position, long size, kotlin.jvm.functions.Function0 onClick, j0.l_2 composer, int changed) {
        int $changed = changed;
        nz.p_2.g(onClick, "onClick");
        j0.l_2 restartComposer = composer.q(-974472398);
        // Each argument owns a 3-bit slot: position 2/4/8 (mask 14), size 16/32/64 (mask 112),
        // onClick 128/256/512 (mask 896). A slot is filled here only when the caller left it zero:
        // 4/32/256 for a changed value, 2/16/128 otherwise.
        if ((changed & 14) == 0) {
            $changed |= restartComposer.j(position) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            $changed |= restartComposer.j(size) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            $changed |= restartComposer.l(onClick) ? 256 : 128;
        }
        // 731 keeps bit 1 plus the 2 and 8 bits of every slot. 146 = 2+16+128 means all three
        // slots hold the unchanged value. Any other result, or t() returning false, runs the body.
        if ((($changed & 731) != 146) || !restartComposer.t()) {
            if (j0.n_2.I()) {
                j0.n_2.T(-974472398, $changed, -1, "com.example.app.home.tabs.me.composables.TapTarget (TapTarget.kt:32)");
            }
            k3_2 pulseState = PulseAnimation.pulseAnimation(restartComposer, 0);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 boxModifier = v_2.f(modifierCompanion, 0.0F, 1, null);
            restartComposer.e(733328855);
            u0.b_2.a_2 alignments = u0.b_2.a;
            f0_2 boxPolicy = androidx.compose.foundation.layout.h_2.h(alignments.m(), false, restartComposer, 0);
            restartComposer.e(-1323940314);
            int hash = j0.j_2.a(restartComposer, 0);
            j0.v_2 localMap = restartComposer.F();
            o1.g_2.a_2 uiNode = o1.g_2.s;
            kotlin.jvm.functions.Function0 factoryInner = uiNode.a();
            kotlin.jvm.functions.Function3 materializer = w_2.a(boxModifier);
            if (!(restartComposer.v() instanceof j0.f_2)) {
                j0.j_2.c();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.m(factoryInner);
            } else {
                restartComposer.I();
            }
            j0.l_2 updater = p3_2.a(restartComposer);
            p3_2.b(updater, boxPolicy, uiNode.e());
            p3_2.b(updater, localMap, uiNode.g());
            kotlin.jvm.functions.Function2 block = uiNode.b();
            if (updater.n() || !nz.p_2.b(updater.f(), hash)) {
                updater.K(hash);
                updater.J(hash, block);
            }
            materializer.invoke(m2_2.a(m2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.i_2.a;
            float pulseRadius = ((h2.e_2) restartComposer.C(z0_2.e())).v0(h2.h_2.l(12));
            float cx = ((h2.e_2) restartComposer.C(z0_2.e())).j0(y0.f_2.o(position));
            float cy = ((h2.e_2) restartComposer.C(z0_2.e())).j0(y0.f_2.p(position));
            androidx.compose.ui.e_2 canvasModifier = boxScope.a(modifierCompanion);
            restartComposer.e(1939090654);
            // The remembered draw lambda captures position, size, pulseRadius and pulseState. Any
            // value newly read inside CanvasDraw must be added here too, or the remembered lambda
            // keeps drawing with the old value.
            boolean invalid = restartComposer.j(position) | restartComposer.j(size) | restartComposer.g(pulseRadius)
                    | restartComposer.R(pulseState);
            Object drawFn = restartComposer.f();
            if (invalid || drawFn == j0.l_2.a.a()) {
                // Clips by the target's rounded rectangle, then draws a dimmed overlay and a pulse that grows
                // and fades with the animation.
                final class CanvasDraw extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    CanvasDraw() {
                        super(1);
                    }

                    public final void draw(b1.f_2 drawScope) {
                        nz.p_2.g(drawScope, "$this$Canvas");
                        d4_2 innerPath = s0_2.a();
                        innerPath.p(new y0.j_2(y0.f_2.o(position), y0.f_2.p(position),
                                y0.f_2.o(position) + h2.p_2.g(size), y0.f_2.p(position) + h2.p_2.f(size),
                                y0.b_2.a(pulseRadius, pulseRadius), y0.b_2.a(pulseRadius, pulseRadius),
                                y0.b_2.a(pulseRadius, pulseRadius), y0.b_2.a(pulseRadius, pulseRadius), null));
                        d4_2 outerPath = s0_2.a();
                        // The pulse rectangle grows by pulseScale*100 on every side. At a scale of
                        // 0.25, a 40x40 target becomes 90x90, starting 25 up and 25 left of
                        // position.
                        outerPath.p(new y0.j_2(y0.f_2.o(position) - pulseScale(pulseState) * 100.0F,
                                y0.f_2.p(position) - pulseScale(pulseState) * 100.0F,
                                y0.f_2.o(position) + h2.p_2.g(size) + pulseScale(pulseState) * 100.0F,
                                y0.f_2.p(position) + h2.p_2.f(size) + pulseScale(pulseState) * 100.0F,
                                y0.b_2.a(pulseRadius, pulseRadius), y0.b_2.a(pulseRadius, pulseRadius),
                                y0.b_2.a(pulseRadius, pulseRadius), y0.b_2.a(pulseRadius, pulseRadius), null));
                        int clipOp = m1_2.a.a();
                        b1.d_2 drawContext = drawScope.A0();
                        // previousSize is written back through e() after drawing. k() and t() must
                        // stay paired around the clip and both draws.
                        long previousSize = drawContext.c();
                        drawContext.f().k();
                        drawContext.d().a(innerPath, clipOp);
                        n1_2.a_2 colors = n1_2.b;
                        b1.e_2.l(drawScope,
                                new q4_2(n1_2.p(colors.a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null), 0L, 0L,
                                0.0F, null, null, 0, 126, null);
                        // Alpha falls as the pulse grows: a scale of 0.25 gives 0.75, and at 1.0
                        // the ring is fully transparent.
                        b1.e_2.k(drawScope, outerPath, n1_2.p(colors.g(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null),
                                1.0F - pulseScale(pulseState), null, null, 0, 56, null);
                        drawContext.f().t();
                        drawContext.e(previousSize);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        draw((b1.f_2) obj);
                        return Unit.INSTANCE;
                    }
                }
                drawFn = new CanvasDraw();
                restartComposer.K(drawFn);
            }
            kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) drawFn;
            restartComposer.O();
            androidx.compose.foundation.CanvasKt.a(canvasModifier, drawBlock, restartComposer, 0);
            androidx.compose.ui.e_2 markerModifier = androidx.compose.foundation.layout.n_2.b(modifierCompanion, cx, cy);
            u0.b_2.b_3 horizontalAlignment = alignments.f();
            restartComposer.e(-483455358);
            f0_2 columnPolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.d_2.a.f(),
                    horizontalAlignment, restartComposer, 48);
            restartComposer.e(-1323940314);
            int hash2 = j0.j_2.a(restartComposer, 0);
            j0.v_2 localMap2 = restartComposer.F();
            kotlin.jvm.functions.Function0 factoryInner2 = uiNode.a();
            kotlin.jvm.functions.Function3 materializer2 = w_2.a(markerModifier);
            if (!(restartComposer.v() instanceof j0.f_2)) {
                j0.j_2.c();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.m(factoryInner2);
            } else {
                restartComposer.I();
            }
            j0.l_2 updater2 = p3_2.a(restartComposer);
            p3_2.b(updater2, columnPolicy, uiNode.e());
            p3_2.b(updater2, localMap2, uiNode.g());
            kotlin.jvm.functions.Function2 block2 = uiNode.b();
            if (updater2.n() || !nz.p_2.b(updater2.f(), hash2)) {
                updater2.K(hash2);
                updater2.J(hash2, block2);
            }
            materializer2.invoke(m2_2.a(m2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;
            long buttonColor = n1_2.b.e();
            androidx.compose.ui.e_2 buttonModifier = v_2.o(modifierCompanion,
                    h2.h_2.i(((h2.e_2) restartComposer.C(z0_2.e())).f0(h2.p_2.g(size))).u(),
                    ((h2.e_2) restartComposer.C(z0_2.e())).f0(h2.p_2.f(size)));
            TapTargetSingletons singletons = TapTargetSingletons.INSTANCE;
            // $changed >> 6 & 0xe moves onClick's slot (128/256/512) down to the first slot
            // (2/4/8). 492 marks parameters 2, 3, 5, 6, 7 and 8 as defaulted, so only onClick,
            // buttonModifier, buttonColor and the content are taken from here.
            w1_2.b(onClick, buttonModifier, false, null, buttonColor, 0L, null, 0.0F, null, singletons.targetContent(),
                    restartComposer, $changed >> 6 & 0xe | 0x30006000, 492);
            k0_2.a(v_2.i(modifierCompanion, h2.h_2.l(16)), restartComposer, 6);
            TooltipComposables.Tooltip(singletons.tooltipContent(), restartComposer, 6);
            // Closes innermost first, one O() per e() and one P() per s(). The first four end the
            // column opened with -483455358; the last four end the outer box opened with
            // 733328855. Adding a layout needs matching closes in the same order.
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        } else {
            restartComposer.A();
        }
        k2_2 scopeUpdateScope = restartComposer.x();
        if (scopeUpdateScope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(j0.l_2 nextComposer, int force) {
                    // The original changed, not $changed, is passed, so every slot is recomputed
                    // on restart; bit 1 is ORed in before d2_2.a.
                    TapTargetComposables.TapTarget(position, size, onClick, nextComposer, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((j0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new Restart());
        }
    }

    private static final float readPulseScale(k3_2 pulseState) {
        return ((Number) pulseState.getValue_2()).floatValue();
    }

    /**
     * Called inside the draw lambda, so the state's value is read each time a frame draws, not
     * when CanvasDraw is built.
     */
    public static final float pulseScale(k3_2 pulseState) {
        return readPulseScale(pulseState);
    }
}
