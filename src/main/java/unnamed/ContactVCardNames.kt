package unnamed

import com.telmelia.vcard.VCardItem

/** The contact whose vCard is fetched: its id, or the vCard's address. */
data class ContactParams(val contactId: String) {
    override fun toString(): String = "Params(contactId=$contactId)"
}

/** One item of a parsed vCard: its [kind], its custom label if any, and its value. */
data class VCardEntry(
    val kind: VCardItem.Type,
    val label: String?,
    val value: String,
)

/** A contact photo as Base64 data, with its image subtype ("JPEG") when the response named one. */
data class PhotoResult(
    val base64Data: String,
    val extension: String?,
)

/** The first vCard property named [name] (its upper-case property name), or null. */
fun findEntryByName(name: String, properties: List<VCardProperty>): VCardProperty? =
    properties.firstOrNull { it.rawValue == name }

/** The text with the vCard escapes undone ([unescapeNewlines]). */
fun String.unescapeNewlines(): String = VCardText.unescapeNewlines(this)

/** Logs a note about a shared contact's vCard. */
fun logMessage(message: String) {
    AppLogger.logInfo(message)
}
