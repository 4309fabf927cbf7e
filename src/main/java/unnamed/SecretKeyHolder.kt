package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlin.coroutines.CoroutineContext

/**
 * The AES key that encrypts stored tokens (EncryptedString). [Default] holds the Android keystore
 * entry "com.telmelia.identity.token", made on first use; a coroutine context may carry another
 * holder under [CoroutineKey], and encrypt/decrypt then use that one.
 */
open class SecretKeyHolder(loadKey: () -> SecretKey) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = CoroutineKey.INSTANCE

    val secretKey: SecretKey by lazy(loadKey)

    companion object Default : SecretKeyHolder(::keystoreKey)
}

/**
 * The entry under the alias is reused, so data encrypted earlier stays decryptable; a new
 * AES-GCM 256-bit key is generated only when the alias is absent.
 */
private fun keystoreKey(): SecretKey {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    keyStore.load(null)
    if (keyStore.containsAlias("com.telmelia.identity.token")) {
        return keyStore.getKey("com.telmelia.identity.token", null) as SecretKey
    }
    val spec = KeyGenParameterSpec.Builder(
        "com.telmelia.identity.token",
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    )
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setKeySize(256)
        .build()
    val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
    generator.init(spec)
    return generator.generateKey()
}
