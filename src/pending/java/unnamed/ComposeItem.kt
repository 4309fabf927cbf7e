package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Pairs any state value with its content; equality compares both fields.
 */
data class ComposeItem(
    val state: Any,
    val content: ComposableLambda,
) : ComposeEntry
