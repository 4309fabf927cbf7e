/*
 * Shows the user's profile screen: it inflates the layout, binds the menu rows and routes their
 * taps through one index-keyed listener, and watches the account and phone-number data in
 * `presenceComponent.repo`. Account changes refill the avatar, name and email fields. Phone-list
 * changes rebuild the phone rows from scratch. Each row gets a status icon from its forwarding,
 * mute, availability and off-hours state. Outside debug builds, tapping a row opens phone settings
 * for that number, passed as serialized JSON.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.shared.AppFlags
import app.shared.DateUtils
import app.shared.activity.AfterLogonAction
import app.shared.auth.LogoutTask
import app.shared.util.BackgroundExecutor
import com.telmelia.MyApp
import com.telmelia.R
import com.telmelia.data.PhoneNumber
import com.telmelia.ui.view.InboxView

class ProfileFragment : BaseFragment() {
    private lateinit var inflater: LayoutInflater
    private lateinit var phones: LinearLayout
    private lateinit var imageView: ImageView
    private lateinit var name: TextView
    private lateinit var company: TextView
    private lateinit var contacts: View
    private lateinit var subscription: View
    private lateinit var blocklist: View
    private lateinit var troubleshooting: View
    private lateinit var privacy: View
    private lateinit var help: View
    private lateinit var reviewUs: View
    private lateinit var logOut: View
    private lateinit var appVersion: TextView

    /**
     * Each instance is fixed to one action by `index`, and `target` is cast back to
     * `ProfileFragment` on every tap; the indices must match the assignments made in
     * `onCreateView`.
     */
    private class ProfileClickListener(private val index: Int, private val target: Any) :
        View.OnClickListener {
        override fun onClick(view: View) {
            when (index) {
                0 -> (target as ProfileFragment).openUrl("http://help.company.example/en/")
                1 -> (target as ProfileFragment).dataActivity.replaceFragment(
                    ContactsUploadFragment(), "contactsUploadFragment"
                )
                2 -> (target as ProfileFragment).dataActivity.replaceFragment(
                    SubscriptionFragment(), "subscriptionFragment"
                )
                3 -> (target as ProfileFragment).openUrl("market://details?id=" + (target as ProfileFragment).dataActivity.packageName)
                4 -> (target as ProfileFragment).dataActivity.replaceFragment(
                    TroubleShootingFragment(), "troubleshooting"
                )
                5 -> (target as ProfileFragment).openUrl("http://www.company.example/privacy")
                6 -> (target as ProfileFragment).dataActivity.replaceFragment(
                    BlocklistFragment(), "blocklist"
                )
                7 -> {
                    val activity = (target as ProfileFragment).dataActivity
                    // Logout runs on the background executor and only outside debug builds, so in
                    // debug the log-out row does nothing.
                    if (!AppFlags.isDebug) {
                        BackgroundExecutor.execute(LogoutTask(AfterLogonAction(activity)))
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater is kept because `renderPhones` inflates row cells later, long after this
        // method returns.
        this.inflater = inflater
        val view = inflater.inflate(R.layout.fragment_profile, container, false)

        phones = view.findViewById(R.id.phone_numbers)
        imageView = view.findViewById(R.id.image)
        name = view.findViewById(R.id.name)
        company = view.findViewById(R.id.company)
        contacts = view.findViewById(R.id.contacts)
        subscription = view.findViewById(R.id.subscription)
        blocklist = view.findViewById(R.id.blocklist)
        troubleshooting = view.findViewById(R.id.troubleshooting)
        privacy = view.findViewById(R.id.privacy)
        help = view.findViewById(R.id.help)
        reviewUs = view.findViewById(R.id.review_us)
        logOut = view.findViewById(R.id.log_out)
        appVersion = view.findViewById(R.id.app_version)

        // Index order here (0 help, 1 contacts, 2 subscription, 3 review, 4 troubleshooting, 5
        // privacy, 6 blocklist, 7 log out) must stay in step with the `when` branches in
        // `ProfileClickListener`.
        help.setOnClickListener(ProfileClickListener(0, this))
        contacts.setOnClickListener(ProfileClickListener(1, this))
        subscription.setOnClickListener(ProfileClickListener(2, this))
        reviewUs.setOnClickListener(ProfileClickListener(3, this))
        troubleshooting.setOnClickListener(ProfileClickListener(4, this))
        privacy.setOnClickListener(ProfileClickListener(5, this))
        blocklist.setOnClickListener(ProfileClickListener(6, this))
        logOut.setOnClickListener(ProfileClickListener(7, this))

        appVersion.text = "3.2.7"

        observeState(presenceComponent.repo.account) { account ->
            loadAccountAvatar(imageView, account)
            name.text = account.fullName
            // The `company` view is filled with the account email, not a company field.
            company.text = account.email
        }

        // The observer re-renders on every list change; the delayed call also renders once more
        // from the repo's current items about 1000 ms later, whether or not the list has changed.
        observeList(presenceComponent.repo.phoneNumbers) { renderPhones(it) }
        postDelayed({ renderPhones(presenceComponent.repo.phoneNumbers.items) }, 1000)

        return view
    }

    override fun T() {
        super.T()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backView = headerBackView as ImageView
        // If the context is null, the filter colour falls back to 0.
        backView.setColorFilter(context?.getColor(android.R.color.white) ?: 0)
    }

    private fun renderPhones(data: List<PhoneNumber>) {
        // The container is cleared first so that the repeated calls from the observer and the
        // delayed render never stack duplicate rows.
        phones.removeAllViews()

        val availability =
            presenceComponent.repo.availability.value
        // Missing availability data counts as available, so rows only show the do-not-disturb icon
        // for a mute in that case.
        val isAvailableRightNow = availability?.isAvailableRightNow ?: true

        for (number in data) {
            val cell = inflater.inflate(R.layout.cell_profile_phone, phones, false)

            cell.findViewById<TextView>(R.id.name).text = number.name
            cell.findViewById<TextView>(R.id.phone).text =
                number.phoneNumber?.localizedPhoneNumber ?: number.number
            cell.findViewById<InboxView>(R.id.inbox).set(number)

            val image = cell.findViewById<ImageView>(R.id.image)

            val mutedUntilDate = DateUtils.parseDate(number.mutedUntil)
            val mutedFor = (mutedUntilDate?.time ?: 0L) - System.currentTimeMillis()
            // A mute counts only when the timestamp is non-blank and in the future. For example, a
            // value ten minutes ahead gives mutedFor ≈ 600000 ms > 0, so the row is muted. An
            // unparseable value gives time 0, a negative difference, and no mute.
            val isMuted = !number.mutedUntil.isNullOrBlank() && mutedFor > 0L

            val hasForward = !number.forward.isNullOrBlank()

            // Precedence is forwarding, then do-not-disturb (unavailable or muted), then silent
            // for off-hours, then active. A number that is both forwarded and muted shows the
            // forwarding icon.
            if (hasForward) {
                image.setImageResource(R.drawable.ic_phone_forwarding)
            } else if (!isAvailableRightNow || isMuted) {
                image.setImageResource(R.drawable.ic_phone_dnd)
            } else {
                image.setImageResource(
                    if (number.isOffHoursLocalTime) {
                        R.drawable.ic_phone_silent
                    } else {
                        R.drawable.ic_phone_active
                    }
                )
            }

            phones.addView(cell)

            if (!AppFlags.isDebug) {
                // The fragment tag includes the number, so each phone gets its own back-stack
                // entry; the number is passed as a JSON string under "paramPhone".
                cell.setOnClickListener {
                    this.dataActivity.replaceFragment(
                        PhoneSettingsFragment().apply {
                            arguments = Bundle().also {
                                it.putString("paramPhone", MyApp.json.c(PhoneNumber.serializer(), number))
                            }
                        },
                        "phoneSettings_${number.number}"
                    )
                }
            }
        }
    }

    /**
     * Nothing is held that needs clearing when data is wiped.
     */
    override fun onDataCleared() {

    }
}
