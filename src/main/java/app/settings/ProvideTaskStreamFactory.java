package app.settings;

import ux.q_2;

/**
 * Each get() obtains a ReviewStateProvider and returns its observe() stream. The provided value
 * must be a ReviewStateProvider, or the cast fails.
 */
public final class ProvideTaskStreamFactory implements yy.a_2 {
   private final SettingsModule module;
   private final yy.a_2 task;

   public ProvideTaskStreamFactory(SettingsModule module, yy.a_2 task){
      this.module = module;
      this.task = task;
   }

   @Override
   public q_2 get(){
      return provideTaskStream(this.module, (ReviewStateProvider)this.task.get());
   }

   public static final q_2 provideTaskStream(SettingsModule instance, ReviewStateProvider task){
      return (q_2)yw.b_2.c(instance.provideTaskStream(task));
   }

   public static ProvideTaskStreamFactory create(SettingsModule module, yy.a_2 task){
      return new ProvideTaskStreamFactory(module, task);
   }
}
