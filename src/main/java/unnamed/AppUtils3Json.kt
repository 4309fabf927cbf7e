package unnamed

import com.telmelia.models.contact.Contact
import kotlinx.serialization.json.Json

/** A contact as the JSON the contact routes carry, and back. */
object AppUtils3 {
    /** The contact that [json] holds; null when it is null or does not decode. */
    fun decodeFromJson(json: String?): Contact? =
        runCatching { json?.let { Json.decodeFromString(Contact.serializer(), it) } }.getOrNull()

    /** The JSON of [contact]; null when it does not encode. */
    fun encodeToJson(contact: Contact): String? =
        runCatching { Json.encodeToString(Contact.serializer(), contact) }.getOrNull()
}
