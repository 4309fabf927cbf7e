/*
 * Turns composer UI events into state changes. Picked files are size-checked and appended to the
 * attachment list, while removals and sends shrink or empty that list. Flash messages are set or
 * hidden, and text edits are forwarded to the composer state's own event sink as text events.
 * Attachment and flash values live in two TraceableState holders, written through the presenter's
 * delegated property entries 0 and 1. Closing the draft goes straight to the action callback.
 */
package com.telmelia.featurev2.messagecomposer

import androidx.compose.runtime.snapshots.Snapshot
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.ActionCallback
import unnamed.AiSuggestionPicked
import unnamed.AttachmentItem
import unnamed.ClearMessage
import unnamed.ClearText
import unnamed.CloseDraft
import unnamed.ComposerEvent
import unnamed.ComposerState
import unnamed.ComposerStrings
import unnamed.FileRemoved
import unnamed.FilesPicked
import unnamed.HideFlashMessage
import unnamed.InsertMention
import unnamed.InsertText
import unnamed.MentionPicked
import unnamed.ComposerAction.SendMessage
import unnamed.SendText
import unnamed.SnippetPickedAction
import unnamed.TraceableState
import unnamed.UpdateMessage
import unnamed.UpdateText

internal class MessageComposerEventSink(
    private val state: ComposerState,
    private val presenter: MessageComposerPresenter,
    private val callback: ActionCallback,
    private val attachments: TraceableState,
    private val flashState: TraceableState,
) {
    /**
     * Suspends because the size-limit text is loaded with getString, and callers must run it as an
     * extension on a CoroutineScope.
     */
    suspend operator fun CoroutineScope.invoke(event: ComposerEvent) {
        when (event) {
            is FilesPicked -> {
                val resolved = event.files.filter { presenter.isWithinSizeLimit(it) }
                val errorOrNull =
                    if (resolved.size == event.files.size) {
                        null
                    } else {
                        FlashMessageFactory.errorMessage(
                            getString(
                                ComposerStrings.sizeLimitMessage.value,
                                presenter.maxSizeBytes / (1024 * 1024),
                            ),
                        )
                    }

                // Both writes apply together when the block ends, so observers never see the new
                // attachments alongside a stale flash state.
                Snapshot.withMutableSnapshot {
                    @Suppress("UNCHECKED_CAST")
                    attachments.setValue(
                        (attachments.value as List<AttachmentItem>) + resolved,
                        MessageComposerPresenter.delegatedProperties[0],
                    )
                    flashState.setValue(errorOrNull, MessageComposerPresenter.delegatedProperties[1])
                }
            }
            SendMessage -> {
                state.eventSink(SendText)
                attachments.setValue(emptyList<AttachmentItem>(), MessageComposerPresenter.delegatedProperties[0])
            }
            is FileRemoved -> {
                @Suppress("UNCHECKED_CAST")
                attachments.setValue(
                    (attachments.value as List<AttachmentItem>).filter {
                        // Removes every attachment with this id, and an unknown id leaves the
                        // contents unchanged.
                        it.id != event.id
                    },
                    MessageComposerPresenter.delegatedProperties[0],
                )
            }
            HideFlashMessage -> flashState.setValue(null, MessageComposerPresenter.delegatedProperties[1])
            is UpdateMessage -> state.eventSink(UpdateText(event.message))
            is ClearMessage -> state.eventSink(ClearText)
            is AiSuggestionPicked -> state.eventSink(InsertText(event.suggestion))
            is SnippetPickedAction -> state.eventSink(InsertText(event.snippet))
            is MentionPicked -> state.eventSink(InsertMention(event.mentionableId))
            is CloseDraft -> callback.callback()
        }
    }
}
