package app.format

/**
 * Written from its caller (StatItemFactory.toAmountModel with abbreviate set): a whole amount as
 * short text, thousands and millions abbreviated with one decimal (950 -> "950", 1250 -> "1.2K",
 * 3400000 -> "3.4M").
 */
object AmountFormatter {
    @JvmStatic
    fun format(value: Long): String = when {
        value >= 1_000_000 -> abbreviate(value / 100_000, "M")
        value >= 1_000 -> abbreviate(value / 100, "K")
        else -> value.toString()
    }

    private fun abbreviate(tenths: Long, suffix: String): String =
        if (tenths % 10 == 0L) "${tenths / 10}$suffix" else "${tenths / 10}.${tenths % 10}$suffix"
}
