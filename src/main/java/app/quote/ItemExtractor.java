/*
 * Function that maps an (item, score) pair back to its ContentItem, the first element, so the
 * ranked result from ContentSearchRanker holds items without their scores.
 */
package app.quote;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

final class ItemExtractor extends Lambda implements Function1
{
    public static final ItemExtractor instance = new ItemExtractor();

    ItemExtractor()
    {
        super(1);
    }

    public final ContentItem extractItem(Pair it)
    {
        p_2.g(it, "it");
        return (ContentItem) it.getFirst();
    }

    @Override
    public Object invoke(Object pair)
    {
        return extractItem((Pair) pair);
    }
}
