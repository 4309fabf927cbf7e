package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Moves the conversation participant statuses that have gone stale one step on
 * (UpdateStaleConversationParticipantStatusesUseCase); its process runs it every [DURATION].
 */
interface StaleParticipantStatusesUseCase : UseCase<NoParams, Unit> {

    /**
     * The interface's companion (the tree's TimeoutConstants.INSTANCE): one value of sixty seconds.
     */
    companion object {
        /** How long a status stays current, and how often the process looks for stale ones. */
        val DURATION: Duration = 60.seconds
    }
}
