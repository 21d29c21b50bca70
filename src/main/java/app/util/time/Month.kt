/*
 * Maps month numbers 1 through 12 onto the twelve enum constants, January first; any other number
 * throws IllegalArgumentException.
 */
package app.util.time

enum class Month {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER;

    companion object {
        /**
         * The lookup uses explicit branches rather than ordinal, so ofMonth(3) returns MARCH,
         * while 0 and 13 both throw.
         */
        fun ofMonth(i: Int): Month {
            return when (i) {
                1 -> JANUARY
                2 -> FEBRUARY
                3 -> MARCH
                4 -> APRIL
                5 -> MAY
                6 -> JUNE
                7 -> JULY
                8 -> AUGUST
                9 -> SEPTEMBER
                10 -> OCTOBER
                11 -> NOVEMBER
                12 -> DECEMBER
                else -> throw IllegalArgumentException("Unknown month DateTimeConstant: $i")
            }
        }
    }
}
