/*
 * Orders GalleryItems by isSelectable, so false sorts before true and unlocked items come first.
 */
package app.goal.gallery;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LockedLastComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((GalleryItem) a).isSelectable(), ((GalleryItem) b).isSelectable());
    }
}
