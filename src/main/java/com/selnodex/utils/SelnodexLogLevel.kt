package com.selnodex.utils

/**
 * How much the SDK logs, from errors only up to full responses; a level logs its own kind and
 * every kind below it.
 */
enum class SelnodexLogLevel(val value: Int) {
    NONE(0),
    ERROR(1),
    ANALYTICS(2),
    REQUESTS(3),
    RESPONSES(4)
}
