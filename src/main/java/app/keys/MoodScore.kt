/*
 * Maps the five mood levels to the integers 1 to 5; fromValue converts an integer back to its
 * level.
 */
package app.keys

enum class MoodScore(val value: Int) {
    SAD(1),
    DISSATISFIED(2),
    NEUTRAL(3),
    SATISFIED(4),
    HAPPY(5);

    companion object {
        fun fromValue(value: Int): MoodScore {
            return when (value) {
                1 -> SAD
                2 -> DISSATISFIED
                3 -> NEUTRAL
                4 -> SATISFIED
                5 -> HAPPY
                else -> throw Exception("Not a valid mood score: $value")
            }
        }
    }
}
