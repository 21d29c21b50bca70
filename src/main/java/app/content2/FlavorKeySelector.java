/*
 * Reduces the current organizations list to a single app flavor id by mapping each organization
 * through OrganizationKeyGetter.
 */
package app.content2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FlavorKeySelector extends Lambda implements Function1 {
    
    public static final FlavorKeySelector INSTANCE = new FlavorKeySelector();

    FlavorKeySelector() {
        super(1);
    }

    public final String selectFlavor(List organizations) {
        Intrinsics.checkNotNullParameter(organizations, "organizations");
        String flavorId = (String) e20.m_2.t(
                e20.m_2.C(az.s_2.Z((Iterable) organizations), OrganizationKeyGetter.INSTANCE));
        // When no id is obtained, "default" is returned; this is the same key FlavorStreamBuilder
        // falls back to when a flavor stream fails.
        return flavorId == null ? "default" : flavorId;
    }

    @Override
    public Object invoke(Object o) {
        return selectFlavor((List) o);
    }
}
