package app.auth.ui;

/**
 * Result of email validation.
 */
public enum EmailValidationResult {

    /**
     * Email is valid.
     */
    VALID,

    /**
     * Email is empty.
     */
    ERROR_EMPTY,

    /**
     * Email format is invalid.
     */
    ERROR_INVALID;

    /**
     * Built from values(), so it follows declaration order, and reordering the constants reorders
     * it.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = gz.b_2.a(values());
}
