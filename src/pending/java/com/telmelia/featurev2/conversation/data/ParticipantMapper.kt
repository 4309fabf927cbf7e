/*
 * Turns a conversation participant into a ContactInfo variant for display, and derives a display
 * name and an avatar state from these values. toParticipant picks one branch by the first of its
 * sources that is set, filling gaps with string resources. getExpiryState supplies the avatar
 * state for owner and user branches, using the passed Clock, so the result depends on the current
 * time. getDisplayName reads the name or number from whichever variant is passed in.
 */
package com.telmelia.featurev2.conversation.data

import kotlin.time.Clock
import kotlin.time.Instant
import org.jetbrains.compose.resources.getString
import unnamed.Contact
import unnamed.ContactAvatarState
import unnamed.ContactAvatarStateDefault
import unnamed.ContactAvatarStateExpiring
import unnamed.ContactAvatarStateRestricted
import unnamed.ContactAvatarStateRestrictedExpiring
import unnamed.ContactInfo
import unnamed.ContactStatus
import unnamed.ContactSuggestion
import unnamed.EmptyStatus
import unnamed.IdleStatus
import unnamed.LoadingStatus
import unnamed.ParticipantInfo
import unnamed.PhoneChannel

// An expiry date that still lies in the future selects the expiring variants.
fun getExpiryState(
    clock: Clock,
    restricted: Boolean,
    expiryDate: Instant?,
): ContactAvatarState =
    when {
        // Restricted with no expiry, or with an expiry at or before now, gives Restricted. Not
        // restricted under the same conditions gives Default. The last two branches only see an
        // expiry strictly in the future.
        restricted && (expiryDate == null || clock.now() >= expiryDate) -> ContactAvatarStateRestricted
        !restricted && (expiryDate == null || clock.now() >= expiryDate) -> ContactAvatarStateDefault
        restricted -> ContactAvatarStateRestrictedExpiring
        else -> ContactAvatarStateExpiring
    }

/**
 * Contacts and statuses show their name, while channels and suggestions show their number. A null
 * from any branch, including a null participant, falls through to the unknown_name resource.
 */
suspend fun getDisplayName(
    participant: ContactInfo?,
    fallback: String?,
): String? =
    when (participant) {
        is Contact -> {
            participant.name
        }

        is ContactStatus -> {
            participant.name
        }

        is PhoneChannel -> {
            participant.number
        }

        is EmptyStatus -> {
            participant.name
        }

        is ContactSuggestion -> {
            participant.number
        }

        // The caller's fallback may itself be null, and then it also ends at unknown_name.
        LoadingStatus -> {
            fallback
        }

        IdleStatus -> {
            getString(Res.string.unknown_number)
        }

        null -> {
            null
        }
    } ?: getString(Res.string.unknown_name)

/**
 * Checks anonymous, contact, phoneChannel, user and pending in that order, and the first non-null
 * one wins. The result is null only when all five are null.
 */
suspend fun ParticipantInfo.toParticipant(clock: Clock): ContactInfo? =
    if (anonymous != null) {
        val contactSuggestion = anonymous.contactSuggestion
        val phoneNumber = anonymous.phoneNumber

        if (contactSuggestion == null) {
            // Without a suggestion, the formatted number serves as the name and the raw number is
            // kept separately.
            EmptyStatus(
                name = phoneNumber.formatted,
                number = phoneNumber.number,
                isBlocked = phoneNumber.isBlocked,
            )
        } else {
            ContactSuggestion(
                name = phoneNumber.formatted,
                id = contactSuggestion.id,
                initials = contactSuggestion.initials ?: getString(Res.string.unknown_initials),
                pictureUrl = null,
                number = phoneNumber.number,
                isBlocked = phoneNumber.isBlocked,
            )
        }
    } else if (contact != null) {
        val isBlocked = contact.phoneNumber.isBlocked
        val id = contact.contact?.id
        val initials = contact.contact?.initials ?: getString(Res.string.unknown_initials)
        val number = contact.phoneNumber.formatted
        val pictureUrl = contact.contact?.pictureUrl
        val displayName = contact.contact?.displayName

        // A missing inner contact still yields a Contact with an empty id, a null picture and
        // name, and the unknown_initials resource.
        Contact(
            id = id.orEmpty(),
            initials = initials,
            pictureUrl = pictureUrl,
            name = displayName,
            number = number,
            isBlocked = isBlocked,
        )
    } else if (phoneChannel != null) {
        val phoneNumber = phoneChannel.phoneNumber
        val phone = phoneChannel.phoneChannel
        val phoneOwner = phone?.owner

        // A channel in state 1 with an owner is shown as its owner
        if (phone != null && phone.state.value == 1 && phoneOwner != null) {
            ContactStatus(
                id = phoneOwner.id,
                initials = phoneOwner.initials,
                name = phoneOwner.displayName,
                firstName = phoneOwner.firstName.takeIf { it.isNotEmpty() },
                pictureUrl = phoneOwner.pictureUrl,
                number = phoneNumber.formatted,
                state = getExpiryState(
                    clock = clock,
                    restricted = phoneOwner.presence.status,
                    expiryDate = phoneOwner.presence.expiredAt,
                ),
            )
        } else {
            // Any other channel keeps the phone fields. It gets an empty name and the default
            // emoji resource when the channel is absent.
            PhoneChannel(
                name = phone?.name.orEmpty(),
                emoji = phone?.emoji ?: getString(Res.string.emoji_default_name),
                formattedPhoneNumber = phone?.formatted,
                number = phoneNumber.formatted,
                isBlocked = phoneNumber.isBlocked,
            )
        }
    } else {
        // A user is mapped even when its inner user is null, giving an empty id and a null state.
        // pending is reached only when user is null.
        user?.let { user ->
            val phoneNumber = user.phoneChannel?.phoneNumber

            ContactStatus(
                id = user.user?.id.orEmpty(),
                initials = user.user?.initials ?: getString(Res.string.unknown_initials),
                name = user.user?.displayName,
                firstName = null,
                pictureUrl = user.user?.pictureUrl,
                number = phoneNumber?.formatted,
                state = user.user?.run {
                    getExpiryState(
                        clock = clock,
                        restricted = presence.status,
                        expiryDate = presence.expiredAt,
                    )
                },
            )
        } ?: pending?.let {
            LoadingStatus
        }
    }
