package app.consumer

/**
 * Takes the events a screen sends to its streams (WeeklyInsightsController sends PageEvent.Load
 * and NavigateUp through it). Written from its callers; the DI hands in the screen's event relay.
 */
fun interface EventConsumer {
    fun accept(event: Any)
}
