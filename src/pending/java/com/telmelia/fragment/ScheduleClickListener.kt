/*
 * Handles clicks in PhoneScheduleFragment by the integer given at construction: 0 shows or hides
 * the schedule area to match the switch, 1 opens recordings for the phone built from the current
 * views.
 */
package com.telmelia.fragment

import android.view.View

class ScheduleClickListener (listener : Int, fragment : PhoneScheduleFragment): View.OnClickListener
{
    private var listener = listener
    private var fragment: PhoneScheduleFragment = fragment

    override fun onClick(view: View?) {
        when(listener)
        {
            0 -> // disable
            {
                fragment.scrollGorup.visibility = if (fragment.disable.isChecked) View.VISIBLE else View.INVISIBLE
            }
            1 -> // afterHoursVoicemail.setOnClickListener
            {
                fragment.dataActivity.openRecordings(fragment.buildPhoneNumberFromViews(), true)
            }
            else -> throw NullPointerException()
        }
    }

}
