/*
 * Injection provider that assembles a HomeBannerStream from four Observable providers. get asks
 * each provider in order, first to fourth, casts each result to Observable and passes them to
 * provideInstance. A new stream is built on every call, and nothing is cached.
 */
package app.home.banner;

import io.reactivex.Observable;
import javax.inject.Provider;

public final class CountdownProviderFactory implements Provider {

    private final Provider firstProvider;

    private final Provider secondProvider;

    private final Provider thirdProvider;

    private final Provider fourthProvider;

    public CountdownProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static CountdownProviderFactory create(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        return new CountdownProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    /**
     * Usable without a factory instance when the four streams are already at hand; the argument
     * order must match the stream's constructor.
     */
    public static HomeBannerStream provideInstance(Observable first, Observable second, Observable third, Observable fourth) {
        return new HomeBannerStream(first, second, third, fourth);
    }

    @Override
    public HomeBannerStream get() {
        // A provider that returns anything other than an Observable fails here with a
        // ClassCastException.
        return provideInstance((Observable) firstProvider.get(), (Observable) secondProvider.get(),
                (Observable) thirdProvider.get(), (Observable) fourthProvider.get());
    }
}
