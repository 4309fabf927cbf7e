package unnamed

import android.content.Context
import android.content.Intent
import com.telmelia.feature.call.CallActivityIntents
import com.telmelia.feature.call.CallRecipientParcelable

/** The intent that opens the call screen (CallActivity) to place a call. */
object CallIntentFactory {
    /** CallActivity's ACTION_MAKE_CALL and the extras it reads for it. */
    const val ACTION_MAKE_CALL = "make_call"
    const val PARAM_FROM_ID = "param_from_id"
    const val PARAM_TO_RECIPIENTS = "param_to_recipients"

    fun createCallIntent(
        context: Context,
        phoneNumberId: String,
        recipients: List<CallRecipientParcelable>,
        flags: Array<Int>,
    ): Intent =
        Intent(ACTION_MAKE_CALL).setClassName(context, CallActivityIntents.CALL_ACTIVITY).apply {
            putExtra(PARAM_FROM_ID, phoneNumberId)
            putParcelableArrayListExtra(PARAM_TO_RECIPIENTS, ArrayList(recipients))
            flags.forEach { addFlags(it) }
        }
}
