/*
 * Wraps the enrollment stream of a ContentStateSource in a StreamMonitor, built once at
 * construction.
 */
package app.enrollment;

import app.billing2.StreamMonitor;

public final class ContentStateStream extends StreamMonitor {
   public ContentStateStream(ContentStateSource streamBuilder) {
      super(streamBuilder.observeContent(), false);
   }
}
