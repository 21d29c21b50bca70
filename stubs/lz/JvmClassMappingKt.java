// Stand-in: the renamed kotlin.jvm.JvmClassMappingKt facade that the code calls as lz.JvmClassMappingKt; each member hands on to the real one.
package lz;

import kotlin.reflect.KClass;

public final class JvmClassMappingKt {

    public static <T> Class<T> getJavaClass(KClass<T> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
