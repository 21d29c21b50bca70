package app.mood.usecase;

import app.common.ContentSection;
import app.common.Language;
import app.repo.ItemRepository;
import app.ui.extensions.RxExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timezone.UserSettings;

/**
 * Maps each settings value to the language used for mood tags, substituting the "en" language from
 * the repository when the chosen one lacks MOOD_TAGS.
 */
public final class MonitorMoodTagsLanguageTask {
    private final ux.q_2 userSettings;
    private final ItemRepository languageRepository;

    public MonitorMoodTagsLanguageTask(ux.q_2 userSettings, ItemRepository languageRepository) {
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        this.userSettings = userSettings;
        this.languageRepository = languageRepository;
    }

    public final ux.q_2 monitorMoodTagsLanguage() {
        ux.q_2 languages = this.userSettings.f0(obj -> monitorMoodTagsLanguage$lambda$0((UserSettings) obj));
        // Falls back to English when the language has no mood tag translations.
        final class SwitchToMoodTagsLanguage extends Lambda<ux.t_2> implements Function1<Language, ux.t_2> {
            SwitchToMoodTagsLanguage() {
                super(1);
            }

            @Override
            public final ux.t_2 invoke(Language language) {
                Intrinsics.checkNotNullParameter(language, "language");
                // Only the MOOD_TAGS section decides here; other translations in the language play
                // no part.
                if (language.getTranslations().contains(ContentSection.MOOD_TAGS)) {
                    ux.q_2 just = ux.q_2.d0(language);
                    Intrinsics.checkNotNull(just);
                    return just;
                }
                // The "en" language is loaded again each time an untranslated language arrives,
                // and its own translations are not checked.
                return RxExtensionsKt.toV2Observable2(MonitorMoodTagsLanguageTask.this.languageRepository.loadById("en"));
            }
        }
        final Function1<Language, ux.t_2> function1 = new SwitchToMoodTagsLanguage();
        ux.q_2 result = languages.I0(obj -> monitorMoodTagsLanguage$lambda$1(function1, obj));
        Intrinsics.checkNotNullExpressionValue(result, "switchMap(...)");
        return result;
    }

    private static final Language monitorMoodTagsLanguage$lambda$0(UserSettings it) {
        // Settings values must be non-null; each one yields its current language.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getLanguage();
    }

    private static final ux.t_2 monitorMoodTagsLanguage$lambda$1(Function1 function1, Object obj) {
        return (ux.t_2) function1.invoke(obj);
    }
}
