/*
 * Describes one gallery item by its media file type and URL.
 */
package unnamed

data class MediaGalleryFile(
    val fileType: MediaFileType,
    val url: String
)
