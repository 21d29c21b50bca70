/*
 * Provider that hands out the launch parameters held by a LaunchArgs object, reading them from the
 * holder on each get() call.
 */
package app.launch;

import com.torrono.app.route.launch.AppLaunchParameters;

public final class LaunchParametersProvider implements javax.inject.Provider {
  private final LaunchArgs launchHolder;
  
  public LaunchParametersProvider(LaunchArgs launchHolder) {
    this.launchHolder = launchHolder;
  }
  
  public static LaunchParametersProvider create(LaunchArgs launchHolder) {
    return new LaunchParametersProvider(launchHolder);
  }
  
  public static AppLaunchParameters provideLaunchParameters(LaunchArgs launchHolder) {
    // The stored parameters pass through yw.b_2.c and are cast back to AppLaunchParameters before
    // being returned.
    return (AppLaunchParameters)yw.b_2.c(launchHolder.getLaunchParameters());
  }
  
  @Override
  public AppLaunchParameters get() {
    return provideLaunchParameters(this.launchHolder);
  }
}
