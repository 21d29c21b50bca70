/*
 * Contract for reading and writing a user's assessments and tags, keyed by user id and, for tag
 * loading, tag updates and fetching, also by a language id.
 */
package assessments;

import app.keys.MoodEntry;

import rx.Single;

public interface AssessmentsRepository {
  rx.Observable loadAssessments(String userId);

  rx.Observable loadTagsForUser(String userId, String languageId);

  Single observeAssessment(String userId, MoodEntry assessment);

  rx.Completable saveAssessment(String userId, MoodEntry assessment);

  rx.Completable fetchAssessments(String userId, String languageId);

  rx.Observable updateTag(String userId, String languageId, String tag);
}
