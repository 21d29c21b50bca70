/*
 * Provider for TourController. Each get() takes an OnboardingStorage from the injected provider
 * and builds a new controller, which builds and starts its own state machine.
 */
package app.onboarding3;

import javax.inject.Provider;

public final class TourControllerFactory implements Provider {

   private final Provider provider;

   public TourControllerFactory(Provider provider) {
      this.provider = provider;
   }

   public static TourControllerFactory create(Provider provider) {
      return new TourControllerFactory(provider);
   }

   public static TourController newInstance(OnboardingStorage storage) {
      return new TourController(storage);
   }

   @Override
   public TourController get() {
      return newInstance((OnboardingStorage)this.provider.get());
   }
}
