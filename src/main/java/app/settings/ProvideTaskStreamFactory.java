/*
 * Provider that resolves a ReviewStateProvider and returns its in-app review state Observable; the
 * module adds nothing but the pass through yw.b_2.c.
 */
package app.settings;

import io.reactivex.Observable;

public final class ProvideTaskStreamFactory implements javax.inject.Provider {
   private final SettingsModule module;
   private final javax.inject.Provider task;

   public ProvideTaskStreamFactory(SettingsModule module, javax.inject.Provider task){
      this.module = module;
      this.task = task;
   }

   @Override
   public Observable get(){
      // The task provider is read on every get, so its binding decides whether the same
      // ReviewStateProvider is reused.
      return provideTaskStream(this.module, (ReviewStateProvider)this.task.get());
   }

   public static final Observable provideTaskStream(SettingsModule instance, ReviewStateProvider task){
      return (Observable)yw.b_2.c(instance.provideTaskStream(task));
   }

   public static ProvideTaskStreamFactory create(SettingsModule module, javax.inject.Provider task){
      return new ProvideTaskStreamFactory(module, task);
   }
}
