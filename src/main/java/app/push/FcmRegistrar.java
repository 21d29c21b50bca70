/*
 * Saves the device's FCM token for the signed-in user. register takes the user id from the session
 * and hands it to sendToken, which obtains the token through withToken and stores it with
 * TokenRepository.saveToken. Failures at any step are logged and then swallowed, so the returned
 * Completable never signals an error. Nothing runs until that Completable is subscribed.
 */
package app.push;

import android.util.Log;

import app.auth2.Session;
import app.auth2.UserScope;

import com.google.firebase.iid.FirebaseInstanceId;

import devicetoken.InstanceIdTokenExtKt;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Registers the FCM token under the user id of the first session that has a current user.
 */
public final class FcmRegistrar {

    private final Observable session;
    private final FirebaseInstanceId firebaseInstanceId;
    private final TokenRepository tokenRepository;

    public FcmRegistrar(
            Observable session,
            FirebaseInstanceId firebaseInstanceId,
            TokenRepository tokenRepository
    ) {

        this.session = session;
        this.firebaseInstanceId = firebaseInstanceId;
        this.tokenRepository = tokenRepository;
    }

    public Completable register() {
        Function1 hasUser = HasUser.INSTANCE;
        // If the session stream ends before any session has a user, singleOrError fails, and that
        // error is logged and swallowed further down.
        Single s = session.filter(o -> (Boolean) hasUser.invoke(o)).take(1L).singleOrError();
        final class ExtractToken extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                return extractToken((Session) ((Session) p1));
            }

            public final CompletableSource extractToken(Session session) {
                Intrinsics.checkNotNullParameter(session, "session");
                UserScope currentUser = session.getCurrentUser();
                // HasUser has already let through only sessions whose current user was non-null.
                Intrinsics.checkNotNull(currentUser);
                return sendToken(currentUser.getUserId());
            }

            ExtractToken() {
                super(1);
            }
        }
        Function1 extractToken = new ExtractToken();
        Completable registration = s.flatMapCompletable(o -> (CompletableSource) extractToken.invoke(o));
        Function1 errorLogger = RegistrationErrorLogger.INSTANCE;
        // doOnComplete comes before onErrorComplete, so the success message is logged only when
        // the token was actually saved, not when an error was swallowed.
        Completable completable = registration.doOnError(o -> errorLogger.invoke(o)).doOnComplete(() -> Log.i("Torrono", "FCM registration done!")).onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(completable, "onErrorComplete(...)");
        return completable;
    }

    /**
     * Send captures userId. withToken calls Send with the token string, and the resulting
     * saveToken Completable becomes this method's result.
     */
    private final Completable sendToken(String userId) {
        final class Send extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                return send((String) p1);
            }

            public final Completable send(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                TokenRepository tokenRepository = FcmRegistrar.this.tokenRepository;
                String str = userId;
                return tokenRepository.saveToken(str, it);
            }

            Send() {
                super(1);
            }
        }
        Completable completableWithToken = InstanceIdTokenExtKt.withToken(this.firebaseInstanceId, new Send());
        return completableWithToken;
    }
}
