/*
 * Serializable call status reply. Every field defaults to null, so keys missing from the JSON
 * decode without error.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActivityCallStatusResponse(
    val status: String? = null,
    val phoneNumberType: String? = null,
    val dialSource: String? = null,
    val callActivityStatus: CallActivityStatus? = null,
    val neverRang: Boolean? = null
)
