/*
 * Saves the device's FCM token under the current user's key. register waits for the first non-null
 * UserInfo from MonitorCurrentUserTask and passes its user key to sendUserToken, which gets the
 * token through withToken and calls TokenRepository.saveUserToken. Unlike FcmRegistrar, this class
 * neither logs nor swallows errors, so they reach the subscriber.
 */
package app.push;

import com.google.firebase.iid.FirebaseInstanceId;

import app.user.MonitorCurrentUserTask;

import app.observable.ObservableExtensions;

import app.ui.extensions.RxExtensionsKt;

import app.user2.UserInfo;

import devicetoken.InstanceIdTokenExtKt;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

/**
 * Registers the FCM token under the key of the first known current user.
 */
public final class UserFcmRegistrar {

    private final FirebaseInstanceId firebaseInstanceId;
    private final MonitorCurrentUserTask monitorCurrentUserTask;
    private final TokenRepository tokenRepository;

    public UserFcmRegistrar(
            FirebaseInstanceId firebaseInstanceId,
            MonitorCurrentUserTask monitorCurrentUserTask,
            TokenRepository tokenRepository
    ) {
        this.firebaseInstanceId = firebaseInstanceId;
        this.monitorCurrentUserTask = monitorCurrentUserTask;
        this.tokenRepository = tokenRepository;
    }

    public Completable register() {
        // filterNonNull skips emissions where no user is present, and take(1) stops after the
        // first user, so a later change of user does not register again.
        Single s = RxExtensionsKt.toV2Single2(ObservableExtensions.filterNonNull(monitorCurrentUserTask.monitor()).take(1).toSingle());
        final class RegisterUserToken extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                return register((UserInfo) ((UserInfo) p1));
            }

            public final CompletableSource register(UserInfo user) {
                Intrinsics.checkNotNullParameter(user, "user");
                // Only the user key is used on this path; no user id is read.
                return sendUserToken(user.getUserKey());
            }

            RegisterUserToken() {
                super(1);
            }
        }
        Function1 registerUserToken = new RegisterUserToken();
        Completable completableFlatMapCompletable = s.flatMapCompletable(o -> (CompletableSource) registerUserToken.invoke(o));
        Intrinsics.checkNotNullExpressionValue(completableFlatMapCompletable, "flatMapCompletable(...)");
        return completableFlatMapCompletable;
    }

    /**
     * SendUserToken captures userKey. The token that withToken supplies is saved with
     * saveUserToken rather than saveToken, so it is stored by key and not by user id.
     */
    private final Completable sendUserToken(String userKey) {
        final class SendUserToken extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                return send((String) p1);
            }

            public final Completable send(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return UserFcmRegistrar.this.tokenRepository.saveUserToken(userKey, it);
            }

            SendUserToken() {
                super(1);
            }
        }
        Completable completableWithToken = InstanceIdTokenExtKt.withToken(this.firebaseInstanceId, new SendUserToken());
        return completableWithToken;
    }
}
