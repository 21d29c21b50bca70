/*
 * Immutable description of one flow route: its navigation route name, how many consecutive steps
 * it covers, two display flags, a title and the composable builder that draws it.
 */
package onboarding.flow;

public final class FlowRoute {
   private final String route;
   /**
    * Step count the route covers in FlowKt's index math; a value below 1 makes the page offset
    * clamp fail.
    */
   private final int weight;
   private final boolean fullScreen;
   private final boolean visible;
   private final String title;
   /**
    * Called by FlowKt with a PageOffset, the composer and an int of changed flags.
    */
   private final kotlin.jvm.functions.Function3 builder;

   public FlowRoute(String route, int weight, boolean fullScreen, boolean visible, String title, kotlin.jvm.functions.Function3 builder) {
      nz.p_2.g(route, "route");
      nz.p_2.g(builder, "builder");
      this.route = route;
      this.weight = weight;
      this.fullScreen = fullScreen;
      this.visible = visible;
      this.title = title;
      this.builder = builder;
   }

   public final kotlin.jvm.functions.Function3 getBuilder() {
      return this.builder;
   }

   public final int getWeight() {
      return this.weight;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getRoute() {
      return this.route;
   }

   public final boolean isFullScreen() {
      return this.fullScreen;
   }

   public final boolean isVisible() {
      return this.visible;
   }
}
