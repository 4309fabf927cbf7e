package com.telmelia.thirdparty

import com.telmelia.data.Account
import com.telmelia.featureflag.FeatureStatusProvider
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.CoroutineDispatchers
import unnamed.ObserveAuthenticationStateUseCase
import unnamed.OrganizationEntity
import unnamed.SubscriptionEntity
import unnamed.ThirdPartyToolsIdentifier

/**
 * What ThirdPartyIdentifierStarter and the identify functions read: the sign-in state, the stored
 * account, subscription and organizations, the feature flags they hold while identifying, and the
 * gateway that identifies the user. ToolsIdentifierManagerImpl is the graph's.
 */
internal interface ThirdPartyToolsIdentifierManager {
    /** The scope the starter's collectors run in. */
    val repository: CoroutineScope

    /** The scope identifyUserOrAnonymously loads the subscription and organization in. */
    val scope: CoroutineScope
    val dispatchers: CoroutineDispatchers
    val authenticationRepository: ObserveAuthenticationStateUseCase
    val featureStatusProvider: FeatureStatusProvider

    /** How long the feature flags are held after start-up while a signed-in user is identified. */
    val holdTimeout: Duration
    val identifyGateway: ThirdPartyToolsIdentifier
    val accountSource: Flow<Account?>
    val subscriptionSource: Flow<SubscriptionEntity?>
    val organizationsSource: Flow<List<OrganizationEntity>?>

    /** Whether a user is signed in. */
    val tokenStateFlow: Flow<Boolean>

    /** The signed-in account while [identify] is true, else one null (transformIdentityFlow). */
    fun fetchAndPersistTokenFlow(identify: Boolean): Flow<Account?>
    val userIdFlow: Flow<String?>
    val basicsFlow: Flow<Map<String, Any>?>
    val organizationIdFlow: Flow<String?>

    /** A new user, attributes or organisation for the logger's user. */
    suspend fun onNewIdentification(userId: String, basics: Map<String, Any>, organizationId: String?)
}
