package unnamed

import kotlinx.collections.immutable.ImmutableList

/** The options of a list's sort menu, the chosen one marked selected. */
data class SortMenu(val options: ImmutableList<SortMenuOption>)
