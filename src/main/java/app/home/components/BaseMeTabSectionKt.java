/*
 * Builds a titled section in Compose: an outer column holds a full-width header row, a spacer and
 * the caller's content. The header row spreads a title column to the start and the extra slot to
 * the end. The title column stacks a spacer, a baseline-aligned row with the H4 title and an
 * optional bold H5 label, then the subtitle when it is non-null. Caller flags merge with composer
 * checks so the body is skipped when no argument changed, and a restart lambda runs the call again
 * with the same arguments. Omitted arguments come from the defaults mask, and the empty extra slot
 * comes from BaseMeTabSectionSingletons.
 */
package app.home.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import composecalls.Dp;
import composecalls.PaddingKt;
import composecalls.SizeKt;
import composecalls.SkippableUpdater;
import composecalls.TextKt;
import composecalls.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class BaseMeTabSectionKt {

    /**
     * Bits of defaults: 1 modifier, 2 title, 4 subtitle, 8 showLabel, 16 extra, 32 content. When
     * omitted, modifier is Modifier.Companion, subtitle is null, showLabel is false and extra is the shared
     * empty lambda. title and content must be non-null.
     */
    public static final void BaseMeTabSection(Modifier modifier, final String title, String subtitle, boolean showLabel, Function2 extra, final Function2 content, Composer parentComposer, final int changed, final int defaults) {
        // Each parameter owns a 3-bit slot of flags above bit 0: modifier under mask 14, title
        // 112, subtitle 896, showLabel 7168, extra 57344 and content 458752. Within a slot, 2
        // records an unchanged value, 4 a changed one and 6 a defaulted one. A slot the caller
        // already filled is left as passed.
        int flags = changed;
        Modifier modifier2;
        String subtitle2;
        Function2 extra2;
        nz.p_2.g(title, "title");
        nz.p_2.g(content, "content");
        Composer composer = parentComposer.startRestartGroup(438720104);
        // The default bits are kept in locals because each is tested twice: once here to mark its
        // slot, and again after the skip check to substitute the default value.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted argument takes slot value 6, so the skip check treats it as unchanged.
            flags = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            flags = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
        }
        // title has no substitute value. Its default bit only sets the slot to 6, and the null
        // check above still requires a real string.
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composer.changed(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        if (subtitleDefault != 0) {
            flags |= 384;
            subtitle2 = subtitle;
        } else if ((changed & 896) == 0) {
            subtitle2 = subtitle;
            flags |= composer.changed(subtitle) ? 256 : 128;
        } else {
            subtitle2 = subtitle;
        }
        int showLabelDefault = defaults & 8;
        // showLabel is compared by value through composer.changed, which picks 2048 or 1024 for
        // its slot.
        if (showLabelDefault != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= composer.changed(showLabel) ? 2048 : 1024;
        }
        int extraDefault = defaults & 16;
        if (extraDefault != 0) {
            flags |= 24576;
            extra2 = extra;
        } else if ((57344 & changed) == 0) {
            extra2 = extra;
            flags |= composer.changedInstance(extra) ? 16384 : 8192;
        } else {
            extra2 = extra;
        }
        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((458752 & changed) == 0) {
            flags |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 374491 keeps bit 0 plus the lowest and highest bit of each of the six slots. 74898 asks
        // for bit 0 clear, every lowest bit set and every highest bit clear. A slot holding its 2
        // or 6 value passes. A changed title (32 in its slot) leaves that lowest bit clear and
        // forces the body to run even when the composer is skipping.
        if ((374491 & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are substituted only on the path that runs the body, after the flags were
            // computed from the raw arguments.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            if (showLabelDefault != 0) {
                showLabel = false;
            }
            // An omitted extra becomes the lambda held by BaseMeTabSectionSingletons, the same
            // instance on every call.
            extra2 = extraDefault != 0 ? BaseMeTabSectionSingletons.instance.getLambda1() : extra2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(438720104, flags, -1, "com.torrono.app.home.tabs.me.composables.BaseMeTabSection (BaseMeTabSection.kt:24)");
            }
            // modifierFlags keeps only the modifier's slot, so it is at most 14. Shifted right by
            // 3 it becomes 0 or 1, and both masks 112 and 14 clear bit 0, so the column policy
            // always receives 0.
            int modifierFlags = flags & 14;
            // Outer column: header row, spacer, then the content.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal columnAlignment = alignment.getStart();
            int columnFlags = modifierFlags >> 3;
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, columnFlags & 112 | columnFlags & 14);
            composer.startReplaceableGroup(-1323940314);
            int outerKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerFactory = node.getConstructor();
            // Only this outer node is materialized from the caller's modifier. The nested row and
            // columns use Modifier.Companion or their own fill modifier.
            Function3 outerContent = LayoutKt.modifierMaterializerOf(modifier2);
            // Worked through: modifierFlags << 3 & 112 lands in bits 4 to 6, and shifting by 9
            // moves it to bits 13 to 15. Masking with 7168 (bits 10 to 12) then removes it, so
            // outerFlags is always 6. The materializer below therefore receives 6 >> 3 & 112 = 0.
            int outerFlags = (modifierFlags << 3 & 112) << 9 & 7168 | 6;
            // The node tree must be driven by an Applier; otherwise invalidApplier is called
            // before any node is created. Each nested layout below repeats this check.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the constructor. On later
            // compositions the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(outerFactory);
            } else {
                composer.useNode();
            }
            Composer outerUpdater = Updater.a(composer);
            Updater.b(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
            Updater.b(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
            Function2 outerSetKey = node.getSetCompositeKeyHash();
            // The key and its setter are written only when getInserting() is true or the stored key differs,
            // so an unchanged key writes nothing.
            if (outerUpdater.getInserting() || !nz.p_2.b(outerUpdater.rememberedValue(), outerKey)) {
                outerUpdater.updateRememberedValue(outerKey);
                outerUpdater.apply(outerKey, outerSetKey);
            }
            outerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, outerFlags >> 3 & 112);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Header row: title column on the start side, extra content on the end side.
            Modifier headerModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            // SpaceBetween puts the title column at the start and the extra slot at the end,
            // leaving the spare width between them.
            Arrangement.HorizontalOrVertical headerArrangement = arrangement.getSpaceBetween();
            Alignment.Vertical headerAlignment = alignment.getTop();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, headerAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int headerKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Function0 headerFactory = node.getConstructor();
            Function3 headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.a(composer);
            Updater.b(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            Updater.b(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetKey = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !nz.p_2.b(headerUpdater.rememberedValue(), headerKey)) {
                headerUpdater.updateRememberedValue(headerKey);
                headerUpdater.apply(headerKey, headerSetKey);
            }
            headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-483455358);
            // The title column and title row are built from a bare Modifier.Companion. Padding or
            // size in the caller's modifier therefore affects only the outer column.
            MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int titleColumnKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleColumnLocals = composer.getCurrentCompositionLocalMap();
            Function0 titleColumnFactory = node.getConstructor();
            Function3 titleColumnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleColumnFactory);
            } else {
                composer.useNode();
            }
            Composer titleColumnUpdater = Updater.a(composer);
            Updater.b(titleColumnUpdater, titleColumnPolicy, node.getSetMeasurePolicy());
            Updater.b(titleColumnUpdater, titleColumnLocals, node.getSetResolvedCompositionLocals());
            Function2 titleColumnSetKey = node.getSetCompositeKeyHash();
            if (titleColumnUpdater.getInserting() || !nz.p_2.b(titleColumnUpdater.rememberedValue(), titleColumnKey)) {
                titleColumnUpdater.updateRememberedValue(titleColumnKey);
                titleColumnUpdater.apply(titleColumnKey, titleColumnSetKey);
            }
            titleColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The spacer comes first inside the title column, above the title row.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.l(6)), composer, 6);
            // Title row: title text and the optional label.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int titleRowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Function0 titleRowFactory = node.getConstructor();
            Function3 titleRowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleRowFactory);
            } else {
                composer.useNode();
            }
            Composer titleRowUpdater = Updater.a(composer);
            Updater.b(titleRowUpdater, titleRowPolicy, node.getSetMeasurePolicy());
            Updater.b(titleRowUpdater, titleRowLocals, node.getSetResolvedCompositionLocals());
            Function2 titleRowSetKey = node.getSetCompositeKeyHash();
            if (titleRowUpdater.getInserting() || !nz.p_2.b(titleRowUpdater.rememberedValue(), titleRowKey)) {
                titleRowUpdater.updateRememberedValue(titleRowKey);
                titleRowUpdater.apply(titleRowKey, titleRowSetKey);
            }
            titleRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Title and label both align by baseline, so text set in H4 and in H5 shares one
            // baseline in the row.
            Modifier titleModifier = rowScope.alignByBaseline(modifierCompanion);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            // The title's slot (bits 4 to 6) is shifted down by 3 into the first slot for
            // TextKt.b. For example, an unchanged title, 16 in flags, arrives as 2.
            TextKt.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, themeKey).getH4(), composer,
                    flags >> 3 & 14, 0, 65532);
            // The label branch sits in its own group, so the groups after it keep their positions
            // whether showLabel is true or false.
            composer.startReplaceableGroup(3479535);
            if (showLabel) {
                Modifier labelModifier = rowScope.alignByBaseline(PaddingKt.m(modifierCompanion, Dp.l(16), 0.0F,
                        0.0F, 0.0F, 14, null));
                String labelText = StringResources_androidKt.stringResource(2131952530, composer, 6);
                TextStyle labelStyle = theme.getTypography(composer, themeKey).getH5();
                // Bold is passed as an explicit font weight alongside the H5 style.
                TextKt.b(labelText, labelModifier, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                        196608, 0, 65500);
            }
            // Every startReplaceableGroup above is closed by one endReplaceableGroup(), and every
            // startReusableNode() by one endNode(), innermost
            // first. Adding or removing a child must keep them paired, or later groups nest
            // wrongly.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // This endNode closes the title row node, and the two groups after it close the row's
            // outer groups.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Like the label, the subtitle is wrapped in its own group, so a null subtitle leaves
            // the following groups in place.
            composer.startReplaceableGroup(-329644099);
            if (subtitle2 != null) {
                // The subtitle's slot (bits 7 to 9) is shifted down by 6. For example, an
                // unchanged subtitle, 128 in flags, arrives as 2.
                TextKt.b(subtitle2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        flags >> 6 & 14, 0, 131070);
            }
            composer.endReplaceableGroup();
            // From here the title column's groups and node are closed, so anything emitted
            // afterwards lands in the header row beside it.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // extra is emitted inside the header row after the title column, so SpaceBetween
            // places it at the end. Its slot (bits 13 to 15) is shifted down by 12; an unchanged
            // extra, 8192 in flags, arrives as 2.
            extra2.invoke(composer, flags >> 12 & 14);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // With the header row closed, this spacer and then content are emitted in the outer
            // column below it.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.l(16)), composer, 6);
            // content's slot (bits 16 to 18) is shifted down by 15. For example, an unchanged
            // content, 65536 in flags, arrives as 2.
            content.invoke(composer, flags >> 15 & 14);
            // These last four calls close the outer column's groups and node, which were opened
            // first in the body.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets the runtime restart this function on its own. The lambda
        // registered on it calls BaseMeTabSection again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The captured values are taken after default substitution. defaults is passed again
            // unchanged, so omitted arguments are filled in afresh on each restart.
            final Modifier restartModifier = modifier2;
            final String restartSubtitle = subtitle2;
            final boolean restartShowLabel = showLabel;
            final Function2 restartExtra = extra2;
            final class BaseMeTabSectionRecompose extends kotlin.jvm.internal.Lambda implements Function2 {
                BaseMeTabSectionRecompose() {
                    super(2);
                }

                public final void compose(Composer restartComposer, int i) {
                    // Bit 0 is ORed into the original changed flags before they go through
                    // updateChangedFlags.
                    BaseMeTabSectionKt.BaseMeTabSection(restartModifier, title, restartSubtitle, restartShowLabel, restartExtra, content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    compose((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new BaseMeTabSectionRecompose());
        }
    }
}
