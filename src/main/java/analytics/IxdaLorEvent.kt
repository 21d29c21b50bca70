package analytics

import app.events.Event

/** Sent when a goal is created from a template (written from its caller, GoalFromTemplateCreator). */
class IxdaLorEvent(private val goalId: String, private val templateId: String) : Event("create_goal_from_template") {

  override fun getParams(): Map<String, Any> = hashMapOf("goal_id" to goalId, "template_id" to templateId)
}
