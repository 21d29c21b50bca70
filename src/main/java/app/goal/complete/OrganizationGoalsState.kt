package app.goal.complete

/**
 * Where a goal was created from. Abstract rather than sealed, because its subtypes are Java
 * classes, which cannot extend a Kotlin sealed class; the exercise id is common to all of them.
 */
abstract class OrganizationGoalsState {
    abstract val exerciseId: String
}
