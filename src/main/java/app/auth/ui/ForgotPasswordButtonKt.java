package app.auth.ui;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.a1_2;

import app.auth2.Authenticator;

import app.rive.PlainButtonKt;

import e0.i2_2;

import j0.c3_2;
import j0.d2_2;
import j0.j1_2;
import j0.k2_2;
import j0.m2_2;
import j0.p3_2;

import m1.f0_2;
import m1.w_2;

import zy.x_2;

/**
 * Composables for the forgot-password flow: a button that starts a reset, plus one dialog per
 * reset state.
 */
public abstract class ForgotPasswordButtonKt {

    /**
     * Draws the reset button and, above it, the dialog for the view model's current state; the
     * view model is built from authenticator.
     */
    public static final void ForgotPasswordButton(final Authenticator authenticator, j0.l_2 parentComposer, final int changed) {
        int dirty;
        nz.p_2.g(authenticator, "authenticator");
        j0.l_2 composer = parentComposer.q(1316963371);
        // Low bits (mask 14) describe authenticator; when the caller leaves them unset they become
        // 4 or 2 from R.
        if ((changed & 14) == 0) {
            dirty = (composer.R(authenticator) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty & 11 equals 2 and t() is true. Example: dirty 2
        // gives 2 and may skip; dirty 4 gives 0 and always runs; a rerun with bit 1 set, say 3,
        // gives 3 and always runs.
        if ((dirty & 11) != 2 || !composer.t()) {
            if (j0.n_2.I()) {
                j0.n_2.T(1316963371, dirty, -1, "com.torrono.app.auth.ui.ForgotPasswordButton (ForgotPasswordButton.kt:75)");
            }
            // This factory is the only path here that builds PasswordResetViewModel, and it binds
            // the authenticator captured by this call.
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                public ViewModel create(Class modelClass) {
                    nz.p_2.g(modelClass, "modelClass");
                    return new PasswordResetViewModel(authenticator);
                }

                @Override
                public ViewModel create(Class modelClass, i3.a_2 extras) {
                    return a1_2.b(this, modelClass, extras);
                }
            };
            composer.e(1729797275);
            // The view model is tied to this owner; without one the call fails with
            // IllegalStateException instead of creating an unowned model.
            ViewModelStoreOwner owner = j3.a_2.a_5.a(composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners that declare default extras pass them on; any other owner gets the fallback
            // i3.a_2.a_3.b.
            i3.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : i3.a_2.a_3.b;
            ViewModel viewModel = j3.b_2.b(PasswordResetViewModel.class, owner, null, factory, extras, composer, 36936, 0);
            composer.O();
            // The cast holds because PasswordResetViewModel.class is the class requested just
            // above.
            final PasswordResetViewModel passwordResetViewModel = (PasswordResetViewModel) viewModel;
            PasswordResetViewModel.ResetState state = passwordResetViewModel.getState();
            // Shows the dialog that matches the current reset state; a null state shows none.
            switch (state != null ? WhenMappings.$EnumSwitchMapping$0[state.ordinal()] : -1) {
                // Every branch makes a paired e and O call with its own key, so each path stays
                // balanced; keep that when adding a state.
                case -1:
                    composer.e(-1746054225);
                    composer.O();
                    break;
                case 1:
                    composer.e(-1746054817);
                    EmailInputDialog(new InputEmailReference(passwordResetViewModel), new DismissEmailInputReference(passwordResetViewModel), composer, 0);
                    composer.O();
                    break;
                case 2:
                    composer.e(-1746054649);
                    SendingEmailDialog(composer, 0);
                    composer.O();
                    break;
                case 3:
                    composer.e(-1746054570);
                    EmailSentDialog(new DismissEmailSentReference(passwordResetViewModel), composer, 0);
                    composer.O();
                    break;
                case 4:
                    composer.e(-1746054475);
                    InvalidEmailDialog(new DismissInvalidEmailReference(passwordResetViewModel), composer, 0);
                    composer.O();
                    break;
                case 5:
                    composer.e(-1746054377);
                    UserDoesNotExistDialog(new DismissUserDoesNotExistReference(passwordResetViewModel), composer, 0);
                    composer.O();
                    break;
                case 6:
                    composer.e(-1746054280);
                    UnknownErrorDialog(new DismissUnknownErrorReference(passwordResetViewModel), composer, 0);
                    composer.O();
                    break;
                // An ordinal left at 0 in WhenMappings lands here and shows no dialog, the same as
                // a null state.
                default:
                    composer.e(-1746054217);
                    composer.O();
                    break;
            }
            // The button is drawn in every state, even while a dialog shows; each click calls
            // forgotPassword on the view model.
            PlainButtonKt.PlainButton(androidx.compose.foundation.layout.v_2.h(Modifier.Companion, 0.0F, 1, null), new ForgotPasswordReference(passwordResetViewModel), ComposableSingletons$ForgotPasswordButtonKt.INSTANCE.getForgotPasswordButtonContent(), composer, 390, 0);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        } else {
            composer.A();
        }
        // When x() returns a scope, the restart below is registered so this function can run again
        // with the same authenticator.
        k2_2 scope = composer.x();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated.
            final class ForgotPasswordButtonRestart extends nz.r_2 implements mz.p_2 {
                ForgotPasswordButtonRestart() {
                    super(2);
                }

                public final void invoke(j0.l_2 restartComposer, int restartChanged) {
                    // The first call's changed with bit 1 set is passed on instead of
                    // restartChanged, so the rerun fails the skip test.
                    ForgotPasswordButtonKt.ForgotPasswordButton(authenticator, restartComposer, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scope.a(new ForgotPasswordButtonRestart());
        }
    }

    /**
     * Forwards a String to inputEmail on the view model captured at construction.
     */
    static final class InputEmailReference extends nz.m_2 implements mz.l_2 {
        InputEmailReference(Object receiver) {
            super(1, receiver, PasswordResetViewModel.class, "inputEmail", "inputEmail(Ljava/lang/String;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return x_2.a;
        }

        public final void invoke(String p0) {
            nz.p_2.g(p0, "p0");
            ((PasswordResetViewModel) this.b).inputEmail(p0);
        }
    }

    /**
     * Forwards to dismiss; the other Dismiss*Reference classes do the same, and each dialog gets
     * its own instance.
     */
    static final class DismissEmailInputReference extends nz.m_2 implements mz.a_2 {
        DismissEmailInputReference(Object receiver) {
            super(0, receiver, PasswordResetViewModel.class, "dismiss", "dismiss()V", 0);
        }

        @Override
        public Object invoke() {
            perform();
            return x_2.a;
        }

        public final void perform() {
            ((PasswordResetViewModel) this.b).dismiss();
        }
    }

    static final class DismissEmailSentReference extends nz.m_2 implements mz.a_2 {
        DismissEmailSentReference(Object receiver) {
            super(0, receiver, PasswordResetViewModel.class, "dismiss", "dismiss()V", 0);
        }

        @Override
        public Object invoke() {
            perform();
            return x_2.a;
        }

        public final void perform() {
            ((PasswordResetViewModel) this.b).dismiss();
        }
    }

    static final class DismissInvalidEmailReference extends nz.m_2 implements mz.a_2 {
        DismissInvalidEmailReference(Object receiver) {
            super(0, receiver, PasswordResetViewModel.class, "dismiss", "dismiss()V", 0);
        }

        @Override
        public Object invoke() {
            perform();
            return x_2.a;
        }

        public final void perform() {
            ((PasswordResetViewModel) this.b).dismiss();
        }
    }

    static final class DismissUserDoesNotExistReference extends nz.m_2 implements mz.a_2 {
        DismissUserDoesNotExistReference(Object receiver) {
            super(0, receiver, PasswordResetViewModel.class, "dismiss", "dismiss()V", 0);
        }

        @Override
        public Object invoke() {
            perform();
            return x_2.a;
        }

        public final void perform() {
            ((PasswordResetViewModel) this.b).dismiss();
        }
    }

    static final class DismissUnknownErrorReference extends nz.m_2 implements mz.a_2 {
        DismissUnknownErrorReference(Object receiver) {
            super(0, receiver, PasswordResetViewModel.class, "dismiss", "dismiss()V", 0);
        }

        @Override
        public Object invoke() {
            perform();
            return x_2.a;
        }

        public final void perform() {
            ((PasswordResetViewModel) this.b).dismiss();
        }
    }

    /**
     * Forwards a click to forgotPassword on the captured view model.
     */
    static final class ForgotPasswordReference extends nz.m_2 implements mz.a_2 {
        ForgotPasswordReference(Object receiver) {
            super(0, receiver, PasswordResetViewModel.class, "forgotPassword", "forgotPassword()V", 0);
        }

        @Override
        public Object invoke() {
            perform();
            return x_2.a;
        }

        public final void perform() {
            ((PasswordResetViewModel) this.b).forgotPassword();
        }
    }

    /**
     * Asks for an email. onConfirm receives the typed text; onDismiss runs only from the dismiss
     * button.
     */
    public static final void EmailInputDialog(final mz.l_2 onConfirm, final mz.a_2 onDismiss, j0.l_2 parentComposer, final int changed) {
        int dirty;
        nz.p_2.g(onConfirm, "onConfirm");
        nz.p_2.g(onDismiss, "onDismiss");
        j0.l_2 composer = parentComposer.q(-137752157);
        // onConfirm uses bits under mask 14 (4 or 2), onDismiss those under mask 112 (32 or 16).
        if ((changed & 14) == 0) {
            dirty = (composer.l(onConfirm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.l(onDismiss) ? 32 : 16;
        }
        // 91 covers bit 1 and both parameter bit pairs; 18 means 2 plus 16 with bit 1 clear. Only
        // then may the body be skipped.
        if ((dirty & 91) != 18 || !composer.t()) {
            if (j0.n_2.I()) {
                j0.n_2.T(-137752157, dirty, -1, "com.torrono.app.auth.ui.EmailInputDialog (ForgotPasswordButton.kt:109)");
            }
            composer.e(-492369756);
            // The text holder is made once, starting as an empty string, and kept in the slot so
            // typed text survives reruns.
            Object emailStateSlot = composer.f();
            if (emailStateSlot == j0.l_2.a.a()) {
                emailStateSlot = c3_2.j("", null, 2, null);
                composer.K(emailStateSlot);
            }
            composer.O();
            final j1_2 emailState = (j1_2) emailStateSlot;
            // Every dialog in this file builds its shape from the same value 12.
            a0.f_2 shape = a0.g_2.c(h2.h_2.l(12));
            // The dialog's own dismiss request does nothing; only the dismiss button calls
            // onDismiss.
            final EmailInputDismissAction emailInputDismissAction = EmailInputDismissAction.INSTANCE;
            final ComposableSingletons$ForgotPasswordButtonKt composableSingletons$ForgotPasswordButtonKt = ComposableSingletons$ForgotPasswordButtonKt.INSTANCE;
            final class EmailInputConfirmButton extends nz.r_2 implements mz.p_2 {
                EmailInputConfirmButton() {
                    super(2);
                }

                public final void invoke(j0.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.t()) {
                        if (j0.n_2.I()) {
                            j0.n_2.T(927041515, innerChanged, -1, "com.torrono.app.auth.ui.EmailInputDialog.<anonymous> (ForgotPasswordButton.kt:131)");
                        }
                        innerComposer.e(1801396907);
                        // The click handler is rebuilt only when onConfirm or the text holder is
                        // reported changed or the slot is empty; otherwise the stored one is
                        // reused.
                        boolean inputsChanged = innerComposer.l(onConfirm) | innerComposer.R(emailState);
                        mz.l_2 confirm = onConfirm;
                        j1_2 state = emailState;
                        Object onClick = innerComposer.f();
                        if (inputsChanged || onClick == j0.l_2.a.a()) {
                            onClick = new EmailInputConfirmAction(confirm, state);
                            innerComposer.K(onClick);
                        }
                        innerComposer.O();
                        e0.m_2.c((mz.a_2) onClick, null, false, null, null, null, null, null, null, composableSingletons$ForgotPasswordButtonKt.getEmailInputConfirmButtonContent(), innerComposer, 805306368, 510);
                        if (j0.n_2.I()) {
                            j0.n_2.S();
                        }
                    } else {
                        innerComposer.A();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            final class EmailInputDismissButton extends nz.r_2 implements mz.p_2 {
                EmailInputDismissButton() {
                    super(2);
                }

                public final void invoke(j0.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.t()) {
                        if (j0.n_2.I()) {
                            j0.n_2.T(1415088621, innerChanged, -1, "com.torrono.app.auth.ui.EmailInputDialog.<anonymous> (ForgotPasswordButton.kt:136)");
                        }
                        e0.m_2.c(onDismiss, null, false, null, null, null, null, null, null, composableSingletons$ForgotPasswordButtonKt.getEmailInputDismissButtonContent(), innerComposer, 805306368, 510);
                        if (j0.n_2.I()) {
                            j0.n_2.S();
                        }
                    } else {
                        innerComposer.A();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            final class EmailInputContent extends nz.r_2 implements mz.p_2 {
                EmailInputContent() {
                    super(2);
                }

                public final void invoke(j0.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.t()) {
                        if (j0.n_2.I()) {
                            j0.n_2.T(1903135727, innerChanged, -1, "com.torrono.app.auth.ui.EmailInputDialog.<anonymous> (ForgotPasswordButton.kt:125)");
                        }
                        // The column spaces its children by 16.
                        androidx.compose.foundation.layout.d_2.e_2 arrangement = androidx.compose.foundation.layout.d_2.a.m(h2.h_2.l(16));
                        j1_2 state = emailState;
                        innerComposer.e(-483455358);
                        Modifier.Companion modifier = Modifier.Companion;
                        f0_2 measurePolicy = androidx.compose.foundation.layout.j_2.a(arrangement, u0.b_2.a.j(), innerComposer, 6);
                        innerComposer.e(-1323940314);
                        int compositeKeyHash = j0.j_2.a(innerComposer, 0);
                        j0.v_2 localMap = innerComposer.F();
                        o1.g_2.a_2 nodeCompanion = o1.g_2.s;
                        mz.a_2 nodeFactory = nodeCompanion.a();
                        mz.q_2 skippableUpdate = w_2.a(modifier);
                        // j0.j_2.c() is called when v() is not a j0.f_2.
                        if (!(innerComposer.v() instanceof j0.f_2)) {
                            j0.j_2.c();
                        }
                        innerComposer.s();
                        // When n() is true a node is made through nodeFactory; otherwise I() is
                        // called.
                        if (innerComposer.n()) {
                            innerComposer.m(nodeFactory);
                        } else {
                            innerComposer.I();
                        }
                        j0.l_2 updater = p3_2.a(innerComposer);
                        p3_2.b(updater, measurePolicy, nodeCompanion.e());
                        p3_2.b(updater, localMap, nodeCompanion.g());
                        mz.p_2 setCompositeKeyHash = nodeCompanion.b();
                        // The key hash is written only when n() is true or the stored value
                        // differs, so unchanged reruns skip the write.
                        if (updater.n() || !nz.p_2.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
                            updater.K(Integer.valueOf(compositeKeyHash));
                            updater.J(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        skippableUpdate.invoke(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.e(2058660585);
                        v.j_2 columnScope = v.j_2.a;
                        // Dialog title from a string resource.
                        i2_2.b(r1.g_2.a(2131951713, innerComposer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 131070);
                        // The field shows the holder's current text on every run.
                        String email = (String) state.getValue_2();
                        innerComposer.e(1801396796);
                        boolean stateChanged = innerComposer.R(state);
                        Object onValueChange = innerComposer.f();
                        // The text handler is reused until the holder is reported changed.
                        if (stateChanged || onValueChange == j0.l_2.a.a()) {
                            onValueChange = new EmailInputTextChangeHandler(state);
                            innerComposer.K(onValueChange);
                        }
                        innerComposer.O();
                        AuthCredentialsScreenKt.EmailField(email, (mz.l_2) onValueChange, innerComposer, 0);
                        // These close the calls above in reverse order: O for the last e, P for s,
                        // then O for each of the first two e calls. Moving one unbalances them.
                        innerComposer.O();
                        innerComposer.P();
                        innerComposer.O();
                        innerComposer.O();
                        if (j0.n_2.I()) {
                            j0.n_2.S();
                        }
                    } else {
                        innerComposer.A();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            // Each key passed with a lambda equals the key that lambda traces with; change them
            // together.
            e0.g_2.a(emailInputDismissAction, q0.c_2.b(composer, 927041515, true, new EmailInputConfirmButton()), null, q0.c_2.b(composer, 1415088621, true, new EmailInputDismissButton()), composableSingletons$ForgotPasswordButtonKt.getEmailInputTitle(), q0.c_2.b(composer, 1903135727, true, new EmailInputContent()), shape, 0L, 0L, null, composer, 224310, 900);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        } else {
            composer.A();
        }
        k2_2 scope = composer.x();
        if (scope != null) {
            final class EmailInputDialogRestart extends nz.r_2 implements mz.p_2 {
                EmailInputDialogRestart() {
                    super(2);
                }

                public final void invoke(j0.l_2 restartComposer, int restartChanged) {
                    ForgotPasswordButtonKt.EmailInputDialog(onConfirm, onDismiss, restartComposer, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scope.a(new EmailInputDialogRestart());
        }
    }

    /**
     * Confirms the reset email went out; its single button calls onDismiss.
     */
    public static final void EmailSentDialog(final mz.a_2 onDismiss, j0.l_2 parentComposer, final int changed) {
        int dirty;
        nz.p_2.g(onDismiss, "onDismiss");
        j0.l_2 composer = parentComposer.q(792554048);
        // Same bit scheme as above: mask 14, 4 when R reports true, 2 otherwise.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.l(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.t()) {
            if (j0.n_2.I()) {
                j0.n_2.T(792554048, dirty, -1, "com.torrono.app.auth.ui.EmailSentDialog (ForgotPasswordButton.kt:211)");
            }
            a0.f_2 shape = a0.g_2.c(h2.h_2.l(12));
            final class EmailSentConfirmButton extends nz.r_2 implements mz.p_2 {
                EmailSentConfirmButton() {
                    super(2);
                }

                public final void invoke(j0.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.t()) {
                        if (j0.n_2.I()) {
                            j0.n_2.T(1053888760, innerChanged, -1, "com.torrono.app.auth.ui.EmailSentDialog.<anonymous> (ForgotPasswordButton.kt:219)");
                        }
                        e0.m_2.c(onDismiss, null, false, null, null, null, null, null, null, ComposableSingletons$ForgotPasswordButtonKt.INSTANCE.getEmailSentButtonContent(), innerComposer, 805306368, 510);
                        if (j0.n_2.I()) {
                            j0.n_2.S();
                        }
                    } else {
                        innerComposer.A();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            // No dismiss button and no title; the dialog's own dismiss request does nothing, so
            // only the button closes it.
            e0.g_2.a(EmailSentDismissAction.INSTANCE, q0.c_2.b(composer, 1053888760, true, new EmailSentConfirmButton()), null, null, null, ComposableSingletons$ForgotPasswordButtonKt.INSTANCE.getEmailSentText(), shape, 0L, 0L, null, composer, 196662, 924);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        } else {
            composer.A();
        }
        k2_2 scope = composer.x();
        if (scope != null) {
            final class EmailSentDialogRestart extends nz.r_2 implements mz.p_2 {
                EmailSentDialogRestart() {
                    super(2);
                }

                public final void invoke(j0.l_2 restartComposer, int restartChanged) {
                    ForgotPasswordButtonKt.EmailSentDialog(onDismiss, restartComposer, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scope.a(new EmailSentDialogRestart());
        }
    }

    /**
     * Reports an invalid email; only its button calls onDismiss.
     */
    public static final void InvalidEmailDialog(final mz.a_2 onDismiss, j0.l_2 parentComposer, final int changed) {
        int dirty;
        nz.p_2.g(onDismiss, "onDismiss");
        j0.l_2 composer = parentComposer.q(815050413);
        if ((changed & 14) == 0) {
            dirty = (composer.l(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.t()) {
            if (j0.n_2.I()) {
                j0.n_2.T(815050413, dirty, -1, "com.torrono.app.auth.ui.InvalidEmailDialog (ForgotPasswordButton.kt:163)");
            }
            a0.f_2 shape = a0.g_2.c(h2.h_2.l(12));
            final class InvalidEmailConfirmButton extends nz.r_2 implements mz.p_2 {
                InvalidEmailConfirmButton() {
                    super(2);
                }

                public final void invoke(j0.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.t()) {
                        if (j0.n_2.I()) {
                            j0.n_2.T(-538252043, innerChanged, -1, "com.torrono.app.auth.ui.InvalidEmailDialog.<anonymous> (ForgotPasswordButton.kt:171)");
                        }
                        e0.m_2.c(onDismiss, null, false, null, null, null, null, null, null, ComposableSingletons$ForgotPasswordButtonKt.INSTANCE.getInvalidEmailButtonContent(), innerComposer, 805306368, 510);
                        if (j0.n_2.I()) {
                            j0.n_2.S();
                        }
                    } else {
                        innerComposer.A();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            // The nulls leave out the dismiss button and the title, as in the other single-button
            // dialogs.
            e0.g_2.a(InvalidEmailDismissAction.INSTANCE, q0.c_2.b(composer, -538252043, true, new InvalidEmailConfirmButton()), null, null, null, ComposableSingletons$ForgotPasswordButtonKt.INSTANCE.getInvalidEmailText(), shape, 0L, 0L, null, composer, 196662, 924);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        } else {
            composer.A();
        }
        k2_2 scope = composer.x();
        if (scope != null) {
            final class InvalidEmailDialogRestart extends nz.r_2 implements mz.p_2 {
                InvalidEmailDialogRestart() {
                    super(2);
                }

                public final void invoke(j0.l_2 restartComposer, int restartChanged) {
                    ForgotPasswordButtonKt.InvalidEmailDialog(onDismiss, restartComposer, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scope.a(new InvalidEmailDialogRestart());
        }
    }

    /**
     * Shown while the state is Sending. It takes no callback, and no user action here closes it;
     * it goes away when the state changes.
     */
    public static final void SendingEmailDialog(j0.l_2 parentComposer, final int changed) {
        j0.l_2 composer = parentComposer.q(883019922);
        // With no parameters, the body is skipped only when changed is 0 and t() is true; a rerun
        // passes changed with bit 1 set, so it runs.
        if (changed != 0 || !composer.t()) {
            if (j0.n_2.I()) {
                j0.n_2.T(883019922, changed, -1, "com.torrono.app.auth.ui.SendingEmailDialog (ForgotPasswordButton.kt:144)");
            }
            a0.f_2 shape = a0.g_2.c(h2.h_2.l(12));
            // Dismiss requests do nothing, so the dialog stays up for the whole Sending state.
            final SendingEmailNoOpAction sendingEmailNoOpAction = SendingEmailNoOpAction.INSTANCE;
            ComposableSingletons$ForgotPasswordButtonKt composableSingletons$ForgotPasswordButtonKt = ComposableSingletons$ForgotPasswordButtonKt.INSTANCE;
            e0.g_2.b(sendingEmailNoOpAction, composableSingletons$ForgotPasswordButtonKt.getSendingEmailButtons(), null, null, composableSingletons$ForgotPasswordButtonKt.getSendingEmailText(), shape, 0L, 0L, null, composer, 24630, 460);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        } else {
            composer.A();
        }
        k2_2 scope = composer.x();
        if (scope != null) {
            final class SendingEmailDialogRestart extends nz.r_2 implements mz.p_2 {
                SendingEmailDialogRestart() {
                    super(2);
                }

                public final void invoke(j0.l_2 restartComposer, int restartChanged) {
                    ForgotPasswordButtonKt.SendingEmailDialog(restartComposer, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scope.a(new SendingEmailDialogRestart());
        }
    }

    /**
     * Reports that no account matches the email; only its button calls onDismiss.
     */
    public static final void UserDoesNotExistDialog(final mz.a_2 onDismiss, j0.l_2 parentComposer, final int changed) {
        int dirty;
        nz.p_2.g(onDismiss, "onDismiss");
        j0.l_2 composer = parentComposer.q(1641726832);
        if ((changed & 14) == 0) {
            dirty = changed | (composer.l(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.t()) {
            if (j0.n_2.I()) {
                j0.n_2.T(1641726832, dirty, -1, "com.torrono.app.auth.ui.UserDoesNotExistDialog (ForgotPasswordButton.kt:179)");
            }
            a0.f_2 shape = a0.g_2.c(h2.h_2.l(12));
            final class UserDoesNotExistConfirmButton extends nz.r_2 implements mz.p_2 {
                UserDoesNotExistConfirmButton() {
                    super(2);
                }

                public final void invoke(j0.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.t()) {
                        if (j0.n_2.I()) {
                            j0.n_2.T(-472343112, innerChanged, -1, "com.torrono.app.auth.ui.UserDoesNotExistDialog.<anonymous> (ForgotPasswordButton.kt:187)");
                        }
                        e0.m_2.c(onDismiss, null, false, null, null, null, null, null, null, ComposableSingletons$ForgotPasswordButtonKt.INSTANCE.getUserDoesNotExistButtonContent(), innerComposer, 805306368, 510);
                        if (j0.n_2.I()) {
                            j0.n_2.S();
                        }
                    } else {
                        innerComposer.A();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            e0.g_2.a(UserNotFoundDismissAction.INSTANCE, q0.c_2.b(composer, -472343112, true, new UserDoesNotExistConfirmButton()), null, null, null, ComposableSingletons$ForgotPasswordButtonKt.INSTANCE.getUserDoesNotExistText(), shape, 0L, 0L, null, composer, 196662, 924);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        } else {
            composer.A();
        }
        k2_2 scope = composer.x();
        if (scope != null) {
            final class UserDoesNotExistDialogRestart extends nz.r_2 implements mz.p_2 {
                UserDoesNotExistDialogRestart() {
                    super(2);
                }

                public final void invoke(j0.l_2 restartComposer, int restartChanged) {
                    ForgotPasswordButtonKt.UserDoesNotExistDialog(onDismiss, restartComposer, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scope.a(new UserDoesNotExistDialogRestart());
        }
    }

    /**
     * Reports any other failure; only its button calls onDismiss.
     */
    public static final void UnknownErrorDialog(final mz.a_2 onDismiss, j0.l_2 parentComposer, final int changed) {
        int dirty;
        nz.p_2.g(onDismiss, "onDismiss");
        j0.l_2 composer = parentComposer.q(315344614);
        if ((changed & 14) == 0) {
            dirty = changed | (composer.l(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.t()) {
            if (j0.n_2.I()) {
                j0.n_2.T(315344614, dirty, -1, "com.torrono.app.auth.ui.UnknownErrorDialog (ForgotPasswordButton.kt:195)");
            }
            a0.f_2 shape = a0.g_2.c(h2.h_2.l(12));
            final class UnknownErrorConfirmButton extends nz.r_2 implements mz.p_2 {
                UnknownErrorConfirmButton() {
                    super(2);
                }

                public final void invoke(j0.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.t()) {
                        if (j0.n_2.I()) {
                            j0.n_2.T(-1037957842, innerChanged, -1, "com.torrono.app.auth.ui.UnknownErrorDialog.<anonymous> (ForgotPasswordButton.kt:203)");
                        }
                        e0.m_2.c(onDismiss, null, false, null, null, null, null, null, null, ComposableSingletons$ForgotPasswordButtonKt.INSTANCE.getUnknownErrorButtonContent(), innerComposer, 805306368, 510);
                        if (j0.n_2.I()) {
                            j0.n_2.S();
                        }
                    } else {
                        innerComposer.A();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            e0.g_2.a(UnknownErrorDismissAction.INSTANCE, q0.c_2.b(composer, -1037957842, true, new UnknownErrorConfirmButton()), null, null, null, ComposableSingletons$ForgotPasswordButtonKt.INSTANCE.getUnknownErrorText(), shape, 0L, 0L, null, composer, 196662, 924);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        } else {
            composer.A();
        }
        k2_2 scope = composer.x();
        if (scope != null) {
            final class UnknownErrorDialogRestart extends nz.r_2 implements mz.p_2 {
                UnknownErrorDialogRestart() {
                    super(2);
                }

                public final void invoke(j0.l_2 restartComposer, int restartChanged) {
                    ForgotPasswordButtonKt.UnknownErrorDialog(onDismiss, restartComposer, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scope.a(new UnknownErrorDialogRestart());
        }
    }

    /**
     * Maps ResetState ordinals to the case numbers used in ForgotPasswordButton.
     */
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array starts zero-filled and is sized to the current constants; any ordinal not
            // assigned below stays 0 and reaches the default branch.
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
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
