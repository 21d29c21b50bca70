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

import java.util.List;

import u1.h0_2;
import u1.z_2;

import zy.x_2;

import app.auth2.Authenticator;

public abstract class SignupScreenKt {
   /**
    * Sign-up screen: shows a loading view while the view model reports loading, otherwise the
    * credentials form with social buttons and a back action. changed carries one 3-bit flag slot
    * per parameter, starting at bit 1.
    */
   public static final void SignupScreen(final Authenticator authenticator, final mz.a_2 onSignedUp, final mz.a_2 onBackClick, j0.l_2 composer, final int changed) {
      int dirty = changed;
      nz.p_2.g(authenticator, "authenticator");
      nz.p_2.g(onSignedUp, "onSignedUp");
      nz.p_2.g(onBackClick, "onBackClick");
      j0.l_2 restartComposer = composer.q(-1611229373);
      int flag;
      // authenticator's slot is bits 1-3 (mask 14). If the caller left it empty, 4 is set when
      // restartComposer.R(authenticator) returns true, otherwise 2.
      if ((changed & 14) == 0) {
         if (restartComposer.R(authenticator)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = changed | flag;
      }

      // onSignedUp uses bits 4-6 (mask 112). 32 and 16 are 4 and 2 shifted left by three.
      if ((changed & 112) == 0) {
         if (restartComposer.l(onSignedUp)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      // onBackClick uses bits 7-9 (mask 896), with 256 or 128.
      if ((changed & 896) == 0) {
         if (restartComposer.l(onBackClick)) {
            flag = 256;
         } else {
            flag = 128;
         }

         dirty |= flag;
      }

      // 731 keeps bit 0 and the low two bits of each slot. 146 is 2 + 16 + 128, so this branch
      // needs every parameter flagged 2, bit 0 clear, and restartComposer.t() returning true.
      if ((dirty & 731) == 146 && restartComposer.t()) {
         restartComposer.A();
      } else {
         if (j0.n_2.I()) {
            j0.n_2.T(-1611229373, dirty, -1, "com.sampleco.app.auth.ui.SignupScreen (SignupScreen.kt:129)");
         }

         // This may be null. SubmitSignupAction checks it before use.
         final y3_2 keyboardController = s1_2.a_5.b(restartComposer, s1_2.c);
         // Builds the view model from the authenticator and the sign-up callback.
         z0_2.b_2 factory = new z0_2.b_2() {
            @Override
            public x0_2 a(Class modelClass) {
               nz.p_2.g(modelClass, "modelClass");
               return new SignUpViewModel(authenticator, onSignedUp);
            }

            @Override
            public x0_2 b(Class modelClass, i3.a_2 extras) {
               return a1_2.b(this, modelClass, extras);
            }
         };
         restartComposer.e(1729797275);
         d1_2 owner = j3.a_2.a_5.a(restartComposer, 6);
         // Without a ViewModelStoreOwner in scope the view model cannot be obtained, so this fails
         // at once.
         if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
         }

         i3.a_2 extras;
         // Owners implementing androidx.lifecycle.m_2 supply their own default creation extras.
         // Any other owner gets i3.a_2.a_3.b.
         if (owner instanceof androidx.lifecycle.m_2) {
            extras = ((androidx.lifecycle.m_2)owner).getDefaultViewModelCreationExtras();
         } else {
            extras = i3.a_2.a_3.b;
         }

         x0_2 model = j3.b_2.b(SignUpViewModel.class, owner, null, factory, extras, restartComposer, 36936, 0);
         restartComposer.O();
         // The cast holds because SignUpViewModel.class is requested and the factory only returns
         // that type.
         final SignUpViewModel viewModel = (SignUpViewModel)model;
         restartComposer.e(-492369756);
         Object cached = restartComposer.f();
         j0.l_2.a_2 composerCompanion = j0.l_2.a;
         // The state is created only when the slot still holds the a() marker, so it survives
         // recomposition. Both fields start as an empty string.
         if (cached == composerCompanion.a()) {
            cached = c3_2.j("", null, 2, null);
            restartComposer.K(cached);
         }

         restartComposer.O();
         final j1_2 emailState = (j1_2)cached;
         restartComposer.e(-492369756);
         cached = restartComposer.f();
         if (cached == composerCompanion.a()) {
            cached = c3_2.j("", null, 2, null);
            restartComposer.K(cached);
         }

         restartComposer.O();
         final j1_2 passwordState = (j1_2)cached;
         Boolean isLoading = viewModel.isLoading();

         // Content lambda that receives the loading flag. super(3) matches the three arguments of
         // invoke.
         final class SignupContent extends nz.r_2 implements mz.q_2 {
            SignupContent() {
               super(3);
            }

            public final void Content(boolean loading, j0.l_2 contentComposer, int contentChanged) {
               // The loading flag's slot follows the same 4/2 scheme as SignupScreen.
               if ((contentChanged & 14) == 0) {
                  contentChanged |= contentComposer.c(loading) ? 4 : 2;
               }

               // 91 covers bit 0 and the low two bits of two slots. 18 is 2 + 16.
               if ((contentChanged & 91) == 18 && contentComposer.t()) {
                  contentComposer.A();
               } else {
                  if (j0.n_2.I()) {
                     j0.n_2.T(-1555915740, contentChanged, -1, "com.sampleco.app.auth.ui.SignupScreen.<anonymous> (SignupScreen.kt:146)");
                  }

                  if (loading) {
                     contentComposer.e(1280621579);
                     SignupLoadingScreenKt.SignupLoadingScreen(contentComposer, 0);
                     contentComposer.O();
                  } else {
                     contentComposer.e(1280621630);
                     String email = (String)emailState.getValue_2();
                     Number emailError = viewModel.getEmailError();
                     contentComposer.e(1280621787);
                     // Errors are resource ids. Null means no error text is shown.
                     String emailErrorText = emailError == null ? null : r1.g_2.a(emailError.intValue(), contentComposer, 0);
                     contentComposer.O();
                     contentComposer.e(-571877123);
                     boolean emailStateChanged = contentComposer.R(emailState);
                     Object emailSetter = contentComposer.f();
                     // The setter is rebuilt only when emailState reports a change or the slot
                     // holds the marker. Otherwise the same callback instance is reused.
                     if (emailStateChanged || emailSetter == j0.l_2.a.a()) {
                        emailSetter = new FirstFieldSetter(emailState);
                        contentComposer.K(emailSetter);
                     }

                     mz.l_2 onEmailChange = (mz.l_2)emailSetter;
                     contentComposer.O();
                     String password = (String)passwordState.getValue_2();
                     // The password field's error text comes from getGeneralError.
                     // getPasswordError is passed separately further down.
                     Number passwordError = viewModel.getGeneralError();
                     contentComposer.e(1280622011);
                     String passwordErrorText = passwordError == null ? null : r1.g_2.a(passwordError.intValue(), contentComposer, 0);
                     contentComposer.O();
                     contentComposer.e(-571876814);
                     boolean passwordStateChanged = contentComposer.R(passwordState);
                     Object passwordSetter = contentComposer.f();
                     if (passwordStateChanged || passwordSetter == j0.l_2.a.a()) {
                        passwordSetter = new SecondFieldSetter(passwordState);
                        contentComposer.K(passwordSetter);
                     }

                     mz.l_2 onPasswordChange = (mz.l_2)passwordSetter;
                     contentComposer.O();
                     AuthCredentialsScreenKt.AuthCredentialsScreen(email, emailErrorText, onEmailChange, password, passwordErrorText, onPasswordChange,
                           q0.c_2.b(contentComposer, -1448841263, true, new ButtonContent(viewModel, keyboardController, emailState, passwordState)),
                           r1.g_2.a(2131951720, contentComposer, 6),
                           q0.c_2.b(contentComposer, 1060722771, true, new SocialSignupButtons(viewModel)),
                           SignupScreenComposables.instance.getLambda1(), viewModel.getPasswordError(), new DismissErrorRef(viewModel),
                           onBackClick, contentComposer, 907542528, 0, 0);
                     contentComposer.O();
                  }

                  if (j0.n_2.I()) {
                     j0.n_2.S();
                  }
               }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               this.Content((Boolean)o, (j0.l_2)o1, ((Number)o2).intValue());
               return x_2.a;
            }
         }

         // Switches between the loading screen and the credentials form.
         q0.a_2 content = q0.c_2.b(restartComposer, -1555915740, true, new SignupContent());
         // isLoading decides which branch SignupContent renders.
         q.o_2.a(isLoading, null, null, null, content, restartComposer, 24576, 14);
         if (j0.n_2.I()) {
            j0.n_2.S();
         }
      }

      k2_2 scope = restartComposer.x();
      // scope is null when nothing was registered. Otherwise the restart lambda calls SignupScreen
      // again with the same three arguments.
      if (scope != null) {
         final class SignupScreenRestart extends nz.r_2 implements mz.p_2 {
            SignupScreenRestart() {
               super(2);
            }

            public final void invoke(j0.l_2 nextComposer, int nextChanged) {
               // This passes the original changed, not dirty, with bit 0 set, through d2_2.a.
               SignupScreenKt.SignupScreen(authenticator, onSignedUp, onBackClick, nextComposer, d2_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.invoke((j0.l_2)o, ((Number)o1).intValue());
               return x_2.a;
            }
         }

         scope.a(new SignupScreenRestart());
      }
   }

   /**
    * Renders the disclaimer with two tagged, styled ranges. A tap in either range calls onClick.
    */
   private static final void TermsAndPrivacyPolicyDisclaimer(final mz.a_2 onClick, j0.l_2 composer, final int changed) {
      int dirty = changed;
      j0.l_2 restartComposer = composer.q(-325804491);
      if ((changed & 14) == 0) {
         int flag;
         if (restartComposer.l(onClick)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = changed | flag;
      }

      // 11 keeps bit 0 and the low two bits of onClick's slot. 2 means it was flagged 2 with bit 0
      // clear.
      if ((dirty & 11) == 2 && restartComposer.t()) {
         restartComposer.A();
      } else {
         if (j0.n_2.I()) {
            j0.n_2.T(-325804491, dirty, -1, "com.sampleco.app.auth.ui.TermsAndPrivacyPolicyDisclaimer (SignupScreen.kt:197)");
         }

         String template = r1.g_2.a(2131951723, restartComposer, 6);
         // Splits the disclaimer text at its numbered placeholders.
         List parts = new f20.j_2("%[1-2]\\$s").g(template, 0);
         restartComposer.e(-884713401);
         u1.d_2.a_2 builder = new u1.d_2.a_2(0, 1, null);
         // parts needs at least two entries, or get(1) throws IndexOutOfBoundsException.
         builder.f((String)parts.get(0));
         builder.k("terms", "https://www.sampleco.example/privacy-policy-terms-of-service/");
         restartComposer.e(-884713192);
         f2.k_2.a_2 decorations = f2.k_2.b;
         // builder.l returns the index termsStyle. The finally block hands it back to builder.j
         // even if the string lookup throws.
         int termsStyle = builder.l(new z_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decorations.d(), null, null, null, 61439, null));
         try {
            builder.f(r1.g_2.a(2131951868, restartComposer, 6));
            x_2 unit = x_2.a;
         } finally {
            builder.j(termsStyle);
         }

         restartComposer.O();
         builder.i();
         builder.f((String)parts.get(1));
         builder.k("policy", "https://www.sampleco.example/privacy-policy-terms-of-service/");
         int policyStyle = builder.l(new z_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decorations.d(), null, null, null, 61439, null));
         try {
            builder.f(r1.g_2.a(2131951864, restartComposer, 6));
         } finally {
            builder.j(policyStyle);
         }

         builder.i();
         // Text after the second placeholder is appended only when this check passes.
         if (az.s_2.n(parts) >= 2) {
            builder.f((String)parts.get(2));
         }

         final u1.d_2 annotated = builder.m();
         restartComposer.O();
         h0_2 textStyle = h0_2.c(e0.a1_2.a.c(restartComposer, e0.a1_2.b).c(), 0L, 0L, null, null, null, null, null, 0L, null, null,
               null, 0L, null, null, null, f2.j_2.g(f2.j_2.b.a()), null, 0L, null, null, null, null, null, null,
               16744447, null);
         restartComposer.e(-571874029);
         boolean textChanged = restartComposer.R(annotated);
         boolean onClickChanged = restartComposer.l(onClick);
         Object cached = restartComposer.f();
         // The handler is rebuilt when the text or onClick changes, so it stays bound to the
         // current ranges and callback.
         if (textChanged | onClickChanged || cached == j0.l_2.a.a()) {
            final class LinkClickHandler extends nz.r_2 implements mz.l_2 {
               LinkClickHandler() {
                  super(1);
               }

               public final void invoke(int offset) {
                  // Both tags call the same onClick. The URL stored with each tag is not read
                  // here.
                  if (az.s_2.p0(annotated.h("terms", offset, offset)) != null) {
                     onClick.invoke();
                  }

                  if (az.s_2.p0(annotated.h("policy", offset, offset)) != null) {
                     onClick.invoke();
                  }
               }

               @Override
               public Object invoke(Object o) {
                  this.invoke(((Number)o).intValue());
                  return x_2.a;
               }
            }

            cached = new LinkClickHandler();
            restartComposer.K(cached);
         }

         mz.l_2 onTextClick = (mz.l_2)cached;
         restartComposer.O();
         b0.e_2.a(annotated, null, textStyle, false, 0, 0, null, onTextClick, restartComposer, 0, 122);
         if (j0.n_2.I()) {
            j0.n_2.S();
         }
      }

      k2_2 scope = restartComposer.x();
      if (scope != null) {
         final class DisclaimerRestart extends nz.r_2 implements mz.p_2 {
            DisclaimerRestart() {
               super(2);
            }

            public final void invoke(j0.l_2 nextComposer, int nextChanged) {
               SignupScreenKt.access$TermsAndPrivacyPolicyDisclaimer(onClick, nextComposer, d2_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.invoke((j0.l_2)o, ((Number)o1).intValue());
               return x_2.a;
            }
         }

         scope.a(new DisclaimerRestart());
      }
   }

   /**
    * DisclaimerRestart uses this to reach the private method.
    */
   public static final void access$TermsAndPrivacyPolicyDisclaimer(mz.a_2 onClick, j0.l_2 composer, int changed) {
      TermsAndPrivacyPolicyDisclaimer(onClick, composer, changed);
   }
}
