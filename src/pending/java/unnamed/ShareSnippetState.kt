package unnamed

/**
 * Data class equality compares items, so equal lists give equal states.
 */
internal data class ShareSnippetState(
    val items: ReadOnlyList<ShareSnippetItem>,
)
