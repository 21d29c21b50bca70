/*
 * Content item whose payload is one URL string beside the inherited id; ContentItemParceler writes
 * and reads it under the YOUTUBE type.
 */
package com.torrono.app.content.domain.model;

import nz.Intrinsics;

public final class YoutubeContent extends ContentItem {
   private final String url;

   public YoutubeContent(String id, String url) {
      super(id);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
   }

   public final String getUrl() {
      return this.url;
   }
}
