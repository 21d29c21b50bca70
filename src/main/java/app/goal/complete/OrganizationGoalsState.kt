package app.goal.complete

/**
 * Sealed, so a `when` over its subtypes can be exhaustive.
 */
sealed class OrganizationGoalsState
