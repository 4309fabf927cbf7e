/*
 * Holds an immutable list of ShareSnippetItem entries, and equality compares those items.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

data class ShareSnippetState(
    val items: ImmutableList<ShareSnippetItem>,
)
