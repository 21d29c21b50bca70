// Stand-in for the string-matching library the search ranker calls under the short name w20.a_2
// (not identifiable, not served): similarity scores from 0 to 100 for two lower-cased strings.
// a: the whole strings compared (Levenshtein ratio); b: the query compared with the start of the
// text of the same length, so a text that begins with the query scores 100.
package w20;

public final class a_2 {
    private a_2() {
    }

    public static int a(String text, String query) {
        int longest = Math.max(text.length(), query.length());
        if (longest == 0) {
            return 100;
        }
        return Math.round(100f * (longest - distance(text, query)) / longest);
    }

    public static int b(String text, String query) {
        return a(text.substring(0, Math.min(text.length(), query.length())), query);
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
