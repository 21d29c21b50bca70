// Stand-in: the renamed dagger.internal.Preconditions facade that the code calls as yw.Preconditions; each member hands on to the real one.
package yw;

public final class Preconditions {

    public static <T> T c(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
