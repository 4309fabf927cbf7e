/*
 * Marker that carries the search phrase for member selection.
 */
package unnamed

data class ShowMemberSelection(
    val searchPhrase: String
) : Marker
