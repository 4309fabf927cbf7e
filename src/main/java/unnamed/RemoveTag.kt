/*
 * A TagAction that carries one tag name and is visible only inside this file.
 */
package unnamed

private data class RemoveTag(
    val name: String,
) : TagAction
