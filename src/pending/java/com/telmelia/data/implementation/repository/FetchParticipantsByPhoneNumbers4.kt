/*
 * Ignores the given rows and returns whatever the repository has cached for the phone numbers
 * supplied at construction.
 */
package com.telmelia.data.implementation.repository

import unnamed.ParticipantRow
import unnamed.PhoneNumber

internal class FetchParticipantsByPhoneNumbers4(
    private val repository: CommunicationRepositoryImpl,
    private val phoneNumbers: List<PhoneNumber>,
) {

    suspend operator fun invoke(rows: List<ParticipantRow>) =
        repository.getCachedParticipants(phoneNumbers = phoneNumbers)
}
