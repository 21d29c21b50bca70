/*
 * Names the six content sections: courses, boosts, wheels, content tags, mood tags and goal
 * templates.
 */
package app.common;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

public enum ContentSection {
    COURSES,
    BOOSTS,
    WHEELS,
    CONTENT_TAGS,
    MOOD_TAGS,
    GOAL_TEMPLATES;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());
}
