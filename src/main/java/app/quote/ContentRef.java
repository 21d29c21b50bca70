/*
 * Value object naming a piece of content by id and language id; equals compares both fields and
 * hashCode mixes the same two, so refs with the same pair act as one key in sets and maps.
 */
package app.quote;

import nz.p_2;

public final class ContentRef
{
    private final String id;
    private final String languageId;

    public ContentRef(String id, String languageId)
    {
        p_2.g(id, "id");
        p_2.g(languageId, "languageId");
        this.id = id;
        this.languageId = languageId;
    }

    public final String getId()
    {
        return this.id;
    }

    public final String getLanguageId()
    {
        return this.languageId;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        if(!(obj instanceof ContentRef))
        {
            return false;
        }

        ContentRef that = (ContentRef) obj;
        if (!p_2.b(id, that.id))
        {
            return false;
        }
        if (!p_2.b(languageId, that.languageId))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Follows equals field by field as 31 * id hash + languageId hash, so refs ("a", "b") and
        // ("b", "a") usually hash differently.
        int result = id.hashCode();
        result = 31 * result + languageId.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return "ContentRef(id=" + this.id + ", languageId=" + this.languageId + ')';
    }
}
