/*
 * Analytics event for finishing the whole daily session; it adds no params of its own.
 */
package app.session3;

public final class EndDailySessionEvent extends PremiumSessionAnalyticsEvent {
    public EndDailySessionEvent(String str) {
        super("end_daily_torrono", str);
    }
}
