/*
 * Two kinds of list row: a header built from title, icon and colour ints, or a block of content
 * items.
 */
package app.goal.ui

private sealed class ListItem {

  data class Content(val content: List<Any>): ListItem()

  data class Header(
      val title: Int,
      val icon: Int,
      val color: Int
  ): ListItem()
}
