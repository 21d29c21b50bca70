/*
 * Gives read access to one fixed table that maps content id strings to NotificationContentEntry
 * values. The table is filled once, in the static initializer, when the class is first used. After
 * that, getContents hands out that same map on every call. Keys follow three patterns:
 * daily-torronoN and reflectN-tasks or reflectN-no-tasks for N from 1 to 7, and weekly-insightsN
 * for N from 1 to 3. For example, "reflect4-tasks" yields the title reflect_4_notification_title,
 * the body reflect_4_notification_with_task and the link EveningReflection. All seven daily
 * entries share the title common_torrono and differ only in body. No entry uses CreateGoal or
 * AgendaTab.
 */
package com.torrono.app.notification.common;

import az.n0_2;

import com.torrono.app.R;

import java.util.Map;

/**
 * The class is abstract and has only static members, so it cannot be created directly. Its sole
 * role is to own CONTENTS. A new content id needs both a unique key here and matching string
 * resources.
 */
public abstract class NotificationContentMap {
    // Notification texts and targets, keyed by content id.
    private static final Map<String, NotificationContentEntry> CONTENTS;

    /**
     * The map is returned as a raw Map, so callers get untyped values and must cast each one to
     * NotificationContentEntry themselves. Every call returns the single instance built in the
     * static block, not a copy. An id missing from the table has no entry, so a caller looking up
     * an id chosen elsewhere must handle that case.
     */
    public static final Map getContents() {
        return CONTENTS;
    }

    static {
        // There are 24 entries: seven daily, seven reflections without tasks, seven reflections
        // with tasks and three weekly insights. The -tasks and -no-tasks variants with the same
        // number share a title resource and differ only in body. The link decides where a tap
        // leads through NotificationLinkRouter. DailyTorrono opens Splash, EveningReflection opens
        // Welcome, and WeeklyInsights opens a report for the current week.
        CONTENTS = n0_2.l(
                zy.s_2.a("daily-torrono1", new NotificationContentEntry(R.string.common_torrono, R.string.torrono_notification_1, NotificationLink.DailyTorrono)),
                zy.s_2.a("daily-torrono2", new NotificationContentEntry(R.string.common_torrono, R.string.torrono_notification_2, NotificationLink.DailyTorrono)),
                zy.s_2.a("daily-torrono3", new NotificationContentEntry(R.string.common_torrono, R.string.torrono_notification_3, NotificationLink.DailyTorrono)),
                zy.s_2.a("daily-torrono4", new NotificationContentEntry(R.string.common_torrono, R.string.torrono_notification_4, NotificationLink.DailyTorrono)),
                zy.s_2.a("daily-torrono5", new NotificationContentEntry(R.string.common_torrono, R.string.torrono_notification_5, NotificationLink.DailyTorrono)),
                zy.s_2.a("daily-torrono6", new NotificationContentEntry(R.string.common_torrono, R.string.torrono_notification_6, NotificationLink.DailyTorrono)),
                zy.s_2.a("daily-torrono7", new NotificationContentEntry(R.string.common_torrono, R.string.torrono_notification_7, NotificationLink.DailyTorrono)),
                zy.s_2.a("reflect1-no-tasks", new NotificationContentEntry(R.string.reflect_1_notification_title, R.string.reflect_1_notification_without_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect2-no-tasks", new NotificationContentEntry(R.string.reflect_2_notification_title, R.string.reflect_2_notification_without_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect3-no-tasks", new NotificationContentEntry(R.string.reflect_3_notification_title, R.string.reflect_3_notification_without_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect4-no-tasks", new NotificationContentEntry(R.string.reflect_4_notification_title, R.string.reflect_4_notification_without_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect5-no-tasks", new NotificationContentEntry(R.string.reflect_5_notification_title, R.string.reflect_5_notification_without_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect6-no-tasks", new NotificationContentEntry(R.string.reflect_6_notification_title, R.string.reflect_6_notification_without_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect7-no-tasks", new NotificationContentEntry(R.string.reflect_7_notification_title, R.string.reflect_7_notification_without_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect1-tasks", new NotificationContentEntry(R.string.reflect_1_notification_title, R.string.reflect_1_notification_with_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect2-tasks", new NotificationContentEntry(R.string.reflect_2_notification_title, R.string.reflect_2_notification_with_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect3-tasks", new NotificationContentEntry(R.string.reflect_3_notification_title, R.string.reflect_3_notification_with_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect4-tasks", new NotificationContentEntry(R.string.reflect_4_notification_title, R.string.reflect_4_notification_with_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect5-tasks", new NotificationContentEntry(R.string.reflect_5_notification_title, R.string.reflect_5_notification_with_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect6-tasks", new NotificationContentEntry(R.string.reflect_6_notification_title, R.string.reflect_6_notification_with_task, NotificationLink.EveningReflection)),
                zy.s_2.a("reflect7-tasks", new NotificationContentEntry(R.string.reflect_7_notification_title, R.string.reflect_7_notification_with_task, NotificationLink.EveningReflection)),
                zy.s_2.a("weekly-insights1", new NotificationContentEntry(R.string.weekly_insight_notification_title_1, R.string.weekly_insight_notification_body_1, NotificationLink.WeeklyInsights)),
                zy.s_2.a("weekly-insights2", new NotificationContentEntry(R.string.weekly_insight_notification_title_2, R.string.weekly_insight_notification_body_2, NotificationLink.WeeklyInsights)),
                zy.s_2.a("weekly-insights3", new NotificationContentEntry(R.string.weekly_insight_notification_title_3, R.string.weekly_insight_notification_body_3, NotificationLink.WeeklyInsights))
        );
    }
}
