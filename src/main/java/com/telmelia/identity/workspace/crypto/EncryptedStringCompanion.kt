package com.telmelia.identity.workspace.crypto

import android.util.Base64
import javax.crypto.Cipher
import kotlin.coroutines.coroutineContext
import unnamed.CoroutineKey
import com.telmelia.identity.workspace.crypto.EncryptedString
import unnamed.SecretKeyHolder

class EncryptedStringCompanion {

    suspend fun encrypt(plainText: String): EncryptedString {
        // A holder carried by the coroutine context wins over the keystore's.
        val keyHolder = (coroutineContext[CoroutineKey.INSTANCE] ?: SecretKeyHolder) as SecretKeyHolder
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, keyHolder.secretKey)
        val cipherText = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        val iv = cipher.iv
        // Payload layout: one byte IV length, the IV, then the cipher text.
        val payload = ByteArray(iv.size + 1 + cipherText.size)
        payload[0] = iv.size.toByte()
        System.arraycopy(iv, 0, payload, 1, iv.size)
        System.arraycopy(cipherText, 0, payload, iv.size + 1, cipherText.size)
        val encoded = Base64.encodeToString(payload, Base64.NO_WRAP)
        return EncryptedString(encoded)
    }
}
