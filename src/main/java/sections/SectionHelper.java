package sections;

import com.xwray.groupie.Item;

/**
 * Marks a list row as a row of a settings section: InsetItemDecoration draws a divider under it.
 * The two insets replace the decoration's own start and end insets when they are above 0.
 */
public final class SectionHelper {
    public static final String EXTRA_DIVIDER_INSETS = "section_divider_insets";

    private SectionHelper() {
    }

    public static void configure(Item item, int startInset, int endInset) {
        item.getExtras().put(EXTRA_DIVIDER_INSETS, new int[]{startInset, endInset});
    }

    /**
     * The callers' form with default arguments: a set mask bit gives that inset its default, 0.
     */
    public static void configure$default(Item item, int startInset, int endInset, int mask, Object marker) {
        configure(item, (mask & 1) != 0 ? 0 : startInset, (mask & 2) != 0 ? 0 : endInset);
    }
}
