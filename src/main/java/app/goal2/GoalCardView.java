/*
 * Shows one goal as a card. The constructor inflates the card layout into this frame and keeps its
 * title, subtitle and image views, and bind fills them from a GoalData. The views and the date
 * formatter are set once, so bind can be called again to show another goal.
 */
package app.goal2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrono.goal.R;
import com.torrono.goal.R$id;

import internal.Intrinsics;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import app.image2.ImageViewExtensionsKt;

public final class GoalCardView extends FrameLayout {
  private final DateTimeFormatter dateFormatter;
  private final TextView subtitleView;
  private final TextView titleView;
  private final ImageView imageView;

  public GoalCardView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");

    // Joda-Time style "L-" means a long date with no time part, so the subtitle shows only the day
    // the goal started, in the default locale.
    this.dateFormatter = DateTimeFormat.forStyle("L-");

    // Inflating with this view as root attaches the layout as a child. That must happen before the
    // findViewById calls below, or they cannot find the card's views.
    View.inflate(getContext(), R.layout.view_goal_card, this);

    View viewFindViewById = findViewById(R$id.goalCardTitle);
    Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
    this.titleView = (TextView) viewFindViewById;
    View viewFindViewById2 = findViewById(R$id.goalCardSubtitle);
    Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
    this.subtitleView = (TextView) viewFindViewById2;
    View viewFindViewById3 = findViewById(R$id.goalCardImage);
    Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
    this.imageView = (ImageView) viewFindViewById3;
  }

  public final void bind(GoalData data) {
    Intrinsics.checkNotNullParameter(data, "data");
    this.titleView.setText(data.getTitle());
    // The formatted start date goes in as the format argument of the goals_started_at string
    // resource.
    this.subtitleView.setText(getResources().getString(R.string.goals_started_at, this.dateFormatter.print(data.getStartedAt())));
    // mask 6: the two trailing optional arguments take their defaults
    ImageViewExtensionsKt.loadUrl$default(this.imageView, data.getImageUrl(), null, null, 6, null);
  }
}
