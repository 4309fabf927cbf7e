package unnamed

import com.telmelia.data.Account
import ko.AccountRepository
import kotlinx.coroutines.flow.Flow

/** The signed-in user's stored account (ConversationViewModel.placeCall reads its id). */
fun AccountRepository.observeCurrentUser(): Flow<Account?> =
    observeAccount(ServiceContext(ServiceContext.Operation.DBQuery, "current_user"))
