package com.telmelia.identity.workspace.crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.coroutines.coroutineContext
import unnamed.CoroutineKey
import com.telmelia.identity.workspace.crypto.EncryptedString
import unnamed.SecretKeyHolder

suspend fun EncryptedString.decrypt(): String? {
    // A holder carried by the coroutine context wins over the keystore's.
    val keyHolder = (coroutineContext[CoroutineKey.INSTANCE] ?: SecretKeyHolder) as SecretKeyHolder
    val decoded = Base64.decode(text, Base64.NO_WRAP)
    // The first byte holds the IV length, followed by the IV and the cipher text.
    val ivEnd = (decoded[0].toInt() and 0xff) + 1
    val iv = decoded.copyOfRange(1, ivEnd)
    val cipherText = decoded.copyOfRange(ivEnd, decoded.size)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    val spec = GCMParameterSpec(128, iv)
    cipher.init(Cipher.DECRYPT_MODE, keyHolder.secretKey, spec)
    val plainBytes = cipher.doFinal(cipherText)
    return String(plainBytes, Charsets.UTF_8)
}
