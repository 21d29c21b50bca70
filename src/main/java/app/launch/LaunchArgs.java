/*
 * Holds the launch parameters and the launch description together, so that
 * LaunchParametersProvider and LaunchDescriptionProvider can each read one from the same object.
 */
package app.launch;

import com.torrono.app.route.launch.AppLaunchDescription;
import com.torrono.app.route.launch.AppLaunchParameters;

import nz.p_2;

public final class LaunchArgs {
  private final AppLaunchDescription launchDescription;

  private final AppLaunchParameters launchParameters;

  /**
   * launchParameters passes through p_2.g before it is stored; launchDescription is stored as
   * given.
   */
  public LaunchArgs(AppLaunchParameters launchParameters, AppLaunchDescription launchDescription) {
    p_2.g(launchParameters, "launchParameters");
    this.launchParameters = launchParameters;
    this.launchDescription = launchDescription;
  }

  public final AppLaunchDescription getLaunchDescription() {
    return this.launchDescription;
  }

  public final AppLaunchParameters getLaunchParameters() {
    return this.launchParameters;
  }
}
