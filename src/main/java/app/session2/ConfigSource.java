/*
 * Suspending loader that takes a map and two two-argument callbacks.
 */
package app.session2;

import kotlin.coroutines.Continuation;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public interface ConfigSource {
    Object load(Map streams, Function2 onStart, Function2 onError, Continuation continuation);
}
