/*
 * Holds a contact id, an organization-wide flag, and lists of group and user ids.
 */
package unnamed

public data class Params(
    public val contactId: String,
    public val entireOrganization: Boolean,
    public val groupIds: List<String>,
    public val userIds: List<String>,
)
