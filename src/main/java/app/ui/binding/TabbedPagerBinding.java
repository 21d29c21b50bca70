/*
 * Binds the tabbed_pager layout: a LinearLayout holding an AppBarLayout, a TabLayout, a Toolbar
 * and a ViewPager. inflate creates the layout, optionally attaches it, and passes the new root to
 * bind, which finds the four children in order and throws naming the first id absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabbedPagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  private TabbedPagerBinding(LinearLayout rootView, AppBarLayout appBar, TabLayout tabs,
      Toolbar toolbar, ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TabbedPagerBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the missing view's id for the message
    // below; the return inside means that code runs only on failure.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after all four children are found.
      return new TabbedPagerBinding((LinearLayout) rootView, appBar, tabs, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TabbedPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    // false means parent only supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.tabbed_pager, parent, false);
    if (attach) {
      // Needs a non-null parent when attach is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
