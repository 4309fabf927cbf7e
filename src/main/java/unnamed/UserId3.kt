package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized as the bare string; toString still reads UserId(value=...).
 */
@Serializable
@JvmInline
value class UserId3(public val value: String) {
    override fun toString(): String = "UserId(value=$value)"

    companion object {
        /** The id printed as UserId3 prints it (the compiled toString of the value class). */
        @JvmStatic
        fun toStringImpl(value: String): String = UserId3(value).toString()
    }
}
