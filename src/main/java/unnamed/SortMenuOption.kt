/*
 * One menu entry: its SnippetFilter id, title and selected flag.
 */
package unnamed

data class SortMenuOption(val id: SnippetFilter, val title: String, val isSelected: Boolean)
