/*
 * Provider for WheelAssessmentMapper. create() always returns the one shared factory kept in a
 * lazily loaded holder class, while get() and newInstance() build a new, stateless mapper on every
 * call.
 */
package app.belrodor.mapping;

import javax.inject.Provider;

public final class WheelAssessmentMapperFactory implements Provider {

   public static WheelAssessmentMapperFactory create() {
      return WheelAssessmentMapperFactory.InstanceHolder.INSTANCE;
   }

   public static WheelAssessmentMapper newInstance() {
      return new WheelAssessmentMapper();
   }

   @Override
   public WheelAssessmentMapper get() {
      return newInstance();
   }

   private abstract static class InstanceHolder {

      private static final WheelAssessmentMapperFactory INSTANCE = new WheelAssessmentMapperFactory();

   }
}
