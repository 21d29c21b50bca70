/*
 * Maps each Tab to the SharedPreferences key for its onboarding flag. OnboardingStorage uses these
 * keys for every read and write, so renaming a key orphans the value already stored under it.
 */
package app.onboarding3;

import app.home2.Tab;
import kotlin.NoWhenBranchMatchedException;

public abstract class OnboardingTabKeys {

    public static final String keyFor(Tab tab) {
        return buildKey(tab);
    }

    private static String buildKey(Tab tab) {
        String key;

        // A null tab throws NullPointerException at the switch, and a Tab constant with no case
        // reaches default and throws. For example, JOURNAL gives onboarding_home_tab_journal.
        switch (tab) {
            case ME:
                key = "onboarding_home_tab_me";
                break;
            case AGENDA:
                key = "onboarding_home_tab_agenda";
                break;
            case GOALS:
                key = "onboarding_home_tab_goals";
                break;
            case JOURNAL:
                key = "onboarding_home_tab_journal";
                break;
            case RESOURCES:
                key = "onboarding_home_tab_resources";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return key;
    }
}
