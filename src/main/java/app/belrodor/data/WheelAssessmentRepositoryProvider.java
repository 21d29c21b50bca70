/*
 * Supplies FirebaseWheelAssessmentRepository instances for dependency injection from three
 * providers: the database, the wheel mapper and the assessment mapper.
 */
package app.belrodor.data;

import com.google.firebase.database.FirebaseDatabase;

import app.belrodor.mapping.WheelAssessmentMapper;
import app.belrodor.mapping.WheelMapper;

import javax.inject.Provider;

public final class WheelAssessmentRepositoryProvider implements Provider {

    private final Provider databaseProvider;

    private final Provider wheelMapperProvider;

    private final Provider wheelAssessmentMapperProvider;

    public WheelAssessmentRepositoryProvider(Provider provider, Provider provider2, Provider provider3) {
        this.databaseProvider = provider;
        this.wheelMapperProvider = provider2;
        this.wheelAssessmentMapperProvider = provider3;
    }

    public static WheelAssessmentRepositoryProvider create(Provider provider, Provider provider2, Provider provider3) {
        return new WheelAssessmentRepositoryProvider(provider, provider2, provider3);
    }

    /**
     * Builds a repository from ready dependencies without needing a provider instance; get() goes
     * through it.
     */
    public static FirebaseWheelAssessmentRepository provideRepository(FirebaseDatabase firebaseDatabase, WheelMapper wheelMapper, WheelAssessmentMapper wheelAssessmentMapper) {
        return new FirebaseWheelAssessmentRepository(firebaseDatabase, wheelMapper, wheelAssessmentMapper);
    }

    @Override // javax.inject.Provider
    public FirebaseWheelAssessmentRepository get() {
        return provideRepository((FirebaseDatabase) this.databaseProvider.get(), (WheelMapper) this.wheelMapperProvider.get(), (WheelAssessmentMapper) this.wheelAssessmentMapperProvider.get());
    }
}
