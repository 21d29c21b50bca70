/*
 * Analytics event named "view_page" that records which screen was shown. The Screen given to the
 * constructor is kept. Each time getParams is called, it is translated into a readable name,
 * returned as the single "screen_name" entry of a new HashMap. Every Screen constant listed in the
 * switch has a fixed name; any other value makes getParams throw instead of sending an empty or
 * guessed name.
 */
package app.analytics.events;

import java.util.HashMap;
import java.util.Map;

import app.events.Event;
import app.navigation.Screen;

import kotlin.NoWhenBranchMatchedException;

public final class ViewPageAction extends Event {

    /**
     * Set once in the constructor and read on every getParams call; a null value is not rejected
     * here but makes the switch below throw.
     */
    private final Screen screen;

    public ViewPageAction(Screen screen) {
        super("view_page");
        this.screen = screen;
    }

    @Override
    public Map getParams() {
        String screenName;
        // Switching on a null screen throws NullPointerException before any case is tried. Names
        // mostly title-case the constant, but some differ, e.g. HOME_TAB_ME becomes "Me Tab" and
        // PIN_CODE_CONFIG becomes "Pin Code Configuration", so a new entry cannot be derived
        // mechanically.
        switch(screen){
            case ONBOARDING_PREMIUM_INFO:
                screenName = "Onboarding Premium Info";
                break;
            case CREATE_MOOD_ASSESSMENT:
                screenName = "Create Mood Assessment";
                break;
            case MOOD_STATISTICS:
                screenName = "Mood Statistics";
                break;
            case CREATE_LIFE_ASSESSMENT:
                screenName = "Create Life Assessment";
                break;
            case WHEEL_FOCUS_SELECTOR:
                screenName = "Wheel Focus Selector";
                break;
            case LIFE_STATISTICS:
                screenName = "Life Statistics";
                break;
            case PAYWALL:
                screenName = "Paywall";
                break;
            case COURSE_CATEGORY:
                screenName = "Course Category";
                break;
            case COURSE:
                screenName = "Course";
                break;
            case LESSON:
                screenName = "Lesson";
                break;
            case BOOST:
                screenName = "Boost";
                break;
            case GOAL_GALLERY:
                screenName = "Goal Gallery";
                break;
            case GOAL_DETAILS:
                screenName = "Goal Details";
                break;
            case GOAL_JOURNEY_ENTRY_DETAILS:
                screenName = "Goal Journey Entry Details";
                break;
            case GOAL_TASK_DETAILS:
                screenName = "Goal Task Details";
                break;
            case GOAL_TEMPLATE:
                screenName = "Goal Template";
                break;
            case DAY_PLANNER:
                screenName = "Day Planner";
                break;
            case ACCOUNT_SETTINGS:
                screenName = "Account Settings";
                break;
            case NOTIFICATION_SETTINGS:
                screenName = "Notification Settings";
                break;
            case PIN_CODE_LOCKSCREEN:
                screenName = "Pin Code Lockscreen";
                break;
            case PIN_CODE_CONFIG:
                screenName = "Pin Code Configuration";
                break;
            case WEEKLY_INSIGHTS:
                screenName = "Weekly Insights";
                break;
            case HOME_TAB_ME:
                screenName = "Me Tab";
                break;
            case HOME_TAB_AGENDA:
                screenName = "Agenda Tab";
                break;
            case HOME_TAB_GOALS:
                screenName = "Goals Tab";
                break;
            case HOME_TAB_JOURNAL:
                screenName = "Journal Tab";
                break;
            case HOME_TAB_RESOURCES:
                screenName = "Resources Tab";
                break;
            case FULLSCREEN_INVITATION_PROMPT:
                screenName = "Fullscreen Invitation Prompt";
                break;
            case WEB_CONTENT:
                screenName = "Web Content";
                break;
            // Reached by any Screen constant without a case above, so adding a constant to Screen
            // without a name here makes getParams throw this Kotlin exception.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // A fresh map is built on each call, so for LESSON the result is {screen_name=Lesson} and
        // no map is shared between calls.
        final HashMap<String, String> params = new HashMap<>();
        params.put("screen_name", screenName);
        return params;
    }
}
