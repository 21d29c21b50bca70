/*
 * Maps each NotificationLink to the LaunchRoute to open when a notification is tapped. Four links
 * give a fixed route, one of which follows a deep link. WeeklyInsights builds an InsightsReport
 * that covers the week containing today.
 */
package com.torrono.app.notification.common;

import com.torrono.app.route.launch.LaunchRoute;

import kotlin.NoWhenBranchMatchedException;

import org.joda.time.LocalDate;

import stats.InsightsReport;
import app.util.time.DateExtensionsKt;
import app.util.time.LocalDateRange;

public final class NotificationLinkRouter {
    public final LaunchRoute routeFor(NotificationLink link) {
        nz.p_2.g(link, "link");
        switch (link) {
            case DailyTorrono:
                return new LaunchRoute.Splash();
            case EveningReflection:
                return new LaunchRoute.Welcome();
            case CreateGoal:
                return new LaunchRoute.Tutorial();
            case AgendaTab:
                return new LaunchRoute.FollowDeepLink("https://mindapp.example/agenda");
            case WeeklyInsights:
                // The date is taken when routeFor runs, so the report covers the week in which the
                // tap is handled, not the week the notification was posted. Both week bounds come
                // from DateExtensionsKt applied to this same date.
                LocalDate today = LocalDate.now();
                nz.p_2.f(today, "now(...)");

                LocalDate firstDay = DateExtensionsKt.firstDayOfWeek(today);

                nz.p_2.f(today, "now(...)");

                LocalDate lastDay = DateExtensionsKt.lastDayOfWeek(today);

                InsightsReport insights = new InsightsReport(new LocalDateRange(firstDay, lastDay));

                return new LaunchRoute.ViewUserReport(insights);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
