/*
 * Streams the content links of one goal task. Each linked reference is resolved through the
 * router, and the combined list is emitted again whenever any route emits.
 */
package app.goal4

import app.common.ResultUtilsKt.loading
import app.goal5.ContentLinkWrapper
import app.goal.complete.GetGoalStreamUseCase
import app.goal5.ListItem
import app.ui.extensions.RxExtensionsKt.extractSuccessValues
import goal.Goal
import goal.GoalTask
import goal.Reference as ContentReference
import io.reactivex.Observable

class GoalTaskLinksMonitor internal constructor(
        private val monitorGoalUseCase: GetGoalStreamUseCase,
        private val monitorContentLinkUseCase: ContentLinkRouter
) {

    /**
     * distinctUntilChanged drops repeated identical reference lists, so routing is not restarted
     * for them. switchMap drops the previous routes when the list changes. An empty list emits one
     * empty result directly, because combineLatest over no sources emits nothing. Otherwise the
     * wrappers keep the order of the references.
     */
    fun monitorTaskLinks(ownerId: String, goalId: String, taskId: String): Observable<List<ContentLinkWrapper>> =
            (extractSuccessValues(monitorGoalUseCase
                    .getGoalStream(ownerId, goalId)
                    .map { loading((it as Goal).findTask(taskId)) }) as Observable<*>)
                    .map { (it as GoalTask).linkedContent }
                    .distinctUntilChanged()
                    .switchMap { contentReferences: List<ContentReference> ->
                        contentReferences
                                .map { monitorContentLinkUseCase.routeLink(it).map<ContentLinkWrapper> { routingDestination -> ContentLinkWrapper(it, routingDestination as ListItem) } }
                                .let { if (it.isEmpty()) Observable.just(emptyList<ContentLinkWrapper>()) else Observable.combineLatest(it) { it.map { it as ContentLinkWrapper }.toList() } }
                    }

}
