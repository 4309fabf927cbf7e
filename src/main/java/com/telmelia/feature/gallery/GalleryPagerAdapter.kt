package com.telmelia.feature.gallery

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The gallery's pages: one GalleryItemFragment per item, given it as its "GALLERY_ITEM" argument. */
class GalleryPagerAdapter(fragmentManager: FragmentManager, private val items: List<GalleryItem>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment =
        GalleryItemFragment().apply { arguments = bundleOf("GALLERY_ITEM" to items[position]) }
}
