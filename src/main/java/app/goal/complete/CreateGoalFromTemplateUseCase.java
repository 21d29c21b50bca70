/*
 * Creates a goal from a template for the current user behind a goal-creation gate, then logs an
 * exercise goal analytics event. The public createGoal passes CreateAndLog as a Function0 to
 * withGoalCreationCheck with goalLimitChecker. CreateAndLog calls the private createGoal, which
 * takes the user id from the premium access stream, builds a Goal dated today with GoalBuilder,
 * stores it and reads it back through FetchCreatedGoal. On success, LogExerciseGoalEvent passes
 * the goal's id and the creation source to logEvent, which picks a boost or lesson event by the
 * source's class.
 */
package app.goal.complete;

import app.analytics.goals.CreateExerciseGoalEvent;
import app.events.EventListener;
import app.goal.factories.GoalCreationGate;
import app.goal.factories.GoalLimitUtilsKt;
import app.goals.GoalRepository;
import app.premium.PremiumAccessRepository;
import app.ui.extensions.RxExtensionsKt;
import com.torrono.app.goal.template.domain.model.IxdaLor;
import goal.Goal;
import ixdalor.GoalBuilder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.LocalDate;
import rx.Single;

public final class CreateGoalFromTemplateUseCase {
    private final EventListener eventLogger;
    private final GoalBuilder goalBuilder;
    private final GoalRepository goalRepository;
    private final GoalCreationGate goalLimitChecker;
    private final PremiumAccessRepository userRepository;

    public CreateGoalFromTemplateUseCase(PremiumAccessRepository userRepository, GoalBuilder goalBuilder, GoalRepository goalRepository, GoalCreationGate goalLimitChecker, EventListener eventLogger) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(goalBuilder, "goalBuilder");
        Intrinsics.checkNotNullParameter(goalRepository, "goalRepository");
        Intrinsics.checkNotNullParameter(goalLimitChecker, "goalLimitChecker");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        this.userRepository = userRepository;
        this.goalBuilder = goalBuilder;
        this.goalRepository = goalRepository;
        this.goalLimitChecker = goalLimitChecker;
        this.eventLogger = eventLogger;
    }

    /**
     * Static bridges that let the local classes, FetchCreatedGoal and LogExerciseGoalEvent reach
     * this class's private fields and methods, which they cannot access directly.
     */
    public static final io.reactivex.Single access$createGoal(CreateGoalFromTemplateUseCase useCase, IxdaLor template) {
        return useCase.createGoal(template);
    }

    public static final GoalBuilder access$getGoalBuilder$p(CreateGoalFromTemplateUseCase useCase) {
        return useCase.goalBuilder;
    }

    public static final GoalRepository access$getGoalRepository$p(CreateGoalFromTemplateUseCase useCase) {
        return useCase.goalRepository;
    }

    public static final void access$logEvent(CreateGoalFromTemplateUseCase useCase, String userId, OrganizationGoalsState creationSource) {
        useCase.logEvent(userId, creationSource);
    }

    /**
     * Returns an RxJava 2 Single of the stored Goal. The access Single's value is treated as the
     * user id, one goal is built and created for it, and the created goal id is turned back into
     * the goal itself.
     */
    private final io.reactivex.Single createGoal(final IxdaLor template) {
        Single accessStream = this.userRepository.getAccessStream();
        final class CreateGoalFromTemplateForUser extends Lambda implements Function1 {
            CreateGoalFromTemplateForUser() {
                super(1);
            }

            private static final Single flatMapCreatedGoal(Function1 function, Object obj) {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Single) function.invoke(obj);
            }

            public final Single invoke(String userId) {
                GoalBuilder goalBuilder = CreateGoalFromTemplateUseCase.access$getGoalBuilder$p(CreateGoalFromTemplateUseCase.this);
                // Fails with an exception if the access stream emitted null instead of a user id.
                Intrinsics.checkNotNull(userId);
                // The date is taken when the stream emits, not when createGoal is called. Joda's
                // LocalDate.now() uses the default time zone.
                LocalDate now = LocalDate.now();
                Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                Goal build = goalBuilder.build(userId, template, now);
                // Only the built goal's title, description, image data and tasks are stored,
                // and mask 32 leaves the sixth argument at its default. Any other field set by
                // build is not passed on.
                Single createGoal = GoalRepository.DefaultImpls.createGoal$default(CreateGoalFromTemplateUseCase.access$getGoalRepository$p(CreateGoalFromTemplateUseCase.this), userId, build.getTitle(), build.getDescription(), build.getFeaturedImage(), build.getTasks(), null, 32, null);
                // The create Single emits the new goal id. FetchCreatedGoal maps that id to the
                // first non-null goal status for this user.
                Function1 fetchCreatedGoal = new FetchCreatedGoal(CreateGoalFromTemplateUseCase.this, userId);
                return createGoal.flatMap(o -> flatMapCreatedGoal(fetchCreatedGoal, o));
            }

            @Override
            public Object invoke(Object o) {
                return invoke((String) o);
            }
        }
        Function1 function1 = new CreateGoalFromTemplateForUser();
        Single flatMap = accessStream.flatMap(o -> createGoal$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        // Converted with toV2Single so the result matches the io.reactivex.Single that the public createGoal
        // returns through withGoalCreationCheck.
        return RxExtensionsKt.toV2Single2(flatMap);
    }

    /**
     * Adapts the Kotlin Function1 to the RxJava 1 flatMap lambda. The cast requires the function
     * to return a Single.
     */
    private static final Single createGoal$lambda$1(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Single) function.invoke(obj);
    }

    /**
     * A lesson source gives a LESSON event and a boost source gives a BOOST event. Any other
     * subtype throws NoWhenBranchMatchedException. Because this runs inside doOnSuccess, that
     * exception reaches the returned Single as an error.
     */
    private final void logEvent(String userId, OrganizationGoalsState creationSource) {
        CreateExerciseGoalEvent buildBoostEvent;
        if (creationSource instanceof LessonExerciseCreationSource) {
            buildBoostEvent = buildLessonEvent((LessonExerciseCreationSource) creationSource, userId);
        } else {
            if (!(creationSource instanceof BoostExerciseCreationSource)) {
                throw new NoWhenBranchMatchedException();
            }
            buildBoostEvent = buildBoostEvent((BoostExerciseCreationSource) creationSource, userId);
        }
        this.eventLogger.onEvent(buildBoostEvent);
    }

    private final CreateExerciseGoalEvent buildBoostEvent(BoostExerciseCreationSource creationSource, String userId) {
        // The two nulls sit where buildLessonEvent passes course and lesson ids, and the boost id
        // takes the last slot, where the lesson event has null.
        return new CreateExerciseGoalEvent(CreateExerciseGoalEvent.ExerciseGoalType.BOOST, userId, creationSource.getLanguageId(), creationSource.getExerciseId(), null, null, creationSource.getBoostId());
    }

    private final CreateExerciseGoalEvent buildLessonEvent(LessonExerciseCreationSource creationSource, String userId) {
        // Mirrors buildBoostEvent: the course and lesson ids fill the slots that are null there,
        // and the final slot is null.
        return new CreateExerciseGoalEvent(CreateExerciseGoalEvent.ExerciseGoalType.LESSON, userId, creationSource.getLanguageId(), creationSource.getExerciseId(), creationSource.getCourseId(), creationSource.getLessonId(), null);
    }

    /**
     * Both arguments are required. The work is handed to withGoalCreationCheck as CreateAndLog, a
     * Function0, rather than as an already built Single.
     */
    public final io.reactivex.Single createGoal(final IxdaLor template, final OrganizationGoalsState source) {
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(source, "source");
        final class CreateAndLog extends Lambda implements Function0 {
            CreateAndLog() {
                super(0);
            }

            /**
             * Bridges the Kotlin Function1 to the RxJava doOnSuccess lambda; the function's return
             * value is ignored.
             */
            private static final void logOnSuccess(Function1 function, Object obj) {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
            }

            @Override
            public final io.reactivex.Single invoke() {
                // Logging is attached with doOnSuccess, so it runs only after the goal has been
                // created and read back. A failure in any earlier step skips the event.
                io.reactivex.Single createGoal = CreateGoalFromTemplateUseCase.access$createGoal(CreateGoalFromTemplateUseCase.this, template);
                Function1 logExerciseGoalEvent = new LogExerciseGoalEvent(CreateGoalFromTemplateUseCase.this, source);
                io.reactivex.Single doOnSuccess = createGoal.doOnSuccess(o -> logOnSuccess(logExerciseGoalEvent, o));
                Intrinsics.checkNotNullExpressionValue(doOnSuccess, "doOnSuccess(...)");
                return doOnSuccess;
            }
        }
        return GoalLimitUtilsKt.withGoalCreationCheck(this.goalLimitChecker, new CreateAndLog());
    }
}
