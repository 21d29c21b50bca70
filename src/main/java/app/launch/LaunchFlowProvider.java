package app.launch;

import app.auth2.AuthEventBus;
import app.onboarding.OnboardingViewModel;
import app.pincode2.PinCodeLockState;
import app.review.ReviewEventSubject;
import app.store2.TokenConsumer;

import com.torrono.app.main.AppLaunchViewModel;
import com.torrono.app.route.launch.AppLaunchDescription;
import com.torrono.app.route.launch.AppLaunchParameters;
import com.torrono.app.route.launch.LaunchEventHandler;

import ux.q_2;

/**
 * Each provider is cast to the type at the same position in newLaunchFlow; field names do not
 * follow those types, for example storageProvider supplies a TokenConsumer.
 */
public final class LaunchFlowProvider implements yy.a_2 {
  private final yy.a_2 parametersProvider;
  
  private final yy.a_2 descriptionProvider;
  
  private final yy.a_2 sessionProvider;
  
  private final yy.a_2 storageProvider;
  
  private final yy.a_2 permissionsProvider;
  
  private final yy.a_2 analyticsProvider;
  
  private final yy.a_2 consentProvider;
  
  private final yy.a_2 navigationProvider;
  
  private final yy.a_2 featureFlagsProvider;
  
  private final yy.a_2 launchOptionsProvider;
  
  public LaunchFlowProvider(yy.a_2 parametersProvider, yy.a_2 descriptionProvider, yy.a_2 sessionProvider, yy.a_2 storageProvider, yy.a_2 permissionsProvider, yy.a_2 analyticsProvider, yy.a_2 consentProvider, yy.a_2 navigationProvider, yy.a_2 featureFlagsProvider, yy.a_2 launchOptionsProvider) {
    this.parametersProvider = parametersProvider;
    this.descriptionProvider = descriptionProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
    this.permissionsProvider = permissionsProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
    this.navigationProvider = navigationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.launchOptionsProvider = launchOptionsProvider;
  }
  
  public static LaunchFlowProvider create(yy.a_2 parametersProvider, yy.a_2 descriptionProvider, yy.a_2 sessionProvider, yy.a_2 storageProvider, yy.a_2 permissionsProvider, yy.a_2 analyticsProvider, yy.a_2 consentProvider, yy.a_2 navigationProvider, yy.a_2 featureFlagsProvider, yy.a_2 launchOptionsProvider) {
    return new LaunchFlowProvider(parametersProvider, descriptionProvider, sessionProvider, storageProvider, permissionsProvider, analyticsProvider, consentProvider, navigationProvider, featureFlagsProvider, launchOptionsProvider);
  }
  
  /**
   * Argument order must match the AppLaunchViewModel constructor. session and featureFlags are
   * both q_2, so swapping them still compiles.
   */
  public static AppLaunchViewModel newLaunchFlow(AppLaunchParameters parameters, AppLaunchDescription description, q_2 session, TokenConsumer storage, PinCodeLockState permissions, ReviewEventSubject analytics, AuthEventBus consent, OnboardingViewModel navigation, q_2 featureFlags, LaunchEventHandler launchOptions) {
    return new AppLaunchViewModel(parameters, description, session, storage, permissions, analytics, consent, navigation, featureFlags, launchOptions);
  }
  
  @Override
  public AppLaunchViewModel get() {
    return newLaunchFlow((AppLaunchParameters)this.parametersProvider.get(), (AppLaunchDescription)this.descriptionProvider.get(), (q_2)this.sessionProvider.get(), (TokenConsumer)this.storageProvider.get(), (PinCodeLockState)this.permissionsProvider.get(), (ReviewEventSubject)this.analyticsProvider.get(), (AuthEventBus)this.consentProvider.get(), (OnboardingViewModel)this.navigationProvider.get(), (q_2)this.featureFlagsProvider.get(), (LaunchEventHandler)this.launchOptionsProvider.get());
  }
}
