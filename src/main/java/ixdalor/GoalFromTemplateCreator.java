/*
 * Creates and saves a goal from a template, then returns the stored goal's status as an RxJava 2
 * Single. createGoalFromTemplate hands a deferred builder to the goal creation gate. When that
 * builder runs, it reads the user id from the premium access stream and calls createGoal through
 * UserGoalMapper. createGoal builds the goal with GoalBuilder and saves it through GoalRepository
 * together with a summary of the template. It then logs an IxdaLorEvent with the new goal id and
 * template id, and loads the first non-null status for that goal. The static access$ methods
 * forward to private members for the local and separate mapper classes.
 */
package ixdalor;

import analytics.IxdaLorEvent;

import com.torrono.app.goal.template.domain.model.IxdaLor;
import com.torrono.app.goal.template.domain.model.IxdaLorMappersKt;

import kotlin.Unit;

import app.events.EventListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.goal.factories.GoalCreationGate;
import app.goal.factories.GoalLimitUtilsKt;

import goal.Goal;

import app.goals.GoalRepository;

import org.joda.time.LocalDate;

import app.premium.PremiumAccessRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.observable.ObservableExtensions;

import app.ui.extensions.RxExtensionsKt;

public final class GoalFromTemplateCreator {
    private final GoalBuilder goalBuilder;
    private final GoalCreationGate goalLimitChecker;
    private final EventListener eventLogger;
    private final GoalRepository goalRepository;
    private final PremiumAccessRepository userRepository;

    public GoalFromTemplateCreator(PremiumAccessRepository premiumAccessRepository, GoalRepository goalRepository, GoalBuilder goalBuilder, GoalCreationGate goalCreationGate, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(premiumAccessRepository, "userRepository");
        Intrinsics.checkNotNullParameter(goalRepository, "goalRepository");
        Intrinsics.checkNotNullParameter(goalBuilder, "goalBuilder");
        Intrinsics.checkNotNullParameter(goalCreationGate, "goalLimitChecker");
        Intrinsics.checkNotNullParameter(eventListener, "eventLogger");
        this.userRepository = premiumAccessRepository;
        this.goalRepository = goalRepository;
        this.goalBuilder = goalBuilder;
        this.goalLimitChecker = goalCreationGate;
        this.eventLogger = eventListener;
    }

    /**
     * Static bridge so that UserGoalMapper, a separate class, can call the private createGoal.
     */
    public static final Single access$createGoal(GoalFromTemplateCreator goalFromTemplateCreator, String userId, IxdaLor ixdaLor, LocalDate localDate) {
        return goalFromTemplateCreator.createGoal(userId, ixdaLor, localDate);
    }

    /**
     * Used by LoadCreatedGoal; like the other access$ bridges, it only forwards to the private
     * member.
     */
    public static final rx.Single access$loadGoals(GoalFromTemplateCreator goalFromTemplateCreator, String userId, String goalId) {
        return goalFromTemplateCreator.loadGoals(userId, goalId);
    }

    public static final PremiumAccessRepository access$getUserRepository(GoalFromTemplateCreator goalFromTemplateCreator) {
        return goalFromTemplateCreator.userRepository;
    }

    public static final void access$logEvent(GoalFromTemplateCreator goalFromTemplateCreator, String goalId, String templateId) {
        goalFromTemplateCreator.logEvent(goalId, templateId);
    }

    private final Single createGoal(String userId, IxdaLor ixdaLor, LocalDate startDate) {
        Goal goal = this.goalBuilder.build(userId, ixdaLor, startDate);
        // The repository's Single emits the new goal's id as a String, and both local functions
        // below cast to that type.
        rx.Single created = this.goalRepository.createGoal(userId, goal.getTitle(), goal.getDescription(), goal.getFeaturedImage(), goal.getTasks(), IxdaLorMappersKt.toSummary(ixdaLor));
        final class LogCreatedGoal extends Lambda implements Function1 {
            LogCreatedGoal() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            public final void invoke(String goalId) {
                GoalFromTemplateCreator creator = GoalFromTemplateCreator.this;
                // Fails fast on a null id rather than logging an event with no goal.
                Intrinsics.checkNotNull(goalId);
                GoalFromTemplateCreator.access$logEvent(creator, goalId, ixdaLor.getId());
            }
        }
        Function1 logAction = new LogCreatedGoal();
        // doOnSuccess logs as a side effect and passes the id through unchanged to the load step.
        rx.Single logged = created.doOnSuccess(o -> invokeAction(logAction, o));
        final class LoadCreatedGoal extends Lambda implements Function1 {
            LoadCreatedGoal() {
                super(1);
            }

            public final rx.Single load(String goalId) {
                GoalFromTemplateCreator creator = GoalFromTemplateCreator.this;
                String owner = userId;
                Intrinsics.checkNotNull(goalId);
                return GoalFromTemplateCreator.access$loadGoals(creator, owner, goalId);
            }

            @Override
            public Object invoke(Object o) {
                return load((String) o);
            }
        }
        Function1 loadAction = new LoadCreatedGoal();
        // flatMap replaces the id with the goal status Single, so the caller gets the loaded goal
        // rather than its id. A failed save skips both the logging and the loading.
        rx.Single loaded = logged.flatMap(o -> invokeMapper(loadAction, o));
        Intrinsics.checkNotNullExpressionValue(loaded, "flatMap(...)");
        // Converts the RxJava 1 chain into the RxJava 2 Single that UserGoalMapper returns as a
        // SingleSource.
        return RxExtensionsKt.toV2Single2(loaded);
    }

    /**
     * Adapters that run a Kotlin Function1 inside the RxJava 1 lambdas; the null check guards the
     * captured function, not the value.
     */
    private static final void invokeAction(Function1 $tmp0, Object object) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(object);
    }

    private static final rx.Single invokeMapper(Function1 $tmp0, Object object) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (rx.Single) $tmp0.invoke(object);
    }

    private final rx.Single loadGoals(String userId, String goalId) {
        // filterNonNull drops empty status emissions and take(1) stops after the first real one,
        // so toSingle sees exactly one item. If the stream ends with none, the Single errors.
        return ObservableExtensions.filterNonNull(this.goalRepository.getGoalStatus(userId, goalId)).take(1).toSingle();
    }

    /**
     * Called from the save success path, before the goal is loaded.
     */
    private final void logEvent(String goalId, String templateId) {
        EventListener eventListener = this.eventLogger;
        IxdaLorEvent ixdaLorEvent = new IxdaLorEvent(goalId, templateId);
        eventListener.onEvent(ixdaLorEvent);
    }

    public final Single createGoalFromTemplate(IxdaLor ixdaLor, LocalDate startDate) {
        Intrinsics.checkNotNullParameter(ixdaLor, "template");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        final class CreateGoalForUser extends Lambda implements Function0 {
            CreateGoalForUser() {
                super(0);
            }

            private static final SingleSource applyMapper(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (SingleSource) $tmp0.invoke(p0);
            }

            @Override
            public final Single invoke() {
                // Nothing is subscribed here. Each call to invoke builds a fresh chain that reads
                // the user id from the access stream and flatMaps it into goal creation.
                Single userId = RxExtensionsKt.toV2Single2(GoalFromTemplateCreator.access$getUserRepository(GoalFromTemplateCreator.this).getAccessStream());
                Function1 mapper = new UserGoalMapper(GoalFromTemplateCreator.this, ixdaLor, startDate);
                Single goal = userId.flatMap(o -> applyMapper(mapper, o));
                Intrinsics.checkNotNullExpressionValue(goal, "flatMap(...)");
                return goal;
            }
        }
        // The creation chain is passed as a Function0, so it is built only if the gate invokes it.
        return GoalLimitUtilsKt.withGoalCreationCheck(this.goalLimitChecker, new CreateGoalForUser());
    }
}
