package unnamed

/**
 * Bundles a swipe action's background color, completion callback and destructive flag.
 */
data class SwipeActionState(
    val background: ColorValue,
    val onSwipeComplete: () -> Unit,
    val isDestructive: Boolean,
    val action: androidx.compose.runtime.internal.a
)
