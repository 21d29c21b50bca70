/*
 * Writes a new ratings map into a stored life wheel. updateRatings takes the RxJava 1 Single from
 * getAccessStream and treats its value as a String user id. The local lambda class turns that id
 * into an updateLifeWheel Completable through flatMapCompletable. Nothing runs until the returned
 * Completable is subscribed.
 */
package app.rating;

import java.util.Map;

import app.premium.PremiumAccessRepository;

import app.provider.usecase.LifeWheelRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Single;

public final class RatingsUpdater {
    /**
     * Used here only for getAccessStream, whose emitted value is cast to String and used as the
     * user id.
     */
    private final PremiumAccessRepository userRepository;
    private final LifeWheelRepository wheelRepository;

    public RatingsUpdater(PremiumAccessRepository userRepository, LifeWheelRepository wheelRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(wheelRepository, "wheelRepository");
        this.userRepository = userRepository;
        this.wheelRepository = wheelRepository;
    }

    public static final LifeWheelRepository getWheelRepository(RatingsUpdater updater) {
        return updater.wheelRepository;
    }

    /**
     * The value is not null-checked here; a null user id is caught by the checkNotNull inside the
     * lambda instead.
     */
    private static final rx.Completable invokeMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (rx.Completable) mapper.invoke(value);
    }

    public final rx.Completable updateRatings(String id, Map ratings) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(ratings, "ratings");
        // The update starts only once this Single emits; an error from it fails the returned
        // Completable without calling the repository.
        Single userAccess = userRepository.getAccessStream();
        class RatingsLambda extends Lambda implements Function1 {
            RatingsLambda() {
                super(1);
            }

            public final rx.Completable toCompletable(String userId) {
                LifeWheelRepository repository = RatingsUpdater.getWheelRepository(RatingsUpdater.this);
                // Throws NullPointerException if the access stream emitted null, so the
                // Completable errors instead of updating.
                Intrinsics.checkNotNull(userId);
                // Arguments in order: the emitted user id, the repository's own getUserId value,
                // the wheel id and the ratings map as given.
                return repository.updateLifeWheel(userId, RatingsUpdater.getWheelRepository(RatingsUpdater.this).getUserId(), id, ratings);
            }

            @Override
            public Object invoke(Object o) {
                return toCompletable((String) o);
            }
        }
        Function1 mapper = new RatingsLambda();
        rx.Completable completable = userAccess.flatMapCompletable(o -> invokeMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }
}
