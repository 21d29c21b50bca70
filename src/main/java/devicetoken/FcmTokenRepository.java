/*
 * Writes and deletes device tokens in a Firebase Realtime Database, one node per user and token
 * under /fcm-device-tokens. Each database Task is converted into an RxJava 2 Completable, so
 * callers learn of success or failure by subscribing.
 */
package devicetoken;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import eg.f_2;

import java.util.HashMap;

import nz.p_2;

import app.push.TokenRepository;

import app.tasks.rx.TaskExtensionsKt;

import upload.FirebaseRepository;

public final class FcmTokenRepository extends FirebaseRepository implements TokenRepository {
    public FcmTokenRepository(FirebaseDatabase database) {
        super(database);
        p_2.g(database, "database");
    }

    /**
     * For userId "u1" and token "t1" the path is /fcm-device-tokens/u1/t1. Both values are
     * inserted exactly as given.
     */
    private final String tokenPath(String userId, String token) {
        return "/fcm-device-tokens/" + userId + "/" + token;
    }

    @Override
    public io.reactivex.Completable saveToken(String userId, String token) {
        p_2.g(userId, "userId");
        p_2.g(token, "token");
        DatabaseReference reference = getReference(tokenPath(userId, token));
        HashMap map = new HashMap();
        // Creation time is filled in by the server
        map.put("createdAt", f_2.a);
        map.put("platform", "google");
        map.put("registrationId", token);
        // setValue replaces whatever the node held with exactly these three fields.
        Task task = reference.setValue(map);
        p_2.f(task, "setValue(...)");
        // The write starts as soon as setValue is called; the Completable only reports its
        // outcome.
        return io.reactivex.Completable.fromPublisher(TaskExtensionsKt.toCompletable(task).toFlowable());
    }

    @Override
    public io.reactivex.Completable saveUserToken(String userId, String token) {
        p_2.g(userId, "userId");
        p_2.g(token, "token");
        // Deletes the node at the same path that saveToken writes, so a token saved earlier is
        // removed with all its fields.
        Task task = getReference(tokenPath(userId, token)).removeValue();
        p_2.f(task, "removeValue(...)");
        return io.reactivex.Completable.fromPublisher(TaskExtensionsKt.toCompletable(task).toFlowable());
    }
}
