/*
 * Renders a task detail screen in Jetpack Compose from a TaskDetailState and reports user actions
 * back as TaskDetailEvent values through the state's eventSink. TaskDetailUi hands off to
 * TaskDetailUiContent, which first registers the shown task with the pane state. It then launches
 * overlays for pickers, history and link actions, shows the delete dialog, and fills a Scaffold
 * with a shimmer skeleton while the task is null or with TaskDetailContent once it exists.
 * TaskDetailContent stacks a scrolling editor for title and description, the property rows and the
 * action buttons. The editor switches between read-only text and editable fields depending on
 * whether a draft exists. It keeps focus and cursor state keyed on the task id, so that state
 * starts over whenever a different task is shown.
 */
package com.telmelia.featurev2.taskdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telmelia.R
import com.telmelia.designsystem.theme.Icon
import com.slack.circuit.overlay.OverlayEffect
import unnamed.AiIcon
import unnamed.AssigneeBadge
import unnamed.AssigneeDestination
import unnamed.AssigneePickerOverlay
import unnamed.BottomSheetDialog
import unnamed.CheckmarkIcon
import unnamed.ContactValueText
import unnamed.ConversationItem
import unnamed.ConversationPickerOverlay
import unnamed.DeleteConfirmationContent
import unnamed.DueDatePickerOverlay
import unnamed.DueDatePickerRequest
import unnamed.FilledButton
import unnamed.FormattedText
import unnamed.IconButtonType
import unnamed.InboxPickerEffect
import unnamed.InboxPickerOverlay
import unnamed.LinkActionsOverlay
import unnamed.LocalColors
import unnamed.LocalTextStyles
import unnamed.OutlinedButton
import unnamed.PopupMenu
import unnamed.PropertyRow
import unnamed.RichDescriptionText
import unnamed.ShimmerPlaceholder
import unnamed.TaskDetailEvent
import unnamed.TaskDetailMenuItems
import unnamed.TaskDetailPicker
import unnamed.TaskDetailState
import unnamed.TaskDetailTopBar
import unnamed.TaskDraft
import unnamed.TaskHistoryOverlay
import unnamed.TaskItem
import unnamed.TaskSourceCard
import unnamed.createConversationSearchState
import unnamed.propertyValue
import unnamed.taskDetailContentInsets

/**
 * Key that ties the inline slot appended in AiLabeledText to its entry in the inlineContent map;
 * both sides must use the same string or the icon slot stays empty.
 */
private const val ICON_PLACEHOLDER = "ai_icon"

/**
 * Shows a filled reopen button for a completed task and an outlined mark-complete button with a
 * checkmark otherwise; the same onClick is used in both states, so the caller decides what a click
 * means.
 */
@Composable
fun TaskCompleteButton(
    isCompleted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    if (isCompleted) {
        FilledButton(
            text = stringResource(R.string.task_detail_reopen_task),
            onClick = onClick,
            modifier = modifier,
        )
    } else {
        // Hoisted so the button label and the checkmark's content description share one string.
        val text = stringResource(R.string.task_detail_mark_complete)
        OutlinedButton(
            text = text,
            onClick = onClick,
            modifier = modifier,
            icon = { CheckmarkIcon(contentDescription = text) },
        )
    }
}

/**
 * Builds a single ellipsized line of an inline AI icon, a secondary-colored label and then the
 * given text in the primary color, all at caption size.
 */
@Composable
fun AiLabeledText(text: String) {
    val colors = LocalColors.current
    val textStyle = LocalTextStyles.current.caption
    val labelColor = colors.textSecondary
    val maybe = stringResource(R.string.maybe_colon)

    val aiIconDescription = stringResource(R.string.content_description_ai)
    val annotatedText = buildAnnotatedString {
        appendInlineContent(ICON_PLACEHOLDER, aiIconDescription)
        withStyle(style = textStyle.toSpanStyle().copy(color = labelColor)) {
            // The surrounding spaces keep the label apart from the icon before it and the text
            // after it.
            append(" $maybe ")
        }
        withStyle(style = textStyle.toSpanStyle().copy(color = colors.textPrimary)) {
            append(text)
        }
    }
    // Keyed on labelColor so the icon lambda is rebuilt when the color changes; without the key it
    // would keep the tint captured at first composition. The placeholder reserves a 16sp square
    // centered on the text line.
    val inlineContent = remember(labelColor) {
        mapOf(
            ICON_PLACEHOLDER to InlineTextContent(
                Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter),
            ) { AiIcon(tint = labelColor) },
        )
    }
    Text(
        text = annotatedText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        inlineContent = inlineContent,
        style = textStyle,
    )
}

/**
 * Both the sheet's own dismiss request and the content's dismiss action go to the same onDismiss,
 * so every way of closing is handled identically.
 */
@Composable
internal fun DeleteConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    BottomSheetDialog(onDismissRequest = onDismiss) {
        DeleteConfirmationContent(onConfirm = onConfirm, onDismiss = onDismiss)
    }
}

/**
 * Divider inset 20dp from the start, which matches the horizontal padding used by the fields and
 * buttons.
 */
@Composable
private fun TaskDetailSpacer() {
    HorizontalDivider(
        modifier = Modifier.padding(start = 20.dp),
        color = LocalColors.current.divider,
    )
}

/**
 * width is a fraction of the available width passed to fillMaxWidth and height is in dp, so width
 * 0.8f and height 28f give a bar 80% wide and 28dp tall.
 */
@Composable
internal fun SkeletonLine(width: Float, height: Float) {
    ShimmerPlaceholder(
        modifier = Modifier.fillMaxWidth(width).height(height.dp)
    )
}

/**
 * Lays out the editor, the property rows and the action buttons for a loaded task; draft decides
 * whether the title and description are editable.
 */
@Composable
private fun TaskDetailContent(
    task: TaskItem,
    draft: TaskDraft?,
    onEvent: (TaskDetailEvent) -> Unit,
    properties: List<TaskDetailProperty>,
) {
    val focusManager = LocalFocusManager.current
    // The weight(1f) on the first child gives it only the height left after the properties and
    // buttons are measured, which keeps those pinned at the bottom.
    Column(modifier = Modifier.fillMaxSize()) {
        // Only the editable fields scroll; properties and actions stay below them
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            TaskDetailFieldsEditor(task = task, draft = draft, onEvent = onEvent)
            // The source card appears only when the task has a source. Clearing focus first ends
            // any text editing before the source opens, which can switch the description back to
            // its formatted view.
            task.source?.let { source ->
                TaskSourceCard(
                    source = source,
                    onClick = {
                        focusManager.clearFocus()
                        onEvent(TaskDetailEvent.OpenSource(source))
                    },
                    modifier = Modifier.padding(top = 16.dp),
                )
            }
        }
        // onFocus is clearFocus, so tapping any property row ends text editing before the
        // selection event is sent.
        TaskDetailProperties(
            task = task,
            properties = properties,
            onFocus = focusManager::clearFocus,
            onValueChange = onEvent,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The conversation button appears only when the task is linked to a conversation id.
            task.conversationId?.let { conversationId ->
                FilledButton(
                    text = stringResource(R.string.task_detail_go_to_conversation),
                    onClick = { onEvent(TaskDetailEvent.OpenConversation(conversationId)) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // Focus is cleared before toggling so an open edit is finished first.
            TaskCompleteButton(
                isCompleted = task.isCompleted,
                onClick = {
                    focusManager.clearFocus()
                    onEvent(TaskDetailEvent.ToggleComplete)
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Switches between an editable title and description when a draft exists and plain read-only text
 * when it does not. For the description, it alternates between a formatted view and a text field
 * using the remembered flags below.
 */
@Composable
private fun TaskDetailFieldsEditor(
    task: TaskItem,
    draft: TaskDraft?,
    onEvent: (TaskDetailEvent) -> Unit,
) {
    val description = task.description
    // All four states are keyed on task.id, so opening a different task resets them. Editing
    // starts as true when the saved description is null or empty, so a task without one opens
    // straight into the text field.
    val isEditingDescription = remember(task.id) { mutableStateOf(description.isNullOrEmpty()) }
    // Records whether the description field has actually gained focus during this edit session, so
    // that a blur reported before any real focus does not switch back to the formatted view.
    val hasFocusedDescription = remember(task.id) { mutableStateOf(false) }
    // Increased on each tap of the formatted description; TaskDetailTextField takes any change to
    // a value above zero as a request to take focus.
    val focusRequestKey = remember(task.id) { mutableStateOf(0) }
    // Character offset tapped in the formatted view, passed on so the caret lands where the user
    // tapped.
    val cursorPosition = remember(task.id) { mutableStateOf<Int?>(null) }
    val onMentionClick: (String) -> Unit = { onEvent(TaskDetailEvent.OpenMention(it)) }
    // Leaving edit mode clears the focus flag, so the next edit session has to gain focus again
    // before a blur can end it.
    LaunchedEffect(isEditingDescription.value) {
        if (!isEditingDescription.value) {
            hasFocusedDescription.value = false
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A non-null draft means editable fields; null falls through to the read-only title and
        // description.
        if (draft != null) {
            val draftDescription = draft.description
            TaskDetailTextField(
                value = draft.title,
                onValueChange = { onEvent(TaskDetailEvent.TitleChanged(it)) },
                placeholder = stringResource(R.string.task_detail_title_placeholder),
                maxLength = 124,
                isTitle = true,
                onFocusChange = { isFocused ->
                    if (isFocused && draft.description.isNotEmpty()) {
                        // Focusing the title collapses a non-empty description back to its
                        // formatted view; an empty description stays as an open field.
                        isEditingDescription.value = false
                    }
                },
            )
            // The formatted view is used only when not editing and the draft text is non-empty, so
            // a cleared description always stays editable.
            if (!isEditingDescription.value && draftDescription.isNotEmpty()) {
                // The formatted description only applies while the draft still matches the saved text
                val richDescription = if (draftDescription == (description ?: "")) task.richDescription else null
                // The tap handler stores the cursor, resets the focus flag, enters edit mode and
                // then bumps the key. The bump makes the newly composed text field request focus
                // at that cursor.
                RichDescriptionText(
                    text = richDescription ?: FormattedText(draftDescription, emptyList()),
                    style = LocalTextStyles.current.body,
                    color = LocalColors.current.textPrimary,
                    onClick = { offset ->
                        cursorPosition.value = offset
                        hasFocusedDescription.value = false
                        isEditingDescription.value = true
                        focusRequestKey.value = focusRequestKey.value + 1
                    },
                    onLinkClick = { onEvent(TaskDetailEvent.OpenLink(it)) },
                    onMentionClick = onMentionClick,
                )
            } else {
                // Description field capped at 1000 characters, while the title is capped at 124.
                TaskDetailTextField(
                    value = draftDescription,
                    onValueChange = { onEvent(TaskDetailEvent.DescriptionChanged(it)) },
                    placeholder = stringResource(R.string.task_detail_description_placeholder),
                    maxLength = 1000,
                    isTitle = false,
                    focusRequestKey = focusRequestKey.value,
                    cursorPosition = cursorPosition.value,
                    onFocusChange = { isFocused ->
                        if (isFocused) {
                            hasFocusedDescription.value = true
                        } else if (hasFocusedDescription.value && draft.description.isNotEmpty()) {
                            // Edit mode ends only on a blur that follows a real focus and only
                            // while the draft text is non-empty.
                            isEditingDescription.value = false
                        }
                    },
                )
            }
        } else {
            // Read-only branch: a completed task's title is drawn with a line-through.
            val colors = LocalColors.current
            val textStyles = LocalTextStyles.current
            Text(
                text = task.title,
                color = colors.textPrimary,
                textDecoration = if (task.isCompleted) TextDecoration.LineThrough else null,
                style = textStyles.headline,
            )
            // Only a null description is skipped; an empty but non-null one still reaches
            // RichDescriptionText.
            if (description != null) {
                RichDescriptionText(
                    text = task.richDescription ?: FormattedText(description, emptyList()),
                    style = textStyles.body,
                    color = colors.textPrimary,
                    onLinkClick = { onEvent(TaskDetailEvent.OpenLink(it)) },
                    onMentionClick = onMentionClick,
                )
            }
        }
    }
}

/**
 * Two shimmer lines, 80% and 60% wide, shown in place of the title and description while the task
 * is still null.
 */
@Composable
internal fun TaskDetailSkeleton(modifier: Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        SkeletonLine(width = 0.8f, height = 28f)
        SkeletonLine(width = 0.6f, height = 20f)
    }
}

/**
 * The expanded flag is local to this menu. The button opens it, and both the popup's dismiss
 * request and the items' onDismiss close it. The Box anchors the popup to the button.
 */
@Composable
fun TaskDetailMoreMenu(
    taskId: String,
    onEvent: (TaskDetailEvent) -> Unit,
) {
    val colors = LocalColors.current
    var expanded by remember { mutableStateOf(false) }
    Box {
        IconButtonType.Ghost.Content(
            contentDescription = stringResource(R.string.task_detail_more_actions),
            icon = Icon.GeneralMore,
            onClick = { expanded = true },
            tint = colors.iconPrimary,
        )
        PopupMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            TaskDetailMenuItems(
                taskId = taskId,
                onEvent = onEvent,
                onDismiss = { expanded = false },
            )
        }
    }
}

/**
 * Each picker type runs an OverlayEffect keyed on the picker object. The effect shows the matching
 * overlay, suspends until it returns a result, then sends the matching picked event with that
 * result. A new picker instance restarts the effect.
 */
@Composable
private fun TaskDetailPickers(
    picker: TaskDetailPicker?,
    containerColor: Color,
    onEvent: (TaskDetailEvent) -> Unit,
) {
    when (picker) {
        // With no picker, nothing is composed, so any running overlay effect leaves composition.
        null -> {}
        is InboxPickerEffect -> {
            OverlayEffect(picker) {
                onEvent(TaskDetailEvent.InboxPicked(show(InboxPickerOverlay(picker, containerColor))))
            }
        }
        is ConversationItem -> {
            // Created inside this branch, so the search state survives recompositions while a
            // conversation picker is showing and is dropped once the picker changes type or
            // becomes null.
            val searchState = remember { createConversationSearchState() }
            OverlayEffect(picker) {
                onEvent(
                    TaskDetailEvent.ConversationPicked(
                        show(ConversationPickerOverlay(picker, containerColor, searchState))
                    )
                )
            }
        }
        is AssigneeDestination -> {
            OverlayEffect(picker) {
                onEvent(TaskDetailEvent.AssigneePicked(show(AssigneePickerOverlay(picker))))
            }
        }
        is DueDatePickerRequest -> {
            OverlayEffect(picker) {
                onEvent(TaskDetailEvent.DueDatePicked(show(DueDatePickerOverlay(picker, containerColor))))
            }
        }
    }
}

/**
 * Every row clears focus through onFocus before sending its selection event, so a pending text
 * edit ends before a picker opens.
 */
@Composable
private fun TaskDetailPropertyRow(
    property: TaskDetailProperty,
    task: TaskItem,
    onFocus: () -> Unit,
    onValueChange: (TaskDetailEvent) -> Unit,
) {
    val colors = LocalColors.current
    when (property) {
        // Shows the inbox name or, when there is none, the select-inbox placeholder; the null
        // color leaves the default color.
        TaskDetailProperty.Inbox -> {
            PropertyRow(
                title = stringResource(R.string.task_detail_inbox),
                onClick = {
                    onFocus()
                    onValueChange(TaskDetailEvent.SelectInbox)
                },
                icon = Icon.ConversationActive,
                value = propertyValue(
                    task.inbox?.name,
                    stringResource(R.string.task_detail_select_inbox),
                    null,
                ),
            )
        }
        TaskDetailProperty.Conversation -> {
            val conversationName = task.conversationName
            val title = stringResource(R.string.task_detail_conversation)
            // A contact conversation with a name is shown through ContactValueText; any other
            // case, including a missing name, uses the generic value with a placeholder.
            val value: @Composable () -> Unit = if (task.isContactConversation && conversationName != null) {
                { ContactValueText(name = conversationName) }
            } else {
                propertyValue(
                    conversationName,
                    stringResource(R.string.task_detail_select_conversation),
                    null,
                )
            }
            PropertyRow(
                title = title,
                onClick = {
                    onFocus()
                    onValueChange(TaskDetailEvent.SelectConversation)
                },
                icon = Icon.StandardUser,
                value = value,
            )
        }
        TaskDetailProperty.Assignee -> {
            val title = stringResource(R.string.task_detail_assignee)
            val value = propertyValue(
                task.assignee?.name,
                stringResource(R.string.task_detail_unassigned),
                null,
            )
            // The trailing badge appears only when the assignee has a badge; no assignee also
            // yields null.
            val trailing: (@Composable () -> Unit)? = if (task.assignee?.badge == null) {
                null
            } else {
                { AssigneeBadge(colors = colors) }
            }
            PropertyRow(
                title = title,
                onClick = {
                    onFocus()
                    onValueChange(TaskDetailEvent.SelectAssignee)
                },
                icon = Icon.Assigned,
                value = value,
                trailing = trailing,
            )
        }
        TaskDetailProperty.DueDate -> {
            val title = stringResource(R.string.task_detail_due_date)
            val dueDate = task.dueDate
            val placeholder = stringResource(R.string.task_detail_set_date)
            // Only Overdue gets the error color. Any other urgency, or no due date at all, gives
            // null and the default color.
            val valueColor = when (dueDate?.urgency) {
                TaskDetail.DueDate.Urgency.Overdue -> colors.error
                else -> null
            }
            PropertyRow(
                title = title,
                onClick = {
                    onFocus()
                    onValueChange(TaskDetailEvent.SelectDueDate)
                },
                icon = Icon.StandardCalendar,
                value = propertyValue(dueDate?.label, placeholder, valueColor),
            )
        }
    }
}

/**
 * Draws the rows in list order, with a divider after each one, the last included; an empty list
 * draws nothing.
 */
@Composable
private fun TaskDetailProperties(
    task: TaskItem,
    properties: List<TaskDetailProperty>,
    onFocus: () -> Unit,
    onValueChange: (TaskDetailEvent) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        properties.forEach { property ->
            TaskDetailPropertyRow(
                property = property,
                task = task,
                onFocus = onFocus,
                onValueChange = onValueChange
            )
            TaskDetailSpacer()
        }
    }
}

/**
 * Holds its own TextFieldValue so the selection and caret survive recompositions, while syncing
 * the text from value and reporting only plain strings upward.
 */
@Composable
private fun TaskDetailTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    maxLength: Int,
    isTitle: Boolean,
    focusRequestKey: Int = 0,
    cursorPosition: Int? = null,
    onFocusChange: (Boolean) -> Unit,
) {
    val colors = LocalColors.current
    val textStyles = LocalTextStyles.current
    val baseStyle = if (isTitle) textStyles.headline else textStyles.body
    val textStyle = baseStyle.copy(color = colors.textPrimary)
    val placeholderStyle = baseStyle.copy(color = colors.textSecondary)
    val requester = remember { FocusRequester() }
    // Remembered without a key, so the initial selection is computed once. It is the cursor
    // position or the end of the text, clamped to the text length. For "abc" with no cursor it is
    // 3, and with cursor 10 it is also 3.
    val fieldValue = remember {
        val selection = (cursorPosition ?: value.length).coerceIn(0, value.length)
        mutableStateOf(TextFieldValue(text = value, selection = TextRange(selection)))
    }
    LaunchedEffect(value) {
        // Outside text changes replace the text while keeping the current selection; the
        // comparison skips the update when the field's own edit comes back unchanged.
        if (fieldValue.value.text != value) {
            fieldValue.value = fieldValue.value.copy(text = value)
        }
    }
    // A new key asks the field to take focus, optionally at the given cursor position
    LaunchedEffect(focusRequestKey) {
        // Zero is both the default and the starting key, so first composition never takes focus.
        // The caret is moved before requesting focus, and a position of 42 in a 30-character text
        // becomes 30.
        if (focusRequestKey > 0) {
            cursorPosition?.let { position ->
                val length = fieldValue.value.text.length
                fieldValue.value = fieldValue.value.copy(selection = TextRange(position.coerceIn(0, length)))
            }
            requester.requestFocus()
        }
    }

    BasicTextField(
        value = fieldValue.value,
        onValueChange = { newValue ->
            if (newValue.text.length <= maxLength) {
                fieldValue.value = newValue
                onValueChange(newValue.text)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(requester)
            .onFocusChanged { onFocusChange(it.isFocused) },
        textStyle = textStyle,
        maxLines = if (isTitle) 6 else Int.MAX_VALUE,
        cursorBrush = SolidColor(colors.accent),
        decorationBox = { innerTextField ->
            Box {
                // The placeholder is drawn in the same Box underneath the inner field, and only
                // while the text is empty.
                if (fieldValue.value.text.isEmpty()) {
                    Text(text = placeholder, style = placeholderStyle)
                }
                innerTextField()
            }
        },
    )
}

/**
 * Public entry point that passes the state and modifier straight through.
 */
@Composable
internal fun TaskDetailUi(
    state: TaskDetailState,
    modifier: Modifier = Modifier,
) {
    TaskDetailUiContent(
        state = state,
        modifier = modifier
    )
}

/**
 * Hosts the whole screen: pane registration, overlays, the delete dialog and the Scaffold with
 * either the skeleton or the content.
 */
@Composable
private fun TaskDetailUiContent(
    state: TaskDetailState,
    modifier: Modifier,
) {
    val colors = LocalColors.current
    val snackbarHostState = remember { SnackbarHostState() }
    val onEvent = state.eventSink
    val isInPane = LocalIsTaskDetailPane.current
    val paneState = LocalTaskDetailPaneState.current
    val taskId = state.task?.id
    // Any change to these four keys disposes the effect, calling onTaskHidden with the old id, and
    // then registers again. A null id while loading is passed through as well.
    DisposableEffect(isInPane, paneState, taskId, onEvent) {
        paneState.onTaskShown(taskId, isInPane, onEvent)
        onDispose { paneState.onTaskHidden(taskId) }
    }
    TaskDetailPickers(
        picker = state.picker,
        containerColor = colors.surface,
        onEvent = onEvent
    )
    // Shows the history overlay and sends HistoryDismissed once the overlay returns.
    state.pendingHistory?.let { history ->
        OverlayEffect(history) {
            show(TaskHistoryOverlay(screen = history, colors = colors))
            onEvent(TaskDetailEvent.HistoryDismissed)
        }
    }
    state.pendingDescriptionLink?.let { link ->
        OverlayEffect(link) {
            // The action chosen in the overlay is sent together with the link it was opened for.
            onEvent(TaskDetailEvent.LinkActionSelected(link, show(LinkActionsOverlay(link))))
        }
    }
    // Both dialog buttons only send events; the dialog stays up for as long as
    // showDeleteConfirmation is true.
    if (state.showDeleteConfirmation) {
        DeleteConfirmationDialog(
            onConfirm = { onEvent(TaskDetailEvent.ConfirmDelete) },
            onDismiss = { onEvent(TaskDetailEvent.DismissDelete) },
        )
    }
    // Inside a pane the content uses no window insets; on its own it uses taskDetailContentInsets.
    val contentWindowInsets = if (isInPane) WindowInsets(0, 0, 0, 0) else taskDetailContentInsets()
    Scaffold(
        modifier = modifier,
        topBar = {
            TaskDetailTopBar(
                isInPane = isInPane,
                task = state.task,
                onEvent = onEvent,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = colors.background,
        contentWindowInsets = contentWindowInsets,
    ) { innerPadding ->
        val task = state.task
        // The skeleton fills the content area until a task exists, even if a draft is already
        // present.
        if (task == null) {
            TaskDetailSkeleton(modifier = Modifier.padding(innerPadding))
        } else {
            Box(modifier = Modifier.padding(innerPadding)) {
                TaskDetailContent(
                    task = task,
                    draft = state.draft,
                    onEvent = onEvent,
                    properties = state.properties,
                )
            }
        }
        // Keyed on the message, so the same text is not shown again until it changes. A new
        // message cancels the previous effect, and with it the snackbar still showing.
        state.snackbarMessage?.let { message ->
            LaunchedEffect(message) { snackbarHostState.showSnackbar(message) }
        }
    }
}
