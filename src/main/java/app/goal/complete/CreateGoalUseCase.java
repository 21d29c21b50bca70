/*
 * Creates a plain goal from a title and an optional description and returns a Single of the stored
 * goal, read back from the repository. createGoalForCurrentUser reads the user id from the premium
 * access stream and delegates to createGoal. createGoal stores the goal, logs a GoalCreatedEvent
 * with the new goal id, then loads the first non-null goal status for that id. Onboarding goals
 * get a default image; other goals get none.
 */
package app.goal.complete;

import app.analytics.goals.GoalCreatedEvent;
import app.common.ImageData;
import app.defaults.DefaultImageUrls;
import app.events.EventListener;
import app.goals.GoalRepository;
import app.observable.ObservableExtensions;
import app.premium.PremiumAccessRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.Single;

public final class CreateGoalUseCase {
    private final EventListener eventLogger;
    private final GoalRepository goalRepository;
    private final PremiumAccessRepository userRepository;

    public CreateGoalUseCase(PremiumAccessRepository userRepository, GoalRepository goalRepository, EventListener eventLogger) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(goalRepository, "goalRepository");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        this.userRepository = userRepository;
        this.goalRepository = goalRepository;
        this.eventLogger = eventLogger;
    }

    public static final EventListener access$getEventLogger$p(CreateGoalUseCase createGoalUseCase) {
        return createGoalUseCase.eventLogger;
    }

    public static final GoalRepository access$getGoalRepository$p(CreateGoalUseCase createGoalUseCase) {
        return createGoalUseCase.goalRepository;
    }

    /**
     * Entry point for default arguments. Mask value 2 leaves description null and mask value 4
     * makes isOnboardingGoal true, so a mask of 6 behaves like createGoalForCurrentUser(title,
     * null, true).
     */
    public static Single createGoalForCurrentUser$default(CreateGoalUseCase createGoalUseCase, String str, String str2, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            z = true;
        }
        return createGoalUseCase.createGoalForCurrentUser(str, str2, z);
    }

    /**
     * Adapts the Kotlin function to RxJava's flatMap; the cast requires the function to return a
     * Single.
     */
    private static final Single createGoalForCurrentUser$lambda$0(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Single) function.invoke(obj);
    }

    /**
     * Adapts the logging function to doOnSuccess; its Unit result is discarded.
     */
    private static final void createGoal$lambda$4(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Adapts the goal lookup function to flatMap; the cast requires it to return a Single.
     */
    private static final Single createGoal$lambda$5(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Single) function.invoke(obj);
    }

    public final Single createGoalForCurrentUser(final String title, final String description, final boolean isOnboardingGoal) {
        Intrinsics.checkNotNullParameter(title, "title");
        // The access Single's value is treated as the user id, and a single createGoal call runs
        // for it.
        Single accessStream = this.userRepository.getAccessStream();
        final class CreateGoalForUser extends Lambda implements Function1 {
            CreateGoalForUser() {
                super(1);
            }

            public final Single invoke(String userId) {
                CreateGoalUseCase createGoalUseCase = CreateGoalUseCase.this;
                // A null user id fails here with an exception instead of reaching the repository.
                Intrinsics.checkNotNull(userId);
                return createGoalUseCase.createGoal(userId, title, description, isOnboardingGoal);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((String) o);
            }
        }
        Function1 function1 = new CreateGoalForUser();
        Single flatMap = accessStream.flatMap(o -> createGoalForCurrentUser$lambda$0(function1, o));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }

    public final Single createGoal(final String userId, String title, String description, boolean isOnboardingGoal) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(title, "title");
        // Onboarding goals get an ImageData with a null first value and the default image URL; for
        // other goals the image is null.
        ImageData defaultImageData = isOnboardingGoal ? new ImageData(null, DefaultImageUrls.INSTANCE.getDefaultUrl()) : null;
        // Mask 48 is 16 + 32, so the fifth (tasks) and sixth arguments take their defaults and the
        // nulls passed there are ignored. The returned Single emits the new goal id.
        Single createGoal = GoalRepository.DefaultImpls.createGoal$default(this.goalRepository, userId, title, description, defaultImageData, null, null, 48, null);
        final class LogGoalCreated extends Lambda implements Function1 {
            LogGoalCreated() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            public final void invoke(String goalId) {
                EventListener eventListener = CreateGoalUseCase.access$getEventLogger$p(CreateGoalUseCase.this);
                Intrinsics.checkNotNull(goalId);
                eventListener.onEvent(new GoalCreatedEvent(goalId));
            }
        }
        Function1 logGoalCreated = new LogGoalCreated();
        // The created event is sent before the goal is read back, so it is logged even if the
        // lookup below fails.
        Single doOnSuccess = createGoal.doOnSuccess(o -> createGoal$lambda$4(logGoalCreated, o));
        final class LoadCreatedGoal extends Lambda implements Function1 {
            LoadCreatedGoal() {
                super(1);
            }

            public final Single invoke(String goalId) {
                GoalRepository goalRepository = CreateGoalUseCase.access$getGoalRepository$p(CreateGoalUseCase.this);
                Intrinsics.checkNotNull(goalId);
                // filterNonNull skips null statuses, and take(1).toSingle() finishes with the
                // first non-null one. If the stream completes without such a value, toSingle
                // signals an error.
                return ObservableExtensions.filterNonNull(goalRepository.getGoalStatus(userId, goalId)).take(1).toSingle();
            }

            @Override
            public Object invoke(Object o) {
                return invoke((String) o);
            }
        }
        Function1 loadCreatedGoal = new LoadCreatedGoal();
        // The Single returned to callers emits the stored goal, not the id that the repository's
        // create call produced.
        Single flatMap = doOnSuccess.flatMap(o -> createGoal$lambda$5(loadCreatedGoal, o));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }
}
