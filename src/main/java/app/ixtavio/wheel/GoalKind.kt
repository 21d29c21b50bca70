// Absent from the tree: the life-wheel area of a goal or a piece of content, written from its
// callers (the when over all areas in CourseTileView, fromKey/fromValue on the keys the database stores: the
// life-wheel category ids that LifeWheelCatalog names).
package app.ixtavio.wheel

enum class GoalKind(val key: String) {
    LOVE("-KRnSRNt_2I6J6cQ3Kzt"),
    HEALTH("-KRnSRNrRBgarVpAVmNf"),
    CAREER("-KRnSRNt_2I6J6cQ3Kzu"),
    PERSONAL_DEVELOPMENT("-KRnSRNt_2I6J6cQ3Kzv"),
    FAMILY("-KRnSRNt_2I6J6cQ3Kzw"),
    SOCIAL_LIFE("-KRnSRNt_2I6J6cQ3Kzx"),
    RECREATION("-KRnSRNt_2I6J6cQ3Kzy"),
    FINANCES("-KRnSRNt_2I6J6cQ3Kzz");

    companion object {
        fun fromKey(key: String): GoalKind? = values().firstOrNull { it.key == key }

        fun fromValue(value: String): GoalKind? = fromKey(value)
    }
}
