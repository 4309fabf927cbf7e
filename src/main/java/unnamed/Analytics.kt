/*
 * Serializable holder for an optional use case string, null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Analytics(
    val useCase: String? = null
)
