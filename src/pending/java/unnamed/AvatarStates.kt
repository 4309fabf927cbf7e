/*
 * Builds AvatarState values from loose participant fields or from an AvatarSource, choosing one
 * image and at most one badge. buildAvatarState is the core for field-based input, and
 * buildAvatarStateFromNames and fromParticipantData only fill its parameters; fromAvatarSource
 * takes the image from a caller-supplied mapper and derives the badge from the source's type, with
 * fromAvatarSourceDefault supplying mapToAvatarImageModel.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.feature.contact.ContactBackgroundColor
import com.telmelia.models.account.PresenceStatus
import com.telmelia.models.communication.ConversationParticipant

public fun buildAvatarState(
    name: String,
    url: String?,
    initials: String?,
    emoji: String?,
    channelType: ChannelType?,
    link: String?,
    status: ConversationParticipant.PresenceStatus?,
    size: Dp = 24.dp
): AvatarState {
    // First non-blank source wins: emoji, then url, then initials, else the default circle; e.g.
    // emoji "" with url "a.png" gives Url, and blank initials fall through to the default.
    val imageModel = if (!emoji.isNullOrBlank()) {
        EmojiValue(emoji)
    } else if (!url.isNullOrBlank()) {
        Url(url)
    } else if (!initials.isNullOrBlank()) {
        AvatarInitialsImage(
            initials = initials,
            color = colorFor(name)
        )
    } else {
        AvatarResourceImage(R.drawable.default_avatar_circle)
    }

    // Only one badge is kept: a link beats any channel type, which beats presence, so a Salesforce
    // participant with a status shows the Salesforce icon.
    val badge = when {
        link != null -> Badge(
            backgroundColorResId = R.color.background_default,
            icon = Link(link)
        )

        channelType == ChannelType.Salesforce -> Badge(
            backgroundColorResId = R.color.background_default,
            icon = DrawableIconKey(R.drawable.ic_salesforce)
        )

        channelType == ChannelType.HubSpot -> Badge(R.color.background_default,
            icon = DrawableIconKey(R.drawable.ic_hubspot))

        channelType == ChannelType.PublicApi -> Badge(R.color.background_default,
            icon = DrawableIconKey(R.drawable.ic_public_api))

        status != null -> {
            // Icon chosen by the declaration order of the presence status values
            val presenceIconResId = when (status.ordinal) {
                0 -> R.drawable.ic_presence_active
                2 -> R.drawable.ic_presence_active_dnd
                3 -> R.drawable.ic_presence_away_dnd
                else -> R.drawable.ic_presence_away
            }
            // Tint is green only for ONLINE and gray for every other status, independent of the
            // icon chosen.
            val presenceIconTintResId =
                if (status == ConversationParticipant.PresenceStatus.ONLINE) {
                    R.color.secondary_green_default
                } else {
                    R.color.gray_3
                }
            Badge(R.color.background_default,
                icon = PresenceIcon(presenceIconResId, presenceIconTintResId))
        }

        else -> null
    }

    return AvatarState(imageModel, size, badge)
}

/**
 * Fixed 24dp with no emoji, channel, link or status, so the result never carries a badge.
 */
public fun buildAvatarStateFromNames(
    name: String,
    pictureUrl: String?,
    initials: String
): AvatarState =
    buildAvatarState(name, pictureUrl, initials, null, null, null, null, 24.dp)

/**
 * A null participant yields an empty name and all-null fields, hence the default avatar image and
 * no badge.
 */
public fun fromParticipantData(participant: ConversationParticipantData?, size: Dp): AvatarState =
    buildAvatarState(
        name = participant?.name ?: "",
        url = participant?.pictureUrl,
        initials = participant?.initials,
        emoji = participant?.emoji,
        channelType = participant?.channelType,
        link = participant?.link,
        status = participant?.presenceStatus,
        size = size
    )

public fun fromAvatarSource(
    source: AvatarSource?,
    size: Dp,
    mapper: (AvatarSource?) -> AvatarImage
): AvatarState {
    val imageModel = mapper(source)

    // Only Contact and MemberParticipant sources get a badge; a contact's link again outranks the
    // public-API channel icon.
    val badge = when (source) {
        is Contact -> when {
            source.link != null -> Badge(
                R.color.background_default,
                icon = Link(source.link)
            )
            ChannelType.fromString(source.channel) is ChannelType.PublicApi -> Badge(
                R.color.background_default,
                icon = DrawableIconKey(R.drawable.ic_public_api)
            )
            else -> null
        }

        is MemberParticipant -> source.presence?.let { presence ->
            val presenceStatus = presence.status
            // Any non-null doNotDisturb counts as do-not-disturb, whatever its value.
            val presenceStatusSelected = presence.doNotDisturb

            // Online splits on do-not-disturb; offline without it is away; any other combination,
            // including offline with do-not-disturb, shows the away-dnd icon.
            val presenceIconRes = when {
                presenceStatus == PresenceStatus.ONLINE && presenceStatusSelected == null -> R.drawable.ic_presence_active
                presenceStatus == PresenceStatus.ONLINE && presenceStatusSelected != null -> R.drawable.ic_presence_active_dnd
                presenceStatus == PresenceStatus.OFFLINE && presenceStatusSelected == null -> R.drawable.ic_presence_away
                else -> R.drawable.ic_presence_away_dnd
            }

            val presenceTintRes = if (presenceStatus == PresenceStatus.ONLINE)
                R.color.secondary_green_default
            else
                R.color.gray_3

            Badge(
                R.color.background_default,
                icon = PresenceIcon(presenceIconRes, presenceTintRes)
            )
        }

        else -> null
    }

    return AvatarState(imageModel, size, badge)
}

public fun fromAvatarSourceDefault(source: AvatarSource?, size: Dp): AvatarState = fromAvatarSource(
    source = source,
    size = size,
    mapper = ::mapToAvatarImageModel
)
