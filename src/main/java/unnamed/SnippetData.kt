/*
 * Record of a name, a message and a nullable list of untyped shared-with ids.
 */
package unnamed

data class SnippetData(
    val name: String,
    val message: String,
    val sharedWithIds: List<Any?>?
)
