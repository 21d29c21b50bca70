/*
 * Defines the three user actions the journal tab view emits for its view model to handle.
 */
package com.torrono.app.home.tabs.journal

import app.timeline.TimelineItem

sealed class JournalEvent {
    object OpenDatePicker : JournalEvent()
    object OpenNewEntry : JournalEvent()
    data class ShowEntry(val item: TimelineItem) : JournalEvent()
}
