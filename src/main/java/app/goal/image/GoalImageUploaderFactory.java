/*
 * Builds GoalImageUploader instances from five raw Providers. create only wraps the providers. get
 * pulls one value from each, casts it to the expected type and hands them to provideInstance,
 * which calls the constructor. provideInstance can also be called directly with ready
 * dependencies.
 */
package app.goal.image;

import app.auth.OrganizationMembershipChecker;

import app.goals.GoalRepository;

import app.jobs.JobQueue;

import app.images.ImageCache;
import hp.ImageRepository;

import javax.inject.Provider;

public final class GoalImageUploaderFactory implements Provider {
  /**
   * The raw Provider fields are untyped, so their values are type-checked only by the casts in
   * get.
   */
  private final Provider imageRepositoryProvider;

  private final Provider goalRepositoryProvider;

  private final Provider jobRepositoryProvider;

  private final Provider checkTokenClaimTaskProvider;

  private final Provider localImageCacheProvider;

  public GoalImageUploaderFactory(Provider imageRepositoryProvider,
      Provider goalRepositoryProvider, Provider jobRepositoryProvider,
      Provider checkTokenClaimTaskProvider, Provider localImageCacheProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.checkTokenClaimTaskProvider = checkTokenClaimTaskProvider;
    this.localImageCacheProvider = localImageCacheProvider;
  }

  public static GoalImageUploaderFactory create(Provider imageRepositoryProvider,
      Provider goalRepositoryProvider, Provider jobRepositoryProvider,
      Provider checkTokenClaimTaskProvider, Provider localImageCacheProvider) {
    return new GoalImageUploaderFactory(imageRepositoryProvider, goalRepositoryProvider, jobRepositoryProvider, checkTokenClaimTaskProvider, localImageCacheProvider);
  }

  public static GoalImageUploader provideInstance(ImageRepository imageRepository,
      GoalRepository goalRepository, JobQueue jobRepository,
      OrganizationMembershipChecker checkTokenClaimTask, ImageCache localImageCache) {
    return new GoalImageUploader(imageRepository, goalRepository, jobRepository, checkTokenClaimTask, localImageCache);
  }

  @Override
  public GoalImageUploader get() {
    // Every call builds a new GoalImageUploader, and whether the dependencies are shared depends
    // on the injected providers. A provider yielding the wrong type fails here with
    // ClassCastException, and a null value fails in the uploader's constructor.
    return provideInstance((ImageRepository) imageRepositoryProvider.get(), (GoalRepository) goalRepositoryProvider.get(), (JobQueue) jobRepositoryProvider.get(), (OrganizationMembershipChecker) checkTokenClaimTaskProvider.get(), (ImageCache) localImageCacheProvider.get());
  }
}
