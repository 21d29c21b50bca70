/*
 * Provider that wraps a ResultCallback provider and builds a new ProgramEnrollmentTask around the
 * fetched callback on each get() call; the static create and provide allow use without an
 * instance.
 */
package app.flow2;

import callback.ResultCallback;

import javax.inject.Provider;

public final class OneArgProvider implements Provider<ProgramEnrollmentTask> {

    private final Provider provider;

    public OneArgProvider(Provider<ResultCallback> provider) {
        this.provider = provider;
    }

    public static OneArgProvider create(Provider<ResultCallback> provider) {
        return new OneArgProvider(provider);
    }

    @Override public ProgramEnrollmentTask get() {
        ResultCallback resultCallback = (ResultCallback) provider.get();
        return provide(resultCallback);
    }

    public static ProgramEnrollmentTask provide(ResultCallback resultCallback) {
        return new ProgramEnrollmentTask(resultCallback);
    }
}
