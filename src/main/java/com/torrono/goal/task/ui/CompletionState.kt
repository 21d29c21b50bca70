/*
 * Either completed, carrying when it happened, or not completed.
 */
package com.torrono.goal.task.ui

import org.joda.time.DateTime

sealed class CompletionState {
    data class Completion(val completedAt: DateTime) : CompletionState()
    object NotCompleted : CompletionState()
}
