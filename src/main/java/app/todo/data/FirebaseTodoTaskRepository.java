package app.todo.data;

import app.goal.TodoTaskMapper;
import app.tasks.rx.TaskExtensionsKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.goal.task.data.firebase.model.FirebaseTodoTask;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import kotlin.coroutines.Continuation;

import rx.Completable;
import rx.Observable;
import rx.Single;

import goal.Checklist;

import app.goal.data2.ChecklistMappingKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import todo.TodoTask;
import todo.TodoTaskApi;

import upload.FirebaseRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import kotlin.Unit;

import az.CollectionsKt;

public final class FirebaseTodoTaskRepository extends FirebaseRepository implements TodoTaskApi {
   private final TodoTaskMapper todoTaskMapper;

   public FirebaseTodoTaskRepository(FirebaseDatabase database, TodoTaskMapper todoTaskMapper) {
      super(database);
      Intrinsics.g(database, "database");
      Intrinsics.g(todoTaskMapper, "todoTaskMapper");
      this.todoTaskMapper = todoTaskMapper;
   }

   private final String userTasksPath(String userId) {
      return "/todo-tasks/" + userId;
   }

   private final String taskPath(String userId, String taskId) {
      return this.userTasksPath(userId) + "/" + taskId;
   }

   private static final FirebaseTodoTask observeTask$lambda$3(Function1 tmp0, Object p0) {
      Intrinsics.g(tmp0, "$tmp0");
      return (FirebaseTodoTask)tmp0.invoke(p0);
   }

   private static final TodoTask observeTaskModel$lambda(Function1 tmp0, Object p0) {
      Intrinsics.g(tmp0, "$tmp0");
      return (TodoTask)tmp0.invoke(p0);
   }

   private static final List observeTodoTasks$lambda(Function1 tmp0, Object p0) {
      Intrinsics.g(tmp0, "$tmp0");
      return (List)tmp0.invoke(p0);
   }

   // Takes the first snapshot of the task and maps it to the Firebase model.
   private final Single observeTask(String userId, String taskId) {
      // LATEST keeps only the newest pending snapshot if the consumer falls behind.
      Flowable flowable = DatabaseExtensionsKt.observe(this.getReference(this.taskPath(userId, taskId))).toFlowable(BackpressureStrategy.LATEST);
      Intrinsics.f(flowable, "toFlowable(...)");
      // take(1) matters because RxJava 1's toSingle fails on a stream with more than one item, and
      // a live listener would otherwise never complete. An empty source would also make the Single
      // fail.
      Observable firstSnapshot = ku.a_2.F(flowable).take(1);
      Function1 mapper = TodoTaskSnapshotMapper.INSTANCE;
      Observable firebaseTask = firstSnapshot.map(o -> observeTask$lambda$3(mapper, o));
      Intrinsics.f(firebaseTask, "map(...)");
      Single single = firebaseTask.toSingle();
      Intrinsics.f(single, "toSingle(...)");
      return single;
   }

   @Override
   public Observable observeTodoTasks(String userId) {
      Intrinsics.g(userId, "userId");
      // observeOn is applied before the Flowable conversion, so snapshot mapping runs on that
      // scheduler.
      Flowable flowable = DatabaseExtensionsKt.observe(this.getReference(this.userTasksPath(userId))).observeOn(wy.a_2.a()).toFlowable(BackpressureStrategy.LATEST);
      Intrinsics.f(flowable, "toFlowable(...)");
      Observable snapshots = ku.a_2.F(flowable);

      // Maps the children of the user's task list to todo tasks.
      final class SnapshotListMapper extends Lambda implements Function1 {
         SnapshotListMapper() {
            super(1);
         }

         public final List map(DataSnapshot snapshot) {
            Iterable children = snapshot.d();
            Intrinsics.f(children, "getChildren(...)");
            // Sized from the children iterable; each child becomes one FirebaseTodoTask, appended
            // in iteration order.
            ArrayList firebaseTasks = new ArrayList<>(CollectionsKt.x(children, 10));
            for (DataSnapshot child : (Iterable<DataSnapshot>)children) {
               Object value = child.h(FirebaseTodoTask.class);
               Intrinsics.d(value);
               firebaseTasks.add((FirebaseTodoTask)value);
            }
            FirebaseTodoTaskRepository repository = FirebaseTodoTaskRepository.this;
            // userId is captured from the enclosing method, so each mapped task is tied to the
            // requested user.
            String id = userId;
            ArrayList todoTasks = new ArrayList<>(CollectionsKt.x(firebaseTasks, 10));
            for (FirebaseTodoTask task : (ArrayList<FirebaseTodoTask>)firebaseTasks) {
               TodoTaskMapper taskMapper = access$getTodoTaskMapper$p(repository);
               Intrinsics.d(task);
               todoTasks.add(taskMapper.toDomain(id, task));
            }
            return todoTasks;
         }

         @Override
         public Object invoke(Object o) {
            return map((DataSnapshot)o);
         }
      }

      Function1 toTodoTasks = new SnapshotListMapper();
      // Each snapshot of the user's node produces a complete new list, so edits and removals
      // arrive as a fresh list rather than as deltas.
      Observable todoTasks = snapshots.map(o -> observeTodoTasks$lambda(toTodoTasks, o));
      Intrinsics.f(todoTasks, "map(...)");
      return todoTasks;
   }

   @Override
   public Completable removeTask(String userId, String taskId) {
      Intrinsics.g(userId, "userId");
      Intrinsics.g(taskId, "taskId");
      // The database call runs immediately, when removeTask is invoked rather than at
      // subscription; only its Task is wrapped for the caller.
      Task task = this.getReference(this.taskPath(userId, taskId)).r();
      Intrinsics.f(task, "removeValue(...)");
      return ku.a_2.F(TaskExtensionsKt.toCompletable(task).toFlowable()).toCompletable();
   }

   @Override
   public Completable removeCheckedIn(String userId, String taskId) {
      Intrinsics.g(userId, "userId");
      Intrinsics.g(taskId, "taskId");
      Task task = this.getReference(this.taskPath(userId, taskId)).m("checkedInAt").r();
      Intrinsics.f(task, "removeValue(...)");
      return ku.a_2.F(TaskExtensionsKt.toCompletable(task).toFlowable()).toCompletable();
   }

   private static final Single createTask$lambda$5(FirebaseTodoTaskRepository this$0, String $userId, String $title) {
      Intrinsics.g(this$0, "this$0");
      Intrinsics.g($userId, "$userId");
      Intrinsics.g($title, "$title");
      // Runs inside defer, so each subscription creates its own new reference and therefore its
      // own task.
      DatabaseReference ref = this$0.getReference(this$0.userTasksPath($userId)).q();
      Intrinsics.f(ref, "push(...)");
      // The reference's key becomes the id stored in the model, so the stored id matches the path
      // segment.
      String key = ref.n();
      Intrinsics.d(key);
      final FirebaseTodoTask task = new FirebaseTodoTask(key, 0L, $title, null, null, java.util.Collections.emptyList(), null);
      ref.v(task.toMap());
      // Reads the task back from taskPath(userId, key); the Single emits when the first snapshot
      // arrives.
      return this$0.observeTaskModel($userId, task.getId());
   }

   @Override
   public Single createTask(String userId, String title, LocalDate date) {
      Intrinsics.g(userId, "userId");
      Intrinsics.g(title, "title");
      Intrinsics.g(date, "date");
      // Nothing touches the database until subscription, and subscribing twice creates two tasks.
      Single single = Single.defer(() -> createTask$lambda$5(this, userId, title));
      Intrinsics.f(single, "defer(...)");
      return single;
   }

   public Single observeTaskModel(String userId, String taskId) {
      Intrinsics.g(userId, "userId");
      Intrinsics.g(taskId, "taskId");
      // Built on the first snapshot only, so later edits to the task are not reported through this
      // Single.
      Single firebaseTask = this.observeTask(userId, taskId);

      // Maps the Firebase model to a todo task of the given user.
      final class TaskModelMapper extends Lambda implements Function1 {
         TaskModelMapper() {
            super(1);
         }

         public final TodoTask map(FirebaseTodoTask task) {
            TodoTaskMapper taskMapper = access$getTodoTaskMapper$p(FirebaseTodoTaskRepository.this);
            String id = userId;
            Intrinsics.d(task);
            return taskMapper.toDomain(id, task);
         }

         @Override
         public Object invoke(Object o) {
            return map((FirebaseTodoTask)o);
         }
      }

      Function1 toModel = new TaskModelMapper();
      Single todoTask = firebaseTask.map(o -> observeTaskModel$lambda(toModel, o));
      Intrinsics.f(todoTask, "map(...)");
      return todoTask;
   }

   @Override
   public Object updateDescription(String userId, String taskId, String description, Continuation continuation) {
      // Returns Unit at once, without suspending, after the call on the description field.
      this.getReference(this.taskPath(userId, taskId)).m("description").v(description);
      return Unit.INSTANCE;
   }

   private static final Object checkInTask$lambda$6(DatabaseReference $ref, DateTime $dateTime) {
      Intrinsics.g($ref, "$ref");
      Intrinsics.g($dateTime, "$dateTime");
      // Only the instant survives as epoch milliseconds from getMillis; the DateTime's zone is not
      // stored.
      return $ref.m("checkedInAt").v($dateTime.getMillis());
   }

   @Override
   public Completable checkInTask(String userId, String taskId, DateTime dateTime) {
      Intrinsics.g(userId, "userId");
      Intrinsics.g(taskId, "taskId");
      Intrinsics.g(dateTime, "dateTime");
      // The reference is resolved when checkInTask is called, but the value is set only when the
      // Completable is subscribed, and again on each resubscription.
      final DatabaseReference ref = this.getReference(this.taskPath(userId, taskId));
      Completable completable = Completable.fromCallable(() -> checkInTask$lambda$6(ref, dateTime));
      Intrinsics.f(completable, "fromCallable(...)");
      return completable;
   }

   @Override
   public Object updateTitle(String userId, String taskId, String title, Continuation continuation) {
      this.getReference(this.taskPath(userId, taskId)).m("title").v(title);
      return Unit.INSTANCE;
   }

   @Override
   public Object updateChecklists(String userId, String taskId, Checklist checklist, Continuation continuation) {
      DatabaseReference ref = this.getReference(this.taskPath(userId, taskId));
      // An empty item list takes a separate call on the checklists field. Otherwise the converted
      // checklist goes under key "0", so this method only ever sets that one slot.
      if (checklist.getItems().isEmpty()) {
         ref.m("checklists").r();
      } else {
         ref.m("checklists").m("0").v(ChecklistMappingKt.toFirebaseChecklist(this.getDatabase(), checklist));
      }

      return Unit.INSTANCE;
   }

   public static final TodoTaskMapper access$getTodoTaskMapper$p(FirebaseTodoTaskRepository $this) {
      return $this.todoTaskMapper;
   }
}
