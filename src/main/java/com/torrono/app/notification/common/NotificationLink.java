package com.torrono.app.notification.common;

/**
 * Adding a constant requires a case in NotificationLinkRouter.routeFor, or routing it throws.
 */
public enum NotificationLink {
    DailyTorrono,
    EveningReflection,
    CreateGoal,
    AgendaTab,
    WeeklyInsights;

    private static final gz.a_2 ENTRIES = gz.b_2.a(values());
}
