// Stand-in: the renamed kotlin.jvm.internal.Reflection facade that the code calls as nz.i0_2; each member hands on to the real one.
package nz;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class i0_2 {

    public static KProperty1 g(PropertyReference1 reference) {
        return Reflection.property1(reference);
    }
}
