/*
 * Wraps a Token so that equality compares tokens and the hash is the token hash times 31.
 */
package unnamed

internal class TokenHolder(val token: Token) : KeyedValue {
    override fun equals(other: Any?): Boolean {
        return if (other is TokenHolder) {
            val otherToken = other.token
            token == otherToken
        } else
            false
    }

    override fun hashCode(): Int {
        return token.hashCode() * 0x1f
    }
}
