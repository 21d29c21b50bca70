package app.focus

import app.ixtavio.wheel.GoalKind

/** The life-wheel categories the user focuses on: FocusRepository emits it, the goal gallery puts them first. */
data class FocusState(val ownedKeys: List<GoalKind>)
