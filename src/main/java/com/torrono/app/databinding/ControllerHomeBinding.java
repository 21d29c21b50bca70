package com.torrono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
    // The layout's root is the home screen itself (HomeController reads its tab from its view).
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    HomeScreenView homeScreen = (HomeScreenView) rootView;
    return new ControllerHomeBinding(rootView, homeScreen);
  }
}
