package participantsui

/**
 * What the conversation participants sheet does next (what ConversationParticipantsViewModel
 * sends and ConversationParticipantsDialog reads).
 */
interface ParticipantsEvent

/** Loading the participants failed: the sheet tells it in a snackbar. */
class ShowError : ParticipantsEvent

/** Opens the stored contact. */
data class ShowContact(val contactId: String) : ParticipantsEvent

/** Opens a workspace member (nothing sends it while the build's conversation names numbers only). */
data class ShowUserDetails(val userId: String) : ParticipantsEvent
