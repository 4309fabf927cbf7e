/*
 * Wraps a string resource id. toResolvableString passes that id with an empty argument array to
 * um8.r, and equality compares only the id.
 */
package unnamed

import com.stripe.android.core.strings.IdentifierResolvableString

class ResolvableError(
    val messageResId: Int,
) {
    fun toResolvableString(): IdentifierResolvableString {
        return um8.r(messageResId, *emptyArray<Any?>())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResolvableError) return false
        return messageResId == other.messageResId
    }

    /**
     * Equal ids give equal hashes, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = messageResId.hashCode() * 31

    // Format arguments are never set, so they always print as null
    override fun toString(): String = "Error(message=$messageResId, formatArgs=null)"
}
