package app.journey;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import app.timeline.TimelineItem;

import zy.m_2;

final class ContentSelector extends r_2 implements l_2 {

    public static final ContentSelector INSTANCE = new ContentSelector();

    ContentSelector() {

        super(1);
    }

    /**
     * Returns the pair's TimelineItem. Any other content type throws ClassCastException.
     */
    public final TimelineItem toContent(m_2 it) {

        p_2.g(it, "it");

        return (TimelineItem)it.d();
    }

    @Override
    public Object invoke(Object p1) {

        return toContent((m_2)p1);
    }
}
