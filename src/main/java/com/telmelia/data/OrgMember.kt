/*
 * Models an organization member, deserialized with kotlinx.serialization, and derives display
 * names from it. Two runtime-only fields sit outside serialization: a cached full name, and a
 * participant status that stays null until setStatus is called.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only id and orgId are required when decoding; every other property defaults to null.
 */
@Serializable
@Keep
data class OrgMember(
    val applicationSid: String? = null,
    val blocked: Boolean? = null,
    val createdAt: String? = null,
    val email: String? = null,
    val externalId: String? = null,
    val firstName: String? = null,
    val id: String,
    val lastName: String? = null,
    val orgId: String,
    val pictureUrl: String? = null,
    val role: String? = null,
    val status: String? = null,
    val updatedAt: String? = null,
    val verifiedPhoneNumber: String? = null,
    val whitelisted: Boolean? = null,
    var title: String? = null,
    var directNumber: String? = null,
    var directNumberId: String? = null,
) : IBackColorable {
    /**
     * Once set, fullName returns this value unchanged, so clearing it to null forces a recompute.
     */
    @Transient
    var _fullName: String? = null

    @Transient
    private var _status: ParticipantStatus? = null

    val firstOrFullName: String
        get() {
            // A blank firstName such as " " counts as missing, so fullName is used instead.
            return if (!firstName.isNullOrBlank()) firstName else fullName
        }

    // Falls back from "first last" to first, last, title and finally id; cached once computed.
    val fullName: String
        get() {
            _fullName?.let { return it }

            var first = firstName
            var last = lastName

            first = when {
                // For example, firstName "Ana" with lastName "Ruiz" gives "Ana Ruiz".
                !first.isNullOrBlank() && !last.isNullOrBlank() -> "$first $last"
                !first.isNullOrBlank() -> first
                !last.isNullOrBlank() -> last
                !title.isNullOrBlank() -> title
                else -> id
            }

            _fullName = first
            // Every branch yields a non-null value, since title is checked non-blank and id is
            // non-null.
            return first!!
        }

    /**
     * The color key follows id, so it stays the same when names change.
     */
    override val colorId: String
        get() = id

    override val backName: String
        get() = fullName

    fun setStatus(status: ParticipantStatus) {
        _status = status
    }

    fun getStatus(): ParticipantStatus? = _status
}
