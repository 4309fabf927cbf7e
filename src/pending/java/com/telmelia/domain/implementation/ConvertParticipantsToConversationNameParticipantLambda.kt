package com.telmelia.domain.implementation

import com.telmelia.R
import participantname.ParticipantNameProviderHolder
import phoneformat.PhoneFormatterHolder

internal fun convertParticipantsToConversationNameUseCase(): ConvertParticipantsToConversationNameUseCase =
    ConvertParticipantsToConversationNameUseCase { participants, fallbackCount, shouldShowDeletedUserForEmptyParticipantInfo ->
        measureActionBlocking {
            // if there are only 0 or 1 participants
            // and the fallback count is less or qual to the number of participants
            // return the participant name
            val plainName = if (participants.size <= 1 && fallbackCount <= participants.size) {
                // A single participant gets the full display name; with no participants and
                // fallbackCount 0 the name is empty.
                if (participants.size == 1) {
                    ParticipantNameProviderHolder.provider.displayName(participants.first())
                } else {
                    ""
                }
            } else {
                val nameBuilder = StringBuilder()
                nameBuilder.append(participants.joinToString(", ") { participant ->
                    // an empty short name falls back to the other name form
                    ParticipantNameProviderHolder.provider.shortName(participant)
                        .takeUnless { name -> name.isNullOrEmpty() }
                        ?: ParticipantNameProviderHolder.provider.fallbackName(participant)
                })
                if (shouldShowDeletedUserForEmptyParticipantInfo) {
                    val removedUserLabel = ParticipantNameProviderHolder.provider.stringProvider
                        .getString(R.string.removed_user)
                    // This is zero or negative when fallbackCount doesn't exceed the participant
                    // count, so nothing is added; e.g. 2 participants with fallbackCount 4 add two
                    // removed-user labels.
                    val remainingParticipantsCount = fallbackCount - participants.size
                    (0 until remainingParticipantsCount).forEach { _ ->
                        if (nameBuilder.isNotEmpty()) {
                            // The separator is skipped when no participant names were written, so
                            // the result never starts with a comma.
                            nameBuilder.append(", ")
                        }
                        nameBuilder.append(removedUserLabel)
                    }
                }
                nameBuilder.toString()
            }

            // if the name is a phone number, format it
            if (plainName.startsWith("+")) {
                // Only a name starting with "+" is parsed and reformatted as a phone number.
                PhoneFormatterHolder.formatter.format(PhoneFormatterHolder.parser.parse(plainName))
            } else {
                plainName
            }
        }
    }
