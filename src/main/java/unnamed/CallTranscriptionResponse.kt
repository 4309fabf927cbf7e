/*
 * Serializable reply whose enabled flag stays null when the payload omits it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class CallTranscriptionResponse(val enabled: Boolean? = null)
