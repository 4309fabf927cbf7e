/*
 * Serializable note record holding an id, an optional author id and text, an optional enrichment,
 * reaction and media lists, a private flag and three timestamp strings. equals and hashCode walk
 * the same ten fields in the same order, so a field added to the constructor has to be added to
 * both to keep equal notes hashing alike.
 */
package unnamed

import com.telmelia.models.contact.ContactNoteReaction
import com.telmelia.models.contact.MediaItem
import com.telmelia.models.enrichment.Enrichment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin builds the serializer from the constructor properties, and the
 * JSON key private is mapped onto isPrivate. Only id, reactions and media are non-null, and under
 * default Json settings nullable properties without defaults are still required keys in the input.
 */
@Serializable
class ContactNote(
    val id: String,
    val userId: String?,
    val text: String?,
    val enrichment: Enrichment?,
    val reactions: List<ContactNoteReaction?>,
    val media: List<MediaItem?>,
    @SerialName("private")
    val isPrivate: Boolean?,
    val createdAt: String?,
    val deletedAt: String?,
    val updatedAt: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactNote) return false
        if (id != other.id) return false
        if (userId != other.userId) return false
        if (text != other.text) return false
        if (enrichment != other.enrichment) return false
        if (reactions != other.reactions) return false
        if (media != other.media) return false
        if (isPrivate != other.isPrivate) return false
        if (createdAt != other.createdAt) return false
        if (deletedAt != other.deletedAt) return false
        if (updatedAt != other.updatedAt) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each nullable field adds 0 when null; the two lists hash by content through
        // List.hashCode, so lists with equal elements in the same order give equal hashes.
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (enrichment?.hashCode() ?: 0)
        result = 31 * result + reactions.hashCode()
        result = 31 * result + media.hashCode()
        result = 31 * result + (isPrivate?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (deletedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactNote(" +
                "id=$id, " +
                "userId=$userId, " +
                "text=$text, " +
                "enrichment=$enrichment, " +
                "reactions=$reactions, " +
                "media=$media, " +
                "private=$isPrivate, " +
                "createdAt=$createdAt, " +
                "deletedAt=$deletedAt, " +
                "updatedAt=$updatedAt)"
    }
}
