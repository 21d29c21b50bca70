/*
 * Supplies the LifeWheelRepository for injection. get() resolves the Firebase-backed repository
 * from its provider and passes it to FocusMonitorModule.provideLifeWheelRepository. That method
 * returns the same object typed as the interface, and a null result fails fast.
 */
package focus;

import app.belrodor.data.FirebaseWheelAssessmentRepository;

import app.provider.usecase.LifeWheelRepository;

import dagger.internal.Preconditions;

public final class FocusRepositoryProvider implements javax.inject.Provider<LifeWheelRepository> {
  private final FocusMonitorModule module;

  private final javax.inject.Provider<FirebaseWheelAssessmentRepository> firebaseWheelAssessmentRepositoryProvider;

  public FocusRepositoryProvider(FocusMonitorModule module,
      javax.inject.Provider<FirebaseWheelAssessmentRepository> firebaseWheelAssessmentRepositoryProvider) {
    this.module = module;
    this.firebaseWheelAssessmentRepositoryProvider = firebaseWheelAssessmentRepositoryProvider;
  }

  @java.lang.Override
  public LifeWheelRepository get() {
    // The Firebase repository is resolved on every call, so whether callers share one instance
    // depends on how that provider is scoped.
    return provideRepository(module, firebaseWheelAssessmentRepositoryProvider.get());
  }

  public static FocusRepositoryProvider create(FocusMonitorModule module,
      javax.inject.Provider<FirebaseWheelAssessmentRepository> firebaseWheelAssessmentRepository) {
    return new FocusRepositoryProvider(module, firebaseWheelAssessmentRepository);
  }

  public static LifeWheelRepository provideRepository(FocusMonitorModule module,
      FirebaseWheelAssessmentRepository firebaseWheelAssessmentRepository) {
    // Callable without a provider instance when the repository is already at hand.
    return (LifeWheelRepository) Preconditions.checkNotNullFromProvides(
    module.provideLifeWheelRepository(firebaseWheelAssessmentRepository));
  }
}
