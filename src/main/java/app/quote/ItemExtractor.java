package app.quote;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import zy.m_2;

final class ItemExtractor extends r_2 implements l_2
{
    public static final ItemExtractor instance = new ItemExtractor();

    ItemExtractor()
    {
        super(1);
    }

    /**
     * Recovers the ContentItem that search stored in each scored pair.
     */
    public final ContentItem extractItem(m_2 it)
    {
        p_2.g(it, "it");
        return (ContentItem) it.c();
    }

    @Override
    public Object invoke(Object pair)
    {
        return extractItem((m_2) pair);
    }
}
