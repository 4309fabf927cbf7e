/*
 * Pairs arbitrary state with composable content as a list entry.
 */
package unnamed

data class ComposeItem(
    val state: Any,
    val content: androidx.compose.runtime.internal.a,
) : ComposeEntry
