/*
 * Turns conversation data into the rows and item view models of a conversation list, a comment
 * thread, a list of contact notes and a call summary screen. toItemViewModels(ConversationState)
 * calls toState, which walks the activities in order and emits, for each one, a call, voicemail or
 * message row followed by a date separator or a spacer; it then pairs every row with a content
 * lambda. Subtitle, thread, recording and speaker helpers feed these rows from the shared
 * conversation state and the injected repositories and use cases. The note and comment overloads
 * build item view models group by group and bind each one to an info provider through the
 * companion factories, which set the provider's state and attach the provider to the item. Several
 * methods suspend because they run use cases, await thread participants or read the first value of
 * repository flows.
 */
@file:OptIn(ExperimentalTime::class)

package com.telmelia.feature.conversation.single.mapper

import android.content.Context
import android.net.Uri
import com.telmelia.R
import com.telmelia.common.ActivityCommentStatus
import com.telmelia.common.ActivityStatus
import com.telmelia.common.ActivityType
import com.telmelia.common.android.media.AudioPlayer.AudioStatus
import com.telmelia.domain.api.usecase.execute
import com.telmelia.domain.implementation.legacy.GetFileDurationUseCase
import com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase
import com.telmelia.feature.contact.single.notes.NoteTextItemViewModel
import com.telmelia.feature.conversation.AttachmentItemMappers
import com.telmelia.feature.conversation.single.itemviewmodels.ActivityCommentInfoProvider
import com.telmelia.feature.conversation.single.itemviewmodels.AddCommentActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.ContactNoteInfoProvider
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingAudioActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingContactActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingFileActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingMediaGalleryActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingMediaGalleryMinimizedActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingTextActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import com.telmelia.feature.conversation.single.itemviewmodels.SenderActivityItemViewModel
import com.telmelia.feature.legacy.VisualMediaState
import com.telmelia.feature.legacy.VisualMediaView
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.ExperimentalTime
import unnamed.ActivityComment
import unnamed.ActivityFlags
import unnamed.ActivityGrouping
import unnamed.ActivityItem
import unnamed.ActivityItemState
import unnamed.ActivityKey
import unnamed.ActivityListEntry
import unnamed.ActivityListItem
import unnamed.ActivityRow
import unnamed.AiAgentNameProvider
import unnamed.AiSender
import unnamed.AiSummaryTints
import unnamed.AppLogger
import unnamed.Attachment
import unnamed.AttachmentUrlResolver
import unnamed.AudioButtonStates
import unnamed.AudioCategory
import unnamed.AudioItemState
import unnamed.AudioPlayerState
import unnamed.AvatarColumnState
import unnamed.AvatarState
import unnamed.Avatars
import unnamed.BoundLambda
import unnamed.CallIconState
import unnamed.CallInfoMapper
import unnamed.CallItemState
import unnamed.CallParticipant
import unnamed.CallQualityDisabled
import unnamed.CallQualityEnabled
import unnamed.CallResult
import unnamed.CallRow
import unnamed.CallStateStore
import unnamed.CallSummaryDetailsViewState
import unnamed.CallSummaryTints
import unnamed.CommentGroup
import unnamed.Contact
import unnamed.ContactCardCategory
import unnamed.ContactNote
import unnamed.ConversationActivity
import unnamed.ConversationState
import unnamed.DateFormatting
import unnamed.DateRow
import unnamed.DateSeparatorState
import unnamed.DeliveryIndicator
import unnamed.DraftStore
import unnamed.DrawableAvatar
import unnamed.DurationFormatter
import unnamed.EmailRecipientItem
import unnamed.EmojiDetector
import unnamed.EmojiItemViewModel
import unnamed.EmojiMessageText
import unnamed.FailedCommentItemViewModel
import unnamed.GetMessageBodyUseCase
import unnamed.GroupingState
import unnamed.IconAvatar
import unnamed.ImageCategory
import unnamed.ImageMedia
import unnamed.ImmutableItemList
import unnamed.ImmutableLists
import unnamed.Instants
import unnamed.ItemChecks
import unnamed.ItemContentLambda
import unnamed.ItemKeys
import unnamed.LinkResolver
import unnamed.LocalAttachmentResources
import unnamed.LockedOutcome
import unnamed.MapperLambda
import unnamed.MediaMargins
import unnamed.MediaRepository
import unnamed.MediaResources
import unnamed.MemberQuery
import unnamed.MemberRepository
import unnamed.MessageBody
import unnamed.MessageBodyFormatter
import unnamed.MessageBodyParams
import unnamed.MessageItemState
import unnamed.MessageRow
import unnamed.MessageText
import unnamed.MimeTypes
import unnamed.NameFormatting
import unnamed.NoArgLambda
import unnamed.NoteStore
import unnamed.OpenThreadIndicator
import unnamed.ParsedBody
import unnamed.PendingSummaryOutcome
import unnamed.PhoneFormatting
import unnamed.Preferences
import unnamed.ReactionMappers
import unnamed.RecordingAvailable
import unnamed.RecordingDeleted
import unnamed.RecordingState
import unnamed.RecordingStatus
import unnamed.ResolvedThreadIndicator
import unnamed.ResourceProvider
import unnamed.RetryIndicator
import unnamed.RichMessageText
import unnamed.RowContentLambda
import unnamed.Sender
import unnamed.SenderIds
import unnamed.SenderParams
import unnamed.SessionState
import unnamed.Spacing
import unnamed.SpacerRow
import unnamed.SpamCalloutRow
import unnamed.SummaryDividerItem
import unnamed.SummaryFeedbackItem
import unnamed.SummaryFooterItem
import unnamed.SummaryHeaderItem
import unnamed.SummaryParticipantItem
import unnamed.SummaryPointItem
import unnamed.SummaryRecipientsItem
import unnamed.SummaryTextItem
import unnamed.SummaryTitleItem
import unnamed.ThreadContext
import unnamed.ThreadIndicator
import unnamed.ThreadStartItemViewModel
import unnamed.ThreadStore
import unnamed.ThreadSupportDisabled
import unnamed.ThreadSupportEnabled
import unnamed.UiColors
import unnamed.UiMappings
import unnamed.UndeliveredIndicator
import unnamed.UseCaseFailure
import unnamed.UseCaseSuccess
import unnamed.UserId
import unnamed.ActivitySubtitle
import unnamed.VideoMedia
import unnamed.VisualMedia
import unnamed.VisualMediaItemViewModel
import unnamed.TimestampSettings

/**
 * Maps conversation activities, contact notes and activity comments into list item view models.
 */
class ActivityItemViewModelMapper(
    val appContext: Context,
    val useCaseRunner: GetMessageBodyUseCase,
    val sessionProvider: AttachmentUrlResolver,
    val mediaRepository: MediaRepository,
    val workspaceSettings: FindMatchingContactUseCase,
    val contactRepository: MemberRepository,
    val linkResolver: LinkResolver,
    val draftStore: DraftStore,
    val legacyRepository: GetFileDurationUseCase,
    val threadStore: ThreadStore,
    val noteStore: NoteStore,
    val sessionState: SessionState,
    val callStateStore: CallStateStore,
    val durationFormatter: DurationFormatter,
    val aiHandler: CallCounterpartResolver,
    val preferences: Preferences,
    val stringResolver: ResourceProvider,
    val aiNameProvider: AiAgentNameProvider,
) {

    /**
     * Parser used in toState on a message body that is neither blank nor emoji-only; its
     * ParsedBody output becomes the first argument of RichMessageText.
     */
    val emptyCallback: (String) -> ParsedBody = MapperLambda(4)

    /**
     * Keeps a name that contains a dot and otherwise falls back to the localized audio label. For
     * example "memo.m4a" is shown as is, while "memo" or an empty name shows the label. Every
     * audio branch of the note and comment mappings passes its AudioItemState file name through
     * here.
     */
    fun getAudioDisplayName(name: String): String {
        return if (name.contains("."))
            name
        else
            stringResolver.getString(R.string.audio)
    }

    /**
     * Returns RecordingDeleted for a deleted recording before media is looked at, null when the
     * activity has no media, and otherwise an available recording built from the first media entry
     * only. The player values come from the conversation's audio controller state for that URL.
     * The same controller handles seek, seek-end and play/pause through bound method references.
     */
    fun getRecording(callRecording: ConversationActivity, callItem: ConversationState): RecordingState? {
        if (callRecording.recordingStatus == RecordingStatus.DELETED) {
            return RecordingDeleted
        }
        val recording = callRecording.media.firstOrNull()
            ?: return null
        val audio = callItem.audioController
        val audioState = audio.stateOf(recording.url)
        // The loading flag is true only while the controller reports the LOADING status, and the
        // button states are derived from the same audio state through the string resolver.
        return RecordingAvailable(
            AudioPlayerState(
                recording.url,
                audioState.position,
                audioState.duration,
                audio::onAudioSlidingChange,
                audio::onAudioSlidingChangeFinished,
                audioState.status == AudioStatus.LOADING,
                AudioButtonStates.fromState(audioState, stringResolver),
                audio::onAudioStartPauseClick,
            )
        )
    }

    /**
     * Builds the sender and time line shown with an activity, or returns null when none is shown.
     * Auto replies and AI senders get a fixed label. Otherwise a label is built only when the
     * sender differs from the compared activity. toState passes the next list item as previous
     * when it computes an item's own subtitle, and passes the item itself when it computes the
     * previous item's subtitle.
     */
    fun getSubtitle(
        latest: ConversationActivity,
        callItem: ConversationState,
        previous: ConversationActivity?,
        sender: Sender?,
    ): ActivitySubtitle? {
        // Without timestamp settings no subtitle is shown at all, even for the current user's own
        // activities.
        val timestampState = callItem.timestampSettings
            ?: return null
        val currentUser = callItem.currentUser

        val hasRegenerationInfo = ActivityGrouping.isFromCurrentUser(latest, currentUser)
        // Hidden senders suppress subtitles only for other people's activities; the current user's
        // activities still go through the checks below.
        if (!callItem.showSenders && !hasRegenerationInfo) {
            return null
        }

        val isAutoReplyOnly = ActivityFlags.isAutoReply(latest)
        val isOutgoing = latest.isOutgoing

        // Checked before the AI sender case, so an auto reply from an AI sender is labelled as an
        // auto reply. Both fixed labels pass true as the last argument, whoever the user is.
        if (isAutoReplyOnly) {
            return ActivitySubtitle(stringResolver.getString(R.string.auto_reply), isOutgoing, true)
        }

        if (sender is AiSender) {
            return ActivitySubtitle(sender.name, isOutgoing, true)
        }

        // A label is needed when there is no compared activity, when the from value differs, when
        // both activities are outgoing but have different creators, or when the grouping helper
        // reports the two as separated. For example, two outgoing activities from the same from
        // value but with different creators each get a label.
        val showSender = previous == null
                || latest.from != previous.from
                || (isOutgoing && previous.isOutgoing && latest.createdBy != previous.createdBy)
                || ActivityGrouping.isSeparated(latest, previous)

        return if (showSender) {
            // The text is the formatted name, then a middle dot separator and the time when a time
            // is available, as in "<name> · <time>". With no sender the text starts with the
            // separator. With neither sender nor time it is an empty string, which is still
            // returned as a non-null subtitle.
            val builder = StringBuilder()

            if (sender != null) {
                // Whether the full name or the display name is used depends on the conversation's
                // timestamp settings.
                val formattedName = if (timestampState.showFullNames) {
                    NameFormatting.provider.fullName(sender)
                } else {
                    NameFormatting.provider.displayName(sender)
                }
                builder.append(formattedName)
            }

            // The time is added only when times are shown and formatting returns a non-null
            // string.
            val time = if (timestampState.showTimes) {
                DateFormatting.dateWrapper.format(latest.createdAt)
            } else null
            if (time != null) {
                builder.append(" \u00B7 ")
                builder.append(time)
            }

            // Unlike the fixed labels above, the last flag here reflects whether the activity
            // comes from the current user.
            ActivitySubtitle(
                builder.toString(),
                isOutgoing,
                ActivityGrouping.isFromCurrentUser(latest, currentUser),
            )
        } else {
            null
        }
    }

    /**
     * Resolves the display name of a transcript participant. The lookups run in order: the AI
     * agent name, then the member name for the participant's user id, then the workspace contact
     * that matches the phone number, and finally the formatted phone number. Each lookup is
     * awaited in turn, so a later one runs only when the earlier ones return nothing. A
     * participant with neither a user id nor a phone number gets the localized unknown label.
     */
    suspend fun getSpeaker(
        activity: ConversationActivity,
        speakerDto: CallParticipant,
        isAiName: Boolean,
    ): String {
        // The agent name is used only when the caller asks for AI names, the participant has a
        // phone number, the activity has exactly one participant equal to that number, and the
        // activity was AI handled.
        if (isAiName && speakerDto.phoneNumber != null && activity.participants.size == 1
            && activity.participants.firstOrNull() == speakerDto.phoneNumber && activity.isAiHandled
        ) {
            return aiNameProvider.name()
        }

        // Only the first emission of the member flow is read. A null member or name falls through
        // to the phone lookups instead of ending the search.
        speakerDto.userId?.let { userId ->
            val name = contactRepository.observe(MemberQuery(UserId(userId)), null)
                .firstOrNull()?.member?.name
            if (name != null) {
                return name
            }
        }

        val phoneNumber = speakerDto.phoneNumber
            ?: return stringResolver.getString(R.string.unknown)

        // A failed use case is treated like a missing contact, so an error here falls back to the
        // formatted phone number.
        val contact = when (val result = workspaceSettings.execute(MemberQuery(phoneNumber))) {
            is UseCaseFailure -> null
            is UseCaseSuccess -> result.value as Contact?
        }
        if (contact != null) {
            val formattedName = NameFormatting.provider.displayName(contact)
            // A contact whose display name is blank does not take priority over the formatted
            // phone number.
            if (formattedName.isNotBlank())
                return formattedName
        }
        return PhoneFormatting.formatter.format(phoneNumber)
    }

    /**
     * Builds the thread indicator shown under an activity. It returns null when thread support is
     * disabled or when there are no comments. Voicemails read their own comment list and take
     * their resolution state from the voicemail activity. Other types use the activity's comments
     * and the activity itself. A resolved thread shows a resolved label; otherwise the indicator
     * shows the comment count and the participants' avatars.
     */
    suspend fun getThread(
        activity: ActivityItem,
        callItem: ConversationState,
    ): ThreadIndicator? {
        val threadSupport = when (val support = callItem.threadSupport) {
            is ThreadSupportDisabled -> return null
            is ThreadSupportEnabled -> support
        }
        // Starts as the activity itself and is replaced for voicemails below, possibly with null.
        // When it is null the resolved check is skipped and the open indicator is built.
        var lastActivity: ConversationActivity? = activity.activity
        val id = activity.activity.id
        val participantServices = if (activity.activity.type == ActivityType.VOICEMAIL) {
            activity.voicemailComments
        } else {
            activity.comments
        }
        // This return comes before the resolved check, so an activity with no comments gets no
        // indicator even if its thread is resolved.
        if (participantServices.isEmpty())
            return null

        if (activity.activity.type == ActivityType.VOICEMAIL) {
            lastActivity = activity.voicemailActivity
        }

        if (lastActivity != null) {
            // A non-null text means the thread is resolved. The text is formatted into the
            // resolved string, and the count and participant loading are skipped.
            val serviceText = ItemChecks.resolvedByText(lastActivity)
            if (serviceText != null) {
                return ResolvedThreadIndicator(
                    id,
                    stringResolver.getFormattedString(R.string.thread_resolved, serviceText),
                    threadSupport.onThreadClick,
                )
            }
        }

        // The count serves both as the quantity that selects the plural form and as the format
        // argument. For example, three comments select the plural form for 3 and insert 3 into it.
        val text = stringResolver.getQuantityString(
            arrayOf<Any>(participantServices.size),
            R.plurals.comments,
            participantServices.size,
        )
        // Participant loading is delegated to the enabled thread support and suspends until it
        // returns the senders of these comments.
        val participants = threadSupport.loadParticipants(participantServices)
        return OpenThreadIndicator(
            id,
            text,
            threadSupport.onThreadClick,
            ImmutableLists.toImmutable(
                participants.map { participant ->
                    if (participant is AiSender) {
                        // AI participants get a fixed drawable avatar and everyone else gets an
                        // avatar built from the sender, both at size 16.
                        AvatarState(DrawableAvatar(R.drawable.ic_sona), 16f, null)
                    } else {
                        Avatars.fromSender(participant, 16f)
                    }
                }
            ),
        )
    }

    /**
     * Builds the call summary screen as a flat list of items in a fixed order. The order is:
     * header, optional email recipients, divider, summary points, sections for AI calls only, next
     * steps, footer, feedback and transcript participants. The header and the section content
     * differ for AI-handled calls. The remaining arguments are passed unchanged into the view
     * state. The participant list awaits getSpeaker once for each participant.
     */
    suspend fun toCallSummaryDetailsViewState(
        activity: ActivityItem,
        hasTranscriptEmailAction: Boolean,
        timeZoneId: String,
        configPath: String,
        emailTranscriptAnalyticsEnabled: Boolean,
        emailTranscriptAnalyticsUserId: String,
    ): CallSummaryDetailsViewState {
        // The summary text is passed to the view state as details and is not turned into list
        // items.
        val aiSummary = activity.summary
        val callItem = activity.activity
        val details = aiSummary.text
        val isAiCall = callItem.isAiHandled

        val data = buildList<Any> {
            // AI calls use the agent name in the title and an AI subtitle resource. When the
            // mapper returns no subtitle resource, the handled subtitle is used.
            val header = if (isAiCall) {
                val title = stringResolver.getFormattedString(R.string.call_ai_handled, aiNameProvider.name())
                val status = AiSummaryTints.handled
                val subtitleRes = CallInfoMapper.aiSubtitleRes(activity) ?: R.string.call_ai_handled_subtitle
                // The subtitle combines the chosen AI subtitle with the formatted duration. Only
                // the phone menu resource takes the agent name as an argument.
                val subtitle = stringResolver.getFormattedString(
                    R.string.call_subtitle_with_duration,
                    if (subtitleRes == R.string.call_ai_phone_menu_handled) {
                        stringResolver.getFormattedString(subtitleRes, aiNameProvider.name())
                    } else {
                        stringResolver.getString(subtitleRes)
                    },
                    DurationFormatter.format(callItem.duration),
                )
                // A null formatted date becomes an empty string, so the header always gets a text.
                val createdAt = DateFormatting.dateWrapper.format(callItem.createdAt) ?: ""
                SummaryHeaderItem(R.drawable.ic_call_handled_ai, status, title, subtitle, createdAt)
            } else {
                val status = CallSummaryTints.answered
                val title = stringResolver.getString(R.string.call_ended_title)
                // For other calls the counterpart text comes from the resolver, which receives the
                // time zone id. That text goes into the completed-with-duration subtitle.
                val counterpart = aiHandler.resolve(callItem, timeZoneId)
                val subtitle = stringResolver.getFormattedString(
                    R.string.call_completed_with_duration_subtitle,
                    counterpart,
                    DurationFormatter.format(activity.activity.duration),
                )
                val createdAt = DateFormatting.dateWrapper.format(activity.activity.createdAt) ?: ""
                SummaryHeaderItem(R.drawable.ic_call_activity_answered, status, title, subtitle, createdAt)
            }
            add(header)

            val notes = aiSummary.nextSteps
            // Recipients are shown only when the list is non-empty and the transcript email action
            // is available. If either condition fails, the whole recipients item is dropped.
            val legal = activity.emailRecipients
                .takeUnless { it.isEmpty() || !hasTranscriptEmailAction }
            if (legal != null) {
                add(
                    SummaryRecipientsItem(
                        ImmutableLists.toImmutable(
                            legal.map { info ->
                                EmailRecipientItem(info.email, info.name ?: "", info.photoUrl ?: "")
                            }
                        )
                    )
                )
            }

            // The divider is added whether or not a recipients item was added.
            add(SummaryDividerItem)

            // Summary points are added for every call; the sections below are added only for AI
            // calls.
            addAll(aiSummary.points.map { item -> SummaryPointItem(item.text) })

            if (isAiCall) {
                aiSummary.sections.forEach { section ->
                    add(SummaryTitleItem(section.title, section.image))
                    // Each paragraph adds its label and its value as separate text items. A
                    // newline item goes between paragraphs but not after the last one. For
                    // example, a section with three paragraphs gives label, value, newline, label,
                    // value, newline, label, value.
                    section.paragraphs.forEachIndexed { index, paragraph ->
                        add(SummaryTextItem(paragraph.label))
                        add(SummaryTextItem(paragraph.value))
                        if (index != section.paragraphs.size - 1) {
                            add(SummaryTextItem("\n"))
                        }
                    }
                }
            }

            // The next steps title is added only when there is at least one next step.
            if (notes.isNotEmpty()) {
                add(SummaryTitleItem(stringResolver.getString(R.string.ai_call_summary_next_steps), null))
                addAll(notes.map { SummaryTextItem(it.text) })
            }

            // Footer and feedback come before the participants, so the participant rows form the
            // end of the list.
            add(SummaryFooterItem)
            add(SummaryFeedbackItem)

            // Without a transcript no participant items are added. Talk time is converted to Int
            // before formatting. Each speaker name is resolved with AI naming turned on only for
            // AI calls.
            val participants = activity.transcript?.let { transcript ->
                transcript.participants.map { guest ->
                    SummaryParticipantItem(
                        DurationFormatter.format(guest.talkTime.toInt()),
                        getSpeaker(activity.activity, guest, isAiCall),
                        guest.label,
                    )
                }
            }
            addAll(participants ?: emptyList())
        }

        // The AI flag and the creation time are read again from the activity rather than taken
        // from the built header.
        return CallSummaryDetailsViewState(
            activity.activity.isAiHandled,
            data,
            details,
            configPath,
            activity.activity.createdAt,
            emailTranscriptAnalyticsEnabled,
            emailTranscriptAnalyticsUserId,
        )
    }

    /**
     * Maps the rows from toState one to one into list entries. Message and call rows pair their
     * state with a content lambda that captures the conversation state, the row and this mapper.
     * Date, spacer and spam rows capture only the row. Spacer entries use a Spacing of the row's
     * height as their first value, and the spam callout uses a constant string.
     */
    suspend fun toItemViewModels(item: ConversationState): List<ActivityListEntry> {
        return toState(item).map { row ->
            when (row) {
                is MessageRow -> ActivityListEntry(
                    row.state,
                    androidx.compose.runtime.internal.a(516844040, ItemContentLambda(item, row, this, 0), true),
                )

                is CallRow -> ActivityListEntry(
                    row.state,
                    androidx.compose.runtime.internal.a(1161002495, ItemContentLambda(item, row, this, 1), true),
                )

                is DateRow -> ActivityListEntry(
                    row.state,
                    androidx.compose.runtime.internal.a(-1661686208, RowContentLambda(row, 0), true),
                )

                is SpacerRow -> ActivityListEntry(
                    Spacing(row.height),
                    androidx.compose.runtime.internal.a(-189407615, RowContentLambda(row, 1), true),
                )

                is SpamCalloutRow -> ActivityListEntry(
                    "spam_callout",
                    androidx.compose.runtime.internal.a(1282870978, RowContentLambda(row, 2), true),
                )
            }
        }
    }

    /**
     * Maps contact notes to item view models, one group per note, in the order of the notes. Each
     * group holds the note's text item, an optional minimized gallery of its visual attachments,
     * and one item for each remaining attachment. Every item is bound to a ContactNoteInfoProvider
     * through createNoteItem, which receives the callbacks by position.
     */
    suspend fun toItemViewModels(
        threadState: ThreadContext,
        note: List<ContactNote>,
        onDismissErrorClick: (String) -> Unit,
        onRetrySendClick: (String) -> Unit,
        onAddReaction: (String) -> Unit,
        onReactionClick: (String, String) -> Unit,
        onImageClick: (String) -> Unit,
        onActionsClick: (String) -> Unit,
        onUrlClick: (String, String, String) -> Unit,
        onReactionLongClick: (String, String, String, String) -> Unit,
        onScrollToBottom: () -> Unit,
        onActivityLinkClick: (String) -> Unit,
        onAudioTranscriptionClick: (String) -> Unit,
    ): List<ActivityListItem> {
        // Holds the item view models.
        return buildList {
            // Each note starts a new, empty group, so items of one note never mix with those of
            // the next.
            note.forEach { entry ->
                val itemsGroup = mutableListOf<ActivityListItem>()

                // The body is resolved with the note's mentions. A failed use case gives an empty
                // text instead of skipping the note, so every note produces a text item.
                val body = when (val result = useCaseRunner.execute(MessageBodyParams(entry.mentions, entry.body))) {
                    is UseCaseFailure -> null
                    is UseCaseSuccess -> result.value as MessageBody?
                }
                // The formatted text is trimmed, and a null body becomes an empty string.
                val text = body?.let { MessageBodyFormatter.format(it, stringResolver) }?.trim() ?: ""
                itemsGroup += createNoteItem(
                    NoteTextItemViewModel(text), entry, null, this@ActivityItemViewModelMapper, threadState,
                    onScrollToBottom, onActivityLinkClick, onAudioTranscriptionClick,
                    onDismissErrorClick, onRetrySendClick, onAddReaction,
                )

                // Visual media is shown as a minimized gallery.
                val visualMedia = entry.attachments
                    .filter { attachment ->
                        attachment.mimeType?.let { MimeTypes.isVisual(MimeTypes.categorize(it)) } == true
                    }
                    .map { toMediaItem(it) }
                // Only the item at index 3 gets a non-zero offset, equal to the number of items
                // after it. With six visual attachments, lastIndex 5 minus index 3 gives 2; with
                // exactly four, it gives 0. Every other item gets 0, and every minimized item is
                // created with the error flag set to true.
                val attachments = visualMedia
                    .mapIndexed { index, item ->
                        val moreItemsOffset = (visualMedia.lastIndex - index).takeIf { index == 3 }
                        // Minimized items use the minimized layout. Their tap action is
                        // NoArgLambda(9) rather than one of the caller's callbacks.
                        createVisualMediaItem(
                            item,
                            R.layout.item_activity_visual_media_minimized,
                            moreItemsOffset ?: 0,
                            true,
                            NoArgLambda(9),
                        )
                    }
                    .takeIf { it.isNotEmpty() }
                // takeIf turns an empty list into null, so a note without visual attachments gets
                // no gallery item.
                if (attachments != null) {
                    itemsGroup += createNoteItem(
                        IncomingMediaGalleryMinimizedActivityItemViewModel(attachments, onReactionClick), entry, null,
                        this@ActivityItemViewModelMapper, threadState,
                        onScrollToBottom, onActivityLinkClick, onAudioTranscriptionClick,
                        onDismissErrorClick, onRetrySendClick, onAddReaction,
                    )
                }

                // Contact card, audio and other file items.
                entry.attachments
                    .filter { attachment ->
                        val mimeType = attachment.mimeType
                        // Attachments without a MIME type count as non-visual here, so they become
                        // file items below.
                        mimeType == null || !MimeTypes.isVisual(MimeTypes.categorize(mimeType))
                    }
                    .forEach { attachment ->
                        val category = attachment.mimeType?.let { MimeTypes.categorize(it) }
                        // A null category, which comes from a missing MIME type, and any category
                        // other than contact card or audio both produce a file item.
                        val state: ActivityItemState = when (category) {
                            is ContactCardCategory -> IncomingContactActivityItemViewModel(attachment.url, onActionsClick)

                            is AudioCategory -> {
                                // The audio state uses empty strings for a missing id or name and
                                // passes the attachment duration, which may be absent. The two
                                // colour resources and the two callbacks are fixed positional
                                // arguments.
                                val audio = AudioItemState(
                                    durationFormatter,
                                    attachment.id.orEmpty(),
                                    attachment.url,
                                    attachment.mimeType,
                                    attachment.duration,
                                    attachment.name.orEmpty(),
                                    R.color.primary_strong,
                                    R.color.gray_2,
                                    onReactionLongClick,
                                    onUrlClick,
                                )
                                // The display name comes from getAudioDisplayName, so an audio
                                // file whose name has no dot shows the generic audio label.
                                IncomingAudioActivityItemViewModel(
                                    callStateStore,
                                    audio,
                                    getAudioDisplayName(audio.fileName),
                                    legacyRepository,
                                )
                            }

                            else -> IncomingFileActivityItemViewModel(
                                callStateStore,
                                attachment.name.orEmpty(),
                                attachment.mimeType.orEmpty(),
                                attachment.url,
                                onImageClick,
                            )
                        }
                        itemsGroup += createNoteItem(
                            state, entry, null, this@ActivityItemViewModelMapper, threadState,
                            onScrollToBottom, onActivityLinkClick, onAudioTranscriptionClick,
                            onDismissErrorClick, onRetrySendClick, onAddReaction,
                        )
                    }

                // All items of one note are appended together, only after the group is complete.
                addAll(itemsGroup)
            }
        }
    }

    /**
     * Maps comment groups of a thread to one flat list of item view models. A thread start item
     * comes before the first group. Each group adds a gallery of its visual attachments and media,
     * items for its other attachments and media, a text or emoji item, and a failed marker when
     * sending failed. A sender item is inserted before a group whose sender or grouping differs
     * from the previous item. An add-comment item can follow the last group, and the last item of
     * every group is marked as a boundary.
     */
    suspend fun toItemViewModels(
        threadState: ThreadContext,
        activity: List<CommentGroup>,
        onDismissErrorClick: (String) -> Unit,
        onRetrySendClick: (String) -> Unit,
        onAddReaction: (String) -> Unit,
        onReactionClick: (String) -> Unit,
        onImageClick: (String, String) -> Unit,
        onActionsClick: (String) -> Unit,
        onReactionLongClick: (String) -> Unit,
        onContactCardClick: (String, String, String) -> Unit,
        onAvatarClick: (String, String, String, String) -> Unit,
        onUrlClick: () -> Unit,
        onSendRecording: (String) -> Unit,
        onSendRecordingEdits: (String) -> Unit,
        onRecordingEditClick: (String) -> Unit,
        onRecordingEditError: (String) -> Unit,
        ownerId: String?,
        activityMappingData: TimestampSettings?,
        openThreadOnAddCommentTap: Boolean,
    ): List<Any> {
        // Holds the item view models.
        return buildList {
            // The result list is read while it is being built: the sender check and the boundary
            // flags look at items already added by earlier groups.
            activity.forEachIndexed { index, item ->
                // Holds the item group view models.
                val itemsGroup = ArrayList<Any>()

                // Each group supplies one comment plus its attachments and media, and every item
                // of the group is bound to that comment.
                val comment = item.comment
                val activityItems = item.attachments
                val commentItems = item.media

                // The thread start item goes straight into the result, not into the group, so it
                // comes before any sender item of the first group.
                if (index == 0) {
                    add(
                        createActivityItem(
                            ThreadStartItemViewModel(comment.id), comment, ownerId, this@ActivityItemViewModelMapper,
                            threadState, onUrlClick, onSendRecording, onSendRecordingEdits, onRecordingEditClick,
                            onDismissErrorClick, onRetrySendClick, onAddReaction, onReactionClick, onRecordingEditError,
                        )
                    )
                }

                // Visual media of the attachments and of the comment media.
                val attachments = activityItems
                    .filter { entry ->
                        entry.mimeType?.let { MimeTypes.isVisual(MimeTypes.categorize(it)) } == true
                    }
                    .map { toMediaItem(it) }
                    .plus(
                        commentItems
                            .filter { MimeTypes.isVisual(MimeTypes.categorize(it.mimeType)) }
                            .map { entry ->
                                val contentUrl = entry.mimeType
                                // Comment media always have a MIME type here. Only media
                                // categorized as images become ImageMedia; all other visual media
                                // become VideoMedia.
                                if (MimeTypes.categorize(contentUrl) is ImageCategory) {
                                    ImageMedia(Uri.parse(entry.url), UiMappings.fileName(entry), contentUrl)
                                } else {
                                    VideoMedia(Uri.parse(entry.url), UiMappings.fileName(entry), contentUrl)
                                }
                            }
                    )
                    .map { media ->
                        createVisualMediaItem(
                            media,
                            R.layout.item_activity_visual_media,
                            0,
                            false,
                            BoundLambda(3, onRetrySendClick, comment),
                        )
                    }
                    .takeIf { it.isNotEmpty() }
                // Attachment media come first, then comment media. All of them use the full-size
                // layout, no offset and no error flag. A group with neither kind gets no gallery.
                if (attachments != null) {
                    itemsGroup += createActivityItem(
                        IncomingMediaGalleryActivityItemViewModel(attachments, onImageClick), comment, ownerId,
                        this@ActivityItemViewModelMapper, threadState, onUrlClick, onSendRecording,
                        onSendRecordingEdits, onRecordingEditClick, onDismissErrorClick, onRetrySendClick,
                        onAddReaction, onReactionClick, onRecordingEditError,
                    )
                }

                // Contact card, audio and other file attachments.
                activityItems
                    .filter { entry ->
                        val mimeType = entry.mimeType
                        // Unlike the note mapping, attachments without a MIME type are excluded
                        // here, so they produce no item at all.
                        mimeType != null && !MimeTypes.isVisual(MimeTypes.categorize(mimeType))
                    }
                    .forEach { attachment ->
                        val localAttachment = attachment.mimeType?.let { MimeTypes.categorize(it) }
                        // The category is computed again as in the filter. The else branch covers
                        // every non-visual category other than contact card and audio.
                        val state: ActivityItemState = when (localAttachment) {
                            is ContactCardCategory -> IncomingContactActivityItemViewModel(attachment.url, onReactionLongClick)

                            is AudioCategory -> {
                                // Note colour resources are used here instead of the primary and
                                // gray colours of the note mapping.
                                val audio = AudioItemState(
                                    durationFormatter,
                                    attachment.id.orEmpty(),
                                    attachment.url,
                                    attachment.mimeType,
                                    attachment.duration,
                                    attachment.name.orEmpty(),
                                    R.color.note_highlight,
                                    R.color.note_text,
                                    onAvatarClick,
                                    onContactCardClick,
                                )
                                IncomingAudioActivityItemViewModel(
                                    callStateStore,
                                    audio,
                                    getAudioDisplayName(audio.fileName),
                                    legacyRepository,
                                )
                            }

                            else -> IncomingFileActivityItemViewModel(
                                callStateStore,
                                attachment.name.orEmpty(),
                                attachment.mimeType.orEmpty(),
                                attachment.url,
                                onActionsClick,
                            )
                        }
                        itemsGroup += createActivityItem(
                            state, comment, ownerId, this@ActivityItemViewModelMapper, threadState, onUrlClick,
                            onSendRecording, onSendRecordingEdits, onRecordingEditClick, onDismissErrorClick,
                            onRetrySendClick, onAddReaction, onReactionClick, onRecordingEditError,
                        )
                    }

                // Contact card, audio and other file media of the comment.
                commentItems
                    .filter { !MimeTypes.isVisual(MimeTypes.categorize(it.mimeType)) }
                    .forEach { media ->
                        val state: ActivityItemState = when (MimeTypes.categorize(media.mimeType)) {
                            is ContactCardCategory -> IncomingContactActivityItemViewModel(media.url, onReactionLongClick)

                            is AudioCategory -> {
                                // Comment media have no duration, so null is passed, and the file
                                // name is derived from the media through UiMappings.
                                val audio = AudioItemState(
                                    durationFormatter,
                                    media.id,
                                    media.url,
                                    media.mimeType,
                                    null,
                                    UiMappings.fileName(media),
                                    R.color.note_highlight,
                                    R.color.note_text,
                                    onAvatarClick,
                                    onContactCardClick,
                                )
                                IncomingAudioActivityItemViewModel(
                                    callStateStore,
                                    audio,
                                    getAudioDisplayName(audio.fileName),
                                    legacyRepository,
                                )
                            }

                            else -> IncomingFileActivityItemViewModel(
                                callStateStore,
                                UiMappings.fileName(media),
                                media.mimeType,
                                media.url,
                                onActionsClick,
                            )
                        }
                        // Items for comment media come after the items for attachments within the
                        // same group.
                        itemsGroup += createActivityItem(
                            state, comment, ownerId, this@ActivityItemViewModelMapper, threadState, onUrlClick,
                            onSendRecording, onSendRecordingEdits, onRecordingEditClick, onDismissErrorClick,
                            onRetrySendClick, onAddReaction, onReactionClick, onRecordingEditError,
                        )
                    }

                // Comment text, shown as a large emoji item when it only contains emoji.
                val body = comment.body
                // A null body skips both branches below. An empty body that is not emoji-only also
                // skips the text branch.
                val emoji = body?.let { EmojiDetector.analyze(it) }
                // Emoji-only bodies skip the message body use case and show the raw body.
                if (emoji != null && emoji.isEmojiOnly) {
                    val emojiItem = EmojiItemViewModel(body.orEmpty())
                    // The provider is built directly with the same arguments, in the same order,
                    // that createActivityItem would use. It is then linked both ways: the
                    // provider's state is set to the item, and the item's provider field is set to
                    // the provider.
                    val info: ItemInfoProvider = ActivityCommentInfoProvider(
                        comment.id, comment.authorId, ownerId, comment.authorId, comment.createdAt,
                        Instants.parse(comment.createdAt), appContext, threadState, contactRepository, linkResolver,
                        draftStore, preferences, callStateStore, threadStore, noteStore, sessionState, onUrlClick,
                        onSendRecording, onSendRecordingEdits, onRecordingEditClick, onDismissErrorClick,
                        onRetrySendClick, onAddReaction, onReactionClick, onRecordingEditError, mediaRepository,
                    )
                    info.state = emojiItem
                    emojiItem.infoProvider = info
                    // isAutoReplyOnly runs on the result list built so far. The flag is true only
                    // when nothing has been added yet or when the only item is a failed marker. If
                    // this item ends the group, it is set to a boundary later anyway.
                    info.isBoundary = isAutoReplyOnly(this)
                    itemsGroup.add(emojiItem)
                } else if (!body.isNullOrEmpty()) {
                    // Mentions are resolved before formatting. A failed use case still adds a text
                    // item, with an empty string.
                    val messageBody =
                        when (val result = useCaseRunner.execute(MessageBodyParams(comment.mentions, body))) {
                            is UseCaseFailure -> null
                            is UseCaseSuccess -> result.value as MessageBody?
                        }
                    val text = messageBody?.let { MessageBodyFormatter.format(it, stringResolver) }?.trim() ?: ""
                    val textItem = IncomingTextActivityItemViewModel(text)
                    val info: ItemInfoProvider = ActivityCommentInfoProvider(
                        comment.id, comment.authorId, ownerId, comment.authorId, comment.createdAt,
                        Instants.parse(comment.createdAt), appContext, threadState, contactRepository, linkResolver,
                        draftStore, preferences, callStateStore, threadStore, noteStore, sessionState, onUrlClick,
                        onSendRecording, onSendRecordingEdits, onRecordingEditClick, onDismissErrorClick,
                        onRetrySendClick, onAddReaction, onReactionClick, onRecordingEditError, mediaRepository,
                    )
                    info.state = textItem
                    // Unlike the emoji branch, the text item is linked to its provider through
                    // attach.
                    textItem.attach(info)
                    info.isBoundary = isAutoReplyOnly(this)
                    itemsGroup.add(textItem)
                }

                // The failed marker is added after the text, so it becomes the last item of the
                // group and therefore its boundary.
                if (comment.status == ActivityCommentStatus.FAILED) {
                    // If the comment failed to send, show the failed message.
                    itemsGroup += createActivityItem(
                        FailedCommentItemViewModel(), comment, ownerId, this@ActivityItemViewModelMapper,
                        threadState, onUrlClick, onSendRecording, onSendRecordingEdits, onRecordingEditClick,
                        onDismissErrorClick, onRetrySendClick, onAddReaction, onReactionClick, onRecordingEditError,
                    )
                }

                // Add a sender item when the sender changes between groups.
                val previousInfo = (lastOrNull() as? ActivityItemState)?.infoProvider()
                // When the last item already in the result has no info provider, no sender item is
                // added for this group. For the first group the thread start item is that previous
                // item.
                if (previousInfo != null) {
                    val firstInfo = (itemsGroup.firstOrNull() as? ActivityItemState)?.infoProvider()
                    // A sender item is added when the group's first item has a provider and one of
                    // these holds: this is the first group, the sender ids differ, or the helper
                    // reports the two items as detached. A group with no items never gets a sender
                    // item.
                    if (firstInfo != null && (index == 0 || firstInfo.senderId() != previousInfo.senderId()
                                || ItemChecks.isDetached(firstInfo, previousInfo))
                    ) {
                        // The time and the full-name flag follow the timestamp settings. With null
                        // settings the sender item gets no time and false for the full-name flag.
                        val time = if (activityMappingData != null && activityMappingData.showTimes) {
                            DateFormatting.dateWrapper.format(comment.createdAt)
                        } else {
                            null
                        }
                        // The sender item is added to the result before this group's items and is
                        // bound to this group's comment.
                        add(
                            createActivityItem(
                                SenderActivityItemViewModel(time, activityMappingData != null && activityMappingData.showFullNames),
                                comment, ownerId, this@ActivityItemViewModelMapper, threadState, onUrlClick,
                                onSendRecording, onSendRecordingEdits, onRecordingEditClick, onDismissErrorClick,
                                onRetrySendClick, onAddReaction, onReactionClick, onRecordingEditError,
                            )
                        )
                    }
                }

                // Add the items to the result.
                addAll(itemsGroup)

                // Only when requested, an add-comment item for the comment's activity is placed
                // after the last group's items.
                if (openThreadOnAddCommentTap && index == activity.lastIndex) {
                    add(
                        createActivityItem(
                            AddCommentActivityItemViewModel(stringResolver, comment.activityId), comment, ownerId,
                            this@ActivityItemViewModelMapper, threadState, onUrlClick, onSendRecording,
                            onSendRecordingEdits, onRecordingEditClick, onDismissErrorClick, onRetrySendClick,
                            onAddReaction, onReactionClick, onRecordingEditError,
                        )
                    )
                }

                (itemsGroup.lastOrNull() as? ActivityItemState)?.infoProvider()?.isBoundary = true
            }
        }
    }

    /**
     * Builds the rows of the conversation list in one pass over the items. An optional spam
     * callout row comes first. Then, for each item, there is one call, voicemail or message row
     * followed by either a date separator or a spacer. Each item is compared with its neighbours
     * by index to decide subtitles and grouping, so the result depends on the order of the items.
     * getThread is awaited once per item, so building the rows suspends while thread participants
     * load.
     */
    suspend fun toState(xeData: ConversationState): ImmutableItemList<ActivityRow> {
        val itemViewModels = buildList<ActivityRow> {
            xeData.spamCallout?.let {
                add(SpamCalloutRow(it.number, it.onAction))
            }

            // next and previous are null at the two ends of the list. A null neighbour always
            // starts or ends a group.
            xeData.items.forEachIndexed { index, item ->
                val activity = item.activity
                val type = activity.type
                val next = xeData.items.getOrNull(index + 1)
                val previous = xeData.items.getOrNull(index - 1)

                // The sender is resolved once per item from its grouping key and from its
                // direction, from value and creator.
                val sender = xeData.resolveSender(
                    ActivityGrouping.senderKey(activity),
                    SenderParams(activity.isOutgoing, activity.from, activity.createdBy),
                )
                // This item's subtitle is computed against the next item. previousSubtitle below
                // is the previous item's subtitle computed against this item. The two grouping
                // checks use one each.
                val subtitle = getSubtitle(activity, xeData, next?.activity, sender)
                val previousSubtitle = if (previous != null) {
                    val previousActivity = previous.activity
                    val previousSender = xeData.resolveSender(
                        ActivityGrouping.senderKey(previousActivity),
                        SenderParams(previousActivity.isOutgoing, previousActivity.from, previousActivity.createdBy),
                    )
                    getSubtitle(previousActivity, xeData, activity, previousSender)
                } else {
                    null
                }

                // A highlighted activity shows its formatted creation time, and that time alone
                // makes the activity start a new group.
                val highlightedTime = if (xeData.isHighlighted(ActivityKey(activity.id))) {
                    DateFormatting.dateWrapper.format(activity.createdAt)
                } else {
                    null
                }
                // Voicemails use their own call info; other types use the item's call info.
                val callInfo = if (activity.type == ActivityType.VOICEMAIL) item.voicemailCallInfo else item.callInfo
                val isSummaryPending = xeData.showPendingSummaries && CallInfoMapper.isSummaryPending(activity, callInfo)
                // A chip is built whenever call info exists, unless the summary is pending and the
                // outcome is the pending outcome. For example, a pending summary with any other
                // outcome still gets a chip.
                val summaryChip = if ((!isSummaryPending || callInfo?.outcome != PendingSummaryOutcome) && callInfo != null) {
                    CallInfoMapper.toSummaryChip(callInfo)
                } else {
                    null
                }
                val thread = getThread(item, xeData)

                // The quality banner can appear only on CALL activities, and only when call
                // quality is enabled.
                val callQualityBanner = when (val quality = xeData.callQualityState) {
                    is CallQualityEnabled -> if (activity.type == ActivityType.CALL) {
                        ActivityGrouping.qualityBanner(item, quality.dismissed, quality.onClick, quality.onDismiss)
                    } else {
                        null
                    }

                    is CallQualityDisabled -> null
                }

                // The indicator is chosen by the position of the status in its enum. One ordinal
                // gives a retry indicator when the activity is retryable, and another always gives
                // the undelivered indicator. Every other status gives none.
                val deliveryIndicator: DeliveryIndicator? = when (activity.status.ordinal) {
                    7 -> if (ActivityFlags.isRetryable(activity)) RetryIndicator else null
                    13 -> UndeliveredIndicator
                    else -> null
                }

                // Whether the item below starts a new visual group.
                val quality = xeData.callQualityState
                // The next item joins this item's group only when all of these hold: same party;
                // user ids compatible (either one null, or equal); no subtitle on this item; no
                // reactions or comments on the next item; next item neither undelivered nor a
                // retryable failure; not separated; next not highlighted; no quality banner on the
                // next; no summary chip on a next call or voicemail. If any condition fails, this
                // item ends its group. The banner check uses MapperLambda callbacks because only
                // whether it returns null matters.
                val startsNewGroupBelow = !(next != null && activity.party == next.activity.party
                        && (next.activity.userId == null || activity.userId == null || activity.userId == next.activity.userId)
                        && subtitle == null
                        && next.reactions.isEmpty() && next.comments.isEmpty()
                        && next.activity.status != ActivityStatus.UNDELIVERED
                        && (next.activity.status != ActivityStatus.FAILED || !ActivityFlags.isRetryable(next.activity))
                        && !ActivityGrouping.isSeparated(activity, next.activity)
                        && !xeData.isHighlighted(ActivityKey(next.activity.id))
                        && !(quality is CallQualityEnabled
                        && ActivityGrouping.qualityBanner(next, quality.dismissed, MapperLambda(5), MapperLambda(6)) != null)
                        && !(next.activity.type == ActivityType.CALL
                        && next.latestCallInfo?.let { CallInfoMapper.toSummaryChip(it) } != null)
                        && !(next.activity.type == ActivityType.VOICEMAIL
                        && next.voicemailCallInfo?.let { CallInfoMapper.toSummaryChip(it) } != null))

                // Whether this item starts a new visual group.
                val startsNewGroupAbove = !(previous != null && activity.party == previous.activity.party
                        && (previous.activity.userId == null || activity.userId == null || activity.userId == previous.activity.userId)
                        && previousSubtitle == null
                        && (activity.type != ActivityType.VOICEMAIL || item.voicemailReactions.isEmpty())
                        && item.reactions.isEmpty()
                        && thread == null && deliveryIndicator == null
                        && !ActivityGrouping.isSeparated(activity, previous.activity)
                        && highlightedTime == null && callQualityBanner == null && summaryChip == null)

                // The avatar below depends on startsNewGroupAbove, computed just above. This item
                // stays in the previous group only when party and user ids match, the previous
                // subtitle is null, and this item has no reactions, thread, delivery indicator,
                // separation, highlight, quality banner or summary chip. For example, a single
                // reaction on this item opens a new group.
                val fromCurrentUser = ActivityGrouping.isFromCurrentUser(activity, xeData.currentUser)
                // Only the current user's items that start a group get an avatar. The choice goes
                // in order: an auto-reply icon, then the fixed AI drawable, then the sender's
                // avatar, all at size 36. With no sender there is no avatar.
                val avatar = if (fromCurrentUser && startsNewGroupAbove) {
                    if (ActivityFlags.isAutoReply(activity)) {
                        AvatarState(
                            IconAvatar(
                                20.0f,
                                R.drawable.ic_reply,
                                R.color.secondary_purple_default,
                                stringResolver.getString(R.string.content_description_auto_reply),
                            ),
                            36.0f,
                            null,
                        )
                    } else if (sender is AiSender) {
                        AvatarState(DrawableAvatar(R.drawable.ic_sona), 36.0f, null)
                    } else if (sender != null) {
                        Avatars.fromSender(sender, 36.0f)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // The avatar column keeps the current-user flag even when no avatar is shown.
                val avatarColumn = AvatarColumnState(avatar, fromCurrentUser)
                val grouping = GroupingState(startsNewGroupBelow, startsNewGroupAbove)
                val highlight = xeData.highlight
                // Highlight text applies only to the activity whose id matches the conversation's
                // highlight.
                val highlightText = if (highlight != null && highlight.activityId == activity.id) highlight.text else null
                // Recipients are mapped only when participants are shown. Missing names and photo
                // URLs become empty strings.
                val recipients = ImmutableLists.toImmutable(
                    ((if (xeData.showParticipants) item.emailRecipients else null) ?: emptyList())
                        .map { EmailRecipientItem(it.email, it.name ?: "", it.photoUrl ?: "") }
                )

                // The row type depends on the activity type: CALL and VOICEMAIL build call rows,
                // and every other type builds a message row.
                when (type) {
                    ActivityType.CALL -> {
                        val call = item.activity
                        // AI-handled calls get an AI icon and title, which change while the call
                        // is in progress. These take priority over all the other icon and title
                        // rules below.
                        val aiIconRes = if (call.isAiHandled) {
                            if (call.status == ActivityStatus.IN_PROGRESS) R.drawable.ic_call_in_progress_ai
                            else R.drawable.ic_call_handled_ai
                        } else {
                            null
                        }
                        val aiIconColorRes = if (call.isAiHandled) R.color.secondary_purple_default else null
                        val aiTitleRes = if (call.isAiHandled) {
                            if (call.status == ActivityStatus.IN_PROGRESS) R.string.call_ai_handling
                            else R.string.call_ai_handled
                        } else {
                            null
                        }
                        // The call info values here read latestCallInfo, while the tint and the
                        // summary state use callInfo.
                        val aiSubtitleRes = CallInfoMapper.aiSubtitleRes(item)
                        val infoIconRes = item.latestCallInfo?.let { CallInfoMapper.iconRes(it) }
                        val infoIconColorRes = item.latestCallInfo?.let { CallInfoMapper.iconColorRes(it) }
                        val infoTitleRes = item.latestCallInfo?.let { CallInfoMapper.titleRes(it, isSummaryPending) }
                        val infoSubtitle = item.latestCallInfo?.let {
                            CallInfoMapper.subtitle(it, stringResolver, false, isSummaryPending)
                        }

                        // The origin is the "you" string when the sender's user id matches the
                        // current user, and the sender's display name otherwise. Without a sender
                        // it is null, and the subtitles later use an empty string in its place.
                        val origin = if (sender != null) {
                            if (SenderIds.userIdOf(sender) == xeData.currentUserId) {
                                stringResolver.getString(R.string.you)
                            } else {
                                NameFormatting.provider.displayName(sender)
                            }
                        } else {
                            null
                        }

                        val answeredById = activity.answeredBy
                        // An answerer id that resolves to no user gives the no-one label. When
                        // there is no id, a set answeredAt counts as answered by the current user.
                        val answeredBy = if (answeredById != null) {
                            xeData.resolveUser(UserId(answeredById))?.let { user ->
                                if (SenderIds.userIdOf(user) == xeData.currentUserId) {
                                    stringResolver.getString(R.string.you)
                                } else {
                                    NameFormatting.provider.displayName(user)
                                }
                            } ?: stringResolver.getString(R.string.no_one)
                        } else if (activity.answeredAt != null) {
                            stringResolver.getString(R.string.you)
                        } else {
                            stringResolver.getString(R.string.no_one)
                        }

                        val duration = activity.duration
                        val isMissed = activity.isMissed
                        // Ringing and in-progress calls are treated alike for the icon and its
                        // colour, but separately for titles and subtitles.
                        val isRingingOrInProgress = activity.status == ActivityStatus.RINGING
                                || activity.status == ActivityStatus.IN_PROGRESS

                        // Icon priority: the AI icon first, then a pending summary with the missed
                        // icon, then the call info icon. After that, finished calls show blocked,
                        // missed-and-unanswered or answered, and calls still ringing or in
                        // progress show the default icon.
                        val iconRes = when {
                            aiIconRes != null -> aiIconRes
                            isSummaryPending -> R.drawable.ic_call_activity_missed
                            infoIconRes != null -> infoIconRes
                            !isRingingOrInProgress -> when {
                                activity.callResult == CallResult.BLOCKED -> R.drawable.ic_call_activity_blocked
                                isMissed && activity.answeredBy == null -> R.drawable.ic_call_activity_missed
                                else -> R.drawable.ic_call_activity_answered
                            }

                            else -> R.drawable.ic_call_activity_default
                        }

                        // The colour follows the same priority. Finished calls are red when missed
                        // and unanswered, primary when this side initiated them, and gray
                        // otherwise. Blocked calls are gray, and ringing or in-progress calls are
                        // green.
                        val iconColorRes = when {
                            aiIconColorRes != null -> aiIconColorRes
                            isSummaryPending -> R.color.secondary_red_default
                            infoIconColorRes != null -> infoIconColorRes
                            !isRingingOrInProgress -> if (activity.callResult != CallResult.BLOCKED) {
                                if (isMissed && activity.answeredBy == null) {
                                    R.color.secondary_red_default
                                } else if (activity.isInitiator) {
                                    R.color.primary_default
                                } else {
                                    R.color.gray_3
                                }
                            } else {
                                R.color.gray_3
                            }

                            else -> R.color.secondary_green_default
                        }

                        // Only a locked outcome applies a tint, taken from the locked colour;
                        // otherwise the tint stays unspecified.
                        val tint = if (callInfo?.outcome == LockedOutcome) {
                            UiMappings.toColor(stringResolver.getColor(R.color.locked_white))
                        } else {
                            UiColors.unspecified()
                        }
                        val icon = CallIconState(iconRes, tint, iconColorRes)

                        // Title priority mirrors the icon: AI title with the agent name, then the
                        // call info title, then titles based on status. For example, a finished
                        // call that is not blocked, is missed, has no answerer and no call info is
                        // titled as a missed call, with the missed icon and the red colour.
                        val title = when {
                            aiTitleRes != null -> stringResolver.getFormattedString(aiTitleRes, aiNameProvider.name())
                            infoTitleRes != null -> stringResolver.getString(infoTitleRes)
                            activity.status == ActivityStatus.RINGING && activity.isInitiator ->
                                stringResolver.getString(R.string.call_started_title)

                            activity.status == ActivityStatus.RINGING -> stringResolver.getString(R.string.call_ringing_title)
                            activity.status == ActivityStatus.IN_PROGRESS -> stringResolver.getString(R.string.call_in_progress_title)
                            activity.callResult == CallResult.BLOCKED -> stringResolver.getString(R.string.call_blocked)
                            isMissed && activity.answeredBy == null -> stringResolver.getString(R.string.missed_call)
                            else -> stringResolver.getString(R.string.call_ended_title)
                        }

                        // Only the phone menu AI subtitle is formatted with the agent name; any
                        // other AI subtitle is used as is. Without an AI subtitle, the call info
                        // subtitle takes priority over the status rules.
                        val subtitleText = if (aiSubtitleRes == null || aiSubtitleRes != R.string.call_ai_phone_menu_handled) {
                            if (aiSubtitleRes != null) {
                                stringResolver.getString(aiSubtitleRes)
                            } else {
                                // The status rules are tried from top to bottom. For the missed
                                // call above: not ringing, not in progress, not initiated, no
                                // answeredAt, not blocked and no answerer, so the no-answer
                                // subtitle is shown. A finished call initiated by this side shows
                                // its origin with the duration instead.
                                infoSubtitle ?: when {
                                    activity.status == ActivityStatus.RINGING ->
                                        stringResolver.getString(R.string.call_incoming_subtitle)

                                    activity.status == ActivityStatus.IN_PROGRESS && activity.isInitiator ->
                                        stringResolver.getFormattedString(R.string.call_origin_subtitle, origin ?: "")

                                    activity.isInitiator -> stringResolver.getFormattedString(
                                        R.string.call_origin_with_duration_subtitle,
                                        origin ?: "",
                                        DurationFormatter.format(duration),
                                    )

                                    activity.status == ActivityStatus.IN_PROGRESS && !activity.isInitiator ->
                                        stringResolver.getFormattedString(R.string.call_completed_subtitle, answeredBy)

                                    activity.answeredAt != null -> stringResolver.getFormattedString(
                                        R.string.call_completed_with_duration_subtitle,
                                        answeredBy,
                                        DurationFormatter.format(duration),
                                    )

                                    activity.callResult == CallResult.BLOCKED ->
                                        stringResolver.getString(R.string.number_on_blocklist)

                                    activity.answeredBy == null ->
                                        stringResolver.getString(R.string.call_no_answer_subtitle)

                                    else -> stringResolver.getFormattedString(
                                        R.string.call_completed_with_duration_subtitle,
                                        answeredBy,
                                        DurationFormatter.format(duration),
                                    )
                                }
                            }
                        } else {
                            stringResolver.getFormattedString(aiSubtitleRes, aiNameProvider.name())
                        }

                        // getRecording returns null for calls without media, so such rows have no
                        // player.
                        val recording = getRecording(activity, xeData)
                        val reactions = ReactionMappers.toItems(
                            item.reactions, activity.id, xeData.currentUserId, xeData.onReactionClick, xeData.onReactionLongClick,
                        )
                        // The transfer target comes from the latest call info, and its name is
                        // read again from the same property.
                        val transferText = item.latestCallInfo?.let {
                            CallInfoMapper.transferText(it.transferredTo, item.latestCallInfo?.transferredToName)
                        }

                        // Call rows pass null for the transcript text and include the quality
                        // banner; voicemail rows do the opposite.
                        add(
                            CallRow(
                                activity.id,
                                CallItemState(
                                    activity.id, activity.isInitiator, subtitle, icon, title, subtitleText, grouping,
                                    avatarColumn, recording, reactions, null, callQualityBanner, summaryChip, thread,
                                    highlightedTime, transferText, recipients, highlightText, xeData.onItemClick,
                                    xeData.onItemLongClick, xeData.focusedActivityId == activity.id,
                                    xeData.onDismissHighlight,
                                ),
                            )
                        )
                    }

                    ActivityType.VOICEMAIL -> {
                        val voicemail = item.activity
                        // Voicemails use the same AI overrides as calls. Without them they fall
                        // back to the call info and then to the missed icon, red colour,
                        // missed-call title and no-answer subtitle, instead of the status rules
                        // used for calls.
                        val aiIconRes = if (voicemail.isAiHandled) {
                            if (voicemail.status == ActivityStatus.IN_PROGRESS) R.drawable.ic_call_in_progress_ai
                            else R.drawable.ic_call_handled_ai
                        } else {
                            null
                        }
                        val aiIconColorRes = if (voicemail.isAiHandled) R.color.secondary_purple_default else null
                        val aiTitleRes = if (voicemail.isAiHandled) {
                            if (voicemail.status == ActivityStatus.IN_PROGRESS) R.string.call_ai_handling
                            else R.string.call_ai_handled
                        } else {
                            null
                        }
                        val aiSubtitleRes = CallInfoMapper.aiSubtitleRes(item)
                        val infoIconRes = callInfo?.let { CallInfoMapper.iconRes(it) }
                        val infoIconColorRes = callInfo?.let { CallInfoMapper.iconColorRes(it) }
                        val infoTitleRes = callInfo?.let { CallInfoMapper.titleRes(it, isSummaryPending) }
                        // Unlike calls, the subtitle mapper is told whether the voicemail has
                        // media.
                        val infoSubtitle = callInfo?.let {
                            CallInfoMapper.subtitle(it, stringResolver, item.activity.media.isNotEmpty(), isSummaryPending)
                        }

                        // The Elvis chains set the priority: AI first, then call info, then the
                        // missed defaults.
                        val iconRes = aiIconRes ?: infoIconRes ?: R.drawable.ic_call_activity_missed
                        val iconColorRes = aiIconColorRes ?: infoIconColorRes ?: R.color.secondary_red_default
                        val tint = if (callInfo?.outcome == LockedOutcome) {
                            UiMappings.toColor(stringResolver.getColor(R.color.locked_white))
                        } else {
                            UiColors.unspecified()
                        }
                        val icon = CallIconState(iconRes, tint, iconColorRes)

                        val title = if (aiTitleRes != null) {
                            stringResolver.getFormattedString(aiTitleRes, aiNameProvider.name())
                        } else if (infoTitleRes != null) {
                            stringResolver.getString(infoTitleRes)
                        } else {
                            stringResolver.getString(R.string.missed_call)
                        }

                        val subtitleText = if (aiSubtitleRes == null || aiSubtitleRes != R.string.call_ai_phone_menu_handled) {
                            if (aiSubtitleRes != null) {
                                stringResolver.getString(aiSubtitleRes)
                            } else {
                                infoSubtitle ?: stringResolver.getString(R.string.call_no_answer_subtitle)
                            }
                        } else {
                            stringResolver.getFormattedString(aiSubtitleRes, aiNameProvider.name())
                        }

                        val recording = getRecording(activity, xeData)
                        // Voicemail rows show the voicemail reactions, which are also the ones
                        // checked for grouping above.
                        val reactions = ReactionMappers.toItems(
                            item.voicemailReactions, activity.id, xeData.currentUserId, xeData.onReactionClick,
                            xeData.onReactionLongClick,
                        )
                        val voicemailCallInfo = item.voicemailCallInfo
                        val transferText = voicemailCallInfo?.let {
                            CallInfoMapper.transferText(it.transferredTo, it.transferredToName)
                        }

                        // Voicemail rows carry the transcript text and never a quality banner.
                        add(
                            CallRow(
                                activity.id,
                                CallItemState(
                                    activity.id, activity.isInitiator, subtitle, icon, title, subtitleText, grouping,
                                    avatarColumn, recording, reactions, activity.transcriptText, null, summaryChip,
                                    thread, highlightedTime, transferText, recipients, highlightText,
                                    xeData.onItemClick, xeData.onItemLongClick,
                                    xeData.focusedActivityId == activity.id, xeData.onDismissHighlight,
                                ),
                            )
                        )
                    }

                    else -> {
                        // Blank bodies give no text, so the row may show only attachments.
                        val body = activity.body?.takeUnless { it.isBlank() }
                        val text: MessageText? = body?.let {
                            // Emoji-only bodies become an emoji text. Other bodies are parsed and
                            // flagged as an auto reply or not. A second flag is set for MESSAGE
                            // activities that are AI handled or whose user id starts with the
                            // given prefix.
                            if (EmojiDetector.analyze(it).isEmojiOnly) {
                                EmojiMessageText(it)
                            } else {
                                RichMessageText(
                                    emptyCallback(it),
                                    ActivityFlags.isAutoReply(activity),
                                    (activity.userId?.startsWith("SYU") == true || activity.isAiHandled)
                                            && activity.type == ActivityType.MESSAGE,
                                )
                            }
                        }
                        // Local attachments are listed before remote media, and local ones are
                        // told whether the activity is still pending.
                        val attachments = ImmutableLists.toImmutable(
                            AttachmentItemMappers.mapLocal(
                                item.localAttachments,
                                LocalAttachmentResources(
                                    activity.id,
                                    stringResolver,
                                    xeData.audioController,
                                    sessionProvider,
                                    xeData.onUrlClick,
                                    activity.status == ActivityStatus.PENDING,
                                ),
                            ) + AttachmentItemMappers.mapMedia(
                                activity.media,
                                MediaResources(
                                    activityId = activity.id,
                                    resources = stringResolver,
                                    audioController = xeData.audioController,
                                    onFileDownload = xeData.onFileDownload,
                                    onFileClick = xeData.onFileClick,
                                    onUrlClick = xeData.onUrlClick,
                                    onItemLongClick = xeData.onItemLongClick,
                                ),
                            )
                        )
                        val reactions = ReactionMappers.toItems(
                            item.reactions, activity.id, xeData.currentUserId, xeData.onReactionClick, xeData.onReactionLongClick,
                        )
                        // Pending messages are drawn at 70 percent alpha.
                        val alpha = if (activity.status == ActivityStatus.PENDING) 0.7f else 1.0f

                        // Message rows receive the delivery indicator and the retry callback,
                        // which call rows do not.
                        add(
                            MessageRow(
                                activity.id,
                                MessageItemState(
                                    activity.id, activity.isInitiator, text, attachments, subtitle, grouping,
                                    avatarColumn, reactions, thread, highlightedTime, deliveryIndicator,
                                    xeData.onItemClick, xeData.onItemLongClick, xeData.onRetryClick, alpha,
                                    xeData.focusedActivityId == activity.id, xeData.onDismissHighlight,
                                ),
                            )
                        )
                    }
                }

                // A date separator is shown when the next item is at least two hours apart.
                val nextCreatedAt = next?.activity?.createdAt
                val createdAt = activity.createdAt
                val nextInstant = nextCreatedAt?.let { Instants.parse(it) }
                // No date row is added when the next item has a parsable time and this item's time
                // minus the next item's time is under two whole hours. For example, 10:00 and
                // 07:30 differ by 2 whole hours, so a separator is added, while 10:00 and 08:30
                // differ by 1, so none is added. A later next item gives a negative difference and
                // no separator. An unparsable own time counts as 0 hours. The last item, or an
                // item whose next time cannot be parsed, gets a separator whenever its date can be
                // formatted.
                val dateRow = if (nextInstant != null
                    && (Instants.parse(createdAt)?.let { (it - nextInstant).inWholeHours } ?: 0L) < 2L
                ) {
                    null
                } else {
                    DateFormatting.dateWrapper.format(createdAt)?.let {
                        // The separator is keyed by the activity key followed by the formatted
                        // date text.
                        DateRow(ActivityKey.keyOf(activity.id) + it, DateSeparatorState(it))
                    }
                }
                if (dateRow != null) {
                    add(dateRow)
                } else {
                    // When no separator is shown, a spacer of 8 marks the end of a group and a
                    // spacer of 2 separates items within a group. Its key joins the activity id
                    // and the spacing key.
                    val height = if (startsNewGroupBelow) 8.0f else 2.0f
                    add(SpacerRow(ItemKeys.join(activity.id, Spacing.key(height)), height))
                }
            }
        }

        return ImmutableLists.toImmutable(itemViewModels)
    }

    companion object {

        /**
         * Creates a visual media item view model for the given media.
         */
        @JvmStatic
        fun createVisualMediaItem(
            item: VisualMedia,
            itemViewLayout: Int,
            moreItemsOffset: Int,
            hasError: Boolean,
            action: () -> Unit,
        ): VisualMediaItemViewModel {
            // The view model is created and then immediately given its initial state: zero
            // margins, a type taken from the media class, and the error flag passed in by the
            // caller.
            val viewModel = VisualMediaItemViewModel(
                item.name,
                item.uri,
                item.mimeType,
                itemViewLayout,
                moreItemsOffset,
                action,
            )
            val alphaLayoutMargin = MediaMargins(0, 0, 0, 0)
            // Any media that is not ImageMedia is treated as video.
            val type = if (item is ImageMedia) {
                VisualMediaView.VisualMediaType.IMAGE
            } else {
                VisualMediaView.VisualMediaType.VIDEO
            }
            viewModel.updateState(VisualMediaState(viewModel.uri, false, alphaLayoutMargin, type, hasError))
            return viewModel
        }

        /**
         * Attaches the info provider of a contact note to the given item state.
         */
        @JvmStatic
        fun createNoteItem(
            text: ActivityItemState,
            data: ContactNote,
            activityId: String?,
            flow: ActivityItemViewModelMapper,
            sessionState: ThreadContext,
            onRetrySendClick: () -> Unit,
            onAddReaction: (String) -> Unit,
            onReactionClick: (String) -> Unit,
            onImageClick: (String) -> Unit,
            onActionsClick: (String) -> Unit,
            onReactionLongClick: (String) -> Unit,
        ): ActivityListItem {
            // The provider gets an empty string for a missing author in its first author position
            // and the raw nullable author in its second. The creation time is parsed only when it
            // is present.
            val itemView = data.id
            val sentBy = data.authorId
            val occurredAt = data.createdAt
            val info: ItemInfoProvider = ContactNoteInfoProvider(
                itemView,
                sentBy.orEmpty(),
                activityId,
                sentBy,
                occurredAt,
                occurredAt?.let { Instants.parse(it) },
                flow.appContext,
                sessionState,
                flow.contactRepository,
                flow.draftStore,
                flow.preferences,
                flow.callStateStore,
                flow.threadStore,
                flow.noteStore,
                flow.sessionState,
                onRetrySendClick,
                onAddReaction,
                onReactionClick,
                onImageClick,
                onActionsClick,
                onReactionLongClick,
            )
            // The provider and the item are linked in both directions before the item is returned
            // as a list item.
            info.state = text
            text.attach(info)
            return text as ActivityListItem
        }

        /**
         * Attaches the info provider of an activity comment to the given item state.
         */
        @JvmStatic
        fun createActivityItem(
            text: ActivityItemState,
            data: ActivityComment,
            contactId: String?,
            pager: ActivityItemViewModelMapper,
            sessionState: ThreadContext,
            onRetrySendClick: () -> Unit,
            onAddReaction: (String) -> Unit,
            onReactionClick: (String) -> Unit,
            onImageClick: (String) -> Unit,
            onActionsClick: (String) -> Unit,
            onReactionLongClick: (String) -> Unit,
            onContactCardClick: (String) -> Unit,
            onAvatarClick: (String) -> Unit,
            onUrlClick: (String) -> Unit,
        ): ActivityListItem {
            // Unlike note items, comment items always parse the creation time, and the author id
            // fills both author positions of the provider.
            val authorId = data.authorId
            val createdAt = data.createdAt
            val info: ItemInfoProvider = ActivityCommentInfoProvider(
                data.id,
                authorId,
                contactId,
                authorId,
                createdAt,
                Instants.parse(createdAt),
                pager.appContext,
                sessionState,
                pager.contactRepository,
                pager.linkResolver,
                pager.draftStore,
                pager.preferences,
                pager.callStateStore,
                pager.threadStore,
                pager.noteStore,
                pager.sessionState,
                onRetrySendClick,
                onAddReaction,
                onReactionClick,
                onImageClick,
                onActionsClick,
                onReactionLongClick,
                onContactCardClick,
                onAvatarClick,
                onUrlClick,
                pager.mediaRepository,
            )
            // As with note items, the state and the attachment link the provider and the item both
            // ways.
            info.state = text
            text.attach(info)
            return text as ActivityListItem
        }

        @JvmStatic
        fun isAutoReplyOnly(itemState: List<*>): Boolean {
            // True for an empty list or a list holding only a failed marker. For example, [] or
            // [failed] gives true, while [text] or [failed, text] gives false.
            return itemState.isEmpty() || (itemState.size == 1 && itemState.first() is FailedCommentItemViewModel)
        }

        @JvmStatic
        fun toMediaItem(attachment: Attachment): VisualMedia {
            val attachId = attachment.mimeType
            val itemId = attachment.name
            val url = attachment.url

            // A missing MIME type makes the media a video, because only a MIME type categorized as
            // an image sets isImage.
            val isImage = attachId?.let { MimeTypes.categorize(it) } is ImageCategory

            val level = LogLevel.ERROR
            // Parsing the URL is guarded. A timeout cancellation is logged and gives a null URI.
            // Any other cancellation is logged and rethrown. Every other throwable is logged at
            // error level and gives a null URI.
            val uri = try {
                Uri.parse(url)
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
                null
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.log(throwable = e, level = level)
                null
            }

            // A missing name becomes an empty string.
            val extension = itemId.orEmpty()

            return if (isImage) {
                ImageMedia(uri, extension, attachId)
            } else {
                VideoMedia(uri, extension, attachId)
            }
        }
    }
}
