/*
 * Converts a Firebase wheel assessment record into a WheelAssessment by copying its id and ratings
 * and wrapping its creation value in a Joda DateTime, which uses the default time zone.
 */
package app.belrodor.mapping;

import com.torrono.app.belrodor.data.firebase.model.FirebaseWheelAssessment;

import app.ixtavio.wheel.WheelAssessment;

import nz.Intrinsics;

import org.joda.time.DateTime;

public final class WheelAssessmentMapper {
   public final WheelAssessment map(FirebaseWheelAssessment assessment) {
      Intrinsics.g(assessment, "assessment");
      return new WheelAssessment(assessment.getId(), new DateTime(assessment.getCreatedAt()), assessment.getRatings());
   }
}
