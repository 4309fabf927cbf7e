package com.telmelia.sharedui.components.bottomsheet

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Shows the items [block] adds as a list under [title]; a choice posts its payload under "payload"
 * to the item's requestId through the parent fragment manager.
 */
fun Fragment.showBottomSheet(title: String?, block: MutableList<BottomSheetItem>.() -> Unit) {
    val items = mutableListOf<BottomSheetItem>().apply(block).filterIsInstance<SimpleBottomSheetItem>()
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setItems(items.map { it.title }.toTypedArray()) { _, which ->
            parentFragmentManager.setFragmentResult(items[which].requestId, bundleOf("payload" to items[which].payload))
        }
        .show()
}
