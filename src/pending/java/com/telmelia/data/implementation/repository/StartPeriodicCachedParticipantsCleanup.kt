package com.telmelia.data.implementation.repository

import kotlinx.coroutines.delay
import unnamed.PARTICIPANT_CACHE_TTL
import unnamed.PERIODIC_CLEANUP_INTERVAL

/**
 * Runs every [PERIODIC_CLEANUP_INTERVAL] to remove expired cache entries
 */
internal class StartPeriodicCachedParticipantsCleanup(
    private val repository: CommunicationRepositoryImpl,
) {
    /**
     * Never returns normally. It ends only when the calling coroutine is cancelled, which delay
     * observes.
     */
    suspend operator fun invoke() {
        // Loop: run forever until cancelled
        while (true) {
            // Wait for cleanup specified interval
            delay(PERIODIC_CLEANUP_INTERVAL)

            // Get current time
            val now = repository.clock.now()
            // Get all cached entries
            val cache = repository.cache
            val allEntries = cache.entries()
            // Filter expired entries (older than TTL)
            val expiredSet = allEntries.filter { entry ->
                val cachedTime = entry.value.first
                val timeSinceCache = now - cachedTime
                // Strictly greater, so an entry exactly TTL old survives this pass. An entry can
                // live almost TTL plus one interval.
                timeSinceCache > PARTICIPANT_CACHE_TTL
            }.map { entry -> entry.key }

            // Remove all expired entries
            expiredSet.forEach { phoneValue ->
                cache.remove(phoneValue)
            }
        }
    }
}
