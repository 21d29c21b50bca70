/*
 * Models list rows: content rows with an optional title and image, or simple rows that each carry
 * one creation action.
 */
package app.goal5

sealed class ListItem {
    abstract val id: Int

    data class Content(
        override val id: Int,
        val title: String?,
        val imageUrl: String?
    ) : ListItem()

    data class Simple(override val id: Int, val action: Action) : ListItem() {
        enum class Action {
            CREATE_GOAL, CREATE_MOOD_ASSESSMENT, CREATE_LIFE_ASSESSMENT
        }
    }
}
