/*
 * Attaches a layout to a caller-supplied parent and binds eight of its descendants: app bar,
 * banner icon, banner container and banner title, collapsing toolbar, header, list and toolbar.
 * inflate adds the layout's views into the parent, then calls bind on that same parent. As a
 * result, the binding's root is the parent the caller owns, not a newly created view. bind can
 * also be called alone on a view that already holds these children. Either way, it throws on the
 * first id it cannot find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.torrono.design.CollapsingHeaderView;
import com.torrono.design.CustomCollapsingToolbarLayout;
import app.R;

public final class IxdaLorScreenBinding implements ViewBinding {
  private final View root;

  public final AppBarLayout appBarLayout;

  public final ImageView bannerIcon;

  public final ConstraintLayout bannerRoot;

  public final TextView bannerTitle;

  public final CustomCollapsingToolbarLayout collapsingToolbar;

  public final CollapsingHeaderView header;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  private IxdaLorScreenBinding(View root, AppBarLayout appBarLayout, ImageView bannerIcon,
      ConstraintLayout bannerRoot, TextView bannerTitle,
      CustomCollapsingToolbarLayout collapsingToolbar, CollapsingHeaderView header,
      RecyclerView recyclerView, Toolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.bannerIcon = bannerIcon;
    this.bannerRoot = bannerRoot;
    this.bannerTitle = bannerTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * root is required. A null parent throws NullPointerException("parent") before anything is
   * inflated. There is no attach flag: the views always go into the given parent.
   */
  public static IxdaLorScreenBinding inflate(LayoutInflater inflater, ViewGroup root) {
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to root. That is why
    // the children can be found under root on the next line.
    inflater.inflate(R.layout.goal_template_screen, root);
    // bind receives the parent itself, so getRoot later returns the caller's ViewGroup.
    return bind(root);
  }

  /**
   * Looks up the eight children in declaration order and stops at the first null. If the banner
   * title and the toolbar are both missing, only the banner title is named.
   */
  public static IxdaLorScreenBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        id = R.id.app_bar_layout;
        break missingId;
      }
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, R.id.bannerIcon);
      if (bannerIcon == null) {
        id = R.id.bannerIcon;
        break missingId;
      }
      ConstraintLayout bannerRoot = ViewBindings.findChildViewById(rootView, R.id.bannerRoot);
      if (bannerRoot == null) {
        id = R.id.bannerRoot;
        break missingId;
      }
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, R.id.bannerTitle);
      if (bannerTitle == null) {
        id = R.id.bannerTitle;
        break missingId;
      }
      CustomCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsingToolbarLayout);
      if (collapsingToolbar == null) {
        id = R.id.collapsingToolbarLayout;
        break missingId;
      }
      CollapsingHeaderView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The cast to View always succeeds for a non-null rootView, so unlike the other bindings no
      // particular root type is required.
      return new IxdaLorScreenBinding((View) rootView, appBarLayout, bannerIcon, bannerRoot,
          bannerTitle, collapsingToolbar, header, recyclerView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
