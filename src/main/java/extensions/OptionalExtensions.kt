package extensions

import io.reactivex.Observable
import java.util.Optional

/** The values of the present Optionals; empty ones are dropped. */
fun <T : Any> Observable<Optional<T>>.filterPresent(): Observable<T> = filter { it.isPresent }.map { it.get() }
