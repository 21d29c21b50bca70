/*
 * doOnSuccess callback for template goal creation. Given the created Goal, it calls the use case's
 * logEvent with the goal's id and the creation source captured at construction.
 */
package app.goal.complete;

import goal.Goal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LogExerciseGoalEvent extends Lambda implements Function1 {
    final CreateGoalFromTemplateUseCase useCase;
    final OrganizationGoalsState source;

    LogExerciseGoalEvent(CreateGoalFromTemplateUseCase useCase, OrganizationGoalsState source) {
        super(1);
        this.useCase = useCase;
        this.source = source;
    }

    public final void invoke(Goal goal) {
        // The source is fixed when the callback is built, so every success of that Single logs the
        // same source.
        CreateGoalFromTemplateUseCase.access$logEvent(this.useCase, goal.getId(), this.source);
    }

    @Override
    public Object invoke(Object o) {
        // Returns Unit because Function1 needs a value; doOnSuccess ignores it.
        invoke((Goal) o);
        return Unit.INSTANCE;
    }
}
