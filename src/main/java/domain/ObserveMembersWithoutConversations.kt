package domain

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import unnamed.MemberWithPresenceEntity
import unnamed.ServiceContext

/**
 * The team members, other than the signed-in user, with whom no direct conversation holds an
 * activity yet, by name. Follows the stored account: each account id gets its own query (as
 * ObserveTeamMembersWithoutConversationsFlatMapLatest builds it from the account's id).
 */
class ObserveMembersWithoutConversations(private val repository: AccountRepositoryImpl) {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<List<MemberWithPresenceEntity>> {
        val serviceContext = ServiceContext(ServiceContext.Operation.Action, "ObserveMembersWithoutConversations")
        return repository.localDataSource.observeAccount(serviceContext)
            .filterNotNull()
            .flatMapLatest { account -> repository.localDataSource.observeMembersWithoutConversations(serviceContext, account.id) }
            .map { it.orEmpty() }
    }
}
