/*
 * Keeps a toolbar's title and icon tints in step with a collapsing app bar. bind stores the
 * toolbar and app bar, wraps and tints the overflow and navigation icons white, and registers two
 * listeners: a scrim listener on the collapsing layout and an offset listener on the app bar. The
 * offset listener shows the stored title only when the bar is fully collapsed, recording that in
 * titleVisible, which setTitle reads to decide whether to push a new title at once. The scrim
 * listener calls onScrimChange and retints every icon, saving the colour in tintColor so
 * setMenuItemIcon can tint later icons to match. setTitle and setMenuItemIcon leave the toolbar
 * alone until bind has stored it.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuKt;

import com.google.android.material.appbar.AppBarLayout;
import com.torrono.design.CustomCollapsingToolbarLayout;
import com.torrono.design.R;

import app.ui.extensions.ContextExtensionsKt;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

public final class CollapsingToolbarHelper {
  /**
   * True only while the last offset seen meant the bar was fully collapsed; written by
   * onOffsetChanged and read by setTitle.
   */
  private boolean titleVisible;
  private Toolbar toolbar;
  private AppBarLayout appBarLayout;
  /**
   * Colour last chosen by the scrim listener; it starts white to match the tint bind gives the
   * overflow and navigation icons.
   */
  private int tintColor = Color.WHITE;
  private String title = "";
  private AppBarLayout.OnOffsetChangedListener offsetListener;
  /**
   * Called with the scrim's visibility before the icons are retinted; the default does nothing.
   */
  private Function1 onScrimChange = DefaultOnScrimChange.INSTANCE;

  /**
   * Static writer so the listener class declared inside bind can set the private tint field.
   */
  public static final void setTintColor(CollapsingToolbarHelper $this, int v) {
    $this.tintColor = v;
  }

  /**
   * Runs for each app bar offset callback; lastVerticalOffset holds the previous offset, shared
   * across calls of one listener, so a repeat of the same offset skips rewriting the titles.
   */
  private static final void onOffsetChanged(
      ObjectRef lastVerticalOffset,
      AppBarLayout appBarLayout,
      CustomCollapsingToolbarLayout collapsingToolbarLayout,
      CollapsingToolbarHelper this$0,
      Toolbar toolbar,
      AppBarLayout appBarLayout1,
      int verticalOffset) {
    Intrinsics.checkNotNullParameter(lastVerticalOffset, "$lastVerticalOffset");
    Intrinsics.checkNotNullParameter(appBarLayout, "$appBarLayout");
    Intrinsics.checkNotNullParameter(collapsingToolbarLayout, "$collapsingToolbarLayout");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(toolbar, "$toolbar");
    // The holder is empty on the first callback, so the null check lets that first offset always
    // be handled.
    Integer lastOffset = (Integer) lastVerticalOffset.element;
    if (lastOffset == null || verticalOffset != lastOffset) {
      // Collapsed means the offset cancels the whole scroll range: with a range of 300, offset
      // -300 gives 0 and shows the title, while -299 gives 1 and clears it.
      if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
        collapsingToolbarLayout.setTitle(this$0.title);
        toolbar.setTitle(this$0.title);
        this$0.titleVisible = true;
      } else {
        collapsingToolbarLayout.setTitle("");
        toolbar.setTitle("");
        this$0.titleVisible = false;
      }
      lastVerticalOffset.element = verticalOffset;
    }
  }

  /**
   * Expects the toolbar to already have overflow and navigation icons, since both are checked as
   * non-null. Each call adds another offset listener to the app bar and replaces the
   * offsetListener field.
   */
  public final void bind(
      AppBarLayout appBarLayout,
      CustomCollapsingToolbarLayout collapsingToolbarLayout,
      Toolbar toolbar) {
    Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
    Intrinsics.checkNotNullParameter(collapsingToolbarLayout, "collapsingToolbarLayout");
    Intrinsics.checkNotNullParameter(toolbar, "toolbar");
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
    Context context = appBarLayout.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    final int activeColor = ContextExtensionsKt.getColor(context, R.color.iconActive);
    Drawable overflowIcon = toolbar.getOverflowIcon();
    Intrinsics.checkNotNull(overflowIcon);
    // The wrapped drawable is set back on the toolbar so the tint lands on the icon actually
    // shown; -1 is the ARGB int for opaque white, the same colour as tintColor's default.
    final Drawable wrappedOverflowIcon = DrawableCompat.wrap(overflowIcon);
    Intrinsics.checkNotNullExpressionValue(wrappedOverflowIcon, "wrap(...)");
    toolbar.setOverflowIcon(wrappedOverflowIcon);
    DrawableCompat.setTint(wrappedOverflowIcon, -1);
    Drawable navigationIcon = toolbar.getNavigationIcon();
    Intrinsics.checkNotNull(navigationIcon);
    final Drawable wrappedNavigationIcon = DrawableCompat.wrap(navigationIcon);
    Intrinsics.checkNotNullExpressionValue(wrappedNavigationIcon, "wrap(...)");
    toolbar.setNavigationIcon(wrappedNavigationIcon);
    DrawableCompat.setTint(wrappedNavigationIcon, -1);

    // Captures activeColor and both wrapped icons; a visible scrim selects activeColor, a hidden
    // one white.
    class ScrimChangeListener extends Lambda implements Function1 {
      ScrimChangeListener() {
        super(1);
      }

      public final void onToggle(boolean visible) {
        // The caller's callback runs before any retinting, with the same visibility flag.
        CollapsingToolbarHelper.this.getOnScrimChange().invoke(visible);
        int color = visible ? activeColor : Color.WHITE;
        setTintColor(CollapsingToolbarHelper.this, color);
        DrawableCompat.setTint(wrappedOverflowIcon, color);
        DrawableCompat.setTint(wrappedNavigationIcon, color);
        Menu menu = toolbar.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");

        // Menu icons are tinted in place without wrapping; items with no icon are skipped.
        Iterator menuItems = MenuKt.iterator(menu);

        while (menuItems.hasNext()) {
          MenuItem it = (MenuItem) menuItems.next();
          Drawable icon = it.getIcon();
          if (icon != null) {
            icon.setTint(color);
          }
        }
      }

      @Override
      public Object invoke(Object o) {
        onToggle((Boolean)o);
        return Unit.INSTANCE;
      }
    }
    collapsingToolbarLayout.setScrimListener(new ScrimChangeListener());
    // Both titles start empty; the offset listener fills them in once the bar is fully collapsed.
    collapsingToolbarLayout.setTitle("");
    toolbar.setTitle("");
    // A fresh holder per bind, captured by the lambda so each callback sees the offset stored by
    // the previous one.
    ObjectRef lastVerticalOffset = new ObjectRef();
    offsetListener = (appBarLayout1, verticalOffset) -> onOffsetChanged(
        lastVerticalOffset,
        appBarLayout,
        collapsingToolbarLayout,
        this,
        toolbar,
        appBarLayout1,
        verticalOffset);
    appBarLayout.addOnOffsetChangedListener(offsetListener);
  }

  public final Function1 getOnScrimChange() {
    return this.onScrimChange;
  }

  public final void setOnScrimChange(Function1 value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.onScrimChange = value;
  }

  /**
   * The title is always stored, but only reaches the toolbar right away if the bar is collapsed.
   * The collapsing layout's title is not touched here; it picks up the new value at the next
   * offset change that differs from the last one.
   */
  public final void setTitle(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.title = value;
    if (this.titleVisible) {
      Toolbar currentToolbar = this.toolbar;
      if (currentToolbar != null) {
        currentToolbar.setTitle(value);
      }
    }
  }

  /**
   * Does nothing before bind. The id must name an item in the toolbar's menu, since findItem's
   * result is used directly. The new icon is wrapped and tinted with the current tintColor so it
   * matches the icons the scrim listener already tinted.
   */
  public final void setMenuItemIcon(int id, int iconRes) {
    Toolbar currentToolbar = this.toolbar;
    if (currentToolbar != null) {
      MenuItem item = currentToolbar.getMenu().findItem(id);
      item.setIcon(iconRes);
      Drawable icon = item.getIcon();
      if (icon != null) {
        Drawable wrapped = DrawableCompat.wrap(icon);
        Intrinsics.checkNotNullExpressionValue(wrapped, "wrap(...)");
        DrawableCompat.setTint(wrapped, this.tintColor);
        item.setIcon(wrapped);
      }
    }
  }

  /**
   * Shared no-op default for onScrimChange.
   */
  static final class DefaultOnScrimChange extends Lambda implements Function1 {
    public static final DefaultOnScrimChange INSTANCE = new DefaultOnScrimChange();

    DefaultOnScrimChange() {
      super(1);
    }

    public final void onToggle(boolean it) {
    }

    public Object invoke(Object value) {
      this.onToggle((Boolean)value);
      return Unit.INSTANCE;
    }
  }
}
