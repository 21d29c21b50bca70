package assessments;

import app.keys.MoodEntry;

import f40.i_2;

/**
 * Every operation is keyed by user id, and tag loads, fetches and tag updates also need a language
 * id.
 */
public interface AssessmentsRepository {
  f40.e_2 loadAssessments(String userId);

  f40.e_2 loadTagsForUser(String userId, String languageId);

  i_2 observeAssessment(String userId, MoodEntry assessment);

  f40.a_2 saveAssessment(String userId, MoodEntry assessment);

  f40.a_2 fetchAssessments(String userId, String languageId);

  f40.e_2 updateTag(String userId, String languageId, String tag);
}
