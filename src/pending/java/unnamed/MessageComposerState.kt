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
    /**
     * Logs use the label State and list every field, including eventSink.
     */
    override fun toString(): String =
        "State(composerText=$composerText, mediaFiles=$mediaFiles, linkPreview=$linkPreview, variant=$variant" +
            ", flashMessage=$flashMessage, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
