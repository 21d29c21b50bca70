/*
 * Session settings source: enabled flag, sampling rate, a Duration and a suspending fetch.
 * DefaultConfigProvider.skip returns Unit without using the provider.
 */
package app.session2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface ConfigProvider {

    abstract class DefaultConfigProvider {
        public static Object skip(ConfigProvider configProvider, Continuation continuation) {
            return Unit.INSTANCE;
        }
    }

    Boolean isEnabled();

    Object fetch(Continuation continuation);

    kotlin.time.Duration getScheduler();

    Double getSamplingRate();
}
