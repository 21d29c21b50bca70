/*
 * Immutable zero-based position of the current step within a route's own run of steps.
 */
package onboarding.flow;

public final class PageOffset {
   private final int offset;

   public PageOffset(int offset) {
      super();
      this.offset = offset;
   }

   public final int getOffset() {
      return this.offset;
   }
}
