/*
 * Singleton Function1 that FirebaseTodoTaskRepository.observeTask uses to convert a task's first
 * DataSnapshot into a FirebaseTodoTask; invoke casts the raw argument before delegating to map.
 */
package app.todo.data;

import com.google.firebase.database.DataSnapshot;
import com.torrono.app.goal.task.data.firebase.model.FirebaseTodoTask;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class TodoTaskSnapshotMapper extends Lambda implements Function1 {
   public static final TodoTaskSnapshotMapper INSTANCE = new TodoTaskSnapshotMapper();

   TodoTaskSnapshotMapper() {
      super(1);
   }

   public final FirebaseTodoTask map(DataSnapshot snapshot) {
      return (FirebaseTodoTask)snapshot.h(FirebaseTodoTask.class);
   }

   @Override
   public Object invoke(Object o) {
      return map((DataSnapshot)o);
   }
}
