package com.telmelia.feature.gallery

/**
 * The gallery's pages ([galleryItems], shown as [items]) and the page to begin at: [selectedIndex]
 * is [initialItem]'s place among them, null when there is none or it is not among them.
 */
data class GalleryState(val initialItem: GalleryItem?, val galleryItems: List<GalleryItem>) {
    val items: List<GalleryItem> get() = galleryItems

    val selectedIndex: Int? get() = initialItem?.let { galleryItems.indexOf(it) }?.takeIf { it >= 0 }
}
