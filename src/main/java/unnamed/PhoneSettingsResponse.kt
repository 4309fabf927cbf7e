/*
 * Serializable phone settings; both fields default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PhoneSettingsResponse(
    val autoRecord: Boolean? = null,
    val callTranscription: CallTranscriptionResponse? = null
)
