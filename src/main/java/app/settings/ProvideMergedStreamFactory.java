package app.settings;

import ux.q_2;

/**
 * Each get() resolves all three providers and asks the module to build a new merged stream.
 * Nothing is cached, so repeated calls give separate streams.
 */
public final class ProvideMergedStreamFactory implements yy.a_2 {
   private final SettingsModule module;
   private final yy.a_2 settingsCardProvider;
   private final yy.a_2 accountStreamProvider;
   private final yy.a_2 premiumAccessTaskProvider;

   public ProvideMergedStreamFactory(SettingsModule module, yy.a_2 settingsCardProvider, yy.a_2 accountStreamProvider, yy.a_2 premiumAccessTaskProvider){
      this.module = module;
      this.settingsCardProvider = settingsCardProvider;
      this.accountStreamProvider = accountStreamProvider;
      this.premiumAccessTaskProvider = premiumAccessTaskProvider;
   }

   @Override
   public q_2 get(){
      return provideMergedStream(this.module, (q_2)this.settingsCardProvider.get(), (q_2)this.accountStreamProvider.get(), (q_2)this.premiumAccessTaskProvider.get());
   }

   /**
    * The argument order must match SettingsModule.provideMergedStream: card first, then account,
    * then premium access.
    */
   public static final q_2 provideMergedStream(SettingsModule instance, q_2 settingsCard, q_2 accountStream, q_2 premiumAccessTask){
      return (q_2)yw.b_2.c(instance.provideMergedStream(settingsCard, accountStream, premiumAccessTask));
   }

   public static ProvideMergedStreamFactory create(SettingsModule module, yy.a_2 settingsCardProvider, yy.a_2 accountStreamProvider, yy.a_2 premiumAccessTaskProvider){
      return new ProvideMergedStreamFactory(module, settingsCardProvider, accountStreamProvider, premiumAccessTaskProvider);
   }
}
