/*
 * One voicemail record with an id, a name and a url, in which only type may be null.
 */
package unnamed

data class VoicemailEntity(
    val id: String,
    val name: String,
    val url: String,
    val type: String?,
    val isDefault: Boolean
)
