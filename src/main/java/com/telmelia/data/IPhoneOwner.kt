/*
 * Extends IBackColorable with identity, picture, display name, E.164 numbers and deletion state.
 */
package com.telmelia.data

interface IPhoneOwner : IBackColorable {
    fun id(): String
    val picture: String?
    val displayName: String?
    val e164Numbers: List<String>?
    val isDeleted: Boolean
    fun userId(): String?
}
