package app.home.components;

import androidx.compose.foundation.layout.t_2;

import e0.a1_2;
import e0.i2_2;

import j0.d2_2;
import j0.k2_2;
import j0.m2_2;
import j0.p3_2;
import j0.v_2;

import m1.f0_2;
import m1.w_2;

import app.ui.layout.h0_2;
import app.ui.layout.i0_2;
import app.ui.layout.k0_2;

import zy.x_2;

/**
 * A section with a title, an optional label, an optional subtitle, an end-side extra slot and a
 * body.
 */
public abstract class BaseMeTabSectionKt {

    /**
     * Bits of defaults: 1 modifier, 2 title, 4 subtitle, 8 showLabel, 16 extra, 32 content. When
     * omitted, modifier is e_2.a_5, subtitle is null, showLabel is false and extra is the shared
     * empty lambda. title and content must be non-null.
     */
    public static final void BaseMeTabSection(androidx.compose.ui.e_2 modifier, final String title, String subtitle, boolean showLabel, mz.p_2 extra, final mz.p_2 content, j0.l_2 parentComposer, final int changed, final int defaults) {
        int flags = changed;
        androidx.compose.ui.e_2 modifier2;
        String subtitle2;
        mz.p_2 extra2;
        nz.p_2.g(title, "title");
        nz.p_2.g(content, "content");
        j0.l_2 composer = parentComposer.q(438720104);
        // Slot masks: modifier 14, title 112, subtitle 896, showLabel 7168, extra 57344, content
        // 458752. Each slot is three bits wide, starting at bit 1.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            flags = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            flags = changed | (composer.R(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composer.R(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        if (subtitleDefault != 0) {
            flags |= 384;
            subtitle2 = subtitle;
        } else if ((changed & 896) == 0) {
            subtitle2 = subtitle;
            flags |= composer.R(subtitle) ? 256 : 128;
        } else {
            subtitle2 = subtitle;
        }
        int showLabelDefault = defaults & 8;
        if (showLabelDefault != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= composer.c(showLabel) ? 2048 : 1024;
        }
        int extraDefault = defaults & 16;
        if (extraDefault != 0) {
            flags |= 24576;
            extra2 = extra;
        } else if ((57344 & changed) == 0) {
            extra2 = extra;
            flags |= composer.l(extra) ? 16384 : 8192;
        } else {
            extra2 = extra;
        }
        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((458752 & changed) == 0) {
            flags |= composer.l(content) ? 131072 : 65536;
        }
        // 74898 = 2+16+128+1024+8192+65536, the 2-bit of all six slots. 374491 also keeps bit 0,
        // so a restarted call (odd flags) never matches.
        if ((374491 & flags) == 74898 && composer.t()) {
            composer.A();
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.e_2.a_5;
            }
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            if (showLabelDefault != 0) {
                showLabel = false;
            }
            // Reusing the singleton lambda avoids building a new one on every call.
            extra2 = extraDefault != 0 ? BaseMeTabSectionSingletons.instance.getLambda1() : extra2;
            if (j0.n_2.I()) {
                j0.n_2.T(438720104, flags, -1, "com.torrono.app.home.tabs.me.composables.BaseMeTabSection (BaseMeTabSection.kt:24)");
            }
            int modifierFlags = flags & 14;
            // Outer column: header row, spacer, then the content.
            composer.e(-483455358);
            androidx.compose.foundation.layout.d_2 arrangement = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.foundation.layout.d_2.l_2 columnArrangement = arrangement.f();
            u0.b_2.a_2 alignment = u0.b_2.a;
            u0.b_2.b_3 columnAlignment = alignment.j();
            // modifierFlags is at most 14, so this gives 0 or 1. Both & 112 and & 14 then yield 0.
            int columnFlags = modifierFlags >> 3;
            f0_2 outerPolicy = androidx.compose.foundation.layout.j_2.a(columnArrangement, columnAlignment, composer, columnFlags & 112 | columnFlags & 14);
            composer.e(-1323940314);
            int outerKey = j0.j_2.a(composer, 0);
            v_2 outerLocals = composer.F();
            o1.g_2.a_2 node = o1.g_2.s;
            mz.a_2 outerFactory = node.a();
            mz.q_2 outerContent = w_2.a(modifier2);
            // For example, with modifierFlags 4: 4<<3 = 32, 32<<9 = 16384, 16384 & 7168 = 0. So
            // outerFlags is always 6, and 6>>3 & 112 passes 0 below.
            int outerFlags = (modifierFlags << 3 & 112) << 9 & 7168 | 6;
            if (!(composer.v() instanceof j0.f_2)) {
                j0.j_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(outerFactory);
            } else {
                composer.I();
            }
            j0.l_2 outerUpdater = p3_2.a(composer);
            p3_2.b(outerUpdater, outerPolicy, node.e());
            p3_2.b(outerUpdater, outerLocals, node.g());
            mz.p_2 outerSetKey = node.b();
            // The key and its setter are written only when n() is true or the stored key differs,
            // so an unchanged key writes nothing.
            if (outerUpdater.n() || !nz.p_2.b(outerUpdater.f(), outerKey)) {
                outerUpdater.K(outerKey);
                outerUpdater.J(outerKey, outerSetKey);
            }
            outerContent.invoke(m2_2.a(m2_2.b(composer)), composer, outerFlags >> 3 & 112);
            composer.e(2058660585);
            v.j_2 columnScope = v.j_2.a;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            // Header row: title column on the start side, extra content on the end side.
            androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.v_2.h(modifierCompanion, 0.0F, 1, null);
            androidx.compose.foundation.layout.d_2.e_2 headerArrangement = arrangement.d();
            u0.b_2.c_2 headerAlignment = alignment.k();
            composer.e(693286680);
            f0_2 headerPolicy = t_2.a(headerArrangement, headerAlignment, composer, 54);
            composer.e(-1323940314);
            int headerKey = j0.j_2.a(composer, 0);
            v_2 headerLocals = composer.F();
            mz.a_2 headerFactory = node.a();
            mz.q_2 headerContent = w_2.a(headerModifier);
            if (!(composer.v() instanceof j0.f_2)) {
                j0.j_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(headerFactory);
            } else {
                composer.I();
            }
            j0.l_2 headerUpdater = p3_2.a(composer);
            p3_2.b(headerUpdater, headerPolicy, node.e());
            p3_2.b(headerUpdater, headerLocals, node.g());
            mz.p_2 headerSetKey = node.b();
            if (headerUpdater.n() || !nz.p_2.b(headerUpdater.f(), headerKey)) {
                headerUpdater.K(headerKey);
                headerUpdater.J(headerKey, headerSetKey);
            }
            headerContent.invoke(m2_2.a(m2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            h0_2 rowScope = i0_2.a;
            composer.e(-483455358);
            f0_2 titleColumnPolicy = androidx.compose.foundation.layout.j_2.a(arrangement.f(), alignment.j(), composer, 0);
            composer.e(-1323940314);
            int titleColumnKey = j0.j_2.a(composer, 0);
            v_2 titleColumnLocals = composer.F();
            mz.a_2 titleColumnFactory = node.a();
            mz.q_2 titleColumnContent = w_2.a(modifierCompanion);
            if (!(composer.v() instanceof j0.f_2)) {
                j0.j_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(titleColumnFactory);
            } else {
                composer.I();
            }
            j0.l_2 titleColumnUpdater = p3_2.a(composer);
            p3_2.b(titleColumnUpdater, titleColumnPolicy, node.e());
            p3_2.b(titleColumnUpdater, titleColumnLocals, node.g());
            mz.p_2 titleColumnSetKey = node.b();
            if (titleColumnUpdater.n() || !nz.p_2.b(titleColumnUpdater.f(), titleColumnKey)) {
                titleColumnUpdater.K(titleColumnKey);
                titleColumnUpdater.J(titleColumnKey, titleColumnSetKey);
            }
            titleColumnContent.invoke(m2_2.a(m2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            k0_2.a(androidx.compose.foundation.layout.v_2.i(modifierCompanion, h2.h_2.l(6)), composer, 6);
            // Title row: title text and the optional label.
            composer.e(693286680);
            f0_2 titleRowPolicy = t_2.a(arrangement.e(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int titleRowKey = j0.j_2.a(composer, 0);
            v_2 titleRowLocals = composer.F();
            mz.a_2 titleRowFactory = node.a();
            mz.q_2 titleRowContent = w_2.a(modifierCompanion);
            if (!(composer.v() instanceof j0.f_2)) {
                j0.j_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(titleRowFactory);
            } else {
                composer.I();
            }
            j0.l_2 titleRowUpdater = p3_2.a(composer);
            p3_2.b(titleRowUpdater, titleRowPolicy, node.e());
            p3_2.b(titleRowUpdater, titleRowLocals, node.g());
            mz.p_2 titleRowSetKey = node.b();
            if (titleRowUpdater.n() || !nz.p_2.b(titleRowUpdater.f(), titleRowKey)) {
                titleRowUpdater.K(titleRowKey);
                titleRowUpdater.J(titleRowKey, titleRowSetKey);
            }
            titleRowContent.invoke(m2_2.a(m2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.ui.e_2 titleModifier = rowScope.b(modifierCompanion);
            a1_2 theme = a1_2.a;
            int themeKey = a1_2.b;
            // flags >> 3 & 14 moves title's slot down to bits 1–3: 112>>3 = 14.
            i2_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(composer, themeKey).h(), composer,
                    flags >> 3 & 14, 0, 65532);
            composer.e(3479535);
            if (showLabel) {
                androidx.compose.ui.e_2 labelModifier = rowScope.b(androidx.compose.foundation.layout.q_2.m(modifierCompanion, h2.h_2.l(16), 0.0F,
                        0.0F, 0.0F, 14, null));
                String labelText = r1.g_2.a(2131952530, composer, 6);
                u1.h0_2 labelStyle = theme.c(composer, themeKey).i();
                i2_2.b(labelText, labelModifier, 0L, 0L, null, z1.q_2.b.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                        196608, 0, 65500);
            }
            // Every composer.e above is closed by one O(), and every s() by one P(), innermost
            // first. Adding or removing a child must keep them paired, or later groups nest
            // wrongly.
            composer.O();
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            composer.e(-329644099);
            // The subtitle appears under the title row only when it is non-null.
            if (subtitle2 != null) {
                // flags >> 6 & 14 moves subtitle's slot to bits 1–3: 896>>6 = 14.
                i2_2.b(subtitle2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        flags >> 6 & 14, 0, 131070);
            }
            composer.O();
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            // extra runs after the title column closes, so it is the header row's second child.
            // Its slot moves down: 57344>>12 = 14.
            extra2.invoke(composer, flags >> 12 & 14);
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            k0_2.a(androidx.compose.foundation.layout.v_2.i(modifierCompanion, h2.h_2.l(16)), composer, 6);
            // content comes after the header and the 16dp element, inside the outer column. Its
            // slot: 458752>>15 = 14.
            content.invoke(composer, flags >> 15 & 14);
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        }
        // The resolved values are captured, but defaults is passed again. On restart, omitted
        // parameters are reset by the same branches.
        k2_2 scope = composer.x();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = modifier2;
            final String restartSubtitle = subtitle2;
            final boolean restartShowLabel = showLabel;
            final mz.p_2 restartExtra = extra2;
            final class BaseMeTabSectionRecompose extends nz.r_2 implements mz.p_2 {
                BaseMeTabSectionRecompose() {
                    super(2);
                }

                public final void compose(j0.l_2 restartComposer, int i) {
                    BaseMeTabSectionKt.BaseMeTabSection(restartModifier, title, restartSubtitle, restartShowLabel, restartExtra, content, restartComposer, d2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    compose((j0.l_2) p1, ((Number) p2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new BaseMeTabSectionRecompose());
        }
    }
}
