package com.telmelia.feature.alert

import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telmelia.R
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem

/**
 * The sheet's items for [actions]: each with its icon (gray_2), title and red when destructive,
 * all posting their result under [requestId] with the action as payload.
 */
internal fun MutableList<BottomSheetItem>.AlertActionsSheet(actions: List<*>, fragment: Fragment, requestId: String) {
    for (action in actions as List<AlertAction>) {
        // requireContext throws when the fragment is not attached.
        val title = fragment.requireContext().getString(action.titleRes)
        add(BottomSheetItem.Simple(action.iconRes, R.color.gray_2, title, null, action.isDestructive, requestId, action as Parcelable))
    }
}

/**
 * Shows the items [block] adds as a list; a choice posts its payload under "payload" to the
 * item's requestId through the parent fragment manager, where addLifecycleCallback listens.
 * (The legacy BottomSheetFragment that shows them waits outside the build.)
 */
internal fun Fragment.showBottomSheet(block: MutableList<BottomSheetItem>.() -> Unit) {
    val items = mutableListOf<BottomSheetItem>().apply(block).filterIsInstance<BottomSheetItem.Simple>()
    AlertDialog.Builder(requireContext())
        .setItems(items.map { it.title }.toTypedArray()) { _, which ->
            parentFragmentManager.setFragmentResult(items[which].requestId, bundleOf("payload" to items[which].payload))
        }
        .show()
}
