/*
 * Draws a paywall product card in Compose in two forms: a fixed card for one product, and a card
 * whose switch chooses between a default product and a trial product. Both compute the shown price
 * the same way: a plain formatted price, or, when the product has a billing interval, a
 * recurring-price string plus a per-month amount for the fine print. Each composable opens a
 * restart group and uses the changed and default bit masks to decide whether to skip. It then
 * emits nested column and row layout nodes whose start and end calls must stay balanced, and
 * registers a lambda that calls it again on recomposition. The toggle card keeps its on/off flag
 * in a remembered MutableState, which the four helpers at the end read and write, and reports each
 * switch change through onProductSelected.
 */
package app.paywall.product;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.torrono.paywall.R;

import composecalls.Color;
import composecalls.DividerKt;
import composecalls.Dp;
import composecalls.PaddingKt;
import composecalls.SizeKt;
import composecalls.SkippableUpdater;
import composecalls.SwitchDefaults;
import composecalls.TextAlign;
import composecalls.TextKt;
import composecalls.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.paywall.PaywallPriceFormatter;
import app.paywall.PaywallProduct;
import app.paywall.Price;
import app.paywall.RecurringPrice;

/**
 * Holds only static composables and state helpers; no instance is ever needed.
 */
public abstract class ProductContentKt {
    /**
     * Draws one product: its price, a trial label when it has trial days, then the fine print. In
     * defaultBits, bit 0 marks the product as defaulted and bit 1 the modifier. When bit 1 is set,
     * the given modifier is replaced by Modifier.Companion.
     */
    public static final void singleProductContent(final PaywallProduct product, Modifier modifier, Composer composer, final int changed, final int defaultBits) {
        // Each parameter owns a 3-bit field in changed and dirty: the product uses bits 1 to 3
        // (mask 14) and the modifier bits 4 to 6 (mask 112). Bit 0 is kept as the caller sent it.
        // A field is filled below only when the caller left it 0.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(product, "product");
        Composer composerImpl = composer.startRestartGroup(1303085225);
        // A defaulted product gets 6 in its field. Otherwise, if the caller left the field empty,
        // the composer compares the product with the value stored on the last pass and records 4
        // when it differs or 2 when it is the same.
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(product) ? 4 : 2) | changed;
        }
        // The modifier field follows the same scheme shifted by three bits: 48 when defaulted, 32
        // when different, 16 when unchanged.
        int modifierDefault = defaultBits & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Mask 91 keeps bit 0 and bits 1, 3, 4 and 6, and drops bits 2 and 5. So 6 reads like 2
        // and 48 like 16, while 4 or 32 leaves no match. Example: product field 2 and modifier
        // field 16 with bit 0 clear give 18, and the body is skipped if the composer allows it.
        // Because dirty keeps the caller's bit 0, a set bit 0 always forces the body to run.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default modifier is substituted only after the skip decision. On a skipped pass
            // modifier2 stays as the caller passed it.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // Tracing is opened here and closed at the end of the body under the same check, so
            // both happen on a pass or neither does.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1303085225, dirty, -1, "com.torrono.paywall.composables.SingleProductContent (ProductContent.kt:116)");
            }
            // The builder's 16 is only an initial capacity. This plain price text is discarded
            // when the product has a billing interval.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            builder.append(PaywallPriceFormatter.formatPrice(product.getPrice()));
            AnnotatedString annotatedText = builder.toAnnotatedString();
            // price2 feeds the fine print. It stays the full price unless the billing-interval
            // branch below replaces it.
            Price price2 = product.getPrice();
            // The branch reads LocalContext only when an interval exists. Wrapping it in its own
            // group keeps the slot layout of everything after it identical whether or not the
            // branch runs.
            composerImpl.startReplaceableGroup(66667646);
            if (product.getBillingInterval() != null) {
                // The recurring-price string replaces the plain price text entirely rather than
                // appending to it.
                annotatedText = PaywallPriceFormatter.formatRecurringPrice(
                        new RecurringPrice(product.getPrice(), product.getBillingInterval()),
                        (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                // The fine print shows the price of a single billing period
                long perPeriodAmount = product.getPrice().getAmountRaw() / product.getBillingInterval().getMonths();
                // Both operands of the division above are integral, because the quotient is stored
                // in a long without a cast. It therefore truncates: a raw amount of 5999 over 12
                // months gives 499. A month count of 0 would throw ArithmeticException. The
                // currency is carried over unchanged.
                price2 = new Price(perPeriodAmount, product.getPrice().getCurrency());
            }
            composerImpl.endReplaceableGroup();
            // Moves the modifier's field (bits 4 to 6) down to bits 1 to 3, so the outer column
            // sees the modifier's changed state as its first parameter. For example, 32 (modifier
            // changed) becomes 4.
            int columnChanged = dirty >> 3 & 14;
            composerImpl.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getStart();
            int shiftedChanged = columnChanged >> 3;
            // columnChanged is at most 14, so shifting it right by 3 leaves 0 or 1. Both masks
            // then yield 0, and the measure policy always receives 0 here.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, shiftedChanged & 14 | shiftedChanged & 112);
            composerImpl.startReplaceableGroup(-1323940314);
            // The key hash and the current composition locals are captured before the node is
            // opened so they can be pushed onto it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 skippableContent = LayoutKt.materializerOf(modifier2);
            // The inner expression lands in bits 13 to 15 after the shift by 9, outside mask 7168
            // (bits 10 to 12), so contentChanged is always 6. The invoke below then passes 6 >> 3
            // & 112, which is 0.
            int contentChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
            // invalidApplier is reached only if the composer's applier is null or not an Applier.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is built from the constructor. On later
            // passes the existing node at this slot is reused, which keeps its identity and state.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Composer updater = Updater.a(composerImpl);
            Updater.b(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the stored hash
            // differs, which avoids a node update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setHash);
            }
            // The caller's modifier is materialized onto the node before any child is emitted, so
            // it applies to the outer column.
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composerImpl)), composerImpl, contentChanged >> 3 & 112);
            // Content group of the outer column. It is closed by the third endReplaceableGroup
            // after the inner column's endNode, just before the outer endNode.
            composerImpl.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The single value 16 is passed as both arguments for the inner column's modifier.
            float padding = 16;
            Modifier paddedModifier = PaddingKt.j(companion, Dp.l(padding), Dp.l(padding));
            // The inner column repeats the node pattern with a fixed modifier, so it passes 0
            // flags instead of deriving them from dirty.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 innerFactory = node.getConstructor();
            Function3 innerContent = LayoutKt.materializerOf(paddedModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(innerFactory);
            } else {
                composerImpl.useNode();
            }
            Composer innerUpdater = Updater.a(composerImpl);
            Updater.b(innerUpdater, innerColumnPolicy, node.getSetMeasurePolicy());
            Updater.b(innerUpdater, innerLocalMap, node.getSetResolvedCompositionLocals());
            Function2 innerSetHash = node.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerSetHash);
            }
            innerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composerImpl)), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            Arrangement.Horizontal startArrangement = arrangement.getStart();
            // The row that holds the price and the optional trial label fills the full width.
            Modifier fullWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            composerImpl.startReplaceableGroup(693286680);
            // The 6 flag is passed with the start arrangement, which is a fixed value.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, alignment.getTop(), composerImpl, 6);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 rowFactory = node.getConstructor();
            Function3 rowContent = LayoutKt.materializerOf(fullWidth);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(rowFactory);
            } else {
                composerImpl.useNode();
            }
            Composer rowUpdater = Updater.a(composerImpl);
            Updater.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.b(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composerImpl)), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The price text, either plain or recurring, is drawn with the black font weight.
            TextKt.c(annotatedText, null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 196608, 0, 262110);
            // The trial label is conditional, so it gets its own group. Adding or removing it then
            // does not shift the slots of the spacer and fine print that follow.
            composerImpl.startReplaceableGroup(795879639);
            // The label appears only for a positive trial-day count. Zero or a negative count
            // shows nothing.
            if (product.getNumberOfTrialDays() > 0) {
                // The day count is boxed into the format arguments of the trial-label string
                // resource.
                TextKt.b(StringResources_androidKt.stringResource(R.string.paywall_live_smarter_trial_label, new Object[]{Integer.valueOf(product.getNumberOfTrialDays())}, composerImpl, 64), null, 0L, 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.b.b()), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130558);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // Closes the row node. The next two calls close its layout group and its row group, in
            // reverse order of opening.
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // The spacer, and the fine print after it, are emitted after the row closes, so they
            // stack below it inside the padded inner column.
            SpacerKt.Spacer(SizeKt.i(companion, Dp.l(4)), composerImpl, 6);
            // The fine print formats price2, so for a billing-interval product it shows the
            // truncated per-month amount rather than the total.
            String finePrint = StringResources_androidKt.stringResource(R.string.paywall_trial_toggle_fine_print, new Object[]{PaywallPriceFormatter.formatPrice(price2)}, composerImpl, 64);
            long fontSize = TextUnitKt.getSp(14);
            // The fine print uses a 14 sp size and the hint color resource.
            TextKt.b(finePrint, null, ColorResources_androidKt.colorResource(R.color.textColorHintLight, composerImpl, 0), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
            // Closes the inner column's content group, node and two groups, then the outer
            // column's content group, node and two groups. Any change to the nesting above must
            // keep this order.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart calls this method again with the same product and the already resolved
        // modifier. It passes changed | 1 through d2_2.a and the same defaultBits. Because bit 1
        // stays set, a defaulted modifier resolves to Modifier.Companion again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup can return null. In that case no restart lambda is registered.
        if (scope != null) {
            // Captures modifier2 as it stands. On a skipped pass that is still the caller's value,
            // and defaultBits decides whether it is replaced next time.
            final Modifier restartModifier = modifier2;
            final class SingleProductRestart extends Lambda implements Function2 {
                SingleProductRestart() {
                    super(2);
                }

                public final void content(Composer composer, int i) {
                    // The int the composer passes in is ignored. The flags come from the captured
                    // changed value.
                    ProductContentKt.singleProductContent(product, restartModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }

                @Override
                public Object invoke(Object p0, Object p1) {
                    // The second argument arrives boxed and is unboxed through Number.
                    content((Composer) p0, ((Number) p1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SingleProductRestart());
        }
    }

    /**
     * Shows the price of defaultProduct or toggledProduct depending on a remembered switch, and
     * calls onProductSelected with the matching product on each switch change. In defaultBits,
     * bits 0 to 2 mark the three value parameters and bit 3 the modifier.
     */
    public static final void trialToggleProductContent(final PaywallProduct defaultProduct, final PaywallProduct toggledProduct, final Function1<? super PaywallProduct, Unit> onProductSelected, Modifier modifier, Composer composer, final int changed, final int defaultBits) {
        // Four 3-bit fields: defaultProduct in bits 1 to 3 (mask 14), toggledProduct in bits 4 to
        // 6 (112), onProductSelected in bits 7 to 9 (896), and modifier in bits 10 to 12 (7168).
        int dirty = changed;
        Intrinsics.checkNotNullParameter(defaultProduct, "defaultProduct");
        Intrinsics.checkNotNullParameter(toggledProduct, "toggledProduct");
        Intrinsics.checkNotNullParameter(onProductSelected, "onProductSelected");
        Composer composerImpl = composer.startRestartGroup(851098743);
        // A defaulted parameter gets 6 in its field: 6, 48 or 384. Otherwise, if the field is
        // empty, the composer records changed (4, 32, 256) or same (2, 16, 128).
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(defaultProduct) ? 4 : 2) | changed;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(toggledProduct) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(onProductSelected) ? 256 : 128;
        }
        // Only bit 3 of defaultBits substitutes a value, and only for the modifier. Bits 0 to 2
        // just mark their fields.
        int modifierDefault = defaultBits & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 7168) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning every field reads unchanged. Mask 5851 drops each
        // field's middle bit, so a defaulted 6-pattern also matches, while any changed field or a
        // set bit 0 prevents the skip.
        if ((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(851098743, dirty, -1, "com.torrono.paywall.composables.TrialToggleProductContent (ProductContent.kt:44)");
            }
            // Remembered toggle state, initially off
            composerImpl.startReplaceableGroup(-492369756);
            // A new state object is made only when f() returns the Composer.Companion.getEmpty() marker.
            // Otherwise the stored object is reused, so the toggle is not reset to false on each
            // pass.
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == Composer.Companion.getEmpty()) {
                // Structural equality means writing the same Boolean again is not treated as a
                // change.
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedState);
            }
            composerImpl.endReplaceableGroup();
            // The same state object is read below and captured by the switch's change handler, so
            // both see one flag.
            final MutableState toggleState = (MutableState) rememberedState;
            // Reading the state during composition ties this scope to it, so a switch change
            // recomposes the card with the other product. false selects defaultProduct.
            PaywallProduct selectedProduct = readToggle(toggleState) ? toggledProduct : defaultProduct;
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            builder.append(PaywallPriceFormatter.formatPrice(selectedProduct.getPrice()));
            AnnotatedString annotatedText = builder.toAnnotatedString();
            Price price2 = selectedProduct.getPrice();
            // Same price logic as the single card, but applied to whichever product the switch
            // currently selects.
            composerImpl.startReplaceableGroup(1581697554);
            if (selectedProduct.getBillingInterval() != null) {
                annotatedText = PaywallPriceFormatter.formatRecurringPrice(
                        new RecurringPrice(selectedProduct.getPrice(), selectedProduct.getBillingInterval()),
                        (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                // The fine print shows the price of a single billing period
                long perPeriodAmount = selectedProduct.getPrice().getAmountRaw() / selectedProduct.getBillingInterval().getMonths();
                // Again a truncating integral division; a month count of 0 would throw
                // ArithmeticException.
                price2 = new Price(perPeriodAmount, selectedProduct.getPrice().getCurrency());
            }
            composerImpl.endReplaceableGroup();
            // Here the modifier's field sits in bits 10 to 12, so the shift is 9. For example,
            // 2048 (modifier changed) becomes 4.
            int columnChanged = dirty >> 9 & 14;
            composerImpl.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getStart();
            int shiftedChanged = columnChanged >> 3;
            // As in the single card, the shift leaves at most 1, so both masks give 0.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, shiftedChanged & 112 | shiftedChanged & 14);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 skippableContent = LayoutKt.materializerOf(modifier2);
            // Again the shifted term falls outside 7168, leaving 6, and the invoke below receives
            // 0.
            int contentChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Composer updater = Updater.a(composerImpl);
            Updater.b(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setHash);
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composerImpl)), composerImpl, contentChanged >> 3 & 112);
            composerImpl.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            float padding = 16;
            // The same 16 value is used again further down for the toggle row.
            Modifier paddedModifier = PaddingKt.j(companion, Dp.l(padding), Dp.l(padding));
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 innerFactory = node.getConstructor();
            Function3 innerContent = LayoutKt.materializerOf(paddedModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(innerFactory);
            } else {
                composerImpl.useNode();
            }
            Composer innerUpdater = Updater.a(composerImpl);
            Updater.b(innerUpdater, innerColumnPolicy, node.getSetMeasurePolicy());
            Updater.b(innerUpdater, innerLocalMap, node.getSetResolvedCompositionLocals());
            Function2 innerSetHash = node.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerSetHash);
            }
            innerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composerImpl)), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // The price text for the selected product is drawn with the black font weight.
            TextKt.c(annotatedText, null, 0L, 0L, null, fontWeights.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 196608, 0, 262110);
            // The fine print follows the selected product, so it changes with the switch.
            String finePrint = StringResources_androidKt.stringResource(R.string.paywall_trial_toggle_fine_print, new Object[]{PaywallPriceFormatter.formatPrice(price2)}, composerImpl, 64);
            long fontSize = TextUnitKt.getSp(14);
            TextKt.b(finePrint, null, ColorResources_androidKt.colorResource(R.color.textColorHintLight, composerImpl, 0), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // The divider is emitted after the inner column is closed. It is therefore a direct
            // child of the outer column, between the price block and the toggle row.
            long dividerColor = ColorResources_androidKt.colorResource(R.color.divider, composerImpl, 0);
            float dividerThickness = Dp.l(1);
            DividerKt.a(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), dividerColor, dividerThickness, 0.0F, composerImpl, 390, 8);
            // Built from the 16 padding value plus 8 and 12, then stretched to the full width.
            Modifier toggleRowModifier = SizeKt.fillMaxWidth$default(PaddingKt.k(PaddingKt.m(companion,
                    0.0F, Dp.l(8), 0.0F, Dp.l(12), 5, null), Dp.l(padding), 0.0F, 2, null), 0.0F, 1, null);
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            composerImpl.startReplaceableGroup(693286680);
            // The row centers its children vertically, and 48 is the flag passed with that fixed
            // alignment.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composerImpl, 48);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 rowFactory = node.getConstructor();
            Function3 rowContent = LayoutKt.materializerOf(toggleRowModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(rowFactory);
            } else {
                composerImpl.useNode();
            }
            Composer rowUpdater = Updater.a(composerImpl);
            Updater.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.b(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composerImpl)), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label always shows toggledProduct's trial days, whichever product is currently
            // selected.
            String toggleLabel = StringResources_androidKt.stringResource(R.string.paywall_trial_toggle_label, new Object[]{Integer.valueOf(toggledProduct.getNumberOfTrialDays())}, composerImpl, 64);
            FontWeight fontWeight = fontWeights.getBlack();
            // A weight of 1 with fill set gives the label all the width left after the switch,
            // which pushes the switch to the row's end.
            TextKt.b(toggleLabel, rowScope.weight(companion, 1.0F, true), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 196608, 0, 131036);
            // The same state is read again to set the switch's checked value.
            boolean readToggle = readToggle(toggleState);
            // Handles the switch change: it stores the new value and then tells the caller which
            // product now applies.
            final class ToggleChange extends Lambda implements Function1 {
                ToggleChange() {
                    super(1);
                }

                public final void onToggle(boolean toggled) {
                    // The write must come first. The product chosen below reads the flag back, so
                    // toggled true yields toggledProduct and false yields defaultProduct.
                    ProductContentKt.setToggled(toggleState, toggled);
                    onProductSelected.invoke(ProductContentKt.isToggled(toggleState) ? toggledProduct : defaultProduct);
                }

                @Override
                public Object invoke(Object p0) {
                    onToggle(((Boolean) p0).booleanValue());
                    return Unit.INSTANCE;
                }
            }
            // A new handler instance is created on every pass that runs the body. It captures this
            // pass's products and callback.
            ToggleChange onCheckedChange = new ToggleChange();
            SwitchDefaults toggleColors = SwitchDefaults.INSTANCE;
            // The checked track color comes from a resource. The two colors.c() values are passed
            // for two other color slots.
            long checkedTrackColor = ColorResources_androidKt.colorResource(R.color.torronoOrange, composerImpl, 0);
            Color.Companion colors = Color.b;
            // The switch does not hold its own state. It shows readToggle and asks the handler to
            // change it, and the recomposition caused by the state write then updates the checked
            // value.
            SwitchKt.Switch(readToggle, onCheckedChange, null, false, null,
                    toggleColors.a(checkedTrackColor, 0L, 0.0F, colors.c(), colors.c(), 0.0F, 0L, 0L, 0L, 0L, composerImpl, 27648, androidx.compose.material.SwitchDefaults.$stable, 998), composerImpl, 0, 28);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in the single card, a scope is registered only when the composer returns one.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier2;
            final class TrialToggleRestart extends Lambda implements Function2 {
                TrialToggleRestart() {
                    super(2);
                }

                public final void content(Composer composer, int i) {
                    // The restart passes the same arguments and defaultBits, with changed | 1
                    // through updateChangedFlags. A defaulted modifier is therefore substituted
                    // again on the next run.
                    ProductContentKt.trialToggleProductContent(defaultProduct, toggledProduct, onProductSelected, restartModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }

                @Override
                public Object invoke(Object p0, Object p1) {
                    content((Composer) p0, ((Number) p1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TrialToggleRestart());
        }
    }

    /**
     * The state value is cast to Boolean and unboxed. A null would throw, but this file only
     * stores Boolean.FALSE or a boxed boolean.
     */
    private static final boolean readToggle(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * The boolean is autoboxed on write. Under the structural policy, writing an equal value does
     * not recompose.
     */
    private static final void writeToggle(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Public delegate to readToggle, used by the switch handler.
     */
    public static final boolean isToggled(MutableState state) {
        return readToggle(state);
    }

    /**
     * Public delegate to writeToggle, used by the switch handler before it reads the flag back.
     */
    public static final void setToggled(MutableState state, boolean value) {
        writeToggle(state, value);
    }
}
