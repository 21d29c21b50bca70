/*
 * Loads and saves daily state as Kotlin suspend calls, with results delivered through the
 * continuation.
 */
package app.session3;

import kotlin.coroutines.Continuation;

public interface DailyTorronoRepository {
    Object loadState(Continuation continuation);

    Object saveState(Continuation continuation);
}
