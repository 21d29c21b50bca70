/*
 * Styles an event icon ImageView from an EventInfo: it sets the icon drawable, tints the image,
 * then applies the event colour as a background tint together with the eventColorCircle id.
 */
package app.journal.events;

import android.widget.ImageView;

import app.ui.extensions.ImageViewExtensionsKt;
import app.ui.extensions.ViewUtilsKt;

import com.torrono.journal.R$id;

import nz.p_2;

public abstract class EventInfoBinder {
	public static final void bindEventInfo(ImageView view, EventInfo eventInfo) {
		p_2.g(view, "<this>");
		p_2.g(eventInfo, "eventInfo");
		view.setImageResource(eventInfo.getIconRes());
		ImageViewExtensionsKt.tint(view, -1);
		ViewUtilsKt.setBackgroundTint(view, eventInfo.getColor(), R$id.eventColorCircle);
	}
}
