/*
 * Holds a serializable workspace member record and adapts it to the phone-owner and colorable
 * interfaces. The display name and background name both come from fullName, which picks the first
 * non-blank of first-plus-last name, first name, last name, title, then id, and caches the result
 * in a field left out of serialization. Participant status is also kept only in memory and stays
 * null until setStatus is called.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlin.jvm.Transient

@Keep
@Serializable
data class WorkspaceMember(
        val id: String,
        val createdAt: CompactDate? = null,
        val directNumber: String,
        val email: String,
        val firstName: String? = null,
        val lastName: String? = null,
        val orgId: String? = null,
        val phoneNumbers: List<MiniPhoneNumber>? = null,
        val pictureUrl: String? = null,
        val role: String? = null,
        val status: String? = null,
        val title: String? = null,
        val updatedAt: CompactDate? = null,
) : IPhoneOwner, IBackColorable {
    // Cached display name, not part of the serialized form.
    @kotlinx.serialization.Transient
    @Transient
    var _fullName: String? = null

    /**
     * Excluded from both kotlinx and Java serialization, so a decoded member starts with no
     * status.
     */
    @kotlinx.serialization.Transient
    @Transient
    private var _status: ParticipantStatus? = null

    override fun id(): String {
        return id
    }

    override fun getDisplayName(): String {
        return fullName
    }

    override fun getPicture(): String? {
        return pictureUrl
    }

    override fun userId(): String {
        return id
    }

    override val isDeleted: Boolean
        get() = false

    val fullName: String
        get() {
            // The cache is filled once and never cleared; because the name fields are vals, the
            // cached value stays correct.
            if (_fullName != null) return _fullName!!
            _fullName =
                when {
                    // Example: firstName "Ana" with a blank lastName gives "Ana"; if both names
                    // are blank and title is "Chef", the result is "Chef".
                    !firstName.isNullOrBlank() && !lastName.isNullOrBlank() -> {
                        "$firstName $lastName"
                    }
                    !firstName.isNullOrBlank() -> {
                        firstName
                    }
                    !lastName.isNullOrBlank() -> {
                        lastName
                    }
                    !title.isNullOrBlank() -> {
                        title
                    }
                    else -> {
                        id
                    }
                }
            return _fullName!!
        }

    override val e164Numbers: List<String>
        get() {
            val list: MutableList<String> = ArrayList()
            phoneNumbers?.forEach { list.add(it.number) }
            // The direct number is appended after any listed numbers without removing duplicates,
            // so it is always the last entry.
            list.add(directNumber)
            return list
        }
    override val backName: String?
        get() = fullName

    override val colorId: String
        get() = id

    val participantStatus: ParticipantStatus?
        get() = _status

    fun setStatus(status: ParticipantStatus) {
        _status = status
    }
}
