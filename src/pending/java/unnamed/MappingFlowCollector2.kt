/*
 * Wraps a downstream FlowCollector and, on each emit, casts the incoming value to the type that
 * the construction-time case index expects, converts it to another model, and forwards only the
 * converted value. The index never changes, so one instance performs one mapping for its whole
 * life. Each branch relies on the upstream flow delivering exactly its type. A value of another
 * class fails the cast with ClassCastException before anything reaches downstream, but list
 * branches check only the List itself, so a wrong element type fails later, when the element is
 * used. Any index outside 0–28 falls into the final call-label branch.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

import com.telmelia.common.ActivityStatus
import com.telmelia.common.ActivityType
import com.telmelia.featurev2.home.chatlist.data.ChatListDraftSubtitles
import com.telmelia.storage.room.datasource.CommunicationPreferenceKeys
import com.telmelia.voice.diagnostics.ConnectionQuality

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every upstream value with the mapping selected by [caseIndex] and emits the result to [downstream].
 */
class MappingFlowCollector2(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * The mapping runs synchronously in the caller's coroutine before the suspending downstream
     * emit, so downstream suspension and cancellation reach the upstream producer directly.
     */
    override suspend fun emit(value: Any?) {
        val mapped: Any? = when (caseIndex) {
            0 -> {
                // Every state emission forwards its chips list, even when the chips are unchanged,
                // because this collector does no distinct filtering.
                val s = value as TransferCallSearchState
                s.selectedItemsChips
            }
            1 -> {
                val state = value as CallDiagnosticsState
                state.message
            }
            2 -> {
                // A null event or one without stats yields false rather than null, because the
                // safe-call chain compares null with Poor; only a Poor quality gives true.
                val event = value as CallQualityEvent?
                event?.stats?.quality == ConnectionQuality.Poor
            }
            3 -> {
                val snapshot = value as ConversationDraftsSnapshot
                // The result holds only conversations that have a subtitle. For example, drafts
                // for a (text "hi") and b (no text, no attachments) give a map with key a only. A
                // null from subtitleFor also drops the entry.
                snapshot.draftMessages
                    .mapNotNull { (conversationId, draft) ->
                        val subtitle = if (draft.textPreview.isEmpty() && draft.attachments.isEmpty()) {
                            null
                        } else {
                            ChatListDraftSubtitles.subtitleFor(draft)
                        }
                        subtitle?.let { conversationId to it }
                    }
                    .toMap()
            }
            4 -> {
                // This cast is unchecked: only the List is verified, and each element is treated
                // as ActivityBundle when toBundleEntity runs.
                val bundles = value as List<ActivityBundle>
                bundles.map { it.toBundleEntity() }
            }
            5 -> {
                val entity = value as ActivityEntity?
                entity?.toActivityApiEntity()
            }
            6 -> {
                val bundle = value as ActivityBundle?
                bundle?.toBundleEntity()
            }
            7 -> {
                val conversations = value as List<ConversationWithRelations>
                conversations.map { it.mapThreadSnapshot() }
            }
            8 -> {
                val bundles = value as List<CallActivityBundle>
                bundles.map { bundle ->
                    val activity = bundle.activity
                    // The match is exact and case-sensitive, so any direction string other than
                    // "incoming" selects the "to" number and the outgoing participant.
                    val isIncoming = activity.direction == "incoming"
                    // For an incoming call, the recipient passed to participant details is the
                    // caller's "from" number; otherwise it is the "to" value parsed as a single
                    // E.164 number.
                    val recipient = if (isIncoming) {
                        AppUiUtils.parser.parseToE164(activity.from)
                    } else {
                        AppUiUtils.parser.parseToE164(activity.to)
                    }
                    val participant = if (isIncoming) {
                        bundle.incomingParticipant
                    } else {
                        bundle.outgoingParticipant
                    }
                    // A call counts as AI-handled by its sid or by the "handledBy" entry of its metadata.
                    val sid = activity.sid
                    // When sid is non-null and l0("SYU") returns true, the result is true and the
                    // metadata is never parsed. Otherwise only a handledBy value exactly equal to
                    // "ai-agent" sets true, and a null parse result gives false.
                    val isAiHandled = if (sid == null || !sid.l0("SYU")) {
                        val metadata = JsonUtils.parseJsonObject(activity.metadata)
                        (if (metadata != null) JsonUtils.getString(metadata, "handledBy") else null) == "ai-agent"
                    } else {
                        true
                    }
                    // The "to" field is parsed as a number list, separate from the single
                    // recipient above. createdAt is always parsed, while the three optional
                    // timestamps are parsed only when present, so a null skips the parser and
                    // stays null.
                    CallActivityListItemApiEntity(
                        id = activity.id,
                        conversationId = activity.conversationId,
                        type = ActivityType.findActivityType(activity.type),
                        status = ActivityStatus.findActivityStatus(activity.status),
                        to = AppUiUtils.parser.parseNumberList(activity.to),
                        from = AppUiUtils.parser.parseToE164(activity.from),
                        direction = activity.direction,
                        createdAt = InstantFormatter.parse(activity.createdAt),
                        completedAt = activity.completedAt?.let { InstantFormatter.parse(it) },
                        initiatedAt = activity.initiatedAt?.let { InstantFormatter.parse(it) },
                        answeredAt = activity.answeredAt?.let { InstantFormatter.parse(it) },
                        sid = activity.sid,
                        body = activity.body,
                        duration = activity.duration,
                        callClarityStatus = activity.callClarityStatus,
                        callStatusAction = bundle.callStatus?.toCallStatusActionApiEntity(),
                        participantDetails = buildParticipantDetails(
                            recipient,
                            participant?.member,
                            participant?.contact?.details,
                            participant?.label,
                        ),
                        isUnresponded = bundle.isUnresponded,
                        isAiHandled = isAiHandled,
                        media = activity.media.map { media ->
                            ActivityMedia(
                                media.id,
                                media.url,
                                media.type,
                                media.duration,
                                media.fileName,
                                media.size,
                                media.previewUrl,
                            )
                        },
                        statusUpdateAction = bundle.statusUpdate?.action?.toCallStatusActionApiEntity(),
                        conversation = bundle.conversation?.mapThreadSnapshot(),
                    )
                }
            }
            9 -> {
                // Single-item branches like this one emit null for a null input. Their list
                // counterparts emit one converted element per input element, in order, and an
                // empty list for an empty input.
                val entity = value as CallLabelEntity?
                entity?.toCallLabel()
            }
            10 -> {
                val labels = value as List<CallLabelEntity>
                labels.map { it.toCallLabel() }
            }
            11 -> {
                val bundle = value as ActivityCommentWithRelations?
                bundle?.toConversationDetails()
            }
            12 -> {
                val bundles = value as List<ActivityCommentWithRelations>
                bundles.map { bundle ->
                    bundle.toConversationDetails()
                }
            }
            13 -> {
                val bundle = value as ConversationWithRelations?
                bundle?.mapThreadSnapshot()
            }
            // Indexes 14, 15 and 17 share the conversion of case 7 and produce thread snapshots in
            // input order.
            14, 15, 17 -> {
                val conversations = value as List<ConversationWithRelations>
                conversations.map { it.mapThreadSnapshot() }
            }
            16 -> {
                val prefs = value as Preferences
                // A missing opt-out flag reads as false, so a preferences store without the key
                // counts as not opted out.
                prefs[CommunicationPreferenceKeys.scheduleTimezoneCalloutOptOutKey] ?: false
            }
            18 -> {
                val prefs = value as Preferences
                // The stored string is parsed into an instant only when the key exists; an absent
                // key emits null, not a default time.
                val stored = prefs[CommunicationPreferenceKeys.reviewShownKey]
                stored?.let { InstantFormatter.parse(it) }
            }
            19 -> {
                val bundle = value as ScheduledMessageBundle?
                bundle?.mapToContact()
            }
            20 -> {
                val bundles = value as List<ScheduledMessageBundle>
                bundles.map { it.mapToContact() }
            }
            21 -> {
                // Snippets are copied field by field, with snippetId becoming id. The same
                // construction is repeated in case 22, so a field change must be made in both
                // places.
                val entity = value as SnippetEntity?
                entity?.let { snippet ->
                    SnippetApiEntity(
                        id = snippet.snippetId,
                        name = snippet.name,
                        text = snippet.text,
                        userId = snippet.userId,
                        updatedAt = snippet.updatedAt,
                        createdAt = snippet.createdAt,
                        sharedWith = snippet.sharedWith,
                    )
                }
            }
            22 -> {
                val snippets = value as List<SnippetEntity>
                snippets.map { snippet ->
                    SnippetApiEntity(
                        id = snippet.snippetId,
                        name = snippet.name,
                        text = snippet.text,
                        userId = snippet.userId,
                        updatedAt = snippet.updatedAt,
                        createdAt = snippet.createdAt,
                        sharedWith = snippet.sharedWith,
                    )
                }
            }
            23 -> {
                val conversations = value as List<SearchConversationResult3>
                conversations.map { it.toConversationItem() }
            }
            24 -> {
                // This branch performs the same conversion as case 23.
                val conversations = value as List<SearchConversationResult3>
                conversations.map { it.toConversationItem() }
            }
            25 -> {
                val activities = value as List<ConversationBundleEntity>
                activities.map { it.mapConversationBundle() }
            }
            26 -> {
                val activity = value as ActivityApiEntity?
                activity?.mapActivityEntity()
            }
            27 -> {
                val activity = value as ConversationBundleEntity?
                activity?.mapConversationBundle()
            }
            28 -> {
                // Direction strings become typed values. Only the exact lowercase "outgoing" and
                // "incoming" map to the singletons, and any other string x is kept as
                // OtherDirection(x). Nullable nested actions and the conversation are converted
                // only when present.
                val response = value as List<CallActivityListItemApiEntity>
                response.map { item ->
                    CallActivityListItem(
                        id = item.id,
                        conversationId = item.conversationId,
                        type = item.type,
                        status = item.status,
                        to = item.to,
                        from = item.from,
                        direction = when (item.direction) {
                            "outgoing" -> OutgoingDirection
                            "incoming" -> IncomingDirection
                            else -> OtherDirection(item.direction)
                        },
                        createdAt = item.createdAt,
                        completedAt = item.completedAt,
                        initiatedAt = item.initiatedAt,
                        answeredAt = item.answeredAt,
                        sid = item.sid,
                        body = item.body,
                        duration = item.duration,
                        callClarityStatus = item.callClarityStatus,
                        callStatusAction = item.callStatusAction?.toCallStatusAction(),
                        participantDetails = item.participantDetails.toParticipantDetails(),
                        isUnresponded = item.isUnresponded,
                        isAiHandled = item.isAiHandled,
                        media = item.media.map { it.toMediaItem() },
                        statusUpdateAction = item.statusUpdateAction?.toCallStatusAction(),
                        conversation = item.conversation?.toConversationSummary(),
                    )
                }
            }
            else -> {
                // Every index outside 0–28 lands here, not only 29. The id is asserted non-null,
                // so a label whose id is null throws NullPointerException out of emit, and that
                // exception propagates to the flow's collector.
                val response = value as List<CallLabelApiEntity>
                response.map { item ->
                    CallLabel(
                        id = item.id!!,
                        name = item.name,
                        description = item.description,
                        emoji = item.emoji,
                    )
                }
            }
        }
        // Exactly one value is emitted for each upstream value, including null results from the
        // nullable branches, so downstream sees neither skipped nor merged items.
        downstream.emit(mapped)
    }
}
