/*
 * A Provider that creates a new AssessmentsStore on each get(), taking a fresh builder from the
 * wrapped provider every time. newInstance builds a store from a builder it is given.
 */
package assessments;

import javax.inject.Provider;

public final class AssessmentsStoreFactory implements Provider {
  private final Provider provider;

  public AssessmentsStoreFactory(Provider provider) {
    this.provider = provider;
  }

  public static AssessmentsStoreFactory create(Provider provider) {
    return new AssessmentsStoreFactory(provider);
  }

  public static AssessmentsStore newInstance(AssessmentsStoreBuilder assessmentsStoreBuilder) {
    return new AssessmentsStore(assessmentsStoreBuilder);
  }

  @Override
  public AssessmentsStore get() {
    return newInstance((AssessmentsStoreBuilder) this.provider.get());
  }
}
