/*
 * A navigation action carrying a URL string, printed as OpenUrl.
 */
package unnamed

data class OpenUrl2(val url: String) : NavigationAction {
    override fun toString(): String = "OpenUrl(url=$url)"
}
