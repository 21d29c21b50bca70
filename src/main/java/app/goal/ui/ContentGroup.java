/*
 * Immutable value holding a group's int title, icon and color plus a non-null content list.
 * Equality, hashing and toString cover all four fields, so two groups built from equal values and
 * equal lists can stand in for each other as map keys or list entries. copy builds a fresh group
 * from explicit values, while copy$default lets a caller replace only some fields by passing a
 * bitmask of the fields to keep.
 */
package app.goal.ui;

import java.util.List;

import jvm.Intrinsics;

public final class ContentGroup
{
    private final int title;
    private final int icon;
    private final int color;
    /**
     * Checked non-null in the constructor and in copy; the list is stored by reference, so
     * equality and hashing follow its current contents.
     */
    private final List content;

    public ContentGroup(int title, int icon, int color, List content)
    {
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.content = content;
    }

    public final int getTitle()
    {
        return this.title;
    }

    public final int getIcon()
    {
        return this.icon;
    }

    public final int getColor()
    {
        return this.color;
    }

    public final List getContent()
    {
        return this.content;
    }

    /**
     * Each set mask bit swaps the matching argument for this group's value: 1 title, 2 icon, 4
     * color, 8 content. For example, mask 6 keeps the group's icon and color and takes the passed
     * title and content.
     */
    public static ContentGroup copy$default(ContentGroup group, int title, int icon, int color, List content, int mask, Object marker)
    {
        if ((mask & 1) != 0)
        {
            title = group.title;
        }

        if ((mask & 2) != 0)
        {
            icon = group.icon;
        }

        if ((mask & 4) != 0)
        {
            color = group.color;
        }

        if ((mask & 8) != 0)
        {
            content = group.content;
        }

        return group.copy(title, icon, color, content);
    }

    public final ContentGroup copy(int title, int icon, int color, List content)
    {
        Intrinsics.checkNotNullParameter(content, "content");
        return new ContentGroup(title, icon, color, content);
    }

    public String toString()
    {
        return "ContentGroup(title=" + this.title + ", icon=" + this.icon + ", color=" + this.color + ", content=" + this.content + ')';
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so swapping two equal-typed field
     * values changes the result.
     */
    public int hashCode()
    {
        int value = this.title;
        int result = Integer.hashCode(value);
        value = this.icon;
        result = result * 31 + Integer.hashCode(value);
        value = this.color;
        result = result * 31 + Integer.hashCode(value);
        result = result * 31 + this.content.hashCode();
        return result;
    }

    public boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof ContentGroup)
            {
                ContentGroup group = (ContentGroup) other;
                if (this.title == group.title)
                {
                    if (this.icon == group.icon)
                    {
                        if (this.color == group.color)
                        {
                            if (Intrinsics.areEqual(this.content, group.content))
                            {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        }
        else
        {
            return true;
        }
    }
}
