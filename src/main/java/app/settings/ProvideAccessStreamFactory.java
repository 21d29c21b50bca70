/*
 * Provider that returns the module's intent relay as an Observable, read from the module on every
 * get call and passed through yw.b_2.c.
 */
package app.settings;

import io.reactivex.Observable;

public final class ProvideAccessStreamFactory implements javax.inject.Provider {
   private final SettingsModule module;

   public ProvideAccessStreamFactory(SettingsModule module){
      this.module = module;
   }

   @Override
   public Observable get(){
      return provideAccessStream(this.module);
   }

   public static final Observable provideAccessStream(SettingsModule instance){
      // The module returns the same relay as its intent consumer, so values accepted there are
      // emitted here.
      return (Observable)yw.b_2.c(instance.provideAccessStream());
   }

   public static ProvideAccessStreamFactory create(SettingsModule module){
      return new ProvideAccessStreamFactory(module);
   }
}
