/*
 * Draws the conversation screen and its pieces with Compose: avatar icons for contact and channel
 * states, the icon and tint for a call activity row, the reversed message list, and the scaffold
 * that joins a top bar, content, snackbar host, options dropdown and rename sheet. Events flow one
 * way: conversationScreen takes uiState.eventHandler and passes it to the top bar, content,
 * dropdown and rename sheet, which report user actions as ConversationEvent values. A local
 * boolean opens the dropdown, while the rename sheet appears only while uiState.renameDialog is
 * set. Presence values from users are turned into avatar statuses by mapContactAvatarState.
 */
package com.telmelia.featurev2.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.designsystem.components.overlay.sheet.TextInputSheet
import com.telmelia.designsystem.theme.Icon
import com.telmelia.graphql.pagination.compose.requestScrollToTopOnNearTopItemChange
import unnamed.ActivityRowScope
import unnamed.ActivityRowStyle
import unnamed.AvatarStatus
import unnamed.AwayPresence
import unnamed.AwayStatus
import unnamed.BusyPresence
import unnamed.BusyStatus
import unnamed.CallActivityItem
import unnamed.CallFlows
import unnamed.ChannelContact
import unnamed.ChannelInfo
import unnamed.ChannelPhone
import unnamed.Contact
import unnamed.ContactAvatar
import unnamed.ContactAvatarIcon
import unnamed.ContactAvatarState
import unnamed.ContactInfo
import unnamed.ContactStatus
import unnamed.ContactSuggestion
import unnamed.ConversationEvent
import unnamed.ConversationUiState
import unnamed.Emoji
import unnamed.EmptyAvatar
import unnamed.EmptyStateObject
import unnamed.EmptyStatus
import unnamed.ErrorState
import unnamed.IdleStatus
import unnamed.LabeledSlotRow
import unnamed.LoadingAvatar
import unnamed.LoadingStatus
import unnamed.LocalTextStyles
import unnamed.LocalThemeColors
import unnamed.OfflinePresence
import unnamed.OfflineStatus
import unnamed.OnlinePresence
import unnamed.OnlineStatus
import unnamed.ParticipantGroup
import unnamed.Person
import unnamed.PhoneChannel
import unnamed.PropertyRow
import unnamed.ReloadState
import unnamed.ThemedText
import unnamed.UserSummary
import unnamed.rememberFabClickHandler

/**
 * Picks an avatar for the contact state, always at 36dp. Contact and ContactStatus render alike, a
 * suggestion drops its picture URL, and both null and EmptyStatus fall back to the generic contact
 * icon.
 */
@Composable
fun conversationStateIcon(info: ContactInfo?): Unit {
  when (info) {
    is Contact -> {
      ContactAvatar(Person(id = info.id, initials = info.initials, pictureUrl = info.pictureUrl), modifier = Modifier.size(36.dp))
    }
    is ContactStatus -> {
      ContactAvatar(Person(id = info.id, initials = info.initials, pictureUrl = info.pictureUrl), modifier = Modifier.size(36.dp))
    }
    is PhoneChannel -> {
      ContactAvatar(Emoji(channelId = info.channelId, emoji = info.emoji), modifier = Modifier.size(36.dp))
    }
    is EmptyStatus -> {
      ContactAvatar(ContactAvatarIcon, modifier = Modifier.size(36.dp))
    }
    is ContactSuggestion -> {
      ContactAvatar(Person(id = info.id, initials = info.initials, pictureUrl = null), modifier = Modifier.size(36.dp))
    }
    LoadingStatus -> {
      LoadingAvatar(modifier = Modifier.size(36.dp))
    }
    IdleStatus -> {
      EmptyAvatar(modifier = Modifier.size(36.dp))
    }
    null -> {
      ContactAvatar(ContactAvatarIcon, modifier = Modifier.size(36.dp))
    }
  }
}

/**
 * Builds a property row for one call activity, where the kind chooses both icon and tint. For
 * example, MISSED gives CallActivityMissed in dangerColor. INCOMING_ANSWERED with the menu open
 * gives CallActivityAnswered in primaryColor, and with it closed gives secondaryColor.
 */
@Composable
fun callActivityIcon(scope: ActivityRowScope, item: CallActivityItem, isMenuVisible: Boolean, modifier: ActivityRowStyle, onClick: () -> Unit): Unit {
  val colors = LocalThemeColors.current
  val color = if (isMenuVisible) colors.primaryColor else colors.secondaryColor
  // Has no else branch, so every Kind needs its own branch; a new kind must be added here and in
  // the tint mapping below.
  val icon = when (item.kind) {
    unnamed.CallActivityItem.Kind.INCOMING_UNANSWERED, unnamed.CallActivityItem.Kind.OUTGOING, unnamed.CallActivityItem.Kind.VOICEMAIL -> {
      Icon.CallActivityDefault
    }
    unnamed.CallActivityItem.Kind.INCOMING_ANSWERED -> {
      Icon.CallActivityAnswered
    }
    unnamed.CallActivityItem.Kind.MISSED -> {
      Icon.CallActivityMissed
    }
    unnamed.CallActivityItem.Kind.VOICEMAIL_LEFT -> {
      Icon.Voicemail
    }
    unnamed.CallActivityItem.Kind.CALL_FORWARDED -> {
      Icon.CallActivityForwarded
    }
    unnamed.CallActivityItem.Kind.AI_CALL_IN_PROGRESS -> {
      Icon.CallInProgressAi
    }
    unnamed.CallActivityItem.Kind.AI_CALL_ANSWERED -> {
      Icon.CallAnsweredAi
    }
    unnamed.CallActivityItem.Kind.RECORDINGS_AVAILABLE -> {
      Icon.CallActivityMenu
    }
  }
  // Only INCOMING_ANSWERED, CALL_FORWARDED and RECORDINGS_AVAILABLE follow the menu-dependent
  // color; the other kinds get a fixed tint.
  val tint = when (item.kind) {
    unnamed.CallActivityItem.Kind.MISSED, unnamed.CallActivityItem.Kind.VOICEMAIL_LEFT -> {
      colors.dangerColor
    }
    unnamed.CallActivityItem.Kind.AI_CALL_IN_PROGRESS, unnamed.CallActivityItem.Kind.AI_CALL_ANSWERED -> {
      colors.accentColor
    }
    unnamed.CallActivityItem.Kind.INCOMING_UNANSWERED, unnamed.CallActivityItem.Kind.OUTGOING, unnamed.CallActivityItem.Kind.VOICEMAIL -> {
      colors.tertiaryColor
    }
    unnamed.CallActivityItem.Kind.INCOMING_ANSWERED, unnamed.CallActivityItem.Kind.CALL_FORWARDED, unnamed.CallActivityItem.Kind.RECORDINGS_AVAILABLE -> {
      color
    }
  }
  PropertyRow(scope, item.title, item.subtitle, icon, tint, null, modifier, item.primaryText, item.secondaryText, onClick)
}

/**
 * Lays out the conversation items in a lazy list and keeps the scroll position tied to changes
 * near its top.
 */
@Composable
fun conversationList(state: CallFlows, screenEventMapper: (ConversationEvent) -> Unit, modifier: Modifier, newGroupTooltipEnabled: Boolean): Unit {
  val listState = rememberLazyListState()
  // Items are compared by id, so a changed item that keeps its id does not count as a new top
  // item.
  requestScrollToTopOnNearTopItemChange(listState, state) { item ->
    item.id
  }
  // With reverseLayout, index 0 sits at the bottom edge and the list grows upward. The caller's
  // modifier is applied before fillMaxSize.
  LazyColumn(modifier = modifier.then(Modifier.fillMaxSize()), state = listState, contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp), reverseLayout = true) {
    conversationItems(state, newGroupTooltipEnabled, screenEventMapper)
  }
}

/**
 * Composes the full screen. Every child gets the same onEvent handler, so all user actions reach
 * the state holder the same way.
 */
@Composable
fun conversationScreen(uiState: ConversationUiState, topContent: @Composable () -> Unit, modifier: Modifier): Unit {
  // The same host state goes to both SnackbarHost and ConversationContent, so snackbars shown by
  // the content appear in the scaffold's host.
  val snackbarState = remember {
    SnackbarHostState()
  }
  val onEvent = uiState.eventHandler
  val fabClick = rememberFabClickHandler()
  // This boolean drives the options DropdownMenu, not the rename sheet. It uses remember rather
  // than rememberSaveable, so it resets to closed when the activity is recreated.
  val renameDialogState = remember {
    mutableStateOf(false)
  }
  Box(modifier = modifier) {
    // The FAB handler's nested-scroll connection sees scrolls from the scaffold's content.
    Scaffold(modifier = Modifier.nestedScroll(fabClick.nestedScrollConnection), topBar = {
      ConversationTopBar(uiState, onEvent, fabClick, renameDialogState)
    }, snackbarHost = {
      SnackbarHost(snackbarState)
    }) { paddingValues ->
      ConversationContent(uiState, topContent, snackbarState, onEvent, paddingValues)
    }
    DropdownMenu(expanded = renameDialogState.value, onDismissRequest = {
      renameDialogState.value = false
    }, offset = DpOffset(20.dp, 20.dp)) {
      // The dropdown sets the open state with whatever boolean it passes, so it decides for itself
      // whether it stays open.
      ConversationOptionsDropdown(conversationUiState = uiState, handleEvent = onEvent, dismiss = { value: Boolean ->
        renameDialogState.value = value
      })
    }
    // Dismiss and save only send events and never hide the sheet here; the sheet closes once the
    // state holder clears renameDialog.
    uiState.renameDialog?.let { renameDialog ->
      renameConversationDialog(initialName = renameDialog.initialName, isSaving = renameDialog.isSaving, errorText = renameDialog.errorText, onDismissRequest = {
        onEvent(ConversationEvent.RenameDialogDismiss)
      }, onSave = { name: String ->
        onEvent(ConversationEvent.Rename(name))
      })
    }
  }
}

/**
 * Picks an avatar for a channel. A participant group shows the avatars at indices 0 and 1 side by
 * side in a 34dp row, while every other case uses a single 36dp avatar.
 */
@Composable
fun conversationStateIcon(channel: ChannelInfo): Unit {
  when (channel) {
    is ChannelContact -> {
      ContactAvatar(Person(id = channel.contactId, initials = channel.initials, pictureUrl = channel.pictureUrl), modifier = Modifier.size(36.dp))
    }
    is UserSummary -> {
      // When presence is null, avatarState stays null and no status is passed to the avatar.
      val contactAvatarState = channel.presence?.let { state -> mapContactAvatarState(state) }
      ContactAvatar(Person(id = channel.userId, initials = channel.initials, pictureUrl = channel.pictureUrl, avatarState = contactAvatarState), modifier = Modifier.size(36.dp))
    }
    is ChannelPhone -> {
      ContactAvatar(Emoji(channelId = channel.id, emoji = channel.emoji), modifier = Modifier.size(36.dp))
    }
    is ParticipantGroup -> {
      LabeledSlotRow({
        GroupParticipantAvatar(channel, 0)
      }, {
        GroupParticipantAvatar(channel, 1)
      }, Modifier.size(34.dp))
    }
    EmptyStateObject -> {
      ContactAvatar(ContactAvatarIcon, modifier = Modifier.size(36.dp))
    }
    ErrorState -> {
      LoadingAvatar(modifier = Modifier.size(36.dp))
    }
    ReloadState -> {
      EmptyAvatar(modifier = Modifier.size(36.dp))
    }
  }
}

/**
 * Shows a text input sheet for renaming. The text is held in rememberSaveable with no key, so it
 * survives recreation, but a later change to initialName does not reset text that is already
 * shown.
 */
@Composable
fun renameConversationDialog(initialName: String, isSaving: Boolean, errorText: String?, onDismissRequest: () -> Unit, onSave: (String) -> Unit): Unit {
  val sheetValue = rememberSaveable {
    mutableStateOf(initialName)
  }
  // Save sends the trimmed text. For example, with initialName "Team", the value "  Team " is
  // disabled as unchanged, the value "Ops " saves "Ops", and the value "   " is enabled and saves
  // "". Any save in progress disables the button.
  TextInputSheet(title = stringResource(R.string.rename_conversation_dialog_title), placeholder = stringResource(R.string.rename_conversation_dialog_placeholder), value = sheetValue.value, onValueChange = { value: String ->
    sheetValue.value = value
  }, onPrimaryEvent = {
    onSave(sheetValue.value.trim())
  }, onDismissRequest = onDismissRequest,
    // A blank entry may only be saved when it clears an existing name; otherwise the trimmed name has to change.
    primaryEnabled = !isSaving && if (sheetValue.value.isBlank()) initialName.length > 0 else sheetValue.value.trim().toString() != initialName.trim().toString(), errorText = errorText)
}

/**
 * Like the channel overload above, but takes the caller's modifier for every case. A participant
 * group gets the generic contact icon here instead of two avatars.
 */
@Composable
fun conversationStateIconWithModifier(channel: ChannelInfo, modifier: Modifier): Unit {
  when (channel) {
    is ChannelContact -> {
      ContactAvatar(Person(id = channel.contactId, initials = channel.initials, pictureUrl = channel.pictureUrl), modifier = modifier)
    }
    is UserSummary -> {
      ContactAvatar(Person(id = channel.userId, initials = channel.initials, pictureUrl = channel.pictureUrl, avatarState = channel.presence?.let { state -> mapContactAvatarState(state) }), modifier = modifier)
    }
    is ChannelPhone -> {
      ContactAvatar(Emoji(channelId = channel.id, emoji = channel.emoji), modifier = modifier)
    }
    ErrorState -> {
      LoadingAvatar(modifier = modifier)
    }
    ReloadState -> {
      EmptyAvatar(modifier = modifier)
    }
    EmptyStateObject, is ParticipantGroup -> {
      ContactAvatar(ContactAvatarIcon, modifier = modifier)
    }
  }
}

/**
 * Centered footnote text across the full width. Padding comes after fillMaxWidth, so the 10dp
 * horizontal and 32dp vertical insets fall inside that width.
 */
@Composable
fun bodyText(text: String, modifier: Modifier = Modifier): Unit {
  ThemedText(text = text, modifier = modifier.fillMaxWidth().semantics {}.padding(10.dp, 32.dp), color = LocalThemeColors.current.primaryColor, textStyle = LocalTextStyles.current.footnoteRegular, textAlignment = TextAlign.Center)
}

/**
 * Maps each presence to the avatar status of the same name. It has no else branch, so a new
 * ContactAvatarState needs a case here.
 */
fun mapContactAvatarState(state: ContactAvatarState): AvatarStatus = when (state) {
  OnlinePresence -> {
    OnlineStatus
  }
  AwayPresence -> {
    AwayStatus
  }
  BusyPresence -> {
    BusyStatus
  }
  OfflinePresence -> {
    OfflineStatus
  }
}
