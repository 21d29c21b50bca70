package app.picker;

import cy.b_2;

import java.util.List;

import r4.a_2;

import zy.m_2;

/**
 * Keeps the entry first and the tags second, as loadAssessment reads them.
 */
public final class AssessmentTagsCombiner implements b_2 {
   @Override
   public final Object a(Object first, Object second) {
      List tags = (List)second;
      a_2 optionalEntry = (a_2)first;
      return new m_2(optionalEntry, tags);
   }
}
