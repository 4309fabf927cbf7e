package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/**
 * Stand-in for StfalconImageViewer's image loader (com.github.stfalcon-studio:StfalconImageViewer,
 * which the registry does not serve): the viewer asks it to load each image into its view.
 */
public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
