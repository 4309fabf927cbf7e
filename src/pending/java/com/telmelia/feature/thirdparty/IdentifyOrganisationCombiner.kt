/*
 * Combines an organization's id, a result item's subscription type and the size of the member list
 * into an IdentifyOrganisationRequest, so an empty list gives memberCount 0.
 */
package com.telmelia.feature.thirdparty

import unnamed.IdentifyOrganisationRequest
import unnamed.Organization
import unnamed.ResultItem

internal class IdentifyOrganisationCombiner {
    suspend operator fun invoke(
        identity: Organization,
        organization: ResultItem,
        members: List<*>
    ): IdentifyOrganisationRequest = IdentifyOrganisationRequest(
        organisationId = identity.id,
        subscriptionType = organization.subscriptionType,
        memberCount = members.count()
    )
}
