package app.paywall.product;

import android.content.Context;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.j0_2;

import com.torrono.paywall.R$color;
import com.torrono.paywall.R$string;

import e0.d0_2;
import e0.i2_2;
import e0.y1_2;
import e0.z1_2;

import h2.h_2;

import j0.c3_2;
import j0.d2_2;
import j0.f_2;
import j0.j1_2;
import j0.m2_2;
import j0.p3_2;
import j0.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m1.f0_2;
import m1.w_2;

import app.paywall.PaywallPriceFormatter;
import app.paywall.PaywallProduct;
import app.paywall.Price;
import app.paywall.RecurringPrice;

import app.ui.layout.g0_2;
import app.ui.layout.i0_2;
import app.ui.layout.k0_2;

import z0.n1_2;

/**
 * Paywall product blocks. One draws a single product; the other switches between two products with
 * a toggle. Both show the product price and, under it, a fine-print line built from one billing
 * period's price.
 */
public abstract class ProductContentKt {
    /**
     * Draws one product: its price, a trial label when it has trial days, then the fine print. In
     * defaultBits, bit 0 marks the product as defaulted and bit 1 the modifier. When bit 1 is set,
     * the given modifier is replaced by e_2.a_5.
     */
    public static final void singleProductContent(final PaywallProduct product, e_2 modifier, Composer composer, final int changed, final int defaultBits) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(product, "product");
        Composer composerImpl = composer.q(1303085225);
        // changed packs three bits per parameter: mask 14 for product and mask 112 for modifier. A
        // defaulted parameter gets code 6 (or 48). If the caller left its slot at 0, R(...)
        // decides between 4 and 2 (or 32 and 16).
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.R(product) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultBits & 2;
        e_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.R(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Mask 91 keeps bit 0 and the low two bits of each slot. It equals 18 only when product
        // holds code 2, modifier holds code 16 and bit 0 is clear. Only then, and only if t() is
        // true, is drawing skipped through A().
        if ((dirty & 91) == 18 && composerImpl.t()) {
            composerImpl.A();
        } else {
            if (modifierDefault != 0) {
                modifier2 = e_2.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.T(1303085225, dirty, -1, "com.torrono.paywall.composables.SingleProductContent (ProductContent.kt:116)");
            }
            // The price text starts as the plain formatted price. A product with a billing
            // interval replaces it with the recurring form, and price2 then becomes the price of
            // one period.
            u1.d_2.a_2 builder = new u1.d_2.a_2(0, 1, null);
            builder.f(PaywallPriceFormatter.formatPrice(product.getPrice()));
            u1.d_2 annotatedText = builder.m();
            Price price2 = product.getPrice();
            composerImpl.e(66667646);
            if (product.getBillingInterval() != null) {
                annotatedText = PaywallPriceFormatter.formatRecurringPrice(
                        new RecurringPrice(product.getPrice(), product.getBillingInterval()),
                        (Context) composerImpl.C(j0_2.g()));
                // The fine print shows the price of a single billing period
                long perPeriodAmount = product.getPrice().getAmountRaw() / product.getBillingInterval().getPeriodCount();
                price2 = new Price(perPeriodAmount, product.getPrice().getCurrency());
            }
            composerImpl.O();
            // Moves the modifier's slot (mask 112) down into mask 14. For example, code 32 becomes
            // 4.
            int columnChanged = dirty >> 3 & 14;
            composerImpl.e(-483455358);
            androidx.compose.foundation.layout.d_2 arrangement = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.foundation.layout.d_2.l_2 verticalArrangement = arrangement.f();
            u0.b_2.a_2 alignment = u0.b_2.a;
            u0.b_2.b_3 horizontalAlignment = alignment.j();
            // columnChanged is at most 14, so shiftedChanged is at most 1 and both masks leave 0.
            // The layout call therefore always receives 0 here.
            int shiftedChanged = columnChanged >> 3;
            f0_2 columnPolicy = androidx.compose.foundation.layout.j_2.a(verticalArrangement, horizontalAlignment, composerImpl, shiftedChanged & 14 | shiftedChanged & 112);
            composerImpl.e(-1323940314);
            int compositeKeyHash = j0.j_2.a(composerImpl, 0);
            v_2 localMap = composerImpl.F();
            o1.g_2.a_2 node = o1.g_2.s;
            Function0 factory = node.a();
            Function3 skippableContent = w_2.a(modifier2);
            // After the shifts, the first term falls outside mask 7168, so contentChanged is
            // always 6, and the invoke below always receives 0.
            int contentChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
            if (!(composerImpl.v() instanceof f_2)) {
                j0.j_2.c();
            }
            composerImpl.s();
            if (composerImpl.n()) {
                composerImpl.m(factory);
            } else {
                composerImpl.I();
            }
            Composer updater = p3_2.a(composerImpl);
            p3_2.b(updater, columnPolicy, node.e());
            p3_2.b(updater, localMap, node.g());
            Function2 setHash = node.b();
            if (updater.n() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.J(compositeKeyHash, setHash);
            }
            skippableContent.invoke(m2_2.a(m2_2.b(composerImpl)), composerImpl, contentChanged >> 3 & 112);
            composerImpl.e(2058660585);
            v.j_2 columnScope = v.j_2.a;
            e_2.a_2 companion = e_2.a_5;
            float padding = 16;
            e_2 paddedModifier = androidx.compose.foundation.layout.q_2.j(companion, h_2.l(padding), h_2.l(padding));
            composerImpl.e(-483455358);
            f0_2 innerColumnPolicy = androidx.compose.foundation.layout.j_2.a(arrangement.f(), alignment.j(), composerImpl, 0);
            composerImpl.e(-1323940314);
            int innerKeyHash = j0.j_2.a(composerImpl, 0);
            v_2 innerLocalMap = composerImpl.F();
            Function0 innerFactory = node.a();
            Function3 innerContent = w_2.a(paddedModifier);
            if (!(composerImpl.v() instanceof f_2)) {
                j0.j_2.c();
            }
            composerImpl.s();
            if (composerImpl.n()) {
                composerImpl.m(innerFactory);
            } else {
                composerImpl.I();
            }
            Composer innerUpdater = p3_2.a(composerImpl);
            p3_2.b(innerUpdater, innerColumnPolicy, node.e());
            p3_2.b(innerUpdater, innerLocalMap, node.g());
            Function2 innerSetHash = node.b();
            if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.f(), innerKeyHash)) {
                innerUpdater.K(innerKeyHash);
                innerUpdater.J(innerKeyHash, innerSetHash);
            }
            innerContent.invoke(m2_2.a(m2_2.b(composerImpl)), composerImpl, 0);
            composerImpl.e(2058660585);
            androidx.compose.foundation.layout.d_2.e_2 startArrangement = arrangement.d();
            e_2 fullWidth = androidx.compose.foundation.layout.v_2.h(companion, 0.0F, 1, null);
            composerImpl.e(693286680);
            f0_2 rowPolicy = t_2.a(startArrangement, alignment.k(), composerImpl, 6);
            composerImpl.e(-1323940314);
            int rowKeyHash = j0.j_2.a(composerImpl, 0);
            v_2 rowLocalMap = composerImpl.F();
            Function0 rowFactory = node.a();
            Function3 rowContent = w_2.a(fullWidth);
            if (!(composerImpl.v() instanceof f_2)) {
                j0.j_2.c();
            }
            composerImpl.s();
            if (composerImpl.n()) {
                composerImpl.m(rowFactory);
            } else {
                composerImpl.I();
            }
            Composer rowUpdater = p3_2.a(composerImpl);
            p3_2.b(rowUpdater, rowPolicy, node.e());
            p3_2.b(rowUpdater, rowLocalMap, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.J(rowKeyHash, rowSetHash);
            }
            rowContent.invoke(m2_2.a(m2_2.b(composerImpl)), composerImpl, 0);
            composerImpl.e(2058660585);
            i0_2 rowScope = i0_2.a;
            i2_2.c(annotatedText, null, 0L, 0L, null, z1.q_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 196608, 0, 262110);
            composerImpl.e(795879639);
            // The label appears only for more than zero trial days. Zero or a negative count shows
            // nothing. The count is the string's format argument.
            if (product.getNumberOfTrialDays() > 0) {
                i2_2.b(r1.g_2.b(R$string.paywall_live_smarter_trial_label, new Object[]{Integer.valueOf(product.getNumberOfTrialDays())}, composerImpl, 64), null, 0L, 0L, null, null, null, 0L, null, f2.j_2.g(f2.j_2.b.b()), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130558);
            }
            // The closing calls mirror the openings in reverse. For each layout there is one O()
            // for e(2058660585), one P() for s(), and one O() for each of the two e(...) calls
            // before those. Adding or removing a nested layout must keep this mirror intact.
            composerImpl.O();
            composerImpl.O();
            composerImpl.P();
            composerImpl.O();
            composerImpl.O();
            k0_2.a(androidx.compose.foundation.layout.v_2.i(companion, h_2.l(4)), composerImpl, 6);
            // For a product without a billing interval, price2 is still the full price, so the
            // fine print repeats it.
            String finePrint = r1.g_2.b(R$string.paywall_trial_toggle_fine_print, new Object[]{PaywallPriceFormatter.formatPrice(price2)}, composerImpl, 64);
            long fontSize = h2.t_2.d(14);
            i2_2.b(finePrint, null, r1.b_2.a(R$color.textColorHintLight, composerImpl, 0), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
            composerImpl.O();
            composerImpl.P();
            composerImpl.O();
            composerImpl.O();
            composerImpl.O();
            composerImpl.P();
            composerImpl.O();
            composerImpl.O();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        // The restart calls this method again with the same product and the already resolved
        // modifier. It passes changed | 1 through d2_2.a and the same defaultBits. Because bit 1
        // stays set, a defaulted modifier resolves to e_2.a_5 again.
        ScopeUpdateScope scope = composerImpl.x();
        if (scope != null) {
            final e_2 restartModifier = modifier2;
            final class SingleProductRestart extends Lambda implements Function2 {
                SingleProductRestart() {
                    super(2);
                }

                public final void content(Composer composer, int i) {
                    ProductContentKt.singleProductContent(product, restartModifier, composer, d2_2.a(changed | 1), defaultBits);
                }

                @Override
                public Object invoke(Object p0, Object p1) {
                    content((Composer) p0, ((Number) p1).intValue());
                    return Unit.a;
                }
            }
            scope.a(new SingleProductRestart());
        }
    }

    /**
     * Shows defaultProduct while the toggle is off and toggledProduct while it is on. In
     * defaultBits, bits 0 to 3 stand for defaultProduct, toggledProduct, onProductSelected and
     * modifier. Their changed slots use masks 14, 112, 896 and 7168. The callback slot is checked
     * with l(...) rather than R(...).
     */
    public static final void trialToggleProductContent(final PaywallProduct defaultProduct, final PaywallProduct toggledProduct, final Function1<? super PaywallProduct, Unit> onProductSelected, e_2 modifier, Composer composer, final int changed, final int defaultBits) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(defaultProduct, "defaultProduct");
        Intrinsics.checkNotNullParameter(toggledProduct, "toggledProduct");
        Intrinsics.checkNotNullParameter(onProductSelected, "onProductSelected");
        Composer composerImpl = composer.q(851098743);
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.R(defaultProduct) ? 4 : 2) | changed;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.R(toggledProduct) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.l(onProductSelected) ? 256 : 128;
        }
        int modifierDefault = defaultBits & 8;
        e_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 7168) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.R(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // Mask 5851 keeps bit 0 and the low two bits of all four slots. 1170 is 2 + 16 + 128 +
        // 1024, meaning every slot holds its lower code.
        if ((dirty & 5851) == 1170 && composerImpl.t()) {
            composerImpl.A();
        } else {
            if (modifierDefault != 0) {
                modifier2 = e_2.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.T(851098743, dirty, -1, "com.torrono.paywall.composables.TrialToggleProductContent (ProductContent.kt:44)");
            }
            // Remembered toggle state, initially off
            composerImpl.e(-492369756);
            // A new state object is made only when f() returns the Composer.a.a() marker.
            // Otherwise the stored object is reused, so the toggle is not reset to false on each
            // pass.
            Object rememberedState = composerImpl.f();
            if (rememberedState == Composer.a.a()) {
                rememberedState = c3_2.j(Boolean.FALSE, null, 2, null);
                composerImpl.K(rememberedState);
            }
            composerImpl.O();
            final j1_2 toggleState = (j1_2) rememberedState;
            // The price text and the fine print follow the selected product. The toggle label
            // below does not.
            PaywallProduct selectedProduct = readToggle(toggleState) ? toggledProduct : defaultProduct;
            u1.d_2.a_2 builder = new u1.d_2.a_2(0, 1, null);
            builder.f(PaywallPriceFormatter.formatPrice(selectedProduct.getPrice()));
            u1.d_2 annotatedText = builder.m();
            Price price2 = selectedProduct.getPrice();
            composerImpl.e(1581697554);
            if (selectedProduct.getBillingInterval() != null) {
                annotatedText = PaywallPriceFormatter.formatRecurringPrice(
                        new RecurringPrice(selectedProduct.getPrice(), selectedProduct.getBillingInterval()),
                        (Context) composerImpl.C(j0_2.g()));
                // The fine print shows the price of a single billing period
                long perPeriodAmount = selectedProduct.getPrice().getAmountRaw() / selectedProduct.getBillingInterval().getPeriodCount();
                price2 = new Price(perPeriodAmount, selectedProduct.getPrice().getCurrency());
            }
            composerImpl.O();
            // The modifier's slot (mask 7168) is shifted by 9 into mask 14. For example, code 2048
            // becomes 4. The same always-zero results as in singleProductContent follow.
            int columnChanged = dirty >> 9 & 14;
            composerImpl.e(-483455358);
            androidx.compose.foundation.layout.d_2 arrangement = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.foundation.layout.d_2.l_2 verticalArrangement = arrangement.f();
            u0.b_2.a_2 alignment = u0.b_2.a;
            u0.b_2.b_3 horizontalAlignment = alignment.j();
            int shiftedChanged = columnChanged >> 3;
            f0_2 columnPolicy = androidx.compose.foundation.layout.j_2.a(verticalArrangement, horizontalAlignment, composerImpl, shiftedChanged & 112 | shiftedChanged & 14);
            composerImpl.e(-1323940314);
            int compositeKeyHash = j0.j_2.a(composerImpl, 0);
            v_2 localMap = composerImpl.F();
            o1.g_2.a_2 node = o1.g_2.s;
            Function0 factory = node.a();
            Function3 skippableContent = w_2.a(modifier2);
            int contentChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
            if (!(composerImpl.v() instanceof f_2)) {
                j0.j_2.c();
            }
            composerImpl.s();
            if (composerImpl.n()) {
                composerImpl.m(factory);
            } else {
                composerImpl.I();
            }
            Composer updater = p3_2.a(composerImpl);
            p3_2.b(updater, columnPolicy, node.e());
            p3_2.b(updater, localMap, node.g());
            Function2 setHash = node.b();
            if (updater.n() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.J(compositeKeyHash, setHash);
            }
            skippableContent.invoke(m2_2.a(m2_2.b(composerImpl)), composerImpl, contentChanged >> 3 & 112);
            composerImpl.e(2058660585);
            v.j_2 columnScope = v.j_2.a;
            e_2.a_2 companion = e_2.a_5;
            float padding = 16;
            e_2 paddedModifier = androidx.compose.foundation.layout.q_2.j(companion, h_2.l(padding), h_2.l(padding));
            composerImpl.e(-483455358);
            f0_2 innerColumnPolicy = androidx.compose.foundation.layout.j_2.a(arrangement.f(), alignment.j(), composerImpl, 0);
            composerImpl.e(-1323940314);
            int innerKeyHash = j0.j_2.a(composerImpl, 0);
            v_2 innerLocalMap = composerImpl.F();
            Function0 innerFactory = node.a();
            Function3 innerContent = w_2.a(paddedModifier);
            if (!(composerImpl.v() instanceof f_2)) {
                j0.j_2.c();
            }
            composerImpl.s();
            if (composerImpl.n()) {
                composerImpl.m(innerFactory);
            } else {
                composerImpl.I();
            }
            Composer innerUpdater = p3_2.a(composerImpl);
            p3_2.b(innerUpdater, innerColumnPolicy, node.e());
            p3_2.b(innerUpdater, innerLocalMap, node.g());
            Function2 innerSetHash = node.b();
            if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.f(), innerKeyHash)) {
                innerUpdater.K(innerKeyHash);
                innerUpdater.J(innerKeyHash, innerSetHash);
            }
            innerContent.invoke(m2_2.a(m2_2.b(composerImpl)), composerImpl, 0);
            composerImpl.e(2058660585);
            z1.q_2.a_2 fontWeights = z1.q_2.b;
            i2_2.c(annotatedText, null, 0L, 0L, null, fontWeights.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 196608, 0, 262110);
            String finePrint = r1.g_2.b(R$string.paywall_trial_toggle_fine_print, new Object[]{PaywallPriceFormatter.formatPrice(price2)}, composerImpl, 64);
            long fontSize = h2.t_2.d(14);
            i2_2.b(finePrint, null, r1.b_2.a(R$color.textColorHintLight, composerImpl, 0), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
            composerImpl.O();
            composerImpl.P();
            composerImpl.O();
            composerImpl.O();
            long dividerColor = r1.b_2.a(R$color.divider, composerImpl, 0);
            float dividerThickness = h_2.l(1);
            d0_2.a(androidx.compose.foundation.layout.v_2.h(companion, 0.0F, 1, null), dividerColor, dividerThickness, 0.0F, composerImpl, 390, 8);
            // The mask 5 marks the first and third padding arguments as defaulted. Only the
            // explicit 8 and 12 are applied, and the outer call adds padding with the same 16 used
            // for the column.
            e_2 toggleRowModifier = androidx.compose.foundation.layout.v_2.h(androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.layout.q_2.m(companion,
                    0.0F, h_2.l(8), 0.0F, h_2.l(12), 5, null), h_2.l(padding), 0.0F, 2, null), 0.0F, 1, null);
            u0.b_2.c_2 verticalAlignment = alignment.h();
            composerImpl.e(693286680);
            f0_2 rowPolicy = t_2.a(arrangement.e(), verticalAlignment, composerImpl, 48);
            composerImpl.e(-1323940314);
            int rowKeyHash = j0.j_2.a(composerImpl, 0);
            v_2 rowLocalMap = composerImpl.F();
            Function0 rowFactory = node.a();
            Function3 rowContent = w_2.a(toggleRowModifier);
            if (!(composerImpl.v() instanceof f_2)) {
                j0.j_2.c();
            }
            composerImpl.s();
            if (composerImpl.n()) {
                composerImpl.m(rowFactory);
            } else {
                composerImpl.I();
            }
            Composer rowUpdater = p3_2.a(composerImpl);
            p3_2.b(rowUpdater, rowPolicy, node.e());
            p3_2.b(rowUpdater, rowLocalMap, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.J(rowKeyHash, rowSetHash);
            }
            rowContent.invoke(m2_2.a(m2_2.b(composerImpl)), composerImpl, 0);
            composerImpl.e(2058660585);
            i0_2 rowScope = i0_2.a;
            // The trial day count always comes from toggledProduct, whatever the current toggle
            // value.
            String toggleLabel = r1.g_2.b(R$string.paywall_trial_toggle_label, new Object[]{Integer.valueOf(toggledProduct.getNumberOfTrialDays())}, composerImpl, 64);
            z1.q_2 fontWeight = fontWeights.a();
            i2_2.b(toggleLabel, g0_2.a(rowScope, companion, 1.0F, false, 2, null), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 196608, 0, 131036);
            // The switch receives the value read during this pass. Only the handler below changes
            // the state.
            boolean readToggle = readToggle(toggleState);
            final class ToggleChange extends Lambda implements Function1 {
                ToggleChange() {
                    super(1);
                }

                /**
                 * The handler writes the new value first, then reads it back to pick the product,
                 * so the callback gets the product matching the new value. onProductSelected is
                 * called only from here, never while drawing, so the initial defaultProduct is not
                 * reported.
                 */
                public final void onToggle(boolean toggled) {
                    ProductContentKt.setToggled(toggleState, toggled);
                    onProductSelected.invoke(ProductContentKt.isToggled(toggleState) ? toggledProduct : defaultProduct);
                }

                @Override
                public Object invoke(Object p0) {
                    onToggle(((Boolean) p0).booleanValue());
                    return Unit.a;
                }
            }
            ToggleChange onCheckedChange = new ToggleChange();
            y1_2 toggleColors = y1_2.a;
            long checkedTrackColor = r1.b_2.a(R$color.torronoOrange, composerImpl, 0);
            n1_2.a_2 colors = n1_2.b;
            z1_2.a(readToggle, onCheckedChange, null, false, null,
                    toggleColors.a(checkedTrackColor, 0L, 0.0F, colors.c(), colors.c(), 0.0F, 0L, 0L, 0L, 0L, composerImpl, 27648, y1_2.b, 998), composerImpl, 0, 28);
            composerImpl.O();
            composerImpl.P();
            composerImpl.O();
            composerImpl.O();
            composerImpl.O();
            composerImpl.P();
            composerImpl.O();
            composerImpl.O();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scope = composerImpl.x();
        if (scope != null) {
            final e_2 restartModifier = modifier2;
            final class TrialToggleRestart extends Lambda implements Function2 {
                TrialToggleRestart() {
                    super(2);
                }

                public final void content(Composer composer, int i) {
                    ProductContentKt.trialToggleProductContent(defaultProduct, toggledProduct, onProductSelected, restartModifier, composer, d2_2.a(changed | 1), defaultBits);
                }

                @Override
                public Object invoke(Object p0, Object p1) {
                    content((Composer) p0, ((Number) p1).intValue());
                    return Unit.a;
                }
            }
            scope.a(new TrialToggleRestart());
        }
    }

    /**
     * The state is created with Boolean.FALSE and written only with boolean values. The unboxing
     * here therefore never sees null from the shown code.
     */
    private static final boolean readToggle(j1_2 state) {
        return (Boolean) state.getValue_2();
    }

    private static final void writeToggle(j1_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Public wrappers over readToggle and writeToggle. ToggleChange uses them to read and write
     * the shared state.
     */
    public static final boolean isToggled(j1_2 state) {
        return readToggle(state);
    }

    public static final void setToggled(j1_2 state, boolean value) {
        writeToggle(state, value);
    }
}
