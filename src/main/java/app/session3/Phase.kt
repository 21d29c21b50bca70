/*
 * Maps 1–2 to BEGINNING and 3–5 to MIDDLE; any other index, including 0 and negatives, gives END.
 */
package app.session3

enum class Phase {
    BEGINNING, MIDDLE, END;

    companion object {
        fun fromIndex(index: Int) = when (index) {
            1, 2 -> BEGINNING
            3, 4, 5 -> MIDDLE
            else -> END
        }
    }
}
