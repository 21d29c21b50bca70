package app.di;

public final class SubjectModule {
  public final vj.d_2 subject() {
    // A new subject is made on every call, so callers that need to share one must keep the
    // instance.
    vj.b_2 subject = vj.b_2.R0();
    nz.p_2.f(subject, "create(...)");
    return subject;
  }
}
