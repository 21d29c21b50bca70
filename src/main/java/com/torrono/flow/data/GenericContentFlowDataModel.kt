package com.torrono.flow.data

import com.squareup.moshi.JsonClass

/**
 * Model for a server-driven flow: its screens in order.
 */
@JsonClass(generateAdapter = true)
data class GenericContentFlowDataModel(
  val screens: List<GenericContentScreenDataModel>
)
