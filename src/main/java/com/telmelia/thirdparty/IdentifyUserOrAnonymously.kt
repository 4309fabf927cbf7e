package com.telmelia.thirdparty

import com.telmelia.data.Account
import unnamed.IdentifyUserRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun ThirdPartyToolsIdentifierManager.identifyUserOrAnonymously(
    account: Account?,
) {
// Identify the account at the third parties, or unidentify when there is none.
// In both cases the FeatureFlags providers are unblocked afterwards.
    when (account) {
        null -> {
// When there is no account, unidentify (anonymous)
            identifyGateway.unidentify().also {
                featureStatusProvider.setInitialized(false)
            }
        }

        else -> {
// When there is an account, perform the full identification
            val subscription = scope.async {
                // Subscription and organization load concurrently in scope, and each uses only its
                // first emitted value.
                subscriptionSource.firstOrNull()
            }
            val organization = scope.async {
                // Only the first organization of the first emitted list is used.
                organizationsSource.firstOrNull()?.firstOrNull()
            }
            // Missing values become empty strings, so no trait is null.
            val subscriptionInfo = subscription.await()?.type ?: ""
            val organizationInfo = organization.await()?.let {
                // The onboarding use case wins over the profile one.
                it.analyticsUseCase ?: it.membership?.title
            } ?: ""
            // Awaiting organization again for its id returns the finished result without a second
            // load.
            identifyGateway.identify(
                IdentifyUserRequest(
                    account.id,
                    account.email,
                    organization.await()?.id,
                    mapOf(
                        "email" to (account.email ?: ""),
                        "subscriptionType" to subscriptionInfo,
                        "onboarding_use_case" to organizationInfo,
                    )
                )
            ).also {
                featureStatusProvider.setInitialized(false)
            }
        }
    }
}
