package unnamed

/** A response object that UserWithOrganizationSerializer reads. */
data class TemplateEnvelopeBody(
    @JvmField val id: String,
    @JvmField val userOrganization: TemplateBody,
)
