package app.journal.summary;

import app.journey.DayTimelineBuilder;

/**
 * Provider for JournalSummaryMapper. Each get() builds a new mapper from the provider's current
 * DayTimelineBuilder, and nothing is cached here.
 */
public final class JournalSummaryMapperFactory implements yy.a_2 {

    private final yy.a_2 journalFactoryProvider;

    public JournalSummaryMapperFactory(yy.a_2 journalFactoryProvider) {
        this.journalFactoryProvider = journalFactoryProvider;
    }

    @Override
    public JournalSummaryMapper get() {
        return newInstance((DayTimelineBuilder) journalFactoryProvider.get());
    }

    public static JournalSummaryMapperFactory of(yy.a_2 journalFactoryProvider) {
        return new JournalSummaryMapperFactory(journalFactoryProvider);
    }

    public static JournalSummaryMapper newInstance(DayTimelineBuilder journalFactory) {
        return new JournalSummaryMapper(journalFactory);
    }
}
