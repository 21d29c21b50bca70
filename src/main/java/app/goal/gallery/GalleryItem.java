/*
 * Immutable value object for one goal template in the gallery. It exposes the ContentGroupItem
 * view of its data, and two items are equal when all five fields match.
 */
package app.goal.gallery;

import app.goal.ui.ContentGroupItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * All four strings are checked for null in the constructor, so later field reads never see null.
 */
public final class GalleryItem implements ContentGroupItem {
   private final String id;
   private final String languageId;
   private final String title;
   private final String imageUrl;
   private final boolean isLocked;

   public GalleryItem(String id, String languageId, String title, String imageUrl, boolean isLocked) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      this.id = id;
      this.languageId = languageId;
      this.title = title;
      this.imageUrl = imageUrl;
      this.isLocked = isLocked;
   }

   @Override
   public List getKeywords() {
      // Keywords come from the interface's default children for this item; no keyword data is held
      // here.
      return ContentGroupItem.Defaults.getChildren(this);
   }

   public final String getId() {
      return this.id;
   }

   public final String getLanguageId() {
      return this.languageId;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public String getSubtitle() {
      // The subtitle slot carries the image URL, which may be an empty string when a template has
      // no image.
      return this.imageUrl;
   }

   @Override
   public boolean isSelectable() {
      // Returns the locked flag. LockedLastComparator sorts on this value.
      return this.isLocked;
   }

   @Override
   public String toString() {
      return "GoalGalleryItem(id=" + this.id + ", languageId=" + this.languageId + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", isLocked=" + this.isLocked + ')';
   }

   @Override
   public int hashCode() {
      // Uses the usual 31-multiplier fold over the fields in declaration order, so the result
      // agrees with equals.
      return (((this.id.hashCode() * 31 + this.languageId.hashCode()) * 31 + this.title.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + Boolean.hashCode(this.isLocked);
   }

   @Override
   public boolean equals(Object o) {
      // Compares the fields one by one and returns false at the first field that differs.
      if (this == o) {
         return true;
      } else if (!(o instanceof GalleryItem)) {
         return false;
      } else {
         GalleryItem other = (GalleryItem) o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.languageId, other.languageId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
         } else {
            return this.isLocked == other.isLocked;
         }
      }
   }
}
