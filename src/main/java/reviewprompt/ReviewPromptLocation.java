package reviewprompt;

import kotlin.NoWhenBranchMatchedException;

/**
 * Screens from which a user can be prompted to review the app.
 */
public enum ReviewPromptLocation {
    SETTINGS;

    public final String key() {
        switch (this) {
            case SETTINGS:
                return "settings";
        }
        // Reached only if a constant is added without a matching case above.
        throw new NoWhenBranchMatchedException();
    }
}
