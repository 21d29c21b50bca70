package app.quote;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import zy.m_2;

final class HighScoreFilter extends r_2 implements l_2 {
    public static final HighScoreFilter instance = new HighScoreFilter();

    HighScoreFilter() {
        super(1);
    }

    /**
     * A pair passes when its secondary or its tertiary score reaches 90. The primary score plays
     * no part.
     */
    public final Boolean isHighScore(m_2 it) {
        p_2.g(it, "it");
        return ((ContentScore) it.d()).getTertiaryScore() >= 90
                || ((ContentScore) it.d()).getSecondaryScore() >= 90;
    }

    @Override
    public Object invoke(Object pair) {
        return this.isHighScore((m_2) pair);
    }
}
