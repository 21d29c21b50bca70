package app.quote;

/**
 * The three scores search gives an item for a query: title prefix match, title fuzzy match and
 * best keyword match, in the order ContentSearchRanker compares them.
 */
public final class ContentScore {
    private final int primaryScore;
    private final int secondaryScore;
    private final int tertiaryScore;

    public ContentScore(int primaryScore, int secondaryScore, int tertiaryScore) {
        this.primaryScore = primaryScore;
        this.secondaryScore = secondaryScore;
        this.tertiaryScore = tertiaryScore;
    }

    public final int getPrimaryScore() {
        return this.primaryScore;
    }

    public final int getSecondaryScore() {
        return this.secondaryScore;
    }

    public final int getTertiaryScore() {
        return this.tertiaryScore;
    }
}
