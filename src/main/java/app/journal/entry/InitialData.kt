/*
 * Starting values for a journal entry, with the logged time defaulting to construction time.
 */
package app.journal.entry

import org.joda.time.DateTime

data class InitialData(
    val loggedAt: DateTime = DateTime.now(),
    val notes: String? = null,
    val imageUrl: String? = null
)
