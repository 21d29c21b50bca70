/*
 * Streams the goals of the current user within one organization. Each non-null user switches to
 * that user's goal-id list for the organization, and each id list switches to one combined stream
 * of per-goal status streams. Because both steps use switchMap, a new user or a new id list drops
 * the earlier inner streams.
 */
package app.goal.complete

import app.goals.GoalRepository
import app.observable.filterNonNull
import app.user.MonitorCurrentUserTask
import app.user2.UserInfo
import goal.Goal
import rx.Observable

class GoalsByOrganizationUseCase(
    private val monitorCurrentUserTask: MonitorCurrentUserTask,
    private val monitorGoalIdsFromOrganizationTask: OrganizationGoalIdsSource,
    private val goalRepository: GoalRepository
) {

  fun observeGoalsFromOrganization(
      organizationId: String
  ): Observable<List<Goal>> =
      monitorCurrentUserTask
          .monitor()
          .filterNonNull()
          .switchMap { user ->
            monitorGoalIdsFromOrganizationTask
                .observeGoalIds(organizationId, (user as UserInfo).userKey)
          }
          .switchMap { goalIds: List<String> ->
            if (goalIds.isEmpty()) {
              // An empty id list is answered directly, because combineLatest over no sources would
              // emit nothing.
              Observable.just(
                  emptyList<Goal>()
              )
            } else {

              val monitorStreams =
                  goalIds.map { goalId ->
                    goalRepository
                        .getGoalStatus(organizationId, goalId)
                  }

              // Emits only once every goal stream has produced a value. Null statuses are dropped,
              // so the list can be shorter than goalIds.
              Observable.combineLatest(
                  monitorStreams
              ) { results ->
                results
                    .toList()
                    .filterNotNull()
                    .map { it as Goal }
              }
            }
          }
}
