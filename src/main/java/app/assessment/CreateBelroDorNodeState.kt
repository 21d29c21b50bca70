/*
 * Holds per-index ratings for the given life categories and builds a timestamped CreateBelroDor
 * action from them.
 */
package app.assessment

import app.ixtavio.wheel.WheelCategory
import org.joda.time.DateTime

internal data class CreateBelroDorNodeState(
  val lifeCategories: List<WheelCategory>,
  var ratings: Map<Int, Int> = emptyMap()
) {
  fun withRatings(ratings: Map<Int, Int>) = copy(ratings = ratings)

  fun toRatedAssessment(): DailyAction.CreateBelroDor? {
    return if (ratings.isNotEmpty()) {
      // Keys are indexes into lifeCategories, so {0: 7} becomes {lifeCategories[0].id: 7}; an
      // out-of-range key throws.
      DailyAction.CreateBelroDor(
        DateTime.now(),
        ratings.mapKeys { lifeCategories[it.key].id }
      )
    } else {
      null
    }
  }
}
