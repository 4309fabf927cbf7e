/*
 * Produces the composable state for one contact's notes screen: a paged list of saved notes,
 * locally shown pending notes, an internal-message composer and a single flash message. produce()
 * remembers its state across recompositions and wires a pager. Each time the pager loads notes, it
 * drops pending notes whose ids the server has returned. Local suspend handlers for sending,
 * retrying, deleting with undo, reacting and editing all write to the shared flashMessage and
 * pendingNotes holders, and most of them refresh the pager after a successful write. One event
 * sink sends every screen event to these handlers.
 */
package com.telmelia.featurev2.contactdetails.contactnotes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import com.telmelia.featurev2.contactdetails.contactnotes.data.AddContactNoteOperation
import com.telmelia.featurev2.contactdetails.contactnotes.data.ContactNoteOperation
import com.telmelia.featurev2.contactdetails.contactnotes.data.LoadMeUserOperation
import com.telmelia.featurev2.contactdetails.contactnotes.edit.EditContactNote
import com.telmelia.featurev2.contactvcard.FetchVCardContactOperation
import com.telmelia.featurev2.messagecomposer.MessageComposer
import com.telmelia.graphql.error.UserFacingError
import com.telmelia.graphql.operation.execute
import com.telmelia.graphql.operation.executeWithUndo
import com.telmelia.graphql.pagination.collectPagingState
import com.telmelia.graphql.pagination.rememberPager
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import unnamed.AddContactNoteInput
import unnamed.AddReactionInput
import unnamed.ChatStateContract
import unnamed.ClearComposerEvent
import unnamed.ClipboardHelper
import unnamed.ComposerState
import unnamed.DefaultUndoDuration
import unnamed.DeleteContactNoteInput
import unnamed.FlashMessage
import unnamed.FlashMessageAction
import unnamed.LoadType
import unnamed.LocalTraceableStateRegistry
import unnamed.MentionText
import unnamed.MessageComposerState
import unnamed.Navigator
import unnamed.NoteBody
import unnamed.NotesState
import unnamed.PagingConfig
import unnamed.PendingMedia
import unnamed.PendingNote
import unnamed.PropertyHolder
import unnamed.ReactionToggle
import unnamed.RemoveReactionInput
import unnamed.Res
import unnamed.ScreenFactory
import unnamed.SharedContactAttachment
import unnamed.TextMention
import unnamed.TraceableState
import unnamed.UndoAction
import unnamed.UpdateContactNoteInput
import unnamed.contact_note_deleted
import unnamed.contact_note_reaction_failed
import unnamed.contact_note_send_failed
import unnamed.contact_note_update_failed
import unnamed.isLoading
import unnamed.observeAsState
import unnamed.rememberEventSink
import com.slack.circuit.retained.rememberRetained
import unnamed.rememberTraceableScope
import unnamed.shiftedBy
import unnamed.toContent
import unnamed.toMarkdown
import unnamed.toMediaAttachments
import unnamed.toMentionBody
import unnamed.undo

/**
 * Delete, update, add-reaction and remove-reaction share the ContactNoteOperation type, so the
 * constructor slot each instance is passed into decides which server call a handler makes.
 */
class ContactNotesStateProducer(
    private val contactsSource: ChatStateContract,
    private val composerFactory: ScreenFactory,
    private val sendNoteOperation: AddContactNoteOperation,
    private val deleteNoteOperation: ContactNoteOperation,
    private val updateNoteOperation: ContactNoteOperation,
    private val addReactionOperation: ContactNoteOperation,
    private val removeReactionOperation: ContactNoteOperation,
    private val notesPager: LoadMeUserOperation,
    private val contactCardReader: FetchVCardContactOperation,
    private val scopeProvider: ClipboardHelper,
    private val appScope: TraceableState,
) {

    @Composable
    fun produce(contactId: String, navigator: Navigator): ComposerState {
        val registry = LocalTraceableStateRegistry.current
        val scope = rememberTraceableScope(appScope)
        // flashMessage uses plain remember, but pendingNotes uses rememberRetained, so unsent and
        // failed notes outlive a configuration change while a shown message does not.
        var flashMessage by remember { PropertyHolder<FlashMessage?>(null, registry) }
        var pendingNotes by rememberRetained { PropertyHolder(emptyList<PendingNote>(), registry) }
        val meUser by notesPager.data.observeAsState(null)
        notesPager.state.observeAsState(null)
        val refreshTrigger = rememberRetained { MutableStateFlow(0) }
        // Loads pages of 50 notes. The trailing callback gets each loaded list and removes pending
        // notes whose id it contains: with pending ids [p1, p2] and a load holding p1, only p2
        // stays pending.
        val notes by rememberPager(
            PagingConfig(50, 50),
            { contactsSource.create(contactId) },
            scope,
        ) { loadedNotes ->
            pendingNotes = pendingNotes.filterNot { pending -> loadedNotes.any { it.id == pending.note.id } }
            scope.launch { refreshTrigger.emit(refreshTrigger.value + 1) }
        }.collectPagingState(appScope)
        // This flag is retained, so it is false only on the very first composition. Coming back to
        // the screen with it already true forces one refresh in the effect below.
        var isSubsequentRefresh by rememberRetained { PropertyHolder(false, registry) }
        var refreshJob by remember { mutableStateOf<Job?>(null) }

        // Keyed on contactId, so this also runs again when the contact changes, and from then on
        // it always refreshes.
        LaunchedEffect(contactId) {
            // The first load is done by the pager itself
            if (isSubsequentRefresh) {
                notes.load(LoadType.Refresh)
            }
            isSubsequentRefresh = true
        }

        // The presenter is rebuilt only when the navigator changes. present() still runs on every
        // recomposition.
        val composerPresenter = remember(navigator) {
            composerFactory(navigator, MessageComposer.Variant.InternalMessage)
        }
        val composerState = composerPresenter.present()

        suspend fun showUndoFlashMessage(
            message: String,
            actionLabel: String,
            undo: UndoAction,
            duration: Duration,
        ) {
            // The variable is declared before it is assigned so the action lambda can check
            // against the exact message it belongs to.
            var shownMessage: FlashMessage? = null
            shownMessage = FlashMessageFactory.create(
                message,
                FlashMessageAction(actionLabel) {
                    undo.undo()
                    // Clears the message only if it is still the one this undo created, so a newer
                    // message is never removed by an old action.
                    if (flashMessage == shownMessage) flashMessage = null
                },
                durationMillis = duration.inWholeMilliseconds,
            )
            flashMessage = shownMessage
            // Suspends for the whole duration. deleteNote therefore launches this in scope rather
            // than awaiting it.
            delay(duration)
            // Only clear the message if no other one replaced it meanwhile
            if (flashMessage == shownMessage) {
                flashMessage = null
            }
        }

        // A note whose id is still in pendingNotes is removed from the local list without any
        // server call or undo message.
        suspend fun deleteNote(noteId: String) {
            // A note that was never saved is only removed locally
            if (pendingNotes.any { it.note.id == noteId }) {
                pendingNotes = pendingNotes.filter { it.note.id != noteId }
                return
            }
            val deletedMessage = getString(Res.string.contact_note_deleted)
            val undoLabel = getString(Res.string.undo)
            // The third callback gets the undo handle and shows the message. The last two refresh
            // the list and clear the message, in that order of arguments.
            deleteNoteOperation.executeWithUndo(
                DeleteContactNoteInput(noteId),
                DefaultUndoDuration,
                { undo ->
                    scope.launch {
                        showUndoFlashMessage(deletedMessage, undoLabel, undo, DefaultUndoDuration)
                    }
                },
                { notes.load(LoadType.Refresh) },
                { flashMessage = null },
            )
        }

        // Serves both the first send and RetrySend, reusing the same pending note id, so a retried
        // note is updated in place instead of duplicated.
        suspend fun attemptSend(pendingNote: PendingNote) {
            sendNoteOperation.execute(
                AddContactNoteInput(contactId, pendingNote.bodyToSend, pendingNote.media, pendingNote.contacts),
            ).onSuccess {
                delay(2000.milliseconds)
                notes.load(LoadType.Refresh)
                // The pending note is removed only after the refresh, so it stays visible until
                // the loaded list can contain it. If the pager callback already dropped it, this
                // filter changes nothing.
                pendingNotes = pendingNotes.filter { it.note.id != pendingNote.note.id }
            }.onFailure { error ->
                val message = (error as? UserFacingError)?.userFacingMessage
                    ?: getString(Res.string.contact_note_send_failed)
                // Both writes are applied in one snapshot, so observers never see the FAILED
                // status without its error message.
                Snapshot.withMutableSnapshot {
                    pendingNotes = pendingNotes.map {
                        if (it.note.id == pendingNote.note.id) {
                            it.copy(note = it.note.copy(sendStatus = ContactNotes.Note.SendStatus.FAILED))
                        } else {
                            it
                        }
                    }
                    flashMessage = FlashMessageFactory.error(message)
                }
            }
        }

        suspend fun sendNote(composerState: MessageComposerState) {
            val text = composerState.text
            val attachments = composerState.attachments
            // Returns before clearing the composer, so whitespace-only text with no attachments is
            // left untouched.
            if (text.text.isBlank() && attachments.isEmpty()) return
            val bodyToSend = text.toMarkdown()
            // The composer is cleared before the network call, which lets the user keep typing
            // while the note sends.
            composerState.eventSink(ClearComposerEvent)
            val sender = meUser
            val senderId = meUser?.id
            val mentionBody = text.toMentionBody()
            val content = NoteBody(mentionBody.text, senderId, mentionBody.mentions).toContent()
            // Only attachments with a url get a preview entry. Ids keep the original index, so
            // [a(url u), b(no url), c(url u)] gives "pending-0-u" and "pending-2-u", which stay
            // distinct even though they share a url.
            val pendingMedia = attachments.toMediaAttachments().mapIndexedNotNull { index, media ->
                val url = media.url
                if (url != null) {
                    PendingMedia("pending-$index-$url", media.name ?: "", url, media.mimeType ?: "", null)
                } else {
                    null
                }
            }
            val note = createPendingNote(sender, content, pendingMedia)
            // The note that is sent keeps the full media list, including entries without a url.
            // Shared contacts are passed separately from media.
            val pendingNote = PendingNote(
                note,
                bodyToSend,
                attachments.toMediaAttachments(),
                attachments.filterIsInstance<SharedContactAttachment>().map { it.contact },
            )
            // The note is appended before sending, so it shows at once and stays as FAILED if the
            // call fails.
            pendingNotes = pendingNotes + pendingNote
            attemptSend(pendingNote)
        }

        suspend fun toggleReaction(reaction: ReactionToggle) {
            val noteId = reaction.noteId
            // A selected reaction is removed and an unselected one is added. A selected reaction
            // with no reactionId returns without any call or message.
            val result = if (reaction.isSelected) {
                val reactionId = reaction.reactionId ?: return
                removeReactionOperation.execute(RemoveReactionInput(noteId, reactionId))
            } else {
                addReactionOperation.execute(AddReactionInput(noteId, reaction.emoji))
            }
            result.onSuccess {
                notes.load(LoadType.Refresh)
            }.onFailure { error ->
                val message = (error as? UserFacingError)?.userFacingMessage
                    ?: getString(Res.string.contact_note_reaction_failed)
                flashMessage = FlashMessageFactory.error(message)
            }
        }

        suspend fun updateNote(result: EditContactNote.Result) {
            val text = MentionText(
                result.text,
                result.mentions.map { mention ->
                    TextMention(mention.userId, IntRange(mention.start, mention.end))
                },
            )
            // Mentions are shifted by the whitespace trimmed from the start of the text
            val trimmedText = text.text.trim()
            // The negated index of the trimmed text inside the original gives the shift. For "  hi
            // @a", the index is 2 and the offset is -2, so a mention at 5..6 moves to 3..4.
            val offset = -text.text.indexOf(trimmedText)
            val trimmedMentions = text.mentions.map { it.shiftedBy(offset) }
            val body = MentionText(trimmedText, trimmedMentions).toMarkdown()
            // The third argument tells the server whether the edited body contains any mentions.
            updateNoteOperation.execute(
                UpdateContactNoteInput(result.noteId, body, trimmedMentions.isNotEmpty()),
            ).onSuccess {
                notes.load(LoadType.Refresh)
            }.onFailure { error ->
                val message = (error as? UserFacingError)?.userFacingMessage
                    ?: getString(Res.string.contact_note_update_failed)
                flashMessage = FlashMessageFactory.error(message)
            }
        }

        val eventSink = rememberEventSink<ContactNotes.Event> { event ->
            when (event) {
                is ContactNotes.Event.SendNote -> sendNote(event.composerState)
                is ContactNotes.Event.RetrySend -> attemptSend(event.pendingNote)
                is ContactNotes.Event.DeleteNote -> deleteNote(event.noteId)
                is ContactNotes.Event.ToggleReaction -> toggleReaction(event.reaction)
                is ContactNotes.Event.UpdateNote -> updateNote(event.result)
                // Cancels any refresh still running before starting a new one, so repeated pulls
                // leave at most one refresh job active.
                ContactNotes.Event.Refresh -> {
                    isSubsequentRefresh = true
                    refreshJob?.cancel()
                    refreshJob = scope.launch { notes.load(LoadType.Refresh) }
                }
                ContactNotes.Event.DismissFlashMessage -> flashMessage = null
            }
        }

        // isRefreshing is derived from the pager's loading state rather than from refreshJob, so
        // initial and page loads also count as refreshing.
        return ComposerState(
            NotesState(notes),
            composerState,
            eventSink,
            flashMessage,
            meUser?.id,
            isRefreshing = notes.isLoading(),
        )
    }
}
