/*
 * Immutable value describing one image to display: its URL, the width and height that fix its
 * shape, a caption and a display style. Equality, hashing and toString all cover the same five
 * fields. As a result, two instances built from equal values compare equal and hash alike.
 */
package com.torrono.app.helpcenter;

import kotlin.enums.EnumEntries;
import gz.b_2;

import nz.p_2;

public final class ContentImage {
    private final String url;
    private final int width;
    private final int height;
    /**
     * The caption is an int, not text. ContentImageItem passes it to setText(int), so it must be a
     * valid string resource id.
     */
    private final int caption;
    private final ImageStyle style;

    public ContentImage(String url, int width, int height, int caption, ImageStyle style) {
        p_2.g(url, "url");
        p_2.g(style, "style");
        this.url = url;
        this.width = width;
        this.height = height;
        this.caption = caption;
        this.style = style;
    }

    public final int getCaption() {
        return this.caption;
    }

    public final int getHeight() {
        return this.height;
    }

    public final ImageStyle getStyle() {
        return this.style;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ContentImage)) {
            return false;
        }

        ContentImage that = (ContentImage) other;
        if (!p_2.b(this.url, that.url)) {
            return false;
        }

        if (this.width != that.width) {
            return false;
        }

        if (this.height != that.height) {
            return false;
        }

        if (this.caption != that.caption) {
            return false;
        }

        return this.style == that.style;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold over exactly the fields that equals compares, so
        // equal objects get equal hashes.
        return (((this.url.hashCode() * 31 + this.width) * 31 + this.height) * 31 + this.caption) * 31 + this.style.hashCode();
    }

    @Override
    public String toString() {
        return "ContentImage(url=" + this.url + ", width=" + this.width + ", height=" + this.height + ", caption=" + this.caption + ", style=" + this.style + ")";
    }

    /**
     * With None, ContentImageItem shows the picture bare. With DeviceFrame, it draws the picture
     * inside a padded frame drawable with rounded corners.
     */
    public enum ImageStyle {
        None,
        DeviceFrame;
        private static final EnumEntries entries = b_2.a(values());
    }
}
