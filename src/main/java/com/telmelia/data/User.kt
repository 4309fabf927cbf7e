package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * User data class
 */
@Keep
@Serializable
data class User(
    var id: String,
    var email: String? = null,
    var subscriptions: List<Subscription>,
    var voiceAccessToken: String? = null,
    var voiceAccessTokenExpiresAt: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var company: String? = null,
    var industry: String? = null,
    var employees: String? = null,
    var pictureUrl: String? = null,
    var verifiedPhoneNumber: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var role: String? = null
) : IBackColorable {
    // Override backName for IBackColorable (User uses fullName)
    override val backName: String
        get() = fullName
    
    // Override colorId for IBackColorable (User uses id)
    override val colorId: String
        get() = id
    
    /**
     * Get display name with fallback logic:
     * 1. firstName (if not blank)
     * 2. lastName (if not blank)
     * 3. company (if not blank)
     * 4. verifiedPhoneNumber (if not blank)
     * 5. "?" (default)
     * 
     * Result is computed on each read.
     */
    val displayName: String
        get() {
            // It is computed on each read, so changes to firstName, lastName, company or
            // verifiedPhoneNumber are reflected.
            return when {
                // Whitespace-only values are skipped, so firstName "  " with lastName "Lee"
                // gives "Lee".
                firstName?.isNotBlank() == true -> firstName!!
                lastName?.isNotBlank() == true -> lastName!!
                company?.isNotBlank() == true -> company!!
                verifiedPhoneNumber?.isNotBlank() == true -> verifiedPhoneNumber!!
                else -> "?"
            }
        }
    
    /**
     * Get full name: first and last name when both are set, otherwise the display name.
     */
    val fullName: String
        get() = if (firstName != null && lastName != null) {
            "$firstName $lastName"
        } else {
            // When either name is null, the blank-checked displayName fallback order applies.
            displayName
        }
}
