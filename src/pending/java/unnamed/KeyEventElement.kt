/*
 * Holds two optional key callbacks and puts them on a KeyEventHandlerView, both when a node is
 * built and when an existing node is rebound. describe records each callback that is not null in
 * the inspector info under its own name.
 */
package unnamed

import androidx.compose.ui.input.key.KeyEvent

/**
 * An element carrying the onKeyEvent and onPreviewKeyEvent callbacks.
 */
private class KeyEventElement(
    private val onKeyEvent: ((KeyEvent) -> Boolean)?,
    private val onPreviewKeyEvent: ((KeyEvent) -> Boolean)?
) : CachedNameSource() {
    /**
     * Callbacks are compared by reference, so two separate lambda instances make different
     * elements even if they have the same code.
     */
    override fun equals(other: Any?) = when (other) {
        is KeyEventElement -> {
            onKeyEvent === other.onKeyEvent &&
                onPreviewKeyEvent === other.onPreviewKeyEvent
        }

        else -> false
    }

    /**
     * A null callback hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode() = onKeyEvent.hashCode() * 31 +
        onPreviewKeyEvent.hashCode()

    override fun buildDescriptor() = KeyEventHandlerView().also {
        it.onKeyDownListener = onKeyEvent
        it.onKeyUpListener = onPreviewKeyEvent
    }

    override fun describe(inspectorInfo: TaggedValue3) {
        with(inspectorInfo) {
            onKeyEvent?.let {
                name = "onKeyEvent"
                lock.put(it, "onKeyEvent")
            }
            onPreviewKeyEvent?.let {
                // If both callbacks are set, name ends up as onPreviewKeyEvent because it is
                // assigned last.
                name = "onPreviewKeyEvent"
                lock.put(it, "onPreviewKeyEvent")
            }
        }
    }

    override fun bind(node: ModifierNode) {
        // The node must be a KeyEventHandlerView, or the cast throws a ClassCastException.
        with(node as KeyEventHandlerView) {
            this.onKeyDownListener = onKeyEvent
            this.onKeyUpListener = onPreviewKeyEvent
        }
    }
}
