package com.telmelia.feature.settings.contacts

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** One choice of a contacts settings sheet: its title, an optional trailing text, what a tap does. */
internal class ActionBottomSheetDisplayItem(
    val title: String,
    val trailingText: String?,
    val onClick: () -> Unit,
)

/**
 * Shows [items] under [title] as a list; a tap runs the item's onClick and closes the list.
 * (The legacy bottom sheet that shows them stands nowhere.)
 */
internal fun Fragment.showBottomSheet(title: String, items: () -> List<ActionBottomSheetDisplayItem>) {
    val choices = items()
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setItems(choices.map { listOfNotNull(it.title, it.trailingText).joinToString("  ") }.toTypedArray()) { _, which ->
            choices[which].onClick()
        }
        .show()
}
