/*
 * Turns one call participant into what a menu row shows: title, subtitle, avatar, colors, alpha
 * and status icon, all derived from the participant's role, status, mute and hold flags and
 * forwarding data. Most values are computed once at construction. subtitle, backgroundColorRes,
 * showsCallIndicator, iconRes and hasIcon are getters that are read fresh each time. isSameAs
 * matches rows by content, while equals and hashCode also cover the resource helper and the
 * callbacks.
 */
package unnamed

import com.telmelia.R
import com.telmelia.designsystem.theme.Icon
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.PhoneCall.Role
import com.telmelia.models.call.VoipConnectionStatus

class CallParticipantItemViewModel(
    val resourceProvider: ResourceHelper,
    val voipConnectionStatus: VoipConnectionStatus,
    val roomId: CallId,
    val participant: Participant7,
    val onRemove: ActionSwitchFunction,
    val onClick: ActionSwitchFunction,
) : AbstractEntity() {
    val isInMenu: Boolean = true
    val isGroupCall: Boolean = true
    /**
     * sortOrder reuses the menu row layout id, so every instance reports the same value.
     */
    override val sortOrder: Int = R.layout.item_call_participant_menu
    override val displayName: String = participant.id

    /**
     * Ignores resourceProvider and both callbacks, so a rebuilt row with new lambdas still counts
     * as the same item, whereas equals does compare them.
     */
    override fun isSameAs(item: AbstractEntity): Boolean {
        return if (item is CallParticipantItemViewModel) item.voipConnectionStatus == this.voipConnectionStatus && item.roomId == this.roomId && item.participant == this.participant && item.isInMenu == this.isInMenu && item.isGroupCall == this.isGroupCall else false
    }

    val isCurrentUser: Boolean = participant.role == Role.User
    val isConnected: Boolean = participant.status == CallParticipantStatus.Connected
    /**
     * This must stay a getter. isMuted and isOnHold are declared further down, so a value stored
     * at this point would read them before they are set and see false.
     */
    val backgroundColorRes: Int
        get() = if (isConnected && !isMuted && !isOnHold) R.color.gray_1 else R.color.gray_2

    val participantName: String = BundleFactory.nameOf(participant)
    val subtitle: String
        get() {
            // forwardedVia wins over forwardeeVia. A group is labelled by combineLabel, and
            // anything else by its first member's name, falling back to the formatted forwarding
            // number when there are no members.
            val forwardedLabel = listOfNotNull(participant.forwardedVia, participant.forwardeeVia).firstOrNull()?.let { forwarding ->
                return@let if (forwarding.isGroup) {
                    AppUtils.combineLabel(forwarding)
                } else {
                    val member = forwarding.members.firstOrNull()
                    if (member != null) {
                        CollectionInserter.memberName(member)
                    } else {
                        PhoneNumbers.formatter.formatForDisplay(forwarding.number)
                    }
                }
            }

            // A forwarding label overrides every role. Without one, only an Unknown participant
            // with a contact gets a subtitle, namely its formatted phone number. For example,
            // Unknown with no contact yields an empty string.
            return forwardedLabel?.let {
                this.resourceProvider.getFormattedString(R.string.call_forwarded_via, it)
            }
                ?: when (this.participant.role) {
                    Role.Shared, Role.User -> {
                        ""
                    }

                    Role.Unknown -> {
                        if (participant.contact != null) {
                            PhoneNumbers.formatter.formatForDisplay(participant.phoneNumber)
                        } else {
                            ""
                        }
                    }

                    Role.SharedInbox -> {
                        ""
                    }
                }
        }
    /**
     * Because this when is an expression, every Role constant needs a branch here and in subtitle.
     * A Shared participant whose inbox is a group gets the inbox label in the team-member text.
     */
    val title: String = when (participant.role) {
        Role.User -> resourceProvider.getString2(R.string.you)
        Role.Unknown -> PhoneNumbers.formatter.formatForDisplay(participant.phoneNumber)
        Role.Shared -> {
            val inbox = participant.inbox
            if (inbox != null && inbox.isGroup) {
                resourceProvider.getFormattedString(R.string.call_participant_team_member_via_inbox, AppUtils.combineLabel(inbox))
            } else {
                resourceProvider.getString2(R.string.call_participant_team_member)
            }
        }
        Role.SharedInbox -> resourceProvider.getString2(R.string.call_participant_shared_inbox)
    }

    val alpha: Float = if (this.isConnected) 1.0f else 0.75f
    /**
     * Priority is account, then converted member, then contact, then an UnknownParticipant built
     * from the phone number. Since the chain ends in a constructor call, the result is never null.
     */
    val avatar: AvatarSource? = run {
        participant.account?.let {
            MemberParticipant(
                it.firstName,
                it.lastName,
                "",
                null,
                it.id,
                it.pictureUrl,
                emptyList<Any?>(),
                PhoneNumbers.parser.parseToE164(it.directNumbers.firstOrNull()?.completeNumber?.value ?: ""),
                it.directNumbers.firstOrNull()?.directNumberId,
                it.email ?: "",
            )
        } ?: (participant.member?.let { AppUtils.toModel(it) } ?: participant.contact
            ?: UnknownParticipant(participant.phoneNumber))
    }
    val avatarUrl: String? = participant.inbox?.symbol

    // True while the participant is in one of the first two call statuses.
    val isInitialStatus: Boolean = when (participant.status.ordinal) {
        // Depends on CallParticipantStatus declaration order, so reordering its constants changes
        // which statuses count here.
        0, 1 -> true
        else -> false
    }
    /**
     * Failed, NoAnswer and Busy all count as failed. A failed participant gets red colors and a
     * 0.12 icon alpha instead of 0.79.
     */
    private val hasFailed: Boolean = participant.status == CallParticipantStatus.Failed || participant.status == CallParticipantStatus.NoAnswer || participant.status == CallParticipantStatus.Busy
    /**
     * The current user is never removable, even after a failed status.
     */
    val isRemovable: Boolean = !isCurrentUser && hasFailed
    val colorRes: Int = if (hasFailed) R.color.secondary_red_default else R.color.overlay_default
    val iconAlpha: Float = if (hasFailed) 0.12f else 0.79f
    val iconColorRes: Int = if (hasFailed) R.color.secondary_red_strong else R.color.gray_1
    val showsCallIndicator: Boolean
        get() {
            // Never shown for the current user. Other participants show it while ringing or
            // connecting, or once a failed status such as Busy makes them removable.
            val isRingingOrConnecting = participant.status == CallParticipantStatus.Ringing || participant.status == CallParticipantStatus.Connecting
            return if (this.isCurrentUser) false else ((isRingingOrConnecting || this.isRemovable))
        }
    val iconRes: Int?
        get() {
            // Only connected participants get an icon, and hold takes precedence over mute. Like
            // backgroundColorRes, this is a getter because isMuted and isOnHold are initialized
            // later.
            return if (isConnected) {
                if (isOnHold) {
                    Icon.AddPeople
                    R.drawable.ic_hold
                } else if (isMuted) {
                    R.drawable.icon_mic_muted
                } else {
                    null
                }
            } else {
                null
            }
        }
    val isActive: Boolean = participant.isSpeaking
    val isNotSharedInbox: Boolean = participant.role != Role.SharedInbox
    val hasIcon: Boolean
        get() = iconRes != null
    val isMuted: Boolean = participant.isMuted
    val isOnHold: Boolean = participant.isOnHold

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallParticipantItemViewModel) return false
        return resourceProvider == other.resourceProvider && voipConnectionStatus == other.voipConnectionStatus && roomId == other.roomId && participant == other.participant && isInMenu == other.isInMenu && isGroupCall == other.isGroupCall && onRemove == other.onRemove && onClick == other.onClick
    }

    /**
     * Mixes the same fields that equals compares, in the same order, with roomId contributing
     * through its value.
     */
    override fun hashCode(): Int {
        var result = resourceProvider.hashCode()
        result = 31 * result + voipConnectionStatus.hashCode()
        result = StringUtils.addHash(31 * result, 31, roomId.value)
        result = StringUtils.addBooleanHash(StringUtils.addBooleanHash((result + participant.hashCode()) * 31, 31, isInMenu), 31, isGroupCall)
        result = (result + onRemove.hashCode()) * 31
        result = result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("CallParticipantItemViewModel(resourceProvider=")
        sb.append(resourceProvider)
        sb.append(", voipConnectionStatus=")
        sb.append(voipConnectionStatus)
        sb.append(", roomId=")
        sb.append(roomId)
        sb.append(", participant=")
        sb.append(participant)
        sb.append(", isInMenu=")
        sb.append(this.isInMenu)
        sb.append(", isGroupCall=")
        sb.append(this.isGroupCall)
        sb.append(", onRemove=")
        sb.append(onRemove)
        sb.append(", onClick=")
        sb.append(this.onClick)
        sb.append(")")
        return sb.toString()
    }
}
