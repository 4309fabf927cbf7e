package unnamed

import com.telmelia.models.contact.Contact

/** A contact as the JSON the contact routes carry, and back. */
object AppUtils3 {
    /** The contact that [json] holds; null when it is null or does not decode. */
    fun decodeFromJson(json: String?): Contact? = json.decodeFromJson()

    /** The JSON of [contact]; null when it does not encode. */
    fun encodeToJson(contact: Contact): String? = contact.encodeToJson()
}
