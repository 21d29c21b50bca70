/*
 * Saves an edited mood entry for the signed-in user. updateAssessment waits for the first non-null
 * user from MonitorCurrentUserTask. It then hands that user's key and the entry to the
 * repository's saveAssessment and completes when the save does.
 */
package app.mood.usecase;

import app.user.MonitorCurrentUserTask;
import app.keys.MoodEntry;
import app.observable.ObservableExtensions;
import app.user2.UserInfo;
import assessments.AssessmentsRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateAssessmentUseCase {
    private final MonitorCurrentUserTask monitorCurrentUserTask;
    private final AssessmentsRepository moodRepository;

    public UpdateAssessmentUseCase(MonitorCurrentUserTask monitorCurrentUserTask, AssessmentsRepository moodRepository) {
        Intrinsics.checkNotNullParameter(monitorCurrentUserTask, "monitorCurrentUserTask");
        Intrinsics.checkNotNullParameter(moodRepository, "moodRepository");
        this.monitorCurrentUserTask = monitorCurrentUserTask;
        this.moodRepository = moodRepository;
    }

    public final rx.Completable updateAssessment(final MoodEntry assessment) {
        Intrinsics.checkNotNullParameter(assessment, "assessment");
        // take(1) stops later user changes from saving again. If the monitor completes before any
        // non-null user arrives, toSingle errors and nothing is saved.
        rx.Single currentUser = ObservableExtensions.filterNonNull(this.monitorCurrentUserTask.monitor()).take(1).toSingle();
        final class UpdateForUser extends Lambda<rx.Completable> implements Function1<UserInfo, rx.Completable> {
            UpdateForUser() {
                super(1);
            }

            @Override
            public final rx.Completable invoke(UserInfo userInfo) {
                // The entry captured from updateAssessment is passed unchanged; only the user key
                // comes from the monitor.
                return UpdateAssessmentUseCase.this.moodRepository.saveAssessment(userInfo.getUserKey(), assessment);
            }
        }
        final Function1<UserInfo, rx.Completable> function1 = new UpdateForUser();
        // An error from the user lookup or from saveAssessment ends the returned Completable.
        rx.Completable completable = currentUser.flatMapCompletable(obj -> updateAssessment$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    private static final rx.Completable updateAssessment$lambda$0(Function1 function1, Object obj) {
        return (rx.Completable) function1.invoke(obj);
    }
}
