/*
 * Streams the mood tag assessments for the current mood tags language and reloads them whenever
 * that language changes. The RxJava 2 language stream is turned into a Flowable and bridged to
 * RxJava 1. It is then switched to the repository's loadAssessments for each language id.
 */
package app.mood.usecase;

import app.common.Language;
import app.ui.extensions.RxExtensionsKt;
import assessments.AssessmentsRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObserveMoodTagsUseCase {
    private final AssessmentsRepository moodRepository;
    private final MonitorMoodTagsLanguageTask monitorCurrentMoodTagsLanguageTask;

    public ObserveMoodTagsUseCase(AssessmentsRepository moodRepository, MonitorMoodTagsLanguageTask monitorCurrentMoodTagsLanguageTask) {
        Intrinsics.checkNotNullParameter(moodRepository, "moodRepository");
        Intrinsics.checkNotNullParameter(monitorCurrentMoodTagsLanguageTask, "monitorCurrentMoodTagsLanguageTask");
        this.moodRepository = moodRepository;
        this.monitorCurrentMoodTagsLanguageTask = monitorCurrentMoodTagsLanguageTask;
    }

    public final rx.Observable observeMoodTags() {
        // LATEST backpressure keeps only the newest language if the RxJava 1 side falls behind, so
        // an outdated language is skipped rather than buffered.
        io.reactivex.Flowable flowable = this.monitorCurrentMoodTagsLanguageTask.monitorMoodTagsLanguage().toFlowable(io.reactivex.BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        final class ObserveForLanguage extends Lambda<rx.Observable> implements Function1<Language, rx.Observable> {
            ObserveForLanguage() {
                super(1);
            }

            @Override
            public final rx.Observable invoke(Language language) {
                // A null language fails here at getId and ends the stream with an error.
                return ObserveMoodTagsUseCase.this.moodRepository.loadAssessments(language.getId());
            }
        }
        final Function1<Language, rx.Observable> function1 = new ObserveForLanguage();
        // RxJava 1 switchMap unsubscribes from the previous loadAssessments when a new language
        // arrives, so tags from the older language stop arriving.
        rx.Observable moodTags = RxExtensionsKt.toV1Observable2(flowable).switchMap(obj -> observeMoodTags$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(moodTags, "switchMap(...)");
        return moodTags;
    }

    private static final rx.Observable observeMoodTags$lambda$0(Function1 function1, Object obj) {
        return (rx.Observable) function1.invoke(obj);
    }
}
