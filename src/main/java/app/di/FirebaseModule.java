/*
 * Builds the Firebase service objects the rest of the app is injected with, each taken from the
 * SDK's getInstance for the default Firebase app. Most methods only fetch and return the instance;
 * database() also turns on disk persistence and remoteConfig() adjusts fetch settings for debug
 * builds. The factories in this package call these methods once per provider get().
 */
package app.di;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import app.common.BuildType;

public final class FirebaseModule {
  public final FirebaseAnalytics analytics(Context context) {
    nz.p_2.g(context, "context");
    // Analytics is the only service here that needs a Context, which its factory pulls from a
    // separate provider.
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    nz.p_2.f(firebaseAnalytics, "getInstance(...)");
    return firebaseAnalytics;
  }
  
  public final FirebaseAuth auth() {
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    nz.p_2.f(firebaseAuth, "getInstance(...)");
    return firebaseAuth;
  }
  
  public final FirebaseCrashlytics crashlytics() {
    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
    nz.p_2.f(firebaseCrashlytics, "getInstance(...)");
    return firebaseCrashlytics;
  }
  
  public final FirebaseDatabase database() {
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    nz.p_2.f(firebaseDatabase, "getInstance(...)");
    // The Firebase SDK only accepts setPersistenceEnabled before the database instance is used in
    // any other way, so this method has to run before other code touches the database.
    firebaseDatabase.setPersistenceEnabled(true);
    return firebaseDatabase;
  }
  
  public final FirebaseInstanceId instanceId() {
    FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
    nz.p_2.f(firebaseInstanceId, "getInstance(...)");
    return firebaseInstanceId;
  }
  
  public final FirebaseMessaging messaging() {
    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
    nz.p_2.f(firebaseMessaging, "getInstance(...)");
    return firebaseMessaging;
  }
  
  /**
   * The settings object is built and applied only for BuildType.DEBUG; every other build type
   * returns the instance with whatever settings it already holds.
   */
  public final FirebaseRemoteConfig remoteConfig(BuildType buildType) {
    nz.p_2.g(buildType, "buildType");
    FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
    nz.p_2.f(instance, "getInstance(...)");
    // Debug builds refetch the remote config more often
    if (buildType == BuildType.DEBUG) {
      hi.i_2 firebaseRemoteConfigSettings = (new hi.i_2.b_2()).d(60L).c();
      nz.p_2.f(firebaseRemoteConfigSettings, "build(...)");
      instance.t(firebaseRemoteConfigSettings);
    } 
    return instance;
  }
  
  public final FirebaseStorage storage() {
    FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
    nz.p_2.f(firebaseStorage, "getInstance(...)");
    return firebaseStorage;
  }
}
