package unnamed

/**
 * Click handlers for the edit-snippet sheet: a click runs the action,
 * whose result is the Job of its work; clicks while that Job runs are dropped.
 */
object ClickHandlers {
    @JvmStatic
    fun debounce(onClick: () -> Any?): DebouncedClickHandler = DebouncedClickHandler(1, onClick)
}
