package app.popups;

import android.content.SharedPreferences;

public final class SettingsAdapterFactory implements yy.a_2 {
    private final yy.a_2 provider;

    public SettingsAdapterFactory(yy.a_2 provider) {
        this.provider = provider;
    }

    public static SettingsAdapterFactory create(yy.a_2 provider) {
        return new SettingsAdapterFactory(provider);
    }

    public static SettingsAdapter createSettingsAdapter(SharedPreferences sharedPreferences) {
        return new SettingsAdapter(sharedPreferences);
    }

    @Override
    public SettingsAdapter get() {
        // Pulls the SharedPreferences from the provider on every call, so each get() builds a new
        // SettingsAdapter.
        return createSettingsAdapter((SharedPreferences) this.provider.get());
    }
}
