/*
 * A closed set of change payloads that AgendaTabItemAnimator switches over to choose a card
 * animation, a progress animation, or none.
 */
package agenda.view

sealed class AgendaTabPayload {
  object FadeInPayload : AgendaTabPayload()
  object SlideOutPayload : AgendaTabPayload()
  object PulsePayload : AgendaTabPayload()
  data class ProgressUpdate(
    val from: Float,
    val to: Float
  ) : AgendaTabPayload()

  object NoOpPayload : AgendaTabPayload()
  object UnchangedPayload : AgendaTabPayload()
}
