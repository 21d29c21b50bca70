/*
 * Holds one screen's rows, which may include nulls, plus its entry actions and an optional tap
 * action.
 */
package app.flow.parcel

import com.torrono.flow.data.FlowAction
import com.torrono.flow.data.FlowElement

data class ContentScreenData(
    val rows: List<FlowElement?>,
    val entryActions: List<FlowAction> = emptyList(),
    val onTapAction: FlowAction? = null
)
