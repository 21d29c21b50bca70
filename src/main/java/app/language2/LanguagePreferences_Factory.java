/*
 * Provider that builds a new LanguagePreferences on each get() from the SharedPreferences given by
 * the wrapped provider. provideLanguagePreferences does the same from a value the caller already
 * holds.
 */
package app.language2;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class LanguagePreferences_Factory implements Provider {
  private final Provider provider;

  public LanguagePreferences_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public LanguagePreferences get() {
    return provideLanguagePreferences((SharedPreferences) provider.get());
  }

  public static LanguagePreferences_Factory create(Provider provider) {
    return new LanguagePreferences_Factory(provider);
  }

  public static LanguagePreferences provideLanguagePreferences(SharedPreferences prefs) {
    return new LanguagePreferences(prefs);
  }
}
