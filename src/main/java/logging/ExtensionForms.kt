@file:JvmName("LoggingExtensionFormsKt")

package logging

import callback.ResultCallback
import io.reactivex.Observable

// The extension form in which Kotlin callers call RxErrors.withCrashLogging.

@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.withCrashLogging(crashLogger: ResultCallback): Observable<T> = RxErrors.withCrashLogging(this, crashLogger) as Observable<T>
