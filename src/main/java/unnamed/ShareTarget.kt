package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The `shareWith` of ContactShareInput, as its caller (ShareContactAccessExecute2's shareContactExecute) gives it:
 * the groups, the whole organization, or the users a contact is shared with, each optional.
 */
data class ShareTarget(
    @JvmField val groupIds: Optional<List<String>?> = Optional.Absent,
    @JvmField val entireOrganization: Optional<Boolean?> = Optional.Absent,
    @JvmField val contactUserIds: Optional<List<String>?> = Optional.Absent,
)
