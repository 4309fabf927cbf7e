package unnamed

import java.security.MessageDigest

/**
 * Hashes text into a stable hex digest, so a value can be stored and compared without keeping it.
 */
object StringHasher {
    fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
