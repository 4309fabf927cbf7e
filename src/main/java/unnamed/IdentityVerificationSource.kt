package unnamed

import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * What the identity verification view model streams, with no params:
 * whether Stripe verification is still offered, that is, the KYC attempts stored as exceeded
 * (CreateVerificationSessionUseCase saves them) are not.
 */
class IdentityVerificationSource(private val repository: BillingRepositoryImpl) : FlowUseCase<EmptySerializer> {
    override val name: String get() = "IdentityVerificationSource"

    override val logLevel: LogLevel get() = LogLevel.DEBUG

    override fun observe(context: UseCaseContext, params: EmptySerializer): Flow<Boolean> =
        repository.localDataSource.observeKYCExceededAttempts().map { exceeded -> !exceeded }
}
