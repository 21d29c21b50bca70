/*
 * Saves a new goal order for the current user. It takes the first non-null UserInfo from the
 * current-user monitor, reads its user id and passes that id with the GoalOrder to the
 * repository's updateGoalProgress. The returned Completable is the one from that repository call.
 */
package app.goal.complete;

import app.goal3.GoalOrder;
import app.goals.GoalRepository;
import app.observable.ObservableExtensions;
import app.user.MonitorCurrentUserTask;
import app.user2.UserInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.Completable;
import rx.Single;

public final class UpdateGoalOrderUseCase {
    private final MonitorCurrentUserTask currentUserTaskMonitor;
    private final GoalRepository goalRepository;

    public UpdateGoalOrderUseCase(MonitorCurrentUserTask monitorCurrentUserTask, GoalRepository goalRepository) {
        Intrinsics.checkNotNullParameter(monitorCurrentUserTask, "monitorCurrentUserTask");
        Intrinsics.checkNotNullParameter(goalRepository, "goalRepository");
        this.currentUserTaskMonitor = monitorCurrentUserTask;
        this.goalRepository = goalRepository;
    }

    public static final GoalRepository access$getGoalRepository$p(UpdateGoalOrderUseCase updateGoalOrderUseCase) {
        return updateGoalOrderUseCase.goalRepository;
    }

    /**
     * Adapts the Kotlin function to flatMapCompletable; the cast requires it to return a
     * Completable.
     */
    private static final Completable updateGoalOrder$lambda$0(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Completable) function.invoke(obj);
    }

    public final Completable updateGoalOrder(final GoalOrder goalOrder) {
        Intrinsics.checkNotNullParameter(goalOrder, "goalOrder");
        // filterNonNull skips null user values and take(1).toSingle() uses the first one. If the
        // monitor completes without a user, the Single fails, and so does the returned
        // Completable.
        Single single = ObservableExtensions.filterNonNull(this.currentUserTaskMonitor.monitor()).take(1).toSingle();
        final class UpdateOrderForUser extends Lambda implements Function1 {
            UpdateOrderForUser() {
                super(1);
            }

            /**
             * The user id comes from the UserInfo; the goal order captured from updateGoalOrder is
             * sent unchanged.
             */
            public final Completable invoke(UserInfo userInfo) {
                String userId = userInfo.getUserId();
                return UpdateGoalOrderUseCase.access$getGoalRepository$p(UpdateGoalOrderUseCase.this).updateGoalProgress(userId, goalOrder);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((UserInfo) o);
            }
        }
        Function1 function1 = new UpdateOrderForUser();
        // flatMapCompletable waits for the repository Completable, so the returned Completable
        // completes only when the update does.
        Completable flatMapCompletable = single.flatMapCompletable(o -> updateGoalOrder$lambda$0(function1, o));
        Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "flatMapCompletable(...)");
        return flatMapCompletable;
    }
}
