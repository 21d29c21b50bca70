package stats

import app.util.time.LocalDateRange

/**
 * A weekly insights report: the week's range of days.
 */
data class InsightsReport(val dateRange: LocalDateRange)
