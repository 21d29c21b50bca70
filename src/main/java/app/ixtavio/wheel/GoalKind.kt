// Absent from the tree: the life-wheel area of a goal or a piece of content, written from its
// callers (the when over all areas in CourseTileView, fromKey/fromValue on the keys the database stores).
package app.ixtavio.wheel

enum class GoalKind(val key: String) {
    LOVE("love"),
    HEALTH("health"),
    CAREER("career"),
    PERSONAL_DEVELOPMENT("personal_development"),
    FAMILY("family"),
    SOCIAL_LIFE("social_life"),
    RECREATION("recreation"),
    FINANCES("finances");

    companion object {
        fun fromKey(key: String): GoalKind? = values().firstOrNull { it.key == key }

        fun fromValue(value: String): GoalKind? = fromKey(value)
    }
}
