/*
 * Provider that hands out the launch description held by a LaunchArgs object. Both get() and the
 * static provideLaunchDescription read it from the holder on each call, and create is a static
 * alternative to the constructor.
 */
package app.launch;

import com.torrono.app.route.launch.AppLaunchDescription;

public final class LaunchDescriptionProvider implements javax.inject.Provider {
  private final LaunchArgs launchHolder;
  
  public LaunchDescriptionProvider(LaunchArgs launchHolder) {
    this.launchHolder = launchHolder;
  }
  
  public static LaunchDescriptionProvider create(LaunchArgs launchHolder) {
    return new LaunchDescriptionProvider(launchHolder);
  }
  
  public static AppLaunchDescription provideLaunchDescription(LaunchArgs launchHolder) {
    return launchHolder.getLaunchDescription();
  }
  
  @Override
  public AppLaunchDescription get() {
    return provideLaunchDescription(this.launchHolder);
  }
}
