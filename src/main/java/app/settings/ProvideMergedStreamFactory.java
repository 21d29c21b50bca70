/*
 * Provider for the settings action stream. Each get resolves the settings-card, account and
 * premium-access Observables and has SettingsModule merge them into one stream of
 * UpdateSettingsCard and UpdateUserAccount actions. Nothing is cached, so every get call builds a
 * fresh pipeline from whatever the three providers return at that moment.
 */
package app.settings;

import io.reactivex.Observable;

public final class ProvideMergedStreamFactory implements javax.inject.Provider {
   private final SettingsModule module;
   private final javax.inject.Provider settingsCardProvider;
   private final javax.inject.Provider accountStreamProvider;
   /**
    * Supplies the Boolean premium flag that combineLatest pairs with each account emission.
    */
   private final javax.inject.Provider premiumAccessTaskProvider;

   public ProvideMergedStreamFactory(SettingsModule module, javax.inject.Provider settingsCardProvider, javax.inject.Provider accountStreamProvider, javax.inject.Provider premiumAccessTaskProvider){
      this.module = module;
      this.settingsCardProvider = settingsCardProvider;
      this.accountStreamProvider = accountStreamProvider;
      this.premiumAccessTaskProvider = premiumAccessTaskProvider;
   }

   @Override
   public Observable get(){
      return provideMergedStream(this.module, (Observable)this.settingsCardProvider.get(), (Observable)this.accountStreamProvider.get(), (Observable)this.premiumAccessTaskProvider.get());
   }

   public static final Observable provideMergedStream(SettingsModule instance, Observable settingsCard, Observable accountStream, Observable premiumAccessTask){
      // Argument order matters: the card stream comes first, then account, then premium, matching
      // the module's parameters.
      return (Observable)yw.b_2.c(instance.provideMergedStream(settingsCard, accountStream, premiumAccessTask));
   }

   public static ProvideMergedStreamFactory create(SettingsModule module, javax.inject.Provider settingsCardProvider, javax.inject.Provider accountStreamProvider, javax.inject.Provider premiumAccessTaskProvider){
      return new ProvideMergedStreamFactory(module, settingsCardProvider, accountStreamProvider, premiumAccessTaskProvider);
   }
}
