/*
 * Streams the language in which courses should be shown. BoostsLanguageSource does the same for
 * boosts and differs only in the section it checks. CoursesLanguageExtractor reduces each settings
 * emission to a Language. LanguageFallback keeps that language if it has a COURSES translation,
 * and otherwise loads the "en" entry from the language repository. switchMap cancels the inner
 * stream for older settings, so only the latest setting's language or fallback is emitted.
 */
package app.content;

import app.common.ContentSection;
import app.common.Language;
import app.repo.ItemRepository;
import app.ui.extensions.RxExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class CoursesLanguageSource {
    /**
     * Id passed to loadById. It is used only when the user's language lacks the courses section.
     */
    private static final String FALLBACK_LANGUAGE = "en";
    private final ItemRepository languageRepository;
    private final Observable userSettings;

    public CoursesLanguageSource(Observable userSettings, ItemRepository languageRepository) {
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        this.userSettings = userSettings;
        this.languageRepository = languageRepository;
    }

    /**
     * Static accessor that lets the local LanguageFallback class reach the private repository.
     */
    public static final ItemRepository getLanguageRepository(CoursesLanguageSource source) {
        return source.languageRepository;
    }

    public final Observable observeCoursesLanguage() {
        Observable settings = this.userSettings;
        final Function1 function1 = CoursesLanguageExtractor.INSTANCE;
        // If getLanguage returns null, the non-null check in LanguageFallback throws and the
        // stream errors.
        Observable languages = settings.map(obj -> observeCoursesLanguage$lambda$0(function1, obj));
        // falls back to English when the user's language has no courses translation
        final class LanguageFallback extends Lambda<ObservableSource> implements Function1<Language, ObservableSource> {
            LanguageFallback() {
                super(1);
            }

            @Override
            public final ObservableSource invoke(Language language) {
                Intrinsics.checkNotNullParameter(language, "language");
                Observable result;
                // Example: a language whose translations hold BOOSTS but not COURSES falls back to
                // whatever loadById("en") emits.
                if (language.getTranslations().contains(ContentSection.COURSES)) {
                    result = Observable.just(language);
                    Intrinsics.checkNotNull(result);
                } else {
                    // The repository stream is converted to an io.reactivex Observable, so both
                    // branches give switchMap the same type.
                    result = RxExtensionsKt.toV2Observable2(CoursesLanguageSource.getLanguageRepository(CoursesLanguageSource.this).loadById(FALLBACK_LANGUAGE));
                }
                return result;
            }
        }
        final Function1<Language, ObservableSource> function12 = new LanguageFallback();
        Observable coursesLanguage = languages.switchMap(obj -> observeCoursesLanguage$lambda$2(function12, obj));
        Intrinsics.checkNotNullExpressionValue(coursesLanguage, "switchMap(...)");
        return coursesLanguage;
    }

    private static final Language observeCoursesLanguage$lambda$0(Function1 function1, Object obj) {
        return (Language) function1.invoke(obj);
    }

    private static final ObservableSource observeCoursesLanguage$lambda$2(Function1 function1, Object obj) {
        return (ObservableSource) function1.invoke(obj);
    }
}
