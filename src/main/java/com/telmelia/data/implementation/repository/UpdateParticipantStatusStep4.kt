package com.telmelia.data.implementation.repository

/**
 * No-op step of updateConversationParticipantStatus: receives the Unit result and does nothing.
 */
internal class UpdateParticipantStatusStep4 {
    /**
     * Never suspends or throws, and keeps no state between calls.
     */
    suspend operator fun invoke(value: Unit) { }
}
