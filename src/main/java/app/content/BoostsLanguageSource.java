/*
 * Streams the language in which boosts should be shown. Each userSettings emission is reduced to
 * its Language by BoostsLanguageExtractor. LanguageFallback then re-emits that language if its
 * translations include ContentSection.BOOSTS, and otherwise loads the "en" entry from the language
 * repository. switchMap drops the previous inner stream whenever new settings arrive, so a slow
 * fallback load for an older setting emits nothing once a newer one has come in.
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

public final class BoostsLanguageSource {
    /**
     * Id passed to loadById. It is used only when the user's language lacks the boosts section.
     */
    private static final String FALLBACK_LANGUAGE = "en";
    private final ItemRepository languageRepository;
    private final Observable userSettings;

    public BoostsLanguageSource(Observable userSettings, ItemRepository languageRepository) {
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        this.userSettings = userSettings;
        this.languageRepository = languageRepository;
    }

    /**
     * Static accessor that lets the local LanguageFallback class reach the private repository.
     */
    public static final ItemRepository getLanguageRepository(BoostsLanguageSource source) {
        return source.languageRepository;
    }

    public final Observable observeBoostsLanguage() {
        Observable settings = this.userSettings;
        final Function1 function1 = BoostsLanguageExtractor.INSTANCE;
        // If getLanguage returns null, the non-null check in LanguageFallback throws and the
        // stream errors.
        Observable languages = settings.map(obj -> observeBoostsLanguage$lambda$0(function1, obj));
        // falls back to English when the user's language has no boosts translation
        final class LanguageFallback extends Lambda<ObservableSource> implements Function1<Language, ObservableSource> {
            LanguageFallback() {
                super(1);
            }

            @Override
            public final ObservableSource invoke(Language language) {
                Intrinsics.checkNotNullParameter(language, "language");
                Observable result;
                // Example: a language whose translations hold COURSES but not BOOSTS takes the
                // else branch and yields whatever loadById("en") emits.
                if (language.getTranslations().contains(ContentSection.BOOSTS)) {
                    result = Observable.just(language);
                    Intrinsics.checkNotNull(result);
                } else {
                    // The repository stream is converted to an io.reactivex Observable, so both
                    // branches hand switchMap the same type.
                    result = RxExtensionsKt.toV2Observable2(BoostsLanguageSource.getLanguageRepository(BoostsLanguageSource.this).loadById(FALLBACK_LANGUAGE));
                }
                return result;
            }
        }
        final Function1<Language, ObservableSource> function12 = new LanguageFallback();
        Observable boostsLanguage = languages.switchMap(obj -> observeBoostsLanguage$lambda$2(function12, obj));
        Intrinsics.checkNotNullExpressionValue(boostsLanguage, "switchMap(...)");
        return boostsLanguage;
    }

    private static final Language observeBoostsLanguage$lambda$0(Function1 function1, Object obj) {
        return (Language) function1.invoke(obj);
    }

    private static final ObservableSource observeBoostsLanguage$lambda$2(Function1 function1, Object obj) {
        return (ObservableSource) function1.invoke(obj);
    }
}
