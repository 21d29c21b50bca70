package app.stats;

public final class TaskStatistics {
   private final int numberOfTodoTasksCompleted;
   private final int numberOfGoalTasksCompleted;

   public TaskStatistics(int numberOfTodoTasksCompleted, int numberOfGoalTasksCompleted) {
      this.numberOfTodoTasksCompleted = numberOfTodoTasksCompleted;
      this.numberOfGoalTasksCompleted = numberOfGoalTasksCompleted;
   }

   public final int getTotalCompleted() {
      return this.numberOfTodoTasksCompleted + this.numberOfGoalTasksCompleted;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TaskStatistics)) {
         return false;
      } else {
         TaskStatistics other = (TaskStatistics)o;
         if (this.numberOfTodoTasksCompleted != other.numberOfTodoTasksCompleted) {
            return false;
         } else {
            return this.numberOfGoalTasksCompleted == other.numberOfGoalTasksCompleted;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines both fields with multiplier 31, so (2, 3) gives 2*31+3 = 65. Objects that are
      // equal under equals always share this value.
      return this.numberOfTodoTasksCompleted * 31 + this.numberOfGoalTasksCompleted;
   }

   @Override
   public String toString() {
      return "TaskStatistics(numberOfTodoTasksCompleted=" + this.numberOfTodoTasksCompleted + ", numberOfGoalTasksCompleted=" + this.numberOfGoalTasksCompleted + ')';
   }
}
