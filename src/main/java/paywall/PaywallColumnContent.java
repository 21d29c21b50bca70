/*
 * Builds the body of the paywall inside the scaffold's content slot. A root box, padded by the
 * scaffold's content padding, holds a column with two parts. The upper, weighted part is a
 * vertically scrolling area with the header image, title, five stars, ratings text, four benefit
 * rows and, while the state is Initial or Loading, a loader. The lower part, present only for a
 * Loaded state, is the product panel with its purchase button and fine print. A close button
 * follows the column in the root box, and the trial-toggle selection lives in a remembered
 * MutableState that ProductSelectedHandler writes and PurchaseClick reads through the two public
 * accessors.
 */
package paywall;

import composecalls.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import composecalls.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import composecalls.SizeKt;
import androidx.compose.ui.Modifier;

import com.torrono.paywall.R;

import app.rive.CloseButtonKt;
import app.rive.RaisedButtonKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import composecalls.Color;
import composecalls.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import composecalls.ProgressIndicatorKt;
import composecalls.TextKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.paywall.PaywallProduct;
import app.paywall.ProductChoice;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import composecalls.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import composecalls.Updater;

import composecalls.RoundedCornerShapeKt;

import composecalls.TextAlign;

import androidx.compose.ui.Alignment;

import composecalls.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.paywall.product.ProductContentKt;
import app.paywall.product.BenefitRowKt;

/**
 * Content lambda passed to the scaffold via ComposableLambdaKt.composableLambda. Its three
 * captured values are fixed per instance. PaywallScreenKt creates a new instance each time its
 * screen content runs, so the latest state and callbacks reach this body through the constructor
 * and not through mutation.
 */
final class PaywallColumnContent extends Lambda implements Function3 {
    /**
     * State decides which blocks appear: the loader for Initial or Loading, the product panel for
     * Loaded, and the close button for Loading or a closable Loaded state.
     */
    final PaywallState $state;
    final Function0<Unit> $onClose;
    final Function1<? super PaywallProduct, Unit> $onPurchase;

    PaywallColumnContent(PaywallState paywallState, Function0<Unit> function0, Function1<? super PaywallProduct, Unit> function1) {
        super(3);
        this.$state = paywallState;
        this.$onClose = function0;
        this.$onPurchase = function1;
    }

    /**
     * Public wrappers over the private state helpers. ProductSelectedHandler uses the setter and
     * PurchaseClick uses the getter, so every read and write of the selection goes through the
     * same remembered MutableState.
     */
    public static final PaywallProduct access$getSelectedProduct(MutableState mutableState) {
        return readSelectedProduct(mutableState);
    }

    public static final void access$setSelectedProduct(MutableState mutableState, PaywallProduct paywallProduct) {
        writeSelectedProduct(mutableState, paywallProduct);
    }

    /**
     * The unchecked cast relies on the state having been created from a PaywallProduct and written
     * only with PaywallProduct values, which holds for ProductSelectedHandler, the writer shown
     * here.
     */
    private static final PaywallProduct readSelectedProduct(MutableState mutableState) {
        return (PaywallProduct) mutableState.getValue();
    }

    private static final void writeSelectedProduct(MutableState mutableState, PaywallProduct value) {
        mutableState.setValue(value);
    }

    /**
     * Emits the whole body for one content slot. Containers nest strictly. Each one opens two
     * replaceable groups, a reusable node and a third group, then closes them in the reverse run
     * endReplaceableGroup, endNode, endReplaceableGroup, endReplaceableGroup. Moving a child
     * across one of these closing runs moves it into a different parent, and an unbalanced start
     * or end corrupts the composer's slot layout.
     */
    public final void invoke(PaddingValues contentPadding, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // The three-bit field for contentPadding. If the caller left it at 0, the composer
        // compares the padding with the last value it saw and stores 4 when it differs or 2 when
        // it is the same.
        if (($changed & 0xe) == 0) {
            $changed |= $composer.changed(contentPadding) ? 4 : 2;
        }
        // The 0x5b mask keeps bit 0 plus the 2 and 8 bits of the first field and the 16 and 64
        // bits of the second. The body is skipped only when the masked value is exactly 18 (2 +
        // 16) and the composer is skipping. A changed padding stores 4, which the mask drops,
        // leaving 16, so the body recomposes.
        if (($changed & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The trace hooks run only while a trace is in progress. The event key is the same
            // number PaywallScreenKt passes to composableLambda for this content.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1198946117, $changed, -1,
                        "com.example.paywall.screen.PaywallScreen.<anonymous>.<anonymous> (PaywallScreen.kt:85)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // Only the root box receives the scaffold's content padding. Every inner container
            // starts again from the bare Modifier.Companion, so that padding is not applied a
            // second time further in.
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, contentPadding);
            PaywallState paywallState = this.$state;
            Function0<Unit> onClose = this.$onClose;
            Function1<? super PaywallProduct, Unit> onPurchase = this.$onPurchase;

            // Root box
            $composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Top-start alignment with propagateMinConstraints false. The close button, emitted
            // last in this box, therefore sits at the top start on top of the column, because
            // later box children are drawn over earlier ones.
            MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int rootHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rootLocals = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rootFactory = node.getConstructor();
            Function3 rootContent = LayoutKt.materializerOf(paddedModifier);
            // Each container checks the composer's applier before emitting a node. If it is not an
            // Applier, ComposablesKt.invalidApplier is called instead of building the node.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting), a new layout node is made from the factory. On
            // recomposition, the node already in this slot is reused, which is why the node calls
            // must keep the same order across recompositions.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rootFactory);
            } else {
                $composer.useNode();
            }
            Composer rootUpdater = Updater.a($composer);
            Updater.b(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
            Updater.b(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
            Function2 rootSetHash = node.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when the node is being inserted or
            // the hash differs from the remembered one, so an ordinary recomposition does not
            // rerun the setter. The same pattern is repeated for each container below.
            if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootHash)) {
                rootUpdater.updateRememberedValue(rootHash);
                rootUpdater.apply(rootHash, rootSetHash);
            }
            // The modifier's materialized content is applied to this node before any child is
            // emitted. The children then follow inside the group opened on the next line.
            rootContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Main column
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Function0 columnFactory = node.getConstructor();
            Function3 columnContent = LayoutKt.materializerOf(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.a($composer);
            Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);

            // Weighted content box
            Modifier weightModifier = ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy contentPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int contentHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap contentLocals = $composer.getCurrentCompositionLocalMap();
            Function0 contentFactory = node.getConstructor();
            Function3 contentContent = LayoutKt.materializerOf(weightModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(contentFactory);
            } else {
                $composer.useNode();
            }
            Composer contentUpdater = Updater.a($composer);
            Updater.b(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            Updater.b(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
            Function2 contentSetHash = node.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentHash)) {
                contentUpdater.updateRememberedValue(contentHash);
                contentUpdater.apply(contentHash, contentSetHash);
            }
            contentContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);

            // Scrollable column
            Modifier scrollModifier = ScrollKt.verticalScroll(modifier,
                    ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int scrollHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap scrollLocals = $composer.getCurrentCompositionLocalMap();
            Function0 scrollFactory = node.getConstructor();
            Function3 scrollContent = LayoutKt.materializerOf(scrollModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(scrollFactory);
            } else {
                $composer.useNode();
            }
            Composer scrollUpdater = Updater.a($composer);
            Updater.b(scrollUpdater, scrollPolicy, node.getSetMeasurePolicy());
            Updater.b(scrollUpdater, scrollLocals, node.getSetResolvedCompositionLocals());
            Function2 scrollSetHash = node.getSetCompositeKeyHash();
            if (scrollUpdater.getInserting() || !Intrinsics.areEqual(scrollUpdater.rememberedValue(), scrollHash)) {
                scrollUpdater.updateRememberedValue(scrollHash);
                scrollUpdater.apply(scrollHash, scrollSetHash);
            }
            scrollContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // Header artwork with a null content description and ContentScale FillWidth. It is
            // emitted before the padded title column, so that column's modifier does not apply to
            // it.
            Painter headerPainter = PainterResources_androidKt.painterResource(R.drawable.paywall_header, $composer, 0);
            ContentScale headerScale = ContentScale.Companion.getFillWidth();
            ImageKt.Image(headerPainter, null, SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), null, headerScale, 0.0F,
                    null, $composer, 25016, 104);

            // Header column
            Alignment.Horizontal headerAlignment = alignment.getCenterHorizontally();
            // Three spacing values are reused below. 16 goes into this column's modifier, the
            // spacers after the ratings text and after the benefits, and the product panel's shape
            // and modifiers. 12 goes into the spacer under the title and both purchase-button
            // modifiers. 8 goes into the benefits modifier, the spacers under the buttons and the
            // close-button modifier. Changing one value changes every place that uses it.
            float largeSpacing = 16;
            Modifier headerModifier = PaddingKt.i(modifier, Dp.l(largeSpacing));
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), headerAlignment, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int headerHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Function0 headerFactory = node.getConstructor();
            Function3 headerContent = LayoutKt.materializerOf(headerModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(headerFactory);
            } else {
                $composer.useNode();
            }
            Composer headerUpdater = Updater.a($composer);
            Updater.b(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            Updater.b(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetHash = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                headerUpdater.updateRememberedValue(headerHash);
                headerUpdater.apply(headerHash, headerSetHash);
            }
            headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // Title string at 20 sp in FontWeight Black.
            String headerText = StringResources_androidKt.stringResource(R.string.paywall_live_smarter_header, $composer, 0);
            TextAlign.b textAlign = TextAlign.b.INSTANCE;
            int headerAlign = textAlign.a();
            long headerFontSize = TextUnitKt.getSp(20);
            FontWeight.Companion fontWeight = FontWeight.Companion;
            TextKt.b(headerText, null, 0L, headerFontSize, null, fontWeight.getBlack(), null, 0L, null, TextAlign.g(headerAlign), 0L, 0,
                    false, 0, 0, null, null, $composer, 199680, 0, 130518);
            float mediumSpacing = 12;
            SpacerKt.Spacer(SizeKt.i(modifier, Dp.l(mediumSpacing)), $composer, 6);

            // Rating row
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy ratingPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int ratingHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap ratingLocals = $composer.getCurrentCompositionLocalMap();
            Function0 ratingFactory = node.getConstructor();
            Function3 ratingContent = LayoutKt.materializerOf(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ratingFactory);
            } else {
                $composer.useNode();
            }
            Composer ratingUpdater = Updater.a($composer);
            Updater.b(ratingUpdater, ratingPolicy, node.getSetMeasurePolicy());
            Updater.b(ratingUpdater, ratingLocals, node.getSetResolvedCompositionLocals());
            Function2 ratingSetHash = node.getSetCompositeKeyHash();
            if (ratingUpdater.getInserting() || !Intrinsics.areEqual(ratingUpdater.rememberedValue(), ratingHash)) {
                ratingUpdater.updateRememberedValue(ratingHash);
                ratingUpdater.apply(ratingHash, ratingSetHash);
            }
            ratingContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Icons.Filled iconSet = Icons.Filled.INSTANCE;
            ImageVector ratingIcon = StarKt.getStar(iconSet);
            ColorFilter.Companion colorFilter = ColorFilter.Companion;
            int ratingColor = R.color.torronoYellow;
            ImageKt.Image(ratingIcon, null, null, null, null, 0.0F,
                    ColorFilter.Companion.b(colorFilter, ColorResources_androidKt.colorResource(ratingColor, $composer, 0), 0, 2, null),
                    $composer, 48, 60);
            ImageKt.Image(StarKt.getStar(iconSet), null, null, null, null, 0.0F,
                    ColorFilter.Companion.b(colorFilter, ColorResources_androidKt.colorResource(ratingColor, $composer, 0), 0, 2, null),
                    $composer, 48, 60);
            ImageKt.Image(StarKt.getStar(iconSet), null, null, null, null, 0.0F,
                    ColorFilter.Companion.b(colorFilter, ColorResources_androidKt.colorResource(ratingColor, $composer, 0), 0, 2, null),
                    $composer, 48, 60);
            ImageKt.Image(StarKt.getStar(iconSet), null, null, null, null, 0.0F,
                    ColorFilter.Companion.b(colorFilter, ColorResources_androidKt.colorResource(ratingColor, $composer, 0), 0, 2, null),
                    $composer, 48, 60);
            ImageKt.Image(StarKt.getStar(iconSet), null, null, null, null, 0.0F,
                    ColorFilter.Companion.b(colorFilter, ColorResources_androidKt.colorResource(ratingColor, $composer, 0), 0, 2, null),
                    $composer, 48, 60);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // The fixed value 8000 is passed as the format argument of the ratings string, shown
            // with FontWeight Light.
            TextKt.b(StringResources_androidKt.stringResource(R.string.paywall_live_smarter_ratings, new Object[]{8000}, $composer, 64),
                    null, 0L, 0L, null, fontWeight.getLight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0,
                    131038);
            SpacerKt.Spacer(SizeKt.i(modifier, Dp.l(largeSpacing)), $composer, 6);

            // Benefits column
            Modifier benefitsCard = modifier;
            float smallSpacing = 8;
            Modifier benefitsModifier = PaddingKt.k(benefitsCard, 0.0F, Dp.l(smallSpacing), 1, null);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy benefitsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int benefitsHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap benefitsLocals = $composer.getCurrentCompositionLocalMap();
            Function0 benefitsFactory = node.getConstructor();
            Function3 benefitsContent = LayoutKt.materializerOf(benefitsModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(benefitsFactory);
            } else {
                $composer.useNode();
            }
            Composer benefitsUpdater = Updater.a($composer);
            Updater.b(benefitsUpdater, benefitsPolicy, node.getSetMeasurePolicy());
            Updater.b(benefitsUpdater, benefitsLocals, node.getSetResolvedCompositionLocals());
            Function2 benefitsSetHash = node.getSetCompositeKeyHash();
            if (benefitsUpdater.getInserting() || !Intrinsics.areEqual(benefitsUpdater.rememberedValue(), benefitsHash)) {
                benefitsUpdater.updateRememberedValue(benefitsHash);
                benefitsUpdater.apply(benefitsHash, benefitsSetHash);
            }
            benefitsContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // Four benefit rows. Each pairs the string, drawable and color resource that share its
            // number, with the accent color differing per row (pink, green, orange, cyan).
            BenefitRowKt.BenefitRow(StringResources_androidKt.stringResource(R.string.paywall_live_smarter_benefit1, $composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.paywall_benefit1, $composer, 0),
                    ColorResources_androidKt.colorResource(R.color.torronoPink, $composer, 0), 0L, $composer, 64, 8);
            BenefitRowKt.BenefitRow(StringResources_androidKt.stringResource(R.string.paywall_live_smarter_benefit2, $composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.paywall_benefit2, $composer, 0),
                    ColorResources_androidKt.colorResource(R.color.torronoGreen, $composer, 0), 0L, $composer, 64, 8);
            BenefitRowKt.BenefitRow(StringResources_androidKt.stringResource(R.string.paywall_live_smarter_benefit3, $composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.paywall_benefit3, $composer, 0),
                    ColorResources_androidKt.colorResource(R.color.torronoOrange, $composer, 0), 0L, $composer, 64, 8);
            BenefitRowKt.BenefitRow(StringResources_androidKt.stringResource(R.string.paywall_live_smarter_benefit4, $composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.paywall_benefit4, $composer, 0),
                    ColorResources_androidKt.colorResource(R.color.torronoCyan, $composer, 0), 0L, $composer, 64, 8);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            SpacerKt.Spacer(SizeKt.i(modifier, Dp.l(largeSpacing)), $composer, 6);
            // Closes the title column. The spacer just above is its last child.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // Progress indicator while the products are not loaded
            $composer.startReplaceableGroup(609080370);
            // The loader appears only for Initial and Loading; any other state, Loaded included,
            // skips it. It is the last child of the scrolling column, so it shows below the
            // benefits and scrolls with them.
            if (paywallState instanceof PaywallState.Initial || paywallState instanceof PaywallState.Loading) {
                // Full width with 32dp vertical padding. The box alignment comes from
                // alignment.getCenter().
                Modifier loaderModifier = PaddingKt.k(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), 0.0F, Dp.l(32), 1,
                        null);
                Alignment loaderAlignment = alignment.getCenter();
                $composer.startReplaceableGroup(733328855);
                // Center alignment places the box's only child, the progress indicator, in the
                // middle of the box.
                MeasurePolicy loaderPolicy = BoxKt.rememberBoxMeasurePolicy(loaderAlignment, false, $composer, 6);
                $composer.startReplaceableGroup(-1323940314);
                int loaderHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap loaderLocals = $composer.getCurrentCompositionLocalMap();
                Function0 loaderFactory = node.getConstructor();
                Function3 loaderContent = LayoutKt.materializerOf(loaderModifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(loaderFactory);
                } else {
                    $composer.useNode();
                }
                Composer loaderUpdater = Updater.a($composer);
                Updater.b(loaderUpdater, loaderPolicy, node.getSetMeasurePolicy());
                Updater.b(loaderUpdater, loaderLocals, node.getSetResolvedCompositionLocals());
                Function2 loaderSetHash = node.getSetCompositeKeyHash();
                if (loaderUpdater.getInserting() || !Intrinsics.areEqual(loaderUpdater.rememberedValue(), loaderHash)) {
                    loaderUpdater.updateRememberedValue(loaderHash);
                    loaderUpdater.apply(loaderHash, loaderSetHash);
                }
                loaderContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                ProgressIndicatorKt.a(null, Color.b.g(), Dp.l(3), 0L, 0, $composer, 432, 25);
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            }
            // Closes the loader group, then the scrolling column, then the weighted box. The
            // product panel that follows is therefore a direct child of the main column, below the
            // scroll area.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // Product choice and purchase button
            $composer.startReplaceableGroup(-1642272649);
            // Computed once and reused by the close-button condition at the end.
            boolean loaded = paywallState instanceof PaywallState.Loaded;
            if (loaded) {
                Arrangement.Vertical productsArrangement = arrangement.getBottom();
                // The chain starts by clipping the bare modifier to a shape built with the 16
                // spacing on two of its four corner arguments. The outer calls then wrap it,
                // taking a fixed color value and the 16 spacing as arguments. Modifiers act in
                // chain order, so reordering these calls changes whether the color and spacing
                // fall inside the clipped shape.
                Modifier productsModifier = PaddingKt.k(PaddingKt.k(BackgroundKt.d(ClipKt.clip(modifier,
                        RoundedCornerShapeKt.e(Dp.l(largeSpacing), Dp.l(largeSpacing), 0.0F, 0.0F, 12, null)),
                        ColorKt.Color(4294962402L), null, 2, null),
                        Dp.l(largeSpacing), 0.0F, 2, null), 0.0F, Dp.l(largeSpacing), 1, null);
                $composer.startReplaceableGroup(-483455358);
                // Bottom arrangement pushes the product content, button, spacer and fine print
                // against the panel's bottom edge.
                MeasurePolicy productsPolicy = ColumnKt.columnMeasurePolicy(productsArrangement, alignment.getStart(), $composer, 6);
                $composer.startReplaceableGroup(-1323940314);
                int productsHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap productsLocals = $composer.getCurrentCompositionLocalMap();
                Function0 productsFactory = node.getConstructor();
                Function3 productsContent = LayoutKt.materializerOf(productsModifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(productsFactory);
                } else {
                    $composer.useNode();
                }
                Composer productsUpdater = Updater.a($composer);
                Updater.b(productsUpdater, productsPolicy, node.getSetMeasurePolicy());
                Updater.b(productsUpdater, productsLocals, node.getSetResolvedCompositionLocals());
                Function2 productsSetHash = node.getSetCompositeKeyHash();
                if (productsUpdater.getInserting() || !Intrinsics.areEqual(productsUpdater.rememberedValue(), productsHash)) {
                    productsUpdater.updateRememberedValue(productsHash);
                    productsUpdater.apply(productsHash, productsSetHash);
                }
                productsContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                // The cast is guarded by the loaded check above. The branches below choose the
                // layout by the kind of ProductChoice.
                PaywallState.Loaded loadedState = (PaywallState.Loaded) paywallState;
                ProductChoice productShowcase = loadedState.getProductShowcase();
                // Single product: there is no selection state, and the one product is shown and
                // bought directly.
                if (productShowcase instanceof ProductChoice.Single) {
                    $composer.startReplaceableGroup(609081756);
                    ProductChoice.Single single = (ProductChoice.Single) productShowcase;
                    ProductContentKt.singleProductContent(single.getProduct(), modifier, $composer,
                            PaywallProduct.$stable, 0);
                    // In this branch the label is always the trial-positive string, whatever the
                    // trial length. Only the fine print below depends on the product's trial days.
                    String buttonText = StringResources_androidKt.stringResource(R.string.paywall_trial_button_positive, $composer, 0);
                    Modifier buttonModifier = PaddingKt.m(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), 0.0F,
                            Dp.l(mediumSpacing), 0.0F, 0.0F, 13, null);
                    // True exactly when the purchase state equals the Purchasing singleton. It is
                    // passed to the button as its third argument.
                    boolean purchasing = Intrinsics.areEqual(loadedState.getPurchaseState(),
                            PaywallState.Loaded.PurchaseState.Purchasing.INSTANCE);
                    $composer.startReplaceableGroup(639558517);
                    // The click handler is remembered and rebuilt only when the onPurchase
                    // instance or the ProductChoice differs from last time. The non-short-circuit
                    // | makes both changed calls run every time, so each comparison keeps its
                    // stored value current.
                    boolean invalid$iv = $composer.changedInstance(onPurchase) | $composer.changed(productShowcase);
                    Object it$iv = $composer.rememberedValue();
                    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                        it$iv = new TrialPurchaseClick(onPurchase, productShowcase);
                        $composer.updateRememberedValue(it$iv);
                    }
                    Function0 clickEvent = (Function0) it$iv;
                    $composer.endReplaceableGroup();
                    RaisedButtonKt.RaisedButton(buttonText, buttonModifier, purchasing, clickEvent, $composer, 48, 0);
                    SpacerKt.Spacer(SizeKt.i(modifier, Dp.l(smallSpacing)), $composer, 6);
                    // The fine print uses the trial text when the product has more than zero trial
                    // days and the no-trial text otherwise. For example, 7 days gives the trial
                    // text and 0 gives the no-trial text. Each case has its own group key, so the
                    // two texts do not share a slot.
                    if (single.getProduct().getNumberOfTrialDays() > 0) {
                        $composer.startReplaceableGroup(609082712);
                        String fineprint = StringResources_androidKt.stringResource(R.string.paywall_live_smarter_fineprint_trial,
                                $composer, 0);
                        long fineprintSize = TextUnitKt.getSp(12);
                        int fineprintAlign = textAlign.a();
                        TextKt.b(fineprint, null, ColorResources_androidKt.colorResource(R.color.textColorHintLight, $composer, 0),
                                fineprintSize, null, null, null, 0L, null, TextAlign.g(fineprintAlign), 0L, 0, false, 0, 0, null,
                                null, $composer, 3072, 0, 130546);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(609083189);
                        String fineprint = StringResources_androidKt.stringResource(R.string.paywall_live_smarter_fineprint_no_trial,
                                $composer, 0);
                        long fineprintSize = TextUnitKt.getSp(12);
                        int fineprintAlign = textAlign.a();
                        TextKt.b(fineprint, null, ColorResources_androidKt.colorResource(R.color.textColorHintLight, $composer, 0),
                                fineprintSize, null, null, null, 0L, null, TextAlign.g(fineprintAlign), 0L, 0, false, 0, 0, null,
                                null, $composer, 3072, 0, 130546);
                        $composer.endReplaceableGroup();
                    }
                    $composer.endReplaceableGroup();
                } else if (productShowcase instanceof ProductChoice.TrialToggle) {
                    $composer.startReplaceableGroup(609083765);
                    // The remember has no keys, so the state is created once from the toggle's
                    // default product and kept across recompositions. A later TrialToggle with a
                    // different default does not reset the current selection while this slot stays
                    // in the composition.
                    $composer.startReplaceableGroup(-492369756);
                    Object rememberedState = $composer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    // An empty slot means the state has never been created here, and that is the
                    // only case that creates it.
                    if (rememberedState == composerCompanion.getEmpty()) {
                        rememberedState = SnapshotStateKt.mutableStateOf(
                                ((ProductChoice.TrialToggle) productShowcase).getDefaultProduct(), SnapshotStateKt.structuralEqualityPolicy());
                        $composer.updateRememberedValue(rememberedState);
                    }
                    $composer.endReplaceableGroup();
                    MutableState selectedProductState = (MutableState) rememberedState;
                    ProductChoice.TrialToggle trialToggle = (ProductChoice.TrialToggle) productShowcase;
                    PaywallProduct defaultProduct = trialToggle.getDefaultProduct();
                    PaywallProduct toggledProduct = trialToggle.getToggledProduct();
                    $composer.startReplaceableGroup(639560200);
                    // The selection handler depends only on the state object, which does not
                    // change after creation, so it is normally built once.
                    boolean selectInvalid = $composer.changed(selectedProductState);
                    Object rememberedSelect = $composer.rememberedValue();
                    if (selectInvalid || rememberedSelect == composerCompanion.getEmpty()) {
                        rememberedSelect = new ProductSelectedHandler(selectedProductState);
                        $composer.updateRememberedValue(rememberedSelect);
                    }
                    Function1 onSelect = (Function1) rememberedSelect;
                    $composer.endReplaceableGroup();
                    Modifier cardModifier = modifier;
                    int productStable = PaywallProduct.$stable;
                    // onSelect is the only route shown here by which selectedProductState changes.
                    ProductContentKt.trialToggleProductContent(defaultProduct, toggledProduct, onSelect, cardModifier, $composer,
                            productStable << 3 | productStable, 0);
                    String buttonText;
                    // Reading the state's value during composition subscribes this scope, so a new
                    // selection recomposes the label. A product with trial days gets the
                    // trial-positive text, and one with 0 gets the purchase text.
                    if (readSelectedProduct(selectedProductState).getNumberOfTrialDays() > 0) {
                        $composer.startReplaceableGroup(609084402);
                        buttonText = StringResources_androidKt.stringResource(R.string.paywall_trial_button_positive, $composer, 0);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(609084542);
                        buttonText = StringResources_androidKt.stringResource(R.string.paywall_purchase_button, $composer, 0);
                        $composer.endReplaceableGroup();
                    }
                    Modifier buttonModifier = PaddingKt.m(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), 0.0F,
                            Dp.l(mediumSpacing), 0.0F, 0.0F, 13, null);
                    boolean purchasing = Intrinsics.areEqual(loadedState.getPurchaseState(),
                            PaywallState.Loaded.PurchaseState.Purchasing.INSTANCE);
                    $composer.startReplaceableGroup(639561148);
                    // Rebuilt only when onPurchase or the state object changes. The handler reads
                    // the state when clicked, so a new selection needs no new handler.
                    boolean clickInvalid = $composer.changedInstance(onPurchase) | $composer.changed(selectedProductState);
                    Object rememberedClick = $composer.rememberedValue();
                    if (clickInvalid || rememberedClick == composerCompanion.getEmpty()) {
                        rememberedClick = new PurchaseClick(onPurchase, selectedProductState);
                        $composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 clickEvent = (Function0) rememberedClick;
                    $composer.endReplaceableGroup();
                    RaisedButtonKt.RaisedButton(buttonText, buttonModifier, purchasing, clickEvent, $composer, 48, 0);
                    SpacerKt.Spacer(SizeKt.i(modifier, Dp.l(smallSpacing)), $composer, 6);
                    // Same fine-print rule as in the single branch, applied to whichever product
                    // is currently selected.
                    if (readSelectedProduct(selectedProductState).getNumberOfTrialDays() > 0) {
                        $composer.startReplaceableGroup(609085425);
                        String fineprint = StringResources_androidKt.stringResource(R.string.paywall_live_smarter_fineprint_trial,
                                $composer, 0);
                        long fineprintSize = TextUnitKt.getSp(12);
                        int fineprintAlign = textAlign.a();
                        TextKt.b(fineprint, null, ColorResources_androidKt.colorResource(R.color.textColorHintLight, $composer, 0),
                                fineprintSize, null, null, null, 0L, null, TextAlign.g(fineprintAlign), 0L, 0, false, 0, 0, null,
                                null, $composer, 3072, 0, 130546);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(609085902);
                        String fineprint = StringResources_androidKt.stringResource(R.string.paywall_live_smarter_fineprint_no_trial,
                                $composer, 0);
                        long fineprintSize = TextUnitKt.getSp(12);
                        int fineprintAlign = textAlign.a();
                        TextKt.b(fineprint, null, ColorResources_androidKt.colorResource(R.color.textColorHintLight, $composer, 0),
                                fineprintSize, null, null, null, 0L, null, TextAlign.g(fineprintAlign), 0L, 0, false, 0, 0, null,
                                null, $composer, 3072, 0, 130546);
                        $composer.endReplaceableGroup();
                    }
                    $composer.endReplaceableGroup();
                } else {
                    $composer.startReplaceableGroup(609086440);
                    $composer.endReplaceableGroup();
                }
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            }
            // Closes the product group, then the main column.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // Close button
            $composer.startReplaceableGroup(303892523);
            // Shown while Loading, or for Loaded when isClosable() is true. Initial and any other
            // state never show it, and a Loaded state with isClosable() false hides it.
            if (paywallState instanceof PaywallState.Loading || loaded && ((PaywallState.Loaded) paywallState).isClosable()) {
                // statusBarsPadding is applied first, keeping the button clear of the status bar
                // inset before the 8 spacing is added.
                Modifier closeModifier = PaddingKt.m(WindowInsetsPadding_androidKt.statusBarsPadding(modifier), Dp.l(smallSpacing), 0.0F, 0.0F, 0.0F, 14, null);
                Color.Companion colors = Color.b;
                CloseButtonKt.CloseButton(closeModifier, colors.g(), colors.a(), onClose, $composer, 432, 0);
            }
            $composer.endReplaceableGroup();
            // Closes the root box, mirroring the openings at the top of the method.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Generic entry that the scaffold calls. It unboxes the flags, forwards to the typed invoke
     * and returns Unit.
     */
    @Override
    public Object invoke(Object contentPadding, Object composer, Object changed) {
        invoke((PaddingValues) contentPadding, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
