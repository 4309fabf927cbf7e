package io.heap.core.entitlement

import io.heap.core.entitlement.contract.EntitlementProvider

import java.util.ServiceLoader

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * Loads the entitlements of all registered [EntitlementProvider]s, keyed by environment.
 * Returns an empty map if no providers could be loaded.
 */
internal class EntitlementMapLambda(private val service: LocalEntitlementService) : () -> Map<String, Map<EntitlementType, Boolean>> {
    override fun invoke(): Map<String, Map<EntitlementType, Boolean>> =
        runBlocking {
                // Blocks the calling thread for at most 10,000 ms while providers are loaded.
                withTimeout(10_000) {
                    ServiceLoader.load(EntitlementProvider::class.java)?.map {
                        // If two providers report the same environment, toMap keeps the one loaded
                        // last.
                        it.environment to it.entitlements
                    }?.toMap()
                }
            } ?: emptyMap()
}
