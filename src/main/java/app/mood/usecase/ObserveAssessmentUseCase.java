/*
 * Streams one assessment for the signed-in user in the current mood tags language.
 * observeAssessment lets switchMapAuthenticated supply the user. observeAssessmentForLanguage then
 * follows the language from MonitorMoodTagsLanguageTask and, for each language, the repository's
 * updateTag stream for the user id, assessment id and language id. Each switchMap level drops its
 * previous inner stream when its source emits again, so the output tracks the latest user and
 * language.
 */
package app.mood.usecase;

import app.common.Language;
import app.ui.extensions.RxExtensionsKt;
import app.user2.UserActionsKt;
import app.user2.UserInfo;
import assessments.AssessmentsRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObserveAssessmentUseCase {
    private final io.reactivex.Observable currentUser;
    private final AssessmentsRepository moodRepository;
    private final MonitorMoodTagsLanguageTask monitorCurrentMoodTagsLanguageTask;

    public ObserveAssessmentUseCase(io.reactivex.Observable currentUser, AssessmentsRepository moodRepository, MonitorMoodTagsLanguageTask monitorCurrentMoodTagsLanguageTask) {
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        Intrinsics.checkNotNullParameter(moodRepository, "moodRepository");
        Intrinsics.checkNotNullParameter(monitorCurrentMoodTagsLanguageTask, "monitorCurrentMoodTagsLanguageTask");
        this.currentUser = currentUser;
        this.moodRepository = moodRepository;
        this.monitorCurrentMoodTagsLanguageTask = monitorCurrentMoodTagsLanguageTask;
    }

    public final io.reactivex.Observable observeAssessment(final String assessmentId) {
        Intrinsics.checkNotNullParameter(assessmentId, "assessmentId");
        final class ObserveForUser extends Lambda<io.reactivex.Observable> implements Function1<UserInfo, io.reactivex.Observable> {
            ObserveForUser() {
                super(1);
            }

            @Override
            public final io.reactivex.Observable invoke(UserInfo withCurrentUser) {
                Intrinsics.checkNotNullParameter(withCurrentUser, "$this$withCurrentUser");
                return ObserveAssessmentUseCase.this.observeAssessmentForLanguage(withCurrentUser.getUserKey(), assessmentId);
            }
        }
        // The ObserveForUser lambda receives the UserInfo supplied by switchMapAuthenticated and
        // reads its user key. assessmentId is captured from this call.
        return UserActionsKt.switchMapAuthenticated(this.currentUser, new ObserveForUser());
    }

    /**
     * Public, so a caller that already knows the user id can skip the user lookup. Both ids must
     * be non-null, or the checks below throw.
     */
    public final io.reactivex.Observable observeAssessmentForLanguage(final String userId, final String assessmentId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(assessmentId, "assessmentId");
        io.reactivex.Observable languages = this.monitorCurrentMoodTagsLanguageTask.monitorMoodTagsLanguage();
        final class ObserveForLanguage extends Lambda<io.reactivex.ObservableSource> implements Function1<Language, io.reactivex.ObservableSource> {
            ObserveForLanguage() {
                super(1);
            }

            @Override
            public final io.reactivex.ObservableSource invoke(Language language) {
                Intrinsics.checkNotNullParameter(language, "language");
                // The language arrives after the English fallback, so its id belongs either to a
                // language that has mood tag translations or to the loaded English entry.
                return RxExtensionsKt.toV2Observable2(ObserveAssessmentUseCase.this.moodRepository.updateTag(userId, assessmentId, language.getId()));
            }
        }
        final Function1<Language, io.reactivex.ObservableSource> function1 = new ObserveForLanguage();
        // When the language changes, the previous updateTag stream is disposed. For example, after
        // a switch from language a to language b, only items from updateTag for b's id reach
        // subscribers.
        io.reactivex.Observable result = languages.switchMap(obj -> observeAssessmentForLanguage$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(result, "switchMap(...)");
        return result;
    }

    private static final io.reactivex.ObservableSource observeAssessmentForLanguage$lambda$0(Function1 function1, Object obj) {
        return (io.reactivex.ObservableSource) function1.invoke(obj);
    }
}
