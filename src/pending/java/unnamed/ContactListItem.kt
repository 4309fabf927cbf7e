/*
 * Contact row for a list, holding identifiers, an avatar state, title and subtitle text and a
 * background shape; the click handler, long-click handler and upload progress are optional and
 * default to null.
 */
package unnamed

data class ContactListItem(
    val itemId: String,
    val url: String,
    val avatarState: AvatarState,
    val title: String,
    val subtitle: String,
    val backgroundShape: OutlineFactory,
    val onClick: Function1<Context, Unit>? = null,
    val onContainerLongClick: Function1<CleanViewWrapper, Unit>? = null,
    val uploadProgress: Float? = null
) : AudioContent {
    /**
     * Prints every property in declaration order under the label Contact, so handlers appear
     * through their own toString, and a null handler or progress appears as null.
     */
    override fun toString(): String {
        return buildString {
            append("Contact(itemId=")
            append(itemId)
            append(", url=")
            append(url)
            append(", avatarState=")
            append(avatarState)
            append(", title=")
            append(title)
            append(", subtitle=")
            append(subtitle)
            append(", backgroundShape=")
            append(backgroundShape)
            append(", onClick=")
            append(onClick)
            append(", onContainerLongClick=")
            append(onContainerLongClick)
            append(", uploadProgress=")
            append(uploadProgress)
            append(")")
        }
    }
}
