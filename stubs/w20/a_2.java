// Stand-in for the string-matching library the search ranker calls under the short name w20.a_2
// (not identifiable, not served): similarity scores from 0 to 100 for two lower-cased strings.
// a: the shorter string against the best-matching stretch of the longer one of the same length,
// so a title that contains the query scores 100; b: the whole strings compared. Both on the
// Levenshtein distance.
package w20;

public final class a_2 {
    private a_2() {
    }

    public static int a(String text, String query) {
        String shorter = text.length() < query.length() ? text : query;
        String longer = shorter == text ? query : text;
        int best = b(longer.substring(0, shorter.length()), shorter);
        for (int start = 1; start + shorter.length() <= longer.length(); start++) {
            best = Math.max(best, b(longer.substring(start, start + shorter.length()), shorter));
        }
        return best;
    }

    public static int b(String text, String query) {
        int longest = Math.max(text.length(), query.length());
        if (longest == 0) {
            return 100;
        }
        return Math.round(100f * (longest - distance(text, query)) / longest);
    }

    private static int distance(String s, String t) {
        int[] previous = new int[t.length() + 1];
        int[] current = new int[t.length() + 1];
        for (int j = 0; j <= t.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= s.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= t.length(); j++) {
                int cost = s.charAt(i - 1) == t.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[t.length()];
    }
}
