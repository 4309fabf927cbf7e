/*
 * Carries the text typed into search as an action, printed as SetSearchInput.
 */
package unnamed

data class SearchInputAction(val text: String) : SearchAction {

    override fun toString(): String = "SetSearchInput(text=$text)"
}
