/*
 * Analytics event start_daily_torrono, tagged with the premium session id.
 */
package app.session3;

public final class StartDailyTorronoEvent extends PremiumSessionAnalyticsEvent {
    public StartDailyTorronoEvent(String premiumSessionId) {
        super("start_daily_torrono", premiumSessionId);
    }
}
