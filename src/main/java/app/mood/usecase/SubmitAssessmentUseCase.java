/*
 * Submits a mood entry and logs an event once it succeeds. submit reads a string from the premium
 * access stream and passes it, with the entry, to the repository's observeAssessment. On success
 * it sends a CreateCalraLiaEvent built from the returned string, the entry's mood value and the
 * optional display target. The resulting value is then dropped, leaving a Completable.
 */
package app.mood.usecase;

import app.events.EventListener;
import app.keys.CreateCalraLiaEvent;
import app.keys.DisplayTarget;
import app.keys.MoodEntry;
import app.premium.PremiumAccessRepository;
import app.ui.extensions.RxExtensionsKt;
import assessments.AssessmentsRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitAssessmentUseCase {
    private final PremiumAccessRepository userRepository;
    private final AssessmentsRepository moodRepository;
    /**
     * Receives one event for each successful submit.
     */
    private final EventListener eventLogger;

    public SubmitAssessmentUseCase(PremiumAccessRepository userRepository, AssessmentsRepository moodRepository, EventListener eventLogger) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(moodRepository, "moodRepository");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        this.userRepository = userRepository;
        this.moodRepository = moodRepository;
        this.eventLogger = eventLogger;
    }

    // Applies the default arguments selected by the bit mask.
    public static rx.Completable submit$default(SubmitAssessmentUseCase submitAssessmentUseCase, MoodEntry moodEntry, DisplayTarget displayTarget, int mask, Object obj) {
        // Bit 2 stands for displayTarget. With it set, displayTarget becomes null even if a value
        // was passed, while moodEntry is always used as given.
        if ((mask & 2) != 0) {
            displayTarget = null;
        }
        return submitAssessmentUseCase.submit(moodEntry, displayTarget);
    }

    public final rx.Completable submit(final MoodEntry assessment, final DisplayTarget displayTarget) {
        Intrinsics.checkNotNullParameter(assessment, "assessment");
        final class SubmitForUser extends Lambda<rx.Single> implements Function1<String, rx.Single> {
            SubmitForUser() {
                super(1);
            }

            @Override
            public final rx.Single invoke(String it) {
                // A null string from the access stream throws here, which fails the returned
                // Completable before the repository is called.
                Intrinsics.checkNotNull(it);
                return SubmitAssessmentUseCase.this.moodRepository.observeAssessment(it, assessment);
            }
        }
        final Function1<String, rx.Single> function1 = new SubmitForUser();
        rx.Single submission = this.userRepository.getAccessStream().flatMap(obj -> submit$lambda$0(function1, obj));
        final class LogSubmission extends Lambda<Unit> implements Function1<String, Unit> {
            LogSubmission() {
                super(1);
            }

            @Override
            public final Unit invoke(String it) {
                Intrinsics.checkNotNull(it);
                int moodValue = assessment.getMood().getValue();
                // The event uses the string returned by observeAssessment, not the one from the
                // access stream.
                SubmitAssessmentUseCase.this.eventLogger.onEvent(new CreateCalraLiaEvent(it, moodValue, displayTarget));
                return Unit.INSTANCE;
            }
        }
        final Function1<String, Unit> logSubmission = new LogSubmission();
        // doOnSuccess runs only after observeAssessment succeeds, so a failed submission logs
        // nothing. toCompletable keeps only the success or the error.
        rx.Completable completable = submission.doOnSuccess(obj -> submit$lambda$1(logSubmission, obj)).toCompletable();
        Intrinsics.checkNotNullExpressionValue(completable, "toCompletable(...)");
        return completable;
    }

    private static final rx.Single submit$lambda$0(Function1 function1, Object obj) {
        return (rx.Single) function1.invoke(obj);
    }

    private static final void submit$lambda$1(Function1 function1, Object obj) {
        function1.invoke(obj);
    }
}
