package app.data.di;

import app.mood.firebase.FirebaseMoodRepository;

import app.mood.usecase.MoodTagsViewModel;

import assessments.AssessmentsRepository;
import assessments.AssessmentsStore;

import nz.Intrinsics;

import ux.Single;
import ux.q_2;

public final class RepositoryModule {
  /**
   * The FirebaseMoodRepository instance itself is bound as AssessmentsRepository. No wrapper is
   * created.
   */
  public final AssessmentsRepository provideRepository(FirebaseMoodRepository repository) {
    Intrinsics.g(repository, "repository");
    return repository;
  }

  public final q_2 provideMonitorStream(AssessmentsStore monitor) {
    Intrinsics.g(monitor, "monitor");
    return monitor.observe();
  }

  public final q_2 provideProgressStream(MoodTagsViewModel monitor) {
    Intrinsics.g(monitor, "monitor");
    return monitor.observe();
  }

  /**
   * Works on whichever q_2 is passed in. The stream is not cached, so every call asks it again.
   */
  public final Single provideFirstOrError(q_2 stream) {
    Intrinsics.g(stream, "stream");
    Single single = stream.P();
    Intrinsics.f(single, "firstOrError(...)");
    return single;
  }
}
