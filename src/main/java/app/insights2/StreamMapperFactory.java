package app.insights2;

import kotlin.jvm.functions.Function1;

import mz.p_2;

import ux.q_2;

import yy.a_2;

/**
 * Each get() builds a new WeekInsightsProvider from freshly provided stream, function and
 * predicate.
 */
public final class StreamMapperFactory implements a_2 {
  private final a_2 streamProvider;

  private final a_2 functionProvider;

  private final a_2 predicateProvider;

  public StreamMapperFactory(a_2 streamProvider,
      a_2 functionProvider, a_2 predicateProvider) {
    this.streamProvider = streamProvider;
    this.functionProvider = functionProvider;
    this.predicateProvider = predicateProvider;
  }

  @Override
  public WeekInsightsProvider get() {
    // The casts fix what each provider must return. A mismatch throws ClassCastException here.
    return newInstance((q_2) streamProvider.get(), (Function1) functionProvider.get(), (p_2) predicateProvider.get());
  }

  public static StreamMapperFactory create(a_2 streamProvider,
      a_2 functionProvider, a_2 predicateProvider) {
    return new StreamMapperFactory(streamProvider, functionProvider, predicateProvider);
  }

  public static WeekInsightsProvider newInstance(q_2 stream, Function1 function,
      p_2 predicate) {
    return new WeekInsightsProvider(stream, function, predicate);
  }
}
