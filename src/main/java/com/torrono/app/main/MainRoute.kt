/*
 * Closed set of main routes, where only Home carries data: a deep link and launch description,
 * each possibly null.
 */
package com.torrono.app.main

import com.torrono.app.route.launch.AppLaunchDescription

sealed class MainRoute {
    object Loading : MainRoute()
    object Error : MainRoute()
    object Idle : MainRoute()
    data class Home(
        val deepLink: String?,
        val description: AppLaunchDescription?
    ) : MainRoute()
}
