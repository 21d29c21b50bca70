/*
 * Decides whether the user may create another goal. It combines two injected Singles, the goal
 * collections and the premium flag, and applies the configured GoalLimit to them through
 * isGoalCreationAllowed. Each call to canCreateGoal builds a new mapped Single. The two source
 * Singles are stored once, so whether each subscription fetches fresh data depends on those
 * Singles.
 */
package app.goal.factories;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;

public final class GoalCreationChecker implements GoalCreationGate {
    private final Single goalCollections;
    private final Single hasPremiumAccess;
    private final GoalLimit limitation;

    public GoalCreationChecker(GoalLimit limitation, Single goalCollections, Single hasPremiumAccess) {
        Intrinsics.checkNotNullParameter(limitation, "limitation");
        Intrinsics.checkNotNullParameter(goalCollections, "goalCollections");
        Intrinsics.checkNotNullParameter(hasPremiumAccess, "hasPremiumAccess");
        this.limitation = limitation;
        this.goalCollections = goalCollections;
        this.hasPremiumAccess = hasPremiumAccess;
    }

    /**
     * Lets the Kotlin function serve as the map function; the cast assumes it returns a Boolean.
     */
    private static final Boolean applyCreationCheck(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) function1.invoke(obj);
    }

    @Override
    public Single canCreateGoal() {
        Single zipped = vy.d_2.a(this.goalCollections, this.hasPremiumAccess);
        final class CreationCheck extends Lambda implements Function1 {
            CreationCheck() {
                super(1);
            }

            /**
             * The pair's first value must be the List of collections and its second the Boolean
             * flag. A null flag throws at checkNotNull instead of being treated as false, which
             * fails the Single.
             */
            public final Boolean check(Pair pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                List userGoalCollections = (List) pair.component1();
                Boolean premiumAccess = (Boolean) pair.component2();
                GoalLimit goalLimit = GoalCreationChecker.this.limitation;
                Intrinsics.checkNotNull(premiumAccess);
                return GoalLimitUtilsKt.isGoalCreationAllowed(goalLimit, userGoalCollections, premiumAccess);
            }

            @Override
            public Object invoke(Object o) {
                return check((Pair) o);
            }
        }
        final CreationCheck creationCheck = new CreationCheck();
        // The mapped Single emits true or false; any error from either source passes through
        // unchanged.
        Single result = zipped.map(obj -> GoalCreationChecker.applyCreationCheck(creationCheck, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }
}
