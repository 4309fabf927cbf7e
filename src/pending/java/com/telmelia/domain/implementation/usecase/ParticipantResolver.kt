/*
 * Chooses one participant from up to three optional sources in fixed priority order. If all three
 * are absent, it falls back to a participant built from the constructor's phone number.
 */
package com.telmelia.domain.implementation.usecase

import contacts.Contact
import crm.CrmContactRecord
import merging.ContactMergeUtils
import participants.AccountParticipant
import participants.FallbackParticipant
import phone.PhoneNumber

class ParticipantResolver(private val phoneNumber: PhoneNumber) {
    fun resolve(
        contact: Contact?,
        contactOnCrm: CrmContactRecord?,
        accountParticipant: AccountParticipant?
    ) = when {
        // Only this pair is merged; with all three present the CRM record is ignored.
        contact != null && accountParticipant != null ->
            ContactMergeUtils.merge(contact = contact, accountParticipant = accountParticipant)

        contact != null -> contact

        // Reached only when no local contact exists, so the CRM record outranks a lone account
        // participant.
        contactOnCrm != null -> contactOnCrm

        accountParticipant != null -> accountParticipant

        else -> FallbackParticipant(phoneNumber = phoneNumber)
    }
}
