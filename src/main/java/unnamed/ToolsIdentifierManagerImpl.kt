package unnamed

import com.telmelia.data.Account
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.thirdparty.ThirdPartyToolsIdentifierManager
import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl
import com.telmelia.thirdparty.transformIdentityFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The graph's ThirdPartyToolsIdentifierManager, over the program's own sign-in state, stored
 * account, subscription and organizations. Its collectors run in the application scope.
 */
internal class ToolsIdentifierManagerImpl(
    override val authenticationRepository: ObserveAuthenticationStateUseCase,
    override val featureStatusProvider: FeatureStatusProvider,
    override val identifyGateway: ThirdPartyToolsIdentifier,
    private val observeAccountUseCase: ObserveAccountUseCase,
    private val billingLocalDataSource: BillingLocalDataSourceImpl,
    private val accountLocalDataSource: AccountLocalDataSource,
) : ThirdPartyToolsIdentifierManager {
    override val accountSource: Flow<Account?> get() = observeAccountUseCase()
    override val subscriptionSource: Flow<SubscriptionEntity?> get() = billingLocalDataSource.observeSubscription()
    override val organizationsSource: Flow<List<OrganizationEntity>?>
        get() = accountLocalDataSource.observeOrganizations(ServiceContext(ServiceContext.Operation.DBQuery, "observeOrganizations"))
    override val repository: CoroutineScope get() = SupervisorCoroutineScope
    override val scope: CoroutineScope get() = SupervisorCoroutineScope
    override val dispatchers: CoroutineDispatchers = CoroutineDispatchers()

    /** Five seconds, as WorkspaceRetryConfig's timeout. */
    override val holdTimeout: Duration = 5.seconds
    override val tokenStateFlow: Flow<Boolean> get() = authenticationRepository()

    override fun fetchAndPersistTokenFlow(identify: Boolean): Flow<Account?> =
        flow { transformIdentityFlow(this, identify) }

    override val userIdFlow: Flow<String?> get() = accountSource.map { it?.id }

    /** No attributes beyond the ids, as the start-up's logger identity gives none. */
    override val basicsFlow: Flow<Map<String, Any>?> get() = flowOf(emptyMap())

    /** The organisation of the account's first direct number, as the start-up's logger identity reads it. */
    override val organizationIdFlow: Flow<String?> get() = accountSource.map { it?.directNumbers?.firstOrNull()?.orgId }

    /**
     * Identifies the logger's user again, as the start-up does once for the stored account (no
     * organisation as an empty id: the logger's shared attributes take no null).
     */
    override suspend fun onNewIdentification(userId: String, basics: Map<String, Any>, organizationId: String?) {
        val userAttributes = UserAttributes(userId, organizationId.orEmpty(), basics)
        AppLogger.attributeSink.setAttributes(userAttributes.withIdentifiers())
        for ((_, destination) in AppLogger.destinationRegistry.state.value) {
            destination.userAttributes = userAttributes
            if (destination.isInitialized) {
                destination.identify(userAttributes)
            }
        }
    }
}
