/*
 * EditAction value carrying a url string; instances are equal when urls match.
 */
package unnamed

data class ShowDescriptionLinkMenu(val url: String) : EditAction
