/*
 * Forwards app events to Mixpanel. Each event's id becomes the Mixpanel event name, and its params
 * map becomes the event properties when it has any.
 */
package app.analytics2;

import app.events.Event;
import app.events.EventListener;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MixpanelEventTracker implements EventListener {
    private final MixpanelAPI client;

    public MixpanelEventTracker(MixpanelAPI client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    @Override // app.events.EventListener
    public void onEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Map params = event.getParams();
        // Empty params use plain track, so no empty property map is sent; otherwise trackMap sends
        // the whole params map.
        if (params.isEmpty()) {
            this.client.track(event.getEventId());
        } else {
            this.client.trackMap(event.getEventId(), params);
        }
    }
}
