/*
 * Provider that builds a new AppLaunchViewModel on every get() call from ten injected
 * javax.inject.Provider fields. get() calls each provider once, casts each result to the
 * constructor's type, and passes them to newLaunchFlow in a fixed order. newLaunchFlow can also be
 * called directly with values that are already resolved, and create mirrors the constructor.
 */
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

import io.reactivex.Observable;

public final class LaunchFlowProvider implements javax.inject.Provider {
  /**
   * The field names do not match what the fields yield; the casts in get() decide, so
   * storageProvider yields a TokenConsumer, consentProvider an AuthEventBus and navigationProvider
   * an OnboardingViewModel.
   */
  private final javax.inject.Provider parametersProvider;
  
  private final javax.inject.Provider descriptionProvider;
  
  private final javax.inject.Provider sessionProvider;
  
  private final javax.inject.Provider storageProvider;
  
  private final javax.inject.Provider permissionsProvider;
  
  private final javax.inject.Provider analyticsProvider;
  
  private final javax.inject.Provider consentProvider;
  
  private final javax.inject.Provider navigationProvider;
  
  private final javax.inject.Provider featureFlagsProvider;
  
  private final javax.inject.Provider launchOptionsProvider;
  
  /**
   * Only stores the providers; none is called until get(), so failures from a provider surface
   * there and not at construction.
   */
  public LaunchFlowProvider(javax.inject.Provider parametersProvider, javax.inject.Provider descriptionProvider, javax.inject.Provider sessionProvider, javax.inject.Provider storageProvider, javax.inject.Provider permissionsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider consentProvider, javax.inject.Provider navigationProvider, javax.inject.Provider featureFlagsProvider, javax.inject.Provider launchOptionsProvider) {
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
  
  /**
   * All ten parameters have the same raw Provider type, so the compiler cannot catch a change in
   * their order; it must match the constructor's.
   */
  public static LaunchFlowProvider create(javax.inject.Provider parametersProvider, javax.inject.Provider descriptionProvider, javax.inject.Provider sessionProvider, javax.inject.Provider storageProvider, javax.inject.Provider permissionsProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider consentProvider, javax.inject.Provider navigationProvider, javax.inject.Provider featureFlagsProvider, javax.inject.Provider launchOptionsProvider) {
    return new LaunchFlowProvider(parametersProvider, descriptionProvider, sessionProvider, storageProvider, permissionsProvider, analyticsProvider, consentProvider, navigationProvider, featureFlagsProvider, launchOptionsProvider);
  }
  
  /**
   * Argument order must match the AppLaunchViewModel constructor. session and featureFlags are
   * both Observable, so swapping them still compiles.
   */
  public static AppLaunchViewModel newLaunchFlow(AppLaunchParameters parameters, AppLaunchDescription description, Observable session, TokenConsumer storage, PinCodeLockState permissions, ReviewEventSubject analytics, AuthEventBus consent, OnboardingViewModel navigation, Observable featureFlags, LaunchEventHandler launchOptions) {
    return new AppLaunchViewModel(parameters, description, session, storage, permissions, analytics, consent, navigation, featureFlags, launchOptions);
  }
  
  @Override
  public AppLaunchViewModel get() {
    // Each call returns a fresh AppLaunchViewModel. A provider that returns an object of another
    // type throws ClassCastException here.
    return newLaunchFlow((AppLaunchParameters)this.parametersProvider.get(), (AppLaunchDescription)this.descriptionProvider.get(), (Observable)this.sessionProvider.get(), (TokenConsumer)this.storageProvider.get(), (PinCodeLockState)this.permissionsProvider.get(), (ReviewEventSubject)this.analyticsProvider.get(), (AuthEventBus)this.consentProvider.get(), (OnboardingViewModel)this.navigationProvider.get(), (Observable)this.featureFlagsProvider.get(), (LaunchEventHandler)this.launchOptionsProvider.get());
  }
}
