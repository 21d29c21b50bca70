/*
 * Predicate over (item, score) pairs that ContentSearchRanker.search hands to its result chain; a
 * pair passes when its tertiary or secondary score reaches 90.
 */
package app.quote;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

final class HighScoreFilter extends Lambda implements Function1 {
    public static final HighScoreFilter instance = new HighScoreFilter();

    HighScoreFilter() {
        super(1);
    }

    public final Boolean isHighScore(Pair it) {
        p_2.g(it, "it");
        // The threshold is inclusive and either score is enough: a secondary score of exactly 90
        // passes even with a tertiary score of 0.
        return ((ContentScore) it.getSecond()).getTertiaryScore() >= 90
                || ((ContentScore) it.getSecond()).getSecondaryScore() >= 90;
    }

    @Override
    public Object invoke(Object pair) {
        return this.isHighScore((Pair) pair);
    }
}
