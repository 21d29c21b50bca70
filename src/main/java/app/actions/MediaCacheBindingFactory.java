package app.actions;

import app.session3.DailyTorronoRepository;
import app.session3.SessionReminderHandler;

/**
 * Provides the SessionReminderHandler as DailyTorronoRepository. The provider must yield a
 * SessionReminderHandler or get() throws ClassCastException.
 */
public final class MediaCacheBindingFactory implements yy.a_2 {
    private final MediaCacheModule module;

    private final yy.a_2 providerProvider;

    public MediaCacheBindingFactory(MediaCacheModule module, yy.a_2 providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public DailyTorronoRepository get() {
        return newInstance(module, (SessionReminderHandler) providerProvider.get());
    }

    public static MediaCacheBindingFactory create(MediaCacheModule module, yy.a_2 providerProvider) {
        return new MediaCacheBindingFactory(module, providerProvider);
    }

    public static DailyTorronoRepository newInstance(MediaCacheModule instance, SessionReminderHandler repo) {
        return (DailyTorronoRepository) yw.b_2.c(instance.bindMediaCache(repo));
    }
}
