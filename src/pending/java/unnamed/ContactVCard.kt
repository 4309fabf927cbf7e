/*
 * Writes a contact as vCard 3.0 text, adding each property through AvatarFields.appendLine. The
 * name lines use toVCard's arguments, not the displayName, firstName or lastName fields. Photo,
 * company, role and non-blank items add optional lines before END:VCARD.
 */
package unnamed

import com.telmelia.vcard.VCardItem

data class ContactVCard(
    val displayName: String,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val role: String?,
    val items: List<VCardEntry>,
    val photo: PhotoResult?
) {
    fun toVCard(fullName: String, givenName: String?, familyName: String?): String {
        val items = this.items
        val sb = StringBuilder()
        AvatarFields.appendLine("BEGIN:VCARD", sb)
        AvatarFields.appendLine("VERSION:3.0", sb)
        AvatarFields.appendLine("FN:" + AvatarFields.escape(fullName), sb)
        // N has five semicolon-separated parts: family name, then given name, then three empty
        // parts; a null name becomes an empty part.
        AvatarFields.appendLine(
            "N:" +
                AvatarFields.escape(familyName ?: "") +
                ";" +
                AvatarFields.escape(givenName ?: "") +
                ";;;",
            sb
        )
        if (photo != null) {
            // The photo data is appended unescaped, after an optional TYPE parameter.
            AvatarFields.appendLine(
                "PHOTO;ENCODING=b" + (photo.type?.let { ";TYPE=" + AvatarFields.escape(it) } ?: "") + ":" + photo.data,
                sb
            )
        }
        if (!company.isNullOrBlank()) {
            AvatarFields.appendLine("ORG:" + AvatarFields.escape(company), sb)
        }
        if (!role.isNullOrBlank()) {
            AvatarFields.appendLine("TITLE:" + AvatarFields.escape(role), sb)
        }
        // Blank values are dropped before numbering, so with items blank, labelled, labelled the
        // two kept ones become item1 and item2.
        items.filter { !it.value.isBlank() }.forEachIndexed { index, item ->
            val label = item.label
            // Labelled entries are grouped as "itemN." so the label line can refer to them
            val prefix = if (label != null && !label.isBlank()) "item${index + 1}." else ""
            val type = item.type
            val value = when (type) {
                // An address fills only the street, the third of ADR's seven parts.
                VCardItem.Type.ADDRESS -> ";;" + AvatarFields.escape(item.value) + ";;;;"
                else -> AvatarFields.escape(item.value)
            }
            AvatarFields.appendLine(prefix + type.propertyName + ":" + value, sb)
            if (prefix.length > 0) {
                AvatarFields.appendLine(prefix + "X-ABLabel:" + AvatarFields.escape(item.label ?: ""), sb)
            }
        }
        AvatarFields.appendLine("END:VCARD", sb)
        return sb.toString()
    }
}
