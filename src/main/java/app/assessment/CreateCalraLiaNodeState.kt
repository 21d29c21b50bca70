package app.assessment

import app.ixtavio.wheel.WheelCategory
import app.keys.MoodTag
import app.keys.PushKeyTables
import kotlin.math.max
import app.ui2.GridPickerItemData
import app.session3.AssessmentInput

internal data class CreateCalraLiaNodeState(
  val currentIndex: Int = 0,
  private val defaultNotes: String?,
  val nodes: List<Step>,
  val moodTags: List<MoodTag>,
  val rating: Int = 4,
  val selectedTags: List<String> = emptyList(),
  val notes: String? = null,
  val selectedLifeCategories: List<WheelCategory> = emptyList()
) {
  sealed class Step {
    data class Notes(
      val title: String,
      val hint: String
    ) : Step()
    data class Ratings(val title: String) : Step()
    data class Tags(val title: String) : Step()
  }

  /**
   * Both branches increment, so currentIndex can pass the last step and reach nodes.size.
   */
  fun next(): CreateCalraLiaNodeState = when (currentIndex) {
    nodes.lastIndex -> copy(currentIndex = currentIndex + 1)
    else -> copy(currentIndex = currentIndex + 1)
  }

  fun withRating(rating: Int) = copy(rating = rating)

  fun withSelectedTags(tags: List<String>) = copy(selectedTags = tags)

  fun withNotes(notes: String) = copy(notes = notes)

  /**
   * Stops at -1, one before the first step.
   */
  fun previous() = copy(currentIndex = max(currentIndex - 1, -1))

  /**
   * Keeps rating, selected tags and notes.
   */
  fun reset(): CreateCalraLiaNodeState {
    return copy(currentIndex = 0)
  }

  /**
   * Returns null when currentIndex is outside nodes. Tags follow their order in the PushKeyTables
   * list for the current rating, with unlisted tags (indexOf -1) placed first.
   */
  fun toScreen(): AssessmentInput? {
    return nodes.getOrNull(currentIndex)?.let { step ->
      when (step) {
        is Step.Ratings -> AssessmentInput.MoodRating(
          title = step.title,
          rating = rating
        )
        is Step.Tags -> AssessmentInput.GridPicker(
          title = step.title,
          items = moodTags
            .sortedBy { (PushKeyTables.getKeysByNumber()[rating] as List<*>?).orEmpty().indexOf(it.id) }
            .map {
              GridPickerItemData(it.id, it.title, it.id in selectedTags)
            }
        )
        is Step.Notes -> AssessmentInput.FreeTextInput(
          title = step.title,
          hint = step.hint,
          input = notes
        )
      }
    }
  }

  /**
   * Drops selected ids without a matching tag, and uses defaultNotes when notes is null.
   */
  fun toDomain() = DailyAction.CreateCalraLia(
    rating = rating,
    tags = selectedTags.mapNotNull { tagId -> moodTags.firstOrNull { tag -> tag.id == tagId } },
    notes = notes ?: defaultNotes
  )
}
