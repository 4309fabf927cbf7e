/*
 * A content item that carries only a URL string and compares by value.
 */
package unnamed

public data class Link(val url: String) : ContentItem
