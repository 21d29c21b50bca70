/*
 * Builds a new MonitorWheelLanguage on each get call. The provider held in the field named session
 * supplies the Observable that the class reads as user settings. languageRepository supplies the
 * ItemRepository. The static provide method constructs one directly, and the casts throw
 * ClassCastException on any other type.
 */
package app.rating;

import app.repo.ItemRepository;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MonitorWheelLanguageFactory implements Provider {
    private final Provider session;
    private final Provider languageRepository;

    public MonitorWheelLanguageFactory(Provider session, Provider languageRepository) {
        this.session = session;
        this.languageRepository = languageRepository;
    }

    public static MonitorWheelLanguageFactory create(Provider session, Provider languageRepository) {
        return new MonitorWheelLanguageFactory(session, languageRepository);
    }

    public static MonitorWheelLanguage provide(Observable session, ItemRepository languageRepository) {
        return new MonitorWheelLanguage(session, languageRepository);
    }

    @Override
    public MonitorWheelLanguage get() {
        return provide((Observable) session.get(), (ItemRepository) languageRepository.get());
    }
}
