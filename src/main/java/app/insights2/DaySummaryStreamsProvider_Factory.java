package app.insights2;

import ux.q_2;

import yy.a_2;

/**
 * Each get() pulls all three providers again and builds a new DaySummaryStreams.
 */
public final class DaySummaryStreamsProvider_Factory implements a_2 {
  private final a_2 accountStreamProvider;

  private final a_2 tasksStreamProvider;

  private final a_2 moodStreamProvider;

  public DaySummaryStreamsProvider_Factory(a_2 accountStreamProvider,
      a_2 tasksStreamProvider, a_2 moodStreamProvider) {
    this.accountStreamProvider = accountStreamProvider;
    this.tasksStreamProvider = tasksStreamProvider;
    this.moodStreamProvider = moodStreamProvider;
  }

  @Override
  public DaySummaryStreams get() {
    // Providers must yield q_2 values, or the casts throw. Order is account, tasks, mood, matching
    // the constructor.
    return newInstance((q_2) accountStreamProvider.get(), (q_2) tasksStreamProvider.get(), (q_2) moodStreamProvider.get());
  }

  public static DaySummaryStreamsProvider_Factory create(
      a_2 accountStreamProvider, a_2 tasksStreamProvider,
      a_2 moodStreamProvider) {
    return new DaySummaryStreamsProvider_Factory(accountStreamProvider, tasksStreamProvider, moodStreamProvider);
  }

  public static DaySummaryStreams newInstance(q_2 accountStream,
      q_2 tasksCompletedStream, q_2 calraLiaStream) {
    return new DaySummaryStreams(accountStream, tasksCompletedStream, calraLiaStream);
  }
}
