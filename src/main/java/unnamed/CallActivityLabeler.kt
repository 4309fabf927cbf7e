package unnamed

import android.content.res.Resources
import com.telmelia.R
import com.telmelia.data.ActivityType

/**
 * The texts and icons of the call list's rows (what the call list calls).
 * [dateFormatter] gives the row's date, [resources] its strings.
 */
class CallActivityLabeler(
    val resources: Resources,
    val dateFormatter: RelativeDateFormatter2,
) {
    /**
     * The row's description: a voicemail, a missed call ([callLabel]), a forwarded call, else the
     * call's direction.
     */
    fun buildTitle(
        callStatus: ActivityCallStatusEntity?,
        activityType: ActivityType,
        callLabel: Boolean,
        isAiHandled: Boolean,
        callListStatus: String?,
        aiCallScreeningResult: ActivityCallStatusEntity?,
        hasVoiceMessage: Boolean,
    ): String = resources.getString(
        when {
            activityType == ActivityType.VOICEMAIL || hasVoiceMessage -> R.string.voicemail
            callLabel && !isAiHandled -> R.string.missed_call
            callStatus?.forwardDestination != null -> R.string.a11y_call_list_row_call_forwarded
            else -> R.string.a11y_call_list_row_outgoing_call
        },
    )

    companion object {
        /** The row icon's tint: red for a missed call not handled by the AI agent, else gray. */
        fun resolveIcon(
            status: ActivityCallStatusEntity?,
            activityType: ActivityType,
            callLabel: Boolean,
            isAiHandled: Boolean,
            unused: Any?,
        ): ColorRes = ColorRes(if (callLabel && !isAiHandled && activityType != ActivityType.VOICEMAIL) R.color.red_1 else R.color.gray_3)

        /** The preview icon for a call with a status: forwarded calls get the forward icon. */
        fun getPreviewIconRes(status: ActivityCallStatusEntity, hasVoiceMessage: Boolean): Int? =
            if (status.forwardDestination != null && !hasVoiceMessage) R.drawable.ic_call_forward_preview else null
    }
}
