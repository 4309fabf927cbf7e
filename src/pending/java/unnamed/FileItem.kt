/*
 * Describes a file row with icon, title, subtitle and shape, plus optional click and long-click
 * callbacks and optional upload progress.
 */
package unnamed

/**
 * Callbacks and progress default to null; data-class equality compares the callback values as
 * well.
 */
data class FileItem(
        val itemId: String,
        val url: String,
        val iconRes: Int,
        val title: String,
        val subtitle: String,
        val backgroundShape: OutlineFactory,
        val onClick: ((String) -> Unit)? = null,
        val onContainerLongClick: ((String) -> Unit)? = null,
        val uploadProgress: Float? = null
) : AudioContent {
    override fun toString(): String =
            "File(itemId=$itemId, url=$url, iconRes=$iconRes, title=$title, subtitle=$subtitle, " +
                    "backgroundShape=$backgroundShape, onClick=$onClick, " +
                    "onContainerLongClick=$onContainerLongClick, uploadProgress=$uploadProgress)"
}
