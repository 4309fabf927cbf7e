package unnamed

/**
 * A row of the share snippet sheet: the everyone header
 * ([EveryoneOption]) or a selectable [Option3].
 */
interface ShareSnippetItem
