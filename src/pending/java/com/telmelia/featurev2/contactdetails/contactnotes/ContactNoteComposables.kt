/*
 * Renders the notes screen for one contact: a scrolling list of notes, each with author avatar,
 * name, timestamp, body, a send-failure notice, attachments, reactions and an action menu.
 * ContactNotesContent picks a loading, error or list view from the notes' load status, composes
 * one NoteItem per note, and keeps the newest note scrolled into view. NoteItem turns taps on
 * links, images, attachments, reactions and menu items into NoteAction values passed up through
 * onAction, which ContactNotesContent wires to the state's onEvent. The composables hold only
 * local menu-open flags and leave all other state to ContactNotesUiState. Contact attachments
 * render through ContactAttachment and ContactAttachmentRow, with LoadingPlaceholder shown while
 * their content loads.
 */
package com.telmelia.featurev2.contactdetails.contactnotes

import android.content.ClipData
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon as MaterialIcon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.designsystem.components.audio.AudioAttachment
import com.telmelia.designsystem.theme.Icon
import com.telmelia.ui.flashmessage.FlashMessageHost
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.Avatar
import unnamed.ContactAttachmentContent
import unnamed.ContactAttachmentMenuItems
import unnamed.ContactNote
import unnamed.ContactNotesUiState
import unnamed.ContextMenu
import unnamed.ErrorState
import unnamed.FileAttachment
import unnamed.GalleryImage
import unnamed.ImageGallery
import unnamed.LoadingAttachmentContent
import unnamed.LoadingIndicator
import unnamed.NoteActionsMenu
import unnamed.NoteAttachment
import unnamed.NoteAuthor
import unnamed.PersonAvatar
import unnamed.ReactionChipModel
import unnamed.ReactionChips
import unnamed.SharedContact
import unnamed.ShimmerPlaceholder
import unnamed.UnknownPersonAvatar
import unnamed.fileTypeLabel
import unnamed.rememberNoteBodyText

/**
 * Shows the author's picture or initials, or the unknown-person avatar when author is null; both
 * branches append the 36 dp size to the caller's modifier.
 */
@Composable
fun AuthorAvatar(author: NoteAuthor?, modifier: Modifier = Modifier) {
    if (author != null) {
        Avatar(
            PersonAvatar(author.name, author.pictureUrl, author.initials),
            modifier.size(36.dp)
        )
    } else {
        Avatar(UnknownPersonAvatar, modifier.size(36.dp))
    }
}

/**
 * Draws one note row and its action menu; isLast and attachments are not used by the row itself
 * and are only forwarded to NoteActionsMenu.
 */
@Composable
fun NoteItem(
    note: ContactNote,
    onAction: (NoteAction) -> Unit,
    isLast: Boolean,
    attachments: List<NoteAttachment>,
    modifier: Modifier
) {
    // Send status drives both the failure notice and the gestures: FAILED shows the warning row
    // and lets a plain tap open the menu, while SENDING removes the menu entirely.
    val isSendError = note.sendStatus == ContactNotes.Note.SendStatus.FAILED
    val isPlaceHolder = note.sendStatus == ContactNotes.Note.SendStatus.SENDING

    val clipboard = LocalClipboard.current
    val coroutineScope = rememberCoroutineScope()

    // Belongs to this item alone; the gestures below set it, and every menu callback clears it
    // before doing its work.
    var isMenuOpen by remember { mutableStateOf(false) }

    // A note that is still being sent has no menu
    val showMenu: (() -> Unit)? = if (isPlaceHolder) null else { { isMenuOpen = true } }

    // The Box puts NoteActionsMenu in the same container as the row it belongs to.
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .then(
                    if (showMenu != null) {
                        // Long press opens the menu; a failed note opens it on tap as well
                        Modifier.combinedClickable(
                            onLongClickLabel = stringResource(R.string.contact_note_action_show_menu),
                            onLongClick = showMenu,
                            onClick = { if (isSendError) showMenu() }
                        )
                    } else {
                        // Without a menu the row is not clickable, so a note that is sending
                        // ignores taps and long presses.
                        Modifier
                    }
                )
        ) {
            AuthorAvatar(note.author)

            Spacer(modifier = Modifier.width(16.dp))

            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight with fill = false lets the name take only the width it needs, but it
                    // shrinks and ellipsizes on one line when it is long, which leaves room for
                    // the timestamp.
                    Text(
                        text = note.author?.displayName
                            ?: stringResource(R.string.contact_note_unknown_author_display_name),
                        modifier = Modifier.weight(1f, fill = false),
                        color = AppTheme.colors.textPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.subheadlineStrong
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = note.timestamp,
                        color = AppTheme.colors.textTertiary,
                        style = AppTheme.typography.footnote
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                // Link clicks reported by rememberNoteBodyText come back here as URLs and are
                // forwarded as OpenLink actions.
                Text(
                    text = rememberNoteBodyText(note.body) { url -> onAction(NoteAction.OpenLink(url)) },
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body
                )

                if (isSendError) {
                    Spacer(modifier = Modifier.height(4.dp))

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        MaterialIcon(
                            painter = Icon.Warning(),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = AppTheme.colors.textCritical
                        )

                        Spacer(modifier = Modifier.width(4.dp))

                        Text(
                            text = stringResource(R.string.contact_note_send_failed),
                            color = AppTheme.colors.textCritical,
                            style = AppTheme.typography.footnote
                        )
                    }
                }

                // Image attachments are grouped into one gallery. The gallery index points back
                // into this same filtered list, because map keeps its order, so index 2 opens the
                // third image even when non-image attachments sit between the images.
                val successfulAttachments = note.attachments.filter { it.isImage() }
                if (successfulAttachments.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    ImageGallery(
                        successfulAttachments.map { GalleryImage(it.url, it.contentType) }.toImmutableList()
                    ) { index, _ ->
                        onAction(NoteAction.OpenImage(note, successfulAttachments[index]))
                    }
                }

                // Non-image attachments follow the gallery, one per row in their original order,
                // each preceded by an 8 dp gap.
                note.attachments.filterNot { it.isImage() }.forEach { attachment ->
                    Spacer(modifier = Modifier.height(8.dp))

                    when (val entry = attachment.content) {
                        // Content that is still loading shows the skeleton whatever its content
                        // type.
                        LoadingAttachmentContent -> LoadingPlaceholder(
                            modifier = Modifier.fillMaxWidth()
                        )

                        is ContactAttachmentContent -> {

                            // Opening a shared contact sends the whole content entry, while
                            // removal sends both the note and the attachment.
                            ContactAttachment(
                                contact = entry.contact,
                                onOpenContact = { onAction(NoteAction.NavigateToCreateContact(entry)) },
                                onRemove = { onAction(NoteAction.RemoveAttachment(note, attachment)) },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }

                        else -> if (attachment.contentType.startsWith("audio/")) {
                            // The remaining attachments are split by MIME prefix: a contentType
                            // such as audio/mpeg gets the player with a download callback, and
                            // anything else gets the file card that opens the attachment. The
                            // check is case-sensitive.
                            AudioAttachment(
                                attachment.url,
                                attachment.fileName,
                                attachment.contentType,
                                Modifier.fillMaxWidth(),
                                { onAction(NoteAction.DownloadAttachment(note, attachment)) }
                            )
                        } else {
                            FileAttachment(
                                attachment.fileName,
                                fileTypeLabel(attachment.contentType),
                                attachment.url,
                                attachment.contentType,
                                Modifier.fillMaxWidth(),
                                { onAction(NoteAction.OpenAttachment(note, attachment)) }
                            )
                        }
                    }
                }

                if (note.reactions.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // Each reaction becomes a chip model with its emoji, count and selected flag;
                    // the reaction passed to the chip callback is sent back with the note as
                    // ToggleReaction.
                    ReactionChips(
                        note.reactions.map { ReactionChipModel(it.emoji, it.count, it.isSelected) },
                        { reaction -> onAction(NoteAction.ToggleReaction(note, reaction)) }
                    )
                }
            }
        }

        // The first lambda only dismisses the menu; the next two close it and copy text; onAction
        // is passed through unchanged.
        NoteActionsMenu(
            note,
            isLast,
            attachments,
            isMenuOpen,
            { isMenuOpen = false },
            {
                isMenuOpen = false
                // setClipEntry suspends, so the copy runs in the item's coroutine scope.
                // NoteCopied is sent only after the clipboard write returns, and the body is
                // flattened to plain text with toString.
                coroutineScope.launch {
                    clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(null, note.body.toString())))
                    onAction(NoteAction.NoteCopied(note))
                }
            },
            {
                isMenuOpen = false
                coroutineScope.launch {
                    // The note id is copied the same way and reported as NoteIdCopied.
                    clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(null, note.id)))
                    onAction(NoteAction.NoteIdCopied(note))
                }
            },
            onAction
        )
    }
}

/**
 * Lays out the notes list above bottomBar and shows the state's flash message; listState and
 * snackbarHostState default to remembered instances, and a caller can pass its own.
 */
@Composable
fun ContactNotesContent(
    state: ContactNotesUiState,
    bottomBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {
    val onEvent = state.onEvent
    val notes = state.notes

    var initialScrollDone by remember { mutableStateOf(false) }

    val noteCount = notes.items.size
    // Only the last item is read here, through peek, to key the scroll effect and to tell whether
    // the list grew.
    val lastNote = if (noteCount > 0) notes.items.peek(noteCount - 1) else null

    // Seeded with the count at first composition, so on its first run the effect can only scroll
    // through the initialScrollDone check.
    var previousNoteCount by remember { mutableIntStateOf(noteCount) }

    // Keeps the newest note in view once notes are loaded or a note is added
    LaunchedEffect(lastNote?.id) {
        // The effect runs again only when the last note's id changes. For example, 20 notes load
        // and the first run scrolls to index 19 because initialScrollDone is false; adding a note
        // makes 21 > 20 and scrolls to index 20. If the last id changes while the count stays at
        // 20 or drops, nothing scrolls.
        if (lastNote != null && (!initialScrollDone || noteCount > previousNoteCount)) {
            listState.animateScrollToItem(noteCount - 1)
        }
        // Set even when the list is empty, so a later first batch scrolls only because the count
        // grew from 0.
        initialScrollDone = true
        previousNoteCount = noteCount
    }

    // imePadding lifts both the list and bottomBar above the keyboard, and the weighted list takes
    // whatever height bottomBar leaves.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .padding(top = 16.dp)
            .imePadding()
    ) {
        val listModifier = Modifier
            .weight(1f)
            .fillMaxWidth()

        // Branches on the ordinal of the load status, so the outcome depends on the declaration
        // order of its enum constants: 0 shows the loading indicator, 1 the error state whose
        // retry sends NoteAction.Retry, 2 and 3 the list, and any other ordinal throws.
        when (notes.items.loadState().status.ordinal) {
            0 -> LoadingIndicator(listModifier)

            1 -> ErrorState(listModifier) { onEvent(NoteAction.Retry) }

            2, 3 -> LazyColumn(
                modifier = listModifier,
                state = listState,
                contentPadding = PaddingValues(vertical = 12.dp)
            ) {
                // Items are addressed by position; isLast is true only at index size - 1, for
                // example index 4 of 5 notes, and every item gets the same state.attachments list.
                items(notes.items.size) { index ->
                    NoteItem(
                        note = notes.items[index],
                        onAction = onEvent,
                        isLast = index == notes.items.size - 1,
                        attachments = state.attachments,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // bottomBar is composed in every load state, including loading and error.
        bottomBar()
    }

    val flashMessage = state.flashMessage
    // The host is composed only while a message is set, and dismissing it sends
    // DismissFlashMessage through onEvent.
    if (flashMessage != null) {
        FlashMessageHost(flashMessage, snackbarHostState) { onEvent(NoteAction.DismissFlashMessage) }
    }
}

/**
 * A tap on the card opens a context menu. Both menu items close the menu before calling
 * onOpenContact or onRemove.
 */
@Composable
fun ContactAttachment(
    contact: SharedContact,
    onOpenContact: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier
) {
    var isMenuOpen by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        ContactAttachmentRow(
            contact = contact,
            onClick = { isMenuOpen = true }
        )

        ContextMenu(isMenuOpen, { isMenuOpen = false }) {
            ContactAttachmentMenuItems(
                {
                    isMenuOpen = false
                    onOpenContact()
                },
                {
                    isMenuOpen = false
                    onRemove()
                }
            )
        }
    }
}

// Skeleton shown while a contact attachment is loading
@Composable
fun LoadingPlaceholder(modifier: Modifier) {
    // The shapes match ContactAttachmentRow: the same 9 dp corners and surface, a 32 dp circle
    // with the same 14/9/9 dp padding, and two bars for the text lines, so the card keeps about
    // the same size once it loads.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(9.dp))
            .background(AppTheme.colors.surfaceSecondary),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerPlaceholder(
            Modifier
                .padding(start = 14.dp, top = 9.dp, bottom = 9.dp)
                .size(32.dp),
            CircleShape
        )
        Column(modifier = Modifier.padding(start = 10.dp, end = 14.dp)) {
            ShimmerPlaceholder(Modifier.size(120.dp, 12.dp))
            Spacer(modifier = Modifier.height(6.dp))
            ShimmerPlaceholder(Modifier.size(56.dp, 10.dp))
        }
    }
}

/**
 * The whole row is clipped to 9 dp corners before clickable, so the click ripple follows the
 * rounding. It shows the avatar, a single-line ellipsized name and a fixed label.
 */
@Composable
fun ContactAttachmentRow(
    contact: SharedContact,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(9.dp))
            .background(AppTheme.colors.surfaceSecondary)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(
            PersonAvatar(contact.name, contact.pictureUrl, contact.initials),
            Modifier
                .padding(start = 14.dp, top = 9.dp, bottom = 9.dp)
                .size(32.dp)
        )
        Column(modifier = Modifier.padding(start = 10.dp, top = 11.dp, end = 14.dp, bottom = 11.dp)) {
            Text(
                text = contact.name,
                color = AppTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.calloutStrong
            )
            Text(
                text = stringResource(R.string.contact_note_attachment_contact),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption
            )
        }
    }
}
