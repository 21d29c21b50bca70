package app.slice

/**
 * The slices that a life wheel view draws, one per category, in drawing order.
 */
data class WheelModel(val slices: List<SliceModel>)
