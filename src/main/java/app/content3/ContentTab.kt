package app.content3

import app.common.TextOrResId

/**
 * Represents a given tab
 *
 * @property suggestions a list of [Suggestion]s, each a titled [ContentItem]
 * @property content a list of actual content, i.e. a list of all the [ContentItem]s you can see
 * when you click a tab
 */
data class ContentTab(
    val id: Long,
    val label: TextOrResId,
    val style: Style = Style(),
    val suggestions: List<Suggestion>,
    val content: List<ContentItem>
) {

  /**
   * Represents the style of the content:
   *
   * @property iconResourceId res id of the icon to be drawn
   * @property tintColorResourceId res id of the color int for tinting said icon
   * @property showLabelWhileUnselected should the label be shown while the tab is not selected?
   */
  data class Style(
      val iconResourceId: Int? = null,
      val tintColorResourceId: Int? = null,
      val showLabelWhileUnselected: Boolean = true
  )
}
