/*
 * Serializable account record whose derived names serve IBackColorable: backName comes from
 * fullName, and colorId is the id.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

@Keep
@Serializable
data class Account(
    var id: String,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var pictureUrl: String? = null,
    var verifiedPhoneNumber: String? = null,
    var blocked: Boolean? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var analytics: JsonElement? = null,
    var settings: UserSettings? = null,
    var directNumbers: List<DNInfo>? = null,
) : IBackColorable {

    @Transient
    private var _displayName: String? = null

    override val backName: String
        get() = fullName
    override val colorId: String
        get() = id

    val displayName: String
        get() {
            _displayName?.let {
                return it
            }
            // Computed once per instance, so later edits to the name or phone fields do not change
            // it. For example, blank names with phone "555" give "555", and all blank gives "?".
            _displayName = when {
                firstName.isNullOrBlank().not() -> firstName!!
                lastName.isNullOrBlank().not() -> lastName!!
                verifiedPhoneNumber.isNullOrBlank() -> "?"
                else -> verifiedPhoneNumber
            }
            return _displayName!!
        }
    val fullName: String
        get() {
            return when {
                // Non-null "Ann" and "Lee" give "Ann Lee"; with only lastName "Lee" it falls back
                // to displayName, giving "Lee".
                firstName != null && lastName != null -> "$firstName $lastName"
                else -> displayName
            }
        }
}
