/*
 * Creates the app's Mixpanel client from the Application. It fails fast on a null application and
 * returns the library instance for a fixed project token.
 */
package app.analytics2;

import android.app.Application;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsModule {
    public final MixpanelAPI provideMixpanel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        MixpanelAPI mixpanel4 = MixpanelAPI.getInstance(application, "YOUR_MIXPANEL_TOKEN", true);
        Intrinsics.checkNotNullExpressionValue(mixpanel4, "getInstance(...)");
        return mixpanel4;
    }
}
