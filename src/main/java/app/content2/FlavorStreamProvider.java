/*
 * Provider of the flavor observable: get takes a FlavorMonitor from the injected provider and asks
 * the extractor for that monitor's distinct stream.
 */
package app.content2;

import io.reactivex.Observable;
import yw.b_2;
import javax.inject.Provider;

public final class FlavorStreamProvider implements Provider {
    
    private final FlavorStreamExtractor extractor;
    private final Provider monitorProvider;
    
    public FlavorStreamProvider(
            FlavorStreamExtractor extractor,
            Provider monitorProvider) {
        this.extractor = extractor;
        this.monitorProvider = monitorProvider;
    }

    public static FlavorStreamProvider create(FlavorStreamExtractor extractor, Provider monitorProvider) {
        return new FlavorStreamProvider(extractor, monitorProvider);
    }

    /**
     * Static so the stream can be built from plain values without the providers; get is the
     * injected path into it. The extracted stream goes through b_2.c, and the result is cast back
     * to Observable.
     */
    public static Observable provideStream(FlavorStreamExtractor extractor, FlavorMonitor monitor) {
        Observable result = extractor.extractStream(monitor);
        return (Observable) b_2.c(result);
    }

    @Override
    public Observable get() {
        return provideStream(this.extractor, (FlavorMonitor) this.monitorProvider.get());
    }
}
