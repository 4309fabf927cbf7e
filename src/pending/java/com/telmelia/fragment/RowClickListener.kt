/*
 * Handles taps on the setting rows of PhoneSettingsFragment, where the row index given at
 * construction picks the action. Rows 0 and 2 open edit dialogs for the name and the forward
 * number inside launchMain, rows 1 and 4 open the schedule and symbol fragments with the current
 * phone under "paramPhone", and row 3 opens the recordings.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.View
import com.telmelia.MyApp
import com.telmelia.base.coroutines.launchMain
import com.telmelia.data.PhoneNumber

/**
 * Every branch casts owner to PhoneSettingsFragment, so any other owner throws ClassCastException
 * on click; an index outside 0 to 4 does nothing.
 */
class RowClickListener(private val row: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (row) {
            0 -> {
                val fragment = owner as PhoneSettingsFragment
                val activity = fragment.dataActivity
                // The title falls back to the raw number when there is no localized number, and a
                // null name becomes an empty prefill.
                val title = fragment.phone.phoneNumber?.localizedPhoneNumber ?: fragment.phone.number
                val name = fragment.phone.name ?: ""
                launchMain {
                    editDialogString(fragment, activity, title, "Enter a new name", name)
                }
            }
            1 -> {
                (owner as PhoneSettingsFragment)
                    .dataActivity
                    .openFragment(
                        PhoneScheduleFragment().apply {
                            // The argument key matches the one PhoneSettingsFragment.onCreate
                            // reads, and the phone sent is the latest one taken from the observed
                            // list.
                            arguments = Bundle().apply { putString("paramPhone", MyApp.json.c(PhoneNumber.Companion.serializer(), owner.phone)) }
                        },
                        "phoneSchedule_${owner.phoneId}"
                    )
            }
            2 -> {
                val fragment = owner as PhoneSettingsFragment
                val activity = fragment.dataActivity
                val title = fragment.phone.name ?: fragment.phone.number
                // A null forward becomes an empty prefill, and the title falls back to the number
                // when the name is null.
                val forward = fragment.phone.forward ?: ""
                launchMain {
                    editForward(fragment, activity, title, "Enter a phone number to forward to", forward)
                }
            }
            3 -> {
                (owner as PhoneSettingsFragment).dataActivity.openRecordings(owner.phone, false)
            }
            4 -> {
                (owner as PhoneSettingsFragment)
                    .dataActivity
                    .openFragment(
                        PhoneSymbolFragment().apply {
                            arguments = Bundle().apply { putString("paramPhone", MyApp.json.c(PhoneNumber.Companion.serializer(), owner.phone)) }
                        },
                        "phoneSsymbol_${owner.phoneId}"
                    )
            }
        }
    }
}
