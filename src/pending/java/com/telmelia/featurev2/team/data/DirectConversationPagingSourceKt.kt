/*
 * Turns a conversation node into a DirectConversation list item. Its participants become accounts
 * with presence, and its most recent activity becomes a subtitle and a short timestamp.
 * toDirectConversation runs the flow and calls toMostRecentActivitySubtitle and
 * toMostRecentActivityTimestamp on the same node. The subtitle is one of three things: a text
 * preview, an attachment summary from toAttachmentSubtitle, or a placeholder. A sender name from
 * senderNameForIncomingPrefix is added only for incoming messages. Each public function is suspend
 * because localized strings are loaded through Compose resources.
 */
package com.telmelia.featurev2.team.data

import com.telmelia.featurev2.team.Team
import com.telmelia.formatter.DateTimeStyle
import com.telmelia.formatter.format
import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Clock
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString
import unnamed.Account
import unnamed.AttachmentItem2
import unnamed.ConversationNode
import unnamed.DirectConversation
import unnamed.MessageBodyItem
import unnamed.NoMetadata
import unnamed.Participant
import unnamed.PresenceInfo2
import unnamed.SenderName
import unnamed.StringItem2
import unnamed.StringItem3
import unnamed.Subtitle2
import unnamed.combineSources
import unnamed.createPresence

public suspend fun toDirectConversation(cm: ConversationNode, clock: Clock): DirectConversation {
    // Participants are deduplicated by id, keeping the first occurrence, so one person listed
    // twice cannot fill both participant slots.
    val uniqueParticipants = cm.participants.distinctBy { it.id }

    val accounts = uniqueParticipants.map { fm ->
        Account(
            id = fm.id,
            name = fm.displayName,
            initials = fm.initials,
            profilePictureUrl = fm.pictureUrl,
            presence = fm.presence.run {
                createPresence(clock, a, b, c)
            },
        )
    }

    // Only the first two distinct accounts are used and any further participants are ignored;
    // getOrNull gives null when the list is shorter.
    val participant1 = accounts.getOrNull(0)
    val participant2 = accounts.getOrNull(1)

    // With no participants, a placeholder account stands in, so participant1 is never null. It
    // uses the conversation id, an empty name, fallback initials and offline presence.
    val participant1Unpacked = participant1
        ?: Account(
            id = cm.id,
            name = "",
            initials = getString(StringItem2.DirectConversationFallbackParticipantInitials),
            profilePictureUrl = null,
            presence = PresenceInfo2(
                status = Team.Presence.Status.Offline,
                presenceChangeBy = null
            )
        )

    return DirectConversation(
        id = cm.id,
        participants = combineSources(participant1Unpacked, participant2),
        subtitle = cm.toMostRecentActivitySubtitle(),
        timestamp = cm.toMostRecentActivityTimestamp(),
        unreadMessageIndicator = cm.unreadActivityCount,
        participant1 = participant1Unpacked,
        participant2 = participant2,
    )
}

// if mostRecentActivity.direction is INCOMING -> <sender's name, or removed participant prefix,>: <message body>

public suspend fun senderNameForIncomingPrefix(
    from: SenderName,
): String {
    // The fallback string is loaded before the chain runs, even when a name is found.
    val fallback = getString(StringItem2.DirectConversationFallbackDisplayName)
    return from.run {
        // Blank values count as missing. For example, firstName "  " with lastName "Lee" yields
        // "Lee", and all three blank or null yields the fallback.
        firstName
            ?.takeIf { it.isNotBlank() }
            ?: lastName
                ?.takeIf { it.isNotBlank() }
            ?: displayName
                ?.takeIf { it.isNotBlank() }
            ?: fallback
    }
}

/**
 * Buckets used to group attachments by mime type; each bucket selects its own plural strings and
 * activity type.
 */
private enum class AttachmentCategory {
    GIF,
    IMAGE,
    VIDEO,
    CONTACT,
    OTHER,
}

public suspend fun List<AttachmentItem2>.toAttachmentSubtitle(
    isAttachmentOnly: Boolean,
): Subtitle2 {
    val groups = this
        .groupBy { attachment ->
            val mimeType = attachment.mimeType?.lowercase()
            // Branch order matters: "image/gif" is tested before the "image/" prefix, or GIFs
            // would land in IMAGE. The type is lowercased first, so "IMAGE/PNG" becomes IMAGE, and
            // a null type falls to OTHER.
            when {
                mimeType == "image/gif" -> AttachmentCategory.GIF
                mimeType != null && mimeType.startsWith("image/") -> AttachmentCategory.IMAGE
                mimeType != null && mimeType.startsWith("video/") -> AttachmentCategory.VIDEO
                mimeType == "text/vcard" || mimeType == "text/x-vcard" -> AttachmentCategory.CONTACT
                else -> AttachmentCategory.OTHER
            }
        }

    // Mixed categories fall back to a generic count. For example, one image and one PDF form two
    // groups, so the count 2 goes into the generic plural with FILE_ATTACHMENTS.
    if (groups.size > 1) {
        val text = if (isAttachmentOnly) {
            getPluralString(StringItem3.DirectConversationAttachmentsSentAttachmentsOnly, this.size, this.size)
        } else {
            getPluralString(StringItem3.DirectConversationAttachmentsSentWithText, this.size, this.size)
        }

        return Subtitle2(
            text = text,
            participant = NoMetadata,
            activityType = Team.DirectConversation.ActivityType.FILE_ATTACHMENTS,
        )
    }

    // single() throws when there are no groups, i.e. on an empty list; the caller shown only
    // reaches here when attachments is non-empty.
    val (category, group) = groups.entries.single()
    val count = group.size

    // GIF, image and video all map to VISUAL_MEDIA_ATTACHMENTS, contacts to CONTACT_ATTACHMENTS
    // and the rest to FILE_ATTACHMENTS. The count is passed twice: once to pick the plural form
    // and once as the format argument.
    val (text, type) = when (category) {
        AttachmentCategory.GIF -> {
            val text = if (isAttachmentOnly) {
                getPluralString(StringItem3.DirectConversationAttachmentsSentGifAttachmentOnly, count, count)
            } else {
                getPluralString(StringItem3.DirectConversationAttachmentsSentGifAttachment, count, count)
            }

            text to Team.DirectConversation.ActivityType.VISUAL_MEDIA_ATTACHMENTS
        }
        AttachmentCategory.IMAGE -> {
            val text = if (isAttachmentOnly) {
                getPluralString(StringItem3.DirectConversationAttachmentsSentPictureAttachmentOnly, count, count)
            } else {
                getPluralString(StringItem3.DirectConversationAttachmentsSentPictureAttachment, count, count)
            }

            text to Team.DirectConversation.ActivityType.VISUAL_MEDIA_ATTACHMENTS
        }
        AttachmentCategory.VIDEO -> {
            val text = if (isAttachmentOnly) {
                getPluralString(StringItem3.DirectConversationAttachmentsSentVideoAttachmentOnly, count, count)
            } else {
                getPluralString(StringItem3.DirectConversationAttachmentsSentVideoAttachment, count, count)
            }

            text to Team.DirectConversation.ActivityType.VISUAL_MEDIA_ATTACHMENTS
        }
        AttachmentCategory.CONTACT -> {
            val text = if (isAttachmentOnly) {
                getPluralString(StringItem3.DirectConversationAttachmentsSentContactAttachmentOnly, count, count)
            } else {
                getPluralString(StringItem3.DirectConversationAttachmentsSentContactAttachment, count, count)
            }

            text to Team.DirectConversation.ActivityType.CONTACT_ATTACHMENTS
        }
        AttachmentCategory.OTHER -> {
            val text = if (isAttachmentOnly) {
                getPluralString(StringItem3.DirectConversationAttachmentsSentGenericAttachmentOnly, count, count)
            } else {
                getPluralString(StringItem3.DirectConversationAttachmentsSentGenericAttachment, count, count)
            }

            text to Team.DirectConversation.ActivityType.FILE_ATTACHMENTS
        }
    }

    return Subtitle2(
        text = text,
        participant = NoMetadata,
        activityType = type,
    )
}

// if message has no body -> <details based on mimeType>

public suspend fun ConversationNode.toMostRecentActivitySubtitle(): Subtitle2 {
    // With no recent activity, a placeholder text is shown with no participant prefix.
    val mostRecentActivity = this.mostRecentActivity ?: return Subtitle2(
        text = getString(StringItem2.DirectConversationMostRecentActivityEmptyPlaceholder),
        participant = NoMetadata,
    )

    // An activity that is not a direct message yields an empty subtitle.
    val onDirectMessage = mostRecentActivity.onDirectMessage ?: return Subtitle2(
        text = "",
        participant = NoMetadata,
    )

    val attachments = onDirectMessage.attachments
    // This flag is true for every direction other than INCOMING, whether or not a body exists. It
    // selects the attachment string variant and suppresses the sender prefix.
    val isAttachmentOnly = mostRecentActivity.direction != ActivityDirection.INCOMING
    // Body parts are joined with no separator, and links contribute only their text.
    val text = onDirectMessage.body.joinToString(separator = "") {
        when (it) {
            is MessageBodyItem.Link -> it.text
            is MessageBodyItem.PlainText -> it.text
        }
    }

    // Blank text with no attachments falls through and yields a blank subtitle rather than an
    // attachment summary.
    if (text.isBlank() && attachments.isNotEmpty()) {
        return attachments.toAttachmentSubtitle(isAttachmentOnly = isAttachmentOnly)
    }

    return if (isAttachmentOnly) {
        Subtitle2(
            text = text,
            participant = NoMetadata,
        )
    } else {
        val senderName = senderNameForIncomingPrefix(
            from = onDirectMessage.from
        )

        Subtitle2(
            text = text,
            participant = Participant(
                senderName = senderName
            ),
        )
    }
}

/**
 * Returns null when there is no recent activity or the formatted string is blank.
 */
public suspend fun ConversationNode.toMostRecentActivityTimestamp(): String? = this
    .mostRecentActivity
    ?.createdAt
    ?.format(style = DateTimeStyle.ConversationShort)
    ?.takeIf(String::isNotBlank)
