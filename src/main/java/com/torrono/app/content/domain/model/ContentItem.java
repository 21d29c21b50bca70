/*
 * Abstract base holding the fixed id that every content subtype shares; the id is checked as a
 * not-null parameter at construction.
 */
package com.torrono.app.content.domain.model;

import nz.Intrinsics;

public abstract class ContentItem {
   private final String id;

   public ContentItem(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
   }

   public final String getId() {
      return this.id;
   }
}
