/*
 * Turns a participant record into a name for display by trying its sources in a fixed order:
 * contact, user, phone channel, anonymous caller, system user, and finally a localized
 * unknown-contact string. resolveDisplayName and resolveShortName follow the same order. The short
 * variant prefers first names and has no full-name option. Each source returns early with the
 * first non-blank name it finds, so a later source is checked only when every earlier one is
 * absent or blank. Both functions suspend because the "you" and unknown-contact texts are loaded
 * with the Compose resources getString.
 */
package com.telmelia.featurev2.participantname

import org.jetbrains.compose.resources.getString
import unnamed.ParticipantDisplayName
import unnamed.ParticipantDisplayNameInfo
import unnamed.ParticipantNameStrings
import unnamed.ParticipantShortName
import unnamed.ParticipantShortNameInfo

/**
 * The result comes from early returns inside the let chains. A null participant skips every branch
 * and gets the unknown-contact text.
 */
suspend fun resolveDisplayName(
    participant: ParticipantDisplayNameInfo?,
    useFullName: Boolean,
    userId: String?,
): ParticipantDisplayName {
    participant
        ?.contactParticipant
        ?.contact
        ?.displayName
        ?.takeIf { it.isNotBlank() }
        ?.let { return ParticipantDisplayName(it, isAnonymous = false) }

    participant
        ?.userParticipant
        ?.userIdentity
        ?.let { userIdentity ->
            if (userIdentity.id == userId) {
                // The current user's own entry is labelled with the localized "you" string, even
                // when a display name is present.
                return ParticipantDisplayName(getString(ParticipantNameStrings.you), isAnonymous = false)
            }
            userIdentity.displayName.takeIf { it.isNotBlank() }?.let {
                return ParticipantDisplayName(it, isAnonymous = false)
            }
        }

    participant
        ?.phoneChannelParticipant
        ?.phoneChannel
        ?.let { phoneChannel ->
            val owner = phoneChannel.owner
            val phoneName = phoneChannel.name.takeIf { it.isNotBlank() }
            val formattedSymbol = phoneChannel.symbol?.takeIf { it.isNotBlank() }
            // With useFullName, symbol "A" and name "B" give "A B", and a missing symbol gives
            // just "B". If both are missing, joinToString returns an empty string, which takeIf
            // turns into null.
            val displayname = when {
                // Channels of group type 1 are shown under their owner's name
                phoneChannel.group.type == 1 && owner != null -> owner.displayName.takeIf { it.isNotBlank() }
                useFullName -> listOfNotNull(formattedSymbol, phoneName).joinToString(" ").takeIf { it.isNotBlank() }
                else -> phoneName
            }
            if (displayname != null) {
                return ParticipantDisplayName(displayname, isAnonymous = false)
            }
        }

    participant
        ?.anonymousParticipant
        ?.let { anonymousParticipant ->
            anonymousParticipant
                .contactSuggestion
                ?.displayName
                ?.takeIf { it.isNotBlank() }
                ?.let { return ParticipantDisplayName(it, isAnonymous = true) }
            // Without a non-blank suggested contact name, the formatted phone number is used.
            return ParticipantDisplayName(
                anonymousParticipant.phoneNumber.formatted,
                isAnonymous = false,
            )
        }

    participant
        ?.systemUserParticipant
        ?.systemUser
        ?.let { return ParticipantDisplayName(it.name, isAnonymous = false) }

    // Reached only when no source produced a name.
    return ParticipantDisplayName(getString(ParticipantNameStrings.unknown_contact), isAnonymous = false)
}

suspend fun resolveShortName(
    participant: ParticipantShortNameInfo?,
    userId: String?,
): ParticipantShortName {
    // The contact's first name wins over its display name. If both are blank, resolution falls
    // through to the user source.
    participant
        ?.contactParticipant
        ?.contact
        ?.let { participantContact ->
            participantContact.firstName?.takeIf { it.isNotBlank() }
                ?: participantContact.displayName?.takeIf { it.isNotBlank() }
        }
        ?.let { return ParticipantShortName(it, isAnonymous = false) }

    participant
        ?.userParticipant
        ?.userInfo
        ?.let { userInfo ->
            if (userInfo.id == userId) {
                return ParticipantShortName(getString(ParticipantNameStrings.you), isAnonymous = false)
            }
            // Reached only for users other than the current one.
            userInfo.firstName.takeIf { it.isNotBlank() }
                ?: userInfo.displayName.takeIf { it.isNotBlank() }
        }
        ?.let { return ParticipantShortName(it, isAnonymous = false) }

    participant
        ?.phoneChannelParticipant
        ?.phoneChannel
        ?.let { phoneChannel ->
            val owner = phoneChannel.owner
            // Channels of group type 1 are shown under their owner's name
            if (phoneChannel.group.type == 1 && owner != null) {
                // Follows the same owner rule as the full display name, but prefers the owner's
                // first name.
                owner.firstName.takeIf { it.isNotBlank() }
                    ?: owner.displayName.takeIf { it.isNotBlank() }
            } else {
                phoneChannel.name.takeIf { it.isNotBlank() }
            }
        }
        ?.let { return ParticipantShortName(it, isAnonymous = false) }

    participant
        ?.anonymousParticipant
        ?.let { anonymous ->
            (
                anonymous
                    .contactSuggestion
                    ?.firstName
                    ?.takeIf { it.isNotBlank() }
                    ?: anonymous
                        .contactSuggestion
                        ?.displayName
                        ?.takeIf { it.isNotBlank() }
                )
                ?.let { return ParticipantShortName(it, isAnonymous = true) }
            // Mirrors the display-name fallback to the formatted phone number.
            return ParticipantShortName(
                anonymous.phoneNumber.formatted,
                isAnonymous = false,
            )
        }

    participant
        ?.systemUserParticipant
        ?.systemUser
        ?.let { return ParticipantShortName(it.shortName, isAnonymous = false) }

    return ParticipantShortName(getString(ParticipantNameStrings.unknown_contact), isAnonymous = false)
}
