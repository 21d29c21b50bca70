// Stand-in: the renamed dagger.internal.Preconditions facade that the code calls as yw.b_2; each member hands on to the real one.
package yw;

import dagger.internal.Preconditions;

public final class b_2 {

    public static <T> T c(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
