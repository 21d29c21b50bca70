/*
 * Pairs one mood score and timestamp with optional tags and notes.
 */
package app.keys

import org.joda.time.DateTime

data class MoodEntry(
    val id: String,
    val mood: MoodScore,
    val dateTime: DateTime,
    val moodTags: List<MoodTag> = emptyList(),
    val notes: String? = null
)
