/*
 * Turns conversation summaries and participant contact states into the data a conversation screen
 * shows: participant lists, spoken sender descriptions, display names, avatar models and the
 * navigation bar. `toConversation` builds a `ConversationInfo`, and `toConversationNavBar` then
 * reads that result, reusing `getParticipantName` and `toAvatarModel` for each participant. Most
 * functions branch on which `ContactInfo` variant a participant is, and several suspend because
 * they load localized strings through `getString`.
 */
package com.telmelia.featurev2.conversation.data

import com.telmelia.featurev2.conversation.Conversation.NavBar.SegmentType
import com.telmelia.featurev2.conversation.Conversation.NavBar.SubtitleType
import kotlin.time.Clock
import org.jetbrains.compose.resources.getString
import unnamed.ChannelInfo
import unnamed.ContactAvatar
import unnamed.ContactInfo
import unnamed.ContactStatus
import unnamed.ContactSuggestion
import unnamed.ConversationInfo
import unnamed.ConversationNavBar
import unnamed.ConversationSummary
import unnamed.EmptyStateObject
import unnamed.EmptyStatus
import unnamed.ErrorState
import unnamed.IdleStatus
import unnamed.LoadingStatus
import unnamed.NavBarSegment
import unnamed.NavBarSubtitle
import unnamed.ParticipantGroup
import unnamed.PhoneChannel
import unnamed.PhoneChannelAvatar
import unnamed.ReloadState
import unnamed.Res
import unnamed.SavedContact
import unnamed.UserAvatar
import unnamed.conversation_accessibility_alien_sender
import unnamed.conversation_accessibility_sender
import unnamed.conversation_accessibility_unknown_sender
import unnamed.conversation_accessibility_unknown_sender_with_phone_number
import unnamed.conversation_channel_message_sms
import unnamed.conversation_channel_message_telegram
import unnamed.conversation_channel_message_whatsapp
import unnamed.conversation_encrypted_message
import unnamed.conversation_list_navbar_spam
import unnamed.conversation_nav_bar_add_to_contacts
import unnamed.conversation_nav_bar_block_action
import unnamed.trimToNullIfBlank

/**
 * Converts a domain [ConversationSummary] to a [ConversationInfo].
 */
public suspend fun ConversationSummary.toConversation(id: String): ConversationInfo {
    val participantDetails = this.participants.map { it.participant }
    // Details for which `toParticipant` gives null are dropped, so this list can be shorter than
    // `this.participants`, while `isGroupConversation` below counts the unfiltered list.
    val participants = participantDetails.mapNotNull { it.toParticipant(Clock.System) }
    return ConversationInfo(
        id = id,
        name = this.name,
        participants = participants,
        isGroupConversation = this.participants.size > 1,
        // Only for likely spam where every participant has details, none has a contact and none is known
        showBlockedConversationNotice = this.isLikelySpam &&
            participantDetails.isNotEmpty() &&
            participantDetails.all { participant ->
                val details = participant.details
                // A participant with null details makes `all` false, so the notice is not shown.
                details != null && details.contact == null
            } &&
            participantDetails.none { participant ->
                participant.details?.isKnown == true || participant.details?.owner?.isKnown == true
            },
    )
}

/**
 * Returns the accessibility description of a message sender, or null when no name can be found.
 */
public suspend fun ContactInfo?.getAccessibilitySenderContext(isNamed: Boolean, authorName: String?): String? =
    if (!isNamed) {
        // When the sender is not named, the result is a fixed localized label and never null.
        getString(Res.string.conversation_accessibility_sender)
    } else {
        // Each branch picks the first non-blank candidate, for example a blank display name falls
        // back to the formatted number. The chosen text is then blank-checked again and inserted
        // into the sender format string, so `IdleStatus` and null also end up wrapped in that
        // format. The result is null only when every candidate for the variant is blank or null.
        when (this) {
            is EmptyStatus -> this.formattedNumber.trimToNullIfBlank()
            is LoadingStatus -> authorName
            is ContactSuggestion -> {
                this.name.trimToNullIfBlank()
                    ?: this.formattedNumber.trimToNullIfBlank()
            }
            is SavedContact -> this.displayName.trimToNullIfBlank() ?: this.formattedNumber.trimToNullIfBlank()
            is PhoneChannel -> this.name.trimToNullIfBlank() ?: this.formattedNumber.trimToNullIfBlank()
            is ContactStatus -> this.displayName.trimToNullIfBlank()
                ?: this.formattedNumber.trimToNullIfBlank()
                ?: this.initials.trimToNullIfBlank()
            is IdleStatus -> getString(Res.string.conversation_accessibility_unknown_sender)
            // A null receiver is valid here because the function extends `ContactInfo?`.
            null -> getString(Res.string.conversation_accessibility_unknown_sender_with_phone_number)
        }
            ?.trimToNullIfBlank()
            ?.let { name ->
                getString(Res.string.conversation_accessibility_alien_sender, name)
            }
    }

/**
 * Returns the display text for a participant and never null. Loading and idle states give an empty
 * string, and the trailing elvis turns a missing field into an empty string as well. Callers such
 * as the navigation bar segments treat an empty result as "no name".
 */
public fun ContactInfo.getParticipantName(ignoreNickname: Boolean): String =
    when (this) {
        is SavedContact -> this.displayName
        is ContactStatus -> if (ignoreNickname) {
            this.displayName
        } else {
            // The nickname is used only when it is set and `ignoreNickname` is false; otherwise
            // the display name is used.
            this.nickname ?: this.displayName
        }
        is PhoneChannel -> this.name
        is EmptyStatus -> this.formattedNumber
        is ContactSuggestion -> this.name
        is LoadingStatus, is IdleStatus -> ""
    } ?: ""

/**
 * Converts a participant to the UI [ChannelInfo] model for avatar display.
 */
internal fun ContactInfo.toAvatarModel(): ChannelInfo = when (this) {
    is SavedContact -> {
        ContactAvatar(
            id = this.id,
            initials = this.initials,
            pictureUrl = this.pictureUrl,
        )
    }
    is ContactStatus -> {
        UserAvatar(
            id = this.userId,
            initials = this.initials,
            pictureUrl = this.pictureUrl,
            presence = this.presence,
        )
    }
    is PhoneChannel -> {
        PhoneChannelAvatar(
            channelId = this.channelId,
            emoji = this.emoji,
        )
    }
    is EmptyStatus -> EmptyStateObject
    is ContactSuggestion -> ContactAvatar(id = this.id, initials = this.initials, null)
    is LoadingStatus -> ErrorState
    is IdleStatus -> ReloadState
}

/**
 * Converts domain [ConversationInfo] to UI [ConversationNavBar] data.
 */
public suspend fun ConversationInfo.toConversationNavBar(
    showConversationAsSpam: Boolean,
): ConversationNavBar {
    // `firstParticipant` is set for any non-empty list. `secondParticipant` is set only when the
    // list has exactly one entry, so despite its name it is the single other party of a one-to-one
    // chat.
    val firstParticipant = participants.firstOrNull()
    val secondParticipant = participants.singleOrNull()
    // The number is used only for non-group chats with a non-empty formatted number. Loading and
    // idle participants have none.
    val otherPhoneNumber = when {
        isGroupConversation -> null
        secondParticipant is EmptyStatus -> secondParticipant.formattedNumber
        secondParticipant is ContactSuggestion -> secondParticipant.formattedNumber
        secondParticipant is SavedContact -> secondParticipant.formattedNumber
        secondParticipant is ContactStatus -> secondParticipant.formattedNumber
        secondParticipant is PhoneChannel -> secondParticipant.formattedNumber
        else -> null
    }?.takeIf { it.isNotEmpty() }

    // Spam overrides every other subtitle. After that, empty and suggested contacts get an action
    // prompt instead of a number.
    val subtitle = when {
        showConversationAsSpam -> NavBarSubtitle(
            text = getString(Res.string.conversation_list_navbar_spam),
            type = SubtitleType.Spam,
        )

        secondParticipant != null -> {
            val participantName = secondParticipant.getParticipantName(false)

            when {
                secondParticipant is EmptyStatus -> NavBarSubtitle(
                    text = getString(Res.string.conversation_nav_bar_block_action),
                    type = SubtitleType.Action,
                )

                secondParticipant is ContactSuggestion -> NavBarSubtitle(
                    text = getString(Res.string.conversation_nav_bar_add_to_contacts),
                    type = SubtitleType.Action,
                )

                // The phone subtitle appears only when it would add something. For example, a
                // saved contact named "Ana" with number "+1 555" shows "+1 555", while a
                // participant whose name is the number itself gets no subtitle.
                participantName != otherPhoneNumber && otherPhoneNumber != null -> NavBarSubtitle(
                    text = otherPhoneNumber,
                    type = SubtitleType.Phone,
                )

                else -> null
            }
        }

        else -> null
    }

    // An explicit non-blank conversation name always wins. Otherwise a group lists each
    // participant that has a non-empty name, which gives an empty list if none has a name, and a
    // one-to-one chat shows a single segment.
    val navBarSegments = when {
        !this.name.isNullOrBlank() -> listOf(
            NavBarSegment(
                text = this.name,
                type = SegmentType.Standard,
            )
        )

        this.isGroupConversation -> participants
            .mapNotNull { participant ->
                participant.getParticipantName(false)
                    .takeIf { it.isNotEmpty() }
                    ?.let { name ->
                        NavBarSegment(
                            text = name,
                            type = when (participant) {
                                is ContactSuggestion -> SegmentType.Suggested
                                else -> SegmentType.Standard
                            }
                        )
                    }
            }

        firstParticipant is ContactSuggestion -> {
            listOf(
                NavBarSegment(
                    firstParticipant.name ?: "",
                    type = SegmentType.Suggested,
                )
            )
        }

        else -> {
            listOf(
                NavBarSegment(
                    firstParticipant?.getParticipantName(true) ?: "",
                    type = SegmentType.Standard,
                )
            )
        }
    }

    val participant = when {
        // Only the first two avatars are used. An empty participant list still gets a non-null
        // first slot through `EmptyStateObject`.
        this.isGroupConversation -> participants.map { it.toAvatarModel() }.let { avatars ->
            ParticipantGroup(
                participant1 = avatars.getOrNull(0) ?: EmptyStateObject,
                participant2 = avatars.getOrNull(1),
            )
        }

        firstParticipant != null -> firstParticipant.toAvatarModel()
        else -> EmptyStateObject
    }

    // The branches are checked in order, so the group check is applied before any participant
    // type. An unmatched type, such as a saved contact, or no participant at all falls through to
    // the encrypted-message placeholder.
    val messagePlaceholder = when {
        this.isGroupConversation -> getString(Res.string.conversation_channel_message_whatsapp)
        firstParticipant is ContactStatus -> getString(Res.string.conversation_channel_message_telegram)
        firstParticipant is EmptyStatus -> getString(Res.string.conversation_channel_message_sms)
        firstParticipant is PhoneChannel -> getString(Res.string.conversation_channel_message_whatsapp)
        firstParticipant is ContactSuggestion -> getString(Res.string.conversation_channel_message_sms)

        else -> getString(Res.string.conversation_encrypted_message)
    }

    return ConversationNavBar(
        segments = navBarSegments,
        subtitle = subtitle,
        participant = participant,
        messagePlaceholder = messagePlaceholder,
        otherPhoneNumber = otherPhoneNumber,
    )
}
