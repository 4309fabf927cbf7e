/*
 * Groups an organisation's id, optional subscription type and member count.
 */
package unnamed

data class IdentifyOrganisationRequest(
    val organisationId: String,
    val subscriptionType: String?,
    val memberCount: Int,
)
