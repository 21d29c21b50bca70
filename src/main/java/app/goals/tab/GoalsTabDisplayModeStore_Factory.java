/*
 * Injection provider that builds a new GoalsTabDisplayModeStore on each get, using the
 * SharedPreferences its provider supplies.
 */
package app.goals.tab;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class GoalsTabDisplayModeStore_Factory implements Provider {
    private final Provider provider;

    public GoalsTabDisplayModeStore_Factory(Provider provider) {
        this.provider = provider;
    }

    public static GoalsTabDisplayModeStore_Factory create(Provider provider) {
        return new GoalsTabDisplayModeStore_Factory(provider);
    }

    public static GoalsTabDisplayModeStore newInstance(SharedPreferences preferences) {
        return new GoalsTabDisplayModeStore(preferences);
    }

    @Override
    public GoalsTabDisplayModeStore get() {
        // The provider's result is cast to SharedPreferences; any other type throws
        // ClassCastException.
        return newInstance((SharedPreferences) provider.get());
    }
}
