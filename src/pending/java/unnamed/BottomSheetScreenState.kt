/*
 * Works out from the title and subtitle whether each should show.
 */
package unnamed

/**
 * State for a bottom-sheet screen.
 */
data class BottomSheetScreenState(
    val title: String?,
    val subtitle: String?,
    val items: ItemList,
) {
    /**
     * Set once at construction, so a null title and an empty title both count as absent.
     */
    val hasTitle: Boolean = !title.isNullOrEmpty()

    val hasSubtitle: Boolean = !subtitle.isNullOrEmpty()
}
