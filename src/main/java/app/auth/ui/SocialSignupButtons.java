/*
 * Composable body for the social sign-up row, built in SignupScreenKt with the SignUpViewModel.
 * When not skipped, it draws the Google provider button and then the Facebook one. The Google
 * button gets a reference that calls viewModel.createAccount(), and the Facebook button one that
 * calls viewModel.refreshStatus().
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SocialSignupButtons extends Lambda implements Function2 {
   final SignUpViewModel viewModel;

   SocialSignupButtons(SignUpViewModel viewModel) {
      super(2);
      this.viewModel = viewModel;
   }

   public final void Content(Composer composer, int changed) {
      // Same check as ButtonContent: the body runs unless the masked flags equal 2 and
      // composer.getSkipping() returns true.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1060722771, changed, -1, "com.sampleco.app.auth.ui.SignupScreen.<anonymous>.<anonymous> (SignupScreen.kt:173)");
         }

         // New reference objects are made on every run, each bound to the same view model.
         AuthCredentialsScreenKt.GoogleProviderButton(new SignupWithGoogleRef(this.viewModel), composer, 0);
         AuthCredentialsScreenKt.FacebookProviderButton(new SignupWithFacebookRef(this.viewModel), composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // On skip, the previously drawn buttons stay as they are.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object o, Object o1) {
      this.Content((Composer)o, ((Number)o1).intValue());
      return Unit.INSTANCE;
   }
}
