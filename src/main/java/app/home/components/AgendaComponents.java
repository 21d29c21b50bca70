package app.home.components;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.ui.platform.z0_2;

import e0.a1_2;
import e0.i2_2;
import e0.u0_2;

import j0.d2_2;
import j0.k2_2;
import j0.m2_2;
import j0.p3_2;

import m1.f0_2;
import m1.w_2;

import app.ui.layout.g0_2;
import app.ui.layout.i0_2;
import app.ui.layout.k0_2;

import z0.n1_2;
import z0.r4_2;

import kotlin.Unit;

public abstract class AgendaComponents {

    /**
     * Draws the agenda card. Bits 1, 2, 4, 8 and 16 of defaults mark modifier, pulse,
     * totalActivities, doneActivities and onClick as omitted, in that order.
     */
    public static final void AgendaCard(androidx.compose.ui.e_2 modifier, boolean pulse, int totalActivities, int doneActivities, kotlin.jvm.functions.Function0 onClick, j0.l_2 composer, int changed, int defaults) {
        nz.p_2.g(onClick, "onClick");

        j0.l_2 startedComposer = composer.q(-1882673298);

        // Each parameter owns three bits of dirty: modifier 1-3 (mask 14), pulse 4-6 (112),
        // totalActivities 7-9 (896), doneActivities 10-12 (7168) and onClick 13-15 (57344). A slot
        // holds 6 when defaulted, or else 4 or 2 depending on the composer check.
        int dirty = changed;
        androidx.compose.ui.e_2 modifier2 = modifier;

        // Record for each parameter whether it is defaulted or changed
        if ((defaults & 1) != 0) {
            // An omitted modifier writes 6 into its slot. The value itself is replaced only on the
            // non-skipping path below.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The slot is probed only when the caller left it at 0. A state the caller supplied is
            // kept as it is.
            dirty = changed | (startedComposer.R(modifier) ? 4 : 2);
        }

        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.c(pulse) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.i(totalActivities) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.i(doneActivities) ? 2048 : 1024;
        }

        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startedComposer.l(onClick) ? 16384 : 8192;
        }

        // Skip recomposition when nothing changed
        if ((46811 & dirty) == 9362 && startedComposer.t()) {
            startedComposer.A();
        } else {
            if ((defaults & 1) != 0) {
                // This is reached only when not skipping. On a skipped pass modifier2 keeps the
                // passed-in value, and the restart lambda captures that value.
                modifier2 = androidx.compose.ui.e_2.a_5;
            }

            if (j0.n_2.I()) {
                j0.n_2.T(-1882673298, dirty, -1, "com.torrono.app.home.tabs.me.composables.AgendaCard (AgendaCard.kt:33)");
            }

            androidx.compose.ui.e_2 fillWidth = v_2.h(modifier2, 0.0f, 1, null);
            long cardColor = n1_2.b.g();

            // The trailing flags move onClick's bits 13-15 down to bits 1-3 for the callee. For
            // example, dirty 16384 gives (16384 >> 12) & 14 = 4.
            e0.n_2.b(onClick, fillWidth, false, null, r1.b_2.a(2131100591, startedComposer, 6), cardColor, null, 0.0f, null, q0.c_2.b(startedComposer, -1773578424, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((j0.l_2) obj, ((Number) obj2).intValue());

                    return Unit.INSTANCE;
                }

                public final void invoke(j0.l_2 composer2, int changed2) {
                    // Mask 11 keeps bits 0, 1 and 3. Skipping is possible only when the result is
                    // exactly 2, so bit 0 or bit 3 set always runs the body.
                    if ((changed2 & 11) == 2 && composer2.t()) {
                        composer2.A();
                        return;
                    }

                    if (j0.n_2.I()) {
                        j0.n_2.T(-1773578424, changed2, -1, "com.torrono.app.home.tabs.me.composables.AgendaCard.<anonymous> (AgendaCard.kt:41)");
                    }

                    androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;

                    androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.q_2.i(modifierCompanion, h2.h_2.l(16));
                    androidx.compose.foundation.layout.d_2 arrangement = androidx.compose.foundation.layout.d_2.a;

                    androidx.compose.foundation.layout.d_2.e_2 spaceBetween = arrangement.d();
                    u0.b_2.a_2 alignment = u0.b_2.a;

                    u0.b_2.c_2 centerVertically = alignment.h();
                    int total = totalActivities;
                    int done = doneActivities;
                    boolean showPulse = pulse;

                    // Outer row: texts on the left, indicator on the right
                    composer2.e(693286680);

                    f0_2 rowPolicy = t_2.a(spaceBetween, centerVertically, composer2, 54);

                    composer2.e(-1323940314);

                    int rowKeyHash = j0.j_2.a(composer2, 0);

                    j0.v_2 rowLocals = composer2.F();

                    o1.g_2.a_2 uiNode = o1.g_2.s;

                    kotlin.jvm.functions.Function0 rowFactory = uiNode.a();

                    kotlin.jvm.functions.Function3 rowContent = w_2.a(paddedModifier);

                    // This setup sequence is repeated for every row, column and box below. Each
                    // copy must keep its steps in this order and be matched by its own closing
                    // calls.
                    if (!(composer2.v() instanceof j0.f_2)) {
                        j0.j_2.c();
                    }

                    composer2.s();

                    if (composer2.n()) {
                        composer2.m(rowFactory);
                    } else {
                        composer2.I();
                    }

                    j0.l_2 rowUpdater = p3_2.a(composer2);

                    p3_2.b(rowUpdater, rowPolicy, uiNode.e());
                    p3_2.b(rowUpdater, rowLocals, uiNode.g());

                    kotlin.jvm.functions.Function2 rowSetKeyHash = uiNode.b();

                    // The stored key hash is rewritten only when n() is true or the stored value
                    // differs from rowKeyHash.
                    if (rowUpdater.n() || !nz.p_2.b(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.K(Integer.valueOf(rowKeyHash));

                        rowUpdater.J(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                    }

                    rowContent.invoke(m2_2.a(m2_2.b(composer2)), composer2, 0);

                    composer2.e(2058660585);

                    i0_2 rowScope = i0_2.a;

                    androidx.compose.ui.e_2 weightModifier = g0_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null);

                    composer2.e(-483455358);

                    f0_2 columnPolicy = androidx.compose.foundation.layout.j_2.a(arrangement.f(), alignment.j(), composer2, 0);

                    composer2.e(-1323940314);

                    int columnKeyHash = j0.j_2.a(composer2, 0);

                    j0.v_2 columnLocals = composer2.F();

                    kotlin.jvm.functions.Function0 columnFactory = uiNode.a();

                    kotlin.jvm.functions.Function3 columnContent = w_2.a(weightModifier);

                    if (!(composer2.v() instanceof j0.f_2)) {
                        j0.j_2.c();
                    }

                    composer2.s();

                    if (composer2.n()) {
                        composer2.m(columnFactory);
                    } else {
                        composer2.I();
                    }

                    j0.l_2 columnUpdater = p3_2.a(composer2);

                    p3_2.b(columnUpdater, columnPolicy, uiNode.e());
                    p3_2.b(columnUpdater, columnLocals, uiNode.g());

                    kotlin.jvm.functions.Function2 columnSetKeyHash = uiNode.b();

                    if (columnUpdater.n() || !nz.p_2.b(columnUpdater.f(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.K(Integer.valueOf(columnKeyHash));

                        columnUpdater.J(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                    }

                    columnContent.invoke(m2_2.a(m2_2.b(composer2)), composer2, 0);

                    composer2.e(2058660585);

                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;

                    i2_2.b(r1.g_2.a(2131952518, composer2, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, a1_2.a.c(composer2, a1_2.b).i(), composer2, 0, 0, 65534);

                    u0.b_2.c_2 infoRowAlignment = alignment.h();

                    composer2.e(693286680);

                    f0_2 infoRowPolicy = t_2.a(arrangement.e(), infoRowAlignment, composer2, 48);

                    composer2.e(-1323940314);

                    int infoRowKeyHash = j0.j_2.a(composer2, 0);

                    j0.v_2 infoRowLocals = composer2.F();

                    kotlin.jvm.functions.Function0 infoRowFactory = uiNode.a();

                    kotlin.jvm.functions.Function3 infoRowContent = w_2.a(modifierCompanion);

                    if (!(composer2.v() instanceof j0.f_2)) {
                        j0.j_2.c();
                    }

                    composer2.s();

                    if (composer2.n()) {
                        composer2.m(infoRowFactory);
                    } else {
                        composer2.I();
                    }

                    j0.l_2 infoRowUpdater = p3_2.a(composer2);

                    p3_2.b(infoRowUpdater, infoRowPolicy, uiNode.e());
                    p3_2.b(infoRowUpdater, infoRowLocals, uiNode.g());

                    kotlin.jvm.functions.Function2 infoRowSetKeyHash = uiNode.b();

                    if (infoRowUpdater.n() || !nz.p_2.b(infoRowUpdater.f(), Integer.valueOf(infoRowKeyHash))) {
                        infoRowUpdater.K(Integer.valueOf(infoRowKeyHash));

                        infoRowUpdater.J(Integer.valueOf(infoRowKeyHash), infoRowSetKeyHash);
                    }

                    infoRowContent.invoke(m2_2.a(m2_2.b(composer2)), composer2, 0);

                    composer2.e(2058660585);

                    f0.b_2 defaultIcons = f0.b_2.a;

                    u0_2.b(h0.e_2.a(defaultIcons), null, v_2.n(modifierCompanion, h2.h_2.l(18)), 0L, composer2, 432, 8);

                    k0_2.a(v_2.r(modifierCompanion, h2.h_2.l(4)), composer2, 6);

                    // Zero activities selects the text without arguments. Otherwise the text
                    // receives done first and total second, and that order must match the string's
                    // placeholders.
                    if (total == 0) {
                        // Each branch opens with its own key and closes with one O(). The keys
                        // stay distinct and each pair stays balanced.
                        composer2.e(882069874);

                        i2_2.b(r1.g_2.a(2131952516, composer2, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);

                        composer2.O();
                    } else {
                        composer2.e(882070006);

                        i2_2.b(r1.g_2.b(2131952517, new Object[]{Integer.valueOf(done), Integer.valueOf(total)}, composer2, 70), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);

                        composer2.O();
                    }

                    // Each container closes with O, P, O, O, matching its three e() calls and one
                    // s(). This run closes the info row, then the column, in reverse of opening.
                    composer2.O();

                    composer2.P();

                    composer2.O();

                    composer2.O();

                    composer2.O();

                    composer2.P();

                    composer2.O();

                    composer2.O();

                    // Without activities show the arrow (optionally pulsing), else the progress circle
                    if (total == 0) {
                        composer2.e(419929939);

                        androidx.compose.ui.e_2 endPadding = androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0f, 0.0f, h2.h_2.l(8), 0.0f, 11, null);

                        u0.b_2 center = alignment.e();

                        composer2.e(733328855);

                        f0_2 boxPolicy = androidx.compose.foundation.layout.h_2.h(center, false, composer2, 6);

                        composer2.e(-1323940314);

                        int boxKeyHash = j0.j_2.a(composer2, 0);

                        j0.v_2 boxLocals = composer2.F();

                        kotlin.jvm.functions.Function0 boxFactory = uiNode.a();

                        kotlin.jvm.functions.Function3 boxContent = w_2.a(endPadding);

                        if (!(composer2.v() instanceof j0.f_2)) {
                            j0.j_2.c();
                        }

                        composer2.s();

                        if (composer2.n()) {
                            composer2.m(boxFactory);
                        } else {
                            composer2.I();
                        }

                        j0.l_2 boxUpdater = p3_2.a(composer2);

                        p3_2.b(boxUpdater, boxPolicy, uiNode.e());
                        p3_2.b(boxUpdater, boxLocals, uiNode.g());

                        kotlin.jvm.functions.Function2 boxSetKeyHash = uiNode.b();

                        if (boxUpdater.n() || !nz.p_2.b(boxUpdater.f(), Integer.valueOf(boxKeyHash))) {
                            boxUpdater.K(Integer.valueOf(boxKeyHash));

                            boxUpdater.J(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                        }

                        boxContent.invoke(m2_2.a(m2_2.b(composer2)), composer2, 0);

                        composer2.e(2058660585);

                        androidx.compose.foundation.layout.i_2 boxScope = androidx.compose.foundation.layout.i_2.a;

                        // O() runs whether or not showPulse is true, so the pair stays balanced in
                        // both cases.
                        composer2.e(1442606760);
                        if (showPulse) {
                            // The pulse can appear only when total is 0. With any activities, the
                            // pulse flag has no effect.
                            PulsingIndicatorKt.PulsingIndicator(v_2.n(modifierCompanion, h2.h_2.l(28)), n1_2.b.g(), composer2, 54, 0);
                        }

                        composer2.O();

                        androidx.compose.ui.e_2 iconSize = v_2.n(modifierCompanion, h2.h_2.l(32));

                        u0_2.b(h0.a_2.a(defaultIcons), "Go to Agenda", iconSize, 0L, composer2, 432, 8);

                        composer2.O();

                        composer2.P();

                        composer2.O();

                        composer2.O();

                        composer2.O();
                    } else {
                        composer2.e(419930601);

                        u0.b_2.c_2 progressRowAlignment = alignment.h();

                        composer2.e(693286680);

                        f0_2 progressRowPolicy = t_2.a(arrangement.e(), progressRowAlignment, composer2, 48);

                        composer2.e(-1323940314);

                        int progressRowKeyHash = j0.j_2.a(composer2, 0);

                        j0.v_2 progressRowLocals = composer2.F();

                        kotlin.jvm.functions.Function0 progressRowFactory = uiNode.a();

                        kotlin.jvm.functions.Function3 progressRowContent = w_2.a(modifierCompanion);

                        if (!(composer2.v() instanceof j0.f_2)) {
                            j0.j_2.c();
                        }

                        composer2.s();

                        if (composer2.n()) {
                            composer2.m(progressRowFactory);
                        } else {
                            composer2.I();
                        }

                        j0.l_2 progressRowUpdater = p3_2.a(composer2);

                        p3_2.b(progressRowUpdater, progressRowPolicy, uiNode.e());
                        p3_2.b(progressRowUpdater, progressRowLocals, uiNode.g());

                        kotlin.jvm.functions.Function2 progressRowSetKeyHash = uiNode.b();

                        if (progressRowUpdater.n() || !nz.p_2.b(progressRowUpdater.f(), Integer.valueOf(progressRowKeyHash))) {
                            progressRowUpdater.K(Integer.valueOf(progressRowKeyHash));

                            progressRowUpdater.J(Integer.valueOf(progressRowKeyHash), progressRowSetKeyHash);
                        }

                        progressRowContent.invoke(m2_2.a(m2_2.b(composer2)), composer2, 0);

                        composer2.e(2058660585);

                        // total is nonzero in this branch, so the division is safe. For example,
                        // done 3 and total 4 give 0.75. A done above total gives more than 1, and
                        // that value is passed on unclamped.
                        AgendaComponents.CircleProgress(v_2.n(modifierCompanion, h2.h_2.l(56)), (float) done / total, n1_2.b.g(), composer2, 390, 0);

                        k0_2.a(v_2.r(modifierCompanion, h2.h_2.l(8)), composer2, 6);

                        u0_2.b(h0.c_2.a(defaultIcons), "Go to Agenda", null, 0L, composer2, 48, 12);

                        composer2.O();

                        composer2.P();

                        composer2.O();

                        composer2.O();

                        composer2.O();
                    }

                    // These calls close the outer row, which was opened before the text column.
                    // This must come after both indicator branches have closed their own
                    // containers.
                    composer2.O();

                    composer2.P();

                    composer2.O();

                    composer2.O();

                    if (j0.n_2.I()) {
                        j0.n_2.S();
                    }
                }
            }), startedComposer, ((dirty >> 12) & 14) | 0x30030000, 460);

            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        }

        // This runs on both the skipped and the full path. When x() returns null, no restart is
        // registered.
        k2_2 updateScope = startedComposer.x();

        if (updateScope != null) {
            final androidx.compose.ui.e_2 restartModifier = modifier2;
            updateScope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((j0.l_2) obj, ((Number) obj2).intValue());

                    return Unit.INSTANCE;
                }

                public final void invoke(j0.l_2 composer2, int changed2) {
                    // The restart repeats every original argument except the captured modifier2.
                    // changed | 1 sets bit 0, which both skip masks include, so if d2_2.a keeps
                    // that bit, a restart cannot take the skip branch.
                    AgendaComponents.AgendaCard(restartModifier, pulse, totalActivities, doneActivities, onClick, composer2, d2_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Draws a ring and a percentage for progress. Nothing here clamps progress: 1.2 sweeps 432
     * degrees and shows 120 before rounding by pz.a_2.d.
     */
    public static final void CircleProgress(androidx.compose.ui.e_2 modifier, float progress, long color, j0.l_2 composer, int changed, int defaults) {
        j0.l_2 startedComposer = composer.q(1253161206);

        // Slots are modifier at bits 1-3, progress at 4-6 and color at 7-9. 6 means defaulted;
        // otherwise the slot holds 4 or 2 from the composer check.
        int dirty = changed;
        androidx.compose.ui.e_2 modifier2 = modifier;

        // Record for each parameter whether it is defaulted or changed
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.R(modifier) ? 4 : 2);
        }

        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.g(progress) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.j(color) ? 256 : 128;
        }

        // Skip recomposition when nothing changed
        if ((dirty & 731) == 146 && startedComposer.t()) {
            startedComposer.A();
        } else {
            if ((defaults & 1) != 0) {
                // Only reached when not skipping. The restart lambda captures modifier2 as it
                // stands after this point.
                modifier2 = androidx.compose.ui.e_2.a_5;
            }

            if (j0.n_2.I()) {
                j0.n_2.T(1253161206, dirty, -1, "com.torrono.app.home.tabs.me.composables.CircleProgress (AgendaCard.kt:111)");
            }

            // The stroke width is recomputed on every full pass. One stroke object is shared by
            // the track and the arc, so both always have the same width.
            float strokeWidth = ((h2.e_2) startedComposer.C(z0_2.e())).v0(h2.h_2.l(3));

            b1.l_2 stroke = new b1.l_2(strokeWidth, 0.0f, r4_2.b.b(), 0, null, 26, null);

            long trackColor = n1_2.p(n1_2.b.a(), 0.1f, 0.0f, 0.0f, 0.0f, 14, (Object) null);

            androidx.compose.ui.e_2 squareModifier = androidx.compose.foundation.layout.e_2.b(modifier2, 1.0f, false, 2, null);

            u0.b_2.a_2 alignment = u0.b_2.a;
            u0.b_2 center = alignment.e();

            // Box holding the progress ring and the percentage text
            startedComposer.e(733328855);

            f0_2 boxPolicy = androidx.compose.foundation.layout.h_2.h(center, false, startedComposer, 6);

            startedComposer.e(-1323940314);

            int boxKeyHash = j0.j_2.a(startedComposer, 0);

            j0.v_2 boxLocals = startedComposer.F();

            o1.g_2.a_2 uiNode = o1.g_2.s;
            kotlin.jvm.functions.Function0 boxFactory = uiNode.a();

            kotlin.jvm.functions.Function3 boxContent = w_2.a(squareModifier);

            if (!(startedComposer.v() instanceof j0.f_2)) {
                j0.j_2.c();
            }

            startedComposer.s();

            if (startedComposer.n()) {
                startedComposer.m(boxFactory);
            } else {
                startedComposer.I();
            }

            j0.l_2 boxUpdater = p3_2.a(startedComposer);

            p3_2.b(boxUpdater, boxPolicy, uiNode.e());
            p3_2.b(boxUpdater, boxLocals, uiNode.g());

            kotlin.jvm.functions.Function2 boxSetKeyHash = uiNode.b();

            if (boxUpdater.n() || !nz.p_2.b(boxUpdater.f(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.K(Integer.valueOf(boxKeyHash));

                boxUpdater.J(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }

            boxContent.invoke(m2_2.a(m2_2.b(startedComposer)), startedComposer, 0);

            startedComposer.e(2058660585);

            androidx.compose.foundation.layout.i_2 boxScope = androidx.compose.foundation.layout.i_2.a;

            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;

            androidx.compose.foundation.CanvasKt.a(v_2.f(modifierCompanion, 0.0f, 1, null), new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object obj) {
                    invoke((b1.f_2) obj);

                    return Unit.INSTANCE;
                }

                public final void invoke(b1.f_2 Canvas) {
                    nz.p_2.g(Canvas, "$this$Canvas");

                    // The track is drawn before the arc, and swapping the calls would paint the
                    // track over the arc. For example, progress 0.75 gives an arc sweeping 0.75 *
                    // 360 = 270 degrees.
                    b1.e_2.e(Canvas, trackColor, 0.0f, 0L, 0.0f, stroke, null, 0, 110, null);

                    // Arc starts at the top and sweeps clockwise by the progress share
                    b1.e_2.d(Canvas, color, -90.0f, progress * 360.0f, false, 0L, 0L, 0.0f, stroke, null, 0, 880, null);
                }
            }, startedComposer, 6);

            androidx.compose.ui.e_2 offsetModifier = androidx.compose.foundation.layout.n_2.b(modifierCompanion, h2.h_2.l(2), h2.h_2.l(-1));

            u0.b_2.c_2 rowAlignment = alignment.a();

            startedComposer.e(693286680);

            f0_2 rowPolicy = t_2.a(androidx.compose.foundation.layout.d_2.a.e(), rowAlignment, startedComposer, 48);

            startedComposer.e(-1323940314);

            int rowKeyHash = j0.j_2.a(startedComposer, 0);

            j0.v_2 rowLocals = startedComposer.F();

            kotlin.jvm.functions.Function0 rowFactory = uiNode.a();

            kotlin.jvm.functions.Function3 rowContent = w_2.a(offsetModifier);

            if (!(startedComposer.v() instanceof j0.f_2)) {
                j0.j_2.c();
            }

            startedComposer.s();

            if (startedComposer.n()) {
                startedComposer.m(rowFactory);
            } else {
                startedComposer.I();
            }

            j0.l_2 rowUpdater = p3_2.a(startedComposer);

            p3_2.b(rowUpdater, rowPolicy, uiNode.e());
            p3_2.b(rowUpdater, rowLocals, uiNode.g());

            kotlin.jvm.functions.Function2 rowSetKeyHash = uiNode.b();

            if (rowUpdater.n() || !nz.p_2.b(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.K(Integer.valueOf(rowKeyHash));

                rowUpdater.J(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }

            rowContent.invoke(m2_2.a(m2_2.b(startedComposer)), startedComposer, 0);

            startedComposer.e(2058660585);

            i0_2 rowScope = i0_2.a;

            // Progress 0.75 gives 100 * progress = 75.0 before pz.a_2.d is applied. The percent
            // sign is a separate text with its own style argument.
            String percentText = String.valueOf(pz.a_2.d(100 * progress));

            i2_2.b(percentText, null, 0L, 0L, null, z1.q_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 196608, 0, 131038);

            i2_2.b("%", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, a1_2.a.c(startedComposer, a1_2.b).f(), startedComposer, 6, 0, 65534);

            // Closing order is row first, then box. Each closes with O, P, O, O to match its three
            // e() calls and one s().
            startedComposer.O();

            startedComposer.P();

            startedComposer.O();

            startedComposer.O();

            startedComposer.O();

            startedComposer.P();

            startedComposer.O();

            startedComposer.O();

            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        }

        // This runs on both paths. It re-invokes CircleProgress with the captured modifier2 and
        // with bit 0 set in changed.
        k2_2 updateScope = startedComposer.x();

        if (updateScope != null) {
            final androidx.compose.ui.e_2 restartModifier = modifier2;
            updateScope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((j0.l_2) obj, ((Number) obj2).intValue());

                    return Unit.INSTANCE;
                }

                public final void invoke(j0.l_2 composer2, int changed2) {
                    AgendaComponents.CircleProgress(restartModifier, progress, color, composer2, d2_2.a(changed | 1), defaults);
                }
            });
        }
    }
}
