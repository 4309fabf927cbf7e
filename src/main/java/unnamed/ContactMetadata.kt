package unnamed

import com.telmelia.models.contact.Contact
import org.json.JSONException
import org.json.JSONObject

/**
 * The device-sync part of a contact's meta JSON: an "android" object holding the id of the device
 * that synced the contact, the contact's row id in that device's phonebook, the contact's key and
 * the hash of its device picture URI. Written without spaces, as the device-contact queries match
 * `"android":{` and `"deviceId":"<id>"` as text.
 */
object ContactMetadata {
    private const val ANDROID = "android"
    private const val DEVICE_ID = "deviceId"
    private const val DEVICE_CONTACT_ID = "deviceContactId"
    private const val CONTACT_KEY = "contactKey"
    private const val AVATAR_HASH = "contactAvatarUrlHash"

    fun deviceId(meta: String?): String? = android(meta)?.stringOrNull(DEVICE_ID)

    fun deviceContactId(meta: String?): Long? {
        val android = android(meta) ?: return null
        return if (android.has(DEVICE_CONTACT_ID)) android.optLong(DEVICE_CONTACT_ID) else null
    }

    fun contactKey(meta: String?): String? = android(meta)?.stringOrNull(CONTACT_KEY)

    fun avatarHash(meta: String?): String? = android(meta)?.stringOrNull(AVATAR_HASH)

    /**
     * The same phonebook entry gives the same key on every device: its name and its numbers in
     * sorted order, hashed.
     */
    fun contactKeyOf(deviceContact: DeviceContact): String =
        StringHasher.hash(
            (listOf(deviceContact.displayName) + deviceContact.phoneNumbers.map { it.number }.sorted())
                .joinToString("|"),
        )

    /**
     * The contact's meta with its "android" object set for [deviceContact] on the device
     * [deviceId]; other keys of the contact's meta are kept, and a meta that is not a JSON object
     * is replaced.
     */
    fun create(deviceId: String, deviceContact: DeviceContact, contact: Contact): String {
        val root = contact.meta?.let {
            try {
                JSONObject(it)
            } catch (e: JSONException) {
                null
            }
        } ?: JSONObject()
        root.put(
            ANDROID,
            JSONObject()
                .put(DEVICE_ID, deviceId)
                .put(DEVICE_CONTACT_ID, deviceContact.id)
                .put(CONTACT_KEY, contactKeyOf(deviceContact))
                .put(AVATAR_HASH, StringHasher.hash(deviceContact.pictureUrl ?: "")),
        )
        return root.toString()
    }

    private fun android(meta: String?): JSONObject? {
        if (meta == null) return null
        return try {
            JSONObject(meta).optJSONObject(ANDROID)
        } catch (e: JSONException) {
            null
        }
    }

    private fun JSONObject.stringOrNull(key: String): String? = if (has(key) && !isNull(key)) getString(key) else null
}
