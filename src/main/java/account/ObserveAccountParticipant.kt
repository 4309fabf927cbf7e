package account

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.flow.Flow
import unnamed.MemberEntity
import unnamed.ServiceContext

/** The signed-in account's own member row, or null before it is stored. */
class ObserveAccountParticipant(private val repository: AccountRepositoryImpl) {
    operator fun invoke(): Flow<MemberEntity?> =
        repository.observeAccountMember(ServiceContext(ServiceContext.Operation.Action, "ObserveAccountParticipant"))
}
