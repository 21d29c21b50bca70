/*
 * A Provider that builds a new BoostContentLinkUseCase on each get call, using the
 * MonitorBoostLanguageUseCase its wrapped provider hands out. The static create and newInstance
 * methods build the factory or the use case directly.
 */
package app.goal4;

import app.content.MonitorBoostLanguageUseCase;
import javax.inject.Provider;

public final class BoostContentLinkFactory implements Provider {
   private final Provider provider;

   public BoostContentLinkFactory(Provider provider) {
      this.provider = provider;
   }

   public static BoostContentLinkFactory create(Provider provider) {
      return new BoostContentLinkFactory(provider);
   }

   public static BoostContentLinkUseCase newInstance(MonitorBoostLanguageUseCase monitorBoostUseCase) {
      return new BoostContentLinkUseCase(monitorBoostUseCase);
   }

   @Override
   public BoostContentLinkUseCase get() {
      // The cast assumes the wrapped provider yields a MonitorBoostLanguageUseCase. Any other type
      // throws ClassCastException here.
      return newInstance((MonitorBoostLanguageUseCase)this.provider.get());
   }
}
