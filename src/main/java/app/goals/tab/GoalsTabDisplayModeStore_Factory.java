package app.goals.tab;

import android.content.SharedPreferences;

import yy.a_2;

/**
 * Builds a new GoalsTabDisplayModeStore on each get call, using the SharedPreferences from the
 * provider.
 */
public final class GoalsTabDisplayModeStore_Factory implements a_2 {
    private final a_2 provider;

    public GoalsTabDisplayModeStore_Factory(a_2 provider) {
        this.provider = provider;
    }

    public static GoalsTabDisplayModeStore_Factory create(a_2 provider) {
        return new GoalsTabDisplayModeStore_Factory(provider);
    }

    public static GoalsTabDisplayModeStore newInstance(SharedPreferences preferences) {
        return new GoalsTabDisplayModeStore(preferences);
    }

    @Override
    public GoalsTabDisplayModeStore get() {
        return newInstance((SharedPreferences) provider.get());
    }
}
