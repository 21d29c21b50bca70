/*
 * Provider that builds a new HomeViewModel on every get() call from twelve injected
 * javax.inject.Provider fields. get() calls each provider once, casts each result to the type
 * HomeViewModel's constructor takes, and passes them to newPresenter in a fixed order.
 * newPresenter can also be called directly with values that are already resolved. create is a
 * static alternative to the constructor.
 */
package app.home;

import callback.ResultCallback;
import com.torrono.app.integrations.googlefit.GoogleFitClient;
import app.melrerio.DayStateProvider;
import app.googlefit.GoogleSignInHelper;
import app.googlefit.SessionLoader;
import app.rating.WheelUserSource;
import app.stats.TaskStatisticsProvider;
import io.reactivex.Observable;

public final class MeTabPresenterFactory implements javax.inject.Provider {
  /**
   * The field names do not describe what the fields supply; the casts in get() give each one's
   * type, so billingProvider yields a DayStateProvider and healthProvider a GoogleSignInHelper.
   */
  private final javax.inject.Provider sessionProvider;
  
  private final javax.inject.Provider userProvider;
  
  private final javax.inject.Provider billingProvider;
  
  private final javax.inject.Provider navigationProvider;
  
  private final javax.inject.Provider settingsProvider;
  
  private final javax.inject.Provider notificationsProvider;
  
  private final javax.inject.Provider analyticsProvider;
  
  private final javax.inject.Provider googleFitProvider;
  
  private final javax.inject.Provider healthProvider;
  
  private final javax.inject.Provider goalsProvider;
  
  private final javax.inject.Provider remindersProvider;
  
  private final javax.inject.Provider featureFlagsProvider;
  
  /**
   * Only stores the providers; none is called here, so any failure from a provider shows up on
   * get().
   */
  public MeTabPresenterFactory(javax.inject.Provider sessionProvider, javax.inject.Provider userProvider, javax.inject.Provider billingProvider, javax.inject.Provider navigationProvider, javax.inject.Provider settingsProvider, javax.inject.Provider notificationsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider googleFitProvider, javax.inject.Provider healthProvider, javax.inject.Provider goalsProvider, javax.inject.Provider remindersProvider, javax.inject.Provider featureFlagsProvider) {
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.billingProvider = billingProvider;
    this.navigationProvider = navigationProvider;
    this.settingsProvider = settingsProvider;
    this.notificationsProvider = notificationsProvider;
    this.analyticsProvider = analyticsProvider;
    this.googleFitProvider = googleFitProvider;
    this.healthProvider = healthProvider;
    this.goalsProvider = goalsProvider;
    this.remindersProvider = remindersProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }
  
  /**
   * All twelve parameters share the same raw Provider type, so the compiler cannot catch a
   * reordering; the order must follow the constructor's.
   */
  public static MeTabPresenterFactory create(javax.inject.Provider sessionProvider, javax.inject.Provider userProvider, javax.inject.Provider billingProvider, javax.inject.Provider navigationProvider, javax.inject.Provider settingsProvider, javax.inject.Provider notificationsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider googleFitProvider, javax.inject.Provider healthProvider, javax.inject.Provider goalsProvider, javax.inject.Provider remindersProvider, javax.inject.Provider featureFlagsProvider) {
    return new MeTabPresenterFactory(sessionProvider, userProvider, billingProvider, navigationProvider, settingsProvider, notificationsProvider, analyticsProvider, googleFitProvider, healthProvider, goalsProvider, remindersProvider, featureFlagsProvider);
  }
  
  /**
   * Argument order must match the HomeViewModel constructor. Five parameters share type Observable, so
   * swapping any two still compiles.
   */
  public static HomeViewModel newPresenter(Observable session, Observable user, DayStateProvider billing, WheelUserSource navigation, Observable settings, Observable notifications, Observable analytics, GoogleFitClient googleFit, GoogleSignInHelper health, SessionLoader goals, TaskStatisticsProvider reminders, ResultCallback featureFlags) {
    return new HomeViewModel(session, user, billing, navigation, settings, notifications, analytics, googleFit, health, goals, reminders, featureFlags);
  }
  
  @Override
  public HomeViewModel get() {
    // Every provider is called on each get(), so whether dependencies are shared or fresh depends
    // on the providers passed in. A provider that returns another type throws ClassCastException
    // here.
    return newPresenter((Observable)this.sessionProvider.get(), (Observable)this.userProvider.get(), (DayStateProvider)this.billingProvider.get(), (WheelUserSource)this.navigationProvider.get(), (Observable)this.settingsProvider.get(), (Observable)this.notificationsProvider.get(), (Observable)this.analyticsProvider.get(), (GoogleFitClient)this.googleFitProvider.get(), (GoogleSignInHelper)this.healthProvider.get(), (SessionLoader)this.goalsProvider.get(), (TaskStatisticsProvider)this.remindersProvider.get(), (ResultCallback)this.featureFlagsProvider.get());
  }
}
