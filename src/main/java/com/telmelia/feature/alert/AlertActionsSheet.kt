package com.telmelia.feature.alert

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.telmelia.R
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.feature.legacy.bottomsheet.BottomSheetLauncherKt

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
 * Shows the items [block] adds in the legacy BottomSheetFragment, with no title; a choice posts
 * its payload under "payload" to the item's requestId through the parent fragment manager, where
 * addLifecycleCallback listens.
 */
internal fun Fragment.showBottomSheet(block: MutableList<BottomSheetItem>.() -> Unit) {
    BottomSheetLauncherKt.showBottomSheet(this, null, null, block)
}
