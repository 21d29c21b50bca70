package app.di;

import app.content2.TemplatesContentStream;

/**
 * Each get() asks the module for a new stream built from whatever the held provider returns at
 * that moment. No stream is cached in this factory.
 */
public final class ObneVanStreamFactory implements yy.a_2 {
  private final RepositoryBindingModule module;

  private final yy.a_2 provider;

  public ObneVanStreamFactory(RepositoryBindingModule module, yy.a_2 provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ObneVanStreamFactory create(RepositoryBindingModule module, yy.a_2 provider) {
    return new ObneVanStreamFactory(module, provider);
  }

  public static ux.q_2 provideObneVanStream(RepositoryBindingModule instance, TemplatesContentStream templatesContentStream) {
    return (ux.q_2) yw.b_2.c(instance.provideObneVanStream(templatesContentStream));
  }

  @Override
  public ux.q_2 get() {
    // The cast assumes the provider yields a TemplatesContentStream. Any other type fails with
    // ClassCastException only when get() runs.
    return provideObneVanStream(this.module, (TemplatesContentStream) this.provider.get());
  }
}
