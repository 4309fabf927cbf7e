/*
 * A serializable contact record that derives display names, phone lookups and device origin from
 * its own fields and its raw JSON items. Names and parsed items are computed on first access and
 * cached in transient fields, so the caches are left out of serialization and are not refreshed if
 * the fields they came from change later. Phone helpers walk items of the phone type and match
 * them on their E.164 number.
 */
package com.telmelia.data

import androidx.annotation.Keep
import app.shared.errors.ErrorReporter
import app.shared.itemsOfType
import app.shared.log
import app.shared.nameFromItems
import app.shared.phoneInfoFromItems
import app.shared.toItems
import com.telmelia.MyApp
import com.telmelia.data.source.ContactMeta
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

@Serializable
@Keep
data class Contact(
    var id: String? = null,
    var userId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var pictureUrl: String? = null,
    var items: List<JsonElement> = emptyList(),
    @Serializable(with = CompactDateSerializer::class)
    var updatedAt: CompactDate? = null,
    @Serializable(with = CompactDateSerializer::class)
    var deletedAt: CompactDate? = null,
    var clientId: String,
    var company: String? = null,
    var role: String? = null,
    var location: String? = null,
    var source: String? = null,
    var sharedWith: List<String>? = null,
    var voicemailUrl: String? = null,

    var notes: List<Note>? = null,
    var meta: ContactMeta? = null,
    var sourceName: String? = null,
) : IBackColorable, ISoftDeletable, IPhoneOwner {

    /**
     * Takes the second underscore-separated segment of clientId, so "x_42_y" gives "42"; a
     * clientId without an underscore makes get(1) throw, which is logged and turned into null.
     */
    fun getAndroidContactId() = try {
        clientId.split('_').get(1)
    } catch (e: Exception) {
        log.error(e)
        null
    }

    override fun userId() = log.nonNull(userId)
    override fun id() = log.nonNull(id)
    override val isDeleted: Boolean get() = deletedAt != null

    override fun getPicture() = pictureUrl
    /**
     * Falls back to clientId so a contact without a server id still has a color key.
     */
    override fun getColorId() = id ?: clientId

    /**
     * Returns the map value for the first phone item, in item order, whose E.164 number is a key;
     * null when none match.
     */
    fun <T> getAnyPhone(phones: Map<String, T>): T? {
        itemsOfType(ContactType.PHONE).forEach { item ->
            phones[item.phoneNumber?.e164PhoneNumber]?.let { return it }
        }
        return null
    }

    fun getAnyPhone(): Item? {
        return itemsOfType(ContactType.PHONE).firstOrNull()
    }

    @Transient
    private var _shortName: String? = null
    val shortName: String
        get() {
            _shortName?.let { return it }
            // Takes the first non-blank of first name, last name, company and the name from items;
            // with no phone info it falls back to clientId, otherwise to the localized number,
            // which may be null and then leaves the cache empty so the next access recomputes it.
            _shortName = when {
                firstName.isNullOrBlank().not() -> firstName
                lastName.isNullOrBlank().not() -> lastName
                company.isNullOrBlank().not() -> company
                nameFromItems().isNullOrBlank().not() -> nameFromItems()
                phoneInfoFromItems() == null -> nameFromItems() ?: clientId
                else -> phoneInfoFromItems()?.localizedPhoneNumber
            }
            return _shortName.orEmpty()
        }

    @Transient
    private var _fullName: String? = null
    val fullName: String
        get() {
            _fullName?.let { return it }
            val firstName = firstName
            val lastName = lastName
            // With only first name "Ann" set, the result is the short name "Ann"; if computing it
            // throws, the error is reported and "" is cached.
            if (firstName.isNullOrBlank() || lastName.isNullOrBlank()) {
                try {
                    // the short name is not cached as the full name
                    return shortName
                } catch (e: Exception) {
                    ErrorReporter.report(e, "Failed to getFullName for $this")
                    _fullName = ""
                }
            } else {
                // "Ann" and "Lee" give "Ann Lee".
                _fullName = "$firstName $lastName"
            }
            return _fullName ?: ""
        }

    override fun getBackName() = fullName
    override fun getDisplayName() = fullName

    @Transient
    private var _items: List<Item>? = null

    val parsedItems: List<Item>
        get() {
            // Items are parsed once, so later changes to items are not reflected here.
            _items?.let { return it }
            _items = items.toItems()
            return _items!!
        }

    fun hasAnyPhone(phones: Set<String>): Boolean {
        return itemsOfType(ContactType.PHONE).any { phones.contains(it.phoneNumber?.e164PhoneNumber) }
    }

    /**
     * Mutates this instance and returns it for chaining.
     */
    fun putEmptyStrings(): Contact {
        firstName = firstName ?: ""
        lastName = lastName ?: ""
        role = role ?: ""
        company = company ?: ""
        return this
    }

    override fun getE164Numbers(): List<String> {
        // Each phone item contributes one entry, its E.164 number passed through log.nonNull.
        return parsedItems.filter { it.contactType == ContactType.PHONE }
            .map { log.nonNull(it.phoneNumber?.e164PhoneNumber) }
    }

    val isFromThisDevice : Boolean get() = isFromDevice && this.clientId.contains(deviceId)
    val isFromDevice : Boolean get() = "device" == source

    companion object {
        /**
         * Read when the companion is first initialized, so MyApp.instance must already be set or
         * the !! throws.
         */
        private val deviceId = MyApp.instance!!.deviceId
    }
}
