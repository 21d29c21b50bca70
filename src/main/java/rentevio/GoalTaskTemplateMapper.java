/*
 * Maps a stored goal task template to a domain GoalTaskTemplate. Each reminder goes through
 * GoalReminderTemplateMapper, the optional target becomes a frequency, and links become
 * references. Title, dates and notes pass through unchanged.
 */
package rentevio;

import app.goal.GoalTaskLinkMapper2Kt;
import app.goal.mapper.TargetMappingKt;
import com.torrono.app.goal.common.data.firebase.model.FirebaseTarget;
import com.torrono.app.goal.template.data.firebase.model.FirebaseGoalReminderTemplate;
import com.torrono.app.goal.template.data.firebase.model.FirebaseGoalTaskLink;
import com.torrono.app.goal.template.data.firebase.model.FirebaseGoalTaskTemplate;
import com.torrono.app.goal.template.domain.model.GoalTaskTemplate;
import com.torrono.app.goal.template.domain.model.TemplateBase;
import goal.Frequency;
import goal.Reference;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class GoalTaskTemplateMapper {
    public static final GoalTaskTemplate toDomainGoalTaskTemplate(FirebaseGoalTaskTemplate template) {
        Iterable<FirebaseGoalReminderTemplate> reminders = (Iterable)template.getReminders();
        Collection<TemplateBase> reminderTemplates = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(reminders, 10)));

        // Reminders keep their stored order, and an exception from any of them propagates and
        // aborts the whole template.
        for (FirebaseGoalReminderTemplate reminderTemplate : reminders) {
          reminderTemplates.add(GoalReminderTemplateMapper.toDomainReminderTemplate(reminderTemplate));
        }

        List<TemplateBase> templates = (List)reminderTemplates;
        FirebaseTarget target = template.getTarget();
        // A missing target gives a null frequency rather than an error.
        Frequency frequency = target != null ? TargetMappingKt.toDomainTarget(target) : null;

        Iterable<FirebaseGoalTaskLink> links = (Iterable)template.getLinks();
        ArrayList<Reference> references = new ArrayList<>();
        // A null result is skipped as well. Three links with one failing give two references in
        // their original order, while reminder failures above are not caught.
        for (FirebaseGoalTaskLink firebaseGoalTaskLink : links) {
           Reference reference = null;
           // links that cannot be mapped are skipped
           try {
              reference = GoalTaskLinkMapper2Kt.toLinkTarget(firebaseGoalTaskLink);
           } catch (Exception e) {
           }

           if (reference != null) {
             references.add(reference);
           }
        }

      return new GoalTaskTemplate(template.getTitle(), template.getStartDate(), template.getEndDate(), templates, frequency, template.getNotes(), references);
   }

}
