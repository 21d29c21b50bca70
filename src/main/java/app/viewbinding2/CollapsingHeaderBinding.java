/*
 * Holds a collapsing header: a headerImage ImageView and a headerTitle TextView found below a root
 * view. bind checks the image first, then the title, and throws NullPointerException naming the
 * first id it cannot find. inflate attaches the collapsing_header layout to a required parent and
 * binds that parent.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrono.design.R$id;
import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollapsingHeaderBinding implements ViewBinding {
    private final View rootView;

    public final ImageView headerImage;

    public final TextView headerTitle;

    private CollapsingHeaderBinding(View rootView, ImageView headerImage,
            TextView headerTitle) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.headerTitle = headerTitle;
    }

    /**
     * If both views are absent, the message names headerImage because it is looked up first.
     */
    public static CollapsingHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R$id.headerImage;
            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R$id.headerTitle;
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            return new CollapsingHeaderBinding(rootView, headerImage, headerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CollapsingHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent is rejected before inflating, because the views are attached to parent and
        // then bound from it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(R.layout.collapsing_header, parent);
        // The binding's root is parent itself, so getRoot returns the container the layout was
        // inflated into.
        return CollapsingHeaderBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
