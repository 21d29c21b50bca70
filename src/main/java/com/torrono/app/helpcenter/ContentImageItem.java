/*
 * Shows one ContentImage at three quarters of the screen width, with the height scaled to keep the
 * image's width-to-height proportion, and loads the picture from its URL. The size is fixed once,
 * in C, when the binding is created. Each call to bindImage then applies the style's background,
 * padding and corner rounding, and sets the caption.
 */
package com.torrono.app.helpcenter;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.binding.ConstraintFrameBinding;

import com.torrono.app.R;

import app.ui3.DisplayKt;

import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.DimensionExtensionsKt;

import app.image2.ImageTransformation;
import app.image2.ImageViewExtensionsKt;

import az.s_2;

import nz.p_2;

import com.xwray.groupie.viewbinding.BindableItem;

final class ContentImageItem extends BindableItem {
    private final ContentImage image;
    public ContentImageItem(ContentImage image) {
        super();
        p_2.g(image, "image");
        this.image = image;
    }

    @Override
    protected ConstraintFrameBinding C(View view) {
        p_2.g(view, "view");

        Context context = view.getContext();
        p_2.f(context, "getContext(...)");
        int displayWidth = DisplayKt.getDisplayMetrics(context).widthPixels;

        // This is the height-to-width ratio of the declared size; for example, 600 by 1200 gives
        // 2.0. A width of 0 makes the division yield Infinity or NaN, so the image needs a
        // positive width.
        float imageHeightRatio = (float) this.image.getHeight() / this.image.getWidth();
        // For example, a display 1080 pixels wide gives 810. With a ratio of 2.0 the image view
        // becomes 810 by 1620 pixels.
        int childImageWidth = (int) (displayWidth * 0.75f);

        ConstraintFrameBinding binding = ConstraintFrameBinding.bind(view);
        p_2.f(binding, "bind(...)");

        // These new FrameLayout params replace whatever size the layout file gave iconImage.
        binding.iconImage.setLayoutParams(new FrameLayout.LayoutParams(childImageWidth, (int) (imageHeightRatio * childImageWidth)));

        return binding;
    }

    public void bindImage(ConstraintFrameBinding binding, int position) {
        p_2.g(binding, "binding");
        switch (this.image.getStyle()) {
            case None:
                // Clearing the background and padding undoes what the DeviceFrame branch sets, in
                // case this binding was last bound with that style.
                binding.container.setBackgroundResource(0);
                binding.container.setPadding(0, 0, 0, 0);

                ImageView childImage = binding.iconImage;
                p_2.f(childImage, "childImage");
                ImageViewExtensionsKt.loadUrl$default(childImage, image.getUrl(), null, null, 6, null);

                break;
            case DeviceFrame:
                View framedRoot = binding.container;
                binding.container.setBackgroundResource(R.drawable.image_frame);

                // The frame insets are 8 dp at the sides and 20 dp at top and bottom, converted to
                // pixels for the current screen density.
                int start = ColorExtensionsKt.dpToPixelSizeFromContext(8,  binding.getRoot().getContext());
                int top = ColorExtensionsKt.dpToPixelSizeFromContext(20,  binding.getRoot().getContext());
                int end = ColorExtensionsKt.dpToPixelSizeFromContext(8,  binding.getRoot().getContext());
                int bottom = ColorExtensionsKt.dpToPixelSizeFromContext(20,  binding.getRoot().getContext());
                framedRoot.setPadding(start, top, end, bottom);

                ImageView framedChildImage = binding.iconImage;
                p_2.f(framedChildImage, "childImage");

                // A 16 dp radius, converted to pixels, is passed as a rounded-corners
                // transformation so the loaded picture has rounded corners inside the frame.
                float cornersRadius = DimensionExtensionsKt.dpToPx(16.0f, binding.getRoot().getContext());
                ImageViewExtensionsKt.loadUrl$default(framedChildImage, image.getUrl(), null, s_2.e(new ImageTransformation.RoundedCorners(cornersRadius)), 2, null);

                break;
        }
        // For both styles the caption is set as a string resource id.
        binding.titleText.setText(image.getCaption());
    }

    @Override
    public int k() {
        return R.layout.image_child;
    }

    @Override
    public void x(ViewBinding bindingHolder, int i) {
        bindImage((ConstraintFrameBinding) bindingHolder, i);
    }
}
