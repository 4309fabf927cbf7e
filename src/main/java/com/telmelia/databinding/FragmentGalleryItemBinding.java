/*
 * Binds a single gallery item's layout: an image view, a media2 VideoView and a progress bar under
 * a FrameLayout root. bind looks up the three children in that order, throws NullPointerException
 * for the first one missing, and casts the root only after all are found. Both inflate overloads
 * lead into bind, so every binding holds all three views non-null.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.media2.widget.VideoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/** View binding of {@code res/layout/fragment_gallery_item.xml}. */
public final class FragmentGalleryItemBinding implements ViewBinding {
    /**
     * Root of the item; passing bind a view that is not a FrameLayout fails at the cast with
     * ClassCastException.
     */
    private final FrameLayout rootView;
    public final ImageView galleryItemImage;
    /**
     * This is the media2 widget class, so a layout that puts another VideoView type under this id
     * fails at the typed assignment in bind.
     */
    public final VideoView galleryItemVideo;
    public final ProgressBar galleryItemProgress;

    private FragmentGalleryItemBinding(FrameLayout rootView, ImageView galleryItemImage, VideoView galleryItemVideo, ProgressBar galleryItemProgress) {
        this.rootView = rootView;
        this.galleryItemImage = galleryItemImage;
        this.galleryItemVideo = galleryItemVideo;
        this.galleryItemProgress = galleryItemProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentGalleryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only for layout parameters; when attachToParent is true the
     * root is added here, and parent must then be non-null.
     */
    public static FragmentGalleryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGalleryItemBinding bind(View rootView) {
        int id;
        id = R.id.gallery_item_image;
        ImageView galleryItemImage = ViewBindings.findChildViewById(rootView, id);
        if (galleryItemImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The video lookup runs only after the image is found, so a layout missing both views
        // reports just the image id.
        id = R.id.gallery_item_video;
        VideoView galleryItemVideo = ViewBindings.findChildViewById(rootView, id);
        if (galleryItemVideo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.gallery_item_progress;
        ProgressBar galleryItemProgress = ViewBindings.findChildViewById(rootView, id);
        if (galleryItemProgress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentGalleryItemBinding((FrameLayout) rootView, galleryItemImage, galleryItemVideo, galleryItemProgress);
    }
}
