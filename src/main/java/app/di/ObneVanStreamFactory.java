/*
 * Provides an RxJava Observable by passing a TemplatesContentStream taken from the injected
 * provider into RepositoryBindingModule.provideObneVanStream, once per get() call.
 */
package app.di;

import app.content2.TemplatesContentStream;

public final class ObneVanStreamFactory implements javax.inject.Provider {
  private final RepositoryBindingModule module;

  private final javax.inject.Provider provider;

  public ObneVanStreamFactory(RepositoryBindingModule module, javax.inject.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ObneVanStreamFactory create(RepositoryBindingModule module, javax.inject.Provider provider) {
    return new ObneVanStreamFactory(module, provider);
  }

  public static io.reactivex.Observable provideObneVanStream(RepositoryBindingModule instance, TemplatesContentStream templatesContentStream) {
    return (io.reactivex.Observable) yw.b_2.c(instance.provideObneVanStream(templatesContentStream));
  }

  @Override
  public io.reactivex.Observable get() {
    // The provider must yield a TemplatesContentStream; any other object fails this cast with
    // ClassCastException when get() runs.
    return provideObneVanStream(this.module, (TemplatesContentStream) this.provider.get());
  }
}
