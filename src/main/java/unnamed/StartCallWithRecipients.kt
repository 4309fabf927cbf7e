package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.call.CallRecipientParcelable

/** Opens the call screen to call [recipients] from the phone number [fromNumberId]. */
fun startCallWithRecipients(fragment: Fragment, fromNumberId: PhoneNumberId, recipients: List<CallRecipient>) {
    val context = fragment.requireContext()
    // Recipient order is kept.
    val parcelables = recipients.map { recipient ->
        CallRecipientParcelable(PhoneNumberValueParcelable(recipient.number.value, recipient.number.type), recipient.userId?.id)
    }
    // FLAG_ACTIVITY_CLEAR_TOP reuses a call screen already in the task instead of stacking a
    // second one.
    fragment.startActivity(
        CallIntentFactory.createCallIntent(context, fromNumberId.value, parcelables, arrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    )
}

/** Dialed numbers as call recipients: the keypad has only the number, no user. */
fun List<String>.toFixed(): List<CallRecipient> =
    map { number -> CallRecipient(PhoneNumberFormatter2().parseToE164(number), null) }
