package app.todo.data;

import app.goal.TodoTaskMapper;

import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Provider;

/**
 * Every get() resolves both providers again and builds a new repository. Nothing is cached here.
 */
public final class FirebaseTodoTaskRepositoryFactory implements Provider {
   private final Provider databaseProvider;
   private final Provider todoTaskMapperProvider;

   public FirebaseTodoTaskRepositoryFactory(Provider databaseProvider, Provider todoTaskMapperProvider) {
      this.databaseProvider = databaseProvider;
      this.todoTaskMapperProvider = todoTaskMapperProvider;
   }

   public static FirebaseTodoTaskRepositoryFactory create(Provider databaseProvider, Provider todoTaskMapperProvider) {
      return new FirebaseTodoTaskRepositoryFactory(databaseProvider, todoTaskMapperProvider);
   }

   /**
    * The repository's constructor rejects a null database or mapper.
    */
   public static FirebaseTodoTaskRepository provideRepository(FirebaseDatabase database, TodoTaskMapper todoTaskMapper) {
      return new FirebaseTodoTaskRepository(database, todoTaskMapper);
   }

   @Override
   public FirebaseTodoTaskRepository get() {
      return provideRepository((FirebaseDatabase)this.databaseProvider.get(), (TodoTaskMapper)this.todoTaskMapperProvider.get());
   }
}
