/*
 * Wraps a string-keyed map of nullable values, empty by default.
 */
package app.flow.parcel

data class FlowContext(val data: Map<String, Any?> = mapOf())
