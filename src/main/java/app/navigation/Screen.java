package app.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Lists the app's screens: onboarding, mood and life assessments and statistics, paywall, courses
 * and lessons, goals, day planner, settings, PIN lock, weekly insights, the five home tabs, an
 * invitation prompt and web content.
 */
public enum Screen {
    ONBOARDING_PREMIUM_INFO,

    CREATE_MOOD_ASSESSMENT,

    MOOD_STATISTICS,

    CREATE_LIFE_ASSESSMENT,

    WHEEL_FOCUS_SELECTOR,

    LIFE_STATISTICS,

    PAYWALL,

    COURSE_CATEGORY,

    COURSE,

    LESSON,

    BOOST,
    GOAL_GALLERY,

    GOAL_DETAILS,

    GOAL_TASK_DETAILS,

    GOAL_JOURNEY_ENTRY_DETAILS,

    GOAL_TEMPLATE,

    DAY_PLANNER,
    ACCOUNT_SETTINGS,
    NOTIFICATION_SETTINGS,

    PIN_CODE_LOCKSCREEN,
    PIN_CODE_CONFIG,

    WEEKLY_INSIGHTS,
    HOME_TAB_ME,
    HOME_TAB_AGENDA,
    HOME_TAB_GOALS,
    HOME_TAB_RESOURCES,
    HOME_TAB_JOURNAL,


    FULLSCREEN_INVITATION_PROMPT,


    WEB_CONTENT

    ;

    /**
     * Holds the constants as Kotlin EnumEntries, built once from values() when the class is
     * initialized.
     */
    private static final EnumEntries<Screen> ENTRIES = EnumEntriesKt.enumEntries(values());
}
