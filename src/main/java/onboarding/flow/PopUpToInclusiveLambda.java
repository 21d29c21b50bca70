/*
 * Marks a popUpTo as inclusive, so the target destination itself is removed along with the entries
 * above it. One shared instance is used by NavigateToRouteLambda.
 */
package onboarding.flow;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PopUpToInclusiveLambda extends Lambda implements Function1 {
    public static final PopUpToInclusiveLambda INSTANCE = new PopUpToInclusiveLambda();

    PopUpToInclusiveLambda() {
        super(1);
    }

    public final void applyPopUpTo(PopUpToBuilder $this$popUpTo) {
        // Without this, the destination named in popUpTo would remain on the back stack.
        $this$popUpTo.setInclusive(true);
    }

    @Override
    public Object invoke(Object o) {
        applyPopUpTo((PopUpToBuilder) o);
        return Unit.INSTANCE;
    }
}
