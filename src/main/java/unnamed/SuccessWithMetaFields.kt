/*
 * Pairs a handle with a map of meta fields; toString prints them as Success.
 */
package unnamed

data class SuccessWithMetaFields(
    val handle: String,
    val metaFields: Map<String, Any?>,
) {
    override fun toString(): String {
        return "Success(handle=$handle, metaFields=$metaFields)"
    }
}
