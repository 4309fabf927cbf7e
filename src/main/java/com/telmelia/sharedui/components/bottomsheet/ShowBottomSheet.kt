package com.telmelia.sharedui.components.bottomsheet

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Opens the list sheet ([BottomSheetFragment]) with the items [block] adds, under [title]; a tapped
 * item posts its payload under "payload" to the item's requestId through the parent fragment
 * manager.
 */
fun Fragment.showBottomSheet(title: String?, block: MutableList<BottomSheetItem>.() -> Unit) {
    val items = ArrayList<BottomSheetItem>().apply(block)
    BottomSheetFragment().apply {
        arguments = bundleOf("title" to title, "items" to items)
    }.show(parentFragmentManager, null)
}
