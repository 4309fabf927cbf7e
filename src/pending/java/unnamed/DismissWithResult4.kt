/*
 * A ConversationLookupHelper case that carries one suggestion string.
 */
package unnamed

data class DismissWithResult4(
    val suggestion: String
) : ConversationLookupHelper {
    override fun toString(): String {
        return "DismissWithResult(suggestion=$suggestion)"
    }
}
