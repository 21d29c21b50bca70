/*
 * Builds the sign-up screen and a terms disclaimer as restartable composables. SignupScreen gets a
 * SignUpViewModel scoped to the current ViewModelStoreOwner and remembers an email state and a
 * password state. It then crossfades on the model's loading flag between a loading screen and
 * AuthCredentialsScreen, which is wired to the sibling setter, button and reference classes. Each
 * composable records in a dirty bitmask which arguments changed, skips its body when allowed, and
 * registers a restart lambda that calls it again. TermsAndPrivacyPolicyDisclaimer turns a
 * templated string resource into underlined, annotated link text that fires a single callback.
 */
package app.auth.ui;

import androidx.compose.animation.CrossfadeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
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

import java.util.List;

import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextDecoration;
import composecalls.ClickableTextKt;
import composecalls.SpanStyle;
import composecalls.TextAlign;
import composecalls.TextStyle;
import kotlin.text.Regex;

import kotlin.Unit;

import app.auth2.Authenticator;

public abstract class SignupScreenKt {
   public static final void SignupScreen(final Authenticator authenticator, final Function0 onSignedUp, final Function0 onBackClick, Composer composer, final int changed) {
      // dirty starts as the caller's flags. Each parameter slot the caller left at zero is filled
      // below, so the skip test can tell whether authenticator, onSignedUp or onBackClick changed.
      int dirty = changed;
      nz.p_2.g(authenticator, "authenticator");
      nz.p_2.g(onSignedUp, "onSignedUp");
      nz.p_2.g(onBackClick, "onBackClick");
      // The restart group opened here is closed by endRestartGroup at the end of the method, on
      // both the skip path and the run path.
      Composer restartComposer = composer.startRestartGroup(-1611229373);
      int flag;
      // authenticator's slot is bits 1-3 (mask 14). If the caller left it empty, 4 is set when
      // restartComposer.changed(authenticator) returns true, otherwise 2.
      if ((changed & 14) == 0) {
         if (restartComposer.changed(authenticator)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = changed | flag;
      }

      // onSignedUp's slot is bits 4-6 (mask 112). It gets 32 when changedInstance reports a new
      // instance, otherwise 16.
      if ((changed & 112) == 0) {
         if (restartComposer.changedInstance(onSignedUp)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      // onBackClick's slot is bits 7-9 (mask 896), filled with 256 or 128 in the same way.
      if ((changed & 896) == 0) {
         if (restartComposer.changedInstance(onBackClick)) {
            flag = 256;
         } else {
            flag = 128;
         }

         // Example: changed is 0 and only onBackClick is new, so dirty is 2 + 16 + 256 = 274. Bit
         // 8 lies outside 731, so 274 & 731 is 18, which is not 146, and the body runs.
         dirty |= flag;
      }

      // 731 keeps bit 0 and the low two bits of each slot. 146 is 2 + 16 + 128, so this branch
      // needs every parameter flagged 2, bit 0 clear, and restartComposer.getSkipping() returning true.
      if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1611229373, dirty, -1, "com.sampleco.app.auth.ui.SignupScreen (SignupScreen.kt:129)");
         }

         // Read here so SubmitSignupAction can hide the keyboard. The value may be null, and that
         // class allows it.
         final SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) restartComposer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
         // Builds the view model from the authenticator and the sign-up callback.
         ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class modelClass) {
               nz.p_2.g(modelClass, "modelClass");
               // Whatever modelClass is asked for, this returns a new SignUpViewModel over the
               // captured authenticator and onSignedUp.
               return new SignUpViewModel(authenticator, onSignedUp);
            }

            @Override
            public ViewModel create(Class modelClass, CreationExtras extras) {
               // The two-argument form defers to the interface default, which in the lifecycle
               // library calls the one-argument create above.
               return ViewModelProvider.Factory.super.create(modelClass, extras);
            }
         };
         // This group keeps the owner lookup and the viewModel call in their own slots, apart from
         // the remembered states that follow.
         restartComposer.startReplaceableGroup(1729797275);
         ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
         // Without an owner there is nowhere to scope the model, so composition stops with this
         // exception.
         if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
         }

         CreationExtras extras;
         // Owners implementing HasDefaultViewModelProviderFactory supply their own default creation extras.
         // Any other owner gets CreationExtras.Empty.INSTANCE.
         if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
         } else {
            extras = CreationExtras.Empty.INSTANCE;
         }

         // The lifecycle library returns the model already stored for this class in the owner, and
         // builds one through factory only when none exists. So authenticator and onSignedUp take
         // effect only when the model is first created for that owner.
         ViewModel model = ViewModelKt.viewModel(SignUpViewModel.class, owner, null, factory, extras, restartComposer, 36936, 0);
         restartComposer.endReplaceableGroup();
         final SignUpViewModel viewModel = (SignUpViewModel)model;
         restartComposer.startReplaceableGroup(-492369756);
         // rememberedValue returns Composer.Companion.getEmpty() the first time this slot is
         // composed. The state is created once and reused after that, so typed text survives
         // recomposition.
         Object cached = restartComposer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (cached == composerCompanion.getEmpty()) {
            cached = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(cached);
         }

         restartComposer.endReplaceableGroup();
         final MutableState emailState = (MutableState)cached;
         // The password state uses the same group key in the next slot. The two groups must keep
         // this order, because remembered values are matched by position.
         restartComposer.startReplaceableGroup(-492369756);
         cached = restartComposer.rememberedValue();
         if (cached == composerCompanion.getEmpty()) {
            cached = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(cached);
         }

         restartComposer.endReplaceableGroup();
         final MutableState passwordState = (MutableState)cached;
         // Crossfade animates on this value, and SignupContent receives each target as its loading
         // argument.
         Boolean isLoading = viewModel.isLoading();

         // Content lambda given to Crossfade. It captures the view model, the keyboard controller
         // and both text states from the enclosing call.
         final class SignupContent extends Lambda implements Function3 {
            SignupContent() {
               super(3);
            }

            public final void Content(boolean loading, Composer contentComposer, int contentChanged) {
               // loading's slot is bits 1-3: 4 marks a changed value and 2 an unchanged one.
               if ((contentChanged & 14) == 0) {
                  contentChanged |= contentComposer.changed(loading) ? 4 : 2;
               }

               // 91 keeps bits 0, 1, 3, 4 and 6. The result must equal 18 (2 + 16), with loading
               // flagged as unchanged, bit 4 set and bits 0, 3 and 6 clear, before skipping is
               // allowed.
               if ((contentChanged & 91) == 18 && contentComposer.getSkipping()) {
                  contentComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1555915740, contentChanged, -1, "com.sampleco.app.auth.ui.SignupScreen.<anonymous> (SignupScreen.kt:146)");
                  }

                  // While loading is true, only the loading screen is drawn. The text states and
                  // the model's error fields are not read on that branch.
                  if (loading) {
                     contentComposer.startReplaceableGroup(1280621579);
                     SignupLoadingScreenKt.SignupLoadingScreen(contentComposer, 0);
                     contentComposer.endReplaceableGroup();
                  } else {
                     contentComposer.startReplaceableGroup(1280621630);
                     String email = (String)emailState.getValue();
                     // A null error id means no message is shown, and stringResource is not
                     // called. The group around that conditional call keeps the later slots in
                     // fixed positions.
                     Number emailError = viewModel.getEmailError();
                     contentComposer.startReplaceableGroup(1280621787);
                     String emailErrorText = emailError == null ? null : StringResources_androidKt.stringResource(emailError.intValue(), contentComposer, 0);
                     contentComposer.endReplaceableGroup();
                     contentComposer.startReplaceableGroup(-571877123);
                     // The setter is rebuilt only when the composer reports emailState as changed,
                     // or on the first pass. This gives AuthCredentialsScreen the same callback
                     // object from one keystroke to the next.
                     boolean emailStateChanged = contentComposer.changed(emailState);
                     Object emailSetter = contentComposer.rememberedValue();
                     if (emailStateChanged || emailSetter == Composer.Companion.getEmpty()) {
                        emailSetter = new FirstFieldSetter(emailState);
                        contentComposer.updateRememberedValue(emailSetter);
                     }

                     Function1 onEmailChange = (Function1)emailSetter;
                     contentComposer.endReplaceableGroup();
                     String password = (String)passwordState.getValue();
                     Number passwordError = viewModel.getPasswordError();
                     contentComposer.startReplaceableGroup(1280622011);
                     String passwordErrorText = passwordError == null ? null : StringResources_androidKt.stringResource(passwordError.intValue(), contentComposer, 0);
                     contentComposer.endReplaceableGroup();
                     contentComposer.startReplaceableGroup(-571876814);
                     // Same caching rule as for the email setter, applied to passwordState.
                     boolean passwordStateChanged = contentComposer.changed(passwordState);
                     Object passwordSetter = contentComposer.rememberedValue();
                     if (passwordStateChanged || passwordSetter == Composer.Companion.getEmpty()) {
                        passwordSetter = new SecondFieldSetter(passwordState);
                        contentComposer.updateRememberedValue(passwordSetter);
                     }

                     Function1 onPasswordChange = (Function1)passwordSetter;
                     contentComposer.endReplaceableGroup();
                     // The keys given to composableLambda are the same ones that ButtonContent and
                     // SocialSignupButtons pass to traceEventStart. The form is passed the general
                     // error and DismissErrorRef, which clears it, along with onBackClick
                     // unchanged.
                     AuthCredentialsScreenKt.AuthCredentialsScreen(email, emailErrorText, onEmailChange, password, passwordErrorText, onPasswordChange,
                           (Function2) ComposableLambdaKt.composableLambda(contentComposer, -1448841263, true, new ButtonContent(viewModel, keyboardController, emailState, passwordState)),
                           StringResources_androidKt.stringResource(2131951720, contentComposer, 6),
                           (Function2) ComposableLambdaKt.composableLambda(contentComposer, 1060722771, true, new SocialSignupButtons(viewModel)),
                           SignupScreenComposables.instance.getLambda1(), viewModel.getGeneralError(), new DismissErrorRef(viewModel),
                           onBackClick, contentComposer, 907542528, 0, 0);
                     contentComposer.endReplaceableGroup();
                  }

                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               this.Content((Boolean)o, (Composer)o1, ((Number)o2).intValue());
               return Unit.INSTANCE;
            }
         }

         // Switches between the loading screen and the credentials form.
         ComposableLambda content = ComposableLambdaKt.composableLambda(restartComposer, -1555915740, true, new SignupContent());
         // During the fade Crossfade can compose both the outgoing and the incoming target, so
         // SignupContent must work for either loading value.
         CrossfadeKt.Crossfade(isLoading, null, null, null, (Function3) content, restartComposer, 24576, 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A null scope means no restart lambda is registered. Otherwise the lambda below reruns
      // SignupScreen with the captured arguments.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class SignupScreenRestart extends Lambda implements Function2 {
            SignupScreenRestart() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int nextChanged) {
               // Reruns with the original changed flags plus bit 0, passed through
               // updateChangedFlags, rather than with dirty, so the arguments are checked again.
               // nextChanged is unused.
               SignupScreenKt.SignupScreen(authenticator, onSignedUp, onBackClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.invoke((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new SignupScreenRestart());
      }
   }

   /**
    * Private. Code outside this class reaches it only through
    * access$TermsAndPrivacyPolicyDisclaimer.
    */
   private static final void TermsAndPrivacyPolicyDisclaimer(final Function0 onClick, Composer composer, final int changed) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(-325804491);
      // onClick's slot is bits 1-3: 4 for a new instance, 2 otherwise. The skip test below then
      // requires the masked flags to equal 2.
      if ((changed & 14) == 0) {
         int flag;
         if (restartComposer.changedInstance(onClick)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = changed | flag;
      }

      if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-325804491, dirty, -1, "com.sampleco.app.auth.ui.TermsAndPrivacyPolicyDisclaimer (SignupScreen.kt:197)");
         }

         // The template is split at each %1$s or %2$s. For example, "A %1$s B %2$s C" becomes "A
         // ", " B " and " C". parts.get(1) is read without a check, so the template needs at least
         // one placeholder.
         String template = StringResources_androidKt.stringResource(2131951723, restartComposer, 6);
         // Splits the disclaimer text at its numbered placeholders.
         List parts = new Regex("%[1-2]\\$s").split(template, 0);
         restartComposer.startReplaceableGroup(-884713401);
         AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
         builder.append((String)parts.get(0));
         // This annotation covers only the link words. It is closed by the bare builder.pop()
         // after the styled text.
         builder.pushStringAnnotation("terms", "https://www.sampleco.example/privacy-policy-terms-of-service/");
         restartComposer.startReplaceableGroup(-884713192);
         TextDecoration.Companion decorations = TextDecoration.Companion;
         // builder.pushStyle returns the index termsStyle. The finally block hands it back to builder.pop
         // even if the string lookup throws.
         int termsStyle = builder.pushStyle(SpanStyle.SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decorations.getUnderline(), null, null, null, 61439, null));
         try {
            builder.append(StringResources_androidKt.stringResource(2131951868, restartComposer, 6));
            Unit unit = Unit.INSTANCE;
         } finally {
            builder.pop(termsStyle);
         }

         restartComposer.endReplaceableGroup();
         // Closes the terms annotation. Pushes and pops must stay balanced, or the policy range
         // would be nested inside it.
         builder.pop();
         builder.append((String)parts.get(1));
         // Mirrors the terms link for the second gap, with its own annotation tag and string
         // resource.
         builder.pushStringAnnotation("policy", "https://www.sampleco.example/privacy-policy-terms-of-service/");
         int policyStyle = builder.pushStyle(SpanStyle.SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decorations.getUnderline(), null, null, null, 61439, null));
         try {
            builder.append(StringResources_androidKt.stringResource(2131951864, restartComposer, 6));
         } finally {
            builder.pop(policyStyle);
         }

         builder.pop();
         // The text after the second placeholder is appended only when this count check passes.
         // Without it, parts.get(2) would not be read.
         if (az.s_2.n(parts) >= 2) {
            builder.append((String)parts.get(2));
         }

         // Built before the click handler because the handler captures annotated to look up
         // annotations.
         final AnnotatedString annotated = builder.toAnnotatedString();
         restartComposer.endReplaceableGroup();
         androidx.compose.ui.text.TextStyle textStyle = TextStyle.c(MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getButton(), 0L, 0L, null, null, null, null, null, 0L, null, null,
               null, 0L, null, null, null, TextAlign.g(TextAlign.b.a()), null, 0L, null, null, null, null, null, null,
               16744447, null);
         restartComposer.startReplaceableGroup(-571874029);
         // Both change checks run before the test, so their slots are recorded on every pass. The
         // handler is rebuilt when either one reports a change, or on the first composition.
         boolean textChanged = restartComposer.changed(annotated);
         boolean onClickChanged = restartComposer.changedInstance(onClick);
         Object cached = restartComposer.rememberedValue();
         if (textChanged | onClickChanged || cached == Composer.Companion.getEmpty()) {
            final class LinkClickHandler extends Lambda implements Function1 {
               LinkClickHandler() {
                  super(1);
               }

               /**
                * offset is a character index into annotated. When the lookup for either tag at
                * that offset gives a non-null result, the same onClick runs, so both links lead to
                * one callback.
                */
               public final void invoke(int offset) {
                  if (az.s_2.p0(annotated.getStringAnnotations("terms", offset, offset)) != null) {
                     onClick.invoke();
                  }

                  if (az.s_2.p0(annotated.getStringAnnotations("policy", offset, offset)) != null) {
                     onClick.invoke();
                  }
               }

               @Override
               public Object invoke(Object o) {
                  this.invoke(((Number)o).intValue());
                  return Unit.INSTANCE;
               }
            }

            cached = new LinkClickHandler();
            restartComposer.updateRememberedValue(cached);
         }

         // Reuses the cached handler when neither annotated nor onClick changed.
         Function1 onTextClick = (Function1)cached;
         restartComposer.endReplaceableGroup();
         ClickableTextKt.a(annotated, null, textStyle, false, 0, 0, null, onTextClick, restartComposer, 0, 122);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class DisclaimerRestart extends Lambda implements Function2 {
            DisclaimerRestart() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int nextChanged) {
               // Reruns through the access$ bridge with the original flags plus bit 0, so onClick
               // is checked again.
               SignupScreenKt.access$TermsAndPrivacyPolicyDisclaimer(onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.invoke((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new DisclaimerRestart());
      }
   }

   /**
    * Public bridge that forwards all three arguments unchanged to the private composable.
    */
   public static final void access$TermsAndPrivacyPolicyDisclaimer(Function0 onClick, Composer composer, int changed) {
      TermsAndPrivacyPolicyDisclaimer(onClick, composer, changed);
   }
}
