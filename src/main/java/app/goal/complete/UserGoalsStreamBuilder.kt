/*
 * Builds the goal collections shown for a user: the organization collections followed by one
 * personal collection, each sorted by the user's goal order. The order, personal-goal and
 * organization streams are merged with combineLatest, so nothing is emitted until all three have
 * produced a value. Any later change re-emits the whole list. Organization collections come from
 * switching on the current organization list and combining one stream per organization. Equal
 * consecutive results are suppressed, and the stream is wrapped with the crash logger.
 */
package app.goal.complete

import app.auth2.Session
import app.auth2.withUser
import app.goal3.GoalCollection
import app.goal3.GoalOrder
import app.goal3.OrganizationGoalSource
import app.goal3.PersonalGoalSource
import app.goals.GoalRepository
import app.organization.Organization
import app.organization.OrganizationRepository
import app.ui.extensions.asV2
import callback.ResultCallback
import goal.Goal
import io.reactivex.Observable
import logging.withCrashLogging

class UserGoalsStreamBuilder(
    private val session: Observable<Session>,
    private val goalRepository: GoalRepository,
    private val monitorUserOrganizationsStreamBuilder: OrganizationRepository,
    private val monitorGoalsFromOrganizationUseCase: GoalsByOrganizationUseCase,
    private val crashLogger: ResultCallback
) {

  /**
   * Delegates to monitorGoalsForUser with the userId taken from the session's user.
   */
  fun monitorGoalsForCurrentUser(): Observable<out Collection<GoalCollection>> =
      session
          .withUser {

            monitorGoalsForUser(
                userId
            )
          }

  fun monitorGoalsForUser(
      userId: String
  ): Observable<List<GoalCollection>> {

    val goalOrder =
        goalRepository
            .getGoals(userId)
            .asV2()

    val personalGoals =
        goalRepository
            .getGoal(userId)
            .asV2()

    val organizationGoals =
        monitorOrganizationGoals()

    return Observable
        .combineLatest(
            goalOrder, personalGoals, organizationGoals
        ) { order,
            personal,
            organization ->

          val goalCollections =
              organization +
                  GoalCollection(
                      PersonalGoalSource.INSTANCE, personal as List<Goal>
                  )

          // The order is applied after the personal collection is appended. For example, two
          // organizations give three collections, each reordered by the same GoalOrder.
          goalCollections
              .map { collection ->
                collection
                    .applyOrder(order as GoalOrder)
              }
        }
        .distinctUntilChanged()
        .withCrashLogging(crashLogger)

  }

  private fun monitorOrganizationGoals(): Observable<List<GoalCollection>> {

    val organizations =
        monitorUserOrganizationsStreamBuilder.observeCurrentOrganization()

    // Collections with no goals are removed after combining, so an organization without goals
    // contributes nothing to the result.
    return organizations
        .switchMap { organizationList ->
          when (organizationList.isEmpty()) {
            // Emits an empty list directly, because combineLatest over no streams would never emit
            // and would hold back the outer combination.
            true -> Observable
                .just(emptyList())
            false -> {
              val streams = organizationList.map { organization ->
                buildOrganizationGoals(
                    organization
                )
              }
              Observable.combineLatest(streams) {
                it.toList().map { collection -> collection as GoalCollection }
              }
            }
          }
        }
        .map { list -> list.filter { it.goals.isNotEmpty() } }
  }

  private fun buildOrganizationGoals(
      organization: Organization
  ): Observable<GoalCollection> {

    // Wraps each goal list with the organization's id and name, then converts the stream to the
    // RxJava version used here.
    return monitorGoalsFromOrganizationUseCase
        .observeGoalsFromOrganization(organization.id)
        .map { list ->
          GoalCollection(
              OrganizationGoalSource(organization.id, organization.name),
              list
          )
        }
        .asV2()
  }
}
