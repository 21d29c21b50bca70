package app.auth.ui;

import androidx.compose.ui.platform.s1_2;
import androidx.compose.ui.platform.y3_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

import j0.c3_2;
import j0.d2_2;
import j0.j1_2;
import j0.k2_2;

import zy.x_2;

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
    public static final void LoginScreen(Authenticator authenticator, mz.a_2 onSignedIn, mz.a_2 onBackClick,
            j0.l_2 composer, int changed) {
        // Each parameter owns three bits of changed: authenticator 1-3 (0xe), onSignedIn 4-6
        // (0x70), onBackClick 7-9 (0x380). A zero field is filled with 4, 32 or 256 when the check
        // is true, else with 2, 16 or 128.
        int dirty = changed;
        j0.l_2 restartComposer = composer.q(1674120029);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.R(authenticator) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.l(onSignedIn) ? 32 : 16;
        }
        int flags = (changed & 0x380) == 0 ? dirty | (restartComposer.l(onBackClick) ? 256 : 128) : dirty;
        // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 + 16 + 128. So this requires bits
        // 1, 4 and 7 set and bits 0, 3, 6 and 9 clear.
        if ((flags & 0x2db) == 146 && restartComposer.t()) {
            restartComposer.A();
        } else {
            if (j0.n_2.I()) {
                // The key 1674120029 must match the one passed to q() above.
                j0.n_2.T(1674120029, flags, -1, "com.example.app.auth.ui.LoginScreen (LoginScreen.kt:96)");
            }
            y3_2 keyboardController = s1_2.a_5.b(restartComposer, s1_2.c);
            // Every model this factory creates gets the same authenticator and onSignedIn captured
            // by this call.
            z0_2.b_2 factory = new z0_2.b_2() {
                @Override
                public x0_2 a(Class modelClass) {
                    return new SignInViewModel(authenticator, onSignedIn);
                }

                @Override
                public x0_2 b(Class modelClass, i3.a_2 extras) {
                    return a1_2.b(this, modelClass, extras);
                }
            };
            // This e() is closed by O() only after the model is obtained. An early return in
            // between would leave it unpaired, and the same applies to each e()/O() pair below.
            restartComposer.e(1729797275);
            d1_2 viewModelStoreOwner = j3.a_2.a_5.a(restartComposer, 6);
            // Without an owner, the screen fails with IllegalStateException instead of building a
            // model.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            // Owners that are not androidx.lifecycle.m_2 get the i3.a_2.a_3.b extras instead of
            // their own.
            i3.a_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.m_2
                    ? ((androidx.lifecycle.m_2) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : i3.a_2.a_3.b;
            x0_2 model = j3.b_2.b(SignInViewModel.class, viewModelStoreOwner, null, factory, creationExtras,
                    restartComposer, 36936, 0);
            restartComposer.O();
            SignInViewModel viewModel = (SignInViewModel) model;
            restartComposer.e(-492369756);
            Object rememberedEmail = restartComposer.f();
            j0.l_2.a_2 composerCompanion = j0.l_2.a;
            // The state is made with "" only when f() returns the a() sentinel, then stored via K.
            // Otherwise the stored object is reused, so typed text survives later passes.
            if (rememberedEmail == composerCompanion.a()) {
                rememberedEmail = c3_2.j("", null, 2, null);
                restartComposer.K(rememberedEmail);
            }
            restartComposer.O();
            j1_2 emailState = (j1_2) rememberedEmail;
            restartComposer.e(-492369756);
            Object rememberedPassword = restartComposer.f();
            if (rememberedPassword == composerCompanion.a()) {
                rememberedPassword = c3_2.j("", null, 2, null);
                restartComposer.K(rememberedPassword);
            }
            restartComposer.O();
            j1_2 passwordState = (j1_2) rememberedPassword;
            String emailValue = (String) emailState.getValue_2();
            Number emailErrorResId = viewModel.getEmailErrorResId();
            // A null resource id yields a null error string, not a lookup.
            restartComposer.e(-957024767);
            String emailErrorString = emailErrorResId == null ? null
                    : r1.g_2.a(emailErrorResId.intValue(), restartComposer, 0);
            restartComposer.O();
            restartComposer.e(332888956);
            boolean emailStateChanged = restartComposer.R(emailState);
            Object rememberedEmailChange = restartComposer.f();
            // The handler is rebuilt when emailState differs from the stored one, so it never
            // writes into a stale state.
            if (emailStateChanged || rememberedEmailChange == composerCompanion.a()) {
                final class OnEmailChange extends nz.r_2 implements mz.l_2 {
                    OnEmailChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((String) value);
                        return x_2.a;
                    }

                    public final void invoke(String it) {
                        emailState.setValue(it);
                    }
                }
                rememberedEmailChange = new OnEmailChange();
                restartComposer.K(rememberedEmailChange);
            }
            mz.l_2 onEmailValueChange = (mz.l_2) rememberedEmailChange;
            restartComposer.O();
            String passwordValue = (String) passwordState.getValue_2();
            Number passwordErrorResId = viewModel.getPasswordErrorResId();
            restartComposer.e(-957024567);
            String passwordErrorString = passwordErrorResId == null ? null
                    : r1.g_2.a(passwordErrorResId.intValue(), restartComposer, 0);
            restartComposer.O();
            restartComposer.e(332889159);
            boolean passwordStateChanged = restartComposer.R(passwordState);
            Object rememberedPasswordChange = restartComposer.f();
            // The handler is rebuilt when passwordState differs from the stored one, so it never
            // writes into a stale state.
            if (passwordStateChanged || rememberedPasswordChange == composerCompanion.a()) {
                final class OnPasswordChange extends nz.r_2 implements mz.l_2 {
                    OnPasswordChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((String) value);
                        return x_2.a;
                    }

                    public final void invoke(String it) {
                        passwordState.setValue(it);
                    }
                }
                rememberedPasswordChange = new OnPasswordChange();
                restartComposer.K(rememberedPasswordChange);
            }
            mz.l_2 onPasswordValueChange = (mz.l_2) rememberedPasswordChange;
            restartComposer.O();
            // The forgot-password button is emitted inside this content, directly after the login
            // button.
            final class LoginButtonContent extends nz.r_2 implements mz.p_2 {
                LoginButtonContent() {
                    super(2);
                }

                public final void invoke(j0.l_2 input, int inputChanged) {
                    if ((inputChanged & 0xb) == 2 && input.t()) {
                        input.A();
                    } else {
                        if (j0.n_2.I()) {
                            j0.n_2.T(742765742, inputChanged, -1,
                                    "com.example.app.auth.ui.LoginScreen.<anonymous> (LoginScreen.kt:120)");
                        }
                        RaisedButtonKt.RaisedButton(r1.g_2.a(R.string.login_title, input, 6),
                                androidx.compose.foundation.layout.v_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null),
                                viewModel.isLoading(),
                                new LoginSubmitAction(keyboardController, viewModel, emailState, passwordState),
                                input, 48, 0);
                        ForgotPasswordButtonKt.ForgotPasswordButton(authenticator, input, 0);
                        if (j0.n_2.I()) {
                            j0.n_2.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object input, Object inputChanged) {
                    invoke((j0.l_2) input, ((Number) inputChanged).intValue());
                    return x_2.a;
                }
            }
            // The key 742765742 must match the one LoginButtonContent passes to T.
            q0.a_2 loginButtonContent = q0.c_2.b(restartComposer, 742765742, true, new LoginButtonContent());
            String loginWithPasswordLabel = r1.g_2.a(R.string.login_with_password_button, restartComposer, 6);
            // The provider buttons and the error dismiss all act on this same model instance.
            SignInViewModel providerViewModel = viewModel;
            final class ProviderButtonsContent extends nz.r_2 implements mz.p_2 {
                ProviderButtonsContent() {
                    super(2);
                }

                public final void invoke(j0.l_2 input, int inputChanged) {
                    if ((inputChanged & 0xb) == 2 && input.t()) {
                        input.A();
                    } else {
                        if (j0.n_2.I()) {
                            j0.n_2.T(197893168, inputChanged, -1,
                                    "com.example.app.auth.ui.LoginScreen.<anonymous> (LoginScreen.kt:137)");
                        }
                        AuthCredentialsScreenKt.GoogleProviderButton(new GoogleLoginAction(providerViewModel), input, 0);
                        AuthCredentialsScreenKt.FacebookProviderButton(new FacebookLoginAction(providerViewModel), input,
                                0);
                        if (j0.n_2.I()) {
                            j0.n_2.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object input, Object inputChanged) {
                    invoke((j0.l_2) input, ((Number) inputChanged).intValue());
                    return x_2.a;
                }
            }
            // Binds dismissGlobalErrorMessage on the given receiver, and the name and descriptor
            // passed up must name that method.
            final class DismissGeneralError extends nz.m_2 implements mz.a_2 {
                DismissGeneralError(Object receiver) {
                    super(0, receiver, SignInViewModel.class, "dismissGlobalErrorMessage", "dismissGlobalErrorMessage()V",
                            0);
                }

                public final void invokeAction() {
                    ((SignInViewModel) this.b).dismissGlobalErrorMessage();
                }

                @Override
                public Object invoke() {
                    invokeAction();
                    return x_2.a;
                }
            }
            // The key 197893168 must match the one ProviderButtonsContent passes to T. flags &
            // 0x380 forwards only onBackClick's three bits.
            AuthCredentialsScreenKt.AuthCredentialsScreen(emailValue, emailErrorString, onEmailValueChange,
                    passwordValue, passwordErrorString, onPasswordValueChange, loginButtonContent,
                    loginWithPasswordLabel,
                    q0.c_2.b(restartComposer, 197893168, true, new ProviderButtonsContent()), null,
                    providerViewModel.getGeneralErrorResId(), new DismissGeneralError(providerViewModel), onBackClick,
                    restartComposer, 102236160, flags & 0x380, 512);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        }
        // The restart is registered after both branches, so it is set up whether or not anything
        // was emitted.
        k2_2 scope = restartComposer.x();
        if (scope != null) {
            // Restarts this composable when its scope is invalidated.
            final class Restart extends nz.r_2 implements mz.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(j0.l_2 input, int inputChanged) {
                    // Passes the original changed with bit 0 set, not the computed flags.
                    LoginScreenKt.LoginScreen(authenticator, onSignedIn, onBackClick, input, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object input, Object inputChanged) {
                    invoke((j0.l_2) input, ((Number) inputChanged).intValue());
                    return x_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
