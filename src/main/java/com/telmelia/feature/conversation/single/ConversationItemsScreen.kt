package com.telmelia.feature.conversation.single

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import unnamed.SelectedLabel
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.telmelia.common.android.media.AudioPlayer.AudioStatus
import com.telmelia.feature.file.AttachmentInfoProvider
import com.telmelia.R
import com.telmelia.data.MediaItem
import unnamed.ActivityEntity

/**
 * The conversation's activities, newest at the bottom (ConversationItemListContent's lazy column
 * with 8 above and 12 below, scrolling as the state asks). A message shows its text, on the right
 * when outgoing, with the failed mark when it could not be sent; a call shows "missed" when an
 * incoming call was answered by no one, else "call ended"; a voicemail shows as a missed call with
 * its transcript; a call's or a voicemail's recording plays in the list. The other item kinds
 * (notes, threads, senders, dates) wait with the item view models; a message's images show as
 * images, its videos and other files by name, and a tap on an image or a video opens its viewer. Under a call, its AI summary (the callsummary
 * pieces: generating, failed with retry and transcript, or the stored summary's title, whose tap
 * opens the summary screen) and its labels, each with a menu that removes it. Under an activity, its
 * reactions. A likely-spam conversation starts with the spam callout.
 */
@Composable
internal fun ConversationItemsScreen(
    viewModel: ConversationItemsViewModel,
    onVisibleItemsChanged: (Int) -> Unit,
    onScrollRequestHandled: () -> Unit,
    onActivityLongClick: (String) -> Unit = {},
    onReactionLongClick: (String) -> Unit = {},
    onMediaClick: (ActivityEntity, MediaItem) -> Unit = { _, _ -> },
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val showSpamCallout by viewModel.showSpamCallout.collectAsStateWithLifecycle()
    val list = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = list,
        contentPadding = PaddingValues(top = 8.dp, bottom = 12.dp),
        reverseLayout = true,
    ) {
        // The spam callout comes first, below the newest activity (the mapper's SpamCalloutRow).
        if (showSpamCallout) item(key = "spam_callout") { SpamCalloutCard(viewModel) }
        items(state.items, key = { it.id }) { activity ->
            Column(Modifier.pointerInput(activity.id) { detectTapGestures(onLongPress = { onActivityLongClick(activity.id) }) }
                .semantics { onLongClick { onActivityLongClick(activity.id); true } }) {
                ActivityRow(activity, onMediaClick)
                if (activity.type == "call" || activity.type == "voicemail") RecordingRow(viewModel.attachmentInfoProvider, activity)
                if (activity.type == "voicemail" && !activity.transcript.isNullOrBlank()) {
                    Text(activity.transcript, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                }
                if (activity.type == "call") CallLabelsRow(viewModel, activity.id)
                if (activity.type == "call") CallSummaryRow(viewModel, activity)
                ReactionsRow(viewModel, activity, onReactionLongClick)
            }
        }
    }
    LaunchedEffect(list) {
        snapshotFlow { list.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { index -> if (index != null) onVisibleItemsChanged(index) }
    }
    LaunchedEffect(state.scrollToPosition, state.scrollRequestId) {
        val position = state.scrollToPosition ?: return@LaunchedEffect
        list.scrollToItem(position)
        onScrollRequestHandled()
    }
}

/**
 * The spam callout of a likely-spam conversation: its message, "not spam" and "block sender"
 * (the compiled card, ComposeHelpers2's, waits with the shared Compose helpers).
 */
@Composable
private fun SpamCalloutCard(viewModel: ConversationItemsViewModel) {
    Column(Modifier.fillMaxWidth().padding(start = 16.dp, top = 20.dp, end = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.conversation_spam_callout_message))
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            TextButton(onClick = viewModel::onNotSpamClicked) { Text(stringResource(R.string.conversation_spam_callout_not_spam)) }
            TextButton(onClick = viewModel::onBlockSenderClicked) { Text(stringResource(R.string.conversation_spam_callout_block_sender)) }
        }
    }
}

/**
 * The labels a call carries, each its emoji and name; a tapped label opens its menu below them,
 * whose entry takes the label off the call, and a second tap closes it (the call card's
 * onTagClick, onTagMenuDismiss and onTagRemoved).
 */
@Composable
private fun CallLabelsRow(viewModel: ConversationItemsViewModel, activityId: String) {
    val labels by remember(activityId) { viewModel.observeCallLabels(activityId) }.collectAsStateWithLifecycle(emptyList())
    if (labels.isEmpty()) return
    val selected by viewModel.selectedLabel.collectAsStateWithLifecycle()
    val open = labels.firstOrNull { selected == SelectedLabel(activityId, it.id) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            labels.forEach { label ->
                Text(listOfNotNull(label.emoji, label.name).joinToString(" "), Modifier.clickable {
                    if (label == open) viewModel.onTagMenuDismiss() else viewModel.onTagClicked(activityId, label.id)
                })
            }
        }
        if (open != null) {
            TextButton(onClick = { viewModel.onTagRemoved(activityId, open.id) }) { Text(stringResource(R.string.delete)) }
        }
    }
}

/**
 * The activity's reactions, one chip per emoji with how many reacted with it; a click on a chip
 * removes the user's own reaction among them, or adds the same emoji as the user's; a long press
 * shows who reacted.
 */
@Composable
private fun ReactionsRow(viewModel: ConversationItemsViewModel, activity: ActivityEntity, onLongClick: (String) -> Unit) {
    val reactions by remember(activity.id) { viewModel.observeReactions(activity.id) }.collectAsStateWithLifecycle(emptyList())
    if (reactions.isEmpty()) return
    val onClick = remember(viewModel) { ReactionsSyncHandler(viewModel) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = if (activity.direction == "outgoing") Arrangement.End else Arrangement.Start,
    ) {
        reactions.groupBy { it.body.orEmpty() }.forEach { (emoji, group) ->
            Text("$emoji ${group.size}", Modifier.combinedClickable(onLongClick = { onLongClick(activity.id) }) { onClick(group) }.padding(horizontal = 4.dp))
        }
    }
}

/**
 * A call's AI summary: the stored summary (its title, else the card's title) opens the summary
 * screen when tapped; a failed summary offers to summarize again or to transcribe the call; a
 * summary under way shows as generating: summarizationStatus "failed" is a failure, any
 * other status but "completed" is under way (the item view model's states wait).
 */
@Composable
private fun CallSummaryRow(viewModel: ConversationItemsViewModel, activity: ActivityEntity) {
    val summary by remember(activity.id) { viewModel.observeCallSummary(activity.id) }.collectAsStateWithLifecycle(null)
    val status = activity.summarizationStatus
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    when {
        summary != null -> Column(modifier.clickable { viewModel.showCallSummary(activity.id) }) {
            Row {
                Icon(painterResource(R.drawable.ic_ai_filled), null, Modifier.size(10.dp), tint = colorResource(R.color.ai))
                Text(stringResource(R.string.conversation_call_summary_title))
            }
            Text(summary?.title ?: stringResource(R.string.conversation_call_summary_title))
        }
        status == "failed" -> Row(modifier) {
            Icon(painterResource(R.drawable.ic_warning), null, Modifier.size(12.dp), tint = colorResource(R.color.gray_2))
            Text(stringResource(R.string.conversation_call_summary_failure), Modifier.weight(1f))
            Text(stringResource(R.string.retry), Modifier.clickable { viewModel.retryCallSummary(activity.id) }.padding(start = 8.dp))
            Text(stringResource(R.string.transcript), Modifier.clickable { viewModel.transcribeCall(activity.id) }.padding(start = 8.dp))
        }
        status != null && status != "completed" ->
            Text(stringResource(R.string.conversation_call_summary_generating), modifier, color = colorResource(R.color.gray_3))
    }
}

@Composable
private fun ActivityRow(activity: ActivityEntity, onMediaClick: (ActivityEntity, MediaItem) -> Unit) {
    val outgoing = activity.direction == "outgoing"
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = if (outgoing) Arrangement.End else Arrangement.Start,
    ) {
        if (activity.type == "voicemail") {
            // The voicemail row's fallbacks (no AI handling or call info stored): the missed icon,
            // the missed-call title and the no-answer subtitle.
            Icon(painterResource(R.drawable.ic_call_activity_missed), contentDescription = null)
            Column {
                Text(stringResource(R.string.missed_call))
                Text(stringResource(R.string.call_no_answer_subtitle), color = colorResource(R.color.gray_3))
            }
        } else if (activity.type == "call") {
            val missed = !outgoing && activity.answeredBy == null
            Icon(
                painterResource(if (missed) R.drawable.ic_call_activity_missed else R.drawable.ic_call_activity_default),
                contentDescription = null,
            )
            Text(stringResource(if (missed) R.string.missed_call else R.string.call_ended_title))
        } else {
            if (activity.status == "failed") {
                Icon(painterResource(R.drawable.ic_alert_error), stringResource(R.string.content_description_failed_message))
            }
            Column(horizontalAlignment = if (outgoing) Alignment.End else Alignment.Start) {
                Text(activity.body.orEmpty())
                // The message's media (the gallery and file item view models): images as tiles through
                // the app's Coil loader, videos and other files by name; an image or a video opens its
                // viewer when tapped.
                activity.media.forEach { media ->
                    val type = media.type.orEmpty()
                    val open = Modifier.clickable { onMediaClick(activity, media) }
                    when {
                        type.startsWith("image/") -> AsyncImage(media.url, media.name, open.padding(top = 4.dp).size(160.dp), contentScale = ContentScale.Crop)
                        type.startsWith("video/") -> Text(media.name ?: media.url, open)
                        else -> Text(media.name ?: media.url)
                    }
                }
            }
        }
    }
}

/**
 * The recording of a call or a voicemail (the mapper's getRecording: the first media entry is the
 * recording; a deleted one has no player), as the design system's audio player row shows it: play
 * or pause (a progress ring while it loads), the position on a slider that seeks where it is let
 * go, and the time left. Its state is the player's while it plays this recording.
 */
@Composable
private fun RecordingRow(player: AttachmentInfoProvider, activity: ActivityEntity) {
    val url = activity.media.firstOrNull()?.url ?: return
    if (activity.recordingStatus == "deleted") return
    val current by player.stateFlow.collectAsStateWithLifecycle()
    val state = current.takeIf { it.matchesSource(url) } ?: player.getOrCreatePlaybackState(url)
    val playing = state.status == AudioStatus.PLAYING
    var dragged by remember(url) { mutableStateOf<Float?>(null) }
    val progress = if (state.duration > 0) state.position.toFloat() / state.duration else 0f
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(26.dp), contentAlignment = Alignment.Center) {
            if (state.status == AudioStatus.LOADING) {
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Icon(
                    painterResource(if (playing) R.drawable.ic_audio_pause else R.drawable.ic_audio_play),
                    stringResource(if (playing) R.string.content_description_audio_pause else R.string.content_description_audio_play),
                    Modifier.clickable { player.togglePlayback(url) }.padding(4.dp).size(18.dp),
                )
            }
        }
        Slider(
            value = dragged ?: progress,
            onValueChange = { dragged = it },
            onValueChangeFinished = { dragged?.let { player.seekTo(url, it) }; dragged = null },
            enabled = state.duration > 0,
            modifier = Modifier.weight(1f).padding(start = 10.dp),
        )
        // The time left, never below zero, as minutes and zero-padded seconds.
        val shown = dragged?.let { (state.duration * it).toInt() } ?: state.position
        val left = (state.duration - shown).coerceAtLeast(0) / 1000
        Text(String.format("%d:%02d", left / 60, left % 60), Modifier.widthIn(min = 45.dp))
    }
}
