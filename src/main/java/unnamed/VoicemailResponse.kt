/*
 * kotlinx serialization record; an absent type decodes as null, the other fields are required.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class VoicemailResponse(
  val id: String,
  val name: String,
  val url: String,
  val type: String? = null,
  val default: Boolean
)
