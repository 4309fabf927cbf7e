/*
 * Turns a conversation's latest activity into a ConversationPreviewInfo for one list row: a date
 * label, preview text, text color, font, icon and icon tint. previewInfo is the only public entry
 * point. It checks the blocked state first, then branches on the last activity's type into call,
 * voicemail, message or empty-conversation handling. Message previews pass through getSenderName
 * and buildPreviewText, which put a sender label in front of the body and style the draft label
 * with spans. Text bodies come from the loadMessagePreview use case, and attachment-only messages
 * get plural count phrases. The object holds no fields of its own, and previewInfo suspends
 * because the message path loads content through DraftRepository.
 */
package com.telmelia.feature.conversation.list

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import com.telmelia.R
import com.telmelia.common.ActivityStatus
import com.telmelia.common.ActivityType
import com.telmelia.domain.api.usecase.loadMessagePreview
import java.util.Locale

object ConversationPreviewMapper {

    /**
     * Returns an empty string rather than null in three cases: omitTime is set, timestamp is null,
     * or InstantFormatter cannot parse it. Callers can therefore use the result directly.
     */
    private fun formatTimestamp(
        timestamp: String?,
        resourceProvider: HapticService,
        omitTime: Boolean,
    ): String {
        return when {
            omitTime -> ""
            timestamp != null -> {
                // Parsing comes first, so an unparsable string yields an empty label instead of
                // reaching the formatter. A parsed instant is rendered relative to the system time
                // zone and the default locale converted to the app's locale type.
                val instant = InstantFormatter.parseInstant(timestamp)
                if (instant != null) {
                    RelativeDateFormatter(resourceProvider).formatRelativeDate(
                        instant,
                        SystemTimeZone.current(),
                        LocaleConverter.toAppLocale(Locale.getDefault()),
                    )
                } else ""
            }
            else -> ""
        }
    }

    /**
     * Builds the final preview line from the sender label and the body. A null senderName, as for
     * a one-to-one inbound message, returns body untouched. Drafts come back as a SpannableString
     * with a styled label; all other labelled cases come back as a plain string.
     */
    private fun buildPreviewText(
        senderName: String?,
        body: CharSequence,
        activity: ActivityModel,
        context: Context,
        resourceProvider: HapticService,
    ): CharSequence {
        if (senderName == null) return body
        // A colon separates name and body for drafts and for messages with a non-blank text body.
        // Otherwise a single space joins them, for example when the body is an attachment count
        // phrase.
        val previewText = if (activity.isDraft || !activity.body.isNullOrBlank()) {
            "$senderName: $body"
        } else {
            "$senderName $body"
        }
        if (activity.isDraft) {
            // Highlight the draft label in front of the body
            val styledText = SpannableString(previewText)
            // Computes the span end. The lastIndex of the label plus colon equals the label's
            // length, so with an exclusive end the span stops just before the colon. For a
            // five-character label, "label:" has lastIndex 5 and characters 0 to 4 are styled.
            // This works because getSenderName returns the same draft string for drafts, which
            // places the label at index 0.
            val draftLabelEnd = resourceProvider.getString2(R.string.draft).plus(":").lastIndex
            styledText.setSpan(
                ForegroundColorSpan(resourceProvider.getColor(R.color.primary_strong)),
                0,
                draftLabelEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // The TypefaceSpan constructor that takes a Typeface needs API 28, so older devices
            // get only the color span.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                styledText.setSpan(
                    TypefaceSpan(context.resources.getFont(R.font.inter_medium)),
                    0,
                    draftLabelEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            return styledText
        }
        return previewText
    }

    /**
     * Picks the text color for voicemail, message and empty previews. AI handling wins over unread
     * state, so an AI-handled conversation keeps the purple color even with unread items. Any
     * non-zero unread count gives the emphasized color.
     */
    private fun getActivityTint(unread: Int, isAiHandled: Boolean): ColorValue {
        return when {
            isAiHandled -> ColorValue(R.color.secondary_purple_strong)
            unread != 0 -> PreviewColors.emphasized
            else -> PreviewColors.regular
        }
    }

    /**
     * Returns the label shown before a message body, or null when no label should show. Branch
     * order matters: a draft is labelled as a draft whether or not it is inbound, and the group
     * lookup runs only for inbound activities with more than one contact.
     */
    private fun getSenderName(
        activity: ActivityModel,
        contacts: List<AvatarSource>,
        resourceProvider: HapticService,
        statusText: StateFlowTextHolder,
    ): String? {
        val isDraft = activity.isDraft
        val isInbound = activity.isInbound
        // The activity's from number is the sending number; in the group branch it identifies
        // which participant sent the message.
        val ourNumber = activity.from

        val selfName = when {
            isDraft -> resourceProvider.getString2(R.string.draft)
            isInbound && contacts.size == 1 -> null
            // A participant matches through its directNumber when it is a MemberParticipant, or
            // when any entry in its phoneNumberList has the same value as the sending number.
            isInbound && contacts.size > 1 -> {
                // Group message: find the participant(s) with the sending number and show their name
                val ourContacts = contacts.filter { participant ->
                    (participant as? MemberParticipant)?.directNumber == ourNumber ||
                    participant.phoneNumberList.any { it.value == ourNumber.value }
                }
                // Each match is mapped to its display name, or to its default name when the
                // display name is empty, and the first is kept. With no matching participant, the
                // sending number itself is formatted for display.
                ourContacts.map { participant ->
                    LogLevelMapper.provider.getDisplayName(participant).takeIf { it.isNotEmpty() }
                        ?: LogLevelMapper.provider.getDefaultName(participant)
                }.firstOrNull() ?: PhoneNumberParserHolder.formatter.formatForDisplay(ourNumber)
            }
            else -> {
                val createdBy = activity.createdBy
                when {
                    // For other activities, a createdBy starting with the SYU prefix takes its
                    // label from statusText, and a null createdBy counts as no match through the
                    // ?: false. Otherwise auto replies get their own label, and everything else is
                    // labelled as sent by the user.
                    createdBy?.startsWith("SYU") ?: false -> statusText.text
                    HandwritingHelper.isAutoReply(activity) -> resourceProvider.getString2(R.string.auto_reply)
                    else -> resourceProvider.getString2(R.string.you)
                }
            }
        }

        return selfName
    }

    /**
     * True only for AI-handled activities whose status is IN_PROGRESS. Every branch of previewInfo
     * reports this flag, guarding against a null activity where one can occur.
     */
    private fun isInProgress(activity: ActivityModel) =
        activity.isAiHandled && activity.status == ActivityStatus.IN_PROGRESS

    /**
     * Builds the preview for messages with text. It takes the sender label from getSenderName,
     * then loads the body through loadMessagePreview using the activity's enrichment and body.
     */
    private suspend fun getMessageSubtitle(
        activity: ActivityModel,
        contacts: List<AvatarSource>,
        context: Context,
        resourceProvider: HapticService,
        draftRepository: DraftRepository,
        statusText: StateFlowTextHolder,
    ): CharSequence {
        val senderName = getSenderName(activity, contacts, resourceProvider, statusText)
        val result = loadMessagePreview(
            draftRepository,
            MessagePreviewRequest(activity.enrichment, activity.body),
        )
        val content = when (result) {
            is UseCaseResult.Failure -> null
            is UseCaseResult.Success -> result.value
        }
        // A Failure result or null content leaves an empty body, so the row still shows the sender
        // label followed by its separator.
        val body = content?.let { buildStyledText(it, resourceProvider) } ?: ""
        return buildPreviewText(senderName, body, activity, context, resourceProvider)
    }

    /**
     * Builds the preview for one conversation row. Blocked conversations return before the
     * activity is examined. Otherwise the last activity's type selects the branch, and a null
     * bundle, a null type or any other type falls to the empty-conversation preview. hideTimestamp
     * empties the date in every branch, showMissedCalls affects only the call branch, and
     * useMessageSubtitle affects only the message branch.
     */
    suspend fun previewInfo(
        bundle: ConversationBundleModel?,
        timestamp: String?,
        unread: Int,
        contacts: List<AvatarSource>,
        isBlocked: Boolean,
        useMessageSubtitle: Boolean,
        draftRepository: DraftRepository,
        hideTimestamp: Boolean,
        context: Context,
        resourceProvider: HapticService,
        statusText: StateFlowTextHolder,
        showMissedCalls: Boolean = true,
    ): ConversationPreviewInfo {
        // The regular color is used as the text color for blocked rows and as the fallback passed
        // to CallActivityLabeler.resolveIcon.
        val defaultColor = PreviewColors.regular
        // This value is compared against forward types in both the call and voicemail branches.
        val conditionalVoicemail = ConditionalVoicemail

        val lastActivity = bundle?.activity

        // This check runs before the type switch, so a blocked conversation shows the blocked
        // label and icon whatever its last activity was. It still reports AI state when an
        // activity exists.
        if (isBlocked) {
            return ConversationPreviewInfo(
                date = formatTimestamp(timestamp, resourceProvider, omitTime = hideTimestamp),
                previewText = resourceProvider.getString2(R.string.conversation_list_item_blocked),
                color = defaultColor,
                fontRes = R.font.inter_regular,
                iconResId = R.drawable.ic_blocked_call,
                iconFilterTint = R.color.gray_3,
                isInProgress = lastActivity != null && isInProgress(lastActivity),
                isAiHandled = lastActivity?.isAiHandled == true,
            )
        }

        // The labeler produces call titles both for the forwarding fallback and for the default
        // case below.
        val relativeDateFormatter = RelativeDateFormatter(resourceProvider)
        val callLabeler = CallActivityLabeler(
            resourceProvider,
            relativeDateFormatter,
            statusText
        )

        // lastActivity comes from bundle?.activity, so a non-null type implies a non-null bundle.
        // The bundle!! reads in the CALL, VOICEMAIL and MESSAGE branches therefore do not throw.
        when (lastActivity?.type) {
            ActivityType.CALL -> {
                val activity = bundle!!.activity
                // The live call status may be null. The decisions below then fall back to
                // bundle.fallbackStatus, to the fallback tint or to the call direction.
                val callStatus = bundle.callStatus
                val forwardType = callStatus?.forwardType
                val date = formatTimestamp(timestamp, resourceProvider, omitTime = hideTimestamp)

                // A call counts as missed only when all three conditions hold: showMissedCalls is
                // on, answeredBy is null, and CallActivityUtils agrees using the live status or,
                // if that is null, the fallback status. An activity with answeredBy set never
                // shows the missed label.
                val isUnanswered = showMissedCalls && activity.answeredBy == null &&
                    CallActivityUtils.isUnansweredCall(
                        call = activity,
                        callStatus = callStatus ?: bundle.fallbackStatus,
                    )

                // The first matching case wins. Missed takes precedence over forwarding, so a
                // missed call that was also forwarded reads as missed.
                val previewText = when {
                    // Missed/unanswered calls: "Missed Call"
                    isUnanswered -> resourceProvider.getString2(R.string.missed_call)

                    // Conditional forwarding: show "Call forwarded to X"
                    (forwardType == AutoForwardMarker || forwardType == ConditionalForward) -> {
                        // The destination name comes from CallActivityUtils when both the call
                        // status and its destination exist. If either is null, or the lookup
                        // returns null, forwardedTo is used instead.
                        val destination = callStatus?.destination
                        val destinationName = callStatus?.let {
                            if (destination != null) CallActivityUtils.getDestinationName(destination) else null
                        } ?: callStatus?.forwardedTo
                        // A null or blank name falls back to the same labeler title as the default
                        // case, so the forwarding text is never shown with an empty target.
                        if (destinationName != null && destinationName.isNotBlank()) {
                            resourceProvider.getFormattedString(R.string.call_forwarded_to, destinationName)
                        } else {
                            callLabeler.buildTitle(
                                callStatus = callStatus,
                                type = activity.type,
                                fontKind = activity.fontKind(),
                                isAiHandled = activity.isAiHandled,
                                status = activity.status,
                                fallbackStatus = bundle.fallbackStatus,
                                hasMedia = activity.media.isNotEmpty(),
                            )
                        }
                    }

                    else -> callLabeler.buildTitle(
                        callStatus = callStatus,
                        type = activity.type,
                        fontKind = activity.fontKind(),
                        isAiHandled = activity.isAiHandled,
                        status = activity.status,
                        fallbackStatus = bundle.fallbackStatus,
                        hasMedia = activity.media.isNotEmpty(),
                    )
                }

                // The text color is resolved from the live call status only, never the fallback
                // status, with the regular color as fallback.
                val color = CallActivityLabeler.resolveIcon(
                    callStatus = callStatus,
                    type = activity.type,
                    fontKind = activity.fontKind(),
                    isAiHandled = activity.isAiHandled,
                    fallbackIconTint = defaultColor,
                )

                // Unread rows use the medium font; in this branch the unread count changes only
                // the font, not the text color.
                val fontRes = if (unread != 0) R.font.inter_medium else R.font.inter_regular

                // Any attached media counts as a recording, and this flag is used only when
                // picking the icon from the live status.
                val hasRecording = activity.media.isNotEmpty()
                val isInbound = activity.isInbound

                val iconResId = when {
                    // AI-handled incoming calls keep the incoming call icon
                    activity.isAiHandled && isInbound -> R.drawable.ic_call_incoming

                    // Icon from the call state, otherwise by call direction
                    else -> callStatus?.let { cs ->
                        CallActivityUtils.getPreviewIconRes(cs, hasRecording)
                    } ?: if (isInbound) R.drawable.ic_call_incoming
                    else R.drawable.ic_call_outgoing
                }

                // Tint: red when sent to voicemail, purple when AI-handled,
                // otherwise from the call state, falling back by font kind
                val isConditionalForwarded = forwardType == conditionalVoicemail
                // When the live status is missing or yields no tint, the tint depends on fontKind:
                // any kind other than DEFAULT gives gray, and DEFAULT gives red.
                val callIconTint: Int = when {
                    isConditionalForwarded -> R.color.secondary_red_default
                    activity.isAiHandled -> R.color.secondary_purple_strong
                    else -> {
                        val tint = callStatus?.let { CallActivityUtils.getActivityIconTint(it) }
                        tint?.colorRes
                            ?: if (activity.fontKind() != FontKind.DEFAULT) R.color.gray_3 else R.color.secondary_red_default
                    }
                }

                // Text color and icon tint come from separate sources here, so they may differ for
                // the same call.
                return ConversationPreviewInfo(
                    date = date,
                    previewText = previewText,
                    color = color,
                    fontRes = fontRes,
                    iconResId = iconResId,
                    iconFilterTint = callIconTint,
                    isInProgress = isInProgress(activity),
                    isAiHandled = activity.isAiHandled,
                )
            }

            // The voicemail branch consults only bundle.fallbackStatus, never bundle.callStatus.
            ActivityType.VOICEMAIL -> {
                val activity = bundle!!.activity
                val date = formatTimestamp(timestamp, resourceProvider, omitTime = hideTimestamp)
                val callStatus = bundle.fallbackStatus
                val isConditional = callStatus?.forwardType == conditionalVoicemail
                // A blank transcript counts as missing, so whitespace-only text falls through to
                // the fixed labels.
                val transcript = activity.transcript?.takeIf { it.isNotBlank() }

                // Priority order: the transcript first, then the sent-to-voicemail title for a
                // conditional forward without media, then the generic voicemail label.
                val previewText = transcript
                    ?: if (isConditional && activity.media.isEmpty()) {
                        resourceProvider.getString2(R.string.call_sent_to_voicemail_title)
                    } else {
                        resourceProvider.getString2(R.string.voicemail)
                    }
                val color = getActivityTint(unread, isAiHandled = activity.isAiHandled)
                val fontRes = when (unread) {
                    0 -> R.font.inter_regular
                    else -> R.font.inter_medium
                }

                // This uses the same condition as the title: a conditional forward without media
                // shows the incoming call icon instead of the voicemail icon.
                val iconResId = if (isConditional && activity.media.isEmpty()) {
                    R.drawable.ic_call_incoming
                } else {
                    R.drawable.ic_voicemail
                }

                // The icon is always tinted red in this branch, while the text color follows
                // getActivityTint.
                return ConversationPreviewInfo(
                    date = date,
                    previewText = previewText,
                    color = color,
                    fontRes = fontRes,
                    iconResId = iconResId,
                    iconFilterTint = R.color.secondary_red_default,
                    isInProgress = isInProgress(activity),
                    isAiHandled = activity.isAiHandled,
                )
            }

            ActivityType.MESSAGE -> {
                val activity = bundle!!.activity
                // With hideTimestamp set, the date is emptied here directly, which matches what
                // formatTimestamp would return.
                val date = if (hideTimestamp) {
                    ""
                } else formatTimestamp(timestamp, resourceProvider, omitTime = hideTimestamp)

                // The text path is taken when the caller asks for the subtitle or the message has
                // a non-blank body. Otherwise the preview summarises attachments as a counted
                // phrase.
                val previewText =
                    if ((useMessageSubtitle || !activity.body.isNullOrBlank())) {
                        getMessageSubtitle(
                            activity,
                            contacts,
                            context,
                            resourceProvider,
                            draftRepository,
                            statusText
                        )
                    } else {
                        val senderName = getSenderName(
                            activity,
                            contacts,
                            resourceProvider,
                            statusText
                        )

                        // Use attachments for drafts, message media types for sent/received
                        val fileTypes = if (activity.isDraft) {
                            // Drafts read their types from the bundle's attachments. Sent and
                            // received messages map each media MIME type instead, and a media
                            // entry without a type maps to null.
                            bundle.attachments.map { ComposeUiUtils2.mimeToFileType(it.type) }
                        } else {
                            activity.media.map { media ->
                                media.type?.let { ComposeUiUtils2.mimeToFileType(it) }
                            }
                        }
                        // An empty type list leaves the body empty, so only the sender label
                        // shows. The checks below run in a fixed order, and the first that holds
                        // picks the plural resource. Each check that requires every entry to match
                        // is false as soon as one entry is null.
                        val body: CharSequence = if (fileTypes.isNotEmpty()) {
                            val isGifs = fileTypes.all { it is ImageType }
                            val isImages = fileTypes.all { it is VideoType }
                            val isContacts = fileTypes.all { it is ContactType }
                            val isVideos = fileTypes.all { it is AudioType }
                            val isAudio = fileTypes.all { it is GenericFileType }
                            val isMedia = fileTypes.all { it != null &&
                                (ComposeUiUtils2.isMediaType(it) || it == GenericFileType.DEFAULT) }

                            // Any entry of the listed types makes isFiles true, even in a mixed
                            // list. A list that passes none of the checks, such as one whose
                            // entries are all null, uses the generic files plural.
                            val isFiles =
                                fileTypes.any { it is VideoType || it is ContactType || it is AudioType }
                            when {
                                isGifs -> {
                                    // Drafts and sent items use separate plural resources. The
                                    // count is passed both to choose the plural form and as the
                                    // format argument, so three items select the form for three
                                    // and print 3.
                                    val quantityResId = if (activity.isDraft == true)
                                        R.plurals.conversation_draft_activity_subtitle_gifs
                                    else
                                        R.plurals.conversation_sent_activity_subtitle_gifs
                                    val count = fileTypes.size
                                    resourceProvider.getQuantityString2(
                                        quantityResId, fileTypes.size, count
                                    )
                                }

                                isImages -> {
                                    val quantityResId = if (activity.isDraft == true)
                                        R.plurals.conversation_draft_activity_subtitle_images
                                    else
                                        R.plurals.conversation_sent_activity_subtitle_images
                                    val count = fileTypes.size
                                    resourceProvider.getQuantityString2(
                                        quantityResId, fileTypes.size, count
                                    )
                                }


                                isContacts -> {
                                    val quantityResId = if (activity.isDraft == true)
                                        R.plurals.conversation_draft_activity_subtitle_contacts
                                    else
                                        R.plurals.conversation_sent_activity_subtitle_contacts
                                    val count = fileTypes.size
                                    resourceProvider.getQuantityString2(
                                        quantityResId, fileTypes.size, count
                                    )
                                }


                                isVideos -> {
                                    val quantityResId = if (activity.isDraft == true)
                                        R.plurals.conversation_draft_activity_subtitle_videos
                                    else
                                        R.plurals.conversation_sent_activity_subtitle_videos
                                    val count = fileTypes.size
                                    resourceProvider.getQuantityString2(
                                        quantityResId, fileTypes.size, count
                                    )
                                }

                                isAudio -> {
                                    val quantityResId = if (activity.isDraft == true)
                                        R.plurals.conversation_draft_activity_subtitle_audios
                                    else
                                        R.plurals.conversation_sent_activity_subtitle_audios
                                    val count = fileTypes.size
                                    resourceProvider.getQuantityString2(
                                        quantityResId, fileTypes.size, count
                                    )
                                }


                                // This case is reached only when no single-type check held and
                                // every entry is non-null and is either a media type or the
                                // default generic file type.
                                isMedia -> {
                                    val quantityResId = if (activity.isDraft == true)
                                        R.plurals.conversation_draft_activity_subtitle_media_files
                                    else
                                        R.plurals.conversation_sent_activity_subtitle_media_files
                                    val count = fileTypes.size
                                    resourceProvider.getQuantityString2(
                                        quantityResId, fileTypes.size, count
                                    )
                                }

                                isFiles -> {
                                    val quantityResId = if (activity.isDraft == true)
                                        R.plurals.conversation_draft_activity_subtitle_attachments
                                    else
                                        R.plurals.conversation_sent_activity_subtitle_attachments
                                    val count = fileTypes.size
                                    resourceProvider.getQuantityString2(
                                        quantityResId, fileTypes.size, count
                                    )
                                }

                                else -> {
                                    val quantityResId = if (activity.isDraft == true)
                                        R.plurals.conversation_draft_activity_subtitle_files
                                    else
                                        R.plurals.conversation_sent_activity_subtitle_files
                                    val count = fileTypes.size
                                    resourceProvider.getQuantityString2(
                                        quantityResId, fileTypes.size, count
                                    )
                                }
                            }
                        } else ""

                        // Combines the attachment phrase with the sender label. A non-draft
                        // message reaches this point only with a blank body, so the space
                        // separator applies unless it is a draft.
                        buildPreviewText(
                            senderName,
                            body,
                            activity,
                            context,
                            resourceProvider
                        )
                    }


                // Text color and font follow the same unread and AI rules as the voicemail branch.
                val color = getActivityTint(unread, isAiHandled = activity.isAiHandled)
                val fontRes = when (unread) {
                    0 -> R.font.inter_regular
                    else -> R.font.inter_medium
                }

                // Only show attachment icons when there's no text body.
                val hasTextBody = !activity.body.isNullOrBlank()

                // Only the first media entry decides the icon; later attachments do not affect it.
                val iconResId = if (hasTextBody) {
                    0 // No attachment icon for messages with text
                } else {
                    when (val firstMedia = activity.media.firstOrNull()) {
                        null -> 0
                        else -> {
                            val fileType = firstMedia.type
                                ?.let { ComposeUiUtils2.mimeToFileType(it) }
                            when {
                                // A missing or unmapped MIME type shows no icon. Contact cards are
                                // checked before the media test, other non-media files get the
                                // attachment icon, and media gets the photo icon.
                                fileType == null -> 0
                                fileType is ContactType -> R.drawable.ic_contact_card
                                !ComposeUiUtils2.isMediaType(fileType) && fileType != ContactType.DEFAULT -> R.drawable.ic_attach_file
                                ComposeUiUtils2.isMediaType(fileType) -> R.drawable.ic_attach_photo
                                else -> 0
                            }
                        }
                    }
                }

                // Message icons are always tinted gray, and iconResId is 0 whenever no icon
                // applies.
                return ConversationPreviewInfo(
                    date = date,
                    previewText = previewText,
                    color = color,
                    fontRes = fontRes,
                    iconResId = iconResId,
                    iconFilterTint = R.color.gray_3,
                    isInProgress = isInProgress(activity),
                    isAiHandled = activity.isAiHandled,
                )
            }

            else -> {
                // Reached with no activity or a type outside the three handled ones. A fixed
                // prompt is shown, the color ignores AI state, and hideTimestamp still empties the
                // date.
                val date = formatTimestamp(timestamp, resourceProvider, omitTime = hideTimestamp)
                val previewText = "Send a message to get started"
                val color = getActivityTint(unread, isAiHandled = false)
                val fontRes = when (unread) {
                    0 -> R.font.inter_regular
                    else -> R.font.inter_medium
                }

                // AI state is still reported from lastActivity when one exists, even though the
                // text and color ignore it.
                return ConversationPreviewInfo(
                    date = date,
                    previewText = previewText,
                    color = color,
                    fontRes = fontRes,
                    iconResId = 0,
                    iconFilterTint = R.color.gray_3,
                    isInProgress = lastActivity != null && isInProgress(lastActivity),
                    isAiHandled = lastActivity?.isAiHandled == true,
                )
            }
        }
    }
}
