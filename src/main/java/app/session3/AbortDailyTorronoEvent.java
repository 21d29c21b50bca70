/*
 * Analytics event sent as abort_daily_torrono, tagged with the premium session id.
 */
package app.session3;

public final class AbortDailyTorronoEvent extends PremiumSessionAnalyticsEvent {
    public AbortDailyTorronoEvent(String premiumSessionId) {
        super("abort_daily_torrono", premiumSessionId);
    }
}
