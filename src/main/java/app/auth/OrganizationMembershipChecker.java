/*
 * Answers whether a user id counts as a member. A first check compares the id with the user object
 * from firebaseAuth.f(). Otherwise the token from q(false) is passed through PayloadExtractor,
 * Base64Decoder, JsonParser and OrganizationMatcher. If that yields false, isMemberOfOrganization
 * runs forceRefreshTokenSingle and repeats the check once, taking the second answer as final.
 * Token reads happen inside Rx callables, so nothing runs until subscription.
 */
package app.auth;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.m_2;

import rx.Completable;
import rx.Single;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class OrganizationMembershipChecker {
    private final FirebaseAuth firebaseAuth;

    public OrganizationMembershipChecker(FirebaseAuth firebaseAuth) {
        Intrinsics.g(firebaseAuth, "firebaseAuth");
        this.firebaseAuth = firebaseAuth;
    }

    /**
     * Static access helpers through which RefreshTokenIfNotMember reaches the private methods.
     */
    public static final Single access$checkOrganizationMembership(OrganizationMembershipChecker checker, String userId) {
        return checker.checkOrganizationMembership(userId);
    }

    public static final Completable access$forceRefreshTokenSingle(OrganizationMembershipChecker checker) {
        return checker.forceRefreshTokenSingle();
    }

    private static final Single isMemberOfOrganization$lambda$6(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        return (Single) function1.invoke(obj);
    }

    private final Single checkOrganizationMembership(String userId) {
        m_2 currentUser = this.firebaseAuth.f();
        // Returns true with no token read when Intrinsics.b accepts userId against X() of that
        // object; a null from f() passes null to the check rather than calling X().
        if (Intrinsics.b(currentUser != null ? currentUser.X() : null, userId)) {
            Single singleO = Single.just(Boolean.TRUE);
            Intrinsics.f(singleO, "just(...)");
            return singleO;
        }
        OrganizationMembershipChecker checker = this;
        // Errors from the following stages, such as from get(1) in PayloadExtractor, Base64
        // decoding or JSON parsing, fail the Single. Only a JSONException inside
        // OrganizationMatcher becomes false.
        Function1 organizationMatcher = new OrganizationMatcher(userId);
        // Reads the "organizations" claim from the payload of the current ID token
        Single singleP = Single.fromCallable(() -> checkOrganizationMembership$lambda$0(checker))
                .map(obj -> checkOrganizationMembership$lambda$1(PayloadExtractor.INSTANCE, obj))
                .map(obj -> checkOrganizationMembership$lambda$2(Base64Decoder.INSTANCE, obj))
                .map(obj -> checkOrganizationMembership$lambda$3(JsonParser.INSTANCE, obj))
                .map(obj -> checkOrganizationMembership$lambda$4(organizationMatcher, obj));
        Intrinsics.f(singleP, "map(...)");
        return singleP;
    }

    /**
     * Runs at subscription. Tasks.await blocks the subscribing thread until the task finishes,
     * throws IllegalStateException on the main thread, and surfaces a failed task as
     * ExecutionException.
     */
    private static final String checkOrganizationMembership$lambda$0(OrganizationMembershipChecker this$0) throws Exception {
        Intrinsics.g(this$0, "this$0");
        m_2 currentUser = this$0.firebaseAuth.f();
        Intrinsics.d(currentUser);
        return ((com.google.firebase.auth.o_2) Tasks.await(currentUser.q(false))).c();
    }

    /**
     * These four adapters only cast what each stage's Function1 returns, so the map calls get
     * typed values.
     */
    private static final String checkOrganizationMembership$lambda$1(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        return (String) function1.invoke(obj);
    }

    private static final String checkOrganizationMembership$lambda$2(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        return (String) function1.invoke(obj);
    }

    private static final JSONObject checkOrganizationMembership$lambda$3(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        return (JSONObject) function1.invoke(obj);
    }

    private static final Boolean checkOrganizationMembership$lambda$4(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        return (Boolean) function1.invoke(obj);
    }

    /**
     * The callable's token string is discarded; only completion or error of the q(true) wait
     * reaches the caller.
     */
    private final Completable forceRefreshTokenSingle() {
        OrganizationMembershipChecker checker = this;
        return Completable.fromCallable(() -> forceRefreshTokenSingle$lambda$2(checker));
    }

    private static final Object forceRefreshTokenSingle$lambda$2(OrganizationMembershipChecker this$0) throws Exception {
        Intrinsics.g(this$0, "this$0");
        m_2 currentUser = this$0.firebaseAuth.f();
        Intrinsics.d(currentUser);
        return ((com.google.firebase.auth.o_2) Tasks.await(currentUser.q(true))).c();
    }

    public final Single isMemberOfOrganization(String userId) {
        Intrinsics.g(userId, "userId");
        Single singleCheckOrganizationMembership = checkOrganizationMembership(userId);
        // Retries once with a refreshed token when the cached one does not show the membership
        final class RefreshTokenIfNotMember extends Lambda implements Function1 {
            RefreshTokenIfNotMember() {
                super(1);
            }

            public final Single invoke(Boolean isMember) {
                Intrinsics.d(isMember);
                // On false, andThen makes the refresh complete before the second check is
                // subscribed. The second result is emitted as is, so at most one refresh happens
                // per call, and a refresh error fails the whole Single.
                return isMember.booleanValue() ? Single.just(Boolean.TRUE) : access$forceRefreshTokenSingle(OrganizationMembershipChecker.this).andThen(access$checkOrganizationMembership(OrganizationMembershipChecker.this, userId));
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((Boolean) obj);
            }
        }
        Function1 refreshTokenIfNotMember = new RefreshTokenIfNotMember();
        // An error from the first check skips this step, so a refresh is tried only after a false
        // answer, not after a failure.
        Single singleK = singleCheckOrganizationMembership.flatMap(obj -> isMemberOfOrganization$lambda$6(refreshTokenIfNotMember, obj));
        Intrinsics.f(singleK, "flatMap(...)");
        return singleK;
    }
}
