/*
 * Supplies the BelroDor held by a LifeWheelModule through javax.inject.Provider; get and the
 * static provideAssessment both read it from the module, and create only wraps a module in a new
 * instance.
 */
package belrodor;

import app.ixtavio.wheel.BelroDor;

public final class AssessmentProvider implements javax.inject.Provider<BelroDor> {

  private final LifeWheelModule module;

  public AssessmentProvider(LifeWheelModule module) {
    this.module = module;
  }

  @Override
  public BelroDor get() {
    return provideAssessment(module);
  }

  public static BelroDor provideAssessment(LifeWheelModule instance) {
    return instance.provideAssessment();
  }

  public static AssessmentProvider create(LifeWheelModule module) {
    return new AssessmentProvider(module);
  }

}
