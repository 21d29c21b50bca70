/*
 * Provider that builds a UserGoalsStreamBuilder on every get call from five providers: a goal
 * collection Observable, the goal repository, the organization repository, the organization goals
 * use case and a ResultCallback. GoalCollectionHolder and GoalCollectionsWatcher get the current
 * user's goal stream from the builder this produces.
 */
package app.goal.complete;

import app.goals.GoalRepository;
import app.organization.OrganizationRepository;
import callback.ResultCallback;

public final class MonitorGoalCollectionsTaskFactory implements javax.inject.Provider {
    private final javax.inject.Provider goalCollection;
    private final javax.inject.Provider goalRepository;
    private final javax.inject.Provider database;
    private final javax.inject.Provider syncTask;
    private final javax.inject.Provider scheduler;

    public MonitorGoalCollectionsTaskFactory(javax.inject.Provider goalCollection, javax.inject.Provider goalRepository, javax.inject.Provider database, javax.inject.Provider syncTask, javax.inject.Provider scheduler) {
        this.goalCollection = goalCollection;
        this.goalRepository = goalRepository;
        this.database = database;
        this.syncTask = syncTask;
        this.scheduler = scheduler;
    }

    public static MonitorGoalCollectionsTaskFactory create(javax.inject.Provider goalCollection, javax.inject.Provider goalRepository, javax.inject.Provider database, javax.inject.Provider syncTask, javax.inject.Provider scheduler) {
        return new MonitorGoalCollectionsTaskFactory(goalCollection, goalRepository, database, syncTask, scheduler);
    }

    /**
     * database is typed OrganizationRepository and scheduler is typed ResultCallback. The five
     * values go to the constructor in the order given.
     */
    public static UserGoalsStreamBuilder createTask(io.reactivex.Observable goalCollection, GoalRepository goalRepository, OrganizationRepository database, GoalsByOrganizationUseCase syncTask, ResultCallback scheduler) {
        return new UserGoalsStreamBuilder(goalCollection, goalRepository, database, syncTask, scheduler);
    }

    @Override
    public UserGoalsStreamBuilder get() {
        // Every provider is read and cast on each call, so each builder gets the instances the
        // providers hand out then. A provider of the wrong type fails with ClassCastException.
        return createTask((io.reactivex.Observable) this.goalCollection.get(), (GoalRepository) this.goalRepository.get(), (OrganizationRepository) this.database.get(), (GoalsByOrganizationUseCase) this.syncTask.get(), (ResultCallback) this.scheduler.get());
    }
}
