package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What the team conversations' pages are read against: the signed-in member's self conversation,
 * which the pages leave out (null while there is none).
 */
interface GetTeamConversationsUseCase {
    fun observe(): Flow<ConversationEntity?>
}
