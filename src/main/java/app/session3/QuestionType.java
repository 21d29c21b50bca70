/*
 * Question kinds, each paired with the lowercase snake_case string that getValue returns. entries
 * is built once from values() through b_2.a.
 */
package app.session3;

import kotlin.enums.EnumEntries;
import gz.b_2;

public enum QuestionType {

    MOOD_RATING("mood_rating"),
    GRID_PICKER("grid_picker"),
    FREE_TEXT_INPUT("free_text_input"),
    MULTIPLE_CHOICE("multiple_choice"),
    SINGLE_CHOICE("single_choice"),
    VIDEO("video"),
    CREATE_LIFE_ASSESSMENT("create_life_assessment"),
    NOTIFICATION_SETTINGS("notification_settings");

    private static final EnumEntries entries = b_2.a(values());
    private final String value;

    QuestionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
