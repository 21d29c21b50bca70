/*
 * Provider that builds a new NotificationsSettingMapper on each get, taking the FirebaseTimeMapper
 * from the wrapped provider at that moment.
 */
package app.settings.firebase;

import app.firebase.FirebaseTimeMapper;

import javax.inject.Provider;

public final class NotificationsSettingMapperProvider implements Provider {
    private final Provider provider;

    public NotificationsSettingMapperProvider(Provider provider) {
        this.provider = provider;
    }

    public static NotificationsSettingMapperProvider create(Provider provider) {
        return new NotificationsSettingMapperProvider(provider);
    }

    /**
     * Builds a mapper directly for callers that already hold a FirebaseTimeMapper; get delegates
     * here.
     */
    public static NotificationsSettingMapper createWithMapper(FirebaseTimeMapper firebaseTimeMapper) {
        return new NotificationsSettingMapper(firebaseTimeMapper);
    }

    @Override
    public NotificationsSettingMapper get() {
        return createWithMapper((FirebaseTimeMapper) this.provider.get());
    }
}
