package app.session2;

import ez.Continuation;

import java.util.Map;

import mz.p_2;

/**
 * Source of session configuration; the load result is delivered through the supplied Continuation.
 */
public interface ConfigSource {
    Object load(Map streams, p_2 onStart, p_2 onError, Continuation continuation);
}
