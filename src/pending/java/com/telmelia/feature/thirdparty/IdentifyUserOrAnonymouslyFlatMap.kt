/*
 * Chooses what the collector receives from an authentication flag. When signed out it gets a
 * single null; otherwise it gets a stream of IdentifyUserRequest values rebuilt from the latest
 * user, organization and subscription state.
 */
package com.telmelia.feature.thirdparty

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import unnamed.DeviceProfile
import unnamed.IdentifyUserRequest
import unnamed.TransformingFlow
import unnamed.WorkspaceRetryConfig
import unnamed.asFlow

internal class IdentifyUserOrAnonymouslyFlatMap(
    private val state: WorkspaceRetryConfig
) {
    suspend operator fun invoke(collector: FlowCollector<IdentifyUserRequest?>, isAuthenticated: Boolean) =
        collector.emitAll(if (isAuthenticated) {
            // Null users are filtered out so the combine block can read user fields directly, and
            // equal consecutive values are dropped.
            val userFlow = state.mapper
                .asFlow()
                .filterNotNull()
                .distinctUntilChanged()
            val organizationFlow = TransformingFlow(state.store.asFlow(), 20)
                .distinctUntilChanged()
            val subscriptionFlow = state.useCase
                .asFlow()
                .distinctUntilChanged()

            // combine waits until all three flows have produced a value, then rebuilds on any
            // change. organisationId falls back to the orgId of the user's first direct number,
            // and missing attribute values become empty strings.
            combine(
                userFlow,
                organizationFlow,
                subscriptionFlow
            ) { user, organization, subscriptionState ->
                IdentifyUserRequest(
                    id = user.id,
                    email = user.email,
                    organisationId = organization?.id ?: user.directNumbers.firstOrNull()?.orgId,
                    attributes = mapOf(
                        "email" to (user.email ?: ""),
                        "subscriptionType" to (subscriptionState.resultItem?.subscriptionType ?: ""),
                        "onboardingUseCase" to (organization?.analyticsUseCase?.onboardingUseCase
                            ?: organization?.membership?.title ?: ""),
                        "e2e" to DeviceProfile.instance.connected.toString()
                    )
                )
            }
        } else {
            // A null request is the case that IdentifyUserOrAnonymouslyAction handles by resetting
            // the policy.
            flowOf(null)
        })
}
