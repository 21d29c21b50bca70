// Stand-in for AppsFlyer's attribution SDK (an ad-attribution service, not rebuilt): the SDK needs its licence
// library and AppsFlyer's servers, so this keeps in memory what the app hands it: the start, the customer user id
// and the logged events. Only the members the app calls.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private boolean started;
    private String customerUserId;
    private final List<String> events = new ArrayList<>();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        started = true;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(eventName);
    }
}
