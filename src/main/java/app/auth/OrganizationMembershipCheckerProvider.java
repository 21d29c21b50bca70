/*
 * Supplies OrganizationMembershipChecker for injection: get() casts the wrapped Provider's value
 * to FirebaseAuth and builds a new checker through the static provideOrganizationMembershipChecker
 * on each call.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import javax.inject.Provider;

public final class OrganizationMembershipCheckerProvider implements Provider {
    private final Provider authProvider;

    public OrganizationMembershipCheckerProvider(Provider authProvider) {
        this.authProvider = authProvider;
    }

    public static OrganizationMembershipCheckerProvider create(Provider authProvider) {
        return new OrganizationMembershipCheckerProvider(authProvider);
    }

    public static OrganizationMembershipChecker provideOrganizationMembershipChecker(FirebaseAuth auth) {
        return new OrganizationMembershipChecker(auth);
    }

    @Override // javax.inject.Provider
    public OrganizationMembershipChecker get() {
        return provideOrganizationMembershipChecker((FirebaseAuth) this.authProvider.get());
    }
}
