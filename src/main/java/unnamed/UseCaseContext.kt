package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What a running use case is given: the service context it runs in.
 */
class UseCaseContext(@JvmField val serviceContext: ServiceContext) {
    /** The self conversation that [useCase] gives, for a use case running in this context. */
    fun observe(useCase: GetTeamConversationsUseCase): Flow<ConversationEntity?> = useCase.observe()
}
