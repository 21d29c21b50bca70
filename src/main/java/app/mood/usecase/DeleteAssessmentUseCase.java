package app.mood.usecase;

import app.user.MonitorCurrentUserTask;
import app.observable.ObservableExtensions;
import app.user2.UserInfo;
import assessments.AssessmentsRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs a repository call for one assessment id under the current user's key.
 */
public final class DeleteAssessmentUseCase {
    private final MonitorCurrentUserTask monitorCurrentUserTask;
    private final AssessmentsRepository moodRepository;

    public DeleteAssessmentUseCase(MonitorCurrentUserTask monitorCurrentUserTask, AssessmentsRepository moodRepository) {
        Intrinsics.checkNotNullParameter(monitorCurrentUserTask, "monitorCurrentUserTask");
        Intrinsics.checkNotNullParameter(moodRepository, "moodRepository");
        this.monitorCurrentUserTask = monitorCurrentUserTask;
        this.moodRepository = moodRepository;
    }

    public final f40.a_2 deleteAssessment(final String assessmentId) {
        // A null id throws before the user stream is requested.
        Intrinsics.checkNotNullParameter(assessmentId, "assessmentId");
        // The user stream passes through filterNonNull before anything else in the chain.
        f40.i_2 currentUser = ObservableExtensions.filterNonNull(this.monitorCurrentUserTask.monitor()).V(1).Z();
        final class DeleteForUser extends Lambda<f40.a_2> implements Function1<UserInfo, f40.a_2> {
            DeleteForUser() {
                super(1);
            }

            @Override
            public final f40.a_2 invoke(UserInfo user) {
                // The user's key comes first and the assessment id second; both reach
                // fetchAssessments unchanged.
                return DeleteAssessmentUseCase.this.moodRepository.fetchAssessments(user.getUserKey(), assessmentId);
            }
        }
        final Function1<UserInfo, f40.a_2> function1 = new DeleteForUser();
        f40.a_2 completable = currentUser.l(obj -> deleteAssessment$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    private static final f40.a_2 deleteAssessment$lambda$0(Function1 function1, Object obj) {
        return (f40.a_2) function1.invoke(obj);
    }
}
