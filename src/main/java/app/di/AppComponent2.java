package app.di;

import com.torrono.app.settings.account.view.AccountSettingsController;

/**
 * Each inject overload fills one controller type, and each Factory accessor hands out the factory
 * of a nested component type.
 */
public interface AppComponent2 {
  /**
   * Overloads resolve on the argument's static type, so a controller passed as a supertype gets
   * the closest listed overload or none at all.
   */
  void inject(app.notifications2.OverviewController controller);

  paywall2.PaywallComponent.Builder detailComponentFactory();

  app.focus2.SummaryComponent.Factory summaryComponentFactory();

  app.goal.task.ListComponent.Factory listComponentFactory();

  void inject(app.actions.EditorController controller);

  void inject(app.content.ui.EntryController controller);

  void inject(app.injection.ValidatePinCodeController controller);

  void inject(app.picker.IntroController controller);

  app.ui.banner.HistoryComponent.Factory historyComponentFactory();

  journal3.ProgressComponent.Factory progressComponentFactory();

  void inject(app.calralia.PlayerController controller);

  app.flow2.SearchComponent.Factory searchComponentFactory();

  void inject(AccountSettingsController controller);

  app.settings.ProfileComponent.Factory profileComponentFactory();

  void inject(app.renvonor.PickerController controller);

  void inject(app.content.ui.CreateController controller);

  app.goal.task.ItemComponent.Factory itemComponentFactory();

  app.home2.FeedComponent.Factory feedComponentFactory();

  void inject(app.content.ui.ConfirmController controller);

  app.ui.insights.DashboardComponent.Factory dashboardComponentFactory();

  void inject(app.content.ui.EditController controller);

  void inject(app.audio2.NoticeController controller);

  void inject(app.belrodor.wheel.WelcomeController controller);

  void inject(app.goal.gallery.StatisticsController controller);

  void inject(app.auth.ui.AuthController controller);

  app.helpcenter.SetupComponent.Factory setupComponentFactory();

  void inject(app.mood.filter.TimelineController controller);

  void inject(paywall2.Analytics controller);

  void inject(app.belvomex.InfoController controller);

  void inject(app.injection.ChangePinCodeController controller);

  void inject(app.obnevan.GalleryController controller);

  belrodor.OptionsComponent.Factory optionsComponentFactory();

  void inject(app.onboarding.OnboardingController controller);

  /**
   * The controller given through controllerModule is the object that controller(), view() and
   * lifecycle() bindings all come from.
   */
  public static interface Builder {
    AppComponent2 build();

    Builder controllerModule(ControllerModule module);
  }
}
