package app.routing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Matches a path against a pattern segment by segment: literal segments must be equal, a $[name]
 * segment takes any non-empty value under that name.
 */
public final class PathMatcher {
    private PathMatcher() {
    }

    // Null when the segment counts or a literal segment differ.
    public static PathMatch match(String pattern, String path, List<Character> separators) {
        List<String> patternParts = split(pattern, separators);
        List<String> pathParts = split(path, separators);
        if (patternParts.size() != pathParts.size()) {
            return null;
        }
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < patternParts.size(); i++) {
            String expected = patternParts.get(i);
            String actual = pathParts.get(i);
            if (expected.startsWith("$[") && expected.endsWith("]")) {
                if (actual.isEmpty()) {
                    return null;
                }
                values.put(expected.substring(2, expected.length() - 1), actual);
            } else if (!expected.equals(actual)) {
                return null;
            }
        }
        return new PathMatch(values);
    }

    private static List<String> split(String text, List<Character> separators) {
        List<String> parts = new java.util.ArrayList<>();
        StringBuilder current = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (separators.contains(c)) {
                parts.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        parts.add(current.toString());
        return parts;
    }
}
