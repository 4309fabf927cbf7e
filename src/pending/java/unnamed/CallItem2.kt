/*
 * Bundles the text, avatars, flags and ids that describe one call, with its status typed by
 * CallList.Call.Status.
 */
package unnamed

import com.telmelia.featurev2.home.calllist.CallList

/**
 * Only spamPhoneNumber, detailsAvatar, detailsText, phoneNumber and phoneNumberId may be null;
 * every other property must be given.
 */
data class CallItem2(
    val id: String,
    val title: CallTitle,
    val status: CallList.Call.Status,
    val subtitle: String,
    val avatar: CallAvatar,
    val timestamp: String,
    val isPotentialSpam: Boolean,
    val spamPhoneNumber: String?,
    val detailsAvatar: CallAvatar?,
    val detailsText: String?,
    val isOutgoing: Boolean,
    val isBlocked: Boolean,
    val detailsSeparator: String,
    val conversationId: String,
    val phoneChannelId: String,
    val phoneNumber: String?,
    val phoneNumberId: String?,
    val isExternalParticipant: Boolean
) {
    /**
     * Prints under the name Call and lists all eighteen properties in declaration order.
     */
    override fun toString(): String =
        "Call(id=$id, title=$title, status=$status, subtitle=$subtitle, avatar=$avatar, " +
            "timestamp=$timestamp, isPotentialSpam=$isPotentialSpam, spamPhoneNumber=$spamPhoneNumber, " +
            "detailsAvatar=$detailsAvatar, detailsText=$detailsText, isOutgoing=$isOutgoing, " +
            "isBlocked=$isBlocked, detailsSeparator=$detailsSeparator, conversationId=$conversationId, " +
            "phoneChannelId=$phoneChannelId, phoneNumber=$phoneNumber, phoneNumberId=$phoneNumberId, " +
            "isExternalParticipant=$isExternalParticipant)"
}
