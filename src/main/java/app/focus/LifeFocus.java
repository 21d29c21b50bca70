package app.focus;

import java.util.List;

/**
 * Absent from the tree: the user's chosen focus areas of the life wheel (GoalKind values), as
 * the content ordering reads them (ContentStateCombiner).
 */
public final class LifeFocus {
    private final List focusAreas;

    public LifeFocus(List focusAreas) {
        this.focusAreas = focusAreas;
    }

    public final List getFocusAreas() {
        return this.focusAreas;
    }
}
