/*
 * A Provider that assembles a new ContentLinkRouter on each get call from a
 * BoostContentLinkUseCase provider and a CourseContentLinkUseCase provider, in that order. create
 * and newInstance are static shortcuts.
 */
package app.goal4;

import javax.inject.Provider;

public final class ContentLinkRouterFactory implements Provider {
   private final Provider firstProvider;
   private final Provider secondProvider;

   public ContentLinkRouterFactory(Provider firstProvider, Provider secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static ContentLinkRouterFactory create(Provider firstProvider, Provider secondProvider) {
      return new ContentLinkRouterFactory(firstProvider, secondProvider);
   }

   public static ContentLinkRouter newInstance(BoostContentLinkUseCase boostLinkUseCase, CourseContentLinkUseCase courseLinkUseCase) {
      return new ContentLinkRouter(boostLinkUseCase, courseLinkUseCase);
   }

   @Override
   public ContentLinkRouter get() {
      // The first provider must yield the boost use case and the second the course use case;
      // otherwise these casts throw.
      return newInstance((BoostContentLinkUseCase)this.firstProvider.get(), (CourseContentLinkUseCase)this.secondProvider.get());
   }
}
