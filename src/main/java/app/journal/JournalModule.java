/*
 * Binding module for journal data. It exposes the distinct streams of two sources as Observables,
 * and hands two Firebase repositories out under the DayPlanApi and DayPlanDao types. The four
 * factories in this package call it, and it holds no state of its own.
 */
package app.journal;

import journal2.JournalEntriesSource;
import journal2.JournalHistorySource;

import app.goal.remote.DayPlanApi;
import app.goal.remote.DayPlanDao;

import com.torrono.app.journal.data.firebase.FirebaseJournalRepository;
import com.torrono.app.journal.data.firebase.JournalEntryFirebaseRepository;

import nz.Intrinsics;

import io.reactivex.Observable;

public final class JournalModule {
    public final Observable provideJournalEntries(JournalEntriesSource monitor) {
        Intrinsics.g(monitor, "monitor");
        return monitor.getDistinctStream();
    }

    public final DayPlanApi provideJournalRepository(FirebaseJournalRepository repo) {
        Intrinsics.g(repo, "repo");
        // Returns the repository unchanged, typed only as DayPlanApi.
        return repo;
    }

    public final Observable provideJournalHistory(JournalHistorySource monitor) {
        Intrinsics.g(monitor, "monitor");
        return monitor.getDistinctStream();
    }

    public final DayPlanDao provideJournalEntryRepository(JournalEntryFirebaseRepository repo) {
        Intrinsics.g(repo, "repo");
        // Returns the repository unchanged, typed only as DayPlanDao.
        return repo;
    }
}
