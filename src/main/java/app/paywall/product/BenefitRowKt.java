/*
 * Draws one benefit line as a Compose row: a small tinted box that centers the icon painter, then
 * a spacer, then the text in textColor. The text is first turned into a Spanned by toHtmlSpanned,
 * and toAnnotatedString then rewrites that into styled ranges. BenefitRow builds the row and box
 * layout nodes by hand through the Composer, so its start and end group calls must stay matched
 * and in reverse order. A color left to its default is read from a color resource during
 * composition. Last, a restart lambda is registered that calls BenefitRow again with the same
 * arguments and flags.
 */
package app.paywall.product;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import com.torrono.paywall.R;

import composecalls.BackgroundKt;
import composecalls.Dp;
import composecalls.FontStyle;
import composecalls.PaddingKt;
import composecalls.RoundedCornerShapeKt;
import composecalls.SizeKt;
import composecalls.SkippableUpdater;
import composecalls.SpanStyle;
import composecalls.TextKt;
import composecalls.Updater;

import app.ui.extensions.HtmlExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BenefitRowKt {

    /**
     * Has no skip check on changed, so every call or restart runs the whole body. text and icon
     * must be non-null. In defaults, bit 4 selects the default backgroundColor and bit 8 the
     * default textColor.
     */
    public static final void BenefitRow(String text, Painter icon, long backgroundColor, long textColor, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(icon, "icon");
        // Opens the restart group that endRestartGroup closes at the bottom; everything emitted in
        // between belongs to this call's recompose scope.
        Composer restartComposer = composer.startRestartGroup(-334111033);
        Integer noChanges = 0;
        int dirty;
        // The caller left backgroundColor out, so it comes from R.color.torronoRed. Its changed
        // slot (0x380, bits 7 to 9) is cleared, because the caller's flags no longer describe the
        // value used.
        if ((defaults & 4) != 0) {
            backgroundColor = ColorResources_androidKt.colorResource(R.color.torronoRed, restartComposer, 0);
            dirty = changed & ~0x380;
        } else {
            dirty = changed;
        }
        // Same for textColor, with defaults bit 8 and slot 0x1c00 (bits 10 to 12). Clearing it
        // also zeroes what the Text call later receives from that slot.
        if ((defaults & 8) != 0) {
            textColor = ColorResources_androidKt.colorResource(R.color.textPrimaryOnBackground, restartComposer, 0);
            dirty &= ~0x1c00;
        }
        // traceEventStart is paired with the guarded ComposerKt.traceEventEnd() call after the row, and both
        // sit under the same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-334111033, dirty, -1, "com.torrono.paywall.composables.BenefitRow (BenefitRow.kt:44)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
        float verticalPadding = Dp.l(8);
        Modifier modifier = PaddingKt.j(fillWidth, Dp.l(12), verticalPadding);
        // Group 693286680 wraps layout group -1323940314, which wraps the node and its content
        // group 2058660585. The matching end calls at the bottom close them in reverse.
        restartComposer.startReplaceableGroup(693286680);
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 rowConstructor = node.getConstructor();
        Function3 rowMaterializer = LayoutKt.materializerOf(modifier);
        // Nodes may only be emitted when the current applier is an Applier; otherwise
        // invalidApplier is called before any node is touched.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On first composition a new layout node is built from the constructor; on recomposition
        // the node already in the slot table is reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = Updater.a(restartComposer);
        Updater.b(rowUpdater, rowMeasure, node.getSetMeasurePolicy());
        Updater.b(rowUpdater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written only when the node is new or the stored hash differs, so an
        // unchanged hash costs no node update.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), compositeKeyHash)) {
            rowUpdater.updateRememberedValue(compositeKeyHash);
            rowUpdater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Materializes the row modifier onto the node before any child is emitted, so the children
        // are laid out inside the padded, full-width row.
        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, noChanges);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The tint belongs to the icon box, not to the Image. The box is clipped to the shape from
        // RoundedCornerShapeKt.f(), and backgroundColor goes into the same modifier chain.
        Modifier iconModifier = SizeKt.n(BackgroundKt.d(ClipKt.clip(companion, RoundedCornerShapeKt.f()), backgroundColor, null, 2, null), Dp.l(32));
        restartComposer.startReplaceableGroup(733328855);
        MeasurePolicy boxMeasure = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int iconCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap iconLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0 boxConstructor = node.getConstructor();
        Function3 boxMaterializer = LayoutKt.materializerOf(iconModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Repeats the row's node sequence for the icon box, with its own key hash, locals and
        // materializer.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = Updater.a(restartComposer);
        Updater.b(boxUpdater, boxMeasure, node.getSetMeasurePolicy());
        Updater.b(boxUpdater, iconLocalMap, node.getSetResolvedCompositionLocals());
        Function2 setIconCompositeKeyHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), iconCompositeKeyHash)) {
            boxUpdater.updateRememberedValue(iconCompositeKeyHash);
            boxUpdater.apply(iconCompositeKeyHash, setIconCompositeKeyHash);
        }
        boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, noChanges);
        restartComposer.startReplaceableGroup(2058660585);
        // Passes null as content description, so the icon carries no label of its own.
        ImageKt.Image(icon, null, BoxScopeInstance.INSTANCE.align(companion, alignment.getCenter()), null, null, 0.0F, null, restartComposer, 56, 120);
        // Closes the box content group, the box node, then the box layout group and outer box
        // group, in that order.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        SpacerKt.Spacer(PaddingKt.i(companion, Dp.l(6)), restartComposer, 6);
        // dirty >> 3 & 0x380 moves textColor's flags from slot 0x1c00 into slot 0x380, the slot of
        // the third argument, where textColor is passed. For example, 0x1c00 >> 3 = 0x380. When
        // textColor was defaulted, that slot is zero.
        TextKt.c(toAnnotatedString(HtmlExtensionsKt.toHtmlSpanned$default(text, false, 1, null)), null, textColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, null, restartComposer, dirty >> 3 & 0x380 | 0xc00, 0, 262130);
        // Closes the row content group, the row node, then the row layout group and outer row
        // group. Dropping or reordering any one of them leaves the groups unbalanced.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means this call can be restarted on its own; the lambda stored in it is
        // what runs then.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The colors are captured as resolved, but the original defaults go along too. On
            // restart any defaulted color is read again from its resource and overrides the
            // captured value.
            final long finalBackgroundColor = backgroundColor;
            final long finalTextColor = textColor;
            // Holds every argument of this call, so the scope can re-enter BenefitRow without the
            // parent recomposing.
            final class BenefitRowRestart extends Lambda implements Function2 {
                final long backgroundColor;
                final long textColor;
                final Painter icon;
                final String text;
                final int changed;
                final int defaults;

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                BenefitRowRestart(String text, Painter icon, long backgroundColor, long textColor, int changed, int defaults) {
                    super(2);
                    this.text = text;
                    this.icon = icon;
                    this.backgroundColor = backgroundColor;
                    this.textColor = textColor;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                public final void render(Composer composer, int changed) {
                    // Ignores the changed value it is handed. It passes the original changed (not
                    // dirty) with bit 0 set through updateChangedFlags.
                    BenefitRowKt.BenefitRow(this.text, this.icon, this.backgroundColor, this.textColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                }
            }
            endRestartGroup.updateScope(new BenefitRowRestart(text, icon, finalBackgroundColor, finalTextColor, changed, defaults));
        }
    }

    // Maps bold, italic, underline and foreground color spans onto span styles.
    private static final AnnotatedString toAnnotatedString(Spanned spanned) {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        // The plain characters go in first, so span offsets taken from spanned index the same
        // positions in the builder.
        builder.append(spanned.toString());
        // Object.class returns every span over the whole text; any type not checked below is
        // dropped.
        Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object span : spans) {
            int start = spanned.getSpanStart(span);
            int end = spanned.getSpanEnd(span);
            if (span instanceof StyleSpan) {
                // Style values follow android.graphics.Typeface: 1 is BOLD, 2 is ITALIC, 3 is
                // BOLD_ITALIC. 0 (NORMAL) or any other value matches no case and adds nothing.
                // Example: a StyleSpan of style 1 over 0..4 adds a bold-weight style on 0..4.
                switch (((StyleSpan) span).getStyle()) {
                    case 2:
                        builder.addStyle(SpanStyle.SpanStyle(0L, 0L, null, FontStyle.c(FontStyle.Companion.a()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65527, null), start, end);
                        break;
                    case 3:
                        builder.addStyle(SpanStyle.SpanStyle(0L, 0L, FontWeight.Companion.getBold(), FontStyle.c(FontStyle.Companion.a()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65523, null), start, end);
                        break;
                    case 1:
                        builder.addStyle(SpanStyle.SpanStyle(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null), start, end);
                        break;
                }
            } else if (span instanceof UnderlineSpan) {
                builder.addStyle(SpanStyle.SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, null, 61439, null), start, end);
            } else if (span instanceof ForegroundColorSpan) {
                // The span's ARGB int becomes a Compose Color. Each overlapping color span is
                // added as its own style over its own range.
                builder.addStyle(SpanStyle.SpanStyle(ColorKt.Color(((ForegroundColorSpan) span).getForegroundColor()), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null), start, end);
            }
        }
        return builder.toAnnotatedString();
    }
}
