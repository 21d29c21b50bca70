package app.goals3

import app.auth2.Session
import app.auth2.withUser
import app.goal.complete.OrganizationGoalIdsSource
import app.goal.remote.DayPlanApi
import app.goal3.GoalOutcome
import app.goal3.OrganizationGoalSource
import app.goal3.PersonalGoalSource
import app.organization.OrganizationRepository
import app.ui.extensions.asV2
import callback.ResultCallback
import app.goals2.GoalJournalEntry
import io.reactivex.Observable
import logging.withCrashLogging

/**
 * Builds per-user goal journal streams by merging every organization's goals with the user's
 * personal goals.
 */
class GoalStreamProvider(
    private val session: Observable<Session>,
    private val monitorUserOrganizationsStreamBuilder: OrganizationRepository,
    private val monitorGoalIdsFromOrganizationTask: OrganizationGoalIdsSource,
    private val goalJournalRepository: DayPlanApi,
    private val crashLogger: ResultCallback
) {

    /**
     * Returns a stream of all goal journal entries for the current user.
     */
    fun streamForCurrentUser(): Observable<List<GoalJournalEntry>> =
        session.withUser { streamForUser(userId) }

    /**
     * Returns a stream of all goal journal entries for a user,
     * by streaming all organizations and resolving the goal journal entries for it.
     */
    fun streamForUser(userId: String): Observable<List<GoalJournalEntry>> {
        // switchMap drops the previous organization's inner streams whenever the organization list
        // changes, so entries from left organizations stop.
        return monitorUserOrganizationsStreamBuilder.observeOrganizationsByUser(userId)
            .switchMap { organizations ->

                val streams = (organizations.map {
                    // PersonalGoal is always appended, so the source list is never empty;
                    // combineLatest over no sources would complete without emitting.
                    OrganizationGoalSource(
                        it.id,
                        it.name
                    )
                } + PersonalGoalSource.INSTANCE)
                    .map {
                        return@map resolveStream(userId, it)
                    }
                // Emits only after every organization and personal stream has emitted at least
                // once; one silent source holds back the whole list.
                Observable.combineLatest(streams) {
                    // The combiner receives untyped values; entries are concatenated in source
                    // order, organizations first and personal goals last.
                    it.mapNotNull { it as List<GoalJournalEntry> }.flatten()
                }
            }.distinctUntilChanged().withCrashLogging(crashLogger)
    }

    fun streamForGoal(userId: String, goalId: String): Observable<List<GoalJournalEntry>> =
        goalJournalRepository.fetchDayPlan(userId, goalId)
            .asV2()

    private fun resolveStream(
        userId: String,
        goal: GoalOutcome
    ): Observable<List<GoalJournalEntry>> = when (goal) {
        is PersonalGoalSource -> streamForPersonalGoals(userId)
        else -> buildForOrganizationGoals(
            (goal as OrganizationGoalSource).organizationId,
            userId
        )
    }

    /**
     * Returns a stream of the goal journal entries for the goals of an organization.
     */
    private fun buildForOrganizationGoals(
        organizationId: String,
        userId: String
    ): Observable<List<GoalJournalEntry>> = monitorGoalIdsFromOrganizationTask.observeGoalIds(organizationId, userId)
        .asV2()
        .switchMap { goalIds ->
            if (goalIds.isEmpty()) Observable.just(emptyList())
            else goalIds
                .map {
                    // Organization goal entries are fetched with the organization id as owner,
                    // unlike streamForGoal, which passes the user id.
                    goalJournalRepository.fetchDayPlan(organizationId, it)
                        .asV2()
                }.let {
                    // Only reached with at least one goal id; an empty list is answered above with
                    // an empty emission so the user-level combine is not stalled.
                    Observable.combineLatest(it) {
                        it.mapNotNull { it as List<GoalJournalEntry> }.flatten()
                    }
                }
        }

    /**
     * Returns a stream of all goal journal entries for personal goals (outside of any organization).
     */
    private fun streamForPersonalGoals(userId: String): Observable<List<GoalJournalEntry>> =
        goalJournalRepository.fetchItem(userId)
            .asV2()
}
