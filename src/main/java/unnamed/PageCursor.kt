package unnamed

/**
 * The key of one page of a GraphQL connection: [cursor] is the connection cursor to load from (the
 * start or end cursor of a page's pageInfo, or the id of an item to load around); [index] is the
 * list position the key stands for and [invalidated] tells that the list was invalidated when the
 * key was made; [count] is how many items a refresh from the start loads again to cover the
 * anchor. `PageCursor()` loads from the start.
 */
data class PageCursor(
    val cursor: String? = null,
    val index: Int = 0,
    val invalidated: Boolean = false,
    val count: Int? = null,
)
