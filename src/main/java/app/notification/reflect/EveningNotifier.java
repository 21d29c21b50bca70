package app.notification.reflect;

import android.content.Context;
import android.content.res.Resources;

import app.auth2.Session;
import app.auth2.UserScope;
import app.goal.remote.DayPlanApi;
import app.goals2.GoalJournalEntry;
import app.ui.extensions.RxExtensionsKt;

import callback.ResultCallback;

import com.torrono.app.notification.common.NotificationContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import observables.ObservableZip;

import org.joda.time.LocalDate;

import todo.TodoTask;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Pair;

public final class EveningNotifier {
    private final Context context;
    /**
     * Gets progress text through onSuccess and the error itself through onError, but only for
     * failures that are not timeouts.
     */
    private final ResultCallback crashLogger;
    private final DayPlanApi goalJournalRepository;
    /**
     * Each build reads this only up to the first session with a current user; later emissions are
     * ignored.
     */
    private final Observable session;
    /**
     * Each build uses only the first emitted task list.
     */
    private final Observable todoTasks;

    public EveningNotifier(Context context, Observable session, DayPlanApi goalJournalRepository, Observable todoTasks, ResultCallback crashLogger) {
        Intrinsics.g(context, "context");
        Intrinsics.g(session, "session");
        Intrinsics.g(goalJournalRepository, "goalJournalRepository");
        Intrinsics.g(todoTasks, "todoTasks");
        Intrinsics.g(crashLogger, "crashLogger");
        this.context = context;
        this.session = session;
        this.goalJournalRepository = goalJournalRepository;
        this.todoTasks = todoTasks;
        this.crashLogger = crashLogger;
    }

    /**
     * Example: a network exception causes three log calls in order (message, error, message), then
     * a count of 0 goes to buildMessage. A TimeoutException skips the logging and goes straight to
     * the same message. That message is the no-tasks variant, or the weekly insight on Sunday.
     */
    private final NotificationContent fallbackMessage(Throwable error) {
        Intrinsics.g(error, "error");
        if (!(error instanceof TimeoutException)) {
            this.crashLogger.onSuccess("Error when building evening notification message.");
            this.crashLogger.onError(error);
            this.crashLogger.onSuccess("Falling back on a generic message...");
        }
        Resources resources = this.context.getResources();
        Intrinsics.f(resources, "getResources(...)");
        return ReflectMessages.buildMessage(resources, 0);
    }

    /**
     * Maps the zipped goal and task lists to content; timeout and error handling are added only in
     * buildEveningNotification.
     */
    private final Single observeNotificationContent() {
        Single userData = observeSessionData();
        Function1 descriptionFunction = new DescriptionFunction(this);
        Single mapped = userData.map(obj -> observeNotificationContent$lambda$0(descriptionFunction, obj));
        Intrinsics.f(mapped, "map(...)");
        return mapped;
    }

    private static final NotificationContent observeNotificationContent$lambda$0(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (NotificationContent) function1.invoke(obj);
    }

    /**
     * Example: goals logged today, today and yesterday plus tasks checked in today, never and
     * never give 2 + 1 = 3 completed items.
     */
    private final NotificationContent createDescriptionFromUserData(Pair<List<GoalJournalEntry>, List<TodoTask>> pair) {
        LocalDate today = LocalDate.now();
        List<GoalJournalEntry> goals = pair.getFirst();
        Iterable<GoalJournalEntry> iterable = goals;
        Collection arrayList = new ArrayList();
        for (GoalJournalEntry obj : iterable) {
            // Comparison is by local date against today, so entries dated today or later count and
            // earlier ones do not.
            if (obj.getLoggedAt().toLocalDate().compareTo(today) >= 0) {
                arrayList.add(obj);
            }
        }
        int completedGoals = ((List) arrayList).size();
        List<TodoTask> tasks = pair.getSecond();
        Iterable<TodoTask> iterable2 = tasks;
        Collection arrayList2 = new ArrayList();
        for (TodoTask obj2 : iterable2) {
            TodoTask todoTask = obj2;
            // Tasks without a check-in time are skipped before the date test, which also avoids
            // dereferencing a null time.
            if (todoTask.getCheckedInAt() != null && todoTask.getCheckedInAt().toLocalDate().compareTo(today) >= 0) {
                arrayList2.add(obj2);
            }
        }
        Resources resources = this.context.getResources();
        Intrinsics.f(resources, "getResources(...)");
        // A total of zero selects the no-tasks wording in ReflectMessages; any other total is
        // shown in the message body.
        return ReflectMessages.buildMessage(resources, completedGoals + ((List) arrayList2).size());
    }

    private static final SingleSource observeSessionData$lambda$3(Function1 function1, Object obj) {
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Control moves in order: the goal and task fetch starts only after a session with a user
     * arrives, and it runs once per build.
     */
    private final Single observeSessionData() {
        Observable observable = this.session;
        Function1 function1 = HasSessionPredicate.INSTANCE;
        // If the session stream completes before a session with a user appears, singleOrError
        // signals an error, which buildEveningNotification then replaces with the fallback.
        Single firstSession = observable.filter(obj -> observeSessionData$lambda$2(function1, obj)).take(1L).singleOrError();
        final class SessionSourceMapper extends Lambda implements Function1 {
            SessionSourceMapper() {
                super(1);
            }

            public final SingleSource toSource(Session session) {
                Intrinsics.g(session, "session");
                UserScope currentUser = session.getCurrentUser();
                // The filter above let through only sessions that have a current user, so a user
                // is expected here.
                Intrinsics.d(currentUser);
                String userId = currentUser.getUserId();
                // take(1) limits the RxJava 1 fetch to one item, since toSingle fails when the
                // source emits more than one item or none.
                rx.Single goalSingle = EveningNotifier.getGoalJournalRepository(EveningNotifier.this).fetchItem(userId).take(1).toSingle();
                Intrinsics.f(goalSingle, "toSingle(...)");
                // The first task list is converted to a Flowable with LATEST backpressure and then
                // to RxJava 1, so it can be zipped with the goal Single.
                Flowable todoFlowable = EveningNotifier.getTodoTasks(EveningNotifier.this).take(1L).toFlowable(BackpressureStrategy.LATEST);
                Intrinsics.f(todoFlowable, "toFlowable(...)");
                rx.Single todoSingle = RxExtensionsKt.toV1Observable2(todoFlowable).toSingle();
                Intrinsics.f(todoSingle, "toSingle(...)");
                // The goals go first and the tasks second, matching the Pair order that
                // createDescriptionFromUserData reads; the zipped result is converted back to an
                // RxJava 2 Single.
                return RxExtensionsKt.toV2Single2(ObservableZip.zipWithPair(goalSingle, todoSingle));
            }

            @Override
            public Object invoke(Object obj) {
                return toSource((Session) obj);
            }
        }

        Function1 mapper = new SessionSourceMapper();
        // flatMap subscribes to the fetch only after the first qualifying session arrives.
        Single result = firstSession.flatMap(obj -> observeSessionData$lambda$3(mapper, obj));
        Intrinsics.f(result, "flatMap(...)");
        return result;
    }

    // Falls back on a generic message when building the content fails or takes longer than five seconds.
    public final Single buildEveningNotification() {
        // The timeout covers the whole chain, including the wait for a signed-in session, and the
        // TimeoutException it raises reaches fallbackMessage without being logged.
        Single notification = observeNotificationContent().timeout((long) 5, TimeUnit.SECONDS).onErrorReturn(obj -> fallbackMessage((Throwable) obj));
        Intrinsics.f(notification, "onErrorReturn(...)");
        return notification;
    }

    /**
     * Function reference bound to one EveningNotifier; it reaches the private
     * createDescriptionFromUserData through the static createDescription accessor.
     */
    static final class DescriptionFunction extends FunctionReferenceImpl implements Function1 {
        DescriptionFunction(Object receiver) {
            super(1, receiver, EveningNotifier.class, "createDescriptionFromUserData", "createDescriptionFromUserData(Lkotlin/Pair;)Lcom/torrono/app/notification/common/NotificationContent;", 0);
        }

        public final NotificationContent invokeDescription(Pair<? extends List<GoalJournalEntry>, ? extends List<TodoTask>> pair) {
            Intrinsics.g(pair, "p0");
            return EveningNotifier.createDescription((EveningNotifier) receiver, (Pair<? extends List<GoalJournalEntry>, ? extends List<TodoTask>>) pair);
        }

        @Override
        public Object invoke(Object obj) {
            return invokeDescription((Pair<? extends List<GoalJournalEntry>, ? extends List<TodoTask>>) ((Pair) obj));
        }
    }

    /**
     * Unboxes the predicate's Boolean so HasSessionPredicate can serve as the RxJava filter.
     */
    private static final boolean observeSessionData$lambda$2(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }

    /**
     * Stateless singleton that passes only sessions whose current user is non-null.
     */
    static final class HasSessionPredicate extends Lambda implements Function1 {
        public static final HasSessionPredicate INSTANCE = new HasSessionPredicate();

        HasSessionPredicate() {
            super(1);
        }

        public final Boolean hasUser(Session it) {
            Intrinsics.g(it, "it");
            return Boolean.valueOf(it.getCurrentUser() != null);
        }

        @Override
        public Object invoke(Object obj) {
            return hasUser((Session) obj);
        }
    }

    /**
     * These static accessors let the local SessionSourceMapper and DescriptionFunction reach
     * private state without holding it themselves.
     */
    public static final DayPlanApi getGoalJournalRepository(EveningNotifier eveningNotifier) {
        return eveningNotifier.goalJournalRepository;
    }

    public static final Observable getTodoTasks(EveningNotifier eveningNotifier) {
        return eveningNotifier.todoTasks;
    }

    public static final NotificationContent createDescription(EveningNotifier eveningNotifier, Pair pair) {
        return eveningNotifier.createDescriptionFromUserData(pair);
    }
}
