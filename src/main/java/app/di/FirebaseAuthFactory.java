/*
 * Provides FirebaseAuth through FirebaseModule.auth on each get() call, which returns the default
 * Firebase app's shared auth instance.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthFactory implements javax.inject.Provider {
  private final FirebaseModule module;

  public FirebaseAuthFactory(FirebaseModule module) {
    this.module = module;
  }
  
  public static FirebaseAuth auth(FirebaseModule instance) {
    return (FirebaseAuth) yw.b_2.c(instance.auth());
  }
  
  public static FirebaseAuthFactory create(FirebaseModule module) {
    return new FirebaseAuthFactory(module);
  }
  
  @Override
  public FirebaseAuth get() {
    return auth(this.module);
  }
}
