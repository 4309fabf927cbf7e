/*
 * Starts user identification for third-party tools each time it is invoked with a ServiceContext,
 * inside the identifier manager's repository scope. One coroutine holds feature flags until the
 * user is identified. A collector turns each token into a fetched and persisted value and
 * identifies the user, or identifies anonymously. A second collector reports each new user, basics
 * and organization combination to onNewIdentification.
 */
package com.telmelia.feature.thirdparty

import com.telmelia.thirdparty.ThirdPartyToolsIdentifierManager
import com.telmelia.thirdparty.holdFeatureFlagsUntilUserIsIdentified
import com.telmelia.thirdparty.identifyUserOrAnonymously
import unnamed.ServiceContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Used as a plain (ServiceContext) -> Unit function. Each call starts new collectors in the repository
 * scope.
 */
internal class ThirdPartyIdentifierStarter(
    private val identifierManager: ThirdPartyToolsIdentifierManager
) :
    (ServiceContext) -> Unit {

    override fun invoke(accountId: ServiceContext) {
        identifierManager.apply {

            // Launched on the io dispatcher as its own coroutine, so it runs alongside the
            // collectors set up below.
            repository.launch(dispatchers.io) { holdFeatureFlagsUntilUserIsIdentified() }

            // flatMapLatest cancels an unfinished fetch when a newer token arrives.
            // distinctUntilChanged then stops an identical result from identifying the user a
            // second time.
            tokenStateFlow
                .flatMapLatest { fetchAndPersistTokenFlow(it) }
                .distinctUntilChanged()
                .onEach { identifyUserOrAnonymously(it) }
                .launchIn(repository)

            // combine emits only after userId and basics are non-null and organizationId has
            // emitted once; organizationId itself may be null. For example, (u1, b, null) is
            // emitted, and a later organization "o2" yields (u1, b, o2).
            combine(
                userIdFlow.filterNotNull(),
                basicsFlow.filterNotNull(),
                organizationIdFlow
            ) { userId, basics, organizationId ->
                Triple(
                    userId,
                    basics,
                    organizationId
                )
            }
                .distinctUntilChanged()
                .filterNotNull()
                .onEach { userIdBasicsAndOrgId ->
                    onNewIdentification(userIdBasicsAndOrgId.first, userIdBasicsAndOrgId.second, userIdBasicsAndOrgId.third)
                }
                .launchIn(repository)
        }
    }
}
