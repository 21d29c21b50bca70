/*
 * Injection factory for CalraLiaViewModel that keeps six providers in constructor-argument order
 * and resolves them freshly on every get().
 */
package app.calralia;

import app.common.FormattedStringProvider;

import app.events.EventListener;

import app.session3.ResultCallback;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Builds a new CalraLiaViewModel from six providers on each get().
 */
public final class PlayerProvider implements Provider {
    /**
     * Provider N supplies argument N of newInstance. The first three are untyped Observables, so
     * their order can only be kept right by position.
     */
    private final Provider provider1;
    private final Provider provider2;
    private final Provider provider3;
    private final Provider provider4;
    private final Provider provider5;
    private final Provider provider6;

    /**
     * Stores the providers without calling any of them, so dependencies are resolved lazily on
     * each get().
     */
    public PlayerProvider(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static PlayerProvider create(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new PlayerProvider(provider1, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the view model directly from resolved dependencies. get() routes through here, so
     * there is one construction path.
     */
    public static CalraLiaViewModel newInstance(Observable observable1, Observable observable2, Observable observable3, ResultCallback resultCallback, FormattedStringProvider stringResources, EventListener eventListener) {
        return new CalraLiaViewModel(observable1, observable2, observable3, resultCallback, stringResources, eventListener);
    }

    @Override
    public CalraLiaViewModel get() {
        // Casts each provided value to its argument type; a mismatched binding surfaces as a
        // ClassCastException at this point.
        return newInstance((Observable) provider1.get(), (Observable) provider2.get(), (Observable) provider3.get(), (ResultCallback) provider4.get(), (FormattedStringProvider) provider5.get(), (EventListener) provider6.get());
    }
}
