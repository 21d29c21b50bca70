/*
 * Provider that builds a new AgendaOnboarding on every get(). The first wrapped provider supplies
 * the Observable and the second the OnboardingStore. Both are queried on each call, first then
 * second, and nothing is cached between calls.
 */
package app.onboarding2;

import app.onboarding4.OnboardingStore;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class ProviderPair implements Provider {
   private final Provider firstProvider;
   private final Provider secondProvider;

   public ProviderPair(Provider firstProvider, Provider secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static ProviderPair create(Provider firstProvider, Provider secondProvider) {
      return new ProviderPair(firstProvider, secondProvider);
   }

   /**
    * Static, so an AgendaOnboarding can be built directly from values already in hand, without
    * going through either provider.
    */
   public static AgendaOnboarding createInstance(Observable userAccountStream, OnboardingStore keyValueStore) {
      return new AgendaOnboarding(userAccountStream, keyValueStore);
   }

   @Override
   public AgendaOnboarding get() {
      // The first provider must yield a Observable and the second an OnboardingStore, or these casts
      // throw ClassCastException.
      return createInstance((Observable)this.firstProvider.get(), (OnboardingStore)this.secondProvider.get());
   }
}
