/*
 * Holds a participant's short name, long name and conversation participant type.
 */
package unnamed

import com.telmelia.models.communication.ConversationParticipant

data class Participant(
  val shortName: String,
  val longName: String,
  val type: ConversationParticipant.Type,
)
