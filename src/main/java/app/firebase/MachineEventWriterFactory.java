package app.firebase;

import io.reactivex.Observable;

/**
 * Despite the name, this builds a DataSyncer, not a MachineEventWriter.
 */
public final class MachineEventWriterFactory implements yy.a_2 {
    private final yy.a_2 databaseProvider;
    private final yy.a_2 streamProvider;

    /**
     * streamProvider comes first, matching DataSyncer's argument order (stream, then database).
     */
    public MachineEventWriterFactory(yy.a_2 streamProvider, yy.a_2 databaseProvider) {
        this.streamProvider = streamProvider;
        this.databaseProvider = databaseProvider;
    }

    public static MachineEventWriterFactory create(yy.a_2 streamProvider, yy.a_2 databaseProvider) {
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
