package app.routing;

import java.util.Map;

/**
 * The values a path took at a pattern's $[name] placeholders.
 */
public final class PathMatch {
    private final Map<String, String> values;

    PathMatch(Map<String, String> values) {
        this.values = values;
    }

    // Null for a name the pattern does not hold.
    public final String get(String name) {
        return values.get(name);
    }
}
