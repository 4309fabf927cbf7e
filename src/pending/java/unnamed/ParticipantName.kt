/*
 * A chat activity prefix carrying one participant's name.
 */
package unnamed

data class ParticipantName(
    val name: String,
) : ChatActivityPrefix
