/*
 * Names the seven weekdays in ISO order, Monday first, and converts them to and from ISO day
 * numbers 1 to 7.
 */
package app.util.time

enum class Weekday {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    /**
     * Ordinal is zero-based, so SUNDAY (ordinal 6) gives 7, and ofIsoDay(7) maps it back.
     */
    fun isoDayNumber() = ordinal + 1

    companion object {
        fun ofIsoDay(iso: Int): Weekday {
            return when (iso) {
                1 -> MONDAY
                2 -> TUESDAY
                3 -> WEDNESDAY
                4 -> THURSDAY
                5 -> FRIDAY
                6 -> SATURDAY
                7 -> SUNDAY
                else -> throw IllegalArgumentException("Unknown iso day index: $iso")
            }
        }
    }
}
