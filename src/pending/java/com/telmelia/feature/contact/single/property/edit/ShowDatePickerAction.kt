/*
 * Opens the phone date picker dialog, starting at the current time.
 */
package com.telmelia.feature.contact.single.property.edit

import com.telmelia.common.android.sharedui.composables.dialog.OpenPhoneDatePickerDialogFragment
import unnamed.bundleOf

class ShowDatePickerAction(
    private val fragment: EditContactItemFragment
) {
    operator fun invoke() {
        OpenPhoneDatePickerDialogFragment()
            .apply {
                arguments = bundleOf(
                    "extraInitialValue" to System.currentTimeMillis()
                )
            }.also {
                // The tag is the same string the fragment registers its date-picker result
                // callback under, and the dialog goes on the parent fragment manager.
                it.show(fragment.parentFragmentManager, "TimezonePickerFragment")
            }
    }
}
