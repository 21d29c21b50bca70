/*
 * Builds an agenda summary panel with Jetpack Compose. AgendaCard puts a padded row inside the
 * container call that receives onClick: a left column holds a heading and a status line, and the
 * right side depends on totalActivities. With zero activities it shows a status string and an Add
 * icon, with a PulsingIndicator beneath the icon when pulse is true. Otherwise it formats done and
 * total into the status line and calls CircleProgress with their ratio, next to an arrow icon.
 * Both functions follow the Compose runtime protocol: open a restart group, compute per-parameter
 * dirty bits, skip when nothing changed, emit nodes in balanced groups and register a restart
 * lambda.
 */
package app.home.components;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.icons.Icons;

import kotlin.math.MathKt;

import composecalls.AspectRatioKt;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import composecalls.Color;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import composecalls.Density;
import composecalls.Dp;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import composecalls.IconKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import composecalls.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import composecalls.SizeKt;
import composecalls.SkippableUpdater;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import composecalls.TextKt;
import composecalls.Updater;







import kotlin.Unit;

/**
 * Declares no fields, so the two functions share nothing but their arguments and the Composer they
 * are handed.
 */
public abstract class AgendaComponents {

    /**
     * Besides its own arguments, this takes three runtime values. composer is the Compose runtime.
     * changed holds bit 0 plus three bits per parameter, in declaration order from bit 1. defaults
     * holds one bit per parameter, from bit 0 for modifier up to bit 4 for onClick. Only a
     * defaulted modifier gets a replacement value, Modifier.Companion. For the other parameters a
     * default bit only marks their slot as static.
     */
    public static final void AgendaCard(Modifier modifier, boolean pulse, int totalActivities, int doneActivities, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        nz.p_2.g(onClick, "onClick");

        // Opens the restart group that endRestartGroup closes further down. Both the skip path and
        // the full path must reach that call, or the composer's group stack is left unbalanced.
        Composer startedComposer = composer.startRestartGroup(-1882673298);

        // Starts from the caller's flags. The checks below fill in a parameter's slot only when
        // the caller left it at zero, meaning the caller could not tell whether that value
        // changed.
        int dirty = changed;
        Modifier modifier2 = modifier;

        // Record for each parameter whether it is defaulted or changed
        if ((defaults & 1) != 0) {
            // A defaulted modifier gets 6 in slot 0 (bits 1 to 3, mask 14), so it counts as static
            // and never blocks skipping.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Here the composer compares modifier with the value stored on the previous pass: 4
            // means it differs, 2 means it is the same. Each later slot repeats this with its
            // values shifted left by three bits per parameter, so pulse uses 16/32/48,
            // totalActivities 128/256/384, doneActivities 1024/2048/3072 and onClick
            // 8192/16384/24576.
            dirty = changed | (startedComposer.changed(modifier) ? 4 : 2);
        }

        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(pulse) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(totalActivities) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(doneActivities) ? 2048 : 1024;
        }

        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            // The lambda is compared with changedInstance rather than changed, so a new lambda
            // instance counts as a change even if its behaviour is identical.
            dirty |= startedComposer.changedInstance(onClick) ? 16384 : 8192;
        }

        // Skip recomposition when nothing changed
        if ((46811 & dirty) == 9362 && startedComposer.getSkipping()) {
            // This is reached only if the mask test passes. 46811 keeps bit 0 plus the low and
            // high bit of each slot, and 9362 demands every low bit set with every high bit and
            // bit 0 clear. When all five parameters are unchanged, dirty is 2+16+128+1024+8192 =
            // 9362, so the body is skipped and the nodes emitted last time stay in place. If
            // totalActivities changed, 256 replaces 128, bit 7 is missing and the card recomposes.
            startedComposer.skipToGroupEnd();
        } else {
            // The default is resolved only on the full path, because the skip path never reads
            // modifier2.
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }

            // Tracing runs only while a trace is active, and the matching traceEventEnd sits at
            // the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1882673298, dirty, -1, "com.torrono.app.home.tabs.me.composables.AgendaCard (AgendaCard.kt:33)");
            }

            // In the $default bridge the mask 1 marks the fraction argument as defaulted, so the
            // 0.0f is ignored and the declared default fraction is used.
            Modifier fillWidth = SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null);
            long cardColor = Color.b.g();

            // Passes onClick, the full-width modifier, a color resource and cardColor, then the
            // whole content as a composableLambda. That lambda is remembered under key -1773578424
            // with tracking on, so the content can recompose on its own without rerunning
            // AgendaCard. In the flags argument, (dirty >> 12) & 14 moves onClick's three bits
            // from bits 13 to 15 down to bits 1 to 3, because onClick is the call's first
            // argument.
            composecalls.CardKt.b(onClick, fillWidth, false, null, ColorResources_androidKt.colorResource(2131100591, startedComposer, 6), cardColor, null, 0.0f, null, ComposableLambdaKt.composableLambda(startedComposer, -1773578424, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // The generic bridge unboxes the Integer flags and hands them to the typed
                    // overload below.
                    invoke((Composer) obj, ((Number) obj2).intValue());

                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // The mask 11 keeps bits 0, 1 and 3. The content is skipped only when the
                    // caller reports it unchanged (bit 1) with neither the force bit nor bit 3
                    // set.
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1773578424, changed2, -1, "com.torrono.app.home.tabs.me.composables.AgendaCard.<anonymous> (AgendaCard.kt:41)");
                    }

                    Modifier.Companion modifierCompanion = Modifier.Companion;

                    Modifier paddedModifier = PaddingKt.i(modifierCompanion, Dp.l(16));
                    Arrangement arrangement = Arrangement.INSTANCE;

                    Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
                    Alignment.Companion alignment = Alignment.Companion;

                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    // The outer parameters are copied into locals that both branch tests on total
                    // and the pulse check read.
                    int total = totalActivities;
                    int done = doneActivities;
                    boolean showPulse = pulse;

                    // Outer row: texts on the left, indicator on the right
                    composer2.startReplaceableGroup(693286680);

                    // SpaceBetween with vertical centering pushes the text column and the
                    // right-hand indicator to opposite edges of the padded row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer2, 54);

                    // The group with key -1323940314 wraps one layout node. Every node in this
                    // file repeats the same steps in the same order: read the composite key hash
                    // and the composition locals, take the node constructor and the modifier
                    // materializer, check the applier, start a reusable node, then create it or
                    // reuse it.
                    composer2.startReplaceableGroup(-1323940314);

                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);

                    CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();

                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;

                    kotlin.jvm.functions.Function0 rowFactory = uiNode.getConstructor();

                    kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(paddedModifier);

                    // This guard runs before any node is emitted. If the current applier is not an
                    // Applier, ComposablesKt.invalidApplier is called instead of continuing
                    // silently.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }

                    composer2.startReusableNode();

                    // On first composition the composer is inserting, so a new node is built from
                    // the constructor. On later passes useNode moves onto the node that already
                    // exists at this position.
                    if (composer2.getInserting()) {
                        composer2.createNode(rowFactory);
                    } else {
                        composer2.useNode();
                    }

                    Composer rowUpdater = Updater.a(composer2);

                    Updater.b(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
                    Updater.b(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());

                    kotlin.jvm.functions.Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();

                    // The hash is stored and applied whenever a node is being inserted. Outside
                    // insertion this happens only when the nz.p_2.b test between the remembered
                    // value and the current hash returns false, so an unchanged node is not
                    // stamped again.
                    if (rowUpdater.getInserting() || !nz.p_2.b(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));

                        rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                    }

                    // Applies the materialized paddedModifier to the freshly created or reused
                    // node before its children are emitted.
                    rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);

                    // The group with key 2058660585 wraps the row's children. It must close before
                    // endNode, as the closing sequence further down does.
                    composer2.startReplaceableGroup(2058660585);

                    RowScope rowScope = RowScopeInstance.INSTANCE;

                    // With weight 1 and fill true, the column takes whatever width is left after
                    // the unweighted indicator on the right has been measured.
                    Modifier weightModifier = rowScope.weight(modifierCompanion, 1.0f, true);

                    composer2.startReplaceableGroup(-483455358);

                    // The column stacks the heading above the status row, from the top and aligned
                    // to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);

                    composer2.startReplaceableGroup(-1323940314);

                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);

                    CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();

                    kotlin.jvm.functions.Function0 columnFactory = uiNode.getConstructor();

                    kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(weightModifier);

                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }

                    composer2.startReusableNode();

                    if (composer2.getInserting()) {
                        composer2.createNode(columnFactory);
                    } else {
                        composer2.useNode();
                    }

                    Composer columnUpdater = Updater.a(composer2);

                    Updater.b(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
                    Updater.b(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());

                    kotlin.jvm.functions.Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();

                    if (columnUpdater.getInserting() || !nz.p_2.b(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));

                        columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                    }

                    columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);

                    composer2.startReplaceableGroup(2058660585);

                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

                    // The heading string comes from a resource, styled with the current
                    // MaterialTheme H5 typography.
                    TextKt.b(StringResources_androidKt.stringResource(2131952518, composer2, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getH5(), composer2, 0, 0, 65534);

                    Alignment.Vertical infoRowAlignment = alignment.getCenterVertically();

                    composer2.startReplaceableGroup(693286680);

                    // Inside the column, the status row lays the icon, a spacer and the status
                    // text from the start edge, centred vertically.
                    MeasurePolicy infoRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), infoRowAlignment, composer2, 48);

                    composer2.startReplaceableGroup(-1323940314);

                    int infoRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);

                    CompositionLocalMap infoRowLocals = composer2.getCurrentCompositionLocalMap();

                    kotlin.jvm.functions.Function0 infoRowFactory = uiNode.getConstructor();

                    kotlin.jvm.functions.Function3 infoRowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);

                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }

                    composer2.startReusableNode();

                    if (composer2.getInserting()) {
                        composer2.createNode(infoRowFactory);
                    } else {
                        composer2.useNode();
                    }

                    Composer infoRowUpdater = Updater.a(composer2);

                    Updater.b(infoRowUpdater, infoRowPolicy, uiNode.getSetMeasurePolicy());
                    Updater.b(infoRowUpdater, infoRowLocals, uiNode.getSetResolvedCompositionLocals());

                    kotlin.jvm.functions.Function2 infoRowSetKeyHash = uiNode.getSetCompositeKeyHash();

                    if (infoRowUpdater.getInserting() || !nz.p_2.b(infoRowUpdater.rememberedValue(), Integer.valueOf(infoRowKeyHash))) {
                        infoRowUpdater.updateRememberedValue(Integer.valueOf(infoRowKeyHash));

                        infoRowUpdater.apply(Integer.valueOf(infoRowKeyHash), infoRowSetKeyHash);
                    }

                    infoRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);

                    composer2.startReplaceableGroup(2058660585);

                    Icons.Filled defaultIcons = Icons.Filled.INSTANCE;

                    // The CheckCircle icon has a null content description.
                    IconKt.b(androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(defaultIcons), null, SizeKt.n(modifierCompanion, Dp.l(18)), 0L, composer2, 432, 8);

                    SpacerKt.Spacer(SizeKt.r(modifierCompanion, Dp.l(4)), composer2, 6);

                    // The zero and nonzero cases call different string resources. The nonzero one
                    // takes format arguments.
                    if (total == 0) {
                        // The two text calls sit in separate groups with distinct keys, so a
                        // change of total between zero and nonzero replaces the slot contents
                        // instead of mismatching them.
                        composer2.startReplaceableGroup(882069874);

                        TextKt.b(StringResources_androidKt.stringResource(2131952516, composer2, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);

                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(882070006);

                        // The format arguments are done then total, in that order. For example,
                        // done 3 and total 5 pass [3, 5] to the resource's format string.
                        TextKt.b(StringResources_androidKt.stringResource(2131952517, new Object[]{Integer.valueOf(done), Integer.valueOf(total)}, composer2, 70), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);

                        composer2.endReplaceableGroup();
                    }

                    // This closes the status row in the reverse order of its opening: children
                    // group, node, node group, row group. The next four calls close the column the
                    // same way. Changing this order corrupts the slot table.
                    composer2.endReplaceableGroup();

                    composer2.endNode();

                    composer2.endReplaceableGroup();

                    composer2.endReplaceableGroup();

                    composer2.endReplaceableGroup();

                    composer2.endNode();

                    composer2.endReplaceableGroup();

                    composer2.endReplaceableGroup();

                    // Without activities show the arrow (optionally pulsing), else the progress circle
                    if (total == 0) {
                        // This is the zero-activity branch. Its group key differs from the nonzero
                        // branch's, so switching branches discards the old indicator's slots.
                        composer2.startReplaceableGroup(419929939);

                        Modifier endPadding = PaddingKt.m(modifierCompanion, 0.0f, 0.0f, Dp.l(8), 0.0f, 11, null);

                        Alignment center = alignment.getCenter();

                        composer2.startReplaceableGroup(733328855);

                        // The Box centres every child, so the pulsing indicator and the icon share
                        // a centre point.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer2, 6);

                        composer2.startReplaceableGroup(-1323940314);

                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);

                        CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();

                        kotlin.jvm.functions.Function0 boxFactory = uiNode.getConstructor();

                        kotlin.jvm.functions.Function3 boxContent = LayoutKt.modifierMaterializerOf(endPadding);

                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }

                        composer2.startReusableNode();

                        if (composer2.getInserting()) {
                            composer2.createNode(boxFactory);
                        } else {
                            composer2.useNode();
                        }

                        Composer boxUpdater = Updater.a(composer2);

                        Updater.b(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                        Updater.b(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());

                        kotlin.jvm.functions.Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();

                        if (boxUpdater.getInserting() || !nz.p_2.b(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));

                            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                        }

                        boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);

                        composer2.startReplaceableGroup(2058660585);

                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

                        // This group wraps only the conditional PulsingIndicator, so turning pulse
                        // on or off adds or removes slots inside it and leaves the icon's position
                        // in the slot table unchanged.
                        composer2.startReplaceableGroup(1442606760);
                        if (showPulse) {
                            // The Box draws its children in emission order, so this pulse, emitted
                            // first, sits under the Add icon.
                            PulsingIndicatorKt.PulsingIndicator(SizeKt.n(modifierCompanion, Dp.l(28)), Color.b.g(), composer2, 54, 0);
                        }

                        composer2.endReplaceableGroup();

                        Modifier iconSize = SizeKt.n(modifierCompanion, Dp.l(32));

                        // Here the content description is set, unlike the CheckCircle icon, which
                        // has none.
                        IconKt.b(androidx.compose.material.icons.filled.AddKt.getAdd(defaultIcons), "Go to Agenda", iconSize, 0L, composer2, 432, 8);

                        // This closes the Box's children group, node, node group and box group,
                        // then the branch group.
                        composer2.endReplaceableGroup();

                        composer2.endNode();

                        composer2.endReplaceableGroup();

                        composer2.endReplaceableGroup();

                        composer2.endReplaceableGroup();
                    } else {
                        // This is the nonzero branch. Total is never zero here, so the ratio below
                        // cannot divide by zero.
                        composer2.startReplaceableGroup(419930601);

                        Alignment.Vertical progressRowAlignment = alignment.getCenterVertically();

                        composer2.startReplaceableGroup(693286680);

                        MeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), progressRowAlignment, composer2, 48);

                        composer2.startReplaceableGroup(-1323940314);

                        int progressRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);

                        CompositionLocalMap progressRowLocals = composer2.getCurrentCompositionLocalMap();

                        kotlin.jvm.functions.Function0 progressRowFactory = uiNode.getConstructor();

                        kotlin.jvm.functions.Function3 progressRowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);

                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }

                        composer2.startReusableNode();

                        if (composer2.getInserting()) {
                            composer2.createNode(progressRowFactory);
                        } else {
                            composer2.useNode();
                        }

                        Composer progressRowUpdater = Updater.a(composer2);

                        Updater.b(progressRowUpdater, progressRowPolicy, uiNode.getSetMeasurePolicy());
                        Updater.b(progressRowUpdater, progressRowLocals, uiNode.getSetResolvedCompositionLocals());

                        kotlin.jvm.functions.Function2 progressRowSetKeyHash = uiNode.getSetCompositeKeyHash();

                        if (progressRowUpdater.getInserting() || !nz.p_2.b(progressRowUpdater.rememberedValue(), Integer.valueOf(progressRowKeyHash))) {
                            progressRowUpdater.updateRememberedValue(Integer.valueOf(progressRowKeyHash));

                            progressRowUpdater.apply(Integer.valueOf(progressRowKeyHash), progressRowSetKeyHash);
                        }

                        progressRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);

                        composer2.startReplaceableGroup(2058660585);

                        // The cast applies to done before the division, so the division is done in
                        // floats: done 3 and total 5 give 0.6f, not integer 0. The ratio is not
                        // clamped, so done 7 and total 5 give 1.4f, which CircleProgress turns
                        // into a 504-degree sweep and the text "140".
                        AgendaComponents.CircleProgress(SizeKt.n(modifierCompanion, Dp.l(56)), (float) done / total, Color.b.g(), composer2, 390, 0);

                        SpacerKt.Spacer(SizeKt.r(modifierCompanion, Dp.l(8)), composer2, 6);

                        // The arrow uses the same content description as the Add icon in the zero
                        // branch.
                        IconKt.b(androidx.compose.material.icons.filled.ArrowForwardKt.getArrowForward(defaultIcons), "Go to Agenda", null, 0L, composer2, 48, 12);

                        composer2.endReplaceableGroup();

                        composer2.endNode();

                        composer2.endReplaceableGroup();

                        composer2.endReplaceableGroup();

                        composer2.endReplaceableGroup();
                    }

                    // This closes the outer row's children group, node, node group and row group.
                    // These are the last groups the content lambda opened.
                    composer2.endReplaceableGroup();

                    composer2.endNode();

                    composer2.endReplaceableGroup();

                    composer2.endReplaceableGroup();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), startedComposer, ((dirty >> 12) & 14) | 0x30030000, 460);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Closes the group opened by startRestartGroup. The runtime returns a scope only when it
        // may need to rerun this function on its own.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();

        if (updateScope != null) {
            // Captures the resolved modifier. Because the original defaults mask is passed along
            // as well, a defaulted modifier is resolved again on restart anyway.
            final Modifier restartModifier = modifier2;
            updateScope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());

                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // ORs bit 0 into the original flags before passing them through
                    // updateChangedFlags. Bit 0 must be clear for the skip test to pass.
                    AgendaComponents.AgendaCard(restartModifier, pulse, totalActivities, doneActivities, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Uses the same flag protocol as AgendaCard with three slots. AgendaCard passes changed 390,
     * which is 6 in slot 0, 0 in slot 1 and 384 in slot 2. Modifier and color are therefore taken
     * as static without comparison, and only progress goes through changed(progress) below.
     */
    public static final void CircleProgress(Modifier modifier, float progress, long color, Composer composer, int changed, int defaults) {
        Composer startedComposer = composer.startRestartGroup(1253161206);

        int dirty = changed;
        Modifier modifier2 = modifier;

        // Record for each parameter whether it is defaulted or changed
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.changed(modifier) ? 4 : 2);
        }

        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(progress) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(color) ? 256 : 128;
        }

        // Skip recomposition when nothing changed
        if ((dirty & 731) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1253161206, dirty, -1, "com.torrono.app.home.tabs.me.composables.CircleProgress (AgendaCard.kt:111)");
            }

            // The LocalDensity read happens during composition, outside the draw lambda, and is
            // combined with Dp.l(3). The stroke computed from it is then captured by the Canvas
            // block.
            float strokeWidth = Density.v0((androidx.compose.ui.unit.Density) startedComposer.consume(CompositionLocalsKt.getLocalDensity()), Dp.l(3));

            androidx.compose.ui.graphics.drawscope.Stroke stroke = composecalls.Stroke.a(strokeWidth, 0.0f, composecalls.StrokeCap.b.b(), 0, null, 26, null);

            long trackColor = Color.p(Color.b.a(), 0.1f, 0.0f, 0.0f, 0.0f, 14, (Object) null);

            Modifier squareModifier = AspectRatioKt.b(modifier2, 1.0f, false, 2, null);

            Alignment.Companion alignment = Alignment.Companion;
            Alignment center = alignment.getCenter();

            // Box holding the progress ring and the percentage text
            startedComposer.startReplaceableGroup(733328855);

            // Children are centred with propagateMinConstraints off. The Canvas comes first and
            // the text row second, so the percentage is drawn over the ring.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, startedComposer, 6);

            startedComposer.startReplaceableGroup(-1323940314);

            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);

            CompositionLocalMap boxLocals = startedComposer.getCurrentCompositionLocalMap();

            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = uiNode.getConstructor();

            kotlin.jvm.functions.Function3 boxContent = LayoutKt.modifierMaterializerOf(squareModifier);

            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            startedComposer.startReusableNode();

            if (startedComposer.getInserting()) {
                startedComposer.createNode(boxFactory);
            } else {
                startedComposer.useNode();
            }

            Composer boxUpdater = Updater.a(startedComposer);

            Updater.b(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());

            kotlin.jvm.functions.Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();

            if (boxUpdater.getInserting() || !nz.p_2.b(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));

                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }

            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);

            startedComposer.startReplaceableGroup(2058660585);

            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            Modifier.Companion modifierCompanion = Modifier.Companion;

            // The draw block runs at draw time and only reads trackColor, stroke, color and
            // progress, which are captured from this composition.
            androidx.compose.foundation.CanvasKt.Canvas(SizeKt.f(modifierCompanion, 0.0f, 1, null), new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object obj) {
                    invoke((DrawScope) obj);

                    return Unit.INSTANCE;
                }

                // The track call comes before the arc call, so the arc paints over the track. For
                // example, progress 0.25 sweeps 90 degrees starting at -90, so the arc ends at 0
                // degrees.
                public final void invoke(DrawScope Canvas) {
                    nz.p_2.g(Canvas, "$this$Canvas");

                    composecalls.DrawScope.e(Canvas, trackColor, 0.0f, 0L, 0.0f, stroke, null, 0, 110, null);

                    // Arc starts at the top and sweeps clockwise by the progress share
                    composecalls.DrawScope.d(Canvas, color, -90.0f, progress * 360.0f, false, 0L, 0L, 0.0f, stroke, null, 0, 880, null);
                }
            }, startedComposer, 6);

            Modifier offsetModifier = composecalls.OffsetKt.b(modifierCompanion, Dp.l(2), Dp.l(-1));

            // Bottom alignment lines up the bottom edges of the bold number and the "%" sign, even
            // though the two use different text styles.
            Alignment.Vertical rowAlignment = alignment.getBottom();

            startedComposer.startReplaceableGroup(693286680);

            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, startedComposer, 48);

            startedComposer.startReplaceableGroup(-1323940314);

            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);

            CompositionLocalMap rowLocals = startedComposer.getCurrentCompositionLocalMap();

            kotlin.jvm.functions.Function0 rowFactory = uiNode.getConstructor();

            kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(offsetModifier);

            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            startedComposer.startReusableNode();

            if (startedComposer.getInserting()) {
                startedComposer.createNode(rowFactory);
            } else {
                startedComposer.useNode();
            }

            Composer rowUpdater = Updater.a(startedComposer);

            Updater.b(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());

            kotlin.jvm.functions.Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();

            if (rowUpdater.getInserting() || !nz.p_2.b(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));

                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }

            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);

            startedComposer.startReplaceableGroup(2058660585);

            RowScope rowScope = RowScopeInstance.INSTANCE;

            // Multiplies by 100 and rounds to the nearest whole number: 0.6 gives "60", and 2/3
            // gives 66.67, then "67". roundToInt throws on NaN, which a caller with nonzero total
            // never passes.
            String percentText = String.valueOf(MathKt.roundToInt(100 * progress));

            TextKt.b(percentText, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 196608, 0, 131038);

            // The "%" is a separate text using the theme's H2 style, while the number keeps the
            // default style in bold.
            TextKt.b("%", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getH2(), startedComposer, 6, 0, 65534);

            // This closes the text row, then the Box, each in the reverse order of its opening.
            startedComposer.endReplaceableGroup();

            startedComposer.endNode();

            startedComposer.endReplaceableGroup();

            startedComposer.endReplaceableGroup();

            startedComposer.endReplaceableGroup();

            startedComposer.endNode();

            startedComposer.endReplaceableGroup();

            startedComposer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();

        if (updateScope != null) {
            final Modifier restartModifier = modifier2;
            updateScope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());

                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Reruns with the captured arguments and the flags updated with bit 0, just as
                    // AgendaCard's restart lambda does.
                    AgendaComponents.CircleProgress(restartModifier, progress, color, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
