/*
 * Shows and edits the settings of one phone number. The phone passed in under the "paramPhone"
 * argument is replaced by the matching entry each time the repository's phone number list is
 * observed, and its name, number, forward target, business-hours state and inbox symbol are
 * written into the rows. Row taps are handed to RowClickListener by row index. The do-not-disturb
 * spinner gets a new adapter from createAdapter on every list update, and its selection listener
 * turns the chosen option into unmute or mute calls on the repository.
 */
package com.telmelia.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import com.telmelia.R
import com.telmelia.data.PhoneInfo
import com.telmelia.data.PhoneNumber
import com.telmelia.toDate
import com.telmelia.ui.view.InboxView
import com.telmelia.util.Async

class PhoneSettingsFragment : BaseFragment() {

    /**
     * Copied from the argument phone; lookups in each observed list match on this id.
     */
    lateinit var phoneId: String
    lateinit var phone: PhoneNumber

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is required: when it is absent the !! throws, so callers must put a
        // serialized PhoneNumber under "paramPhone".
        phone = getOptionalArgument<PhoneNumber>("paramPhone", PhoneNumber.serializer())!!
        phoneId = phone.id
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_phone_settings, container, false)

        // The callback writes into views that are assigned in onViewCreated. If no entry in the
        // list has phoneId, the previous phone value is kept and shown again.
        observeList(presenceComponent.repo().getPhoneNumbers()) { numbers ->
            numbers.find { it.id == phoneId }?.let { phone = it }

            phone.let { phone ->

                phoneName.text = phone.name
                phoneNumberText.text = phone.phoneNumber?.localizedPhoneNumber

                // When forward is null or does not parse, the row reads "Off".
                forwardState.text =
                    PhoneInfo.parse(phone.forward)?.localizedPhoneNumber ?: "Off"

                // Comparing with true makes both false and null show "Off".
                businessHoursState.text =
                    if (phone.availabilityHours.enabled == true) "On" else "Off"

                inbox.set(phone)
            }
        }

        return v
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    // MARK: View
    lateinit var doNotDisturb: Spinner
    private lateinit var voiceMailGroup: View
    private lateinit var phoneNameGroup: View
    private lateinit var phoneName: TextView
    private lateinit var symbolGroup: ViewGroup
    private lateinit var inbox: InboxView
    private lateinit var businessHoursGroup: View
    private lateinit var businessHoursState: TextView
    private lateinit var callForwardingGroup: View
    private lateinit var forwardState: TextView
    private lateinit var phoneNumberText: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        doNotDisturb = view.findViewById(R.id.dont_disturb)
        doNotDisturb.gravity = Gravity.END
        doNotDisturb.setPopupBackgroundResource(R.drawable.back_chat_other_none)

        phoneNameGroup = view.findViewById(R.id.phone_name_group)
        phoneNameGroup.setOnClickListener(RowClickListener(0, this))
        phoneName = view.findViewById(R.id.phone_name)
        businessHoursState = view.findViewById(R.id.business_hours_state)

        businessHoursGroup = view.findViewById(R.id.business_hours_group)
        businessHoursGroup.setOnClickListener(RowClickListener(1, this))
        forwardState = view.findViewById(R.id.call_forwarding_state)

        callForwardingGroup = view.findViewById(R.id.call_forwarding_group)
        callForwardingGroup.setOnClickListener(RowClickListener(2, this))

        voiceMailGroup = view.findViewById(R.id.voice_mail_group)
        voiceMailGroup.setOnClickListener(RowClickListener(3, this))

        symbolGroup = view.findViewById(R.id.symbol_group)
        symbolGroup.setOnClickListener(RowClickListener(4, this))
        inbox = view.findViewById<InboxView>(R.id.symbol)
        phoneNumberText = view.findViewById(R.id.phone_number)

        // One listener object is reused across adapter swaps, so selectedMode remembers the last
        // handled mode and a repeated report of the same mode is ignored. It starts as null, so
        // the first reported option is always handled; with no active mute the list begins with
        // OFF, which leads to an unmute call.
        val dndListener = object : AdapterView.OnItemSelectedListener {

            var selectedMode: MuteMode? = null
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val option = (parent?.adapter?.getItem(position)) as MuteOption
                if (selectedMode == option.type) return
                selectedMode = option.type

                // Choosing the CURRENT entry matches neither branch and makes no repository call.
                if (selectedMode == MuteMode.OFF) {
                    presenceComponent.repo().unmute(phoneId)
                } else if (selectedMode == MuteMode.INTERVAL) {
                    // Minutes become milliseconds, e.g. "1 hour" gives 60 * 60 * 1000 = 3,600,000.
                    presenceComponent.repo().mute(option.minutes * 60 * 1000L, phoneId)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        observeList(presenceComponent.repo().getPhoneNumbers()) { numbers ->

            // detached while the adapter is replaced
            doNotDisturb.onItemSelectedListener = null
            val phone = numbers.find { it.id == phoneId }

            // The time is null when the phone is not in the list or toDate yields null, which
            // leaves out the CURRENT entry.
            doNotDisturb.adapter =
                createAdapter(dataActivity, phone?.mutedUntil.toDate()?.time)

            // The listener is set back only through Async.runOnMain, after the new adapter is in
            // place.
            Async.runOnMain {
                doNotDisturb.onItemSelectedListener = dndListener
            }
        }
        // The refresh is requested after both observers on the phone number list are registered.
        presenceComponent.repo().getPhoneNumbers().refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * CURRENT marks an active mute shown as its remaining time; OFF and INTERVAL are the
         * entries that drive unmute and mute.
         */
        enum class MuteMode {
            OFF, CURRENT, INTERVAL
        }

        /**
         * toString returns the label because ArrayAdapter displays each item through toString.
         */
        class MuteOption(val type: MuteMode, val text: String, val minutes: Int) {
            override fun toString(): String {
                return text
            }
        }

        /**
         * The labels and minutes are paired by index and must keep the same length, since
         * createAdapter reads both with the indices of intervalMinutes.
         */
        val intervalLabels =
            arrayOf("30 minutes", "1 hour", "8 hours", "24 hours", "Until further notice")

        val intervalMinutes =
            arrayOf(30, 60, 8 * 60, 24 * 60, 52560000)

        /**
         * Order is CURRENT (only while mutedUntil is in the future), then OFF, then the interval
         * options only when there is no CURRENT option. A past mute time is treated as no mute.
         */
        fun createAdapter(context: Context, time: Long?): ArrayAdapter<MuteOption> {

            val list = ArrayList<MuteOption>()

            if (time != null) {
                val timeLeft = time - System.currentTimeMillis()
                if (timeLeft > 0) {
                    // Worked example: a mute ending 90 minutes ahead gives minuteLeft 90 and the
                    // label "1:30"; 1500 minutes is over 1440 and shows "Until further notice";
                    // under one minute truncates to "0:00".
                    val minuteLeft = timeLeft / (1000 * 60)
                    val label =
                        if (minuteLeft > 24 * 60)
                            "Until further notice"
                        else
                            "%d:%02d".format(minuteLeft / 60, minuteLeft % 60)
                    list.add(MuteOption(MuteMode.CURRENT, label, 0))
                }
            }

            list.add(MuteOption(MuteMode.OFF, "Off", 0))

            if (list.none { it.type == MuteMode.CURRENT }) {
                repeat(intervalMinutes.size) {
                    list.add(
                        MuteOption(
                            MuteMode.INTERVAL,
                            intervalLabels[it],
                            intervalMinutes[it],
                        )
                    )
                }
            }

            // The same cell layout is used for the closed spinner and its drop-down rows.
            val adapter = ArrayAdapter(context, R.layout.cell_dnd_item, list.toTypedArray())
            adapter.setDropDownViewResource(R.layout.cell_dnd_item)
            return adapter
        }
    }
}
