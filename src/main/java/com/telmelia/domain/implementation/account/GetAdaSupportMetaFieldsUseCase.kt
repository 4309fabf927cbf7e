/*
 * Builds the support meta fields for the current user by taking the first value emitted by the
 * account, organization, subscription and registration profile flows, plus the member count of the
 * organization. Each missing value falls back to an empty string, false or zero, so the map always
 * carries the same twelve keys. The map is returned together with a handle chosen from the build
 * environment, wrapped in a success result.
 */
package com.telmelia.domain.implementation.account

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import com.telmelia.data.implementation.repository.RegistrationRepository
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.EmptySerializer
import unnamed.LogLevelDefaults2
import unnamed.SiftConfigHolder
import unnamed.SuccessResult
import unnamed.SuccessWithMetaFields
import unnamed.UseCase
import unnamed.UseCaseContext

class GetAdaSupportMetaFieldsUseCase(
  private val accountRepository: AccountRepositoryImpl,
  private val subscriptionRepository: BillingRepositoryImpl,
  private val a2pCampaignRepository: RegistrationRepository,
) : UseCase<EmptySerializer, SuccessWithMetaFields> {

  override suspend fun onInvoke(context: UseCaseContext, params: EmptySerializer): SuccessResult<SuccessWithMetaFields> {
    val traceContext = context.serviceContext
    val account = accountRepository.observeAccount(traceContext).firstOrNull()
    // Only the first organization in the emitted list is used; an empty list or a flow that emits
    // nothing gives null.
    val organization = accountRepository.localDataSource.observeOrganizations(traceContext).firstOrNull()?.firstOrNull()
    val subscription = subscriptionRepository.observeSubscription(traceContext).firstOrNull()
    val a2pRegistrationProfile = a2pCampaignRepository.observeRegistrationProfile(traceContext).firstOrNull()
    // The team size is 0 both when there is no organization id and when the count flow emits
    // nothing.
    val teamSize = organization?.id?.let { orgId ->
      accountRepository.localDataSource.observeMembersCount(orgId, traceContext).firstOrNull() ?: 0
    } ?: 0

    // The support handle depends on the build environment
    val sift = SiftConfigHolder.current
    // The comparison is exact and case-sensitive, so only "prod" selects the first handle; any
    // other value, such as "Prod", selects the second.
    val meta = sift.env.run { if (this == "prod") "acme" else "demo-sandbox-gen-acme" }
    // Values mix strings, an Int and a Boolean, so the map's value type is not a single primitive.
    val result = mapOf(
      "user_id" to (account?.id ?: ""),
      "subscription_type" to (subscription?.type ?: ""),
      "org_created_at" to (organization?.createdAt ?: ""),
      "team_size" to teamSize,
      "org_id" to (organization?.id ?: ""),
      "review_status" to (subscription?.reviewStatus ?: ""),
      "in_trial" to (subscription?.trial ?: false),
      "a2p_campaign_status" to (a2pRegistrationProfile?.status ?: ""),
      "name" to (account?.displayName ?: ""),
      "first_name" to (account?.firstName ?: ""),
      "last_name" to (account?.lastName ?: ""),
      "email" to (account?.email ?: ""),
    )

    return SuccessResult(
      SuccessWithMetaFields(
        meta,
        result,
      )
    )
  }

  override val logLevel: LogLevel
    get() = LogLevelDefaults2.current.useCaseLogLevel

  override val name: String
    get() = "GetAdaSupportMetaFieldsUseCase"
}
