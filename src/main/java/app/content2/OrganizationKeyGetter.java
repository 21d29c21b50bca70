/*
 * Maps an Organization to its app flavor id; FlavorKeySelector applies it to the organizations
 * list before falling back to "default".
 */
package app.content2;

import app.organization.Organization;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrganizationKeyGetter extends Lambda implements Function1 {
    
    public static final OrganizationKeyGetter INSTANCE = new OrganizationKeyGetter();
    
    OrganizationKeyGetter() {
        super(1);
    }

    public final String keyOf(Organization it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The value from getAppFlavorId is passed through unchanged.
        return it.getAppFlavorId();
    }

    @Override
    public Object invoke(Object o) {
        return keyOf((Organization) o);
    }
}
