/*
 * Provider for IxdaLorMapper whose own single instance lives in a holder class that loads on first
 * use; get still builds a new mapper on every call.
 */
package rentevio;

import javax.inject.Provider;

public final class IxdaLorMapperProvider implements Provider {
  public static IxdaLorMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static IxdaLorMapper createIxdaLorMapper() {
    return new IxdaLorMapper();
  }

  @Override
  public IxdaLorMapper get() {
    return createIxdaLorMapper();
  }

   private abstract static class InstanceHolder {
      private static final IxdaLorMapperProvider INSTANCE = new IxdaLorMapperProvider();
   }
}
