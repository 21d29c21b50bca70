/*
 * Binds the home screen: an add button, the agenda, goals and journal tab views, a bottom
 * navigation bar, a ComposeView, a popup overlay, a resources view, a content frame and two nested
 * tooltip bindings. inflate puts the layout into the given parent and then binds the parent
 * itself, so getRoot returns that parent rather than a new view. bind resolves eleven children by
 * id in order and throws a NullPointerException naming the first one missing. The two tooltip
 * children are found as plain views and handed to their own binding classes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.viewbinding2.CornerTooltipBinding;
import app.viewbinding2.TooltipBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torrono.app.content.view.ResourcesView;
import com.torrono.app.home.tabs.agenda.presentation.view.AgendaTabView;
import com.torrono.app.home.tabs.journal.JournalTabView;
import com.torrono.design.BottomNavigationBar;
import com.torrono.design.PopupOverlay;
import com.torrono.goal.GoalsTabView;

public final class HomeTabsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final AgendaTabView agendaTab;

  @NonNull
  public final BottomNavigationBar bottomBar;

  @NonNull
  public final GoalsTabView goalsTab;

  @NonNull
  public final JournalTabView journalTab;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final PopupOverlay popupOverlay;

  @NonNull
  public final ResourcesView resourcesView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A nested binding built from the view found under the tooltip id. Its own fields come from
   * TooltipBinding.bind.
   */
  @NonNull
  public final TooltipBinding tooltipBinding;

  @NonNull
  public final CornerTooltipBinding cornerTooltipBinding;

  private HomeTabsBinding(@NonNull View rootView, @NonNull FloatingActionButton addButton,
      @NonNull AgendaTabView agendaTab, @NonNull BottomNavigationBar bottomBar,
      @NonNull GoalsTabView goalsTab, @NonNull JournalTabView journalTab,
      @NonNull ComposeView composeView, @NonNull PopupOverlay popupOverlay,
      @NonNull ResourcesView resourcesView, @NonNull FrameLayout contentFrame,
      @NonNull TooltipBinding tooltipBinding,
      @NonNull CornerTooltipBinding cornerTooltipBinding) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.agendaTab = agendaTab;
    this.bottomBar = bottomBar;
    this.goalsTab = goalsTab;
    this.journalTab = journalTab;
    this.composeView = composeView;
    this.popupOverlay = popupOverlay;
    this.resourcesView = resourcesView;
    this.contentFrame = contentFrame;
    this.tooltipBinding = tooltipBinding;
    this.cornerTooltipBinding = cornerTooltipBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with NullPointerException("parent"). The layout must be
    // attached to parent for bind(parent) to find anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent and
    // returns parent, and that return value is unused. The bind that follows searches parent's
    // children, which now include the newly added views.
    inflater.inflate(2131558796, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361861;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = 2131361903;
      AgendaTabView agendaTab = ViewBindings.findChildViewById(rootView, id);
      if (agendaTab == null) {
        break missingId;
      }

      id = 2131361980;
      BottomNavigationBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = 2131362386;
      GoalsTabView goalsTab = ViewBindings.findChildViewById(rootView, id);
      if (goalsTab == null) {
        break missingId;
      }

      id = 2131362502;
      JournalTabView journalTab = ViewBindings.findChildViewById(rootView, id);
      if (journalTab == null) {
        break missingId;
      }

      id = 2131362621;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131362776;
      PopupOverlay popupOverlay = ViewBindings.findChildViewById(rootView, id);
      if (popupOverlay == null) {
        break missingId;
      }

      id = 2131362822;
      ResourcesView resourcesView = ViewBindings.findChildViewById(rootView, id);
      if (resourcesView == null) {
        break missingId;
      }

      id = 2131362831;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131363092;
      // This view is only checked for presence here and is then passed to TooltipBinding.bind.
      View tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }
      // The nested binding is created before the corner tooltip lookup, so a missing corner
      // tooltip is reported only after this call has already run.
      TooltipBinding tooltipBinding = TooltipBinding.bind(tooltipView);

      id = 2131363093;
      View cornerTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (cornerTooltipView == null) {
        break missingId;
      }
      CornerTooltipBinding cornerTooltipBinding = CornerTooltipBinding.bind(cornerTooltipView);

      // The root is passed uncast, so it may be any View, including the parent passed to inflate.
      return new HomeTabsBinding(rootView, addButton, agendaTab, bottomBar, goalsTab, journalTab, composeView, popupOverlay, resourcesView, contentFrame, tooltipBinding, cornerTooltipBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
