package unnamed

/**
 * Anyone an avatar can be drawn for: a workspace member ([MemberParticipant]), a removed member
 * ([DeletedMember]), an unknown number ([UnknownParticipant]), a system user ([SystemUser]) or a
 * contact. It declares no members: avatar and name code branches on the concrete type.
 */
interface AvatarSource
