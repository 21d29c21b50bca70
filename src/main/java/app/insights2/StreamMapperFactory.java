/*
 * Provider that creates a new WeekInsightsProvider on each get(). It feeds that object an
 * Observable, a one-argument function and a two-argument function, taken from the three stored
 * providers.
 */
package app.insights2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class StreamMapperFactory implements Provider {
  private final Provider streamProvider;

  private final Provider functionProvider;

  private final Provider predicateProvider;

  public StreamMapperFactory(Provider streamProvider,
      Provider functionProvider, Provider predicateProvider) {
    this.streamProvider = streamProvider;
    this.functionProvider = functionProvider;
    this.predicateProvider = predicateProvider;
  }

  @Override
  public WeekInsightsProvider get() {
    // Each provided value is cast to the type the constructor expects, so a provider of the wrong
    // type fails here with ClassCastException. The order is stream, function, predicate.
    return newInstance((Observable) streamProvider.get(), (Function1) functionProvider.get(), (Function2) predicateProvider.get());
  }

  public static StreamMapperFactory create(Provider streamProvider,
      Provider functionProvider, Provider predicateProvider) {
    return new StreamMapperFactory(streamProvider, functionProvider, predicateProvider);
  }

  public static WeekInsightsProvider newInstance(Observable stream, Function1 function,
      Function2 predicate) {
    return new WeekInsightsProvider(stream, function, predicate);
  }
}
