/*
 * Declares the injection entry points of the app-level component: each inject method fills the
 * dependencies of one screen, controller or analytics object, and each remaining method hands out
 * a builder or factory for a child component. The nested Builder assembles the component from a
 * ControllerModule, whose controller, view and lifecycle the factories in this package serve.
 * Method names do not always match what they return, so a caller should pick an entry point by its
 * return type.
 */
package app.di;

import com.torrono.app.settings.account.view.AccountSettingsController;

public interface AppComponent2 {
  void inject(app.notifications2.ReminderSettingsController controller);

  /**
   * Despite its name, this returns the paywall component's builder, not a detail component
   * factory.
   */
  paywall2.PaywallComponent.Builder detailComponentFactory();

  app.focus2.FocusInjector.FocusInjectorProvider focusInjectorProvider();

  app.goal.task.TaskDetailComponent.TaskDetailComponentBuilder getCoachComponent();

  void inject(app.actions.DailyTorronoController controller);

  void inject(app.content.ui.CourseCategoryController controller);

  void inject(app.injection.ValidatePinCodeController controller);

  void inject(app.picker.CalraLiaController controller);

  app.ui.banner.StateListener.Factory getRegistrationComponent();

  journal3.JournalRenderer.Factory journalEntryComponent();

  void inject(paywall2.TrialTimelineController controller);

  app.flow2.FlowComponent.Builder getPreferencesComponent();

  void inject(AccountSettingsController controller);

  app.settings.SettingsInjector.Factory settingsInjectorFactory();

  void inject(app.renvonor.GoalSettingFlow controller);

  void inject(app.content.ui.BoostController controller);

  app.goal.task.TaskComponent.TaskComponentBuilder reminderComponent();

  app.home2.HomeComponent.Builder plusStatsComponent();

  void inject(app.content.ui.LessonController controller);

  app.ui.insights.InsightsListener.Factory insightsComponent();

  void inject(app.content.ui.CourseDetailController controller);

  void inject(app.audio2.AudioPlayerController controller);

  void inject(app.belrodor.wheel.LifeWheelController controller);

  void inject(app.goal.gallery.GoalGalleryController controller);

  void inject(app.auth.ui.AuthController controller);

  app.helpcenter.HelpCenterComponent.HelpCenterBuilder getQuizComponent();

  void inject(app.mood.filter.MoodStatisticsController controller);

  void inject(paywall2.Analytics controller);

  void inject(app.belvomex.EveningController controller);

  void inject(app.injection.ChangePinCodeController controller);

  void inject(app.obnevan.IxdaLorController controller);

  belrodor.LifeWheelComponent.Factory getAnalyticsComponent();

  void inject(app.onboarding.OnboardingController controller);

  /**
   * Yields an AppComponent2 from build(); controllerModule supplies the ControllerModule whose
   * controller backs the controller, view and lifecycle providers.
   */
  public static interface Builder {
    AppComponent2 build();

    Builder controllerModule(ControllerModule module);
  }
}
