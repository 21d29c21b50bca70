/*
 * Configures the navigation options when FlowStepController.goForward moves to a new route. When
 * the route has a title, the back stack is popped up to the destination named by that title,
 * inclusive. With a null title no options are set.
 */
package onboarding.flow;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NavigateToRouteLambda extends Lambda implements Function1 {
    final FlowRoute $route;

    NavigateToRouteLambda(FlowRoute $route) {
        super(1);
        this.$route = $route;
    }

    public final void applyNavigate(NavOptionsBuilder $this$navigate) {
        if (this.$route.getTitle() != null) {
            // The title, not the route name, is passed as the pop-up target.
            $this$navigate.popUpTo(this.$route.getTitle(), PopUpToInclusiveLambda.INSTANCE);
        }
    }

    @Override
    public Object invoke(Object o) {
        applyNavigate((NavOptionsBuilder) o);
        return Unit.INSTANCE;
    }
}
