/*
 * Builds the login screen. It gets a SignInViewModel from the nearest ViewModelStoreOwner and
 * keeps the typed email and password in remembered state. It turns the model's error resource ids
 * into strings and passes all of this, with a login-button slot and a provider-buttons slot, to
 * AuthCredentialsScreen. Typing only writes the two states. The submit action reads them when
 * pressed and calls signIn on the model, while the provider buttons and the dismiss action call
 * the model directly. The model's error and loading values are read on each run of the body, so a
 * recomposition shows their current values.
 */
package app.auth.ui;

import composecalls.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import app.R;
import app.auth2.Authenticator;
import app.rive.RaisedButtonKt;

public abstract class LoginScreenKt {

    /**
     * Login screen composable.
     *
     * Displays email and password input fields with a login button, a forgot password button
     * and sign-in buttons for Google and Facebook.
     *
     * @param authenticator Authenticator instance for authentication operations
     * @param onSignedIn Callback invoked when sign-in succeeds
     * @param onBackClick Callback invoked when back button is clicked
     */
    public static final void LoginScreen(Authenticator authenticator, Function0 onSignedIn, Function0 onBackClick,
            Composer composer, int changed) {
        // dirty starts as the caller's change bits. Each parameter has a three-bit slot, and a
        // slot that is 0 (unknown) is filled in by asking the composer: 4 means the value differs
        // from the last composition, 2 means it is the same. authenticator uses mask 0xe with
        // codes 4 and 2, onSignedIn uses 0x70 with 32 and 16, and onBackClick uses 0x380 with 256
        // and 128.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1674120029);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(authenticator) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onSignedIn) ? 32 : 16;
        }
        // flags is the final set of bits. If the caller already supplied onBackClick's slot, dirty
        // is kept unchanged.
        int flags = (changed & 0x380) == 0 ? dirty | (restartComposer.changedInstance(onBackClick) ? 256 : 128) : dirty;
        // 0x2db keeps the force bit and the two low code bits of each slot. 146 is 2 + 16 + 128,
        // the "same" code for all three parameters with force clear, so the body is skipped only
        // when nothing changed and the composer allows skipping.
        if ((flags & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1674120029, flags, -1, "com.example.app.auth.ui.LoginScreen (LoginScreen.kt:96)");
            }
            // The controller can be null when none is provided, which is why LoginSubmitAction
            // checks it before hiding.
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) restartComposer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The factory is used only when the owner's store has no SignInViewModel yet. The
            // authenticator and onSignedIn captured on that first pass are the ones the model
            // keeps, and later recompositions with other values still get the existing model.
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                public ViewModel create(Class modelClass) {
                    return new SignInViewModel(authenticator, onSignedIn);
                }

                @Override
                public ViewModel create(Class modelClass, CreationExtras extras) {
                    // The extras overload defers to the interface default, which calls the
                    // single-argument create above.
                    return ViewModelProvider.Factory.super.create(modelClass, extras);
                }
            };
            restartComposer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
            // Composition stops here with an exception when no owner is in scope, because there is
            // no store to hold the model.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            // Owners that are not HasDefaultViewModelProviderFactory get the CreationExtras.Empty.INSTANCE extras instead of
            // their own.
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // Returns the SignInViewModel already held by the owner's store, and calls factory
            // only when none exists.
            ViewModel model = ViewModelKt.viewModel(SignInViewModel.class, viewModelStoreOwner, null, factory, creationExtras,
                    restartComposer, 36936, 0);
            restartComposer.endReplaceableGroup();
            SignInViewModel viewModel = (SignInViewModel) model;
            restartComposer.startReplaceableGroup(-492369756);
            // rememberedValue returns the Empty marker only on the first composition at this
            // position. Only then is a new empty-string state created and stored, so the typed
            // email survives recomposition.
            Object rememberedEmail = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedEmail == composerCompanion.getEmpty()) {
                rememberedEmail = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedEmail);
            }
            restartComposer.endReplaceableGroup();
            MutableState emailState = (MutableState) rememberedEmail;
            restartComposer.startReplaceableGroup(-492369756);
            // Same pattern as the email state, in its own group so the two remembered slots stay
            // separate.
            Object rememberedPassword = restartComposer.rememberedValue();
            if (rememberedPassword == composerCompanion.getEmpty()) {
                rememberedPassword = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedPassword);
            }
            restartComposer.endReplaceableGroup();
            MutableState passwordState = (MutableState) rememberedPassword;
            String emailValue = (String) emailState.getValue();
            // The model exposes errors as resource ids, and null means no error. The group around
            // the lookup keeps the slot table in the same shape whether or not stringResource is
            // called.
            Number emailErrorResId = viewModel.getEmailError();
            restartComposer.startReplaceableGroup(-957024767);
            String emailErrorString = emailErrorResId == null ? null
                    : StringResources_androidKt.stringResource(emailErrorResId.intValue(), restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(332888956);
            // The setter is rebuilt only on first composition or when the remembered state object
            // itself changes, so AuthCredentialsScreen gets the same callback instance across
            // ordinary recompositions.
            boolean emailStateChanged = restartComposer.changed(emailState);
            Object rememberedEmailChange = restartComposer.rememberedValue();
            if (emailStateChanged || rememberedEmailChange == composerCompanion.getEmpty()) {
                final class OnEmailChange extends Lambda implements Function1 {
                    OnEmailChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((String) value);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String it) {
                        // Only writes the state; nothing is checked here.
                        emailState.setValue(it);
                    }
                }
                rememberedEmailChange = new OnEmailChange();
                restartComposer.updateRememberedValue(rememberedEmailChange);
            }
            Function1 onEmailValueChange = (Function1) rememberedEmailChange;
            restartComposer.endReplaceableGroup();
            String passwordValue = (String) passwordState.getValue();
            // Mirrors the email error lookup for the password field.
            Number passwordErrorResId = viewModel.getPasswordError();
            restartComposer.startReplaceableGroup(-957024567);
            String passwordErrorString = passwordErrorResId == null ? null
                    : StringResources_androidKt.stringResource(passwordErrorResId.intValue(), restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(332889159);
            boolean passwordStateChanged = restartComposer.changed(passwordState);
            Object rememberedPasswordChange = restartComposer.rememberedValue();
            // Rebuilt under the same conditions as the email setter, against passwordState.
            if (passwordStateChanged || rememberedPasswordChange == composerCompanion.getEmpty()) {
                final class OnPasswordChange extends Lambda implements Function1 {
                    OnPasswordChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((String) value);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String it) {
                        passwordState.setValue(it);
                    }
                }
                rememberedPasswordChange = new OnPasswordChange();
                restartComposer.updateRememberedValue(rememberedPasswordChange);
            }
            Function1 onPasswordValueChange = (Function1) rememberedPasswordChange;
            restartComposer.endReplaceableGroup();
            // Content for the button area: the login button, then the forgot-password button, in
            // that order.
            final class LoginButtonContent extends Lambda implements Function2 {
                LoginButtonContent() {
                    super(2);
                }

                public final void invoke(Composer input, int inputChanged) {
                    // 0xb keeps the force bit and the low code bits of the composer slot. A value
                    // of 2 means nothing changed and nothing is forced, so the body is skipped
                    // when the composer allows it.
                    if ((inputChanged & 0xb) == 2 && input.getSkipping()) {
                        input.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(742765742, inputChanged, -1,
                                    "com.example.app.auth.ui.LoginScreen.<anonymous> (LoginScreen.kt:120)");
                        }
                        // The button shows viewModel.isLoading() as read on this run. A new
                        // LoginSubmitAction is built on each run but holds the same state objects,
                        // so when pressed it reads the latest typed text.
                        RaisedButtonKt.RaisedButton(StringResources_androidKt.stringResource(R.string.login_title, input, 6),
                                SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null),
                                viewModel.isLoading(),
                                new LoginSubmitAction(keyboardController, viewModel, emailState, passwordState),
                                input, 48, 0);
                        ForgotPasswordButtonKt.ForgotPasswordButton(authenticator, input, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object input, Object inputChanged) {
                    invoke((Composer) input, ((Number) inputChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // With tracking on, composableLambda remembers one wrapper under this key and gives it
            // the new body on each composition, so the captured model and states stay current.
            Function2 loginButtonContent = ComposableLambdaKt.composableLambda(restartComposer, 742765742, true, new LoginButtonContent());
            String loginWithPasswordLabel = StringResources_androidKt.stringResource(R.string.login_with_password_button, restartComposer, 6);
            // A second name for the same model. The provider-button slot and the dismiss action
            // capture it.
            SignInViewModel providerViewModel = viewModel;
            final class ProviderButtonsContent extends Lambda implements Function2 {
                ProviderButtonsContent() {
                    super(2);
                }

                public final void invoke(Composer input, int inputChanged) {
                    if ((inputChanged & 0xb) == 2 && input.getSkipping()) {
                        input.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(197893168, inputChanged, -1,
                                    "com.example.app.auth.ui.LoginScreen.<anonymous> (LoginScreen.kt:137)");
                        }
                        // The Google button is wired to signInWithSecondProvider and the Facebook
                        // button to signInWithFirstProvider, as the two action classes show.
                        AuthCredentialsScreenKt.GoogleProviderButton(new GoogleLoginAction(providerViewModel), input, 0);
                        AuthCredentialsScreenKt.FacebookProviderButton(new FacebookLoginAction(providerViewModel), input,
                                0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object input, Object inputChanged) {
                    invoke((Composer) input, ((Number) inputChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Binds clearErrors on the given receiver, and the name and descriptor
            // passed up must name that method.
            final class DismissGeneralError extends FunctionReferenceImpl implements Function0 {
                DismissGeneralError(Object receiver) {
                    super(0, receiver, SignInViewModel.class, "clearErrors", "clearErrors()V",
                            0);
                }

                public final void invokeAction() {
                    ((SignInViewModel) this.receiver).clearErrors();
                }

                @Override
                public Object invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }
            }
            // The model's general error is passed together with a dismiss action that calls
            // clearErrors on the same model, and onBackClick is passed with its change bits masked
            // out of flags by 0x380.
            AuthCredentialsScreenKt.AuthCredentialsScreen(emailValue, emailErrorString, onEmailValueChange,
                    passwordValue, passwordErrorString, onPasswordValueChange, loginButtonContent,
                    loginWithPasswordLabel,
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, 197893168, true, new ProviderButtonsContent()), null,
                    providerViewModel.getGeneralError(), new DismissGeneralError(providerViewModel), onBackClick,
                    restartComposer, 102236160, flags & 0x380, 512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime has no scope to restart for this call.
        // Otherwise the scope gets a lambda that runs LoginScreen again with the same three
        // arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Restarts this composable when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer input, int inputChanged) {
                    // changed | 1 sets the force bit so the restarted call does not skip, and the
                    // result goes through updateChangedFlags before it is passed on.
                    LoginScreenKt.LoginScreen(authenticator, onSignedIn, onBackClick, input, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object input, Object inputChanged) {
                    invoke((Composer) input, ((Number) inputChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
