/*
 * Converts a Contact to and from JSON with kotlinx.serialization. A failure caught by
 * runSuspendCatching yields null instead of throwing.
 */
package unnamed

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun com.telmelia.models.contact.Contact.encodeToJson(): String? =
    runSuspendCatching {
        Json { }.let { json ->
            EncodedJson(json.encodeToString<com.telmelia.models.contact.Contact>(value = this@encodeToJson))
        }
    }.getOrNull()
        ?.value

/**
 * A null string returns null without any parsing.
 */
fun String?.decodeFromJson(): com.telmelia.models.contact.Contact? =
    runSuspendCatching {
        this@decodeFromJson?.let {
            Json { }.decodeFromString<com.telmelia.models.contact.Contact>(it)
        }
    }.getOrNull()
