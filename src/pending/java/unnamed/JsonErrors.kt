/*
 * Gathers unrelated top-level helpers: mappers between network responses for activities, call
 * quality and participants and their entity types; composable functions for a chip selector row, a
 * logo header, a scaffolded screen, and full-screen and inline error views; JSON writing for
 * attribute values; file-system wrappers that log failures and return a fallback; and camera,
 * accessibility, focus and paging helpers. Each composable follows one sequence: it opens a
 * restart group, folds its parameters into a dirty bitmask, runs or skips its body, then stores a
 * restart block holding the resolved arguments. The file helpers funnel through
 * runFileOperationSafely, which logs and returns the caller's fallback. appendJsonValue recurses
 * through lists and key-value pairs and hands all string escaping to appendJsonString, which reads
 * hexDigits.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.paging.LoadType
import com.apollographql.apollo.exception.NullOrMissingField
import com.datadog.android.api.InternalLogger
import com.telmelia.R
import com.telmelia.common.ActivityCommentStatus
import java.io.File
import java.io.IOException
import java.net.URI
import java.nio.ByteBuffer
import java.util.Base64
import java.util.Collections
import java.util.Objects
import kotlin.jvm.internal.Ref

@JvmField
val intHolder = IntHolder(4)

@JvmField
val secondaryBlueDefault = ColorResource(R.color.secondary_blue_default)

@JvmField
val secondaryGreenDefault = ColorResource(R.color.secondary_green_default)

@JvmField
val secondaryGreenStrong = ColorResource(R.color.secondary_green_strong)

@JvmField
val secondaryOrangeDefault = ColorResource(R.color.secondary_orange_default)

@JvmField
val secondaryRedDefault = ColorResource(R.color.secondary_red_default)

@JvmField
val secondaryRedStrong = ColorResource(R.color.secondary_red_strong)

@JvmField
val composableLambda21 = androidx.compose.runtime.internal.a(-618956939, IndexedLambda(21), false)

@JvmField
val composableLambda22 = androidx.compose.runtime.internal.a(1961422244, SwitchLambda(22), false)

@JvmField
val composableLambda8 = androidx.compose.runtime.internal.a(-1371879369, SelectorLambda(8), false)

@JvmField
val monitor = Any()

@JvmField
val hexDigits =
    charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

@JvmField
val emptyMarker = EmptyMarker()

@JvmField
val emptyToken = EmptyToken()

/**
 * Maps the rotation values 0..3 to quarter turns, adding 90 degrees per step, so 2 gives 180. Any
 * other value is put into a message for ArgumentChecks.illegalArgument, and 0 is produced if that
 * call returns.
 */
fun surfaceRotationToDegrees(i: Int): Int {
    return when (i) {
        0 -> 0
        1 -> 90
        2 -> 180
        3 -> 270
        else -> {
            ArgumentChecks.illegalArgument(TextJoin.withInt(i, "Unsupported surface rotation: "))
            0
        }
    }
}

/**
 * Copies an ActivityResponse into ActivityResponseApiEntity in the constructor's positional order,
 * converting nested enrichment, media, reactions, comments, call summary, transcript, call status
 * and labels into entity types. The activity id read first is stamped onto every child entity that
 * needs a back-reference. Many arguments share a type, so reordering the final constructor call
 * would swap values without any compile error.
 */
fun ActivityResponse.toOrderModel(): ActivityResponseApiEntity {
    val activityId = this.id
    val conversationId = this.conversationId
    val type = this.type
    val status = this.status
    val to = this.to
    val from = this.from
    val direction = this.direction
    val createdBy = this.createdBy
    val createdAt = this.createdAt
    val updatedAt = this.updatedAt
    val meta = this.meta
    val body = this.body
    val sentAt = this.sentAt
    // Enrichment stays null when absent; otherwise it passes through the wire-schema converter
    // once.
    val enrichment = this.enrichment?.let { ActivityEnrichmentMapper.convertFromWireSchema(it) }
    val completedAt = this.completedAt
    val transcript = this.transcript
    val initiatedAt = this.initiatedAt
    val answeredAt = this.answeredAt
    val answeredBy = this.answeredBy
    val duration = this.duration
    val sid = this.sid
    // Top-level media and reactions keep null as null, unlike comments, labels and the nested
    // lists below, which fall back to an empty list.
    val media = this.media?.map { ProcessMediaMapper.toKotlinMedia(it) }
    val reactions = this.reactions?.map { reaction ->
        ReactionAuthorInfo(
            reaction.id,
            reaction.userId,
            reaction.commentId,
            reaction.body,
            reaction.createdAt,
            reaction.updatedAt
        )
    }
    // Each comment is tied to this activity through activityId; a null comment list becomes an
    // empty list rather than null.
    val comments = this.comments?.map { comment ->
        val pendingStatus = ActivityCommentStatus.PENDING
        val commentEnrichment = comment.enrichment?.let { ActivityEnrichmentMapper.convertFromWireSchema(it) }
        // A comment's media list is never null in the entity: a missing list maps to an empty one.
        val commentMedia = (comment.media ?: emptyList()).map { ProcessMediaMapper.toKotlinMedia(it) }
        // Reactions on a comment take the enclosing comment's id rather than the reaction's own
        // commentId field; a missing reaction list becomes empty.
        val commentReactions = comment.reactions?.map { reaction ->
            val commentId = comment.id
            ReactionResponse(
                reaction.id,
                reaction.userId,
                commentId,
                reaction.body,
                reaction.createdAt,
                reaction.updatedAt
            )
            ReactionAuthorInfo(
                reaction.id,
                reaction.userId,
                commentId,
                reaction.body,
                reaction.createdAt,
                reaction.updatedAt
            )
        } ?: emptyList()
        // Positional arguments: comment id, owning activity id, author, a status string, the two
        // timestamps, body, then converted enrichment, media, an empty list and the reactions.
        CommentApiEntity(
            comment.id,
            activityId,
            comment.userId,
            "completed",
            comment.createdAt,
            comment.updatedAt,
            comment.body,
            commentEnrichment,
            commentMedia,
            emptyList(),
            commentReactions
        )
    } ?: emptyList()
    val callSummary = this.callSummary
    val callTranscript = this.callTranscript
    val summaryDetails = this.callSummaryDetails
    // The structured summary is built only when callSummaryDetails is present; otherwise the
    // entity receives null.
    val callSummaryEntity = if (summaryDetails != null) {
        val shortDescription = summaryDetails.shortDescription
        // Events and notes record their list position as the third argument so the response order
        // can be restored; notes [a, b] become (activityId, a, 0) and (activityId, b, 1).
        val events = summaryDetails.events?.mapIndexed { index, event ->
            CallSummaryEventEntity(activityId, event, index)
        } ?: emptyList()
        val notes = summaryDetails.notes?.mapIndexed { index, note ->
            CallSummaryNoteEntity(activityId, note, index)
        } ?: emptyList()
        // Jobs and steps carry a two-level index: a second job with three steps yields steps keyed
        // (activityId, 1, 0), (activityId, 1, 1) and (activityId, 1, 2). A job with no stepGroup
        // or no steps gets an empty step list.
        val jobs = (summaryDetails.jobs ?: emptyList()).mapIndexed { jobIndex, job ->
            val steps = (job.stepGroup?.steps ?: emptyList()).mapIndexed { stepIndex, step ->
                CallSummaryStepApiEntity(activityId, jobIndex, stepIndex, step.stepTitle, step.stepDescription)
            }
            CallSummaryJobApiEntity(activityId, jobIndex, job.jobNumber, job.jobTitle, steps)
        }
        CallSummaryApiEntity(shortDescription, events, notes, jobs)
    } else {
        null
    }
    val transcriptDetails = this.callTranscriptDetails
    // Transcript items are copied in order; a missing item list becomes empty while the score
    // passes through as given.
    val transcriptEntity = if (transcriptDetails != null) {
        val items = transcriptDetails.items?.map { item ->
            CallTranscriptItemApiEntity(item.role, item.userId, item.clientId, item.result, item.event)
        } ?: emptyList()
        CallTranscriptApiEntity(transcriptDetails.score, items)
    } else {
        null
    }
    val callStatusResponse = this.callStatus
    // When details is null, every argument taken from it becomes null, while id, name, description
    // and isActive still come from the status itself.
    val callStatusEntity = if (callStatusResponse != null) {
        val details = callStatusResponse.details
        ActivityCallStatusApiEntity(
            callStatusResponse.id,
            callStatusResponse.name,
            callStatusResponse.description,
            details?.commandName,
            details?.commandResult,
            details?.action,
            details?.rejectionReason,
            details?.start,
            details?.end,
            details?.duration,
            details?.contactId,
            details?.forbiddenReason,
            callStatusResponse.isActive,
            details?.hasComplaint
        )
    } else {
        null
    }
    // Labels without a labelId are dropped by mapNotNull instead of producing entities with a null
    // id.
    val labels = this.labels?.mapNotNull { label ->
        label.labelId?.let { labelId -> ActivityLabelEntity(activityId, labelId) }
    } ?: emptyList()
    return ActivityResponseApiEntity(
        activityId,
        conversationId,
        type,
        status,
        to,
        from,
        direction,
        createdBy,
        createdAt,
        updatedAt,
        meta,
        body,
        sentAt,
        enrichment,
        completedAt,
        transcript,
        initiatedAt,
        answeredAt,
        answeredBy,
        duration,
        sid,
        media,
        reactions,
        comments,
        callSummary,
        callTranscript,
        callSummaryEntity,
        transcriptEntity,
        callStatusEntity,
        labels
    )
}

/**
 * Builds the entity form of call-quality data; each network history segment keeps its type and
 * timestamp, and the list keeps its order. toSnapshotDto does the reverse copy.
 */
fun CallQualityInfo.toSnapshotModel(): CallQualityInfoApiEntity {
    return CallQualityInfoApiEntity(
        warningsDuration,
        wasNetworkInterruption,
        lastWarningsStartedAt,
        networkHistory.map { segment -> CallSegment(segment.networkType, segment.timestamp) }
    )
}

/**
 * Converts one page of conversation activities: each activity goes through toOrderModel in list
 * order, the conversation through ConversationMapper, and the page info into PageInfoEntity.
 */
fun mapCartResponse(response: ConversationActivitiesResponse): ConversationActivitiesPage {
    val result = response.result.map { activity -> activity.toOrderModel() }
    val conversation = ConversationMapper.toConversationEntity(response.conversation)
    val pageInfo = response.pageInfo
    val pageInfoEntity = if (pageInfo != null) {
        // Missing paging flags count as false, so a response without them reads as having no
        // further pages in either direction; the cursors pass through even when null.
        val hasNextPage = pageInfo.hasNextPage ?: false
        val hasPreviousPage = pageInfo.hasPreviousPage ?: false
        PageInfoEntity(pageInfo.startCursor, pageInfo.endCursor, hasNextPage, hasPreviousPage)
    } else {
        null
    }
    return ConversationActivitiesPage(result, conversation, pageInfoEntity)
}

/**
 * Reverse of toSnapshotModel: the three scalar fields copy across and each segment becomes a
 * NetworkInfoEntity.
 */
fun CallQualityInfoApiEntity.toSnapshotDto(): CallQualityInfo {
    return CallQualityInfo(
        warningsDuration,
        wasNetworkInterruption,
        lastWarningsStartedAt,
        networkHistory.map { segment -> NetworkInfoEntity(segment.networkType, segment.timestamp) }
    )
}

/**
 * Converts a participant status record into ConversationParticipant. Role and status strings are
 * matched exactly and case matters: "owner" gives OwnerRole, but "Owner" or any other text is
 * wrapped in CustomRole. Unmatched statuses are likewise wrapped in UnknownStatus.
 */
fun ConversationParticipantStatusApi.mapMemberDto(): ConversationParticipant {
    val role = this.role
    val effectiveAt = this.effectiveAt
    val status = this.status
    // conversationId and userId are required: Objects.requireNonNull throws NullPointerException
    // for null, so one such record fails the whole conversion. effectiveAt is parsed only when
    // present and otherwise left null.
    return ConversationParticipant(
        Objects.requireNonNull(conversationId),
        Objects.requireNonNull(userId),
        groupId,
        email,
        when (role) {
            "owner" -> OwnerRole.INSTANCE
            "admin" -> AdminRole.INSTANCE
            "member" -> MemberRole.INSTANCE
            else -> CustomRole(role)
        },
        firstName,
        lastName,
        phoneNumberId,
        if (effectiveAt != null) InstantFormatter.parse(effectiveAt) else null,
        when (status) {
            "typing" -> TypingStatus.INSTANCE
            "active" -> ActiveStatus.INSTANCE
            "exited" -> ExitedStatus.INSTANCE
            "away" -> AwayStatus.INSTANCE
            else -> UnknownStatus(status)
        }
    )
}

/**
 * Draws a full-width titled row: the title on the left, then a weighted box with one chip per
 * option, then an inset divider. Tapping chip i passes i to onSelect through a remembered
 * IndexedClick; with exactly one option the row itself also receives a handler built from
 * onSelect. The body runs only when the composer reports a change, and the restart block calls the
 * function again with the resolved arguments.
 */
fun labeledChipsRow(
    title: String,
    options: OptionList,
    onSelect: Function1<Int, Unit>,
    modifier: UiModifier?,
    enabled: Boolean,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    var isEnabled = enabled
    val centerAlignment = Alignments.center
    composer.beginRestartGroup(-646779340)
    // Each parameter gets a 3-bit slot in dirty: title uses 2 or 4, options 16 or 32, onSelect 128
    // or 256, the higher value meaning the composer saw a change. Bit 0 comes from changed.
    val dirtyBase = changed or
        (if (composer.hasChanged(title)) 4 else 2) or
        (if (composer.hasChanged(options)) 32 else 16) or
        (if (composer.hasChangedInstance(onSelect)) 256 else 128)
    // The modifier slot is always filled with 0xc00, so modifier never causes the body to run.
    val dirtyWithModifier = dirtyBase or 0xc00
    val defaultEnabled = defaults and 0x10
    // When defaults bit 0x10 is set, enabled gets the fixed pattern 0x6000 and is later forced to
    // true; otherwise its slot holds 8192 when unchanged or 16384 when changed.
    val dirty: Int = if (defaultEnabled != 0) {
        dirtyBase or 0x6c00
    } else {
        dirtyWithModifier or (if (composer.hasChangedBoolean(isEnabled)) 16384 else 8192)
    }
    // The body is skipped only when bit 0 is clear and each of the five slots shows its unchanged
    // bit: 2 + 16 + 128 + 1024 + 8192 = 9362, which the mask 0x2493 isolates together with bit 0.
    val restartModifier: UiModifier?
    if (composer.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (defaultEnabled != 0) {
            isEnabled = true
        }
        composer.beginReplaceGroup(1215325034)
        val backgroundColor = ColorResources.colorOf(R.color.background_default, composer)
        val shape = BasicShapes.rectangle
        val emptyModifier = EmptyModifier.INSTANCE
        // Disabled rows are drawn at 0.3 alpha, enabled ones fully opaque; background and full
        // width are applied before the alpha.
        var rowModifier = AlphaModifiers.alpha(
            SizeModifiers.fillMaxWidth(BackgroundModifiers.background(emptyModifier, backgroundColor, shape), 1.0f),
            if (isEnabled) 1.0f else 0.3f
        )
        val size = options.size
        val empty = ComposerSentinels.EMPTY
        // Both branches open and close a replace group, so the group structure keeps the same
        // shape whatever the option count.
        if (size == 1) {
            // A single option makes the whole row clickable
            composer.beginReplaceGroup(2046500758)
            // 0x380 is onSelect's slot and 256 there means onSelect changed, so the remembered
            // FunctionLambda is rebuilt only then or when nothing has been stored yet.
            val selectChanged = (dirty and 0x380) == 256
            var remembered = composer.readRememberedValue()
            if (selectChanged || remembered === empty) {
                remembered = FunctionLambda(12, onSelect)
                composer.writeRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            rowModifier = androidx.compose.foundation.e.c(rowModifier, isEnabled, null, null, remembered as Function0<Unit>, 14)
            composer.endGroup(false)
        } else {
            composer.beginReplaceGroup(2046673304)
            composer.endGroup(false)
        }
        // Closes the group opened by beginReplaceGroup(1215325034) before the outer column node is
        // emitted.
        composer.endGroup(false)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnTop, Alignments.start, composer, 0)
        val hashCode = composer.compoundHash.hashCode()
        val locals = composer.localMap()
        val materialized = androidx.compose.ui.b.c(composer, rowModifier)
        val constructor = androidx.compose.ui.node.d.b
        // Every node here follows the same sequence: begin a reusable node, create it while
        // inserting or reuse it otherwise, then set the measure policy, locals, compound hash and
        // modifier values. Each such node is closed later by endGroup(true), so begins and ends
        // must stay paired.
        composer.beginReusableNode()
        if (composer.isInserting) {
            composer.createNodeWith(constructor)
        } else {
            composer.reuseNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        Updaters.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.d.e
        Updaters.set(composer, locals, setLocals)
        val setHash = androidx.compose.ui.node.d.g
        Updaters.set(composer, hashCode, setHash)
        val applyHash = androidx.compose.ui.node.d.h_2
        Updaters.applyUpdate(composer, applyHash)
        val setModifier = androidx.compose.ui.node.d.d
        Updaters.set(composer, materialized, setModifier)
        // Title row: full width, then padded by 20 and 10 through paddingSymmetric.
        val titleRowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 20.0f, 10.0f)
        val verticalCenter = Alignments.centerVertically
        val rowArrangement = Arrangements.rowArrangement
        val titleRowPolicy = RowPolicies.rowPolicy(rowArrangement, verticalCenter, composer, 54)
        val titleRowHash = composer.compoundHash.hashCode()
        val titleRowLocals = composer.localMap()
        val titleRowMaterialized = androidx.compose.ui.b.c(composer, titleRowModifier)
        composer.beginReusableNode()
        if (composer.isInserting) {
            composer.createNodeWith(constructor)
        } else {
            composer.reuseNode()
        }
        Updaters.set(composer, titleRowPolicy, setMeasurePolicy)
        Updaters.set(composer, titleRowLocals, setLocals)
        NodeHelpers.setHashAndUpdate(titleRowHash, composer, setHash, composer, applyHash)
        Updaters.set(composer, titleRowMaterialized, setModifier)
        val titleStyle = TextStyles.titleStyle
        // The title's own bits (dirty and 0xe) are forwarded so the text can skip work when the
        // title is unchanged.
        TextComposables.styledText(
            title, null, ColorResources.colorOf(R.color.gray_1, composer), 0L, null, null, 0L, null,
            TextAlignValue(5), 0L, 2, false, 2, 0, null, titleStyle, composer, dirty and 0xe, 24960, 109562
        )
        Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 10.0f))
        // Weight 1 lets the chip box take all width left after the title and its 10-wide spacer;
        // coerceAtMost keeps the weight within Float range.
        val weightModifier = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val boxPolicy = BoxPolicies.boxPolicy(centerAlignment, false)
        val boxHash = composer.compoundHash.hashCode()
        val boxLocals = composer.localMap()
        val boxMaterialized = androidx.compose.ui.b.c(composer, weightModifier)
        composer.beginReusableNode()
        if (composer.isInserting) {
            composer.createNodeWith(constructor)
        } else {
            composer.reuseNode()
        }
        Updaters.set(composer, boxPolicy, setMeasurePolicy)
        Updaters.set(composer, boxLocals, setLocals)
        NodeHelpers.setHashAndUpdate(boxHash, composer, setHash, composer, applyHash)
        Updaters.set(composer, boxMaterialized, setModifier)
        val chipsAlignment = Alignments.rowAlignment
        val boxScope = BoxScopeHolder.INSTANCE
        val chipsModifier = boxScope.align(emptyModifier, chipsAlignment)
        val chipsPolicy = RowPolicies.rowPolicy(rowArrangement, verticalCenter, composer, 54)
        val chipsHash = composer.compoundHash.hashCode()
        val chipsLocals = composer.localMap()
        val chipsMaterialized = androidx.compose.ui.b.c(composer, chipsModifier)
        composer.beginReusableNode()
        if (composer.isInserting) {
            composer.createNodeWith(constructor)
        } else {
            composer.reuseNode()
        }
        Updaters.set(composer, chipsPolicy, setMeasurePolicy)
        Updaters.set(composer, chipsLocals, setLocals)
        NodeHelpers.setHashAndUpdate(chipsHash, composer, setHash, composer, applyHash)
        Updaters.set(composer, chipsMaterialized, setModifier)
        composer.beginReplaceGroup(-516019143)
        // Spacing pattern: a 10-wide spacer before every chip but the first and a 3-wide one after
        // every chip but the last, so three options lay out as chip, 3, 10, chip, 3, 10, chip.
        // Each option is cast to String, so a non-String entry throws ClassCastException.
        options.forEachIndexed { index, item ->
            val option = item as String
            if (index != 0) {
                composer.beginReplaceGroup(983088472)
                Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 10.0f))
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(983180728)
                composer.endGroup(false)
            }
            val chipBackground = BackgroundModifiers.background(
                emptyModifier,
                ColorResources.colorOf(R.color.overlay_default, composer),
                RoundedShapes.rounded(7.0f)
            )
            val selectChanged = (dirty and 0x380) == 256
            // A chip's remembered IndexedClick is rebuilt when its index changes or onSelect
            // changes (slot value 256), so each chip keeps reporting the index it was built for.
            val invalid = composer.hasChangedInt(index) or selectChanged
            var remembered = composer.readRememberedValue()
            if (invalid || remembered === empty) {
                remembered = IndexedClick(index, 0, onSelect)
                composer.writeRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val chipModifier = androidx.compose.foundation.e.c(chipBackground, isEnabled, null, null, remembered as Function0<Unit>, 14)
            val chipPolicy = BoxPolicies.boxPolicy(centerAlignment, false)
            val chipHash = composer.compoundHash.hashCode()
            val chipLocals = composer.localMap()
            val chipMaterialized = androidx.compose.ui.b.c(composer, chipModifier)
            val chipConstructor = androidx.compose.ui.node.d.b
            composer.beginReusableNode()
            if (composer.isInserting) {
                composer.createNodeWith(chipConstructor)
            } else {
                composer.reuseNode()
            }
            Updaters.set(composer, chipPolicy, androidx.compose.ui.node.d.f)
            Updaters.set(composer, chipLocals, androidx.compose.ui.node.d.e)
            Updaters.set(composer, chipHash, androidx.compose.ui.node.d.g)
            Updaters.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
            Updaters.set(composer, chipMaterialized, androidx.compose.ui.node.d.d)
            val chipTextModifier = boxScope.align(PaddingModifiers.paddingAll(emptyModifier, 10.0f), Alignments.chipTextAlignment)
            val chipStyle = TextStyles.chipStyle
            TextComposables.styledText(
                option, chipTextModifier, ColorResources.colorOf(R.color.gray_1, composer), 0L, null, null, 0L, null,
                TextAlignValue(3), 0L, 0, false, 2, 0, null, chipStyle, composer, 0, 24576, 113656
            )
            // Closes the chip's box node begun above.
            composer.endGroup(true)
            if (index != options.size - 1) {
                composer.beginReplaceGroup(984337369)
                Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 3.0f))
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(984428664)
                composer.endGroup(false)
            }
        }
        // Unwinds in reverse order: the chips replace group, then the chips row, the weighted box
        // and the title row nodes.
        composer.endGroup(false)
        composer.endGroup(true)
        composer.endGroup(true)
        composer.endGroup(true)
        // The divider has thickness 1 in overlay_default and a single 20 inset from paddingEdges;
        // it is emitted inside the outer column after the title row.
        val dividerModifier = PaddingModifiers.paddingEdges(emptyModifier, 20.0f, 0.0f, 0.0f, 0.0f, 14)
        Dividers.divider(1.0f, 54, 0, ColorResources.colorOf(R.color.overlay_default, composer), composer, dividerModifier)
        // Closes the outer column node.
        composer.endGroup(true)
        // The restart block receives EmptyModifier after a run and the caller's modifier after a
        // skip.
        restartModifier = emptyModifier
    } else {
        composer.skipGroup()
        restartModifier = modifier
    }
    val handle = composer.finishRestartGroup()
    if (handle != null) {
        // On recomposition the composer invokes this block, which calls labeledChipsRow again with
        // the captured arguments, including the resolved isEnabled.
        handle.block = ChipsRowRestart(title, options, onSelect, restartModifier, isEnabled, changed, defaults)
    }
}

/**
 * Shows an optional centered logo row followed by a title. The merchant logo comes either from a
 * local uri turned into a painter or from an http(s) url loaded through a remembered image loader;
 * when showStripe is set, an ellipsis icon and the stripe_square logo follow it.
 */
fun merchantLogoHeader(
    modifier: UiModifier?,
    logoUri: Uri,
    title: String?,
    showLogos: Boolean,
    showStripeLogo: Boolean,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    var showMerchantRow = showLogos
    var showStripe = showStripeLogo
    composer.beginRestartGroup(2131723443)
    // Defaults bit 1 means modifier was omitted: its slot is marked 6 and EmptyModifier is
    // substituted inside the body.
    val defaultModifier = defaults and 1
    var dirty: Int
    var currentModifier: UiModifier?
    if (defaultModifier != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if (composer.hasChanged(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    // Slots the caller already decided (non-zero bits in changed) are kept; otherwise the composer
    // is asked. logoUri is compared by instance, title by value.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.hasChangedInstance(logoUri)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.hasChanged(title)) 256 else 128)
    }
    // showLogos and showStripeLogo default to true when defaults bits 8 and 0x10 are set; the
    // fixed patterns 0xc00 and 0x6000 keep them from triggering a run.
    val defaultShowLogos = defaults and 8
    if (defaultShowLogos != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.hasChangedBoolean(showMerchantRow)) 2048 else 1024)
    }
    val defaultShowStripe = defaults and 0x10
    if (defaultShowStripe != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.hasChangedBoolean(showStripe)) 16384 else 8192)
    }
    if (composer.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
        val emptyModifier = EmptyModifier.INSTANCE
        if (defaultModifier != 0) {
            currentModifier = emptyModifier
        }
        if (defaultShowLogos != 0) {
            showMerchantRow = true
        }
        if (defaultShowStripe != 0) {
            showStripe = true
        }
        val empty = ComposerSentinels.EMPTY
        // With showMerchantRow false, only an empty replace group is emitted and no logo row is
        // drawn.
        if (showMerchantRow) {
            composer.beginReplaceGroup(786927101)
            val rowModifier = SizeModifiers.fillMaxWidth(currentModifier!!, 1.0f)
            val verticalCenter = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.centered, verticalCenter, composer, 54)
            val hashCode = composer.compoundHash.hashCode()
            val locals = composer.localMap()
            val materialized = androidx.compose.ui.b.c(composer, rowModifier)
            val constructor = androidx.compose.ui.node.d.b
            composer.beginReusableNode()
            if (composer.isInserting) {
                composer.createNodeWith(constructor)
            } else {
                composer.reuseNode()
            }
            Updaters.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
            Updaters.set(composer, locals, androidx.compose.ui.node.d.e)
            Updaters.setInt(composer, hashCode, androidx.compose.ui.node.d.g)
            Updaters.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
            Updaters.set(composer, materialized, androidx.compose.ui.node.d.d)
            // Any scheme other than exactly http or https, a null scheme included, takes the local
            // branch.
            if (logoUri.scheme != "http" && logoUri.scheme != "https") {
                // Local logo: load the drawable from a resource, content or file uri
                composer.beginReplaceGroup(-1987046388)
                val context = composer.readLocal(androidx.compose.ui.platform.g.b) as Context
                val scheme = logoUri.scheme
                // Three local routes: android.resource uris resolve to Resources plus an id,
                // content and file uris are read through the ContentResolver stream, and every
                // other scheme treats the whole uri string as a path for Drawable.createFromPath.
                val isResource = "android.resource" == scheme
                var drawable: Drawable? = null
                if (isResource) {
                    try {
                        val pair = UiHelpers.resourcesAndId(context, logoUri)
                        drawable = (pair.component1() as Resources)
                            .getDrawable((pair.component2() as Number).toInt(), context.theme)
                    } catch (e: Resources.NotFoundException) {
                        // A missing resource is logged at error level and leaves drawable null,
                        // which becomes the empty painter below.
                        Log.e("stripe_ui_core_utils", "Unable to open content: $logoUri", e)
                    }
                } else if ("content" != scheme && "file" != scheme) {
                    drawable = Drawable.createFromPath(logoUri.toString())
                } else {
                    try {
                        // use closes the stream after decoding, also when decoding throws; an
                        // IOException only logs a warning and leaves drawable null.
                        context.contentResolver.openInputStream(logoUri).use { stream ->
                            drawable = Drawable.createFromStream(stream, logoUri.toString())
                        }
                    } catch (e: IOException) {
                        Log.w("stripe_ui_core_utils", "Unable to open content: $logoUri", e)
                    }
                }
                // The drawable is loaded each time this branch runs; only the painter is
                // remembered, and it is rebuilt when hasChanged reports a different drawable or
                // nothing is stored yet.
                val loadedDrawable = drawable
                val painterHandle = DrawablePainters.lazyHandle
                val drawableChanged = composer.hasChanged(loadedDrawable)
                var remembered = composer.readRememberedValue()
                if (drawableChanged || remembered === empty) {
                    // Painter choice: no drawable gives the empty painter, a BitmapDrawable is
                    // wrapped as a bitmap image, a ColorDrawable becomes a solid color from its
                    // ARGB value, and any other drawable is wrapped after mutate(), so changes to
                    // it do not spread to drawables sharing its constant state.
                    remembered = if (loadedDrawable == null) {
                        PainterDefaults.empty
                    } else if (loadedDrawable is BitmapDrawable) {
                        val bitmap = loadedDrawable.bitmap
                        BitmapImagePainter(BitmapImage(bitmap))
                    } else if (loadedDrawable is ColorDrawable) {
                        SolidColorPainter(ColorConversions.fromArgb(loadedDrawable.color))
                    } else {
                        DrawableWrapperPainter(Objects.requireNonNull(loadedDrawable.mutate()), 1)
                    }
                    composer.writeRememberedValue(remembered)
                }
                val painter = remembered as androidx.compose.ui.graphics.painter.a
                // The logo is clipped to a 64 by 64 box with corner radius 10; the stripe_square
                // logo below uses the same size and shape.
                val logoModifier = ClipModifiers.clip(
                    SizeModifiers.height(SizeModifiers.width(emptyModifier, 64.0f), 64.0f),
                    RoundedShapes.rounded(10.0f)
                )
                CommonUi.image(
                    painter, StringResources.stringOf(R.string.stripe_description_merchant_logo, composer), logoModifier,
                    null, null, 0.0f, null, composer, 8, 120
                )
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(-1987705076)
                val context = composer.readLocal(androidx.compose.ui.platform.g.b) as Context
                val uriChanged = composer.hasChanged(logoUri)
                var remembered = composer.readRememberedValue()
                // The remote image loader is remembered per logoUri, so a new uri builds a new
                // loader.
                if (uriChanged || remembered === empty) {
                    remembered = com.stripe.android.uicore.image.a(context, 30)
                    composer.writeRememberedValue(remembered)
                }
                val imageLoader = remembered as com.stripe.android.uicore.image.a
                val scheme = logoUri.scheme
                val authority = logoUri.authority
                val path = logoUri.path
                val fragment = logoUri.fragment
                // The url is rebuilt from scheme, authority, path and fragment only, so any query
                // part of logoUri is left out; the multi-argument URI constructor quotes
                // characters that are illegal in those components.
                val url = URI(scheme, authority, path, null, fragment).toString()
                RemoteImages.remoteImage(
                    url, imageLoader, StringResources.stringOf(R.string.stripe_description_merchant_logo, composer),
                    ClipModifiers.clip(
                        SizeModifiers.height(SizeModifiers.width(emptyModifier, 64.0f), 64.0f),
                        RoundedShapes.rounded(10.0f)
                    ),
                    null, null, null, null, composer, 64
                )
                composer.endGroup(false)
            }
            // Both branches open a replace group that the shared endGroup after them closes.
            if (showStripe) {
                composer.beginReplaceGroup(-1986478840)
                val ellipsis = ResourceHelpers.painterOf(R.drawable.stripe_ellipsis_icon, 0, composer)
                // The ellipsis icon is sized 16 by 16 after the padding from paddingDefaults.
                val ellipsisModifier = SizeModifiers.height(
                    SizeModifiers.width(PaddingModifiers.paddingDefaults(emptyModifier, 16.0f, 0.0f, 2), 16.0f),
                    16.0f
                )
                CommonUi.image(
                    ellipsis, StringResources.stringOf(R.string.stripe_description_ellipsis, composer), ellipsisModifier,
                    null, null, 0.0f, null, composer, 392, 120
                )
                val stripeLogo = ResourceHelpers.painterOf(R.drawable.stripe_square, 0, composer)
                val stripeLogoModifier = ClipModifiers.clip(
                    SizeModifiers.height(SizeModifiers.width(emptyModifier, 64.0f), 64.0f),
                    RoundedShapes.rounded(10.0f)
                )
                CommonUi.image(
                    stripeLogo, StringResources.stringOf(R.string.stripe_description_stripe_logo, composer),
                    stripeLogoModifier, null, null, 0.0f, null, composer, 8, 120
                )
            } else {
                composer.beginReplaceGroup(-1989885616)
            }
            composer.endGroup(false)
            // Closes the row node holding the logos.
            composer.endGroup(true)
        } else {
            composer.beginReplaceGroup(784934607)
        }
        composer.endGroup(false)
        // A null title becomes empty text, so the text element and its padding are emitted either
        // way.
        val displayTitle = title ?: ""
        val titleModifier = PaddingModifiers.paddingDefaults(
            SizeModifiers.fillMaxWidth(emptyModifier, 1.0f),
            0.0f,
            DimenResources.dimenOf(R.dimen.stripe_item_vertical_margin, composer),
            1
        )
        // The semantics block is remembered without a key, so it is created once for this position
        // and never rebuilt.
        var semanticsBlock = composer.readRememberedValue()
        if (semanticsBlock === empty) {
            semanticsBlock = SemanticsLambda(6)
            composer.writeRememberedValue(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        BasicTexts.text(
            displayTitle,
            SemanticsModifiers.semantics(titleModifier, false, semanticsBlock as Function1<Any?, Unit>),
            0L, ResourceHelpers.spOf(26), FontWeights.titleWeight, 0L, TextAlignValue(3), 0L, 0, false, 0, 0,
            null, composer, 199680, 0, 130516
        )
    } else {
        composer.skipGroup()
    }
    val handle = composer.finishRestartGroup()
    if (handle != null) {
        // The block captures the resolved modifier and flags, so a restart after defaults were
        // applied passes the defaulted values back in.
        handle.block = MerchantLogoRestart(currentModifier, logoUri, title, showMerchantRow, showStripe, changed, defaults)
    }
}

/**
 * Renders ScreenState inside a top bar scaffold: TopBarContent and BodyContent each receive the
 * state and its onEvent callback through remembered composable lambdas. The body is skipped only
 * when neither state nor modifier changed.
 */
fun stateScreen(state: ScreenState, modifier: UiModifier?, composer: UiComposer, changed: Int, defaults: Int) {
    composer.beginRestartGroup(-621798884)
    var dirty: Int = if ((changed and 6) == 0) {
        changed or (if (composer.hasChanged(state)) 4 else 2)
    } else {
        changed
    }
    val defaultModifier = defaults and 2
    var currentModifier: UiModifier?
    if (defaultModifier != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changed and 0x30) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composer.hasChanged(modifier)) 32 else 16)
    } else {
        currentModifier = modifier
    }
    // Mask 0x13 covers bit 0 and the low bit of both slots; 18 (2 + 16) means state and modifier
    // were both unchanged with no forced run, and then the group is skipped.
    if (composer.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
        if (defaultModifier != 0) {
            currentModifier = EmptyModifier.INSTANCE
        }
        val onEvent = state.onEvent
        // (dirty shr 3) and 0xe moves the modifier's slot (bits 4 to 6) to bits 1 to 3, the first
        // slot, matching modifier being the scaffold's first argument.
        UiHelpers.topBarScaffold(
            currentModifier,
            ComposableLambdas.remember(-1997836064, TopBarContent(0, onEvent, state), composer),
            null, null, null, 0, 0L, 0L, null,
            ComposableLambdas.remember(1706257707, BodyContent(state, onEvent), composer),
            composer,
            ((dirty shr 3) and 0xe) or 0x30000030,
            508
        )
    } else {
        composer.skipGroup()
    }
    val handle = composer.finishRestartGroup()
    if (handle != null) {
        handle.block = ScreenRestart(state, currentModifier, changed, defaults, 15)
    }
}

/**
 * Centered column of title, subtitle and a primary button wired to onAction, with default strings
 * from resources for any text the caller omitted. Defaults bits are 1 modifier, 2 title, 4
 * subtitle and 8 action; defaulted values are resolved between beginDefaults and finishDefaults,
 * only on a pass that runs.
 */
fun errorContent(
    modifier: UiModifier?,
    title: String?,
    subtitle: String?,
    actionText: String?,
    onAction: Function0<Unit>,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.beginRestartGroup(1212687990)
    val defaultModifier = defaults and 1
    var dirty: Int
    var currentModifier: UiModifier?
    if (defaultModifier != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if (composer.hasChanged(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    var currentTitle: String?
    if ((changed and 0x30) == 0) {
        val bits: Int
        if ((defaults and 2) == 0) {
            currentTitle = title
            bits = if (composer.hasChanged(title)) 32 else 16
        } else {
            currentTitle = title
            bits = 16
        }
        dirty = dirty or bits
    } else {
        currentTitle = title
    }
    var currentSubtitle: String?
    if ((changed and 0x180) == 0) {
        val bits: Int
        if ((defaults and 4) == 0) {
            currentSubtitle = subtitle
            bits = if (composer.hasChanged(subtitle)) 256 else 128
        } else {
            currentSubtitle = subtitle
            bits = 128
        }
        dirty = dirty or bits
    } else {
        currentSubtitle = subtitle
    }
    var currentAction: String?
    if ((changed and 0xc00) == 0) {
        val bits: Int
        if ((defaults and 8) == 0) {
            currentAction = actionText
            bits = if (composer.hasChanged(actionText)) 2048 else 1024
        } else {
            currentAction = actionText
            bits = 1024
        }
        dirty = dirty or bits
    } else {
        currentAction = actionText
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.hasChangedInstance(onAction)) 16384 else 8192)
    }
    // Same skip rule as labeledChipsRow: the body is skipped only when bit 0 is clear and all five
    // slots read unchanged, together 9362.
    if (composer.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.beginDefaults()
        val emptyModifier = EmptyModifier.INSTANCE
        // When the caller forced this pass (bit 0 of changed) and the composer reports stored
        // defaults as still valid, the defaults group is skipped and the values passed in are
        // kept; on restart these are the strings resolved earlier. Only their dirty slots are
        // cleared.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipGroup()
            if ((defaults and 2) != 0) {
                // Clearing a slot (0x70 title, 0x380 subtitle, 0x1c00 action) marks the value as
                // uncertain, so child calls compare it themselves rather than trusting the
                // caller's flags.
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            dirty = if ((defaults and 8) != 0) dirty and 0x1c00.inv() else dirty
        } else {
            if (defaultModifier != 0) {
                currentModifier = emptyModifier
            }
            if ((defaults and 2) != 0) {
                currentTitle = StringResources.stringOf(R.string.error_default_title, composer)
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                currentSubtitle = StringResources.stringOf(R.string.error_default_subtitle, composer)
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                currentAction = StringResources.stringOf(R.string.error_default_action, composer)
                dirty = dirty and 0x1c00.inv()
            }
        }
        composer.finishDefaults()
        val colors = composer.readLocal(ColorLocals.current) as ColorPalette
        val typography = composer.readLocal(TypographyLocals.current) as TypographySet
        // modifier is non-null here: either the caller supplied one or EmptyModifier was
        // substituted above.
        val columnModifier = PaddingModifiers.paddingDefaults(currentModifier!!, 20.0f, 0.0f, 2)
        val horizontalCenter = Alignments.centerHorizontally
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.centered, horizontalCenter, composer, 54)
        val hashCode = composer.compoundHash.hashCode()
        val locals = composer.localMap()
        val materialized = androidx.compose.ui.b.c(composer, columnModifier)
        val constructor = androidx.compose.ui.node.d.b
        composer.beginReusableNode()
        if (composer.isInserting) {
            composer.createNodeWith(constructor)
        } else {
            composer.reuseNode()
        }
        Updaters.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
        Updaters.set(composer, locals, androidx.compose.ui.node.d.e)
        Updaters.set(composer, hashCode, androidx.compose.ui.node.d.g)
        Updaters.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
        Updaters.set(composer, materialized, androidx.compose.ui.node.d.d)
        val headline = typography.headline
        // Dirty bits are shifted so each text sees its own value in its first slot: the title's
        // slot moves down by 3 and the subtitle's by 6, each masked with 0xe.
        TextComposables.styledText(
            currentTitle!!, null, colors.primaryText, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0,
            null, headline, composer, (dirty shr 3) and 0xe, 0, 130042
        )
        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f))
        val body = typography.body
        TextComposables.styledText(
            currentSubtitle!!, null, colors.secondaryText, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0,
            null, body, composer, (dirty shr 6) and 0xe, 0, 130042
        )
        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 16.0f))
        // shr 9 moves the action slot (bits 10 to 12) to bits 1 to 3 and onAction's slot (bits 13
        // to 15) to bits 4 to 6; mask 0x7e keeps exactly those two slots for the button.
        Buttons.primaryButton(
            currentAction!!, onAction, null, 0L, 0L, null, null, null, null, composer, (dirty shr 9) and 0x7e, 508
        )
        composer.endGroup(true)
    } else {
        composer.skipGroup()
    }
    val handle = composer.finishRestartGroup()
    if (handle != null) {
        // The restart block holds the resolved strings, which is what lets the skipped-defaults
        // path above keep them on the next pass.
        handle.block = ErrorRestart(currentModifier, currentTitle, currentSubtitle, currentAction, onAction, changed, defaults, 1)
    }
}

/**
 * Fills the available size with a column holding errorContent between two weighted spacers,
 * defaulting title, subtitle and action text from resources. Spare height is split 1 to 3 around
 * the content, so with 400 of spare height the spacer above gets 100 and the one below 300.
 */
fun fullScreenError(
    modifier: UiModifier?,
    title: String?,
    subtitle: String?,
    actionText: String?,
    onRetry: Function0<Unit>,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.beginRestartGroup(-1808492239)
    val defaultModifier = defaults and 1
    var dirty: Int
    var currentModifier: UiModifier?
    if (defaultModifier != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if (composer.hasChanged(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    var currentTitle: String?
    if ((changed and 0x30) == 0) {
        val bits: Int
        if ((defaults and 2) == 0) {
            currentTitle = title
            bits = if (composer.hasChanged(title)) 32 else 16
        } else {
            currentTitle = title
            bits = 16
        }
        dirty = dirty or bits
    } else {
        currentTitle = title
    }
    var currentSubtitle: String?
    if ((changed and 0x180) == 0) {
        val bits: Int
        if ((defaults and 4) == 0) {
            currentSubtitle = subtitle
            bits = if (composer.hasChanged(subtitle)) 256 else 128
        } else {
            currentSubtitle = subtitle
            bits = 128
        }
        dirty = dirty or bits
    } else {
        currentSubtitle = subtitle
    }
    // The action text's slot is always marked unchanged (0x400) without a composer comparison.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.hasChangedInstance(onRetry)) 16384 else 8192)
    }
    val currentAction: String?
    if (composer.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.beginDefaults()
        val emptyModifier: UiModifier = EmptyModifier.INSTANCE
        val adjusted: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipGroup()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            // The title slot (when defaulted), subtitle slot (when defaulted) and action slot are
            // cleared before forwarding.
            adjusted = (if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty) and 0x1c00.inv()
            currentAction = actionText
        } else {
            if (defaultModifier != 0) {
                currentModifier = emptyModifier
            }
            if ((defaults and 2) != 0) {
                currentTitle = StringResources.stringOf(R.string.error_default_title, composer)
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                currentSubtitle = StringResources.stringOf(R.string.error_default_subtitle, composer)
                dirty = dirty and 0x380.inv()
            }
            currentAction = StringResources.stringOf(R.string.error_default_action, composer)
            adjusted = dirty and 0x1c00.inv()
        }
        composer.finishDefaults()
        val columnModifier = currentModifier!!.chain(SizeModifiers.fillMaxSize)
        val horizontalCenter = Alignments.centerHorizontally
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnTop, horizontalCenter, composer, 48)
        val hashCode = composer.compoundHash.hashCode()
        val locals = composer.localMap()
        val materialized = androidx.compose.ui.b.c(composer, columnModifier)
        val constructor = androidx.compose.ui.node.d.b
        composer.beginReusableNode()
        if (composer.isInserting) {
            composer.createNodeWith(constructor)
        } else {
            composer.reuseNode()
        }
        Updaters.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
        Updaters.set(composer, locals, androidx.compose.ui.node.d.e)
        Updaters.set(composer, hashCode, androidx.compose.ui.node.d.g)
        Updaters.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
        Updaters.set(composer, materialized, androidx.compose.ui.node.d.d)
        Spacers.spacer(composer, ColumnWeights.weight(0.25f))
        // Flags for errorContent: onRetry's slot (0xe000) and the title and subtitle slots pass
        // through at the same positions, slot 0 is set to 6 for the new fillMaxWidth modifier, and
        // the action slot stays cleared; defaults 0 means errorContent resolves no defaults
        // itself.
        errorContent(
            SizeModifiers.fillMaxWidth(emptyModifier, 1.0f),
            currentTitle,
            currentSubtitle,
            currentAction,
            onRetry,
            composer,
            (adjusted and 0xe000) or ((adjusted and 0x70) or 6 or (adjusted and 0x380)),
            0
        )
        Spacers.spacer(composer, ColumnWeights.weight(0.75f))
        composer.endGroup(true)
    } else {
        composer.skipGroup()
        // A skipped pass hands the caller's actionText to the restart block unchanged.
        currentAction = actionText
    }
    val handle = composer.finishRestartGroup()
    if (handle != null) {
        handle.block = ErrorRestart(currentModifier, currentTitle, currentSubtitle, currentAction, onRetry, changed, defaults, 0)
    }
}

/**
 * Full-width row padded by 20: a weighted label taking the free width, an 8 spacer and a text
 * button, with onRetry passed to both the row modifier call and the button. 0x96 fills the
 * modifier, title and action slots with fixed bits, so the test of 0x493 against 1170 fails only
 * on bit 0 or a new onRetry instance: a changed onRetry clears bit 10, leaving 0x092.
 */
fun inlineError(
    modifier: UiModifier?,
    title: String?,
    actionText: String?,
    onRetry: Function0<Unit>,
    composer: UiComposer,
    changed: Int,
) {
    composer.beginRestartGroup(-61295880)
    val dirty = changed or 0x96 or (if (composer.hasChangedInstance(onRetry)) 2048 else 1024)
    val currentAction: String?
    val currentTitle: String?
    val currentModifier: UiModifier?
    if (composer.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.beginDefaults()
        val emptyModifier = EmptyModifier.INSTANCE
        val adjusted: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipGroup()
            currentTitle = title
            currentAction = actionText
            // 0x3f0 clears the title and action slots (bits 4 to 9), leaving onRetry's slot intact
            // for the button.
            adjusted = dirty and 0x3f0.inv()
            currentModifier = modifier
        } else {
            currentTitle = StringResources.stringOf(R.string.error_default_title, composer)
            currentAction = StringResources.stringOf(R.string.error_default_action, composer)
            adjusted = dirty and 0x3f0.inv()
            currentModifier = emptyModifier
        }
        composer.finishDefaults()
        val rowModifier = PaddingModifiers.paddingDefaults(
            androidx.compose.foundation.e.c(SizeModifiers.fillMaxWidth(currentModifier!!, 1.0f), false, null, null, onRetry, 15),
            20.0f,
            0.0f,
            2
        )
        val verticalCenter = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.rowStart, verticalCenter, composer, 48)
        val hashCode = composer.compoundHash.hashCode()
        val locals = composer.localMap()
        val materialized = androidx.compose.ui.b.c(composer, rowModifier)
        val constructor = androidx.compose.ui.node.d.b
        composer.beginReusableNode()
        if (composer.isInserting) {
            composer.createNodeWith(constructor)
        } else {
            composer.reuseNode()
        }
        Updaters.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
        Updaters.set(composer, locals, androidx.compose.ui.node.d.e)
        Updaters.set(composer, hashCode, androidx.compose.ui.node.d.g)
        Updaters.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
        Updaters.set(composer, materialized, androidx.compose.ui.node.d.d)
        val weightModifier = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val labelStyle = (composer.readLocal(TypographyLocals.current) as TypographySet).label
        val colorsLocal = ColorLocals.current
        TextComposables.styledText(
            currentTitle!!, weightModifier, (composer.readLocal(colorsLocal) as ColorPalette).secondaryText, 0L, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064
        )
        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f))
        // shr 6 with mask 0x7e moves the cleared action slot (bits 7 to 9) and onRetry's slot
        // (bits 10 to 12) into the button's first two slots.
        Buttons.textButton(
            currentAction!!, onRetry, null, (composer.readLocal(colorsLocal) as ColorPalette).secondaryText, null, null,
            null, false, composer, (adjusted shr 6) and 0x7e, 500
        )
        composer.endGroup(true)
    } else {
        composer.skipGroup()
        currentModifier = modifier
        currentTitle = title
        currentAction = actionText
    }
    val handle = composer.finishRestartGroup()
    if (handle != null) {
        handle.block = InlineErrorRestart(changed, 9, currentModifier, currentTitle, currentAction, onRetry)
    }
}

/**
 * Adds page up, down, left and right accessibility actions to info for an enabled semantics node
 * that has no role or whose role value is not 8. Each action is added only when its lookup in the
 * node's config yields an AccessibilityActionSpec, with the matching android.R.id action id and
 * that spec's label; an absent spec adds nothing.
 */
fun addPageActions(info: AccessibilityInfo, node: androidx.compose.ui.semantics.c) {
    val config = node.d_2
    val role = androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.d.z) as SemanticRole?
    if (SemanticsChecks.isEnabled(node) && (role == null || role.value != 8)) {
        val pageUp = androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.a.y) as AccessibilityActionSpec?
        if (pageUp != null) {
            info.addAction(ActionEntry(android.R.id.accessibilityActionPageUp, pageUp.label))
        }
        val pageDown = androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.a.A) as AccessibilityActionSpec?
        if (pageDown != null) {
            info.addAction(ActionEntry(android.R.id.accessibilityActionPageDown, pageDown.label))
        }
        val pageLeft = androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.a.z) as AccessibilityActionSpec?
        if (pageLeft != null) {
            info.addAction(ActionEntry(android.R.id.accessibilityActionPageLeft, pageLeft.label))
        }
        val pageRight = androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.a.B) as AccessibilityActionSpec?
        if (pageRight != null) {
            info.addAction(ActionEntry(android.R.id.accessibilityActionPageRight, pageRight.label))
        }
    }
}

/**
 * Appends one AttributeValue as JSON, choosing the encoding from the ordinal of its type, so
 * reordering that enum's constants changes the output. Ordinals outside 0..7 append nothing.
 */
fun appendJsonValue(
    jsonStringBuilder: StringBuilder,
    attributeValue: AttributeValue,
) {
    when (attributeValue.type.ordinal) {
        // Strings go through appendJsonString for quoting and escaping.
        0 -> appendJsonString(attributeValue.value as String, jsonStringBuilder)

        // Ordinals 1 and 2 are appended through StringBuilder.append(Any?), that is their toString
        // text without quotes.
        1, 2 -> jsonStringBuilder.append(attributeValue.value)

        3 -> {
            val doubleValue = attributeValue.value as Double
            // JSON has no NaN or infinity literals, so these are written as the quoted strings
            // "NaN", "Infinity" and "-Infinity"; finite doubles use Java's Double text, so 1e10 is
            // written 1.0E10.
            if (java.lang.Double.isNaN(doubleValue)) {
                jsonStringBuilder.append("\"NaN\"")
            } else if (java.lang.Double.isInfinite(doubleValue)) {
                jsonStringBuilder.append(if (doubleValue > 0.0) "\"Infinity\"" else "\"-Infinity\"")
            } else {
                jsonStringBuilder.append(doubleValue)
            }
        }

        // Each element must itself be an AttributeValue; a comma precedes every element but the
        // first, and an empty list yields [].
        4 -> {
            val value = attributeValue.value as List<*>
            jsonStringBuilder.append('[')
            for (index in value.indices) {
                if (index > 0) {
                    jsonStringBuilder.append(',')
                }
                appendJsonValue(jsonStringBuilder, value[index] as AttributeValue)
            }
            jsonStringBuilder.append(']')
        }

        // Objects are stored as a list of KeyValuePair, so key order is preserved and duplicate
        // keys are written as they appear; keys are escaped like any string.
        5 -> {
            val value = attributeValue.value as List<*>
            jsonStringBuilder.append('{')
            for (index in value.indices) {
                if (index > 0) {
                    jsonStringBuilder.append(',')
                }
                val keyValuePair = value[index] as KeyValuePair
                appendJsonString(keyValuePair.key, jsonStringBuilder)
                jsonStringBuilder.append(':')
                appendJsonValue(jsonStringBuilder, keyValuePair.value)
            }
            jsonStringBuilder.append('}')
        }

        6 -> {
            // get advances the buffer's position to its limit, so serializing the same value a
            // second time encodes zero bytes and writes an empty quoted string. Bytes use the
            // standard padded Base64 alphabet: [1, 2, 3] becomes "AQID".
            val byteBuffer = attributeValue.value as ByteBuffer
            val bytes = ByteArray(byteBuffer.remaining())
            byteBuffer.get(bytes)
            jsonStringBuilder.append('"')
            jsonStringBuilder.append(Base64.getEncoder().encodeToString(bytes))
            jsonStringBuilder.append('"')
        }

        // Ordinal 7 writes the JSON null literal.
        7 -> jsonStringBuilder.append("null")
    }
}

fun appendJsonString(str: String, result: StringBuilder) {
    result.append('"')
    for (i in 0 until str.length) {
        val ch: Char = str[i]
        when (ch) {
            '\"' -> result.append(
                "\\\""
            )
            '\\' -> result.append(
                "\\\\"
            )
            '\b' -> result.append(
                "\\b"
            )
            '\u000C' -> result.append(
                "\\f"
            )
            '\n' -> result.append(
                "\\n"
            )
            '\r' -> result.append(
                "\\r"
            )
            '\t' -> result.append(
                "\\t"
            )
            else -> if (ch < 0x20.toChar()) {
                // Each nibble from the highest down selects one digit; for a control character the
                // first two are always 0.
                result.append("\\u")
                result.append(hexDigits[ch.code shr 12 and 0xF])
                result.append(hexDigits[ch.code shr 8 and 0xF])
                result.append(hexDigits[ch.code shr 4 and 0xF])
                result.append(hexDigits[ch.code and 0xF])
            } else {
                result.append(ch)
            }
        }
    }
    result.append('"')
}

fun clearParentResult(fragment: androidx.fragment.app.p, key: String) {
    fragment.parentFragmentManager.h(key)
}

/**
 * Returns false when the check throws, after runFileOperationSafely has logged the exception.
 */
fun checkIsFileSafely(file: File, logger: SdkLogger): Boolean =
    runFileOperationSafely(file, false, logger, FileCheck(23)) as Boolean

/**
 * false means either absent or undeterminable: a SecurityException or other exception is logged
 * and folded into false.
 */
fun checkExistsSafely(file: File, logger: SdkLogger): Boolean =
    runFileOperationSafely(file, false, logger, FileCheck(24)) as Boolean

/**
 * Returns a new ScopeHandle(20) only when the owner's context holds nothing under ContextKeys.KEY.
 * Otherwise Failures.raise is called, and null is returned only if that call comes back.
 */
fun createScopeIfAbsent(owner: ContextOwner): ScopeHandle? {
    if (owner.context().get(ContextKeys.KEY) == null) {
        return ScopeHandle(20)
    }
    Failures.raise()
    return null
}

/**
 * Reads the platform emoji consistency set by reflection; a missing class or method surfaces as a
 * Throwable and is caught. Any Throwable, a null result, or one element that is not an IntArray
 * yields the immutable Collections.EMPTY_SET; an accepted set, an empty one included, is returned
 * as the same instance, not a copy.
 */
fun emojiConsistencySet(): Set<*> {
    try {
        val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
            .invoke(null) ?: return Collections.EMPTY_SET
        val set = result as Set<*>
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            // Only a set made entirely of code point arrays is usable
            if (iterator.next() !is IntArray) {
                return Collections.EMPTY_SET
            }
        }
        return set
    } catch (e: Throwable) {
        return Collections.EMPTY_SET
    }
}

/**
 * Combines two rotations in degrees. For opposite facing the destination is subtracted: source 90,
 * dest 270 gives (90 - 270 + 360) % 360 = 180. Otherwise they add: 90 + 270 = 360 gives 0. With
 * both inputs in 0..359 the +360 keeps the difference non-negative, so the result stays in 0..359.
 */
fun getRelativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
    val result = if (isOppositeFacing) {
        (sourceRotationDegrees - destRotationDegrees + 360) % 360
    } else {
        (sourceRotationDegrees + destRotationDegrees) % 360
    }
    if (CommonUi.isLoggable(2, "CameraOrientationUtil")) {
        StringBuilders.prefixedPair(
            "getRelativeImageRotation: destRotationDegrees=", destRotationDegrees, sourceRotationDegrees,
            ", sourceRotationDegrees=", ", isOppositeFacing="
        ).append(isOppositeFacing).append(", result=").append(result)
        CommonUi.isLoggable(3, "CameraOrientationUtil")
    }
    return result
}

/**
 * Returns 0L when the length query throws; the fallback has to be a Number for the cast below to
 * succeed.
 */
fun getLengthSafely(file: File, logger: SdkLogger): Long =
    (runFileOperationSafely(file, 0L, logger, FileCheck(25)) as Number).toLong()

/**
 * File.listFiles itself returns null when the path is not a directory or an I/O error occurs, so
 * null here covers both that and a logged exception.
 */
fun listFilesSafely(file: File, logger: SdkLogger): Array<File>? {
    try {
        return file.listFiles()
    } catch (e: SecurityException) {
        ProcessMediaMapper.log(
            logger, InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            FileErrorMessage(file, 5), e, null, 48
        )
    } catch (e: Exception) {
        ProcessMediaMapper.log(
            logger, InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            FileErrorMessage(file, 6), e, null, 48
        )
    }
    return null
}

/**
 * Never returns normally: it always throws NullOrMissingField, whose message quotes fieldName and
 * ends with the reader's getPath() value.
 */
fun missingField(reader: FieldReader, fieldName: String) {
    throw NullOrMissingField(
        StringBuilderHelpers.concatThree("Field '", fieldName, "' is missing or null at path ")
            .append(reader.getPath()).toString(),
        null
    )
}

/**
 * A logged failure yields false, the same answer as for a path that is not a directory.
 */
fun checkIsDirectorySafely(file: File, logger: SdkLogger): Boolean =
    runFileOperationSafely(file, false, logger, FileCheck(26)) as Boolean

/**
 * The callback element is appended after the existing elements of modifier.
 */
fun attachCallback(modifier: UiModifier, callback: Function1<Any?, Unit>): UiModifier {
    return modifier.chain(CallbackElement(callback))
}

/**
 * Summarizes the rows of a statement into a readable report. The do-while reads the current row
 * before calling step, so the statement must already sit on its first row. Column 0 is read once
 * for the header, column 3 keys the distinct violations and column 2 is reported as the parent
 * table.
 */
fun describeForeignKeyViolations(statement: SqlStatement): String {
    val builder = StringBuilder()
    val map = LinkedHashMap<String, String>()
    var rowCount = 0
    do {
        if (rowCount == 0) {
            builder.append("Foreign key violation(s) detected in '")
            builder.append(statement.getText(0))
            builder.append("'.\n")
        }
        val constraintIndex = statement.getText(3)
        // Only the first parent table seen per constraint index is kept, and LinkedHashMap
        // preserves first-seen order; rows with indexes 0, 0, 1 report 2 different violations and
        // 3 rows.
        if (!map.containsKey(constraintIndex)) {
            map[constraintIndex] = statement.getText(2)
        }
        rowCount++
    } while (statement.step())
    builder.append("Number of different violations discovered: ")
    builder.append(map.keys.size)
    builder.append("\nNumber of rows in violation: ")
    builder.append(rowCount)
    builder.append("\nViolation(s) detected in the following constraint(s):\n")
    // One tab-indented line per distinct constraint, in the order first encountered.
    for ((key, value) in map) {
        StringBuilders.appendAll(builder, "\tParent Table = ", value, ", Foreign Key Constraint Index = ", key)
        builder.append("\n")
    }
    return builder.toString()
}

/**
 * Reads the whole file as UTF-8 text, returning null if it is absent, not readable, or any step
 * throws. Existence goes through checkExistsSafely; canRead and readText failures are logged with
 * the same SecurityException and Exception split as runFileOperationSafely. Malformed UTF-8 bytes
 * are decoded as replacement characters rather than causing a failure.
 */
fun readFileTextSafely(file: File, logger: SdkLogger): String? {
    val charset = Charsets.UTF_8
    val exists = checkExistsSafely(file, logger)
    var text: String? = null
    if (exists) {
        var readable = false
        try {
            readable = file.canRead()
        } catch (e: SecurityException) {
            ProcessMediaMapper.log(
                logger, InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                FileErrorMessage(file, 5), e, null, 48
            )
        } catch (e: Exception) {
            ProcessMediaMapper.log(
                logger, InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                FileErrorMessage(file, 6), e, null, 48
            )
        }
        // A file that exists but reports itself unreadable yields null without a read attempt.
        if (readable) {
            try {
                text = file.readText(charset)
            } catch (e: SecurityException) {
                ProcessMediaMapper.log(
                    logger, InternalLogger.Level.ERROR,
                    listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                    FileErrorMessage(file, 5), e, null, 48
                )
            } catch (e: Exception) {
                ProcessMediaMapper.log(
                    logger, InternalLogger.Level.ERROR,
                    listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                    FileErrorMessage(file, 6), e, null, 48
                )
            }
        }
    }
    return text
}

/**
 * Runs operation on file and returns its result, or fallback when it throws an Exception.
 * SecurityException is logged with FileErrorMessage code 5 and any other Exception with code 6,
 * both at error level to the maintainer and telemetry targets; Errors are not caught. The result
 * is untyped, so each caller casts it and must pass a fallback of that same type.
 */
fun runFileOperationSafely(
    file: File,
    fallback: Any?,
    logger: SdkLogger,
    operation: Function1<File, Any?>
): Any? {
    try {
        return operation.invoke(file)
    } catch (e: SecurityException) {
        ProcessMediaMapper.log(
            logger, InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            FileErrorMessage(file, 5), e, null, 48
        )
    } catch (e: Exception) {
        ProcessMediaMapper.log(
            logger, InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            FileErrorMessage(file, 6), e, null, 48
        )
    }
    return fallback
}

/**
 * Finds the nearest focus-target ancestor of [focusNode]; unless it shares the same beyond-bounds
 * layout, extends the lazy layout item by item in [direction] until [block] returns a result.
 */
fun searchBeyondBounds(focusNode: androidx.compose.ui.focus.d, direction: Int, block: Function1<Any?, Any?>): Any? {
    // The ancestor walk requires an attached node; Checks.fail is called otherwise.
    if (!focusNode.c_2.isAttached) {
        Checks.fail("visitAncestors called on an unattached node")
    }
    // The walk starts at the parent of this node within its own layout node, then climbs to parent
    // layout nodes, scanning each chain from its tail upward.
    var node: UiNode? = focusNode.c_2.parent
    var layoutNode: androidx.compose.ui.node.h? = NodeUtils.layoutNode(focusNode)
    var found: UiNode?
    outer@ while (true) {
        if (layoutNode == null) {
            found = null
            break
        }
        // A layout node whose aggregated child kinds lack the 0x400 bit has no matching node in
        // its chain and is passed over without a scan.
        if ((layoutNode.C0.head.aggregateChildKindSet and 0x400) != 0) {
            while (node != null) {
                if ((node.kindSet and 0x400) != 0) {
                    var current: UiNode? = node
                    var stack: ItemVector? = null
                    while (current != null) {
                        // The first focus-type node found, whether a chain node or one of its
                        // delegates, ends the whole search.
                        if (current is androidx.compose.ui.focus.d) {
                            found = current
                            break@outer
                        }
                        if ((current.kindSet and 0x400) != 0 && current is DelegatingUiNode) {
                            var delegate = current.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    // The first matching delegate is followed directly; each
                                    // further match pushes the pending node and the new delegate
                                    // onto a stack created with capacity 16, to be visited later.
                                    if (++matches == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = ItemVector(arrayOfNulls<UiNode>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // With exactly one match the loop continues on that delegate without
                            // popping; otherwise the next node is taken from the stack through
                            // popFromStack.
                            if (matches == 1) {
                                continue
                            }
                        }
                        current = NodeUtils.popFromStack(stack)
                    }
                }
                node = node.parent
            }
        }
        // Move to the parent layout node and restart from its chain tail; a null parent ends the
        // walk with no result.
        layoutNode = layoutNode.v()
        node = layoutNode?.C0?.tail
    }
    // Extension happens only when no ancestor was found or the ancestor's b1() differs from this
    // node's; if they are the same, null is returned.
    val target = found as androidx.compose.ui.focus.d?
    if (target == null || target.b1() != focusNode.b1()) {
        val layout = focusNode.b1()
        if (layout != null) {
            // Directions 3 to 6 pass through and 1 and 2 are swapped; any other direction goes to
            // ArgumentChecks.illegalState and yields null if that call returns.
            val layoutDirection = when (direction) {
                5 -> 5
                6 -> 6
                3 -> 3
                4 -> 4
                1 -> 2
                2 -> 1
                else -> {
                    ArgumentChecks.illegalState("Unsupported direction for beyond bounds layout")
                    return null
                }
            }
            val boundsNode = layout as LazyBoundsNode
            // Items are added only when the lazy state has items, some are visible and the node is
            // attached; otherwise block runs once with EMPTY_SCOPE and its result is returned.
            if (boundsNode.state.itemCount() > 0 && boundsNode.state.hasVisibleItems() && boundsNode.isAttached) {
                val forward = boundsNode.isForward(layoutDirection)
                val state = boundsNode.state
                // The interval starts as the single last placed index when moving forward, or the
                // first placed index when moving backward.
                val startIndex = if (forward) state.lastPlacedIndex() else state.firstPlacedIndex()
                val ref = Ref.ObjectRef<IndexInterval>()
                val intervalHolder = boundsNode.intervalHolder
                val interval = IndexInterval(startIndex, startIndex)
                intervalHolder.intervals.add(interval)
                ref.element = interval
                // At most twice the page size steps, capped by the item count: page size 3 with
                // 100 items allows 6 steps, page size 5 with 8 items allows 8.
                val limit = (boundsNode.state.pageSize() * 2).coerceAtMost(boundsNode.state.itemCount())
                var count = 0
                var result: Any? = null
                // Each step widens the interval by one item at the moving edge, [7,7] becoming
                // [7,8] forward or [6,7] backward, then calls k() on the layout node and asks
                // block; the loop ends on a non-null result, when hasMoreContent is false, or at
                // the step limit.
                while (result == null && boundsNode.hasMoreContent(ref.element, layoutDirection) && count < limit) {
                    val current = ref.element
                    var start = current.start
                    var end = current.end
                    if (boundsNode.isForward(layoutDirection)) {
                        end++
                    } else {
                        start--
                    }
                    val next = IndexInterval(start, end)
                    // The widened interval is added before the old one is removed, so the holder
                    // never lacks an interval for this search between the two calls.
                    boundsNode.intervalHolder.intervals.add(next)
                    boundsNode.intervalHolder.intervals.remove(ref.element)
                    ref.element = next
                    count++
                    NodeUtils.layoutNode(boundsNode).k()
                    result = block.invoke(BoundsScope(boundsNode, ref, layoutDirection))
                }
                // The last interval is removed and k() called again whatever ended the loop,
                // before block's result is returned.
                boundsNode.intervalHolder.intervals.remove(ref.element)
                NodeUtils.layoutNode(boundsNode).k()
                return result
            }
            return block.invoke(LazyBoundsNode.EMPTY_SCOPE)
        }
    }
    return null
}

fun setParentResult(fragment: androidx.fragment.app.p, key: String, bundle: Bundle) {
    fragment.parentFragmentManager.h0(bundle, key)
}

/**
 * Decides whether current should replace previous as the stored hint for loadType. No previous
 * always replaces; an initial previous is always replaced by an access hint, while an initial
 * current never replaces an access previous. Otherwise current replaces unless both page offsets
 * match and previous is no farther: with equal offsets, previous distance 3 and current 5 return
 * false, while current 2 returns true.
 */
fun shouldReplaceHint(current: LoadHint, previous: LoadHint?, loadType: LoadType): Boolean {
    if (previous != null) {
        if (previous is InitialLoadHint && current is AccessLoadHint) {
            return true
        }
        // && binds tighter than ||, so the offset and distance checks form one group, alternated
        // with the initial-versus-access case.
        if (current is InitialLoadHint && previous is AccessLoadHint ||
            current.firstPageOffset == previous.firstPageOffset &&
            current.lastPageOffset == previous.lastPageOffset &&
            previous.distanceFor(loadType) <= current.distanceFor(loadType)
        ) {
            return false
        }
    }
    return true
}
