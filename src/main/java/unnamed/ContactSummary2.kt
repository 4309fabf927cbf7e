/*
 * Holds a contact's display data, editability, source flag, creator and access string as one
 * immutable value.
 */
package unnamed

/**
 * Summary of a contact with its creator and access level.
 */
data class ContactSummary2(
    val displayName: String,
    val company: String?,
    val role: String?,
    val isEditable: Boolean,
    val isHubspotSource: Boolean,
    val creatorId: String,
    val creatorName: String,
    val access: String
) {
    /**
     * Prints every property in declaration order under the name ContactSummary.
     */
    override fun toString(): String =
        "ContactSummary(displayName=$displayName, company=$company, role=$role, isEditable=$isEditable, " +
            "isHubspotSource=$isHubspotSource, creatorId=$creatorId, creatorName=$creatorName, access=$access)"
}
