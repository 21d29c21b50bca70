/*
 * Dependency-injection provider that builds a new DaySummaryStreams on each get() from three other
 * providers. The static create and newInstance methods build the factory or the streams object
 * directly.
 */
package app.insights2;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class DaySummaryStreamsProvider_Factory implements Provider {
  private final Provider accountStreamProvider;

  private final Provider tasksStreamProvider;

  private final Provider moodStreamProvider;

  /**
   * Nothing is fetched here. The three providers are only stored, and they are queried again on
   * every get().
   */
  public DaySummaryStreamsProvider_Factory(Provider accountStreamProvider,
      Provider tasksStreamProvider, Provider moodStreamProvider) {
    this.accountStreamProvider = accountStreamProvider;
    this.tasksStreamProvider = tasksStreamProvider;
    this.moodStreamProvider = moodStreamProvider;
  }

  @Override
  public DaySummaryStreams get() {
    // Providers must yield Observable values, or the casts throw. Order is account, tasks, mood, matching
    // the constructor.
    return newInstance((Observable) accountStreamProvider.get(), (Observable) tasksStreamProvider.get(), (Observable) moodStreamProvider.get());
  }

  public static DaySummaryStreamsProvider_Factory create(
      Provider accountStreamProvider, Provider tasksStreamProvider,
      Provider moodStreamProvider) {
    return new DaySummaryStreamsProvider_Factory(accountStreamProvider, tasksStreamProvider, moodStreamProvider);
  }

  /**
   * Passes its arguments straight to the DaySummaryStreams constructor, which rejects nulls.
   */
  public static DaySummaryStreams newInstance(Observable accountStream,
      Observable tasksCompletedStream, Observable calraLiaStream) {
    return new DaySummaryStreams(accountStream, tasksCompletedStream, calraLiaStream);
  }
}
