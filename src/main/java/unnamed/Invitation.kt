/*
 * Serializable invitation; only fromParticipantId is required, and the other fields default to
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Invitation(val fromParticipantId: String,
                      val type: String? = null,
                      val message: String? = null,
                      val via: String? = null)
