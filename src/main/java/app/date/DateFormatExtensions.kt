@file:JvmName("DateFormatExtensionsKt")

package app.date

import android.content.res.Resources
import org.joda.time.format.DateTimeFormatter

// The extension form in which Kotlin callers call DateFormatsKt.forPattern.
fun Resources.dateFormatterForPattern(pattern: String): DateTimeFormatter = DateFormatsKt.forPattern(this, pattern)
