/*
 * Content item whose payload is an HTML string stored beside the inherited id; the constructor
 * checks both arguments as not-null parameters.
 */
package com.torrono.app.content.domain.model;

import nz.Intrinsics;

public final class HtmlContent extends ContentItem {
   private final String html;

   public HtmlContent(String id, String html) {
      super(id);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(html, "html");
      this.html = html;
   }

   public final String getHtml() {
      return this.html;
   }
}
