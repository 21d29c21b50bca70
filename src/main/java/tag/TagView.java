/*
 * Builds the chip in code: a horizontal row with a rounded grey background, side padding and a
 * square image, all sized in dp and scaled to pixels by the display density. setTitle fills the
 * text, and the two setImage forms either load a URL, set a resource, or hide the image.
 */
package tag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image2.ImageViewExtensionsKt;

import java.util.Collections;

/**
 * One tag of a journal entry: a rounded chip with an optional small image before its title.
 */
public class TagView extends LinearLayout {
    private final ImageView imageView;
    private final TextView titleView;

    public TagView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(16 * density);
        background.setColor(0xFFE0E0E0);
        setBackground(background);
        imageView = new ImageView(context);
        int size = (int) (20 * density);
        LayoutParams imageParams = new LayoutParams(size, size);
        // Half the side padding: at density 2, padding is 16px and this gap 8px.
        imageParams.setMarginEnd(padding / 2);
        addView(imageView, imageParams);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** A null URL leaves the chip without an image. */
    public void setImage(String imageUrl) {
        if (imageUrl == null) {
            // GONE rather than INVISIBLE, so neither the image nor its end margin takes space and
            // the title moves to the start.
            imageView.setVisibility(View.GONE);
        } else {
            // Shown again because an earlier call with a null URL may have hidden it.
            imageView.setVisibility(View.VISIBLE);
            ImageViewExtensionsKt.loadUrl(imageView, imageUrl, null, Collections.emptyList());
        }
    }

    public void setImage(int resourceId) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resourceId);
    }
}
