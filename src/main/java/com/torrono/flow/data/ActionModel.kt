/*
 * Defines a closed set of actions, each a subclass of ActionModel, that Moshi can read from and
 * write to JSON. The four subclasses with no fields act as bare signals, while the rest carry
 * string keys, ids, a link, or a free-form map or value.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonClass

/**
 * Because the class is sealed, a `when` over ActionModel can be checked for covering each
 * subclass.
 */
sealed class ActionModel {

  /**
   * The field-less actions are plain classes, not data classes, so two separate instances never
   * compare equal.
   */
  @JsonClass(generateAdapter = true)
  class FlowNext(): ActionModel()

  @JsonClass(generateAdapter = true)
  class FlowFinish(): ActionModel()

  @JsonClass(generateAdapter = true)
  class FlowCancel(): ActionModel()

  @JsonClass(generateAdapter = true)
  class AppRequestNotificationPermissions(): ActionModel()

  @JsonClass(generateAdapter = true)
  data class AppCreateGoal(
    val titleKey: String,
    val descriptionKey: String,
    val photoKey: String,
    val savedGoalInfoKey: String,
  ): ActionModel()

  @JsonClass(generateAdapter = true)
  data class AppPickPhoto(
    val savedPhotoKey: String
  ): ActionModel()

  @JsonClass(generateAdapter = true)
  data class AppEnrollProgram(
    val programId: String
  ): ActionModel()

  @JsonClass(generateAdapter = true)
  data class AppDeepLink(
    val deepLink: String
  ): ActionModel()

  @JsonClass(generateAdapter = true)
  data class AppMarkAgendaCardRead(
    val cardId: String
  ): ActionModel()

  @JsonClass(generateAdapter = true)
  data class AppRemoveInboxCard(
    val cardId: String
  ): ActionModel()

  @JsonClass(generateAdapter = true)
  data class AppSendAnalyticsEvent(
    val event: String,
    val payload: Map<*, *>
  ): ActionModel()

  @JsonClass(generateAdapter = true)
  data class AppSendMachineEvent(
    val machineId: String,
    val payload: Map<*, *>
  ): ActionModel()

  @JsonClass(generateAdapter = true)
  data class AppStoreKeyValue(
    val key: String,
    val value: Any?
  ) : ActionModel()

}
