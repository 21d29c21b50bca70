package app.obnevan

import android.os.Parcel
import app.util.time.Weekday
import com.torrono.app.goal.template.domain.model.RecurringGoalReminderTemplate
import com.torrono.app.goal.template.domain.model.SingleGoalReminderTemplate
import com.torrono.app.goal.template.domain.model.TemplateBase
import paperparcel.TypeAdapter
import org.joda.time.LocalTime

class IxdaLorParceler : TypeAdapter<TemplateBase> {

  override fun writeToParcel(input: TemplateBase, parcel: Parcel, flags: Int) = input.writeIxdaLor(parcel, flags)

  // The leading int tags the subtype: 0 = single, 1 = recurring; unknown tags read as null.
  override fun readFromParcel(parcel: Parcel): TemplateBase? {
    return when (parcel.readInt()) {
      0 -> SingleGoalReminderTemplate(
          LocalTime.fromMillisOfDay(parcel.readInt().toLong()),
          parcel.readInt()
      )
      1 -> RecurringGoalReminderTemplate(
          LocalTime.fromMillisOfDay(parcel.readInt().toLong()),
          mutableListOf<String>().also { parcel.readStringList(it) }
              .map { Weekday.valueOf(it) }
      )
      else -> null
    }
  }

  /**
   * Writes the subtype tag, then the fields in exactly the order readFromParcel reads them. Changing the order
   * on either side shifts every read after it.
   */
  private fun TemplateBase.writeIxdaLor(parcel: Parcel, flags: Int) {
    when (this) {
      is SingleGoalReminderTemplate -> {
        parcel.writeInt(0)
        parcel.writeInt(time.millisOfDay)
        parcel.writeInt(dateOffset)
      }
      is RecurringGoalReminderTemplate -> {
        parcel.writeInt(1)
        parcel.writeInt(time.millisOfDay)
        // Days are written as strings and read back with Weekday.valueOf, so toString must return
        // the constant name.
        parcel.writeStringList(days.map { it.toString() })
      }
    }
  }
}
