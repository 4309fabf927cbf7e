/*
 * Turns an IncomingCallInfo and its CallInvite3 into a tray notification model or an in-call
 * screen state, with the caller's text, subtitle and avatar chosen by the same rules in both. A
 * feature flag plus the participant type decide whether the caller reads as potential spam. A name
 * mismatch adds a "maybe" prefix. Forwarding, conference and menu-selection data are folded into
 * body text through formatForwardedVia. Transfer calls reuse the standard pieces: the notification
 * path branches on TransferCallInfo, and the state path builds the standard state and then swaps
 * its routing for a Transfer. Avatars come from the companion helpers, which rank anonymous, then
 * URL, then initials, then the default drawable.
 */
package com.telmelia.feature.voice.notification

import android.content.Context

import com.telmelia.R
import com.telmelia.domain.api.call.usecase.LookupParticipantsForCallInviteUseCase.Result.ParticipantType
import com.telmelia.feature.notification.NotificationIconLoader
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature

import unnamed.AvatarInitialsImage
import unnamed.AvatarResourceImage
import unnamed.AvatarState
import unnamed.AvatarStates
import unnamed.CallInvite3
import unnamed.FeatureFlags3
import unnamed.ForwardAction
import unnamed.ForwardedVia
import unnamed.IconImageSource
import unnamed.IconSource
import unnamed.IncomingCallInfo
import unnamed.IncomingCallNotification
import unnamed.IncomingCallState
import unnamed.Option2
import unnamed.ParticipantNameChecks
import unnamed.PhoneNumber8
import unnamed.ResourceHelper
import unnamed.ResourceIconSource
import unnamed.RoutingDefaults
import unnamed.TextEntity
import unnamed.Transfer
import unnamed.TransferCallInfo
import unnamed.Url3
import unnamed.displayLabel
import unnamed.formatForDisplay
import unnamed.joinNonBlank

/**
 * Maps incoming call info to UI models
 */
internal class IncomingCallMapper(
    private val context: Context,
    private val resourceHelper: ResourceHelper,
    private val incomingCallIconLoader:  NotificationIconLoader,
    private val featureFlags: FeatureFlags3
) {

    /**
     * The label is worked out before branching, so a transfer notification shows it as the
     * transferrer, not as the title. The display number computed here is only used by the standard
     * branch.
     */
    suspend fun getNotification(
        incomingCallInfo: IncomingCallInfo,
        callInvite: CallInvite3,
        notificationId: Int,
    ): IncomingCallNotification {
        val isSpamDetectionEnabled = featureFlags.isEnabled(
            BooleanFeature.SpamDetection
        )
        // Only an Unknown participant flagged as likely spam gets the potential-spam text. A known
        // contact on a spam-flagged invite keeps its normal caller label, as does every caller
        // when the flag is off.
        val label = if (isSpamDetectionEnabled && callInvite.isLikelySpam) {
            if (incomingCallInfo.participant.type == ParticipantType.Unknown) {
                resourceHelper.getString(R.string.potential_spam)
            } else {
                getCallerLabel(incomingCallInfo, withMaybe = true)
            }
        } else {
            getCallerLabel(incomingCallInfo, withMaybe = true)
        }
        val body = getDisplayNumber(incomingCallInfo)
        return when (val info = incomingCallInfo.callInfoType) {
            is TransferCallInfo -> {
                createTransferNotification(
                    callInvite = callInvite,
                    notificationId = notificationId,
                    title = info.title,
                    transferrer = label,
                    avatarUrl = info.avatarUrl,
                    initials = info.initials,
                    id = info.id,
                    isAnonymous = info.isSona
                )
            }
            else -> {
                createStandardNotification(
                    callInvite = callInvite,
                    notificationId = notificationId,
                    incomingCallInfo = incomingCallInfo,
                    label = label,
                    body = body
                )
            }
        }
    }

    /**
     * Used when no IncomingCallInfo is available. The formatted from-identifier fills the label
     * slot, and the formatted to-identifier, held in the local named title, fills the body slot of
     * IncomingCallNotification.
     */
    suspend fun getDefaultNotification(
        callInvite: CallInvite3,
        notificationId: Int,
    ): IncomingCallNotification {
        val title = callInvite.toIdentifier.formatForDisplay()
        val icon = incomingCallIconLoader.loadIcon(context, ResourceIconSource(R.drawable.default_avatar_circle))
        return IncomingCallNotification(notificationId, callInvite.fromIdentifier.formatForDisplay(), title, icon, callInvite)
    }

    /**
     * Falls back to the formatted number when the display name is null or blank. For example, a
     * blank name and an isNameMismatch result with withMaybe true yields the maybe_colon string, a
     * space, then the number.
     */
    fun getCallerLabel(incomingCallInfo: IncomingCallInfo, withMaybe: Boolean): String {
            val participantDisplayName = incomingCallInfo.participant.displayName
            val participantNumber = incomingCallInfo.participant.number
            val numberFormatted = participantNumber.formatForDisplay()
            val name = if (participantDisplayName.isNullOrBlank()) numberFormatted else participantDisplayName

            return if (withMaybe && ParticipantNameChecks.isNameMismatch(incomingCallInfo)) {
                "${resourceHelper.getString(R.string.maybe_colon)} $name"
            } else {
                name
            }
    }

    /**
     * The when branches are checked in order, so a conference call never reaches the
     * menu-selection branch. A forwarded non-conference call shows only the forwarding text and
     * drops the display number body.
     */
    suspend fun createStandardNotification(
        callInvite: CallInvite3,
        notificationId: Int,
        incomingCallInfo: IncomingCallInfo,
        label: String,
        body: String
    ): IncomingCallNotification {
        val tagged = incomingCallInfo.tagged
        val bodyFinal = when {
            incomingCallInfo.isConference -> {
                val numberOfParticipants = incomingCallInfo.participantCount
                val number =  resourceHelper.getQuantityString(
                    R.plurals.incoming_invite_with_other_people,
                    numberOfParticipants,
                    numberOfParticipants
                )

                // Only the shared-inbox template takes the display number; the plain conference
                // template takes just the participant-count phrase.
                val conferenceCall = if (incomingCallInfo.isSharedInbox) {
                    resourceHelper.getFormattedString(
                        R.string.incoming_invite_join_conference_call_with_shared_inbox,
                        body,
                        number
                    )
                } else {
                    resourceHelper.getFormattedString(
                        R.string.incoming_invite_join_conference_call,
                        number
                    )
                }
                // Goes through formatForwardedVia even when forwardedVia is null, in which case
                // conferenceCall comes back unchanged.
                formatForwardedVia(conferenceCall, incomingCallInfo.forwardedVia)
            }
            incomingCallInfo.forwardedVia != null -> formatForwardedVia(null, incomingCallInfo.forwardedVia)
            tagged is Option2 -> {
                // A non-numeric option maps to -1 and getOrNull returns null, so the raw option
                // text is kept. A number past the end of circledDigits falls back the same way.
                val tagValue = tagged.option
                // Menu digits are shown as their enclosed form when one exists
                val maybeEnclosedChar = (
                        ParticipantNameChecks.circledDigits.getOrNull(tagValue.toIntOrNull() ?: -1)
                            ?: tagValue
                        )
                buildString {
                    append("$body · $maybeEnclosedChar")
                    // Extra team text is appended after a space, and only when it is non-blank.
                    incomingCallInfo.extra?.takeIf(String::isNotBlank)?.let {
                        append(" $it")
                    }
                }
            }
            else -> body
        }
        // Standard notifications always pass isAnonymous = false, so the ic_sona drawable appears
        // only on transfer notifications built from TransferCallInfo.
        val iconSource = createIconSource(
            incomingCallInfo.participant.avatarUrl,
            incomingCallInfo.participant.initials,
            incomingCallInfo.participant.id,
            isAnonymous = false
        )
        val icon = incomingCallIconLoader.loadIcon(context, iconSource)
        return IncomingCallNotification(notificationId, label, bodyFinal, icon, callInvite)
    }

    /**
     * The title comes straight from TransferCallInfo. The body is the transfer template filled
     * with the transferrer label from getNotification.
     */
    suspend fun createTransferNotification(
        callInvite: CallInvite3,
        notificationId: Int,
        title: String,
        transferrer: String,
        avatarUrl: String?,
        initials: String?,
        id: String?,
        isAnonymous: Boolean
    ): IncomingCallNotification {
        val body = resourceHelper.getFormattedString(
            R.string.incoming_call_transfer_tray_notif_body,
            transferrer
        )
        val iconSource = createIconSource(avatarUrl, initials, id, isAnonymous)
        val icon = incomingCallIconLoader.loadIcon(context, iconSource)
        return IncomingCallNotification(notificationId, title, body, icon, callInvite)
    }

    /**
     * With no forwarding data the body is returned as is, and a null body becomes an empty string,
     * so callers can pass null for forwarding-only text.
     */
    fun formatForwardedVia(body: String?, forwardedVia: ForwardedVia?): String {
        if (forwardedVia == null) return body ?: ""

        
        val participantName = forwardedVia.phoneNumberName
        // A shared-inbox name takes priority over the person's name. A null symbol still leaves
        // the leading space, giving " Name".
        val sharedInboxIdentifier = if (forwardedVia.isSharedInbox && !participantName.isNullOrBlank()) {
            (forwardedVia.phoneNumberSymbol ?: "") + " " + participantName
        } else {
            null
        }

        val incomingVia = sharedInboxIdentifier ?: joinNonBlank(
            forwardedVia.firstName,
            forwardedVia.lastName,
            forwardedVia.phoneNumber.formatForDisplay()
        )

        // A non-blank body is wrapped in the forwarded-via template. Otherwise the stand-alone
        // tray template is used with only the forwarding source.
        return if (!body.isNullOrBlank()) {

            resourceHelper.getFormattedString(
                R.string.incoming_invite_forwarded_via,
                body,
                incomingVia
            )

        } else {

            resourceHelper.getFormattedString(
                R.string.incoming_call_forward_tray_notif_body,
                incomingVia
            )
        }
    }

    /**
     * Builds screen state rather than a notification. Unlike createStandardNotification, it keeps
     * the menu option as raw text and never applies the circled-digit form.
     */
    suspend fun createStandardState(
        incomingCallInfo: IncomingCallInfo,
        phoneNumber: PhoneNumber8?,
        fromAvatarState: AvatarState,
        overrideCallerName: String,
        isSpam: Boolean
    ): IncomingCallState {
        val fromName = getDisplayNumber(incomingCallInfo)
        val isSpamDetectionEnabled = featureFlags.isEnabled(
            BooleanFeature.SpamDetection
        )
        val isContactPropertiesEnabled = featureFlags.isEnabled(
            BooleanFeature.IncomingCallContactProperties
        )
        val participant = incomingCallInfo.participant
        val isSharedInboxCall = incomingCallInfo.isSharedInbox
        val broughtByTeam = incomingCallInfo.extra
        val tagged = incomingCallInfo.tagged
        val contactProperties = participant.contactProperties
        val role = contactProperties?.role
        val company = contactProperties?.company
        // Subtitle priority: potential spam (under the same flag and Unknown-type condition as the
        // notification), then role and company together, then role alone, then company alone, else
        // null. Role "Lead" with company "Acme" gives the combined template; role "Lead" with a
        // blank company gives "Lead".
        val fromSubtitle = when {
            isSpamDetectionEnabled && isSpam && participant.type == ParticipantType.Unknown ->
                resourceHelper.getString(R.string.potential_spam)
            !role.isNullOrBlank() && !company.isNullOrBlank() ->
                resourceHelper.getFormattedString(R.string.incoming_call_role_and_company, role, company)
            !role.isNullOrBlank() -> role
            !company.isNullOrBlank() -> company
            else -> null
        }
        // The number is shown only when the contact-properties flag is on, and is dropped when its
        // formatted text equals overrideCallerName, so the same text never appears twice.
        val fromPhoneNumber = if (isContactPropertiesEnabled) {
            participant.number.formatForDisplay().takeIf { number ->
                number != overrideCallerName
            }
        } else {
            null
        }

        // Stays an empty string, not null, unless the number is a group number and the call came
        // to a shared inbox.
        val disclaimer = buildString {
            if (phoneNumber?.isGroup == true && isSharedInboxCall) {
                append(resourceHelper.getString(R.string.call_incoming_disclaimer))
            }
        }
        return IncomingCallState(
            title = fromName,
            subtitle = incomingCallInfo.from.formatForDisplay(),
            fromParticipantName = overrideCallerName,
            isContactSuggestion = ParticipantNameChecks.isNameMismatch(incomingCallInfo),
            fromAvatarState = fromAvatarState,
            fromSubtitle = fromSubtitle,
            fromPhoneNumber = fromPhoneNumber,
            phoneMenuSelection = if (tagged is Option2) {
                // Gives the option alone, or "option · team" when the extra text is non-blank.
                buildString {
                    append(tagged.option)
                    if (!broughtByTeam.isNullOrBlank()) {
                        append(" · ")
                        append(broughtByTeam)
                    }
                }
            } else {
                null
            },
            callRouting = incomingCallInfo.forwardedVia?.let { fw ->
                ForwardAction(formatForwardedVia(null, fw))
            } ?: RoutingDefaults,
            rejectaMessageRetrysafeButtonText = resourceHelper.getString(if (isSharedInboxCall) R.string.decline else R.string.reject),
            acceptButtonText = resourceHelper.getString(R.string.accept),
            disclaimer = disclaimer
        )
    }

    /**
     * The Transfer replaces whatever callRouting the standard state chose, so forwarding
     * information is not shown on a transferred call.
     */
    suspend fun createCallTransferState(
        incomingCallInfo: IncomingCallInfo,
        phoneNumber: PhoneNumber8?,
        overrideCallerName: String,
        fromAvatarState: AvatarState,
        isSpam: Boolean,
        transferrerName: String,
        transferAvatarState: AvatarState,
        transferInfo: String?
    ): IncomingCallState {
        val state = createStandardState(
            incomingCallInfo,
            phoneNumber,
            fromAvatarState,
            overrideCallerName,
            isSpam
        )
        val callTransfer = Transfer(
            avatarState = transferAvatarState,
            textAbbreviated = resourceHelper.getFormattedString(
                R.string.incoming_call_transferred_by,
                transferrerName
            ),
            syntheticActionSourceInfository = transferInfo
        )
        // copy keeps every other field from the standard state, including spam subtitle, buttons
        // and disclaimer.
        return state.copy(callRouting = callTransfer)
    }

    companion object {
        /**
         * Uses the same priority as createIconSource: anonymous wins even when a URL is present.
         * Colour for initials is keyed by id, which may be null.
         */
        fun createAvatarState(isAnonymous: Boolean, avatarUrl: String?, initials: String?, id: String?, size: Float): AvatarState {
            val avatarUrlImage = when {
                isAnonymous -> AvatarResourceImage(R.drawable.ic_sona)
                !avatarUrl.isNullOrBlank() -> Url3(avatarUrl)
                !initials.isNullOrBlank() -> AvatarInitialsImage(initials, AvatarStates.colorFor(id))
                else -> AvatarResourceImage(R.drawable.default_avatar_circle)
            }
            return AvatarState(avatarUrlImage, size, null)
        }

        /**
         * The URL variant carries the default drawable as a fallback alongside the URL.
         */
        fun createIconSource(avatarUrl: String?, initials: String?, id: String?, isAnonymous: Boolean) : IconSource {
            return when {
                isAnonymous -> ResourceIconSource(R.drawable.ic_sona)
                !avatarUrl.isNullOrBlank() -> IconImageSource(avatarUrl, ResourceIconSource(R.drawable.default_avatar_circle))
                !initials.isNullOrBlank() -> TextEntity(id, initials)
                else -> ResourceIconSource(R.drawable.default_avatar_circle)
            }
        }

        /**
         * Prefers the label of the resolved phone number and uses the formatted from-identifier
         * only when phoneNumber is null.
         */
        fun getDisplayNumber(incomingCallInfo: IncomingCallInfo): String {
            val phoneNumber = incomingCallInfo.phoneNumber
            return if (phoneNumber != null) {
                phoneNumber.displayLabel()
            } else {
                incomingCallInfo.from.formatForDisplay()
            }
        }
    }
}
