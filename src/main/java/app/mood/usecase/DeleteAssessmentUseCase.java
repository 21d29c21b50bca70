/*
 * Turns an assessment id into a deferred Completable. It waits for the first non-null user from
 * MonitorCurrentUserTask, then passes that user's key and the id to the repository's
 * fetchAssessments and finishes when that call finishes. The repository Completable is created
 * only after a user has arrived, so the request is tied to a real user key.
 */
package app.mood.usecase;

import app.user.MonitorCurrentUserTask;
import app.observable.ObservableExtensions;
import app.user2.UserInfo;
import assessments.AssessmentsRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteAssessmentUseCase {
    private final MonitorCurrentUserTask monitorCurrentUserTask;
    private final AssessmentsRepository moodRepository;

    public DeleteAssessmentUseCase(MonitorCurrentUserTask monitorCurrentUserTask, AssessmentsRepository moodRepository) {
        Intrinsics.checkNotNullParameter(monitorCurrentUserTask, "monitorCurrentUserTask");
        Intrinsics.checkNotNullParameter(moodRepository, "moodRepository");
        this.monitorCurrentUserTask = monitorCurrentUserTask;
        this.moodRepository = moodRepository;
    }

    public final rx.Completable deleteAssessment(final String assessmentId) {
        Intrinsics.checkNotNullParameter(assessmentId, "assessmentId");
        // take(1) stops after the first non-null user, so later user changes do not repeat the
        // call. If the monitor completes before any non-null user arrives, toSingle errors and the
        // repository is never called.
        rx.Single currentUser = ObservableExtensions.filterNonNull(this.monitorCurrentUserTask.monitor()).take(1).toSingle();
        final class DeleteForUser extends Lambda<rx.Completable> implements Function1<UserInfo, rx.Completable> {
            DeleteForUser() {
                super(1);
            }

            @Override
            public final rx.Completable invoke(UserInfo user) {
                return DeleteAssessmentUseCase.this.moodRepository.fetchAssessments(user.getUserKey(), assessmentId);
            }
        }
        final Function1<UserInfo, rx.Completable> function1 = new DeleteForUser();
        // An error from either the user lookup or the repository call ends the returned
        // Completable.
        rx.Completable completable = currentUser.flatMapCompletable(obj -> deleteAssessment$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    private static final rx.Completable deleteAssessment$lambda$0(Function1 function1, Object obj) {
        return (rx.Completable) function1.invoke(obj);
    }
}
