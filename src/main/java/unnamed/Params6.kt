/*
 * Carries conversation ids and a target done flag, printed as Params.
 */
package unnamed

data class Params6(val conversationIds: Set<*>, val targetIsDone: Boolean) {
    override fun toString(): String = "Params(conversationIds=$conversationIds, targetIsDone=$targetIsDone)"
}
