/*
 * Builds a presence API entity from the domain presence and sends it with the account id through
 * the repository's remote client, returning whatever that client returns.
 */
package com.telmelia.data.implementation.repository

import unnamed.Presence
import unnamed.PresenceApiEntity
import unnamed.ServiceContext
import unnamed.toIsoString

// Sends the presence of the given account to the server.
class SetPresenceRequest(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
    private val accountId: String,
    private val presence: Presence
) {
    /**
     * Arguments are positional and must follow PresenceApiEntity's order; a null status or snooze
     * time stays null, otherwise status goes as its value and snoozedUntil as an ISO string.
     */
    suspend operator fun invoke() = repository.remoteClient.setPresence(
        serviceContext,
        accountId,
        PresenceApiEntity(
            presence.id,
            presence.status?.value,
            presence.statusText,
            presence.statusSymbolId,
            presence.userId,
            presence.offlineUntil,
            presence.isSnoozed,
            presence.snoozedUntil?.toIsoString(),
            presence.updatedAt,
            presence.onCall,
            presence.onCallSid,
            presence.onCallSince,
            presence.onCallLastChecked
        )
    )
}
