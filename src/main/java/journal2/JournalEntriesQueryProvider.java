/*
 * Factory for JournalEntriesQuery: get casts whatever the wrapped provider yields to
 * GoalStreamProvider and builds a new query on each call, so nothing is cached here and two calls
 * give two separate Observables.
 */
package journal2;

import app.goals3.GoalStreamProvider;

import javax.inject.Provider;

public final class JournalEntriesQueryProvider implements Provider {
   private final Provider provider;

   public JournalEntriesQueryProvider(Provider provider) {
      this.provider = provider;
   }

   public static JournalEntriesQueryProvider create(Provider provider) {
      return new JournalEntriesQueryProvider(provider);
   }

   public static JournalEntriesQuery newInstance(GoalStreamProvider builder) {
      return new JournalEntriesQuery(builder);
   }

   @Override
   public JournalEntriesQuery get() {
      return newInstance((GoalStreamProvider)this.provider.get());
   }
}
