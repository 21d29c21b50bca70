/*
 * Defines the sealed set of screen elements a flow can show. Each one is a data class that holds
 * its display settings along with the shared expand flag.
 */
package com.torrono.flow.data

import org.joda.time.Duration
import org.joda.time.LocalTime

sealed class FlowElement {
  /**
   * Every element must state expand, but only InputField, Image and Space default it to false.
   */
  abstract val expand: Boolean

  data class Markdown(
    val markdown: String,
    val textAlign: TextAlign,
    override val expand: Boolean)
    : FlowElement() {

    enum class TextAlign { CENTER, LEFT, RIGHT }
  }

  data class InputField(
    val rowId: String,
    val hint: String,
    val lineCount: Int = 1,
    override val expand: Boolean = false) : FlowElement()

  data class Button(
    val label: String,
    val style: ButtonStyle,
    val action: FlowAction?,
    val enabledContextKey: String?,
    override val expand: Boolean) : FlowElement() {

    enum class ButtonStyle {
      RAISED,
      DISCRETE
    }
  }

  data class Image(
    val imageUrl: String,
    val ratio: Float?=null,
    override val expand: Boolean = false) : FlowElement()

  data class Space(
    override val expand: Boolean = false,
    val height: Int? = null,
    val backgroundColor: Int? = null) : FlowElement()

  data class DurationPicker(
      val title: String,
      val duration: Duration,
      override val expand: Boolean):FlowElement()


  data class DayPicker(
      val title: String ,
      override val expand: Boolean) :FlowElement()

  data class TimePicker(
      val title: String,
      val time: LocalTime,
      override val expand:Boolean):FlowElement()
}
