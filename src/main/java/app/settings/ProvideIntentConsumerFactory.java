package app.settings;

/**
 * Every get() returns the subject held by the module, so all consumers share one instance per
 * module.
 */
public final class ProvideIntentConsumerFactory implements yy.a_2 {
   private final SettingsModule module;

   public ProvideIntentConsumerFactory(SettingsModule module){
      this.module = module;
   }

   @Override
   public cy.e_2 get(){
      return provideIntentConsumer(this.module);
   }

   public static final cy.e_2 provideIntentConsumer(SettingsModule instance){
      return (cy.e_2)yw.b_2.c(instance.getIntentConsumer());
   }

   public static ProvideIntentConsumerFactory create(SettingsModule module){
      return new ProvideIntentConsumerFactory(module);
   }
}
