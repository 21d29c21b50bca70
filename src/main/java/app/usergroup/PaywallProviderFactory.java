/*
 * Provider that builds a new UserGroupRepository on each get call from four wrapped providers. The
 * providers map by position to the repository's constructor arguments: first and second supply
 * Observables, third a c_2 instance, and fourth a ResultCallback.
 */
package app.usergroup;

import callback.ResultCallback;

import com.google.firebase.database.c_2;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class PaywallProviderFactory implements Provider {
    private final Provider firstProvider;
    private final Provider fourthProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;

    public PaywallProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static PaywallProviderFactory create(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        return new PaywallProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    public static UserGroupRepository createWith(Observable observable, Observable paywallStatus, c_2 firebaseDatabase, ResultCallback resultCallback) {
        return new UserGroupRepository(observable, paywallStatus, firebaseDatabase, resultCallback);
    }

    @Override
    public UserGroupRepository get() {
        // Provider outputs are cast here, so a provider yielding the wrong type fails at this call
        // with ClassCastException rather than when the factory is created.
        return createWith((Observable) this.firstProvider.get(), (Observable) this.secondProvider.get(), (c_2) this.thirdProvider.get(), (ResultCallback) this.fourthProvider.get());
    }
}
