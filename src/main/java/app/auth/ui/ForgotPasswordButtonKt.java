/*
 * Renders a full-width forgot-password button, preceded in the composition by at most one dialog
 * chosen from a PasswordResetViewModel's current reset state. ForgotPasswordButton gets the view
 * model from the nearest ViewModelStoreOwner and builds it from the given Authenticator only when
 * the store holds none, then switches on getState(). The button calls showEmailInput, the email
 * dialog sends its typed text to submitEmail, and the result dialogs' buttons call clearState, so
 * the view model drives every transition and this code only shows the state. Each composable
 * follows one pattern: compare parameters, skip when unchanged, and register a restart lambda for
 * later recomposition.
 */
package app.auth.ui;

import composecalls.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.auth2.Authenticator;

import app.rive.PlainButtonKt;

import composecalls.TextKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import composecalls.SkippableUpdater;
import composecalls.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import composecalls.AndroidAlertDialog_androidKt;
import composecalls.Arrangement;
import composecalls.Dp;
import composecalls.RoundedCornerShapeKt;

import kotlin.Unit;

/**
 * Holds only static composables and the bound method references they hand out as callbacks. Being
 * abstract, it is never instantiated.
 */
public abstract class ForgotPasswordButtonKt {

    /**
     * The caller passes changed with bits saying whether authenticator differs from the previous
     * call. This method must run inside a composition that provides a ViewModelStoreOwner,
     * otherwise the lookup below throws before anything is drawn.
     */
    public static final void ForgotPasswordButton(final Authenticator authenticator, Composer parentComposer, final int changed) {
        int dirty;
        nz.p_2.g(authenticator, "authenticator");
        // Opens this function's restart group under a fixed key. It is closed by endRestartGroup
        // on both the run path and the skip path, which is what makes a restart scope available.
        Composer composer = parentComposer.startRestartGroup(1316963371);
        // The three bits under mask 14 describe authenticator. When the caller left them at 0
        // (unknown), the composer compares the value with the one stored last time and ORs in 4 if
        // it differs or 2 if it is the same. Example: changed 0 with an equal authenticator yields
        // dirty 2.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(authenticator) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps the force bit 1 plus the 2 and 8 bits of authenticator's group. The body
        // is skipped only when that result is exactly 2, meaning authenticator is known unchanged
        // and no run is forced, and the composer also permits skipping. Example: dirty 2 skips,
        // dirty 4 gives 0 and runs, and dirty 3 gives 3 and runs.
        if ((dirty & 11) != 2 || !composer.getSkipping()) {
            // Tracing runs only while a composition trace is active, and each start is paired with
            // the traceEventEnd after the button.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1316963371, dirty, -1, "com.torrono.app.auth.ui.ForgotPasswordButton (ForgotPasswordButton.kt:75)");
            }
            // This factory is used only when the owner's store holds no PasswordResetViewModel
            // yet. It captures authenticator, so an authenticator passed on a later recomposition
            // does not reach a view model that is already stored.
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                public ViewModel create(Class modelClass) {
                    nz.p_2.g(modelClass, "modelClass");
                    return new PasswordResetViewModel(authenticator);
                }

                @Override
                public ViewModel create(Class modelClass, CreationExtras extras) {
                    return ViewModelProvider.Factory.super.create(modelClass, extras);
                }
            };
            composer.startReplaceableGroup(1729797275);
            // Reads the current LocalViewModelStoreOwner value, so the view model is scoped to
            // whichever owner encloses this composable; the same owner on every recomposition
            // yields the same instance.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // With no owner there is nowhere to store the view model, so composition fails with
            // IllegalStateException instead of creating an unscoped instance.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners that declare default extras pass them on; any other owner gets the fallback
            // CreationExtras.Empty.INSTANCE.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Looks up PasswordResetViewModel in the owner's store by class, with a null key. It
            // creates the instance through factory with extras only the first time; later calls
            // with the same owner return the stored instance, so its reset state survives
            // recomposition.
            ViewModel viewModel = ViewModelKt.viewModel(PasswordResetViewModel.class, owner, null, factory, extras, composer, 36936, 0);
            composer.endReplaceableGroup();
            // The lookup is typed as ViewModel; the cast holds because
            // PasswordResetViewModel.class is the class requested.
            final PasswordResetViewModel passwordResetViewModel = (PasswordResetViewModel) viewModel;
            PasswordResetViewModel.ResetState state = passwordResetViewModel.getState();
            // Shows the dialog that matches the current reset state; a null state shows none.
            switch (state != null ? WhenMappings.$EnumSwitchMapping$0[state.ordinal()] : -1) {
                // A null state emits an empty group under its own key. Every branch therefore
                // leaves exactly one group before the button.
                case -1:
                    composer.startReplaceableGroup(-1746054225);
                    composer.endReplaceableGroup();
                    break;
                // EmailInput: the dialog gets submitEmail as its confirm callback and clearState
                // as its dismiss callback. Each branch uses its own group key, so moving from this
                // state to Sending removes this group along with the email text remembered inside
                // EmailInputDialog. Reopening the dialog later starts again from an empty string.
                case 1:
                    composer.startReplaceableGroup(-1746054817);
                    EmailInputDialog(new InputEmailReference(passwordResetViewModel), new DismissEmailInputReference(passwordResetViewModel), composer, 0);
                    composer.endReplaceableGroup();
                    break;
                // Sending: this dialog receives no view model callback, so it stays until the
                // state read above changes.
                case 2:
                    composer.startReplaceableGroup(-1746054649);
                    SendingEmailDialog(composer, 0);
                    composer.endReplaceableGroup();
                    break;
                // Cases 3 to 6 each pass a fresh bound reference to clearState, created on every
                // run of the branch, to a dialog with a single button.
                case 3:
                    composer.startReplaceableGroup(-1746054570);
                    EmailSentDialog(new DismissEmailSentReference(passwordResetViewModel), composer, 0);
                    composer.endReplaceableGroup();
                    break;
                case 4:
                    composer.startReplaceableGroup(-1746054475);
                    InvalidEmailDialog(new DismissInvalidEmailReference(passwordResetViewModel), composer, 0);
                    composer.endReplaceableGroup();
                    break;
                case 5:
                    composer.startReplaceableGroup(-1746054377);
                    UserDoesNotExistDialog(new DismissUserDoesNotExistReference(passwordResetViewModel), composer, 0);
                    composer.endReplaceableGroup();
                    break;
                case 6:
                    composer.startReplaceableGroup(-1746054280);
                    UnknownErrorDialog(new DismissUnknownErrorReference(passwordResetViewModel), composer, 0);
                    composer.endReplaceableGroup();
                    break;
                // Reached for a ResetState constant whose mapping entry was never set and is still
                // 0. Like case -1, it renders no dialog.
                default:
                    composer.startReplaceableGroup(-1746054217);
                    composer.endReplaceableGroup();
                    break;
            }
            // The button is emitted after the switch in every state. It fills the width, uses
            // showEmailInput as its click action and takes its content from
            // ForgotPasswordButtonComposables.
            PlainButtonKt.PlainButton(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), new ForgotPasswordReference(passwordResetViewModel), ForgotPasswordButtonComposables.instance.getLambda1(), composer, 390, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the composer keeps the previous output
            // of this whole group.
            composer.skipToGroupEnd();
        }
        // Pairs with startRestartGroup above. The scope is null when this run recorded nothing
        // that could invalidate it, and then no restart lambda is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated.
            final class ForgotPasswordButtonRestart extends Lambda implements Function2 {
                ForgotPasswordButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Re-calls ForgotPasswordButton with the authenticator and changed captured
                    // from this run, ignoring restartChanged. OR-ing in 1 sets the force bit so
                    // the restarted call runs its body instead of skipping; for example, changed 0
                    // becomes 1 before updateChangedFlags.
                    ForgotPasswordButtonKt.ForgotPasswordButton(authenticator, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Unboxes the generic arguments; a changedArg that is not a Number fails with
                    // ClassCastException.
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ForgotPasswordButtonRestart());
        }
    }

    /**
     * Bound reference to receiver.submitEmail. The constructor records arity 1, the receiver, the
     * owner class, the method name and its JVM signature, and invoke casts the receiver back to
     * PasswordResetViewModel.
     */
    static final class InputEmailReference extends FunctionReferenceImpl implements Function1 {
        InputEmailReference(Object receiver) {
            super(1, receiver, PasswordResetViewModel.class, "submitEmail", "submitEmail(Ljava/lang/String;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            // The generic argument must be a String, otherwise the cast throws ClassCastException
            // before submitEmail is reached.
            invoke((String) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(String p0) {
            nz.p_2.g(p0, "p0");
            ((PasswordResetViewModel) this.receiver).submitEmail(p0);
        }
    }

    /**
     * Bound reference to clearState with arity 0. The other four Dismiss references target the
     * same method and differ only in their class, one per dialog.
     */
    static final class DismissEmailInputReference extends FunctionReferenceImpl implements Function0 {
        DismissEmailInputReference(Object receiver) {
            super(0, receiver, PasswordResetViewModel.class, "clearState", "clearState()V", 0);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((PasswordResetViewModel) this.receiver).clearState();
        }
    }

    /**
     * Passed by case 3 to EmailSentDialog, whose confirm button is that dialog's one route to
     * clearState.
     */
    static final class DismissEmailSentReference extends FunctionReferenceImpl implements Function0 {
        DismissEmailSentReference(Object receiver) {
            super(0, receiver, PasswordResetViewModel.class, "clearState", "clearState()V", 0);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((PasswordResetViewModel) this.receiver).clearState();
        }
    }

    /**
     * Passed by case 4 to InvalidEmailDialog and invoked from its confirm button.
     */
    static final class DismissInvalidEmailReference extends FunctionReferenceImpl implements Function0 {
        DismissInvalidEmailReference(Object receiver) {
            super(0, receiver, PasswordResetViewModel.class, "clearState", "clearState()V", 0);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((PasswordResetViewModel) this.receiver).clearState();
        }
    }

    /**
     * Passed by case 5 to UserDoesNotExistDialog and invoked from its confirm button.
     */
    static final class DismissUserDoesNotExistReference extends FunctionReferenceImpl implements Function0 {
        DismissUserDoesNotExistReference(Object receiver) {
            super(0, receiver, PasswordResetViewModel.class, "clearState", "clearState()V", 0);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((PasswordResetViewModel) this.receiver).clearState();
        }
    }

    /**
     * Passed by case 6 to UnknownErrorDialog and invoked from its confirm button.
     */
    static final class DismissUnknownErrorReference extends FunctionReferenceImpl implements Function0 {
        DismissUnknownErrorReference(Object receiver) {
            super(0, receiver, PasswordResetViewModel.class, "clearState", "clearState()V", 0);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((PasswordResetViewModel) this.receiver).clearState();
        }
    }

    /**
     * Click target of the forgot-password button and the only reference in this code to
     * showEmailInput.
     */
    static final class ForgotPasswordReference extends FunctionReferenceImpl implements Function0 {
        ForgotPasswordReference(Object receiver) {
            super(0, receiver, PasswordResetViewModel.class, "showEmailInput", "showEmailInput()V", 0);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((PasswordResetViewModel) this.receiver).showEmailInput();
        }
    }

    /**
     * Two callbacks share the changed bits: mask 14 covers onConfirm and mask 112 covers
     * onDismiss. Both are compared by instance.
     */
    public static final void EmailInputDialog(final Function1 onConfirm, final Function0 onDismiss, Composer parentComposer, final int changed) {
        int dirty;
        nz.p_2.g(onConfirm, "onConfirm");
        nz.p_2.g(onDismiss, "onDismiss");
        Composer composer = parentComposer.startRestartGroup(-137752157);
        if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(onConfirm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Tests the onDismiss bits, which sit three places above onConfirm's. It ORs in 32 for a
        // new instance or 16 for the same one.
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Mask 91 combines the force bit with the 11-style masks of both parameters shifted into
        // place, and skipping needs dirty & 91 to equal 18 (2 | 16, both callbacks unchanged).
        // Example: onConfirm the same and onDismiss new give 2 | 32 = 34, and 34 & 91 = 2, so the
        // body runs.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-137752157, dirty, -1, "com.torrono.app.auth.ui.EmailInputDialog (ForgotPasswordButton.kt:109)");
            }
            // The typed email lives in a remembered MutableState. On first composition
            // rememberedValue is the Empty sentinel, so a state holding "" is created and stored,
            // and later runs get the same object back. With structural equality, setting an equal
            // string is not treated as a change.
            composer.startReplaceableGroup(-492369756);
            Object emailStateSlot = composer.rememberedValue();
            if (emailStateSlot == Composer.Companion.getEmpty()) {
                emailStateSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(emailStateSlot);
            }
            composer.endReplaceableGroup();
            final MutableState emailState = (MutableState) emailStateSlot;
            // Built anew on each run from the value 12 and passed to the dialog call as its shape.
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(12));
            final EmailInputDismissAction emailInputDismissAction = EmailInputDismissAction.INSTANCE;
            final ForgotPasswordButtonComposables composableSingletons$ForgotPasswordButtonKt = ForgotPasswordButtonComposables.instance;
            // Content for the confirm button. Its trace key 927041515 matches the key given to
            // composableLambda at the dialog call, and it skips only when its own flags masked
            // with 11 equal 2.
            final class EmailInputConfirmButton extends Lambda implements Function2 {
                EmailInputConfirmButton() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(927041515, innerChanged, -1, "com.torrono.app.auth.ui.EmailInputDialog.<anonymous> (ForgotPasswordButton.kt:131)");
                        }
                        innerComposer.startReplaceableGroup(1801396907);
                        // The non-short-circuit | makes both changed calls run on every pass. Each
                        // call reads a slot, so skipping the second one with || would shift the
                        // slots of the remembered values that follow.
                        boolean inputsChanged = innerComposer.changedInstance(onConfirm) | innerComposer.changed(emailState);
                        Function1 confirm = onConfirm;
                        MutableState state = emailState;
                        Object onClick = innerComposer.rememberedValue();
                        // The action is rebuilt on the first run or when onConfirm or emailState
                        // changes; otherwise the remembered one is reused. Reuse is enough because
                        // the action reads the state when clicked.
                        if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new EmailInputConfirmAction(confirm, state);
                            innerComposer.updateRememberedValue(onClick);
                        }
                        innerComposer.endReplaceableGroup();
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, composableSingletons$ForgotPasswordButtonKt.getLambda2(), innerComposer, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Content for the dismiss button. onDismiss goes straight to the TextButton, so this
            // button, not the dialog's first argument, is what reaches clearState.
            final class EmailInputDismissButton extends Lambda implements Function2 {
                EmailInputDismissButton() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1415088621, innerChanged, -1, "com.torrono.app.auth.ui.EmailInputDialog.<anonymous> (ForgotPasswordButton.kt:136)");
                        }
                        ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, composableSingletons$ForgotPasswordButtonKt.getLambda3(), innerComposer, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Body content: a column built by hand with the title text followed by the email
            // field, using the arrangement created on its first line.
            final class EmailInputContent extends Lambda implements Function2 {
                EmailInputContent() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1903135727, innerChanged, -1, "com.torrono.app.auth.ui.EmailInputDialog.<anonymous> (ForgotPasswordButton.kt:125)");
                        }
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = Arrangement.a.m(Dp.l(16));
                        MutableState state = emailState;
                        innerComposer.startReplaceableGroup(-483455358);
                        Modifier.Companion modifier = Modifier.Companion;
                        // The column measure policy is built from that arrangement and start
                        // alignment, then applied to the node through the updater below.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), innerComposer, 6);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 nodeFactory = nodeCompanion.getConstructor();
                        Function3 skippableUpdate = LayoutKt.materializerOf(modifier);
                        // ComposablesKt.invalidApplier() is called when the applier is not an Applier.
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // On first composition the composer is inserting and builds a new layout
                        // node from the ComposeUiNode constructor; on later runs it reuses the
                        // existing node. The updater calls that follow then set the measure policy
                        // and composition locals on whichever node is current.
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer updater = Updater.a(innerComposer);
                        Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // While inserting, the || short-circuits, so the hash is stored and
                        // applied without the comparison on the right. On later runs the
                        // comparison with the remembered hash decides whether the store and apply
                        // happen again.
                        if (updater.getInserting() || !nz.p_2.b(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        skippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                        // Group for the column's children; it is the first of the four groups
                        // closed below.
                        innerComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        // Dialog title from a string resource.
                        TextKt.b(StringResources_androidKt.stringResource(2131951713, innerComposer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 131070);
                        // Reading the value during composition ties this content to emailState, so
                        // each typed change recomposes the field with the new text.
                        String email = (String) state.getValue();
                        innerComposer.startReplaceableGroup(1801396796);
                        // The handler is rebuilt only when the state object itself changes. Typing
                        // changes the state's value, not the object, so the same handler is kept.
                        boolean stateChanged = innerComposer.changed(state);
                        Object onValueChange = innerComposer.rememberedValue();
                        if (stateChanged || onValueChange == Composer.Companion.getEmpty()) {
                            onValueChange = new EmailInputTextChangeHandler(state);
                            innerComposer.updateRememberedValue(onValueChange);
                        }
                        innerComposer.endReplaceableGroup();
                        // AuthCredentialsScreenKt.EmailField receives the current text and the
                        // remembered handler.
                        AuthCredentialsScreenKt.EmailField(email, (Function1) onValueChange, innerComposer, 0);
                        // The closes run in reverse order of the opens: the children group, the
                        // node, the -1323940314 group, then the -483455358 group. Changing this
                        // order breaks the group nesting.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The first argument is the no-op EmailInputDismissAction, so onDismiss reaches the
            // view model only through the dismiss button. The three nested lambdas are wrapped by
            // composableLambda under the same keys their bodies pass to traceEventStart
            // (927041515, 1415088621, 1903135727). getLambda4 from ForgotPasswordButtonComposables
            // sits between the dismiss button and the content.
            AndroidAlertDialog_androidKt.a(emailInputDismissAction, ComposableLambdaKt.composableLambda(composer, 927041515, true, new EmailInputConfirmButton()), null, ComposableLambdaKt.composableLambda(composer, 1415088621, true, new EmailInputDismissButton()), composableSingletons$ForgotPasswordButtonKt.getLambda4(), ComposableLambdaKt.composableLambda(composer, 1903135727, true, new EmailInputContent()), shape, 0L, 0L, null, composer, 224310, 900);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class EmailInputDialogRestart extends Lambda implements Function2 {
                EmailInputDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Restarts with the two callbacks captured from the last run, forcing a run
                    // through changed | 1.
                    ForgotPasswordButtonKt.EmailInputDialog(onConfirm, onDismiss, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new EmailInputDialogRestart());
        }
    }

    /**
     * A single callback, so the same 14 and 11 bit tests as ForgotPasswordButton apply, with
     * onDismiss compared by instance.
     */
    public static final void EmailSentDialog(final Function0 onDismiss, Composer parentComposer, final int changed) {
        int dirty;
        nz.p_2.g(onDismiss, "onDismiss");
        Composer composer = parentComposer.startRestartGroup(792554048);
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(792554048, dirty, -1, "com.torrono.app.auth.ui.EmailSentDialog (ForgotPasswordButton.kt:211)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(12));
            // The one button of this dialog; it calls onDismiss, which case 3 binds to clearState.
            final class EmailSentConfirmButton extends Lambda implements Function2 {
                EmailSentConfirmButton() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1053888760, innerChanged, -1, "com.torrono.app.auth.ui.EmailSentDialog.<anonymous> (ForgotPasswordButton.kt:219)");
                        }
                        ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, ForgotPasswordButtonComposables.instance.getLambda13(), innerComposer, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Same argument layout as EmailInputDialog, but with null where that one passes a
            // dismiss button and getLambda4. EmailSentDismissAction.INSTANCE goes first and
            // getLambda14 takes the content position.
            AndroidAlertDialog_androidKt.a(EmailSentDismissAction.INSTANCE, ComposableLambdaKt.composableLambda(composer, 1053888760, true, new EmailSentConfirmButton()), null, null, null, ForgotPasswordButtonComposables.instance.getLambda14(), shape, 0L, 0L, null, composer, 196662, 924);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class EmailSentDialogRestart extends Lambda implements Function2 {
                EmailSentDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Restarts with the captured onDismiss and a forced run.
                    ForgotPasswordButtonKt.EmailSentDialog(onDismiss, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new EmailSentDialogRestart());
        }
    }

    /**
     * Same structure as EmailSentDialog, with its own group key, getLambda7 as the button label
     * and getLambda8 as the content.
     */
    public static final void InvalidEmailDialog(final Function0 onDismiss, Composer parentComposer, final int changed) {
        int dirty;
        nz.p_2.g(onDismiss, "onDismiss");
        Composer composer = parentComposer.startRestartGroup(815050413);
        if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(815050413, dirty, -1, "com.torrono.app.auth.ui.InvalidEmailDialog (ForgotPasswordButton.kt:163)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(12));
            final class InvalidEmailConfirmButton extends Lambda implements Function2 {
                InvalidEmailConfirmButton() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-538252043, innerChanged, -1, "com.torrono.app.auth.ui.InvalidEmailDialog.<anonymous> (ForgotPasswordButton.kt:171)");
                        }
                        ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, ForgotPasswordButtonComposables.instance.getLambda7(), innerComposer, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // InvalidEmailDismissAction.INSTANCE does nothing, so the confirm button above is the
            // only route to onDismiss.
            AndroidAlertDialog_androidKt.a(InvalidEmailDismissAction.INSTANCE, ComposableLambdaKt.composableLambda(composer, -538252043, true, new InvalidEmailConfirmButton()), null, null, null, ForgotPasswordButtonComposables.instance.getLambda8(), shape, 0L, 0L, null, composer, 196662, 924);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class InvalidEmailDialogRestart extends Lambda implements Function2 {
                InvalidEmailDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    ForgotPasswordButtonKt.InvalidEmailDialog(onDismiss, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new InvalidEmailDialogRestart());
        }
    }

    /**
     * Takes no values, so changed carries no parameter bits and the body skips only when changed
     * is 0 and skipping is allowed. The restart's changed | 1 makes the value nonzero and forces a
     * run.
     */
    public static final void SendingEmailDialog(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(883019922);
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(883019922, changed, -1, "com.torrono.app.auth.ui.SendingEmailDialog (ForgotPasswordButton.kt:144)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(12));
            // Only this no-op action and two lambdas from ForgotPasswordButtonComposables reach
            // the dialog. No view model reference is passed, so the dialog leaves only when the
            // state read in ForgotPasswordButton changes.
            final SendingEmailNoOpAction sendingEmailNoOpAction = SendingEmailNoOpAction.INSTANCE;
            ForgotPasswordButtonComposables composableSingletons$ForgotPasswordButtonKt = ForgotPasswordButtonComposables.instance;
            // Uses a different dialog call from the other dialogs, with getLambda5 and getLambda6
            // as its two composable arguments.
            AndroidAlertDialog_androidKt.b(sendingEmailNoOpAction, composableSingletons$ForgotPasswordButtonKt.getLambda5(), null, null, composableSingletons$ForgotPasswordButtonKt.getLambda6(), shape, 0L, 0L, null, composer, 24630, 460);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class SendingEmailDialogRestart extends Lambda implements Function2 {
                SendingEmailDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    ForgotPasswordButtonKt.SendingEmailDialog(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SendingEmailDialogRestart());
        }
    }

    /**
     * Same structure as InvalidEmailDialog. onDismiss, which case 5 binds to clearState, is
     * reached only through the confirm button.
     */
    public static final void UserDoesNotExistDialog(final Function0 onDismiss, Composer parentComposer, final int changed) {
        int dirty;
        nz.p_2.g(onDismiss, "onDismiss");
        Composer composer = parentComposer.startRestartGroup(1641726832);
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1641726832, dirty, -1, "com.torrono.app.auth.ui.UserDoesNotExistDialog (ForgotPasswordButton.kt:179)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(12));
            final class UserDoesNotExistConfirmButton extends Lambda implements Function2 {
                UserDoesNotExistConfirmButton() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-472343112, innerChanged, -1, "com.torrono.app.auth.ui.UserDoesNotExistDialog.<anonymous> (ForgotPasswordButton.kt:187)");
                        }
                        ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, ForgotPasswordButtonComposables.instance.getLambda9(), innerComposer, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // UserNotFoundDismissAction.INSTANCE goes first and does nothing; getLambda10 takes
            // the content position.
            AndroidAlertDialog_androidKt.a(UserNotFoundDismissAction.INSTANCE, ComposableLambdaKt.composableLambda(composer, -472343112, true, new UserDoesNotExistConfirmButton()), null, null, null, ForgotPasswordButtonComposables.instance.getLambda10(), shape, 0L, 0L, null, composer, 196662, 924);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class UserDoesNotExistDialogRestart extends Lambda implements Function2 {
                UserDoesNotExistDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    ForgotPasswordButtonKt.UserDoesNotExistDialog(onDismiss, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new UserDoesNotExistDialogRestart());
        }
    }

    /**
     * Same structure as the other single-button dialogs. Case 6 passes clearState as onDismiss,
     * and getLambda11 labels the button.
     */
    public static final void UnknownErrorDialog(final Function0 onDismiss, Composer parentComposer, final int changed) {
        int dirty;
        nz.p_2.g(onDismiss, "onDismiss");
        Composer composer = parentComposer.startRestartGroup(315344614);
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(315344614, dirty, -1, "com.torrono.app.auth.ui.UnknownErrorDialog (ForgotPasswordButton.kt:195)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(12));
            final class UnknownErrorConfirmButton extends Lambda implements Function2 {
                UnknownErrorConfirmButton() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1037957842, innerChanged, -1, "com.torrono.app.auth.ui.UnknownErrorDialog.<anonymous> (ForgotPasswordButton.kt:203)");
                        }
                        ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, ForgotPasswordButtonComposables.instance.getLambda11(), innerComposer, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // UnknownErrorDismissAction.INSTANCE goes first and does nothing; getLambda12 takes
            // the content position.
            AndroidAlertDialog_androidKt.a(UnknownErrorDismissAction.INSTANCE, ComposableLambdaKt.composableLambda(composer, -1037957842, true, new UnknownErrorConfirmButton()), null, null, null, ForgotPasswordButtonComposables.instance.getLambda12(), shape, 0L, 0L, null, composer, 196662, 924);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class UnknownErrorDialogRestart extends Lambda implements Function2 {
                UnknownErrorDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    ForgotPasswordButtonKt.UnknownErrorDialog(onDismiss, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new UnknownErrorDialogRestart());
        }
    }

    /**
     * Maps ResetState ordinals to the fixed case numbers 1 to 6 used by the switch in
     * ForgotPasswordButton. The switch stays correct even if the enum's constants are reordered.
     */
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized to the enum's constant count and starts zero-filled, so any
            // constant not assigned below keeps 0 and falls into the default branch. Example: a
            // seventh constant would map to 0.
            int[] mapping = new int[PasswordResetViewModel.ResetState.values().length];
            // Constants missing at runtime are skipped.
            try {
                mapping[PasswordResetViewModel.ResetState.EmailInput.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PasswordResetViewModel.ResetState.Sending.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PasswordResetViewModel.ResetState.EmailSentMessage.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PasswordResetViewModel.ResetState.InvalidEmailError.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PasswordResetViewModel.ResetState.UserNotFoundError.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PasswordResetViewModel.ResetState.UnknownError.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            // The field is assigned only after every entry has been attempted.
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
