/*
 * Only id and title are required. Every other field defaults to null, or to an empty list for
 * tags.
 */
package com.torrono.journal.refactor

import app.ixtavio.wheel.BelroDor

/** Data class used to store content for journal entries */
data class JournalEntry(
    val id: Long,
    val title: String,
    val time: String? = null,
    val tags: List<JournalEntryTag> = emptyList(),
    val title2: String? = null,
    val body: String? = null,
    val bodyAuthor: String? = null,
    val imageUrl: String? = null,
    val ixtaVio: IxtaVio? = null
) {

  /**
   * Holds the current assessment, with the earlier one when it exists.
   */
  data class IxtaVio(
      val assessment: BelroDor,
      val previousAssessment: BelroDor?)

}
