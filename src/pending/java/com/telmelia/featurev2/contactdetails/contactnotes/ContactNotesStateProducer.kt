/*
 * Builds the state of a contact's notes screen in Compose and turns the screen's events into note
 * operations and navigation. The paged server notes, a local list of pending notes and a map of
 * contact cards are combined into one paging flow. Pending notes are placed above the page, and
 * attachment cards still marked as loading are filled in. All mutable state is remembered inside
 * produce, so the local functions share it as closures. The first composition triggers
 * refreshScreen, and events reach the local functions through the traceable event sink.
 */
package com.telmelia.featurev2.contactdetails.contactnotes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.telmelia.featurev2.contactdetails.contactnotes.edit.EditContactNote
import com.telmelia.graphql.operation.DefaultFetchPolicy
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.graphql.operation.RefreshOperation
import com.telmelia.navigation.AttachmentViewerScreen
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ExternalScreen
import com.telmelia.navigation.UserDetailScreen
import com.telmelia.traceable.circuit.traceableEventSink
import com.telmelia.ui.flashmessage.FlashMessage
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import unnamed.AppNavigator
import unnamed.ClipboardWriter
import unnamed.ContactCardFailed
import unnamed.ContactCardLoaded
import unnamed.ContactCardLoading
import unnamed.ContactCardQuery
import unnamed.ContactCardState
import unnamed.ContactNotesEvent
import unnamed.CopyNote
import unnamed.DelayedRefresh
import unnamed.DeleteNote
import unnamed.DismissFlashMessage
import unnamed.ImmediateRefresh
import unnamed.NoteDraft
import unnamed.OpenAttachment
import unnamed.OpenContact
import unnamed.OpenUserProfile
import unnamed.PendingNote
import unnamed.RetryLoading
import unnamed.RetrySendNote
import unnamed.SendNote
import unnamed.ShareNote
import unnamed.ToggleReaction
import unnamed.UndoAction
import unnamed.UpdateNote
import unnamed.deleteNoteFailedText
import unnamed.noteDeletedText
import unnamed.rememberNoteComposer
import unnamed.rememberNotesListController
import unnamed.toContactCard
import unnamed.undoText

/**
 * Holds the paging, query and mutation dependencies, and produce must be called from a composition
 * because it remembers state and launches coroutines in the composition's scope.
 */
internal class ContactNotesStateProducer(
    private val notesPager: ContactNotesPager,
    private val notesRefresher: RefreshOperation,
    private val contactCardQuery: QueryOperation,
    private val clipboard: ClipboardWriter,
    private val createNoteOperation: CreateContactNoteOperation,
    private val addReactionOperation: AddOrRemoveContactNoteReactionOperation,
    private val updateNoteOperation: UpdateContactNoteOperation,
    private val deleteNoteOperation: DeleteContactNoteOperation,
) {

    @Composable
    fun produce(contactId: String, navigator: AppNavigator): ContactNotes.State {
        val scope = rememberCoroutineScope()
        // Holds the single flash message on screen, and a newer message replaces an older one.
        var flashMessage by remember { mutableStateOf<FlashMessage?>(null) }
        // Pending notes are kept newest first and are each removed once the server accepts them,
        // or marked FAILED so they can be retried.
        var pendingNotes by remember { mutableStateOf(emptyList<PendingNote>()) }
        var hasRefreshed by remember { mutableStateOf(false) }
        // Is a MutableStateFlow rather than Compose state so it can feed combine directly. It is
        // keyed by attachment url, and a key that is present means the card was already requested.
        val contactCards = remember { MutableStateFlow(emptyMap<String, ContactCardState>()) }
        val notesController by rememberNotesListController(contactId)
        val composer by rememberNoteComposer(contactId)

        // Marks the card as loading and fetches it once per url.
        fun requestContactCard(url: String): ContactCardState {
            // MutableStateFlow.update may rerun its lambda when another writer races it, so the
            // flag is reassigned on every attempt and ends up describing the map that was actually
            // stored.
            var alreadyRequested = false
            contactCards.update { cards ->
                alreadyRequested = cards.containsKey(url)
                if (alreadyRequested) cards else cards + (url to ContactCardLoading)
            }
            if (!alreadyRequested) {
                scope.launch {
                    // Starts as Failed so that a failed result, a thrown exception or a
                    // cancellation all leave Failed in the map through the finally block, instead
                    // of a card that stays loading forever.
                    var contactCard: ContactCardState = ContactCardFailed
                    try {
                        contactCardQuery.execute(ContactCardQuery(url), DefaultFetchPolicy)
                            .onSuccess { contactCard = ContactCardLoaded(it.toContactCard()) }
                    } finally {
                        contactCards.update { it + (url to contactCard) }
                    }
                }
            }
            // Always answers Loading, even for a url already in the map, and the real card arrives
            // when the update above makes combine emit again.
            return ContactCardLoading
        }

        // Later refreshes are delayed by a second and also refresh the notes list.
        fun refreshScreen() {
            scope.launch {
                // The first call refreshes with no delay, and later calls wait 1000 ms and also
                // refresh the notes list. Here the function is only called from the LaunchedEffect
                // below.
                val delay = if (hasRefreshed) 1000.milliseconds else 0.milliseconds
                val request = DelayedRefresh(delay, delay)
                // The two refreshes run as concurrent children of the launched coroutine, and
                // hasRefreshed is set without waiting for either of them.
                launch { notesRefresher.refresh(request, Unit) }
                if (hasRefreshed) {
                    launch { notesController.refresh(request) }
                }
                hasRefreshed = true
            }
        }

        suspend fun showUndoFlashMessage(
            message: String,
            actionLabel: String,
            undoAction: UndoAction,
            duration: Duration,
        ) {
            val undoMessage = FlashMessageFactory.createUndoMessage(message, actionLabel, undoAction::undo)
            flashMessage = undoMessage
            delay(duration)
            // Compares against this exact message so that an older timer does not clear a newer
            // flash message that replaced it.
            if (flashMessage == undoMessage) {
                flashMessage = null
            }
        }

        suspend fun attemptSend(pendingNote: PendingNote) {
            val noteId = pendingNote.note.id
            // On success, the pending copy is removed only after the immediate list refresh
            // returns. It is matched by id because the list may have changed during the call.
            createNoteOperation(contactId, pendingNote)
                .onSuccess {
                    notesController.refresh(ImmediateRefresh)
                    pendingNotes = pendingNotes.filterNot { it.note.id == noteId }
                }
                .onFailure {
                    // A failed note stays in the list with status FAILED, so retrySend can find
                    // it.
                    pendingNotes = pendingNotes.map {
                        if (it.note.id == noteId) {
                            it.copy(note = it.note.copy(sendStatus = ContactNotes.Note.SendStatus.FAILED))
                        } else {
                            it
                        }
                    }
                }
        }

        suspend fun sendNote(draft: NoteDraft) {
            val pendingNote = PendingNote.create(contactId, draft)
            // Prepends the note, so the most recent send is first and is shown topmost.
            pendingNotes = listOf(pendingNote) + pendingNotes
            // The composer is cleared before the network call, so its text does not depend on the
            // send's outcome.
            composer.clear()
            attemptSend(pendingNote)
        }

        suspend fun retrySend(noteId: String) {
            // An unknown id is ignored, and a note already SENDING is skipped so that repeated
            // taps do not send it twice.
            val pendingNote = pendingNotes.firstOrNull { it.note.id == noteId } ?: return
            val note = pendingNote.note
            if (note.sendStatus == ContactNotes.Note.SendStatus.SENDING) return
            pendingNotes = pendingNotes.map {
                if (it.note.id == noteId) {
                    it.copy(note = it.note.copy(sendStatus = ContactNotes.Note.SendStatus.SENDING))
                } else {
                    it
                }
            }
            // pendingNote was captured before the map above, so its copy is given SENDING
            // explicitly to match the list.
            attemptSend(pendingNote.copy(note = note.copy(sendStatus = ContactNotes.Note.SendStatus.SENDING)))
        }

        suspend fun deleteNote(noteId: String) {
            val undoAction = UndoAction()
            // The strings are resolved first because the flash message is shown in a separate
            // coroutine while this one waits.
            val message = getString(noteDeletedText)
            val actionLabel = getString(undoText)
            val duration = undoAction.timeout
            scope.launch {
                showUndoFlashMessage(message, actionLabel, undoAction, duration)
            }
            // Waits for the same duration the message is shown. If undo happens in time, the
            // function returns and nothing is removed or deleted.
            if (undoAction.awaitUndo(duration)) return
            // The note is also dropped from the pending list, which only matters when it was never
            // confirmed by the server.
            pendingNotes = pendingNotes.filterNot { it.note.id == noteId }
            deleteNoteOperation(noteId).fold(
                onSuccess = { notesController.refresh(ImmediateRefresh) },
                onFailure = {
                    flashMessage = FlashMessageFactory.createErrorMessage(getString(deleteNoteFailedText))
                },
            )
        }

        suspend fun toggleReaction(event: ToggleReaction) {
            addReactionOperation(event)
        }

        suspend fun updateNote(result: EditContactNote.Result) {
            updateNoteOperation(result)
        }

        // The Unit key runs this once each time produce enters the composition.
        LaunchedEffect(Unit) {
            refreshScreen()
        }

        // Pending notes go on top; attachments whose contact card is still loading get the cached or a newly requested card.
        val notesPage = remember(contactId) {
            combine(notesPager.pages(contactId), snapshotFlow { pendingNotes }, contactCards) { page, pending, cards ->
                var result = page
                // Each insert goes to the top, so the pending list is walked in reverse. For pending
                // [B, A], A is inserted first and then B above it, giving B, A, then the page.
                for (pendingNote in pending.asReversed()) {
                    result = result.insertHeaderItem(item = pendingNote.note)
                }
                // Only notes that have a loading attachment are copied. Each loading attachment
                // takes the cached card for its url, or starts a request that stores Loading and
                // later triggers another emission.
                result.map { note ->
                    if (note.attachments.any { it.contactCard == ContactCardLoading }) {
                        note.copy(
                            attachments = note.attachments.map { attachment ->
                                if (attachment.contactCard == ContactCardLoading) {
                                    attachment.copy(
                                        contactCard = cards[attachment.url] ?: requestContactCard(attachment.url),
                                    )
                                } else {
                                    attachment
                                }
                            },
                        )
                    } else {
                        note
                    }
                }
            }
        }
        // Collects the combined flow as LazyPagingItems, which the screen state exposes directly.
        val notes = notesPage.collectAsLazyPagingItems()

        val eventSink = traceableEventSink<ContactNotesEvent> { event ->
            when (event) {
                is SendNote -> sendNote(event.draft)
                is RetrySendNote -> retrySend(event.noteId)
                is DeleteNote -> deleteNote(event.noteId)
                is UpdateNote -> updateNote(event.result)
                is CopyNote -> clipboard.copy(event.text)
                is ToggleReaction -> toggleReaction(event)
                is ShareNote -> navigator.goTo(ExternalScreen.Share(event.text))
                is OpenAttachment -> {
                    // An index outside the list is ignored without navigating.
                    val attachment = event.attachments.getOrNull(event.index) ?: return@traceableEventSink
                    if (attachment.isViewable()) {
                        // The viewer gets only viewable attachments, so the start index is
                        // remapped. If index 0 is not viewable and indexes 1 and 2 are, index 2
                        // opens the viewer at position 1.
                        val viewable = event.attachments.filter { it.isViewable() }
                        val screenAttachments = viewable.map {
                            AttachmentViewerScreen.Attachment(it.url, it.contentType, it.fileName)
                        }
                        navigator.goTo(AttachmentViewerScreen(viewable.indexOf(attachment), screenAttachments))
                    } else {
                        // Attachments that are not viewable are opened by url in the external
                        // browser.
                        navigator.goTo(ExternalScreen.Browser(attachment.url))
                    }
                }
                is OpenUserProfile -> navigator.goTo(UserDetailScreen(event.userId))
                is OpenContact -> navigator.goTo(ContactDetailScreen(null, null, event.contact.id))
                is RetryLoading -> notesController.retry()
                is DismissFlashMessage -> flashMessage = null
            }
        }

        // Returns a new state on each recomposition from the current paging items, flash message
        // and event sink.
        return ContactNotes.State(
            notes = notes,
            flashMessage = flashMessage,
            eventSink = eventSink,
        )
    }
}
