/*
 * Provider that builds a new JournalSummaryMapper on each get(), using a DayTimelineBuilder taken
 * from the injected provider at that moment.
 */
package app.journal.summary;

import app.journey.DayTimelineBuilder;

public final class JournalSummaryMapperFactory implements javax.inject.Provider {

    private final javax.inject.Provider journalFactoryProvider;

    public JournalSummaryMapperFactory(javax.inject.Provider journalFactoryProvider) {
        this.journalFactoryProvider = journalFactoryProvider;
    }

    @Override
    public JournalSummaryMapper get() {
        // A provider value that is not a DayTimelineBuilder fails this cast with
        // ClassCastException.
        return newInstance((DayTimelineBuilder) journalFactoryProvider.get());
    }

    /**
     * Static entry point, equivalent to calling the constructor.
     */
    public static JournalSummaryMapperFactory of(javax.inject.Provider journalFactoryProvider) {
        return new JournalSummaryMapperFactory(journalFactoryProvider);
    }

    public static JournalSummaryMapper newInstance(DayTimelineBuilder journalFactory) {
        return new JournalSummaryMapper(journalFactory);
    }
}
