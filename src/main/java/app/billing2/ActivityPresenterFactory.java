/*
 * Supplies BillingGate instances through the javax.inject Provider interface. The two stored
 * providers are resolved on each get() call, and their results are passed in order through
 * newInstance to the BillingGate constructor.
 */
package app.billing2;

import androidx.appcompat.app.AppCompatActivity;
import app.billing.BillingClient2;
import javax.inject.Provider;

public final class ActivityPresenterFactory implements Provider {
   private final Provider activityProvider;
   private final Provider userRepositoryProvider;

   public ActivityPresenterFactory(Provider activityProvider, Provider userRepositoryProvider) {
      this.activityProvider = activityProvider;
      this.userRepositoryProvider = userRepositoryProvider;
   }

   public static ActivityPresenterFactory create(Provider activityProvider, Provider userRepositoryProvider) {
      return new ActivityPresenterFactory(activityProvider, userRepositoryProvider);
   }

   public static BillingGate newInstance(AppCompatActivity activity, BillingClient2 userRepository) {
      return new BillingGate(activity, userRepository);
   }

   @Override
   public BillingGate get() {
      // Each call builds a new BillingGate. If a provider returns an object of another type, this
      // line throws a ClassCastException.
      return newInstance((AppCompatActivity)this.activityProvider.get(), (BillingClient2)this.userRepositoryProvider.get());
   }
}
