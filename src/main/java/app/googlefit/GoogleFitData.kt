package app.googlefit

import org.joda.time.LocalDate

/**
 * Daily step counts read from Google Fit or stored under /user-external-data, one per date.
 */
data class GoogleFitData(val steps: Map<LocalDate, Int>)
