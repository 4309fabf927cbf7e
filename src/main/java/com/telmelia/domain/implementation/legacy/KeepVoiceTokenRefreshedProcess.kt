/*
 * Calls keepVoiceTokenRefreshedTriggered with the converted subscription and the sync manager
 * whenever the current workspace or the billing subscription changes. It only does so once each of
 * them has produced a usable value. Both flows are built per createFlow call, combined, and
 * launched in the supervisor scope, and the resulting Job is returned.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import com.telmelia.domain.implementation.workspace.usecase.toSubscription
import com.telmelia.feature.sync.SyncRemoteManager
import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.AppLogger
import unnamed.EmptySerializer
import unnamed.LogLevelDefaults2
import unnamed.LoggedFlowUseCase
import unnamed.ServiceContext
import unnamed.SubscriptionEntity
import unnamed.SupervisorCoroutineScope
import unnamed.UseCaseContext
import unnamed.startProcess

class KeepVoiceTokenRefreshedProcess(
    private val scope: SupervisorCoroutineScope,
    private val syncManager: SyncRemoteManager,
    private val workspaceManager: WorkspaceManager,
    private val tokenRepository: BillingRepositoryImpl
) : LoggedFlowUseCase<EmptySerializer> {

    override fun getLogLevel(): LogLevel? =
        LogLevelDefaults2.current.flowUseCaseLogLevel

    override fun createFlow(
        context: UseCaseContext,
        params: EmptySerializer
    ): Job {
        val serviceContext = context.serviceContext
        // Logged once per createFlow call, not once per emission.
        AppLogger.logInfo("KeepVoiceTokenRefreshedProcess: Start")
        // Only non-null workspace ids pass, so nothing fires while there is no workspace. This
        // flow has no distinctUntilChanged, so every new workspace state re-triggers combine even
        // when the id is unchanged.
        val workspaceFlow = workspaceManager.currentWorkspaceState
            .map { workspace -> workspace?.id }
            .filter { id -> id != null }
        // This is local to the createFlow call, so each started job keeps its own last-seen
        // subscription.
        var lastSubscription: SubscriptionEntity? = null
        // A null subscription is replaced by the last non-null one and is then dropped by
        // distinctUntilChanged. For emissions A, null, B, the mapped values are A, A, B, and only
        // A and B reach combine. A null that arrives before any value is removed by filterNotNull.
        val subscriptionFlow = tokenRepository
            .observeSubscription(serviceContext)
            .map { subscription -> subscription ?: lastSubscription }
            .onEach { value ->
                lastSubscription = value
            }
            .filterNotNull()
            .distinctUntilChanged()
        // combine waits for one value from each flow, then recomputes whenever either flow emits.
        return combine(workspaceFlow, subscriptionFlow) { _, subscription ->
            keepVoiceTokenRefreshedTriggered(true, subscription.toSubscription(), syncManager)
        }.launchIn(scope)
    }

    override fun start(
        params: EmptySerializer,
        serviceContext: ServiceContext
    ): Job {
        return startProcess(this, params, null)
    }


    override fun getLogFields(params: EmptySerializer): Map<String?, Any?> {
        return emptyMap()
    }

    override fun getName(): String? =
        "KeepVoiceTokenRefreshedProcess"

    override fun getTags(): Set<String?>? =
        emptySet<String>()
}
