/*
 * Checks that a SecretKeyHolder placed in the coroutine context supplies the AES key
 * EncryptedString uses, so a freshly generated 256-bit key encrypts and decrypts a token in place
 * of the keystore.
 */
package com.telmelia.identity.workspace.crypto

import javax.crypto.KeyGenerator
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SecretKeyHolder

@RunWith(RobolectricTestRunner::class)
class EncryptedStringTest {

    @Test
    fun aKeyHolderInTheCoroutineContextEncryptsAndDecryptsATokenInsteadOfTheKeystore() = runBlocking {
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        // The holder is passed to withContext as a context element, so only code inside this block
        // runs with the key.
        withContext(SecretKeyHolder { key }) {
            val encrypted = EncryptedStringCompanion().encrypt("access-token-1")
            // The ciphertext must differ from the plain token, and decrypt must then return the
            // token exactly.
            assertNotEquals("access-token-1", encrypted.text)
            assertEquals("access-token-1", encrypted.decrypt())
        }
    }
}
