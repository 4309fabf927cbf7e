package com.telmelia.data.implementation.repository

/**
 * No-op step of updateConversationParticipantStatus: receives the Unit result and does nothing.
 */
internal class UpdateParticipantStatusStep3 {
    /**
     * Marked suspend but never suspends; the value is ignored entirely.
     */
    suspend operator fun invoke(value: Unit) { }
}
