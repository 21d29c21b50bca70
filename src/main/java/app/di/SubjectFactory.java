/*
 * Provides a Relay from SubjectModule.subject on each get() call, so each call yields a fresh
 * relay unless the caller keeps the result.
 */
package app.di;

public final class SubjectFactory implements javax.inject.Provider {
  private final SubjectModule module;

  public SubjectFactory(SubjectModule module) {
    this.module = module;
  }
  
  public static SubjectFactory create(SubjectModule module) {
    return new SubjectFactory(module);
  }
  
  public static com.jakewharton.rxrelay2.Relay subject(SubjectModule instance) {
    return (com.jakewharton.rxrelay2.Relay) yw.b_2.c(instance.subject());
  }
  
  @Override
  public com.jakewharton.rxrelay2.Relay get() {
    return subject(this.module);
  }
}
