package app.goal3

sealed class GoalOutcome
