package checklist

/**
 * Default ids differ per instance, so two freshly created items never compare equal.
 */
data class ChecklistItemModel(
  @get:JvmName("getItemId") val itemId: Any = PlaceholderId(),
  @get:JvmName("getItemTitle") val itemTitle: String = "",
  val isChecked: Boolean = false
) {
  // Default id; every instance is distinct.
  class PlaceholderId
}
