/*
 * A one-argument function that yields true exactly when the given AuthOutcome equals
 * AuthOutcome.Unsigned.INSTANCE, and false for any other outcome. StreamModule.mapRole uses the
 * shared INSTANCE.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.auth2.AuthOutcome;

final class IsSignedInPredicate extends Lambda<Boolean> implements Function1<AuthOutcome, Boolean> {
    public static final IsSignedInPredicate INSTANCE = new IsSignedInPredicate();

    IsSignedInPredicate() {
        super(1);
    }

    public final Boolean invoke(AuthOutcome authOutcome) {
        Intrinsics.g(authOutcome, "it");
        // The comparison uses areEqual, so an outcome counts only if it is equal to the Unsigned
        // singleton. Every other AuthOutcome maps to false.
        return Boolean.valueOf(Intrinsics.areEqual(authOutcome, AuthOutcome.Unsigned.INSTANCE));
    }
}
