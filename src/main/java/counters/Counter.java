package counters;

/**
 * How many people took part, as the template's counter node holds it.
 */
public final class Counter {
    private final int count;

    public Counter(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }
}
