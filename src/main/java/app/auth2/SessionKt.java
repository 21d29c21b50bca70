/*
 * Turns FirebaseAuth's current-user stream into a stream of Session values and lets callers switch
 * to per-user streams. observeSession maps each r4.Resource from observeCurrentUser through
 * UserOptionToSessionMapper, which ends in fromUserOption. withUser and dispatchActionWithValue go
 * the other way: they map each Session back to an r4.Resource and drop consecutive repeats. They
 * then switchMap to the stream that action builds for the user's UserScope, or to a fixed stream
 * when the resource is Empty.
 */
package app.auth2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import kotlin.NoWhenBranchMatchedException;

public abstract class SessionKt {
    public static final io.reactivex.Observable observeSession() {
        // Uses the default FirebaseAuth instance; every call returns a new Observable, and each
        // subscriber to it gets its own listener.
        FirebaseAuth instance = FirebaseAuth.getInstance();
        nz.p_2.f(instance, "getInstance(...)");
        io.reactivex.Observable map = FirebaseAuthExtensionsKt.observeCurrentUser(instance).map(value -> (Session) UserOptionToSessionMapper.INSTANCE.invoke(value));
        nz.p_2.f(map, "map(...)");
        return map;
    }

    /**
     * Reads the user through getData(). A FirebaseUser becomes a UserScope of its uid, and null
     * data yields a Session whose currentUser is null.
     */
    private static final Session fromUserOption(r4.Resource firebaseUserResource) {
        UserScope userScope;
        FirebaseUser it = (FirebaseUser) firebaseUserResource.getData();
        if (it != null) {
            userScope = toUserId(it);
        } else {
            userScope = null;
        }
        return new Session(userScope);
    }

    public static final Session toSession(r4.Resource resource) {
        return fromUserOption(resource);
    }

    public static final io.reactivex.Observable withUser(io.reactivex.Observable session, final kotlin.jvm.functions.Function1 action) {
        nz.p_2.g(session, "session");
        nz.p_2.g(action, "action");
        // distinctUntilChanged drops any resource that equals() matches to the previous one, so
        // repeated emissions for the same user do not restart the action's stream.
        io.reactivex.Observable userOptions = session.map(value -> (r4.Resource) SessionToUserOptionMapper.INSTANCE.invoke(value)).distinctUntilChanged();
        final class SwitchOnUserOption extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            SwitchOnUserOption() {
                super(1);
            }

            public final io.reactivex.ObservableSource mapUserOption(r4.Resource it) {
                io.reactivex.Observable observableSource;
                nz.p_2.g(it, "userOption");
                if (it instanceof r4.Resource.Success) {
                    // Success carries a UserScope; the action receives it, and its Observable
                    // becomes the output until the next distinct resource arrives.
                    observableSource = (io.reactivex.Observable) action.invoke((UserScope) ((r4.Resource.Success) it).getResource());
                } else if (it instanceof r4.Resource.Empty) {
                    // With no user, the output emits nothing for this period and does not
                    // complete, because switchMap stays subscribed to the upstream.
                    observableSource = io.reactivex.Observable.empty();
                } else {
                    // Any other r4.Resource subtype lands here, so a new subtype needs a branch in both
                    // dispatch methods.
                    throw new NoWhenBranchMatchedException();
                }
                return observableSource;
            }

            @Override
            public Object invoke(Object value) {
                return mapUserOption((r4.Resource) value);
            }
        }
        SwitchOnUserOption switchOnUserOption = new SwitchOnUserOption();
        // switchMap disposes the previous user's inner stream when a new resource arrives, so at
        // most one action stream is live at a time.
        io.reactivex.Observable switchMap = userOptions.switchMap(value -> (io.reactivex.ObservableSource) switchOnUserOption.invoke(value));
        nz.p_2.f(switchMap, "switchMap(...)");
        return switchMap;
    }

    public static final io.reactivex.Observable dispatchActionWithValue(io.reactivex.Observable session, final Object value, final kotlin.jvm.functions.Function1 action) {
        nz.p_2.g(session, "session");
        nz.p_2.g(action, "action");
        // Same pipeline as withUser, except that it maps through
        // SessionToUserOptionFallbackMapper, whose body matches SessionToUserOptionMapper's.
        io.reactivex.Observable userOptions = session.map(item -> (r4.Resource) SessionToUserOptionFallbackMapper.INSTANCE.invoke(item)).distinctUntilChanged();
        final class SwitchOnUserOptionWithValue extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            SwitchOnUserOptionWithValue() {
                super(1);
            }

            public final io.reactivex.ObservableSource mapUserOption(r4.Resource it) {
                io.reactivex.Observable observableSource;
                nz.p_2.g(it, "userOption");
                if (it instanceof r4.Resource.Success) {
                    observableSource = (io.reactivex.Observable) action.invoke((UserScope) ((r4.Resource.Success) it).getResource());
                } else if (it instanceof r4.Resource.Empty) {
                    // When no user is present, the output emits value once, so subscribers get a
                    // default instead of silence; RxJava's just rejects a null value.
                    observableSource = io.reactivex.Observable.just(value);
                    nz.p_2.f(observableSource, "just(...)");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return observableSource;
            }

            @Override
            public Object invoke(Object item) {
                return mapUserOption((r4.Resource) item);
            }
        }
        SwitchOnUserOptionWithValue switchOnUserOptionWithValue = new SwitchOnUserOptionWithValue();
        io.reactivex.Observable switchMap = userOptions.switchMap(item -> (io.reactivex.ObservableSource) switchOnUserOptionWithValue.invoke(item));
        nz.p_2.f(switchMap, "switchMap(...)");
        return switchMap;
    }

    /**
     * Only the uid is kept, so two FirebaseUser objects with the same uid give UserScope objects
     * built from equal strings.
     */
    private static final UserScope toUserId(FirebaseUser $this$toUserId) {
        String uid = $this$toUserId.getUid();
        nz.p_2.f(uid, "getUid(...)");
        return new UserScope(uid);
    }
}
