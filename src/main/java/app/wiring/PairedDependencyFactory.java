/*
 * Dependency-injection provider for EmailAuthController, which is built from a sign-up use case
 * and a sign-in use case. The constructor or the static create() stores one provider for each.
 * Every get() asks both providers for a value and passes them, sign-up first, to newInstance,
 * which callers that already hold the two use cases can also call directly.
 */
package app.wiring;

import app.auth.SignInWithEmailUseCase;
import app.auth.SignUpWithEmailUseCase;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PairedDependencyFactory implements Provider<EmailAuthController> {
  private final Provider<SignUpWithEmailUseCase> signUpProvider;

  private final Provider<SignInWithEmailUseCase> signInProvider;

  public PairedDependencyFactory(final Provider<SignUpWithEmailUseCase> signUpProvider,
      final Provider<SignInWithEmailUseCase> signInProvider) {
    this.signUpProvider = signUpProvider;
    this.signInProvider = signInProvider;
  }

  public static PairedDependencyFactory create(final Provider<SignUpWithEmailUseCase> signUpProvider,
      final Provider<SignInWithEmailUseCase> signInProvider) {
    return new PairedDependencyFactory(signUpProvider, signInProvider);
  }

  public static EmailAuthController newInstance(final SignUpWithEmailUseCase signUp,
      final SignInWithEmailUseCase signIn) {
    return new EmailAuthController(signUp, signIn);
  }

  @Override
  public EmailAuthController get() {
    return newInstance(signUpProvider.get(), signInProvider.get());
  }
}
