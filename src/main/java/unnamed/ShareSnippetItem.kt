package unnamed

/**
 * A row of the share snippet sheet (written: it stands nowhere in the tree): the everyone header
 * ([EveryoneOption]) or a selectable [Option3].
 */
interface ShareSnippetItem
