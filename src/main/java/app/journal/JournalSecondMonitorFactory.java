/*
 * Provider of the journal history Observable. It takes the JournalHistorySource from its provider
 * and passes it through JournalModule.provideJournalHistory.
 */
package app.journal;

import journal2.JournalHistorySource;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

public final class JournalSecondMonitorFactory implements Provider {
    private final JournalModule module;
    private final Provider monitorProvider;

    public JournalSecondMonitorFactory(JournalModule module, Provider provider) {
        this.module = module;
        this.monitorProvider = provider;
    }

    public static JournalSecondMonitorFactory create(JournalModule journalModule, Provider provider) {
        return new JournalSecondMonitorFactory(journalModule, provider);
    }

    /**
     * Static form that needs no factory instance; get forwards to it.
     */
    public static Observable provideMonitor(JournalModule journalModule, JournalHistorySource journalHistorySource) {
        return (Observable) Preconditions.c(journalModule.provideJournalHistory(journalHistorySource));
    }

    @Override
    public Observable get() {
        return provideMonitor(module, (JournalHistorySource) monitorProvider.get());
    }
}
