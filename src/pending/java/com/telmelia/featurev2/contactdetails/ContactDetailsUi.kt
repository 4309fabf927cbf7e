/*
 * Builds the contact details screen in Compose from a ContactEditState2, and sends every user
 * action back as a ContactDetails.Event through the state's eventSink. ContactDetailsScreen passes
 * the details list and the notes page into ContactContent. ContactContent keeps a two-way link
 * between the HorizontalPager and state.selectedTab, using fromIndex and toIndex to map between
 * pages and tabs. It also decides whether the header is expanded and drives the dialogs, sheets
 * and flash messages that the state asks for. Cancelled name edits produce no event, because
 * showEditContactName turns a cancelled overlay into null.
 */
package com.telmelia.featurev2.contactdetails

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.designsystem.theme.Icon as DesignIcon
import com.telmelia.featurev2.contactdetails.editproperty.EditContactName
import com.telmelia.featurev2.contactdetails.editproperty.EditContactNameScreen
import com.telmelia.featurev2.personreachout.PersonReachOutSheet
import com.telmelia.ui.flashmessage.FlashMessageEffect
import com.telmelia.ui.flashmessage.FlashMessageHost
import com.slack.circuit.overlay.OverlayEffect
import kotlinx.coroutines.launch
import unnamed.AppDropdownMenu
import unnamed.ChatListViewModel
import unnamed.ConfirmationDialog
import unnamed.Contact8
import unnamed.ContactActionMenuItems
import unnamed.ContactAvatar
import unnamed.ContactDetailsList
import unnamed.ContactDetailsTabNotes
import unnamed.ContactDetailsTabOk
import unnamed.ContactDetailsTabs
import unnamed.ContactEditState2
import unnamed.ContactHeaderContent
import unnamed.ContactHeaderTitle
import unnamed.ContactMoreMenuItems
import unnamed.ContactNameScreenRef
import unnamed.ContactNotesPage
import unnamed.ContactPropertiesPager
import unnamed.ContactPropertyPage
import unnamed.ContactTopBar
import unnamed.DeleteContactOverlay
import unnamed.DesignIconButton
import unnamed.DiscardChangesOverlay
import unnamed.EmailsPage
import unnamed.ErrorView
import unnamed.FlashMessage
import unnamed.LocalAppColors
import unnamed.LocalChatListViewModel
import unnamed.NameAvatar
import unnamed.PhoneNumbersPage
import unnamed.PlaceholderAvatar
import unnamed.SelectTab
import unnamed.TopBarHeight
import unnamed.showEditContactNameOverlay

// ═══════════════════════════════════════════════════════════════════
// Contact Details Pager
// ═══════════════════════════════════════════════════════════════════

@Composable
fun ContactDetailsPager(
    contact: Contact8,
    showEmails: Boolean,
    isLoading: Boolean,
    phoneNumbersPage: PhoneNumbersPage,
    emailsPage: EmailsPage,
    onPageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scope and view model are not used here directly; they are forwarded to every
    // ContactPropertyPage built by the pager.
    val scope = rememberCoroutineScope()
    val chatListViewModel = LocalChatListViewModel.current
    // The same onPageChanged callback is passed for all three callback slots, so each kind of page
    // change reports only the page index.
    ContactPropertiesPager(
        phoneNumbersPage,
        emailsPage,
        { onPageChanged(it) },
        { onPageChanged(it) },
        { onPageChanged(it) },
        modifier.padding(horizontal = 16.dp),
        showEmails,
        isLoading,
    ) { page ->
        ContactPropertyPage(page, contact, onPageChanged, scope, chatListViewModel)
    }
}

// ═══════════════════════════════════════════════════════════════════
// Contact Info Row
// ═══════════════════════════════════════════════════════════════════

@Composable
fun ContactInfoRow(
    contact: Contact8?,
    size: Float,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
    subtitle: String?,
) {
    // The outer centred Box lets the inner avatar Box of size.dp sit centred in whatever space the
    // caller gives it.
    Box(contentAlignment = Alignment.Center) {
        Box(modifier = Modifier.size(size.dp), contentAlignment = Alignment.Center) {
            // The avatar is not clickable while progress is shown.
            val clickHandler = onClick.takeIf { enabled && !showProgress }
            // The generic placeholder is used only when both contact and subtitle are null. A
            // subtitle without a contact still gets a NameAvatar, with empty name and initials and
            // no avatar URL.
            if (contact == null && subtitle == null) {
                ContactAvatar(PlaceholderAvatar, modifier.size(size.dp), clickHandler)
            } else {
                val name = contact?.displayName ?: ""
                val initials = contact?.initials ?: ""
                val avatar = contact?.avatar?.url
                ContactAvatar(NameAvatar(name, initials, subtitle, avatar), modifier.size(size.dp), clickHandler)
            }
            if (showProgress) {
                // The spinner is a third of the avatar size: for example, size 48f gives a 16dp
                // indicator drawn over the avatar.
                CircularProgressIndicator(
                    modifier = Modifier.size((size / 3f).dp),
                    color = LocalAppColors.current.accent,
                    strokeWidth = 2.dp,
                    strokeCap = StrokeCap.Round,
                )
            }
        }
    }
}

// ═══════════════════════════════════════════════════════════════════
// Action Menu
// ═══════════════════════════════════════════════════════════════════

@Composable
fun ContactActionBar(
    expanded: Boolean,
    isEnabled: Boolean,
    onDismiss: () -> Unit,
    onMessage: () -> Unit,
    onMore: () -> Unit,
    onEdit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The menu's dismiss request and the items' own dismiss both use onDismiss, so the caller
    // alone controls the expanded flag.
    AppDropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier,
    ) {
        ContactActionMenuItems(isEnabled, onDismiss, onMessage, onMore, onEdit)
    }
}

// ═══════════════════════════════════════════════════════════════════
// Shared Content Wrapper
// ═══════════════════════════════════════════════════════════════════

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ContactContent(
    state: ContactEditState2,
    headerContent: @Composable (LazyListState, SnackbarHostState) -> Unit,
    bodyContent: @Composable (LazyListState) -> Unit,
    onBack: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier,
) {
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Reading eventSink through derivedStateOf lets the lambdas below always call the current
    // state's sink.
    val eventSink by remember { derivedStateOf { state.eventSink } }
    val chatListViewModel = LocalChatListViewModel.current
    val showNotesTab = state.showNotesTab
    val personReachOut = state.personReachOut
    val editPropertyScreen = state.editPropertyScreen
    val selectedTab = state.selectedTab
    // The page count depends on showNotesTab: 2 pages when notes are shown, 1 otherwise. The first
    // page comes from the tab already selected in state.
    val pagerState = rememberPagerState(initialPage = selectedTab.toIndex()) { if (showNotesTab) 2 else 1 }
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page once when collection starts and again on each page
        // change, including swipes. Each emission is sent as TabSelected, so state follows the
        // pager.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            eventSink(ContactDetails.Event.TabSelected(fromIndex(page)))
        }
    }
    val selectedIndex = selectedTab.toIndex()
    // This is the opposite direction: when state selects a different tab, the pager animates to
    // it. The equality check skips an animation when the pager caused the change itself.
    LaunchedEffect(selectedIndex) {
        if (pagerState.currentPage != selectedIndex) {
            pagerState.animateScrollToPage(selectedIndex)
        }
    }
    val detailsListState = rememberLazyListState()
    val detailsFirstVisibleItem by remember { derivedStateOf { detailsListState.firstVisibleItemIndex } }
    val notesListState = rememberLazyListState()
    val notesFirstVisibleItem by remember { derivedStateOf { notesListState.firstVisibleItemIndex } }
    // The keyboard is taken into account only on the notes tab; on the details tab it never
    // collapses the header or hides the tabs.
    val isImeVisible = if (selectedTab is ContactDetailsTabNotes) WindowInsets.isImeVisible else false
    // The header is expanded only while the current list is at its top and the keyboard is hidden.
    val isAtTop = !isImeVisible && when (selectedTab) {
        is ContactDetailsTabOk -> detailsFirstVisibleItem == 0
        is ContactDetailsTabNotes -> notesFirstVisibleItem == 0
    }

    Scaffold(
        modifier = modifier,
        topBar = { ContactTopBar(state = state, isAtTop = isAtTop, onEvent = { eventSink(it) }) },
    ) { }

    // Back presses are intercepted only while state.interceptBack is true. They then become a Back
    // event instead of leaving the screen.
    BackHandler(enabled = state.interceptBack) { eventSink(ContactDetails.Event.Back) }

    if (state.showDiscardDialog) {
        // The overlay's result is sent back as DiscardDialogResult, so state decides what a
        // discard or a save means.
        OverlayEffect {
            eventSink(ContactDetails.Event.DiscardDialogResult(show(DiscardChangesOverlay())))
        }
    }
    if (state.showDeleteDialog) {
        OverlayEffect {
            eventSink(ContactDetails.Event.DeleteDialogResult(show(DeleteContactOverlay())))
        }
    }
    // A non-null editPropertyScreen opens the name editor overlay. Its result comes back through
    // eventSink.
    if (editPropertyScreen != null) {
        ContactNameEditor(editPropertyScreen, eventSink)
    }
    if (personReachOut != null) {
        PersonReachOutSheet(
            personReachOut,
            { eventSink(ContactDetails.Event.PersonReachOut(it)) },
            { eventSink(ContactDetails.Event.DismissPersonReachOut) },
        )
    }

    Column(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In the error state, a spacer the height of the top bar keeps the error view below the
        // bar, and the header, tabs and pager are not shown.
        if (state.isError) {
            Spacer(Modifier.size(TopBarHeight))
            ErrorView(onRetry = { eventSink(ContactDetails.Event.Retry) })
        } else {
            ContactHeader(
                state = state,
                isAtTop = isAtTop,
                onBack = onBack,
                onEdit = onSave,
                onCall = { eventSink(ContactDetails.Event.Call) },
                onMessage = { eventSink(ContactDetails.Event.Message) },
            )
            // Tabs are hidden while the keyboard is up, and they exist only when the notes page
            // exists.
            AnimatedVisibility(visible = !isImeVisible) {
                if (showNotesTab) {
                    ContactDetailsTabs(
                        selectedTab = state.selectedTab,
                        onTabSelected = { index ->
                            scope.launch { pagerState.animateScrollToPage(index) }
                            eventSink(ContactDetails.Event.TabSelected(fromIndex(index)))
                        },
                    )
                }
            }
            // Page 0 always gets the details list state and any other page gets the notes list
            // state. Each list's scroll position feeds isAtTop separately.
            HorizontalPager(state = pagerState) { page ->
                when (page) {
                    0 -> headerContent(detailsListState, snackbarHostState)
                    else -> bodyContent(notesListState)
                }
            }
        }
    }

    // The flash host is aligned to the bottom and padded for system bars and the keyboard, so
    // messages appear above the keyboard.
    Box(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).imePadding(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        FlashMessageHost(snackbarHostState)
    }

    // FlashMessageShown is reported through the effect's callback, so state can clear the message
    // it has just shown.
    state.flashMessage?.let { message ->
        FlashMessageEffect(message, snackbarHostState, { eventSink(ContactDetails.Event.FlashMessageShown(it)) })
    }
}

// ═══════════════════════════════════════════════════════════════════
// Main Screen Composable
// ═══════════════════════════════════════════════════════════════════

@Composable
fun ContactDetailsScreen(
    state: ContactEditState2,
    notesContent: @Composable (LazyListState) -> Unit,
    onBack: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    val chatListViewModel = LocalChatListViewModel.current
    // Reads eventSink once from this state and passes it into the details list; a new state brings
    // a new sink on recomposition.
    val eventSink = state.eventSink

    ContactContent(
        state = state,
        headerContent = { listState, snackbarHostState ->
            ContactDetailsList(state, listState, snackbarHostState, scope, chatListViewModel, eventSink)
        },
        bodyContent = { listState ->
            ContactNotesPage(state, listState, notesContent)
        },
        onBack = onBack,
        onSave = onSave,
        modifier = modifier,
    )
}

// ═══════════════════════════════════════════════════════════════════
// Discard Changes Dialog
// ═══════════════════════════════════════════════════════════════════

@Composable
fun DiscardChangesDialog(
    flashMessage: FlashMessage?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The arguments are positional: title, description, then the save label with onConfirm and the
    // discard label with onDismiss. So confirming means save and dismissing means discard.
    ConfirmationDialog(
        flashMessage,
        stringResource(R.string.contact_details_discard_title),
        stringResource(R.string.contact_details_discard_description),
        stringResource(R.string.contact_details_discard_save),
        onConfirm,
        stringResource(R.string.contact_details_discard_discard),
        onDismiss,
    )
}

// ═══════════════════════════════════════════════════════════════════
// Edit Contact Name Overlay
// ═══════════════════════════════════════════════════════════════════

@Composable
fun EditContactNameOverlay(
    screen: EditContactNameScreen,
    onResult: (ContactDetails.Event) -> Unit,
) {
    val chatListViewModel = LocalChatListViewModel.current
    val containerColor = LocalAppColors.current.background
    // The overlay is keyed on screen, so a new screen starts a new overlay. A null result, meaning
    // cancelled, sends no event.
    OverlayEffect(screen) {
        chatListViewModel.showEditContactName(screen, containerColor)?.let { result ->
            onResult(ContactDetails.Event.ContactNameEdited(result))
        }
    }
}

// ═══════════════════════════════════════════════════════════════════
// More Options Button
// ═══════════════════════════════════════════════════════════════════

@Composable
fun MoreOptionsButton(
    onCall: () -> Unit,
    onMessage: () -> Unit,
    onEdit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Expanded state is kept locally; only this button and its menu change it.
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        DesignIconButton(
            icon = DesignIcon.GeneralMore,
            contentDescription = stringResource(R.string.contact_details_content_description_more),
            onClick = { expanded = !expanded },
        )
        AppDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Each item closes the menu before calling the caller's action, so the menu is already
            // dismissed when the action runs.
            ContactMoreMenuItems(
                onCall = {
                    expanded = false
                    onCall()
                },
                onMessage = {
                    expanded = false
                    onMessage()
                },
                onEdit = {
                    expanded = false
                    onEdit()
                },
            )
        }
    }
}

// ═══════════════════════════════════════════════════════════════════
// Helper: Contact Details Fade
// ═══════════════════════════════════════════════════════════════════

@Composable
fun ContactDetailsFade(
    state: ContactEditState2,
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    val contact = state.contact
    // Only the header title fades in and out; the modifier parameter is not applied here.
    AnimatedVisibility(visible = visible) {
        ContactHeaderTitle(contact, state)
    }
}

// ═══════════════════════════════════════════════════════════════════
// Helper: Contact Editor Widget
// ═══════════════════════════════════════════════════════════════════

@Composable
fun ContactNameEditor(
    screen: ContactNameScreenRef,
    onChange: (ContactDetails.Event) -> Unit,
) {
    when (screen) {
        is ContactNameScreenRef -> {
            // Unwraps the ref to its EditContactNameScreen and passes the caller's event callback
            // through unchanged.
            EditContactNameOverlay(screen.screen, onChange)
        }
    }
}

// ═══════════════════════════════════════════════════════════════════
// Helper: Contact Header
// ═══════════════════════════════════════════════════════════════════

@Composable
fun ContactHeader(
    state: ContactEditState2,
    isAtTop: Boolean,
    onBack: () -> Unit,
    onEdit: () -> Unit,
    onCall: () -> Unit,
    onMessage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // The spacer reserves the top bar's height, so the header content inside the same Box
        // starts below the bar.
        Spacer(Modifier.size(TopBarHeight))
        // The header content is shown only while isAtTop is true, which ContactContent computes
        // from the scroll position and the keyboard.
        AnimatedVisibility(visible = isAtTop) {
            ContactHeaderContent(state, onMessage, onBack, onEdit, onCall)
        }
    }
}

// ═══════════════════════════════════════════════════════════════════
// Navigation Helpers
// ═══════════════════════════════════════════════════════════════════

internal suspend fun ChatListViewModel.showEditContactName(
    screen: EditContactNameScreen,
    containerColor: Color,
): EditContactName.Result? {
    // The onCancel callback sets this flag during the overlay. After the overlay returns, that
    // tells a cancelled edit apart from a completed one.
    var cancelled = false
    // The overlay opens fully, skipping the half-open state. The value it returns must be an
    // EditContactName.Result, or the cast throws ClassCastException.
    val result = showEditContactNameOverlay(
        screen,
        containerColor = containerColor,
        skipPartiallyExpanded = true,
        onCancel = { cancelled = true },
    ) as EditContactName.Result
    // A cancelled overlay returns null even if a result value came back, so callers send an event
    // only for completed edits.
    return if (cancelled) null else result
}

// ═══════════════════════════════════════════════════════════════════
// Tab from Index
// ═══════════════════════════════════════════════════════════════════

fun fromIndex(index: Int): ContactDetails.State.Tab =
    when (index) {
        // This is the inverse of toIndex: page 0 is the details tab and page 1 is the notes tab.
        0 -> ContactDetails.State.Tab.CONTACT_DETAILS
        1 -> ContactDetails.State.Tab.CONTACT_NOTES
        else -> error("Invalid tab index: $index")
    }

// ═══════════════════════════════════════════════════════════════════
// Extension: Tab Index
// ═══════════════════════════════════════════════════════════════════

fun SelectTab.toIndex(): Int =
    when (this) {
        is ContactDetailsTabOk -> 0
        is ContactDetailsTabNotes -> 1
    }
