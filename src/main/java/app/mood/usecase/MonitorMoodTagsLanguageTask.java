/*
 * Streams the language to use for mood tags and follows the user's settings over time. Each
 * TimezoneSettings item is mapped to its language. switchMap then swaps in either that language or
 * the repository's English entry, so subscribers see the choice for the newest settings.
 */
package app.mood.usecase;

import app.common.ContentSection;
import app.common.Language;
import app.repo.ItemRepository;
import app.ui.extensions.RxExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timezone.TimezoneSettings;

public final class MonitorMoodTagsLanguageTask {
    /**
     * Items are cast to TimezoneSettings in the map step, so any other item type fails the stream
     * with a ClassCastException.
     */
    private final io.reactivex.Observable userSettings;
    private final ItemRepository languageRepository;

    public MonitorMoodTagsLanguageTask(io.reactivex.Observable userSettings, ItemRepository languageRepository) {
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        this.userSettings = userSettings;
        this.languageRepository = languageRepository;
    }

    public final io.reactivex.Observable monitorMoodTagsLanguage() {
        io.reactivex.Observable languages = this.userSettings.map(obj -> monitorMoodTagsLanguage$lambda$0((TimezoneSettings) obj));
        // Falls back to English when the language has no mood tag translations.
        final class SwitchToMoodTagsLanguage extends Lambda<io.reactivex.ObservableSource> implements Function1<Language, io.reactivex.ObservableSource> {
            SwitchToMoodTagsLanguage() {
                super(1);
            }

            @Override
            public final io.reactivex.ObservableSource invoke(Language language) {
                Intrinsics.checkNotNullParameter(language, "language");
                if (language.getTranslations().contains(ContentSection.MOOD_TAGS)) {
                    io.reactivex.Observable just = io.reactivex.Observable.just(language);
                    Intrinsics.checkNotNull(just);
                    return just;
                }
                // The repository load is an RxJava 1 stream, so it is bridged to RxJava 2 before
                // switchMap can accept it.
                return RxExtensionsKt.toV2Observable2(MonitorMoodTagsLanguageTask.this.languageRepository.loadById("en"));
            }
        }
        final Function1<Language, io.reactivex.ObservableSource> function1 = new SwitchToMoodTagsLanguage();
        // switchMap disposes the previous inner stream on each new settings item. For example,
        // settings in a language without mood tags first yield the loaded English entry. Settings
        // that follow in a language with mood tags yield that language, and any late English
        // emission is dropped.
        io.reactivex.Observable result = languages.switchMap(obj -> monitorMoodTagsLanguage$lambda$1(function1, obj));
        Intrinsics.checkNotNullExpressionValue(result, "switchMap(...)");
        return result;
    }

    private static final Language monitorMoodTagsLanguage$lambda$0(TimezoneSettings it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getLanguage();
    }

    private static final io.reactivex.ObservableSource monitorMoodTagsLanguage$lambda$1(Function1 function1, Object obj) {
        return (io.reactivex.ObservableSource) function1.invoke(obj);
    }
}
