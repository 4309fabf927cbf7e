package unnamed

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.RegistrationRepository
import com.telmelia.domain.implementation.workspace.usecase.observeAccountDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The signed-in user's status details for the side drawer, over the sign-in state, the account
 * store, the numbers' registrations and the user's numbers.
 */
class FeatureFlags2(
    val authStateHolder: AuthStateHolder,
    val accountRepository: AccountRepositoryImpl,
    val registrationRepository: RegistrationRepository,
    val featureFlags: FeatureFlags,
) {

    /**
     * The signed-in account with its presence, whose status (emoji and text) is the user's status;
     * nothing is emitted while no account is stored.
     */
    fun getUserStatusDetail(): Flow<AccountDetailsState> =
        observeAccountDetails(
            UseCaseContext(ServiceContext(ServiceContext.Operation.Action, "FeatureFlags2")),
            accountRepository,
        ).filterNotNull()
}
