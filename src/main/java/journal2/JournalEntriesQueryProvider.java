package journal2;

import app.goals3.GoalStreamProvider;

import yy.a_2;

/**
 * Each get() creates a new JournalEntriesQuery, so each one builds its own stream.
 */
public final class JournalEntriesQueryProvider implements a_2 {
   private final a_2 provider;

   public JournalEntriesQueryProvider(a_2 provider) {
      this.provider = provider;
   }

   public static JournalEntriesQueryProvider create(a_2 provider) {
      return new JournalEntriesQueryProvider(provider);
   }

   public static JournalEntriesQuery newInstance(GoalStreamProvider builder) {
      return new JournalEntriesQuery(builder);
   }

   @Override
   public JournalEntriesQuery get() {
      // The wrapped provider must yield a GoalStreamProvider, or this cast fails.
      return newInstance((GoalStreamProvider)this.provider.get());
   }
}
