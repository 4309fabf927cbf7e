package com.telmelia.data.implementation.repository

import unnamed.PresencePayload

/** Final step of the presence fetch; hands the fetched presences back unchanged. */
internal class FetchOrganizationPresences4 {
    /**
     * Returns the same list instance it received, not a copy.
     */
    suspend operator fun invoke(presences: List<PresencePayload>): List<PresencePayload> = presences
}
