/*
 * Pairs a Style with a string key. Both are set only in the constructor and read through getters.
 */
package app.text2;

public class StyledEntry {
    private Style style;
    private String key;

    public StyledEntry(Style _style, String _key) {
        this.style = _style;
        this.key = _key;
    }

    public Style getStyle() {
        return style;
    }

    public String getKey() {
        return key;
    }
}
