/*
 * Represents a deleted member by its member id as an avatar source.
 */
package unnamed

data class DeletedMember(val id: MemberId) : AvatarSource
