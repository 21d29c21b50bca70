package app.settings;

import ux.q_2;

/**
 * Returns the module's intent subject as a stream. It is the same object that
 * ProvideIntentConsumerFactory hands out.
 */
public final class ProvideAccessStreamFactory implements yy.a_2 {
   private final SettingsModule module;

   public ProvideAccessStreamFactory(SettingsModule module){
      this.module = module;
   }

   @Override
   public q_2 get(){
      return provideAccessStream(this.module);
   }

   public static final q_2 provideAccessStream(SettingsModule instance){
      return (q_2)yw.b_2.c(instance.provideAccessStream());
   }

   public static ProvideAccessStreamFactory create(SettingsModule module){
      return new ProvideAccessStreamFactory(module);
   }
}
