package app.auth2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import kotlin.NoWhenBranchMatchedException;

public abstract class SessionKt {
    /**
     * Each call subscribes through FirebaseAuth.getInstance(), and every current-user callback
     * becomes a Session holding only the uid.
     */
    public static final ux.q_2 observeSession() {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        nz.p_2.f(instance, "getInstance(...)");
        ux.q_2 map = FirebaseAuthExtensionsKt.observeCurrentUser(instance).f0(value -> (Session) UserOptionToSessionMapper.INSTANCE.invoke(value));
        nz.p_2.f(map, "map(...)");
        return map;
    }

    /**
     * Keeps only the uid, so two Sessions for the same account compare equal even if other
     * FirebaseUser fields changed.
     */
    private static final Session fromUserOption(r4.a_2 firebaseUserResource) {
        UserScope userScope;
        FirebaseUser it = (FirebaseUser) firebaseUserResource.e();
        if (it != null) {
            userScope = toUserId(it);
        } else {
            userScope = null;
        }
        return new Session(userScope);
    }

    public static final Session toSession(r4.a_2 resource) {
        return fromUserOption(resource);
    }

    public static final ux.q_2 dispatchAction(ux.q_2 session, final mz.l_2 action) {
        nz.p_2.g(session, "session");
        nz.p_2.g(action, "action");
        // The action runs with the UserScope only in the c_2 case. The b_2 case switches to
        // q_2.L() without calling it.
        ux.q_2 userOptions = session.f0(value -> (r4.a_2) SessionToUserOptionMapper.INSTANCE.invoke(value)).D();
        final class SwitchOnUserOption extends nz.r_2 implements mz.l_2 {
            SwitchOnUserOption() {
                super(1);
            }

            public final ux.t_2 mapUserOption(r4.a_2 it) {
                ux.q_2 observableSource;
                nz.p_2.g(it, "userOption");
                if (it instanceof r4.a_2.c_2) {
                    observableSource = (ux.q_2) action.invoke((UserScope) ((r4.a_2.c_2) it).g());
                } else if (it instanceof r4.a_2.b_2) {
                    observableSource = ux.q_2.L();
                } else {
                    // Any other r4.a_2 subtype lands here, so a new subtype needs a branch in both
                    // dispatch methods.
                    throw new NoWhenBranchMatchedException();
                }
                return observableSource;
            }

            @Override
            public Object invoke(Object value) {
                return mapUserOption((r4.a_2) value);
            }
        }
        SwitchOnUserOption switchOnUserOption = new SwitchOnUserOption();
        ux.q_2 switchMap = userOptions.I0(value -> (ux.t_2) switchOnUserOption.invoke(value));
        nz.p_2.f(switchMap, "switchMap(...)");
        return switchMap;
    }

    public static final ux.q_2 dispatchActionWithValue(ux.q_2 session, final Object value, final mz.l_2 action) {
        nz.p_2.g(session, "session");
        nz.p_2.g(action, "action");
        // Works like dispatchAction, except the b_2 case emits the given value through d0 instead
        // of L().
        ux.q_2 userOptions = session.f0(item -> (r4.a_2) SessionToUserOptionFallbackMapper.INSTANCE.invoke(item)).D();
        final class SwitchOnUserOptionWithValue extends nz.r_2 implements mz.l_2 {
            SwitchOnUserOptionWithValue() {
                super(1);
            }

            public final ux.t_2 mapUserOption(r4.a_2 it) {
                ux.q_2 observableSource;
                nz.p_2.g(it, "userOption");
                if (it instanceof r4.a_2.c_2) {
                    observableSource = (ux.q_2) action.invoke((UserScope) ((r4.a_2.c_2) it).g());
                } else if (it instanceof r4.a_2.b_2) {
                    observableSource = ux.q_2.d0(value);
                    nz.p_2.f(observableSource, "just(...)");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return observableSource;
            }

            @Override
            public Object invoke(Object item) {
                return mapUserOption((r4.a_2) item);
            }
        }
        SwitchOnUserOptionWithValue switchOnUserOptionWithValue = new SwitchOnUserOptionWithValue();
        ux.q_2 switchMap = userOptions.I0(item -> (ux.t_2) switchOnUserOptionWithValue.invoke(item));
        nz.p_2.f(switchMap, "switchMap(...)");
        return switchMap;
    }

    private static final UserScope toUserId(FirebaseUser $this$toUserId) {
        String uid = $this$toUserId.getUid();
        nz.p_2.f(uid, "getUid(...)");
        return new UserScope(uid);
    }
}
