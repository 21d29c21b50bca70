/*
 * Dagger Provider for GalleryViewModel. get() resolves the GalleryStreamBuilder and builds a new
 * ViewModel, which subscribes to the gallery stream straight away.
 */
package app.goal.gallery;

import javax.inject.Provider;

public final class GalleryViewModelFactory implements Provider {
  private final Provider contentGroupsStreamProvider;

  public GalleryViewModelFactory(Provider contentGroupsStreamProvider) {
    this.contentGroupsStreamProvider = contentGroupsStreamProvider;
  }

  @Override
  public GalleryViewModel get() {
    // The cast throws ClassCastException if the provider yields another type; each call creates a
    // separate ViewModel and subscription.
    return newInstance((GalleryStreamBuilder) contentGroupsStreamProvider.get());
  }

  public static GalleryViewModelFactory create(Provider contentGroupsStreamProvider) {
    return new GalleryViewModelFactory(contentGroupsStreamProvider);
  }

  public static GalleryViewModel newInstance(GalleryStreamBuilder contentGroupsStream) {
    return new GalleryViewModel(contentGroupsStream);
  }
}
