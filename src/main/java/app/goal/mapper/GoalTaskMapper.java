package app.goal.mapper;

import app.goal.data2.ChecklistMappingKt;
import app.firebase.mapping.FirebaseAlnoTecMapper;
import app.goal.GoalTaskLinkMapper;
import app.goal.reminder.ReminderMapper;

import com.torrono.app.goal.common.data.firebase.model.FirebaseAlnoTecData;
import com.torrono.app.goal.common.data.firebase.model.FirebaseGoalTask;
import com.torrono.app.goal.common.data.firebase.model.FirebaseGoalTaskLink;
import com.torrono.app.goal.common.data.firebase.model.FirebaseReminderCollection;
import com.torrono.app.goal.common.data.firebase.model.FirebaseTarget;

import goal.Checklist;
import goal.Frequency;
import goal.GoalLink;
import goal.GoalTask;
import goal.Reference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.base.BaseDateTime;

public final class GoalTaskMapper {
   private final TargetMapper targetMapper;
   private final GoalTaskLinkMapper taskLinkMapper;

   public final FirebaseGoalTask toFirebase(GoalTask obj) {
      FirebaseTarget firebaseTarget;
      // A task without a target is stored with a null target and the type "single"; any target
      // makes it "repeating".
      if (obj.getTarget() != null) {
         TargetMapper mapper = this.targetMapper;
         Frequency target = obj.getTarget();
         firebaseTarget = mapper.toFirebaseTarget(target);
      } else {
         firebaseTarget = null;
      }

      LocalDate startDay = obj.getStartDate();
      BaseDateTime startDayTime;
      long startAt;
      if (startDay != null && (startDayTime = startDay.toDateTimeAtStartOfDay()) != null) {
         startAt = startDayTime.getMillis();
      } else {
         startAt = 0L;
      }

      LocalDate endDay = obj.getEndDate();
      BaseDateTime endDayTime;
      long endDate;
      if (endDay != null && (endDayTime = endDay.toDateTimeAtStartOfDay()) != null) {
         endDate = endDayTime.getMillis();
      } else {
         endDate = 0L;
      }

      FirebaseReminderCollection reminders = ReminderMapper.toFirebaseReminderCollection(obj.getReminders());
      String type = obj.getTarget() == null ? "single" : "repeating";
      FirebaseAlnoTecData firAlnoTecData = FirebaseAlnoTecMapper.toFirebaseAlnoTec(obj.getAlnoTecStrategy());
      String id = obj.getId();
      long createdAt = obj.getCreatedAt().getMillis();
      BaseDateTime completedAtTime = obj.getCompletedAt();
      long completedAt = completedAtTime != null ? completedAtTime.getMillis() : 0L;
      String title = obj.getTitle();
      String notes = obj.getNotes();
      Map linkedGoals = obj.getLinkedGoals();
      // The keys of the linked-goals map are kept unchanged, and each link carries only the user
      // id and the goal id.
      Map linkedTo = new LinkedHashMap<>(MapsKt.mapCapacity(linkedGoals.size()));

      for (Map.Entry entry : (Set<Map.Entry>) linkedGoals.entrySet()) {
         GoalLink link = (GoalLink) entry.getValue();
         // Kotlin default-argument constructor: mask 28 leaves the last three values at their defaults
         linkedTo.put(entry.getKey(), new FirebaseGoalTaskLink(link.getUserId(), link.getGoalId(), null, null, null));
      }

      Iterable linkedContent = (Iterable) obj.getLinkedContent();
      GoalTaskLinkMapper linkMapper = this.taskLinkMapper;
      ArrayList links = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linkedContent, 10));

      // Linked content keeps its list order, with each reference converted by the link mapper.
      for (Reference reference : (Iterable<Reference>) linkedContent) {
         links.add(linkMapper.toFirebase(reference));
      }

      // Kotlin default-argument constructor: mask 8192 leaves the checklists at their default
      return new FirebaseGoalTask(id, createdAt, completedAt, title, notes, startAt, endDate, firebaseTarget, firAlnoTecData, reminders, type, linkedTo, links, CollectionsKt.emptyList());
   }

   /**
    * Reverse of toFirebase. Zero or negative start, end and completion times become null, and the
    * alnotec strategy falls back to a default when none is stored.
    */
   public final GoalTask toDomain(FirebaseGoalTask obj) {
      // new LocalDate(long) takes the calendar date of the milliseconds in the JVM default time
      // zone.
      LocalDate startDate = obj.getStartDate() > 0L ? new LocalDate(obj.getStartDate()) : null;
      LocalDate endDate = obj.getEndDate() > 0L ? new LocalDate(obj.getEndDate()) : null;
      // The target is mapped first because both schedule builders below need the resulting
      // frequency along with the start date.
      Frequency frequency = obj.getTarget() != null ? this.targetMapper.toTarget(obj.getTarget()) : null;
      FirebaseAlnoTecData alnoTec = obj.getAlnotec();
      GoalTask.AlnoTecStrategy alnotecSchedule;
      if (alnoTec != null) {
         // When alnotec data is stored, its disabled flag and enabled days decide the strategy;
         // see ScheduleMapper.
         alnotecSchedule = ScheduleMapper.alnotecSchedule(alnoTec, frequency, startDate);
      } else {
         alnotecSchedule = null;
      }

      // Reached only when no alnotec data is stored, since weeklySchedule always returns a
      // strategy.
      if (alnotecSchedule == null) {
         alnotecSchedule = ScheduleMapper.defaultSchedule(frequency, startDate);
      }

      GoalTask.AlnoTecStrategy alnoTecStrategy = alnotecSchedule;
      String id = obj.getId();
      // createdAt is read as epoch milliseconds with no zero check, unlike the optional times.
      DateTime createdAt = new DateTime(obj.getCreatedAt());
      String title = obj.getTitle();
      DateTime completedAt = obj.getCompletedAt() > 0L ? new DateTime(obj.getCompletedAt()) : null;
      String description = obj.getDescription();
      Map linkedTo = obj.getLinkedTo();
      // Mirrors the linked-goal loop in toFirebase and reads back only the user id and goal id of
      // each stored link.
      Map map = new LinkedHashMap<>(MapsKt.mapCapacity(linkedTo.size()));

      for (Map.Entry entry : (Set<Map.Entry>) linkedTo.entrySet()) {
         FirebaseGoalTaskLink link = (FirebaseGoalTaskLink) entry.getValue();
         map.put(entry.getKey(), new GoalLink(link.getUserId(), link.getGoalId()));
      }

      Iterable<com.torrono.app.goal.template.data.firebase.model.FirebaseGoalTaskLink> links = (Iterable) obj.getLinks();
      GoalTaskLinkMapper linkMapper = this.taskLinkMapper;
      ArrayList linkedContent = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));

      // Stored links use the FirebaseGoalTaskLink class from the template package, which is a
      // different class from the one used for linked goals above.
      for (com.torrono.app.goal.template.data.firebase.model.FirebaseGoalTaskLink link : links) {
         linkedContent.add(linkMapper.fromFirebase(link));
      }

      // The domain task keeps a single checklist, chosen by firstChecklist from the stored
      // collection.
      Checklist checklist = ChecklistMappingKt.firstChecklist(obj.getChecklists());
      FirebaseReminderCollection firebaseReminders = obj.getReminders();
      List reminders;
      // Missing reminders and a null result from toReminders both become an empty list.
      if (firebaseReminders == null || (reminders = ReminderMapper.toReminders(firebaseReminders)) == null) {
         reminders = CollectionsKt.emptyList();
      }

      return new GoalTask(id, createdAt, title, completedAt, description, startDate, endDate, frequency, alnoTecStrategy, map, linkedContent, checklist, reminders);
   }

   public GoalTaskMapper(TargetMapper firebaseTargetMapper, GoalTaskLinkMapper firebaseGoalTaskLinkMapper) {
      this.targetMapper = firebaseTargetMapper;
      this.taskLinkMapper = firebaseGoalTaskLinkMapper;
   }
}
