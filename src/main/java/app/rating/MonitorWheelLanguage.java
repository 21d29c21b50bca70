/*
 * Streams the language in which wheel content should be shown. observeLanguage maps each user
 * settings item to its Language. It then switchMaps each language: a language whose translations
 * include WHEELS is emitted as is. Otherwise the "en" language is loaded from the ItemRepository
 * and that result is emitted instead. The local lambda class reaches the repository through the
 * static accessor.
 */
package app.rating;

import app.common.ContentSection;

import app.repo.ItemRepository;

import app.ui.extensions.RxExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MonitorWheelLanguage {
    /**
     * Each item of this stream is cast to TimezoneSettings in observeLanguage.
     */
    private final Observable userSettings;
    private final ItemRepository languageRepository;

    public MonitorWheelLanguage(Observable userSettings, ItemRepository languageRepository) {
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        this.userSettings = userSettings;
        this.languageRepository = languageRepository;
    }

    /**
     * Static accessor that lets the local lambda class reach the private repository field.
     */
    public static final ItemRepository getLanguageRepository(MonitorWheelLanguage monitorWheelLanguage) {
        return monitorWheelLanguage.languageRepository;
    }

    /**
     * Adapts the Kotlin mapper for Observable.map; a null settings item fails the null check with
     * an exception.
     */
    private static final app.common.Language invokeMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (app.common.Language) mapper.invoke(value);
    }

    /**
     * Same adapter for switchMap, casting the lambda's result to ObservableSource.
     */
    private static final ObservableSource invokeSwitcher(Function1 switcher, Object value) {
        Intrinsics.checkNotNullParameter(switcher, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ObservableSource) switcher.invoke(value);
    }

    public final Observable observeLanguage() {
        Observable settings = this.userSettings;
        Function1 languageMapper = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // Settings items must be TimezoneSettings, otherwise the cast throws ClassCastException
            // and the stream errors.
            return ((timezone.TimezoneSettings) it).getLanguage();
        };
        Observable languages = settings.map(o -> invokeMapper(languageMapper, o));
        class SwitchLanguage extends Lambda implements Function1 {
            SwitchLanguage() {
                super(1);
            }

            public final ObservableSource switchLanguage(app.common.Language language) {
                Intrinsics.checkNotNullParameter(language, "language");
                Observable result;
                // For example, a language whose translations contain WHEELS passes through
                // unchanged. One without it is replaced by whatever the repository loads for "en",
                // so wheel content falls back to that language.
                if (language.getTranslations().contains(ContentSection.WHEELS)) {
                    result = Observable.just(language);
                    Intrinsics.checkNotNull(result);
                } else {
                    result = RxExtensionsKt.toV2Observable2(MonitorWheelLanguage.getLanguageRepository(MonitorWheelLanguage.this).loadById("en"));
                }
                return result;
            }

            @Override
            public Object invoke(Object o) {
                return switchLanguage((app.common.Language) o);
            }
        }
        Function1 switchMapper = new SwitchLanguage();
        // switchMap drops the previous inner stream when settings change, so a slow "en" load
        // cannot emit after a newer language arrives.
        Observable languageResults = languages.switchMap(o -> invokeSwitcher(switchMapper, o));
        Intrinsics.checkNotNullExpressionValue(languageResults, "switchMap(...)");
        return languageResults;
    }
}
