package app.home.banner

/**
 * HiddenBanner is a single object with no data. Company and Campaign carry the values to show.
 */
sealed class HomeBanner {
    object HiddenBanner : HomeBanner()
    data class Company(val logoUrl: String) : HomeBanner()

    /**
     * @param millisLeft Time left until the end of the campaign, in milliseconds.
     * Null if the campaign has no end date or more than a day is left.
     */
    data class Campaign(
        val title: String,
        val millisLeft: Long?,
    ) : HomeBanner()
}
