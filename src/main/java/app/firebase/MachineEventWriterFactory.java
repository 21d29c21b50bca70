/*
 * Supplies DataSyncer instances for injection. get() takes an Observable from the stream provider
 * and a com.google.firebase.database.c_2 value from the database provider, and builds a new
 * DataSyncer from them on every call.
 */
package app.firebase;

import io.reactivex.Observable;

public final class MachineEventWriterFactory implements javax.inject.Provider {
    private final javax.inject.Provider databaseProvider;
    private final javax.inject.Provider streamProvider;

    /**
     * The stream provider comes first and the database provider second, matching the DataSyncer
     * constructor's order.
     */
    public MachineEventWriterFactory(javax.inject.Provider streamProvider, javax.inject.Provider databaseProvider) {
        this.streamProvider = streamProvider;
        this.databaseProvider = databaseProvider;
    }

    public static MachineEventWriterFactory create(javax.inject.Provider streamProvider, javax.inject.Provider databaseProvider) {
        return new MachineEventWriterFactory(streamProvider, databaseProvider);
    }

    public static DataSyncer newInstance(Observable personStream, com.google.firebase.database.c_2 dataSyncDatabase) {
        return new DataSyncer(personStream, dataSyncDatabase);
    }

    @Override
    public DataSyncer get() {
        return newInstance((Observable) streamProvider.get(), (com.google.firebase.database.c_2) databaseProvider.get());
    }
}
