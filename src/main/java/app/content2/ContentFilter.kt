/*
 * Narrows content either by a wheel and its category, or by one tag.
 */
package app.content2

sealed class ContentFilter {
  data class WheelFilter(val wheelId: String, val categoryId: String) : ContentFilter()
  data class TagFilter(val tagId: String) : ContentFilter()
}
