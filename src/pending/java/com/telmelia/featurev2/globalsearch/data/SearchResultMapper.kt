/*
 * Turns global search response data into result items. toSearchResults walks each raw result and
 * keeps the first item that the contact, conversation or message mapping yields. Conversation and
 * message results both map their participants through toSearchResultItem, which picks a name and a
 * visual depending on which participant kind is present. Both then use titleOrParticipants to fall
 * back from the backend name to the joined participant names. Times are formatted in the long
 * conversation style.
 */
package com.telmelia.featurev2.globalsearch.data

import com.telmelia.featurev2.globalsearch.GlobalSearch.CallStatus
import com.telmelia.formatter.DateTimeStyle
import com.telmelia.formatter.formatDateTime
import unnamed.AppLogger
import unnamed.CallActivityPreview
import unnamed.ContentUiModel
import unnamed.ConversationResult
import unnamed.EmptyContent
import unnamed.GlobalSearchData
import unnamed.GlobalSearchParticipant
import unnamed.GlobalSearchResultItem
import unnamed.LocalizedText
import unnamed.MessageActivityPreview
import unnamed.MessageResult
import unnamed.Name
import unnamed.PhoneChannelAvatar
import unnamed.ResourceText
import unnamed.ResultHolder
import unnamed.SearchResultContact
import unnamed.SearchResultConversation
import unnamed.SearchResultMessage
import unnamed.StaticText
import unnamed.toInfoRowUiModel
import unnamed.toOptionalRowModel
import unnamed.toSimpleRowModel

// The second part falls back to the first name when no last name is set.
internal fun resolveNamePair(
    firstName: String?,
    lastName: String?,
): LocalizedText {
    val firstNamePart = firstName ?: ""
    // An empty last name counts as missing, so ("x", "") yields ("x", "x"). An empty first name is
    // never used as the fallback, so (null, null) yields two empty strings.
    val lastNamePart = lastName?.takeIf { it.isNotEmpty() } ?: firstName?.takeIf { it.isNotEmpty() } ?: ""
    return LocalizedText(firstNamePart, lastNamePart)
}

fun titleOrParticipants(
    backendTitle: String?,
    participants: ArrayList<ResultHolder>,
): String {
    // The flag passed to localizedValue is true only with two or more participants. A non-null
    // backend title wins even when it is empty. Otherwise names are joined with the default ", "
    // separator, which gives an empty string for no participants.
    val showingNames = participants.size > 1
    return backendTitle
        ?: participants.joinToString(
            transform = { resultHolder ->
                resultHolder.name.localizedValue(showingNames)
            },
        )
}

/**
 * Returns null only when no contact, phone channel or phone number participant applies and onUser
 * carries no user. A contact participant whose contact is null also falls through to that check.
 * Callers use mapNotNull, so such participants are dropped.
 */
fun GlobalSearchParticipant.toSearchResultItem(): ResultHolder? {
    val contactParticipant = onContact
    val defParticipant = onUser
    val anonymousParticipant = onPhoneNumber
    val phoneChannelParticipant = onPhoneChannel
    val contact = contactParticipant?.contact

    // Branches are checked in order, so a contact wins over a phone channel, and a phone channel
    // wins over a phone number.
    val name: Name =
        when {
            contact != null -> {
                resolveNamePair(contact.firstName, contact.lastName)
            }

            phoneChannelParticipant != null -> {
                StaticText(phoneChannelParticipant.phoneNumber.number)
            }

            anonymousParticipant != null -> {
                val onPhoneChannelParticipant = anonymousParticipant.member
                val phoneChannel = anonymousParticipant.phoneNumber
                val anonName = onPhoneChannelParticipant?.name
                val user = onPhoneChannelParticipant?.avatar?.type
                val contactId = user?.id
                val namePayload = onPhoneChannelParticipant?.user
                when {
                    // A phone number member whose avatar type id is 1 and who carries a user is
                    // named from that user. Otherwise the member's own name is used, and without
                    // one the raw phone number.
                    contactId == 1 && namePayload != null -> {
                        resolveNamePair(namePayload.firstName, namePayload.lastName)
                    }

                    anonName != null -> {
                        ResourceText(anonName)
                    }

                    else -> {
                        StaticText(phoneChannel.number)
                    }
                }
            }

            else -> {
                val def = defParticipant?.user
                if (def != null) {
                    resolveNamePair(def.firstName, def.lastName)
                } else {
                    return null
                }
            }
        }

    // The visual uses the same contact-then-phone-channel order as the name. The last branch tries
    // the phone number member before the user and ends in EmptyContent instead of returning null.
    val visual: ContentUiModel =
        when {
            contact != null -> {
                contact.avatar.toInfoRowUiModel()
            }

            phoneChannelParticipant != null -> {
                phoneChannelParticipant.avatar.toOptionalRowModel()
            }

            else -> {
                anonymousParticipant?.member?.let { person ->
                    val info = person.avatar
                    val userAvatar = info.userAvatar
                    // Type id 1 with a user avatar shows that image. Anything else, including a
                    // missing user avatar, shows the member's symbol and color, with an empty
                    // string when the color is null.
                    if (info.type.id == 1 && userAvatar != null) {
                        userAvatar.image.toSimpleRowModel()
                    } else {
                        PhoneChannelAvatar(
                            info.symbol,
                            info.color ?: "",
                        )
                    }
                }
                    ?: defParticipant?.user?.let { user -> user.avatar.toSimpleRowModel() }
                    ?: EmptyContent
            }
        }

    return ResultHolder(
        name,
        visual,
    )
}

/**
 * Returns null when the result carries no conversation. Participants that map to null are left out
 * of both the list and the fallback title.
 */
suspend fun ConversationResult.toSearchResultConversation(): SearchResultConversation? {
    val conv = conversation ?: return null
    val participants =
        conv.participants.mapNotNullTo(ArrayList()) { participant ->
            participant.participant.toSearchResultItem()
        }
    val previewAct = conv.lastActivity
    val messageActivity = previewAct?.messageActivity
    val callActivity = previewAct?.callActivity
    // A message activity takes precedence over a call activity. The message preview is the first
    // body's text, which is null when there are no bodies.
    val activity =
        when {
            messageActivity != null -> {
                MessageActivityPreview(
                    messageActivity.bodies
                        .firstOrNull()
                        ?.text,
                )
            }

            callActivity != null -> {
                callActivity.status
                    .let { callStatus ->
                        when {
                            callStatus.missed != null -> CallStatus.Missed
                            callStatus.completed != null -> CallStatus.Completed
                            callStatus.inProgress != null -> CallStatus.InProgress
                            callStatus.forwarded != null -> CallStatus.Forwarded
                            callStatus.phoneMenuAbandoned != null -> CallStatus.PhoneMenuAbandoned
                            else -> {
                                // An unmatched call status is logged and yields no preview, while
                                // the conversation itself is still returned.
                                null.also {
                                    AppLogger.warn("Unknown call status in global search: $callStatus")
                                }
                            }
                        }
                    }?.let { status -> CallActivityPreview(status) }
            }

            else -> {
                null
            }
        }
    // The time follows the same message-first order. It is still taken from a call activity whose
    // status was unknown and produced no preview, and stays null when neither activity exists.
    val statusTime = if (messageActivity != null) messageActivity.createdAt else callActivity?.createdAt
    return SearchResultConversation(
        conv.id,
        titleOrParticipants(conv.name, participants),
        participants,
        activity,
        statusTime?.formatDateTime(
            DateTimeStyle.ConversationLong,
        ),
        conv.phoneChannel?.id,
    )
}

suspend fun MessageResult.toSearchResultMessage(): SearchResultMessage? {
    val msg = message ?: return null
    val convAct = msg.conversation
    // Participants come from the message's conversation and supply both the list and the title
    // fallback; the snippet is the first body's text.
    val participants = convAct.participants.mapNotNullTo(ArrayList()) { participant -> participant.participant.toSearchResultItem() }
    return SearchResultMessage(
        msg.id,
        convAct.id,
        titleOrParticipants(convAct.name, participants),
        msg.bodies.firstOrNull()?.text,
        msg.createdAt.formatDateTime(DateTimeStyle.ConversationLong),
        msg.phoneChannel?.id,
        participants,
    )
}

/**
 * For each raw result the contact mapping is tried first, then the conversation, then the message.
 * A contact node without a contact, or a conversation result that maps to null, falls through to
 * the next kind. Results that yield nothing are dropped, and the rest keep their order.
 */
internal suspend fun GlobalSearchData.toSearchResults(): List<GlobalSearchResultItem> =
    search.results.mapNotNull { item ->
        item.contactResult?.let { contactNode ->
            contactNode.contact?.let { contact ->
                SearchResultContact(
                    contact.id,
                    contact.avatar,
                    contact.name,
                    contactNode.details,
                    contact.phoneChannelId,
                )
            }
        } ?: item.conversationResult?.toSearchResultConversation() ?: item.messageResult?.toSearchResultMessage()
    }
