/*
 * Injector contract: a Factory creates an injector that fills a SettingsController's dependencies.
 */
package app.settings;

public interface SettingsInjector {
   void injectMembers(SettingsController controller);

   public interface Factory {
      SettingsInjector create();
   }
}
