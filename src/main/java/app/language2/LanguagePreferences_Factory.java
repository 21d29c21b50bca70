package app.language2;

import android.content.SharedPreferences;

import yy.a_2;

/**
 * Each get() builds a new LanguagePreferences over whatever SharedPreferences the provider
 * returns.
 */
public final class LanguagePreferences_Factory implements a_2 {
  private final a_2 provider;

  public LanguagePreferences_Factory(a_2 provider) {
    this.provider = provider;
  }

  @Override
  public LanguagePreferences get() {
    return provideLanguagePreferences((SharedPreferences) provider.get());
  }

  public static LanguagePreferences_Factory create(a_2 provider) {
    return new LanguagePreferences_Factory(provider);
  }

  public static LanguagePreferences provideLanguagePreferences(SharedPreferences prefs) {
    return new LanguagePreferences(prefs);
  }
}
