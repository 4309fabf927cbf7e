/*
 * Turns a call Participant into the CallListItemState that a call list row draws: title, subtitle,
 * avatar with badge, colors, alphas and ringing flags. toCallParticipant derives each flag from
 * the participant's status, role, and hold or mute fields. It calls getForwardedText for the
 * subtitle and createAvatar for the image, and takes text from the injected ResourceHelper.
 */
package unnamed

import com.telmelia.R
import com.telmelia.designsystem.theme.Icon
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.PhoneCall.Role

class CallParticipantUiMapper(private val resources: ResourceHelper) {

  fun toCallParticipant(participant: Participant): CallListItemState {
    val activeColor = ComposeUiUtils.activeTextColor
    val statusTextColor = JsonErrors.terminalStatusColor
    val status = participant.status
    val isOnHold = participant.isOnHold
    val isMuted = participant.isMuted
    val isOnSelfHold = participant.isOnSelfHold
    // Failed, NoAnswer and Busy count as terminal. A terminal status dims the avatar to 0.13 alpha
    // and the subtitle to 0.12, and switches to the terminal colors.
    val isTerminal =
      status == CallParticipantStatus.Failed ||
        status == CallParticipantStatus.NoAnswer ||
        status == CallParticipantStatus.Busy
    val isUser = participant.role == Role.User
    val itemKey = participant.id
    // Only a non-user participant who is on another call gets the on-another-call wording around
    // the display name.
    val title = if (participant.role != Role.User && isOnSelfHold) {
      resources.getFormattedString(R.string.call_participant_on_another_call, arrayOf(ParticipantUi.displayName(participant)))
    } else {
      ParticipantUi.displayName(participant)
    }
    val avatar = createAvatar(participant)
    // Mute or self-hold takes precedence over hold, so a muted participant who is on hold shows
    // the muted-mic badge.
    val badge = when {
      isMuted || isOnSelfHold ->
        Badge(R.color.locked_call_bg, DrawableIconKey(R.drawable.icon_mic_muted), FixedSize(22.0f), FixedSize(14.0f))
      isOnHold -> {
        val icon = Icon.AddPeople
        Badge(R.color.locked_call_bg, DrawableIconKey(R.drawable.ic_hold), FixedSize(22.0f), FixedSize(14.0f))
      }
      else -> null
    }
    val avatarState = AvatarState(avatar, 34.0f, badge)
    val avatarAlpha = if (isTerminal) 0.13f else 1.0f
    val avatarColor = if (isTerminal) statusTextColor else ParticipantUi.defaultStatusColor
    val currentStatus = participant.status
    val isConnecting = currentStatus == CallParticipantStatus.Connecting || currentStatus == CallParticipantStatus.Ringing
    // Terminal states count here too, so a Busy non-user has isRinging true but isConnecting
    // false. The user never rings.
    val isRinging = !isUser &&
      (currentStatus == CallParticipantStatus.Ringing ||
        currentStatus == CallParticipantStatus.Connecting ||
        isTerminal)
    val titleAlpha = if (currentStatus == CallParticipantStatus.Connected) 1.0f else 0.75f
    // The order sets precedence: self-hold comes first, then the active color goes only to a
    // connected participant who is neither muted nor held. For example, a connected but muted
    // participant gets the inactive color.
    val titleTextColor = when {
      isOnSelfHold -> ComposeUiUtils.onOtherCallTextColor
      currentStatus == CallParticipantStatus.Connected && !isMuted && !isOnHold -> activeColor
      else -> ComposeUiUtils.inactiveTextColor
    }
    val forwardedText = getForwardedText(participant)
    val subtitleAlpha = if (isTerminal) 0.12f else 0.4f
    val subtitleTextColor = if (!isTerminal) ColorConstants.defaultSubtitleColor else statusTextColor
    val secondaryTextColor = if (isTerminal) JsonErrors.terminalSecondaryColor else activeColor

    return CallListItemState(
      itemKey,
      avatarColor,
      avatarAlpha,
      avatarState,
      title,
      titleAlpha,
      titleTextColor,
      forwardedText,
      isUser,
      isConnecting,
      isRinging,
      subtitleAlpha,
      subtitleTextColor,
      secondaryTextColor,
    )
  }

  fun getForwardedText(participant: Participant): String {
    // forwardedVia is preferred over forwardeeVia. With neither, the subtitle is the participant's
    // own formatted number.
    val forwardedVia = listOfNotNull(participant.forwardedVia, participant.forwardeeVia).firstOrNull()
    return if (forwardedVia != null) {
      val groupOrContactName = when {
        forwardedVia.isGroup -> TextHelpers.combineLabel(forwardedVia)
        else -> forwardedVia.users.firstOrNull()?.let(StringUtils::joinNonBlank)
          ?: PhoneNumberFormatter2.formatter.formatForDisplay(forwardedVia.number)
      }
      resources.getFormattedString(R.string.call_forwarded_via, arrayOf(groupOrContactName))
    } else {
      PhoneNumberFormatter2.formatter.formatForDisplay(participant.phoneNumber)
    }
  }

  companion object {
    /**
     * Picture and name are each looked up in the order account, member user, contact, but
     * separately. So an account with no picture still supplies the name, while the member's
     * picture is used. The image precedence is URL, initials, inbox symbol, then the default
     * drawable.
     */
    fun createAvatar(participant: Participant): AvatarImage {
      val account = participant.account
      val contact = participant.contact
      val member = participant.member
      val imageUrl = account?.pictureUrl
        ?: member?.user?.pictureUrl
        ?: contact?.pictureUrl
      val owner = participant.inbox?.symbol
      val parts = account?.let { it.firstName to it.lastName }
        ?: member?.let { it.user.firstName to it.user.lastName }
        ?: contact?.let { it.firstName to it.lastName }
      val initials = if (parts != null) {
        TextHelpers.dummyJoin(parts.first, parts.second)
      } else null

      return when {
        imageUrl != null -> UrlImage(imageUrl)
        initials != null -> AvatarInitialsImage(
          initials = initials,
          color = AvatarStates.colorFor(participant.account?.id ?: member?.user?.id ?: contact?.id ?: ""),
        )
        owner != null -> AvatarResourceImage(owner)
        else -> AvatarDrawableImage(R.drawable.default_avatar_circle)
      }
    }
  }
}
