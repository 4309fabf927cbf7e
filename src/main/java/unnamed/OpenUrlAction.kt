/*
 * Wraps a URL to open; serves as DateValue and GlobalBannerAction.
 */
package unnamed

data class OpenUrlAction(val url: String) : DateValue, GlobalBannerAction {
    override fun toString(): String = "OpenUrl(url=$url)"
}
