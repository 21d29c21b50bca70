package app.settings.firebase;

import app.firebase.FirebaseTimeMapper;

import yy.a_2;

/**
 * Every get() builds a new NotificationsSettingMapper.
 */
public final class NotificationsSettingMapperProvider implements a_2 {
    private final a_2 provider;

    public NotificationsSettingMapperProvider(a_2 provider) {
        this.provider = provider;
    }

    public static NotificationsSettingMapperProvider create(a_2 provider) {
        return new NotificationsSettingMapperProvider(provider);
    }

    public static NotificationsSettingMapper createWithMapper(FirebaseTimeMapper firebaseTimeMapper) {
        return new NotificationsSettingMapper(firebaseTimeMapper);
    }

    @Override
    public NotificationsSettingMapper get() {
        // Each call asks the wrapped provider again. A value that is not a FirebaseTimeMapper
        // fails this cast.
        return createWithMapper((FirebaseTimeMapper) this.provider.get());
    }
}
