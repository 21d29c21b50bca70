package app.usergroup;

import callback.ResultCallback;

import com.google.firebase.database.c_2;

import ux.q_2;

import yy.a_2;

/**
 * Despite the class name, every get() builds a new UserGroupRepository.
 */
public final class PaywallProviderFactory implements a_2 {
    private final a_2 firstProvider;
    private final a_2 fourthProvider;
    private final a_2 secondProvider;
    private final a_2 thirdProvider;

    public PaywallProviderFactory(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static PaywallProviderFactory create(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 fourthProvider) {
        return new PaywallProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    public static UserGroupRepository createWith(q_2 observable, q_2 paywallStatus, c_2 firebaseDatabase, ResultCallback resultCallback) {
        return new UserGroupRepository(observable, paywallStatus, firebaseDatabase, resultCallback);
    }

    @Override
    public UserGroupRepository get() {
        // The order matters: first, second, third and fourth map to observable, paywallStatus,
        // firebaseDatabase and resultCallback. Swapping providers fails at these casts.
        return createWith((q_2) this.firstProvider.get(), (q_2) this.secondProvider.get(), (c_2) this.thirdProvider.get(), (ResultCallback) this.fourthProvider.get());
    }
}
