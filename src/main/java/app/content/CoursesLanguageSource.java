package app.content;

import app.common.ContentSection;
import app.common.Language;
import app.repo.ItemRepository;
import app.ui.extensions.RxExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ux.q_2;
import ux.t_2;

public final class CoursesLanguageSource {
    /**
     * Language code requested from the repository when the user's language has no COURSES
     * translation.
     */
    private static final String FALLBACK_LANGUAGE = "en";
    private final ItemRepository languageRepository;
    private final q_2 userSettings;

    public CoursesLanguageSource(q_2 userSettings, ItemRepository languageRepository) {
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        this.userSettings = userSettings;
        this.languageRepository = languageRepository;
    }

    public static final ItemRepository getLanguageRepository(CoursesLanguageSource source) {
        return source.languageRepository;
    }

    /**
     * Emits the language to use for courses. It follows every change in the user's settings.
     */
    public final q_2 observeCoursesLanguage() {
        q_2 settings = this.userSettings;
        final Function1 function1 = CoursesLanguageExtractor.INSTANCE;
        // Each settings value is reduced to its language through CoursesLanguageExtractor.
        q_2 languages = settings.f0(obj -> observeCoursesLanguage$lambda$0(function1, obj));
        // falls back to English when the user's language has no courses translation
        final class LanguageFallback extends Lambda<t_2> implements Function1<Language, t_2> {
            LanguageFallback() {
                super(1);
            }

            @Override
            public final t_2 invoke(Language language) {
                Intrinsics.checkNotNullParameter(language, "language");
                q_2 result;
                // Only the COURSES section counts. A language translated for boosts alone still
                // falls back.
                if (language.getTranslations().contains(ContentSection.COURSES)) {
                    result = q_2.d0(language);
                    Intrinsics.checkNotNull(result);
                } else {
                    // The fallback goes through the repository each time a language without
                    // courses arrives, so nothing is cached here.
                    result = RxExtensionsKt.toObservable(CoursesLanguageSource.getLanguageRepository(CoursesLanguageSource.this).getLanguage(FALLBACK_LANGUAGE));
                }
                return result;
            }
        }
        final Function1<Language, t_2> function12 = new LanguageFallback();
        // Each incoming language is replaced by the stream that LanguageFallback returns for it.
        q_2 coursesLanguage = languages.I0(obj -> observeCoursesLanguage$lambda$2(function12, obj));
        Intrinsics.checkNotNullExpressionValue(coursesLanguage, "switchMap(...)");
        return coursesLanguage;
    }

    private static final Language observeCoursesLanguage$lambda$0(Function1 function1, Object obj) {
        return (Language) function1.invoke(obj);
    }

    private static final t_2 observeCoursesLanguage$lambda$2(Function1 function1, Object obj) {
        return (t_2) function1.invoke(obj);
    }
}
