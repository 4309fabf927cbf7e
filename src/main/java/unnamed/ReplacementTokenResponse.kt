/*
 * Serializable token record: replacement may be omitted and defaults to null, while locations is
 * required.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReplacementTokenResponse(
    val token: String,
    val type: String,
    val replacement: String? = null,
    val locations: List<String>
)
