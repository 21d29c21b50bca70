/*
 * Holds two fixed long identifiers, 100 and 101, and returns them through static getters.
 */
package app.constants;

public abstract class Ids {
    private static final long BASE_ID = 100L;
    private static final long NEXT_ID = 101L;

    public static final long getBaseId() {
        return BASE_ID;
    }

    public static final long getNextId() {
        return NEXT_ID;
    }
}
