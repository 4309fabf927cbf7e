package unnamed

import dev.drewhamilton.poko.Poko

/**
 * Only id is guaranteed; name parts and picture may each be null.
 */
@Poko
class BlockedByMember(
    val id: MemberId,
    val firstName: String?,
    val lastName: String?,
    val pictureUrl: String?
)
