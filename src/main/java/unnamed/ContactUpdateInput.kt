package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The input of ContactUpdateMutation (`ContactUpdateInput!`), with the fields the merged input adapter's mode 14 writes
 * (ValueAdapter.CONTACT_ADAPTER): the contact's id and the optional name, company, role and picture fields, each sent only
 * when present.
 */
data class ContactUpdateInput(
    @JvmField val contactId: String,
    @JvmField val firstName: Optional<String?> = Optional.Absent,
    @JvmField val lastName: Optional<String?> = Optional.Absent,
    @JvmField val company: Optional<String?> = Optional.Absent,
    @JvmField val role: Optional<String?> = Optional.Absent,
    @JvmField val pictureUrl: Optional<String?> = Optional.Absent,
)
