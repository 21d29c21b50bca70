package app.settings;

/**
 * ENTRIES is built once from values() when the enum loads.
 */
public enum YesNo {
    YES,
    NO;

    private static final gz.a_2 ENTRIES = gz.b_2.a(values());
}
