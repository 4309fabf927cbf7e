/*
 * Private CallbackInfo subtype pairing a back-press callback with an optional lifecycle owner,
 * equal to another instance only when both callback and owner match.
 */
package unnamed

private class OnBackPressedCallbackInfo(
    private val owner: LifecycleOwner?,
    private val callback: OnBackPressedCallback,
) : CallbackInfo() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBackPressedCallbackInfo) return false

        if (callback != other.callback) return false
        if (owner != other.owner) return false

        return true
    }

    override fun hashCode(): Int =
        callback.hashCode() * 31 + (owner?.hashCode() ?: 0)

    override fun toString(): String =
        "OnBackPressedCallbackInfo(" +
                "callback=$callback, " +
                "owner=$owner" +
                ")"
}
