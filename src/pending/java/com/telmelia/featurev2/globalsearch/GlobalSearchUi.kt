/*
 * Draws the global search screen in Jetpack Compose, from the top-level scaffold down to the
 * individual result rows, filter chips and placeholders. GlobalSearchUi reads a SearchState and
 * shows any pending overlay, then hands layout to a top bar and a body. GlobalSearchContent
 * chooses between error, loading skeleton, empty message and result list. SearchResultsList sends
 * each item to the row composable for its type. Clicks, retries and filter changes travel back up
 * as GlobalSearchEvent values through eventSink or onSelect callbacks, so no composable here
 * changes search state itself.
 */
package com.telmelia.featurev2.globalsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telmelia.R
import com.telmelia.designsystem.theme.Icon
import com.telmelia.featurev2.globalsearch.GlobalSearch.CallStatus
import com.slack.circuit.overlay.OverlayEffect
import unnamed.AppliedFilterChip
import unnamed.AsyncAvatar
import unnamed.CallPreviewResult
import unnamed.ConversationPreviewResult
import unnamed.DatePreset
import unnamed.DefaultAvatar
import unnamed.EmojiOrImage
import unnamed.EmptyContent
import unnamed.ErrorContent
import unnamed.GlobalSearchEvent
import unnamed.ImageModel
import unnamed.ParticipantAvatar
import unnamed.SearchFilterChip
import unnamed.SearchResult
import unnamed.SearchResultContact
import unnamed.SearchResultConversation
import unnamed.SearchResultMessage
import unnamed.SearchResults
import unnamed.SearchState
import unnamed.SkeletonBox
import unnamed.StackedAvatars
import unnamed.TextStyles
import unnamed.ThemeColors
import unnamed.skeletonWidthFraction

@Composable
fun ResultPreview(result: SearchResult?, modifier: Modifier) {
    val colors = ThemeColors.current
    val textStyles = TextStyles.current

    when (result) {
        is ConversationPreviewResult -> {
            // A conversation with no last message shows an empty line instead of collapsing, so
            // row height stays the same.
            val preview = result.lastMessageText ?: ""
            Text(
                text = preview,
                modifier = modifier,
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyles.caption,
            )
        }
        is CallPreviewResult -> {
            val callStatusText = when (result.callStatus) {
                CallStatus.Missed -> stringResource(R.string.global_search_call_missed)
                CallStatus.Ended -> stringResource(R.string.global_search_call_ended)
                CallStatus.InProgress -> stringResource(R.string.global_search_call_in_progress)
                CallStatus.Forwarded -> stringResource(R.string.global_search_call_forwarded)
                CallStatus.Abandoned -> stringResource(R.string.global_search_call_phone_menu_abandoned)
            }
            val color = when (result.callStatus) {
                CallStatus.Missed -> colors.error
                CallStatus.Ended -> colors.textTertiary
                CallStatus.InProgress -> colors.success
                CallStatus.Forwarded -> colors.textTertiary
                CallStatus.Abandoned -> colors.textTertiary
            }
            val icon = when (result.callStatus) {
                CallStatus.Missed -> Icon.CallInbound
                CallStatus.Ended -> Icon.CallOutbound
                CallStatus.InProgress -> Icon.CallInbound
                CallStatus.Forwarded -> Icon.CallForwardPreview
                CallStatus.Abandoned -> Icon.ConversationPreview
            }
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The status text doubles as the icon's content description, so the icon is never
                // announced without meaning.
                Icon(
                    painter = icon.painter(),
                    contentDescription = callStatusText,
                    modifier = Modifier.size(12.dp),
                    tint = color,
                )
                Text(
                    text = callStatusText,
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyles.caption,
                )
            }
        }
        null -> Unit // no preview
    }
}

@Composable
fun ContactAvatar() {
    val colors = ThemeColors.current

    Box(
        modifier = Modifier
            .size(30.dp)
            .background(colors.backgroundSecondary, RoundedCornerShape(7.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = Icon.StandardContactBook.painter(),
            contentDescription = stringResource(R.string.content_description_avatar),
            modifier = Modifier.size(20.dp),
            tint = colors.textSecondary,
        )
    }
}

@Composable
fun ContactResultRow(
    contact: SearchResultContact,
    onClick: () -> Unit,
) {
    val colors = ThemeColors.current
    val textStyles = TextStyles.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ContactAvatar()

        Spacer(modifier = Modifier.width(14.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = contact.displayName ?: stringResource(R.string.global_search_unknown),
                    modifier = Modifier.weight(1f, fill = false),
                    color = colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyles.bodyStrong,
                )

                contact.sourceIconUrl?.let { url ->
                    EmojiOrImage(ImageModel(url), contentDescription = null, modifier = Modifier.size(12.dp))
                }

                contact.lastPhoneNumber?.let { phone ->
                    Text(text = phone, color = colors.textTertiary, maxLines = 1, style = textStyles.caption)
                }

                // The dot separator is emitted only together with a company, so it also appears
                // when there is no phone number before it.
                contact.company?.let { company ->
                    Text(text = "·", color = colors.textTertiary, style = textStyles.caption)
                    Text(
                        text = company,
                        color = colors.textTertiary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyles.caption,
                    )
                }
            }
        }
    }
}

@Composable
fun ConversationResultRow(
    conversation: SearchResultConversation,
    onClick: () -> Unit,
) {
    val colors = ThemeColors.current
    val textStyles = TextStyles.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarStack(
            participants = conversation.participants,
            modifier = Modifier.size(30.dp),
        )
        Spacer(modifier = Modifier.width(14.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = conversation.name ?: stringResource(R.string.global_search_unknown),
                    modifier = Modifier.weight(1f, fill = false),
                    color = colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyles.bodyStrong,
                )
                conversation.lastActivityTimestamp?.let { ts ->
                    Text(text = ts, color = colors.textTertiary, maxLines = 1, style = textStyles.caption)
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                conversation.badge?.let { badge ->
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .background(colors.badgeBackground, RoundedCornerShape(3.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = badge, fontSize = 10.sp)
                    }
                }
                // The preview gets weight(1f) so it fills whatever width the badge leaves and
                // ellipsizes within it.
                ResultPreview(conversation.lastActivityPreview, Modifier.weight(1f))
            }
        }
    }
}

@Composable
fun DateFilterChip(
    state: SearchState,
    focusManager: FocusManager,
    eventSink: (GlobalSearchEvent) -> Unit,
) {
    val dateFilter = state.filters.dateFilter
    if (dateFilter != null) {
        val label = when (dateFilter.preset) {
            DatePreset.Last7Days -> stringResource(R.string.global_search_date_last_7_days)
            DatePreset.Last30Days -> stringResource(R.string.global_search_date_last_30_days)
            DatePreset.Last3Months -> stringResource(R.string.global_search_date_last_3_months)
            DatePreset.Last12Months -> stringResource(R.string.global_search_date_last_12_months)
            DatePreset.Custom -> stringResource(R.string.global_search_date_custom)
        }

        AppliedFilterChip(
            icon = Icon.StandardCalendar,
            label = label,
            onRemove = { eventSink(GlobalSearchEvent.ClearDateFilter) },
            onClick = {
                focusManager.clearFocus()
                eventSink(GlobalSearchEvent.OpenDateFilter)
            },
        )
    } else {
        SearchFilterChip(
            icon = Icon.StandardCalendar,
            label = stringResource(R.string.global_search_date),
            onClick = {
                focusManager.clearFocus()
                eventSink(GlobalSearchEvent.OpenDateFilter)
            },
        )
    }
}

@Composable
fun GlobalSearchUi(
    state: SearchState,
    modifier: Modifier = Modifier,
    pickerScreen: Boolean = true,
) {
    val colors = ThemeColors.current
    // Keyed on state, so each new SearchState instance gets a fresh derived state. A query of only
    // spaces counts as no query.
    val hasQuery = remember(state) { derivedStateOf { state.query.isNotBlank() } }
    val focusManager = LocalFocusManager.current
    val pendingOverlay = state.pendingOverlay
    if (pendingOverlay != null) {
        // The effect is keyed on the overlay instance, so it runs again only when a different
        // overlay is pending. show receives the effect's scope as this, together with the hasQuery
        // state.
        OverlayEffect(pendingOverlay) {
            pendingOverlay.show(this, hasQuery)
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = { GlobalSearchTopBar(state, focusManager, hasQuery) },
    ) { contentPadding ->
        GlobalSearchBody(colors, state, focusManager, hasQuery, contentPadding)
    }
}

@Composable
fun MessageResultRow(
    message: SearchResultMessage,
    query: String,
    onClick: () -> Unit,
) {
    val colors = ThemeColors.current
    val textStyles = TextStyles.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val participants = message.participants
        val snippet = message.snippet
        AvatarStack(participants = participants, modifier = Modifier.size(30.dp))
        Spacer(modifier = Modifier.width(14.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = message.lastMessageSender?.takeIf { it.isNotEmpty() }
                        ?: stringResource(R.string.global_search_unknown),
                    modifier = Modifier.weight(1f, fill = false),
                    color = colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyles.bodyStrong,
                )
                message.timestamp?.let { ts ->
                    Text(text = ts, color = colors.textTertiary, maxLines = 1, style = textStyles.caption)
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                message.badge?.let { badge ->
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .background(colors.badgeBackground, RoundedCornerShape(3.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = badge, fontSize = 10.sp)
                    }
                }
                // Every occurrence of the query inside the snippet is drawn with the emphasized style.
                val highlightedSnippet = remember(snippet, query, colors, textStyles) {
                    // A null snippet becomes an empty string, which then goes to the plain branch.
                    val text = snippet ?: ""
                    val normalStyle = textStyles.caption.toSpanStyle().copy(color = colors.textSecondary)
                    val matchStyle = textStyles.captionStrong.toSpanStyle().copy(color = colors.textPrimary)
                    // The blank checks are required. An empty query would match at start with
                    // length zero, so start would never advance and the loop would not end.
                    if (!query.isBlank() && !text.isBlank()) {
                        // Walks the text with indexOf from start, adding plain text before each
                        // match and styled text for the match, then jumps past it. Example: query
                        // "an" in "Banana" gives "B" plain, "an" matched at index 1, "an" matched
                        // at index 3, then "a" plain after indexOf returns -1 from index 5.
                        buildAnnotatedString {
                            var start = 0
                            while (start < text.length) {
                                val matchIndex = text.indexOf(query, start, ignoreCase = true)
                                if (matchIndex == -1) {
                                    withStyle(normalStyle) { append(text.substring(start)) }
                                    break
                                }
                                if (matchIndex > start) {
                                    withStyle(normalStyle) { append(text.substring(start, matchIndex)) }
                                }
                                withStyle(matchStyle) {
                                    // The matched slice is copied from the snippet rather than
                                    // from query, so the original casing of the message is kept.
                                    append(text.substring(matchIndex, matchIndex + query.length))
                                }
                                // When a match ends exactly at the end of the text, the loop
                                // condition fails and no empty trailing span is added.
                                start = matchIndex + query.length
                            }
                        }
                    } else {
                        buildAnnotatedString {
                            withStyle(normalStyle) { append(text) }
                        }
                    }
                }
                Text(
                    text = highlightedSnippet,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
fun ContactAvatarImage(participant: ParticipantAvatar?, modifier: Modifier) {
    AsyncAvatar(if (participant != null) participant.avatarUrl else DefaultAvatar, modifier)
}

@Composable
fun AvatarStack(participants: List<ParticipantAvatar>, modifier: Modifier) {
    if (participants.size > 1) {
        StackedAvatars(
            { ContactAvatarImage(participant = participants[0], modifier = Modifier) },
            { ContactAvatarImage(participant = participants[1], modifier = Modifier) },
            modifier,
        )
    } else {
        ContactAvatarImage(
            participant = participants.firstOrNull(),
            modifier = modifier,
        )
    }
}

@Composable
fun InboxFilterChip(
    state: SearchState,
    focusManager: FocusManager,
    eventSink: (GlobalSearchEvent) -> Unit,
) {
    val filter = state.filters
    val selected = filter.selected
    if (selected.isNotEmpty()) {
        val label = if (selected.size == 1) {
            // If the single selected id matches no entry in inboxes, or its name is null, the
            // generic channel label is used instead.
            filter.inboxes.find { it.id == selected.first() }?.name
                ?: stringResource(R.string.global_search_phone_channel)
        } else {
            stringResource(R.string.global_search_selected_phone_channel_count, selected.size)
        }

        AppliedFilterChip(
            icon = Icon.ConversationActive,
            label = label,
            onRemove = { eventSink(GlobalSearchEvent.ClearInboxFilter) },
            onClick = {
                focusManager.clearFocus()
                eventSink(GlobalSearchEvent.OpenInboxFilter)
            },
        )
    } else {
        SearchFilterChip(
            icon = Icon.ConversationActive,
            label = stringResource(R.string.global_search_phone_channel),
            onClick = {
                focusManager.clearFocus()
                eventSink(GlobalSearchEvent.OpenInboxFilter)
            },
        )
    }
}

@Composable
fun RecentSearchRow(query: String, onClick: () -> Unit) {
    val colors = ThemeColors.current
    val textStyles = TextStyles.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = Icon.StandardClock.painter(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colors.textTertiary,
        )
        Text(
            text = query,
            color = colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyles.body,
        )
    }
}

@Composable
fun RecentSearchesSection(
    searches: List<String>,
    onSelect: (String) -> Unit,
) {
    Column {
        // Uses a larger top padding of 16 than SectionHeader's default of 6.
        SectionHeader(title = stringResource(R.string.global_search_recent_searches), paddingTop = 16f)
        LazyColumn {
            items(searches) { search ->
                RecentSearchRow(query = search, onClick = { onSelect(search) })
            }
        }
    }
}

@Composable
fun KeywordSearchSuggestion(query: String, onClick: () -> Unit) {
    val colors = ThemeColors.current
    val textStyles = TextStyles.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(30.dp)
                .background(colors.backgroundSecondary, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = Icon.Search.painter(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.textTertiary,
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = "\"$query\"",
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyles.bodyStrong,
            )
            Text(
                text = stringResource(R.string.global_search_all_keywords),
                color = colors.textSecondary,
                maxLines = 1,
                style = textStyles.caption,
            )
        }
    }
}

@Composable
fun GlobalSearchContent(
    query: String,
    isLoading: Boolean,
    isSubmitted: Boolean,
    results: SearchResults,
    recentSearches: List<String>,
    onSelect: (GlobalSearchEvent) -> Unit,
) {
    Column {
        if (!isLoading && (isSubmitted || recentSearches.isNotEmpty())) {
            if (isSubmitted) {
                SectionHeader(
                    title = stringResource(R.string.global_search_results_for, query),
                    paddingTop = 16f,
                )
            } else {
                SectionHeader(title = stringResource(R.string.global_search_best_matches))
            }
        }

        when (results) {
            // Retry is sent as an event; this composable does not restart the search itself.
            SearchResults.Error -> ErrorContent(onRetry = { onSelect(GlobalSearchEvent.Retry) })
            SearchResults.Loading -> LoadingPlaceholder()
            is SearchResults.NoResults -> {
                EmptyContent(
                    icon = "🔍",
                    title = stringResource(R.string.global_search_no_results_title),
                    subtitle = stringResource(R.string.global_search_no_results_subtitle),
                    actionText = if (results.hasFilters) {
                        stringResource(R.string.global_search_no_results_clear_filters)
                    } else {
                        null
                    },
                    onAction = { onSelect(GlobalSearchEvent.ClearFilters) },
                )
            }
            is SearchResults.ResultsList -> {
                SearchResultsList(
                    items = results.items,
                    query = query,
                    onSelect = onSelect,
                )
            }
        }
    }
}

@Composable
fun SearchResultsList(
    items: List<Any>,
    query: String,
    onSelect: (GlobalSearchEvent) -> Unit,
) {
    LazyColumn {
        // Every row kind reports the clicked item itself in ResultClicked, so the handler must
        // tell contacts, conversations and messages apart by type.
        items(items) { item ->
            when (item) {
                is SearchResultContact ->
                    ContactResultRow(item, onClick = { onSelect(GlobalSearchEvent.ResultClicked(item)) })
                is SearchResultConversation ->
                    ConversationResultRow(item, onClick = { onSelect(GlobalSearchEvent.ResultClicked(item)) })
                is SearchResultMessage ->
                    MessageResultRow(item, query, onClick = { onSelect(GlobalSearchEvent.ResultClicked(item)) })
            }
        }
    }
}

@Composable
fun LoadingPlaceholder(rowCount: Int = 8, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        repeat(rowCount) { index ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SkeletonBox(Modifier.size(30.dp), CircleShape)
                Spacer(modifier = Modifier.width(14.dp))
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Line widths vary from row to row so the placeholder looks like real text.
                    SkeletonBox(Modifier.fillMaxWidth(skeletonWidthFraction(index)).height(16.dp))
                    // The second bar of row index uses the fraction of index + 1, which is the
                    // same fraction as the first bar of the next row. For example, row 2 uses
                    // fractions for 2 and 3, and row 3 uses 3 and 4.
                    SkeletonBox(Modifier.fillMaxWidth(skeletonWidthFraction(index + 1)).height(16.dp))
                }
            }
        }
    }
}

@Composable
fun SectionHeader(title: String, paddingTop: Float = 6f) {
    Text(
        text = title,
        modifier = Modifier.padding(start = 20.dp, top = paddingTop.dp, end = 20.dp, bottom = 6.dp),
        style = TextStyles.current.captionStrong,
        color = ThemeColors.current.textTertiary,
    )
}
