package app.session3

import org.joda.time.DateTime

/**
 * One completed premium session of the user, by its id in DailyTorronoUserState: when it was
 * completed (FirebaseDailyTorronoRepository builds it, ContextStreamBuilder and HasDataPredicate read it).
 */
data class PremiumSessionState(val date: DateTime)
