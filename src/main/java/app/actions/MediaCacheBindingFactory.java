/*
 * Supplies the DailyTorronoRepository binding. get() pulls a SessionReminderHandler from
 * providerProvider and passes it through MediaCacheModule.bindMediaCache, which returns it
 * unchanged under the repository type.
 */
package app.actions;

import app.session3.DailyTorronoRepository;
import app.session3.SessionReminderHandler;
import javax.inject.Provider;

/**
 * Provides the SessionReminderHandler as DailyTorronoRepository. The provider must yield a
 * SessionReminderHandler or get() throws ClassCastException.
 */
public final class MediaCacheBindingFactory implements Provider {
    private final MediaCacheModule module;

    private final Provider providerProvider;

    public MediaCacheBindingFactory(MediaCacheModule module, Provider providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public DailyTorronoRepository get() {
        return newInstance(module, (SessionReminderHandler) providerProvider.get());
    }

    public static MediaCacheBindingFactory create(MediaCacheModule module, Provider providerProvider) {
        return new MediaCacheBindingFactory(module, providerProvider);
    }

    public static DailyTorronoRepository newInstance(MediaCacheModule instance, SessionReminderHandler repo) {
        // Static form for callers that already hold the handler. No media cache is involved, only
        // the type change done by the module.
        return (DailyTorronoRepository) yw.b_2.c(instance.bindMediaCache(repo));
    }
}
