package app.home;

import callback.ResultCallback;
import com.torrono.app.integrations.googlefit.GoogleFitClient;
import app.melrerio.DayStateProvider;
import app.googlefit.GoogleSignInHelper;
import app.googlefit.SessionLoader;
import app.rating.WheelUserSource;
import app.stats.TaskStatisticsProvider;
import ux.q_2;

/**
 * Each provider is cast to the type at the same position in newPresenter; field names do not
 * follow those types, for example billingProvider supplies a DayStateProvider.
 */
public final class MeTabPresenterFactory implements yy.a_2 {
  private final yy.a_2 sessionProvider;
  
  private final yy.a_2 userProvider;
  
  private final yy.a_2 billingProvider;
  
  private final yy.a_2 navigationProvider;
  
  private final yy.a_2 settingsProvider;
  
  private final yy.a_2 notificationsProvider;
  
  private final yy.a_2 analyticsProvider;
  
  private final yy.a_2 googleFitProvider;
  
  private final yy.a_2 healthProvider;
  
  private final yy.a_2 goalsProvider;
  
  private final yy.a_2 remindersProvider;
  
  private final yy.a_2 featureFlagsProvider;
  
  public MeTabPresenterFactory(yy.a_2 sessionProvider, yy.a_2 userProvider, yy.a_2 billingProvider, yy.a_2 navigationProvider, yy.a_2 settingsProvider, yy.a_2 notificationsProvider, yy.a_2 analyticsProvider, yy.a_2 googleFitProvider, yy.a_2 healthProvider, yy.a_2 goalsProvider, yy.a_2 remindersProvider, yy.a_2 featureFlagsProvider) {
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
  
  public static MeTabPresenterFactory create(yy.a_2 sessionProvider, yy.a_2 userProvider, yy.a_2 billingProvider, yy.a_2 navigationProvider, yy.a_2 settingsProvider, yy.a_2 notificationsProvider, yy.a_2 analyticsProvider, yy.a_2 googleFitProvider, yy.a_2 healthProvider, yy.a_2 goalsProvider, yy.a_2 remindersProvider, yy.a_2 featureFlagsProvider) {
    return new MeTabPresenterFactory(sessionProvider, userProvider, billingProvider, navigationProvider, settingsProvider, notificationsProvider, analyticsProvider, googleFitProvider, healthProvider, goalsProvider, remindersProvider, featureFlagsProvider);
  }
  
  /**
   * Argument order must match the HomeViewModel constructor. Five parameters share type q_2, so
   * swapping any two still compiles.
   */
  public static HomeViewModel newPresenter(q_2 session, q_2 user, DayStateProvider billing, WheelUserSource navigation, q_2 settings, q_2 notifications, q_2 analytics, GoogleFitClient googleFit, GoogleSignInHelper health, SessionLoader goals, TaskStatisticsProvider reminders, ResultCallback featureFlags) {
    return new HomeViewModel(session, user, billing, navigation, settings, notifications, analytics, googleFit, health, goals, reminders, featureFlags);
  }
  
  @Override
  public HomeViewModel get() {
    return newPresenter((q_2)this.sessionProvider.get(), (q_2)this.userProvider.get(), (DayStateProvider)this.billingProvider.get(), (WheelUserSource)this.navigationProvider.get(), (q_2)this.settingsProvider.get(), (q_2)this.notificationsProvider.get(), (q_2)this.analyticsProvider.get(), (GoogleFitClient)this.googleFitProvider.get(), (GoogleSignInHelper)this.healthProvider.get(), (SessionLoader)this.goalsProvider.get(), (TaskStatisticsProvider)this.remindersProvider.get(), (ResultCallback)this.featureFlagsProvider.get());
  }
}
