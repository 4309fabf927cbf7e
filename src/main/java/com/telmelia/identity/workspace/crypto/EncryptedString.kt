package com.telmelia.identity.workspace.crypto

/**
 * A token as stored: [text] is the Base64 of IV length, IV and AES-GCM cipher text (see
 * EncryptedStringCompanion.encrypt); decrypt() gives the plain token back.
 */
data class EncryptedString(val text: String) {
    /** The stored (still encrypted) text, as it is written to the workspace storage. */
    fun unwrap(): String = text
}
