/*
 * Request payload naming an organisation, its optional subscription type and its member count.
 */
package unnamed

data class IdentifyOrganisationRequest(
    val organisationId: String,
    val subscriptionType: String?,
    val memberCount: Int,
)
