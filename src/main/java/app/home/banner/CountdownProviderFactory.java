package app.home.banner;

import io.reactivex.Observable;

/**
 * Builds a HomeBannerStream from four providers, which must yield Observables in the stream
 * constructor's argument order.
 */
public final class CountdownProviderFactory implements yy.a_2 {

    private final yy.a_2 firstProvider;

    private final yy.a_2 secondProvider;

    private final yy.a_2 thirdProvider;

    private final yy.a_2 fourthProvider;

    public CountdownProviderFactory(yy.a_2 firstProvider, yy.a_2 secondProvider, yy.a_2 thirdProvider, yy.a_2 fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static CountdownProviderFactory create(yy.a_2 firstProvider, yy.a_2 secondProvider, yy.a_2 thirdProvider, yy.a_2 fourthProvider) {
        return new CountdownProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    public static HomeBannerStream provideInstance(Observable first, Observable second, Observable third, Observable fourth) {
        return new HomeBannerStream(first, second, third, fourth);
    }

    @Override
    public HomeBannerStream get() {
        return provideInstance((Observable) firstProvider.get(), (Observable) secondProvider.get(),
                (Observable) thirdProvider.get(), (Observable) fourthProvider.get());
    }
}
