/*
 * Single-argument predicate that is true only when the payload is the UiState.Loading singleton;
 * TaskDetailsItemAnimator uses it for the auto-plan row.
 */
package app.goal5;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlnoTecPayloadMatcher extends Lambda implements Function1 {
    public static final AlnoTecPayloadMatcher INSTANCE = new AlnoTecPayloadMatcher();

    AlnoTecPayloadMatcher() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        Intrinsics.g(it, "it");
        // Compares by reference, so only the shared INSTANCE matches and any other object yields
        // false.
        return it == UiState.Loading.INSTANCE;
    }
}
