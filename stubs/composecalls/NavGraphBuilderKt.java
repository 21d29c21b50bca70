// Stand-in: pass-through to navigation-compose's NavGraphBuilder.composable for the Java callers of its hidden
// composable$default helper: the mask bits (route is bit 0) give the parameters that take the real defaults.
package composecalls;

import androidx.navigation.NavGraphBuilder;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavGraphBuilderKt {

    public static void composable$default(NavGraphBuilder builder, String route, List arguments, List deepLinks,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition,
            Function1 popExitTransition, Function4 content, int mask, Object marker) {
        if ((mask & 2) != 0) arguments = Collections.emptyList();
        if ((mask & 4) != 0) deepLinks = Collections.emptyList();
        if ((mask & 8) != 0) enterTransition = null;
        if ((mask & 16) != 0) exitTransition = null;
        if ((mask & 32) != 0) popEnterTransition = enterTransition;
        if ((mask & 64) != 0) popExitTransition = exitTransition;
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route, arguments, deepLinks, enterTransition,
                exitTransition, popEnterTransition, popExitTransition, null, content);
    }
}
