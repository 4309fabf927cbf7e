/*
 * Call destination that wraps a single OrganizationMember.
 */
package unnamed

public data class Member(val value: OrganizationMember) : CallDestination
