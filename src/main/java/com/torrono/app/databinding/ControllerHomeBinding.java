package com.torrono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.app.home.presentation.view.HomeScreenView;

/**
 * View binding of layout controller_home (HomeController's view): the home screen view it holds.
 */
public final class ControllerHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HomeScreenView homeScreen;

  private ControllerHomeBinding(@NonNull View rootView, @NonNull HomeScreenView homeScreen) {
    this.rootView = rootView;
    this.homeScreen = homeScreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerHomeBinding bind(@NonNull View rootView) {
    HomeScreenView homeScreen = ViewBindings.findChildViewById(rootView, app.R.id.homeScreen);
    if (homeScreen == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(app.R.id.homeScreen)));
    }
    return new ControllerHomeBinding(rootView, homeScreen);
  }
}
