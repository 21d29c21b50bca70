/*
 * Immutable value pairing an integer rating with a comment that may be null; equality and hashing
 * cover both fields, and toString prints them.
 */
package com.torrono.app.content.domain.model;

import nz.Intrinsics;

public final class ContentFeedback {
   private final int rating;
   private final String comment;

   public ContentFeedback(int rating, String comment) {
      this.rating = rating;
      this.comment = comment;
   }

   public final String getComment() {
      return this.comment;
   }

   public final int getRating() {
      return this.rating;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ContentFeedback)) {
         return false;
      }
      ContentFeedback other = (ContentFeedback)o;
      if (this.rating != other.rating) {
         return false;
      }
      if (!Intrinsics.areEqual(this.comment, other.comment)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // The hash is rating times 31 plus the comment's hash, or plus 0 when comment is null, so
      // rating 2 with a null comment gives 62; feedback that is equal under equals always hashes
      // the same.
      int result = this.rating * 31;
      String comment = this.comment;
      return result + (comment == null ? 0 : comment.hashCode());
   }

   public String toString() {
      return "ContentFeedback(rating=" + this.rating + ", comment=" + this.comment + ")";
   }
}
