package app.popups;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SettingsAdapterFactory implements Provider {
    private final Provider provider;

    public SettingsAdapterFactory(Provider provider) {
        this.provider = provider;
    }

    public static SettingsAdapterFactory create(Provider provider) {
        return new SettingsAdapterFactory(provider);
    }

    public static PopupPreferences createSettingsAdapter(SharedPreferences sharedPreferences) {
        return new PopupPreferences(sharedPreferences);
    }

    @Override
    public PopupPreferences get() {
        // Pulls the SharedPreferences from the provider on every call, so each get() builds a new
        // PopupPreferences.
        return createSettingsAdapter((SharedPreferences) this.provider.get());
    }
}
