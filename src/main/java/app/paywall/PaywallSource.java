/*
 * Enumerates the places in the app a paywall can be opened from and gives each one a fixed
 * snake_case name for analytics. The view, tap and close paywall events send this name under their
 * source key. Renaming a string here therefore changes what analytics receives, while renaming a
 * constant does not.
 */
package app.paywall;

import kotlin.enums.EnumEntries;
import gz.b_2;

import kotlin.NoWhenBranchMatchedException;

public enum PaywallSource {
    MOOD_STATISTICS,
    DEEP_LINK,
    SETTINGS,
    COURSE,
    COURSE_CATEGORY,
    BOOST,
    BOTTOM_BAR_TAB,
    PIN_CODE_SETTING,
    EXPORT_DATA_SETTING,
    GOAL_TEMPLATE,
    DAY_PLAN,
    ONBOARDING,
    ME_TAB,
    RESOURCES_TAB,
    WEEKLY_INSIGHTS,
    AUDIO_CONTENT,
    GOAL_LIMIT,
    GOALS_TAB,
    JOURNAL_DATE_SELECTION,
    APP_LAUNCH,
    DAILY_SESSION,
    DAILY_SESSION_END,
    UNKNOWN;

    private static final EnumEntries entries = b_2.a(values());

    /**
     * Each name is its constant lowercased; for example, DAILY_SESSION_END maps to
     * daily_session_end. The switch spells every name out rather than deriving it from name().
     */
    public final String getAnalyticsName() {
        String name;
        // Every constant has its own case. The default branch is reached only for a constant added
        // without a matching case, and the call then throws NoWhenBranchMatchedException instead
        // of returning null.
        switch (this) {
            case MOOD_STATISTICS:
                name = "mood_statistics";
                break;
            case DEEP_LINK:
                name = "deep_link";
                break;
            case SETTINGS:
                name = "settings";
                break;
            case COURSE:
                name = "course";
                break;
            case COURSE_CATEGORY:
                name = "course_category";
                break;
            case BOOST:
                name = "boost";
                break;
            case BOTTOM_BAR_TAB:
                name = "bottom_bar_tab";
                break;
            case PIN_CODE_SETTING:
                name = "pin_code_setting";
                break;
            case EXPORT_DATA_SETTING:
                name = "export_data_setting";
                break;
            case GOAL_TEMPLATE:
                name = "goal_template";
                break;
            case DAY_PLAN:
                name = "day_plan";
                break;
            case ONBOARDING:
                name = "onboarding";
                break;
            case ME_TAB:
                name = "me_tab";
                break;
            case RESOURCES_TAB:
                name = "resources_tab";
                break;
            case WEEKLY_INSIGHTS:
                name = "weekly_insights";
                break;
            case AUDIO_CONTENT:
                name = "audio_content";
                break;
            case GOAL_LIMIT:
                name = "goal_limit";
                break;
            case GOALS_TAB:
                name = "goals_tab";
                break;
            case JOURNAL_DATE_SELECTION:
                name = "journal_date_selection";
                break;
            case APP_LAUNCH:
                name = "app_launch";
                break;
            case DAILY_SESSION:
                name = "daily_session";
                break;
            case DAILY_SESSION_END:
                name = "daily_session_end";
                break;
            // UNKNOWN also has its own name, so an event whose source is UNKNOWN still reports a
            // value.
            case UNKNOWN:
                name = "unknown";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return name;
    }
}
