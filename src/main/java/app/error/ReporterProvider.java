/*
 * Each get() builds a new ErrorReporter, while the provider itself is one shared instance created
 * when the nested Holder class first initializes.
 */
package app.error;

import javax.inject.Provider;

public final class ReporterProvider implements Provider {
  @Override
  public ErrorReporter get() {
    return createReporter();
  }

  public static ReporterProvider getInstance() {
    return Holder.instance;
  }

  public static ErrorReporter createReporter() {
    return new ErrorReporter();
  }

  // Lazily initialized singleton instance
  private abstract static class Holder {
    private static final ReporterProvider instance = new ReporterProvider();
  }
}
