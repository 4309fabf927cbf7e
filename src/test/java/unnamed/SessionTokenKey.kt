package unnamed

import javax.crypto.KeyGenerator

/**
 * The session token's key in a test: the Android keystore that SecretKeyHolder.Default reads is not
 * on the host. Made, it holds the keystore's key; [swap] puts a generated AES key in its place and
 * [restore] puts the keystore's back (in @After or finally).
 */
class SessionTokenKey {
    private val keyField = SecretKeyHolder::class.java.getDeclaredField("secretKey\$delegate").apply { isAccessible = true }
    private val keystoreKey = keyField.get(SecretKeyHolder.Default)

    fun swap() = apply { keyField.set(SecretKeyHolder.Default, lazyOf(KeyGenerator.getInstance("AES").apply { init(256) }.generateKey())) }

    fun restore() = keyField.set(SecretKeyHolder.Default, keystoreKey)
}
