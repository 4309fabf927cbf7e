/*
 * One-shot events of the contact notes tab. Most carry a single string identifying what was
 * tapped: a link, media, file, video URL or backend message id. BackPressed carries nothing.
 */
package unnamed

/** One-shot events of the contact notes tab: taps inside a note, and back. */
sealed interface ContactNotesEvent {
    data object BackPressed : ContactNotesEvent

    data class OpenLink(val link: String) : ContactNotesEvent

    data class OpenMediaAttachment(val media: String) : ContactNotesEvent

    data class ShareLinkSheet(val link: String) : ContactNotesEvent

    data class OpenFileAttachment(val file: String) : ContactNotesEvent

    data class DownloadFileAttachment(val file: String) : ContactNotesEvent

    /**
     * `index` selects a position within `images`.
     */
    data class ShowImagePreview(val images: List<String>, val index: Int) : ContactNotesEvent

    data class ShowInAppVideoPlayer(val videoUrl: String) : ContactNotesEvent

    data class JumpToQuotePreviewAttachedMessage(val backendMessageId: String) : ContactNotesEvent
}
