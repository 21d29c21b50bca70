/*
 * Binds the home screen layout: an app bar with a collapsing toolbar, a date picker row, header
 * texts and images, a banner, a content area with a ViewPager, and a bottom bar. inflate attaches
 * the layout to a caller-supplied parent and binds that parent, so getRoot returns the parent and
 * not a view of the layout's own. bind resolves thirteen children in one fixed order and nests the
 * toolbar_layout subtree into an ImageViewBinding. On the first missing id it throws a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.viewbinding2.ImageViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torrono.app.home.banner.HomeBannerView;
import com.torrono.design.DatePickerRow;
import app.R;

public final class HomeScreenBinding2 implements ViewBinding {
  /**
   * Typed View because it is whatever view bind receives; through inflate that is the caller's
   * parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DatePickerRow datePicker;

  @NonNull
  public final TextView headerTitle;

  /**
   * Holds a nested binding, not a View: the view found under toolbar_layout is passed to
   * ImageViewBinding.bind and only that result is kept.
   */
  @NonNull
  public final ImageViewBinding toolbarLayout;

  @NonNull
  public final HomeBannerView bannerView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout bottomBar;

  private HomeScreenBinding2(@NonNull View rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DatePickerRow datePicker,
      @NonNull TextView headerTitle, @NonNull ImageViewBinding toolbarLayout,
      @NonNull HomeBannerView bannerView, @NonNull ImageView bannerImage,
      @NonNull TextView subtitle, @NonNull RelativeLayout contentLayout,
      @NonNull ConstraintLayout constraintContent, @NonNull ViewPager pager,
      @NonNull ImageView headerImage, @NonNull LinearLayout bottomBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.datePicker = datePicker;
    this.headerTitle = headerTitle;
    this.toolbarLayout = toolbarLayout;
    this.bannerView = bannerView;
    this.bannerImage = bannerImage;
    this.subtitle = subtitle;
    this.contentLayout = contentLayout;
    this.constraintContent = constraintContent;
    this.pager = pager;
    this.headerImage = headerImage;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent check throws a NullPointerException with the message parent before inflation
    // starts, so nothing is added to the hierarchy on that failure.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as root attaches the views to parent; binding parent next works
    // because each required id then sits below it.
    inflater.inflate(2131558836, parent);
    return HomeScreenBinding2.bind(parent);
  }

  @NonNull
  public static HomeScreenBinding2 bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id and leaves this block on null, so a layout missing several views
    // reports only the earliest one in the order written here; if date_picker and pager are both
    // absent, the message names date_picker.
    missingId: {
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        id = R.id.app_bar;
        break missingId;
      }

      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        id = R.id.collapsing_toolbar;
        break missingId;
      }

      DatePickerRow datePicker = (DatePickerRow) ViewBindings.findChildViewById(rootView, R.id.date_picker);
      if (datePicker == null) {
        id = R.id.date_picker;
        break missingId;
      }

      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_title);
      if (headerTitle == null) {
        id = R.id.header_title;
        break missingId;
      }

      // toolbar_layout is fetched as a plain View and handed to ImageViewBinding.bind right after
      // the null check; any exception from that call propagates before banner_view and the later
      // ids are looked up.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        id = R.id.toolbar_layout;
        break missingId;
      }
      ImageViewBinding binding_toolbarLayout = ImageViewBinding.bind(toolbarLayout);

      HomeBannerView bannerView = (HomeBannerView) ViewBindings.findChildViewById(rootView, R.id.banner_view);
      if (bannerView == null) {
        id = R.id.banner_view;
        break missingId;
      }

      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.banner_image);
      if (bannerImage == null) {
        id = R.id.banner_image;
        break missingId;
      }

      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        id = R.id.content_layout;
        break missingId;
      }

      ConstraintLayout constraintContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_content);
      if (constraintContent == null) {
        id = R.id.constraint_content;
        break missingId;
      }

      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }

      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.header_image);
      if (headerImage == null) {
        id = R.id.header_image;
        break missingId;
      }

      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
      if (bottomBar == null) {
        id = R.id.bottom_bar;
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast to View matches the parameter
      // type already held.
      return new HomeScreenBinding2((View) rootView, appBar, collapsingToolbar, datePicker, headerTitle, binding_toolbarLayout, bannerView, bannerImage, subtitle, contentLayout, constraintContent, pager, headerImage, bottomBar);
    }
    // Reached only through a break, so id here always holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
