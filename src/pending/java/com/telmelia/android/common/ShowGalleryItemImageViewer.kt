/*
 * Callback that calls into the viewer dialog kept by the gallery holder. The cast throws
 * ClassCastException if the dialog is any other type.
 */
package com.telmelia.android.common

import gallery.GalleryImageViewer

internal class ShowGalleryItemImageViewer(
    private val holder: GalleryImageViewer
) : () -> Unit {

    override fun invoke() {
        (holder.dialog as com.stfalcon.imageviewer.viewer.dialog.a_2).b.d()
    }
}
