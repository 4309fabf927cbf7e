package unnamed

/**
 * Each snippet entry is either a category or an item.
 */
internal data class SnippetListState(
    val snippets: ImmutableList<Either<CategoryEntity, ItemEntity>>,
    val isLoading: Boolean,
    val sortMenu: SortMenu,
    val searchQuery: String
)
