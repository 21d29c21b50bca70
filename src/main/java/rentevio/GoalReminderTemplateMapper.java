/*
 * Turns a stored goal reminder template into a domain template and picks the kind by its type
 * string. The single kind keeps the stored date, and the recurring kind keeps the weekdays that
 * are switched on. The time becomes a Joda LocalTime in both cases.
 */
package rentevio;

import app.goal.mapper.WeekdayMapper;
import com.torrono.app.goal.template.data.firebase.model.FirebaseGoalReminderTemplate;
import com.torrono.app.goal.template.domain.model.RecurringGoalReminderTemplate;
import com.torrono.app.goal.template.domain.model.SingleGoalReminderTemplate;
import com.torrono.app.goal.template.domain.model.TemplateBase;
import kotlin.collections.CollectionsKt;
import org.joda.time.LocalTime;
import app.firebase.FirebaseTimeMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class GoalReminderTemplateMapper {
    public static final TemplateBase toDomainReminderTemplate(FirebaseGoalReminderTemplate template) {
      LocalTime time = new FirebaseTimeMapper().toLocalTime(template.getTime());
      String type = template.getType();
      TemplateBase reminderTemplate;
      if ("single".equals(type)) {
         reminderTemplate = new SingleGoalReminderTemplate(time, template.getDate());
      } else {
         // Any other type, including null, throws IllegalArgumentException, so one bad reminder
         // stops the mapping of the task template that holds it.
         if (!"recurring".equals(type)) {
            throw new IllegalArgumentException("Unknown reminder type " + template.getType());
         }

         Map<String, Boolean> weekdays = (Map<String, Boolean>)template.getWeekdays();
         Map selectedWeekdays = (Map)(new LinkedHashMap());


        for (Map.Entry<String, Boolean> entry : weekdays.entrySet()) {
          // Only true entries are kept; a null value fails unboxing with NullPointerException.
          if (entry.getValue()) {
            selectedWeekdays.put(entry.getKey(), entry.getValue());
          }
        }

        Iterable weekdayKeys = (Iterable)selectedWeekdays.keySet();
        Collection days = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(weekdayKeys, 10)));

        String weekday;
        // The update clause adds each parsed day after its key is read, in the keys' iteration
        // order; three entries with two true give a two-day list.
        for (Iterator iterator = weekdayKeys.iterator(); iterator.hasNext(); days.add(WeekdayMapper.parseDay(weekday))) {
          weekday = (String) iterator.next();
        }

         reminderTemplate = new RecurringGoalReminderTemplate(time, (List)days);
      }

      return reminderTemplate;
    }

}
