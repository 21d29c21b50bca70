/*
 * Immutable quote text with its author; equals treats two quotes as the same only when both body
 * and author match, and hashCode combines the same two fields so equal quotes hash alike.
 */
package app.quote;

import nz.p_2;

public final class Quote
{
    private final String body;
    private final String author;

    public Quote(String body, String author)
    {
        p_2.g(body, "body");
        p_2.g(author, "author");
        this.body = body;
        this.author = author;
    }

    public final String getAuthor()
    {
        return this.author;
    }

    public final String getBody()
    {
        return this.body;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        if(!(obj instanceof Quote))
        {
            return false;
        }

        Quote that = (Quote) obj;
        if (!p_2.b(body, that.body))
        {
            return false;
        }
        if (!p_2.b(author, that.author))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Body first, then author, mirroring the order equals checks them: 31 * body hash + author
        // hash, so swapping the two strings usually changes the hash.
        int result = body.hashCode();
        result = 31 * result + author.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return "Quote(body=" + this.body + ", author=" + this.author + ')';
    }
}
