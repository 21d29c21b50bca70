/*
 * Builds database path strings by nesting user, then goal, then entry under /goal-journey-entries.
 * For user u1, goal g1 and entry e1, entryPath gives /goal-journey-entries/u1/g1/e1.
 */
package app.data.factory;

import nz.p_2;

public abstract class GoalJourneyPaths {
  public static final String goalPath(String userId, String goalId) {
    p_2.g(userId, "userId");
    p_2.g(goalId, "goalId");
    return journeyEntriesPath(userId) + "/" + goalId;
  }

  public static final String entryPath(String userId, String goalId, String entryId) {
    p_2.g(userId, "userId");
    p_2.g(goalId, "goalId");
    p_2.g(entryId, "entryId");
    return goalPath(userId, goalId) + "/" + entryId;
  }

  public static final String journeyEntriesPath(String userId) {
    p_2.g(userId, "userId");
    return "/goal-journey-entries/" + userId;
  }
}
