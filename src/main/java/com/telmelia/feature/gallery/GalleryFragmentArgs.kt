package com.telmelia.feature.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/**
 * The gallery's arguments (Safe Args form), which its view model binds: the [items] to page
 * through and the [initialItem] to begin at (none: the first page).
 */
class GalleryFragmentArgs(val items: Array<GalleryItem>, val initialItem: GalleryItem? = null) : NavArgs {
    fun toBundle(): Bundle = bundleOf("items" to items, "initialItem" to initialItem)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
            val items = requireNotNull(bundle.getParcelableArray("items")) { "Argument \"items\" is missing" }
            @Suppress("DEPRECATION")
            return GalleryFragmentArgs(items.map { it as GalleryItem }.toTypedArray(), bundle.getParcelable<Parcelable>("initialItem") as GalleryItem?)
        }
    }
}
