/*
 * Goal-limit rules and dialog helpers used by the checker and the dialog controller.
 * isGoalCreationAllowed decides from the premium flag, the personal collection and the limit.
 * createLimitDialog builds the MaterialDialog whose positive button calls back into the paywall.
 * withGoalCreationCheck gates a goal-creating Single on a GoalCreationGate. The private apply
 * helpers adapt Kotlin functions to the RxJava map and flatMap function types.
 */
package app.goal.factories;

import android.app.Dialog;
import android.content.Context;

import goal.Goal;

import app.goal3.GoalCollection;
import app.goal3.GoalLookup;
import app.goal3.GoalResult;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public abstract class GoalLimitUtilsKt {
    /**
     * Premium access returns true first, whatever the limit. Unlimited is allowed, and so is
     * LimitedTo when no personal collection exists. Otherwise only goals whose isCompleted() is
     * false are counted, and creation is allowed while that count is below the limit. With
     * LimitedTo(3), two open goals allow creation and three refuse it; LimitedTo(0) refuses even
     * an empty collection.
     */
    public static final boolean isGoalCreationAllowed(GoalLimit goalLimit, List<GoalCollection> list, boolean hasPremiumAccess) {
        Intrinsics.checkNotNullParameter(goalLimit, "limitation");
        Intrinsics.checkNotNullParameter(list, "userGoalCollections");
        boolean allowed = true;
        if (hasPremiumAccess) {
            return true;
        }
        GoalCollection personalCollection = GoalLookup.findPersonalCollection(list);
        if (!Intrinsics.areEqual(goalLimit, GoalLimit.Unlimited.INSTANCE)) {
            // Any GoalLimit subtype other than Unlimited and LimitedTo throws
            // NoWhenBranchMatchedException.
            if (!(goalLimit instanceof GoalLimit.LimitedTo)) {
                throw new NoWhenBranchMatchedException();
            }
            if (personalCollection == null) {
                return true;
            }
            Iterable goals = (Iterable) personalCollection.getGoals();
            int activeGoalCount;
            // An empty collection gives a count of 0 without iterating.
            if ((goals instanceof Collection) && ((Collection) goals).isEmpty()) {
                activeGoalCount = 0;
            } else {
                activeGoalCount = 0;
                // Counts the goals that are not archived
                for (Goal goal : (Iterable<Goal>) goals) {
                    // Completed goals are skipped. The pre-increment and negative check throws if
                    // the count overflows int.
                    if (!goal.isCompleted() && ++activeGoalCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            if (activeGoalCount >= ((GoalLimit.LimitedTo) goalLimit).getNumberOfGoals()) {
                allowed = false;
            }
        }
        return allowed;
    }

    public static final Dialog createLimitDialog(Context context, int numberOfGoals, final Function0 function0) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(function0, "onShowPaywall");
        // Exactly 1 goal uses a single-goal string. Any other count, including 0 from an Unlimited
        // limit, uses a format string filled with that number. A fixed message string is appended
        // after a space.
        String limitText = numberOfGoals == 1 ? context.getString(2131952238) : context.getString(2131952237, Integer.valueOf(numberOfGoals));
        Intrinsics.checkNotNull(limitText);
        String messageText = context.getString(2131952239);
        Intrinsics.checkNotNullExpressionValue(messageText, "getString(...)");
        final MaterialDialog dialogBuilder = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialogBuilder.title(2131952242, null);
        // The combined text is passed as the message, and MessageConfigurator enables HTML for it.
        dialogBuilder.message(null, limitText + " " + messageText, MessageConfigurator.INSTANCE);
        final class OnPaywallClick extends Lambda implements Function1 {
            OnPaywallClick() {
                super(1);
            }

            /**
             * Ignores the dialog argument and only runs onShowPaywall.
             */
            public final void onClick(MaterialDialog it) {
                Intrinsics.checkNotNullParameter(it, "it");
                function0.invoke();
            }

            @Override
            public Object invoke(Object o) {
                onClick((MaterialDialog) o);
                return Unit.INSTANCE;
            }
        }
        final OnPaywallClick onPaywallClick = new OnPaywallClick();
        // Only the positive button triggers the paywall callback; the negative button is given no
        // callback.
        dialogBuilder.positiveButton(2131952241, null, onPaywallClick);
        // negativeButton returns the same dialog, which is returned without being shown; the
        // caller must call show().
        return dialogBuilder.negativeButton(2131952240, null, null);
    }

    /**
     * create is invoked only when the gate allows it. Its result is cast to Single and each item is
     * wrapped by GoalWrapper in GoalResult.Success. When refused, a NoGoal failure is returned and
     * create is never called.
     */
    public static final Single withGoalCreationCheck(GoalCreationGate goalCreationGate, final Function0 function0) {
        Intrinsics.checkNotNullParameter(goalCreationGate, "<this>");
        Intrinsics.checkNotNullParameter(function0, "create");
        // canCreateGoal is called as soon as withGoalCreationCheck runs, but create runs only
        // inside flatMap, after the gate's Single emits true.
        Single canCreateGoalSingle = goalCreationGate.canCreateGoal();
        final class CreateIfAllowed extends Lambda implements Function1 {

            final Function0 function0;

            CreateIfAllowed(Function0 function0) {
                super(1);
                this.function0 = function0;
            }

            public final SingleSource createIfAllowed(Boolean canCreateGoal) {
                Single result;
                Intrinsics.checkNotNullParameter(canCreateGoal, "canCreateGoal");
                if (canCreateGoal.booleanValue()) {
                    // A result that is not a Single throws ClassCastException, which flatMap
                    // delivers to the subscriber as an error.
                    Single created = (Single) function0.invoke();
                    final Function1 goalWrapper = GoalWrapper.INSTANCE;
                    result = created.map(obj -> GoalLimitUtilsKt.applyGoalMapper(goalWrapper, obj));
                    Intrinsics.checkNotNull(result);
                } else {
                    // The refusal is emitted as a value, not an error, so callers must check for
                    // GoalResult.Failure.
                    result = Single.just(GoalResult.Failure.NoGoal.INSTANCE);
                    Intrinsics.checkNotNull(result);
                }
                return result;
            }

            @Override
            public Object invoke(Object o) {
                return createIfAllowed((Boolean) o);
            }
        }
        final CreateIfAllowed createIfAllowed = new CreateIfAllowed(function0);
        Single result = canCreateGoalSingle.flatMap(obj -> GoalLimitUtilsKt.applySingleMapper(createIfAllowed, obj));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * Adapts the Kotlin function to RxJava's flatMap function; the cast requires a SingleSource.
     */
    private static final SingleSource applySingleMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Adapts GoalWrapper to RxJava's map function; the cast requires a GoalResult.Success.
     */
    private static final GoalResult.Success applyGoalMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (GoalResult.Success) function1.invoke(obj);
    }
}
