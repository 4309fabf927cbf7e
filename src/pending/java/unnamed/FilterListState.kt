/*
 * Bundles a title with its filters, and equality compares both fields.
 */
package unnamed

data class FilterListState(val title: TitleModel, val filters: ko8<*>)
