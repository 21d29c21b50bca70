/*
 * A binding for a journal entry layout: body, author, image, tag container, time, two titles, and
 * a container with a statistics view and a wheel view. bind looks up the ten children by id in
 * that order, each lookup nested inside the previous null check, and builds the binding only when
 * all are found. The first missing child stops the search, and its resource name goes into a
 * NullPointerException. inflate adds the layout to parent and binds parent as the root.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrono.journal.IxtaVioStatisticsView;
import app.R;
import com.torrono.ixtavio.ui.refactor.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.apmem.tools.layouts.FlowLayout;

public final class JournalEntryBinding implements ViewBinding {
  @NonNull
  public final TextView journalEntryBodyAuthorView;
  @NonNull
  public final TextView journalEntryBodyView;
  @NonNull
  public final ImageView journalEntryImageView;
  @NonNull
  public final FlowLayout journalEntryTagContainer;
  @NonNull
  public final TextView journalEntryTimeView;
  @NonNull
  public final TextView journalEntryTitle2View;
  @NonNull
  public final TextView journalEntryTitleView;
  /**
   * This container is located on the root like the other children. The statistics and wheel views
   * are also looked up from the root, not from inside this container.
   */
  @NonNull
  public final ConstraintLayout ixtaVioContainer;
  @NonNull
  public final IxtaVioStatisticsView ixtaVioStatisticsView;
  @NonNull
  public final WheelView ixtaVioWheelView;
  /**
   * Not cast to any layout type, so any View can serve as the root.
   */
  @NonNull
  private final View rootView;

  /**
   * The parameter order differs from the field order: body comes before author here, and the call
   * in bind must follow this order.
   */
  private JournalEntryBinding(@NonNull View view, @NonNull TextView bodyView, @NonNull TextView bodyAuthorView, @NonNull ImageView imageView, @NonNull FlowLayout flowLayout, @NonNull TextView timeView, @NonNull TextView titleView, @NonNull TextView secondTitleView, @NonNull ConstraintLayout constraintLayout, @NonNull IxtaVioStatisticsView ixtaVioStatisticsView, @NonNull WheelView wheelView) {
    this.rootView = view;
    this.journalEntryBodyView = bodyView;
    this.journalEntryBodyAuthorView = bodyAuthorView;
    this.journalEntryImageView = imageView;
    this.journalEntryTagContainer = flowLayout;
    this.journalEntryTimeView = timeView;
    this.journalEntryTitleView = titleView;
    this.journalEntryTitle2View = secondTitleView;
    this.ixtaVioContainer = constraintLayout;
    this.ixtaVioStatisticsView = ixtaVioStatisticsView;
    this.ixtaVioWheelView = wheelView;
  }

  @NonNull
  public static JournalEntryBinding bind(@NonNull View rootView) {
    // id tracks the id being searched. When a lookup returns null, the nesting exits and the
    // exception below names that id. For example, if journalEntryTime is missing, the error
    // reports its resource name after the first four lookups succeeded.
    int id = R.id.journalEntryBody;
    TextView bodyView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (bodyView != null) {
      id = R.id.journalEntryBodyAuthor;
      TextView bodyAuthorView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyAuthorView != null) {
        id = R.id.journalEntryImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
          id = R.id.journalEntryTagContainer;
          // Each cast assumes the id maps to the expected widget type; a mismatch throws
          // ClassCastException instead of the missing-view exception.
          FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
          if (flowLayout != null) {
            id = R.id.journalEntryTime;
            TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeView != null) {
              id = R.id.journalEntryTitle;
              TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (titleView != null) {
                id = R.id.journalEntryTitle2;
                TextView secondTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (secondTitleView != null) {
                  id = R.id.ixtaVioContainer;
                  ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                  if (constraintLayout != null) {
                    id = R.id.ixtaVioStatistics;
                    IxtaVioStatisticsView ixtaVioStatisticsView = (IxtaVioStatisticsView) ViewBindings.findChildViewById(rootView, id);
                    if (ixtaVioStatisticsView != null) {
                      id = R.id.ixtaVioWheel;
                      WheelView wheelView = (WheelView) ViewBindings.findChildViewById(rootView, id);
                      if (wheelView != null) {
                        return new JournalEntryBinding(rootView, bodyView, bodyAuthorView, imageView, flowLayout, timeView, titleView, secondTitleView, constraintLayout, ixtaVioStatisticsView, wheelView);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static JournalEntryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent" before inflation.
    if (parent != null) {
      // inflate with a non-null parent attaches the inflated views to parent, and bind then
      // searches parent, so the binding's root is parent.
      inflater.inflate(R.layout.view_journal_entry, parent);
      return bind(parent);
    }
    throw new NullPointerException("parent");
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
}
