/*
 * Declares an empty abstract base class with no members.
 */
package app.goal3

abstract class GoalOutcome
