/*
 * Pairs an announcement message with an integer id; equality compares both.
 */
package unnamed

public data class HomeAccessibilityAnnouncement(public val id: Int, public val message: String)
