/*
 * Writes a FlowAction to an Android Parcel and reads it back. writeAction first writes a type tag,
 * the qualified name of the action's class, and then that type's fields. readAction reads the tag
 * and picks the branch that reads the same fields in the same order. Sequential children are
 * wrapped in ContentActionParcel, so nested actions pass through this same pair of methods. The
 * two methods must stay in step: any field or type added to one needs the same change, in the same
 * order, in the other.
 */
package com.torrono.flow.data

import android.os.Parcel
import app.common.toBundle
import app.common.toMap
import app.flow.parcel.ContentActionParcel
import app.flow.parcel.ParcelUtilsKt.qualifyName

object ContentActionParceler {

  /**
   * The tag comes from qualifyName on the runtime class, so readAction can match it against the
   * same call on each known class.
   */
  private val FlowAction.qualifiedName
    get() = qualifyName(
        this::class)


  fun readAction(parcel: Parcel): FlowAction {
    val typeName = parcel.readString()
    // A tag that matches no branch ends in the IllegalArgumentException below.
    return when (typeName) {

      qualifyName(FlowAction.Sequential::class) -> {
        // The class loader lets each element be read back as a ContentActionParcel, which is then
        // unwrapped to its action.
        val array = parcel.readParcelableArray(ContentActionParcel::class.java.classLoader)!!
        val actions = array.map { (it as ContentActionParcel).action }
        FlowAction.Sequential(actions)
      }

      // Complete, Cancel and Dismiss carry no fields, so the tag alone restores them.
      qualifyName(FlowAction.ContextAction.Complete::class) -> FlowAction.ContextAction.Complete

      qualifyName(FlowAction.ContextAction.Cancel::class) -> FlowAction.ContextAction.Cancel

      qualifyName(FlowAction.ContextAction.Dismiss::class) -> FlowAction.ContextAction.Dismiss

      qualifyName(FlowAction.ContextAction.UpdateContext::class) -> {
        // For example, updates {a=1, b=null} are written as the bundle {a=1} plus the list [b] and
        // come back here as {a=1, b=null}.
        val map = parcel.readBundle()!!.toMap()
        // Adding these pairs to the map could let a key in both parts end up null, but writeAction
        // puts each key in only one of the two parts.
        val nullUpdateKeys =
          ArrayList<String>().also { parcel.readStringList(it) }.map { it to null }
        FlowAction.ContextAction.UpdateContext(updates = map + nullUpdateKeys)
      }

      qualifyName(FlowAction.Effect.DeepLink::class) -> {
        FlowAction.Effect.DeepLink(deepLink = parcel.readString()!!)
      }

      qualifyName(FlowAction.Effect.SendAnalyticsEvent::class) -> {
        FlowAction.Effect.SendAnalyticsEvent(
            eventId = parcel.readString()!!,
            payload = parcel.readBundle()!!.toMap())
      }

      qualifyName(FlowAction.Effect.SendMachineEvent::class) -> {
        FlowAction.Effect.SendMachineEvent(
            machineId = parcel.readString()!!,
            payload = parcel.readBundle()!!.toMap())
      }

      qualifyName(FlowAction.Effect.StoreKeyValue::class) -> {
        FlowAction.Effect.StoreKeyValue(
            key  = parcel.readString()!!,
            value  = parcel.readValue(null))
      }

      qualifyName(FlowAction.Effect.RemoveInboxCard::class) -> FlowAction.Effect.RemoveInboxCard(
        cardId = parcel.readString()!!)
      qualifyName(FlowAction.Effect.MarkAgendaCardRead::class) -> FlowAction.Effect.MarkAgendaCardRead(
        cardId = parcel.readString()!!)
      qualifyName(FlowAction.Effect.EnrollProgram::class) -> FlowAction.Effect.EnrollProgram(
        programId = parcel.readString()!!)
      // This reads the value that writeAction writes from savedPhotoKey.
      qualifyName(FlowAction.Effect.PickPhoto::class) -> FlowAction.Effect.PickPhoto(
          parcel.readString()!!
      )
      // The four keys are read in the order writeAction writes them.
      qualifyName(FlowAction.Effect.CreateGoal::class) -> FlowAction.Effect.CreateGoal(
          titleKey = parcel.readString()!!,
          descriptionKey = parcel.readString()!!,
          photoKey = parcel.readString()!!,
          savedGoalInfoKey = parcel.readString()!!)

      else -> throw IllegalArgumentException("Unknown ContentAction $typeName")
    }
  }

  fun FlowAction.writeAction(parcel: Parcel, flags: Int) {
    val action = this
    parcel.writeString(action.qualifiedName)
    // There is no else branch, so a type missing from both methods writes only its tag, and
    // readAction then throws on that tag.
    when {
      action is FlowAction.Sequential -> {
        // Each child is wrapped so writeParcelableArray can nest it, and the caller's flags are
        // passed through.
        val array = action.children.map { ContentActionParcel(it) }.toTypedArray()
        parcel.writeParcelableArray(array, flags)
      }
      action is FlowAction.ContextAction.Complete -> Unit
      action is FlowAction.ContextAction.Cancel -> Unit
      action is FlowAction.ContextAction.Dismiss -> Unit
      action is FlowAction.ContextAction.UpdateContext -> {
        // The Bundle holds only the non-null values, and the keys mapped to null go into a
        // separate string list.
        parcel.writeBundle(action.nonNullUpdates.toBundle())
        parcel.writeStringList(action.nullUpdateKeys.toList())
      }
      action is FlowAction.Effect.DeepLink -> {
        parcel.writeString(action.deepLink)
      }
      action is FlowAction.Effect.SendAnalyticsEvent -> {
        parcel.writeString(action.eventId)
        parcel.writeBundle(action.payload.toBundle())
      }
      action is FlowAction.Effect.SendMachineEvent -> {
        parcel.writeString(action.machineId)
        parcel.writeBundle(action.payload.toBundle())
      }
      action is FlowAction.Effect.StoreKeyValue -> {
        parcel.writeString(action.key)
        parcel.writeValue(action.value)
      }
      action is FlowAction.Effect.RemoveInboxCard -> {
        parcel.writeString(action.cardId)
      }
      action is FlowAction.Effect.MarkAgendaCardRead -> {
        parcel.writeString(action.cardId)
      }
      action is FlowAction.Effect.EnrollProgram -> {
        parcel.writeString(action.programId)
      }
      action is FlowAction.Effect.PickPhoto -> {
        parcel.writeString(action.savedPhotoKey)
      }
      action is FlowAction.Effect.CreateGoal -> {
        parcel.writeString(action.titleKey)
        parcel.writeString(action.descriptionKey)
        parcel.writeString(action.photoKey)
        parcel.writeString(action.savedGoalInfoKey)
      }
    }
  }
}
