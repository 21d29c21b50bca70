/*
 * Content item that also reports a subtitle and whether it can be selected; Defaults gives
 * implementers a child list that is always empty.
 */
package app.goal.ui;

import collections.CollectionsKt;

import java.util.List;

import app.quote.ContentItem;

public interface ContentGroupItem extends ContentItem
{
    boolean isSelectable();

    @Override
    String getTitle();

    String getSubtitle();

    abstract class Defaults
    {
        public static List getChildren(ContentGroupItem $this)
        {
            return CollectionsKt.emptyList();
        }
    }

}
