package app.di;

public final class SubjectFactory implements yy.a_2 {
  private final SubjectModule module;

  public SubjectFactory(SubjectModule module) {
    this.module = module;
  }
  
  public static SubjectFactory create(SubjectModule module) {
    return new SubjectFactory(module);
  }
  
  public static vj.d_2 subject(SubjectModule instance) {
    return (vj.d_2) yw.b_2.c(instance.subject());
  }
  
  @Override
  public vj.d_2 get() {
    // There is no caching here: every get() builds a separate subject through SubjectModule.
    return subject(this.module);
  }
}
