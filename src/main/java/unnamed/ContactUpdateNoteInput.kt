/*
 * Note edit input: Apollo Optional body, with mediaUris defaulting to Absent.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class ContactUpdateNoteInput(
    @JvmField
    val noteId: String,
    val body: Optional<*>,
    val mediaUris: Optional<*> = Absent
) {
}
