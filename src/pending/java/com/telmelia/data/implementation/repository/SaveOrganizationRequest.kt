/*
 * Turns a domain organization update into the API entity shape and saves it through the
 * repository's remote client. It then returns the server's answer as a domain Organization.
 * Construction fixes the context and the update, and each invoke repeats the mapping, the remote
 * call and the result conversion.
 */
package com.telmelia.data.implementation.repository

import unnamed.AnalyticsUseCaseApiEntity
import unnamed.ApiFailure
import unnamed.ApiResult
import unnamed.ApiSuccess
import unnamed.MembershipApiEntity
import unnamed.Organization
import unnamed.OrganizationApiEntity
import unnamed.OrganizationUpdate
import unnamed.ServiceContext
import unnamed.toOrganization

// Sends the organization to the server and maps the saved entity back to the domain model.
class SaveOrganizationRequest(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
    private val organization: OrganizationUpdate,
) {
    suspend operator fun invoke(): ApiResult<Organization> {
        // Arguments are positional, so their order must match the OrganizationApiEntity and
        // MembershipApiEntity constructors. A null membership is sent as null. Role and analytics
        // use case are sent by their value, and a direct number only by its id, or null when
        // absent.
        val organizationEntity = OrganizationApiEntity(
            organization.id,
            organization.createdAt,
            organization.employees,
            organization.industry,
            organization.name,
            organization.pictureUrl,
            organization.slug,
            organization.updatedAt,
            organization.membership?.let { membership ->
                MembershipApiEntity(
                    membership.createdAt,
                    membership.email,
                    membership.firstName,
                    membership.inboxId,
                    membership.lastName,
                    membership.orgId,
                    membership.picture,
                    membership.role.value,
                    membership.status,
                    membership.title,
                    membership.updatedAt,
                    membership.directNumber?.id,
                    membership.userId,
                )
            },
            AnalyticsUseCaseApiEntity(organization.analyticsUseCase.value),
        )
        // Failures pass through unchanged; successes are mapped to the domain model.
        return when (val result = repository.remoteClient.saveOrganization(serviceContext, organizationEntity)) {
            is ApiFailure -> result
            is ApiSuccess -> ApiSuccess(result.value.toOrganization())
        }
    }
}
