/*
 * Names the five places a notification tap can lead; NotificationLinkRouter turns each one into a
 * LaunchRoute.
 */
package com.torrono.app.notification.common;

public enum NotificationLink {
    DailyTorrono,
    EveningReflection,
    CreateGoal,
    AgendaTab,
    WeeklyInsights;

    private static final kotlin.enums.EnumEntries ENTRIES = gz.b_2.a(values());
}
