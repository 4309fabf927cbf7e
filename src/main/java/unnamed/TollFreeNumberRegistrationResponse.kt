/*
 * Serializable registration result; only the second status field may be omitted, becoming null,
 * while the rest are required.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TollFreeNumberRegistrationResponse(
    val id: String,
    val registrationStatus: String,
    val twilioStatus: String? = null,
    val canMessageCANumbers: Boolean,
    val canMessageUSNumbers: Boolean
)
