/*
 * Provides TokenRepository by taking an FcmTokenRepository from the injected provider and
 * returning it through RepositoryModule2 under the interface type.
 */
package app.di;

import devicetoken.FcmTokenRepository;
import app.push.TokenRepository;

public final class TokenRepositoryFactory implements javax.inject.Provider {
  private final RepositoryModule2 module;
  
  private final javax.inject.Provider provider;
  
  public TokenRepositoryFactory(RepositoryModule2 module, javax.inject.Provider provider) {
    this.module = module;
    this.provider = provider;
  }
  
  public static TokenRepositoryFactory create(RepositoryModule2 module, javax.inject.Provider provider) {
    return new TokenRepositoryFactory(module, provider);
  }
  
  public static TokenRepository tokenRepository(RepositoryModule2 instance, FcmTokenRepository repository) {
    return (TokenRepository) yw.b_2.c(instance.tokenRepository(repository));
  }
  
  @Override
  public TokenRepository get() {
    // The provider must yield an FcmTokenRepository; otherwise the cast throws ClassCastException
    // here, when get() runs, not at construction.
    return tokenRepository(this.module, (FcmTokenRepository) this.provider.get());
  }
}
