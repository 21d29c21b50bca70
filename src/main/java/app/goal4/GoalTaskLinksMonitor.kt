package app.goal4

import outcomes.loading
import app.goal5.ContentLinkWrapper
import app.goal.complete.GetGoalStreamUseCase
import rxextensions.extractSuccessValues
import tasks.ContentReference

class GoalTaskLinksMonitor internal constructor(
        private val monitorGoalUseCase: GetGoalStreamUseCase,
        private val monitorContentLinkUseCase: ContentLinkRouter
) {

    fun monitorTaskLinks(ownerId: String, goalId: String, taskId: String): ux.q_2<List<ContentLinkWrapper>> =
            monitorGoalUseCase
                    .getGoalStream(ownerId, goalId)
                    .f0 { loading(it.findTaskById(taskId)) }
                    .extractSuccessValues()
                    .f0 { it.linkedContent }
                    .D()
                    .I0 { contentReferences: List<ContentReference> ->
                        contentReferences
                                .map { monitorContentLinkUseCase.routeLink(it).f0<ContentLinkWrapper> { routingDestination -> ContentLinkWrapper(it, routingDestination) } }
                                .let { ux.q_2.j(it) { it.map { it as ContentLinkWrapper }.toList() } }
                    }

}
