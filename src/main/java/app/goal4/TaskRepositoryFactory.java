/*
 * A Provider that builds a new DayRangeFetcher per get call from a session Observable provider and
 * an AgendaRepository provider, in that order. The static create and newInstance methods build the
 * factory or the fetcher directly.
 */
package app.goal4;

import app.agenda3.AgendaRepository;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class TaskRepositoryFactory implements Provider {
   private final Provider firstProvider;
   private final Provider secondProvider;

   public TaskRepositoryFactory(Provider firstProvider, Provider secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static TaskRepositoryFactory create(Provider firstProvider, Provider secondProvider) {
      return new TaskRepositoryFactory(firstProvider, secondProvider);
   }

   public static DayRangeFetcher newInstance(Observable session, AgendaRepository dayRepository) {
      return new DayRangeFetcher(session, dayRepository);
   }

   @Override
   public DayRangeFetcher get() {
      // The session is cast only to the raw Observable type, so its element type is not checked
      // here.
      return newInstance((Observable)this.firstProvider.get(), (AgendaRepository)this.secondProvider.get());
   }
}
