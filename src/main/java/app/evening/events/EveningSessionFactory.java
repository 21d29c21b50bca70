/*
 * Builds CalraLiaViewModel instances for dependency injection. Six providers are stored at
 * construction, and each get() asks every provider for a value and passes the six values, in a
 * fixed order, to the view model constructor. The static create() is an alternative to the
 * constructor, and newInstance() lets a caller that already holds the six values build the view
 * model without providers. Nothing is cached here, so every get() constructs a new view model.
 */
package app.evening.events;

import app.calralia.CalraLiaViewModel;
import app.common.FormattedStringProvider;

import app.events.EventListener;

import app.session3.ResultCallback;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Observable;

@SuppressWarnings("all")
public final class EveningSessionFactory implements Provider<CalraLiaViewModel> {
  /**
   * The three Observable providers share one type, so only their position tells them apart;
   * swapping two at the call site still compiles but feeds the view model the wrong streams.
   */
  private final Provider<Observable> firstObservableProvider;

  private final Provider<Observable> secondObservableProvider;

  private final Provider<Observable> thirdObservableProvider;

  private final Provider<ResultCallback> resultCallbackProvider;

  private final Provider<FormattedStringProvider> stringFormatterProvider;

  private final Provider<EventListener> eventListenerProvider;

  public EveningSessionFactory(
      final Provider<Observable> firstObservableProvider,
      final Provider<Observable> secondObservableProvider,
      final Provider<Observable> thirdObservableProvider,
      final Provider<ResultCallback> resultCallbackProvider,
      final Provider<FormattedStringProvider> stringFormatterProvider,
      final Provider<EventListener> eventListenerProvider) {
    this.firstObservableProvider = firstObservableProvider;
    this.secondObservableProvider = secondObservableProvider;
    this.thirdObservableProvider = thirdObservableProvider;
    this.resultCallbackProvider = resultCallbackProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.eventListenerProvider = eventListenerProvider;
  }

  public static EveningSessionFactory create(
      final Provider<Observable> firstObservableProvider,
      final Provider<Observable> secondObservableProvider,
      final Provider<Observable> thirdObservableProvider,
      final Provider<ResultCallback> resultCallbackProvider,
      final Provider<FormattedStringProvider> stringFormatterProvider,
      final Provider<EventListener> eventListenerProvider) {
    return new EveningSessionFactory(firstObservableProvider, secondObservableProvider,
        thirdObservableProvider, resultCallbackProvider, stringFormatterProvider,
        eventListenerProvider);
  }

  public static CalraLiaViewModel newInstance(
      final Observable firstObservable,
      final Observable secondObservable, final Observable thirdObservable,
      final ResultCallback resultCallback, final FormattedStringProvider stringFormatter,
      final EventListener eventListener) {
    // Argument order must match the CalraLiaViewModel constructor exactly, since three of its
    // parameters share the Observable type.
    return new CalraLiaViewModel(firstObservable, secondObservable, thirdObservable,
        resultCallback, stringFormatter, eventListener);
  }

  @Override
  public CalraLiaViewModel get() {
    // Providers are queried in argument order, first through sixth, on every call.
    return newInstance(firstObservableProvider.get(), secondObservableProvider.get(),
        thirdObservableProvider.get(), resultCallbackProvider.get(), stringFormatterProvider.get(),
        eventListenerProvider.get());
  }
}
