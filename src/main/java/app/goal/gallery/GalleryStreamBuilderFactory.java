/*
 * Dagger Provider that builds a GalleryStreamBuilder from three Observable providers. get()
 * resolves each one and passes them to newInstance, which calls the constructor.
 */
package app.goal.gallery;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Provider;

public final class GalleryStreamBuilderFactory implements Provider {
  private final Provider userRoleProvider;

  private final Provider obneVanProvider;

  private final Provider lifeFocusProvider;

  public GalleryStreamBuilderFactory(Provider userRoleProvider, Provider obneVanProvider,
      Provider lifeFocusProvider) {
    this.userRoleProvider = userRoleProvider;
    this.obneVanProvider = obneVanProvider;
    this.lifeFocusProvider = lifeFocusProvider;
  }

  @Override
  public GalleryStreamBuilder get() {
    // The providers are resolved in the order user role, template stream, focus stream. Each cast
    // throws ClassCastException if a provider yields something other than an Observable, and a new
    // builder comes from each call.
    return newInstance((Observable) userRoleProvider.get(), (Observable) obneVanProvider.get(),
        (Observable) lifeFocusProvider.get());
  }

  public static GalleryStreamBuilderFactory create(Provider userRoleProvider,
      Provider obneVanProvider, Provider lifeFocusProvider) {
    return new GalleryStreamBuilderFactory(userRoleProvider, obneVanProvider, lifeFocusProvider);
  }

  /**
   * The constructor rejects null for any of the three streams.
   */
  public static GalleryStreamBuilder newInstance(Observable userRoleStream,
      Observable obneVanStream, Observable lifeFocusStream) {
    return new GalleryStreamBuilder(userRoleStream, obneVanStream, lifeFocusStream);
  }
}
