/*
 * Writes a record of the current device and app into the database under a per-user
 * connected-clients path, as an Rx Completable for the ConnectionRepository interface. The
 * constructor passes the c_2 instance to FirebaseRepository, whose getReference resolves the path.
 * updateConnection builds two nested maps and hands the outer one to the new child reference.
 */
package app.data.connection;

import android.os.Build;

import app.session.ConnectionRepository;

import com.google.firebase.database.b_2;
import com.google.firebase.database.c_2;

import java.util.HashMap;

import nz.p_2;

import upload.FirebaseRepository;

public final class FirebaseConnectionPresence extends FirebaseRepository implements ConnectionRepository {
  public FirebaseConnectionPresence(c_2 firebaseDatabase) {
    super(firebaseDatabase);
    p_2.g(firebaseDatabase, "database");
  }

  @Override
  public rx.Completable updateConnection(String userId) {
    p_2.g(userId, "userId");
      // fromCallable defers all work until subscription, so nothing is written when this method
      // returns, and each subscribe runs the whole block again. The callable's return value is
      // discarded by the Completable.
      return rx.Completable.fromCallable(() -> {
          b_2 child = getReference("connected-clients/" + userId).q();
          p_2.f(child, "push(...)");
          child.p().d();
          HashMap hashMap = new HashMap();
          hashMap.put("deviceModel", Build.MODEL);
          hashMap.put("deviceManufacturer", Build.MANUFACTURER);
          hashMap.put("osVersion", Build.VERSION.RELEASE);
          hashMap.put("osApi", Build.VERSION.SDK_INT);
          hashMap.put("appVersionName", "1.9.50");
          hashMap.put("appVersionCode", 10950);
          // The outer payload nests the device map under clientInfo, and version repeats the fixed
          // app version string.
          HashMap hashMap2 = new HashMap();
          hashMap2.put("connectedAt", eg.f_2.a);
          hashMap2.put("clientInfo", hashMap);
          hashMap2.put("userId", userId);
          hashMap2.put("version", "1.9.50");
          hashMap2.put("platform", "android");
          return child.v(hashMap2);
      });
  }
}
