/*
 * Provider of the journal entries Observable. It takes the JournalEntriesSource from its provider
 * and passes it through JournalModule.provideJournalEntries.
 */
package app.journal;

import journal2.JournalEntriesSource;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

public final class JournalMonitorFactory implements Provider {
    private final JournalModule module;
    private final Provider monitorProvider;

    public JournalMonitorFactory(JournalModule module, Provider provider) {
        this.module = module;
        this.monitorProvider = provider;
    }

    public static JournalMonitorFactory create(JournalModule journalModule, Provider provider) {
        return new JournalMonitorFactory(journalModule, provider);
    }

    /**
     * Static form that needs no factory instance; get forwards to it.
     */
    public static Observable provideMonitor(JournalModule journalModule, JournalEntriesSource journalEntriesSource) {
        return (Observable) Preconditions.c(journalModule.provideJournalEntries(journalEntriesSource));
    }

    @Override
    public Observable get() {
        return provideMonitor(module, (JournalEntriesSource) monitorProvider.get());
    }
}
