package app.onboarding2;

import app.torridex.MelreRioViewModel;

import javax.inject.Provider;

/**
 * Provider that creates a new MelreRioSheet on every get(), taking its presenter from the
 * wrapped provider.
 */
public final class PresenterProviderFactory implements Provider {
   private final Provider provider;

   public PresenterProviderFactory(Provider provider) {
      this.provider = provider;
   }

   public static PresenterProviderFactory create(Provider provider) {
      return new PresenterProviderFactory(provider);
   }

   public static MelreRioSheet newInstance(MelreRioViewModel presenter) {
      return new MelreRioSheet(presenter);
   }

   @Override
   public MelreRioSheet get() {
      // Throws ClassCastException if the provider yields anything but a MelreRioViewModel.
      return newInstance((MelreRioViewModel)this.provider.get());
   }
}
