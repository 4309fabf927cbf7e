/*
 * Wraps a single call id, printed as Params by toString.
 */
package unnamed

data class CallIdParams(@JvmField val callId: String) {
    override fun toString(): String = "Params(callId=$callId)"
}
