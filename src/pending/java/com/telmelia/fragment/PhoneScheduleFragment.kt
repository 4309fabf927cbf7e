/*
 * Edits the business-hours schedule of one phone number passed in as an argument. onCreate reads
 * the phone, onCreateView observes the cached phone list to replace it by id, and onViewCreated
 * finds the views and fills them. The views hold the working state: buildPhoneNumberFromViews
 * turns them back into a PhoneNumber, which onResume sends to the account service before
 * refreshing the cache. ScheduleClickListener reads the fragment's switch and scroll group
 * directly.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import com.telmelia.R
import com.telmelia.data.AvailabilityHours
import com.telmelia.data.PhoneNumber
import com.telmelia.network.data.AvailabilityResponse
import com.telmelia.network.data.PhoneNumberRequest
import com.telmelia.ui.view.TimeZoneSpinner
import com.telmelia.ui.view.WeekSchedule
import app.core.executeRequest
import app.core.tasks.AppExecutor

class PhoneScheduleFragment : BaseFragment()
{

    companion object
    {
        // Argument key for the serialized PhoneNumber; onCreate requires it.
        const val paramPhone = "paramPhone"
    }

    lateinit var phoneId: String
    lateinit var phone: PhoneNumber
    lateinit var scrollGorup: View
    lateinit var disable: Switch
    lateinit var schedule: WeekSchedule
    lateinit var headerSubText: TextView
    lateinit var timezone: TimeZoneSpinner
    lateinit var afterHoursVoicemail: View

    override fun closeIfRootFragment(): Boolean
    {
        // Returns true, without calling the parent, when the schedule is enabled but its times
        // fail validation; otherwise it delegates and returns false.
        if (disable.isChecked) {
            val valid = schedule.validateTimes()
            if (!valid) {
                return true
            }
        }

        super.closeIfRootFragment()
        return false
    }

    //
    // View Setup
    //
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        scrollGorup = view.findViewById(R.id.scroll_group)

        disable = view.findViewById(R.id.disable_business_hours)
        disable.setOnClickListener(ScheduleClickListener(0,this))

        schedule = view.findViewById(R.id.week_schedule)
        headerSubText = view.findViewById(R.id.header_sub_text)
        timezone = view.findViewById(R.id.timezone_spinner)
        afterHoursVoicemail = view.findViewById(R.id.after_hours_voicemail)
        afterHoursVoicemail.setOnClickListener(ScheduleClickListener(1,this))

        populateViews()
    }

    fun updateStatusIndicator(phoneNumber: PhoneNumber)
    {
        val availability: AvailabilityResponse? = presenceComponent.dataCache().availability().latestAvailability
        // Missing cached availability counts as available, so then only the phone's off-hours flag
        // can make the dot red.
        val availNow = availability?.isAvailableRightNow ?: true

        val isOff = !availNow || phoneNumber.isOffHoursLocalTime

        headerSubText.setCompoundDrawablesWithIntrinsicBounds(if (isOff) R.drawable.dot_red else R.drawable.dot_green, 0, 0, 0)
    }

    fun populateViews()
    {
        disable.isChecked = phone.availabilityHours?.enabled == true

        val schedule = phone.availabilityHours.schedule

        val s_len = schedule?.size ?: 0
        // Always binds seven days; indexes past the stored schedule get null, e.g. a five-entry
        // schedule binds days 5 and 6 as null.
        for (i in 0..6)
        {
            val cur_sched = if (i < s_len) schedule?.get(i) else null
            this.schedule.bindDay(cur_sched, i, false)
        }


        headerSubText.text = phone.phoneNumber?.localizedPhoneNumber

        val timeZone = phone.availabilityHours.timezone
        // A blank or missing time zone leaves the spinner's current selection.
        if (timeZone?.isNotBlank() == true)
        {
            timezone.selectTimeZone(timeZone)
        }

        // The schedule area shows only while the switch is on, the same rule the click listener
        // applies.
        scrollGorup.visibility = if (disable.isChecked) View.VISIBLE else View.INVISIBLE
        updateStatusIndicator(phone)
    }

    //
    // Validation and Saving
    //
    fun buildPhoneNumberFromViews(): PhoneNumber
    {
        val t = phone.copy()

        // A new AvailabilityHours takes the switch state, the day schedules and the time zone from
        // the views, so the hours object of the stored phone is not the one written to.
        t.availabilityHours = AvailabilityHours(false, null, null)

        t.availabilityHours?.enabled = disable.isChecked

        t.availabilityHours?.schedule = schedule.schedules

        t.availabilityHours?.timezone = timezone.currentTimeZone

        return t
    }

    override fun onResume()
    {
        super.onResume()

        // Rebuilds the phone from the views, then on the executor sends it to the account service
        // and refreshes the cached phone list.
        phone = buildPhoneNumberFromViews()


        AppExecutor.execute {
            presenceComponent.accountService.putPhoneNumber(phone.id, PhoneNumberRequest(phone)).executeRequest()
            presenceComponent.dataCache().phoneNumbers().refresh()
        }
    }

    override fun onPause()
    {
        super.onPause()

    }

    override fun onDataCleared()
    {

    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the argument is missing; phoneId keeps the id for
        // matching in the list observer.
        phone = getOptionalArgument(paramPhone, PhoneNumber.serializer())!!
        phoneId = phone.id

        // After the delay, the indicator is redrawn from the views' current state rather than the
        // stored phone.
        postDelayed(300) {
            updateStatusIndicator(buildPhoneNumberFromViews())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val rootView = inflater.inflate(R.layout.fragment_schedule, container, false)

        val dcList = presenceComponent.dataCache().phoneNumbers()
        // On each update of the cached list, phone is replaced by the entry with the same id and
        // the views are refilled; with no match nothing changes.
        observeList(dcList) { it ->
            val phoneFromDC = it.firstOrNull { phoneId == it.id }
            phoneFromDC?.let {
                phone = it
                populateViews()
            }
        }

        return rootView
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }
}
