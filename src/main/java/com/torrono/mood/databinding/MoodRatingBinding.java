/*
 * Binds the four child views of the mood rating layout to typed fields and fails as soon as any of
 * them is missing. bind looks up each id in turn under the root and builds the binding only when
 * all four are found. inflate first adds the layout's views into the parent and then binds that
 * parent.
 */
package com.torrono.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.torrono.mood.R;
import com.torrono.mood.R$id;

/**
 * Absent from the tree: the binding of mood_rating, written from its caller MoodRatingView. The
 * emoji container holds the five moodEmoji views; ratingLabel is the layout's moodRatingLabel.
 */
public final class MoodRatingBinding implements ViewBinding {
    private final View rootView;

    public final FrameLayout moodEmojiContainer;

    public final Slider moodSlider;

    public final TextView ratingLabel;

    public final TextView title;

    private MoodRatingBinding(View rootView, FrameLayout moodEmojiContainer, Slider moodSlider,
            TextView ratingLabel, TextView title) {
        this.rootView = rootView;
        this.moodEmojiContainer = moodEmojiContainer;
        this.moodSlider = moodSlider;
        this.ratingLabel = ratingLabel;
        this.title = title;
    }

    public static MoodRatingBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the shared error below. id
        // holds the last id tried, so the message names the first view not found: a missing slider
        // reports moodSlider even if later views are also absent.
        missingId: {
            id = R$id.moodEmojiContainer;
            FrameLayout moodEmojiContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (moodEmojiContainer == null) {
                break missingId;
            }

            id = R$id.moodSlider;
            Slider moodSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (moodSlider == null) {
                break missingId;
            }

            id = R$id.moodRatingLabel;
            TextView ratingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingLabel == null) {
                break missingId;
            }

            id = R$id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MoodRatingBinding(rootView, moodEmojiContainer, moodSlider, ratingLabel, title);
        }
        // This line is reached only through a break. The resource name turns the numeric id into a
        // readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates mood_rating into parent (a merge layout) and binds parent, which becomes the root.
     */
    public static MoodRatingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Without a parent there is nowhere to attach the inflated views and nothing to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.mood_rating, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
