/*
 * Module that supplies the data bindings: a FirebaseMoodRepository returned as
 * AssessmentsRepository, distinct streams from an AssessmentsStore and a MoodTagsViewModel, and a
 * Single holding the first item of a given Observable.
 */
package app.data.di;

import app.mood.firebase.FirebaseMoodRepository;

import app.mood.usecase.MoodTagsViewModel;

import assessments.AssessmentsRepository;
import assessments.AssessmentsStore;

import nz.Intrinsics;

import io.reactivex.Single;
import io.reactivex.Observable;

public final class RepositoryModule {
  public final AssessmentsRepository provideRepository(FirebaseMoodRepository repository) {
    Intrinsics.g(repository, "repository");
    return repository;
  }

  public final Observable provideMonitorStream(AssessmentsStore monitor) {
    Intrinsics.g(monitor, "monitor");
    return monitor.getDistinctStream();
  }

  public final Observable provideProgressStream(MoodTagsViewModel monitor) {
    Intrinsics.g(monitor, "monitor");
    return monitor.getDistinctStream();
  }

  /**
   * Works on whichever Observable is passed in. The stream is not cached, so every call asks it again.
   */
  public final Single provideFirstOrError(Observable stream) {
    Intrinsics.g(stream, "stream");
    // firstOrError emits the first item and ends; if the Observable completes with no item, the
    // Single fails with NoSuchElementException.
    Single single = stream.firstOrError();
    Intrinsics.f(single, "firstOrError(...)");
    return single;
  }
}
