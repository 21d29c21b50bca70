package com.torrono.flow.data

import com.squareup.moshi.JsonClass

/**
 * Model for a app screen scaffold
 */
@JsonClass(generateAdapter = true)
data class GenericContentScreenDataModel(
  val onTapActions: List<ActionModel> = emptyList(),
  val rows: List<RowModel>
)
