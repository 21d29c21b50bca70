/*
 * A StreamMonitor built over the session stream, with its flag set to true.
 */
package app.injection2;

import app.auth2.SessionKt;

import app.billing2.StreamMonitor;

public final class BackgroundScheduler extends StreamMonitor {
    public BackgroundScheduler() {
        super(SessionKt.observeSession(), true);
    }
}
