// Stand-in: pass-through to navigation-compose's NavHost for the Java callers of the overload with four transitions
// and no size transform, which 2.8.5 hides from Java: the same call with the size transform left at its default.
package composecalls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class NavHostKt {

    public static void NavHost(NavHostController navController, String startDestination, Modifier modifier,
            Alignment contentAlignment, String route, Function1 enterTransition, Function1 exitTransition,
            Function1 popEnterTransition, Function1 popExitTransition, Function1 builder, Composer composer,
            int changed, int defaults) {
        // The size transform is parameter 9, after the four transitions: its default bit is 512.
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route,
                enterTransition, exitTransition, popEnterTransition, popExitTransition, null, builder, composer,
                changed, 0, defaults | 512);
    }
}
