/*
 * Provider that exposes the module's intent relay as an RxJava Consumer; the module returns the
 * same relay from provideAccessStream, so values accepted here are emitted there.
 */
package app.settings;

public final class ProvideIntentConsumerFactory implements javax.inject.Provider {
   private final SettingsModule module;

   public ProvideIntentConsumerFactory(SettingsModule module){
      this.module = module;
   }

   @Override
   public io.reactivex.functions.Consumer get(){
      return provideIntentConsumer(this.module);
   }

   public static final io.reactivex.functions.Consumer provideIntentConsumer(SettingsModule instance){
      return (io.reactivex.functions.Consumer)yw.b_2.c(instance.getIntentConsumer());
   }

   public static ProvideIntentConsumerFactory create(SettingsModule module){
      return new ProvideIntentConsumerFactory(module);
   }
}
