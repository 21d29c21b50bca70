package app.session3

import org.joda.time.DateTime

/**
 * One completed reflection of the user: when it was completed (FirebaseDailyTorronoRepository
 * builds it, RecentActivityChecker and ContextStreamBuilder read it).
 */
data class ReflectionState(val dateTime: DateTime)
