package unnamed

import com.telmelia.featurev2.messagecomposer.MessageComposer

/**
 * Composer UI state; user actions flow back through eventSink.
 */
data class MessageComposerState(
    val composerText: ComposerInput,
    val mediaFiles: List<Any>,
    val linkPreview: LinkPreview?,
    val variant: MessageComposer.Variant,
    val flashMessage: FlashMessage?,
    override val isFullyLoaded: Boolean = true,
    val eventSink: (EventTarget) -> Unit,
) : ChatStateContract {
    /** The state as the composer presenter builds it: its text, the attachments waiting to be sent, the link preview, variant, flash message and event sink. */
    constructor(
        text: ComposerInput,
        pendingAttachments: List<AttachmentItem>,
        linkPreview: LinkPreview?,
        variant: MessageComposer.Variant,
        flashMessage: FlashMessage?,
        eventSink: (EventTarget) -> Unit,
    ) : this(text, pendingAttachments, linkPreview, variant, flashMessage, true, eventSink)

    /**
     * Logs use the label State and list every field, including eventSink.
     */
    override fun toString(): String =
        "State(composerText=$composerText, mediaFiles=$mediaFiles, linkPreview=$linkPreview, variant=$variant" +
            ", flashMessage=$flashMessage, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
