/*
 * Immutable pair of a Reference link and the ListItem model it goes with, whose equality, hash and
 * text all come from both fields.
 */
package app.goal5;

import goal.Reference;

import nz.Intrinsics;

public final class ContentLinkWrapper {
    private final Reference link;
    private final ListItem model;

    public ContentLinkWrapper(Reference reference, ListItem listItem) {
        Intrinsics.g(reference, "link");
        Intrinsics.g(listItem, "model");
        this.link = reference;
        this.model = listItem;
    }

    public final Reference getLink() {
        return this.link;
    }

    public final ListItem getModel() {
        return this.model;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof ContentLinkWrapper)) {
                return false;
            } else {
                ContentLinkWrapper contentLinkWrapper = (ContentLinkWrapper)object;
                // Returns false as soon as the links differ, so the models are compared only when
                // the links match.
                if (!Intrinsics.b(this.link, contentLinkWrapper.link)) {
                    return false;
                } else {
                    return Intrinsics.b(this.model, contentLinkWrapper.model);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the usual multiplier 31; for example, a link hash of
        // 2 and a model hash of 5 give 2*31+5 = 67.
        return this.link.hashCode() * 31 + this.model.hashCode();
    }

    @Override
    public String toString() {
        return "ContentLinkWrapper(link=" + this.link + ", model=" + this.model + ")";
    }
}
