/*
 * Single GoalOutcome for personal goals; the private constructor makes INSTANCE the only instance,
 * so comparing by identity is enough.
 */
package app.goal3;

public final class PersonalGoalSource extends GoalOutcome {
    public static final PersonalGoalSource INSTANCE = new PersonalGoalSource();

    private PersonalGoalSource() {
        super();
    }
}
