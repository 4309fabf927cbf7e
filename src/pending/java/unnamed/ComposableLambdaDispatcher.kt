/*
 * Implements one two-argument function object that serves many unrelated call sites. The integer
 * fixed at construction picks a branch of invoke, and the captured value supplies that branch's
 * data. Most branches are composable bodies: they take a Composer and a change mask, then either
 * skip the group or emit screens, rows, icons, text or file previews. The other branches are plain
 * callbacks: a rectangle test, a constraints check, a formatted string lookup, a key-to-ids
 * mapper, a tracker hook and a view-model event sender. Most branches cast the captured value and
 * both arguments to the types they expect, so pairing a switch value with the wrong captured type
 * fails at the first cast.
 */
package unnamed

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.telmelia.R
import com.telmelia.common.android.compose.FlowStates
import com.telmelia.feature.contact.single.notes.NotesViewModel
import com.telmelia.feature.conversation.ai.AIMessageSuggestionsBottomSheetDialog
import com.telmelia.feature.conversation.ai.AIMessageSuggestionsScreen
import com.telmelia.feature.conversation.ai.AIMessageSuggestionsViewModel
import com.telmelia.feature.conversation.callsummary.details.AiCallSummaryDetailsFragment
import com.telmelia.feature.conversation.callsummary.details.AiCallSummaryDetailsScreen
import com.telmelia.feature.conversation.filter.ConversationFiltersBottomSheetFragment
import com.telmelia.feature.conversation.filter.FiltersAnimatedContent
import com.telmelia.navigation.CircuitFragment
import com.telmelia.navigation.LegacyScreen
import com.stripe.android.identity.networking.models.VerificationPageStaticContentBottomSheetLineContent
import java.util.ArrayList
import kotlin.time.ExperimentalTime
import kotlin.time.toJavaInstant

/**
 * Two-argument lambda whose behaviour is selected by [`$switch`], working on the captured value.
 */
class ComposableLambdaDispatcher(
    val `$captured`: Any?,
    val `$switch`: Int
) : Function2<Any?, Any?, Any?> {

    // The middle argument is ignored.
    constructor(`$captured`: Any?, ignored: Int, `$switch`: Int) : this(`$captured`, `$switch`)

    /**
     * Dispatches on the switch value set at construction. Values 0 through 28 select their own
     * branch, and every other value, negative ones included, falls into the last branch, which
     * renders a contact row. Composable branches return Unit. The callback branches return a
     * Boolean, the constraints or null, a String, a Pair, or Unit.
     */
    @OptIn(ExperimentalTime::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?): Any? = when (`$switch`) {
        0 -> {
            val dialog = `$captured` as AIMessageSuggestionsBottomSheetDialog
            val composer = arg0 as Composer
            val changed = arg1 as Int
            // The change mask decides whether any work is done. With changed = 2, changed and 1 is
            // 0 and changed and 3 equals 2, so both arguments are false or 0. With changed = 3,
            // the arguments become 1 and true. When shouldExecute returns false, the branch calls
            // skipToGroupEnd instead of emitting content. Every branch below that reads changed
            // uses this same test.
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                // The view model is read through the dialog's viewModelLazy each time this body
                // runs, not captured when the lambda is built, so the dialog must be able to
                // supply it whenever composition reaches this point.
                AIMessageSuggestionsScreen.screen(
                    dialog.viewModelLazy.value as AIMessageSuggestionsViewModel,
                    composer,
                    8
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val viewModel = `$captured` as AIMessageSuggestionsViewModel
            val composer = arg0 as Composer
            // Unlike branch 0, this branch never tests the change mask. arg1 is cast only to check
            // its type and is not forwarded; a fixed value from ChangedFlags.update is passed
            // instead, so the screen is invoked on every call.
            arg1 as Int
            AIMessageSuggestionsScreen.screen(viewModel, composer, ChangedFlags.update(9))
            Unit
        }
        2 -> {
            // The header is cast as nullable here, and a null value is rejected only after the row
            // node has been started.
            val header = `$captured` as ThreadHeaderState?
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                val centerVertically = AlignmentValues.centerVertically
                // Builds the row's measure policy with start arrangement and vertical centring;
                // the result feeds the node update below.
                val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                    ArrangementValues.start,
                    centerVertically,
                    composer,
                    48
                )
                // The key hash, local map and materialized modifier are read before the node is
                // started and written into it right after. The order is measure policy, local map,
                // key hash, reconcile step, then modifier, the same sequence that branch 26 uses.
                val rowKeyHash = composer.compositeKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val modifier = ModifierCompanion.INSTANCE
                val rowModifier = androidx.compose.ui.b.c(composer, modifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                // inserting chooses between building a fresh node with the constructor value and
                // reusing the node already in place; the property setters below run in both cases.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, rowLocalMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, rowKeyHash, setKeyHash)
                val reconcileNode = androidx.compose.ui.node.d.h_2
                NodeUpdater.reconcile(composer, reconcileNode)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, rowModifier, setModifier)

                // A null header throws the invalid group error. The same error, with the same key,
                // is thrown for any header that is neither a ThreadHeaderWithIcon nor a
                // ResolvedThreadHeader.
                if (header == null) {
                    throw ComposeErrors.invalidGroup(339308077, composer, false)
                }
                // An icon header gets a box with a required size of 16 that centres its icon. The
                // box is a nested node and is built with the same start, create-or-reuse and
                // setter steps as the row.
                if (header is ThreadHeaderWithIcon) {
                    composer.startReplaceGroup(339309844)
                    val iconSizeModifier = SizeModifiers.requiredSize(modifier, 16.0f)
                    val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(AlignmentValues.center, false)
                    val boxKeyHash = composer.compositeKeyHash.hashCode()
                    val boxLocalMap = composer.currentLocalMap()
                    val boxModifier = androidx.compose.ui.b.c(composer, iconSizeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocalMap, setLocalMap)
                    // Sets the box's key hash and runs the reconcile step in one call, where the
                    // row uses two separate calls.
                    NodeUpdaterExtras.setKeyHashAndReconcile(boxKeyHash, composer, setKeyHash, composer, reconcileNode)
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    HeaderIcon.render(header.icon, null, composer, 0, 2)
                    // The first end closes the box node and the second closes the replace group
                    // opened for the icon header, so the box must be finished before the group is
                    // left.
                    composer.end(true)
                    composer.end(false)
                } else {
                    if (header !is ResolvedThreadHeader) {
                        throw ComposeErrors.invalidGroup(339308077, composer, false)
                    }
                    // A resolved header opens a replace group with a different key from the icon
                    // case and shows a fixed resolved drawable with its own content description.
                    composer.startReplaceGroup(339315468)
                    IconComposable.icon(
                        ResourceUtils.painterResource(R.drawable.ic_thread_resolved, 0, composer),
                        StringResources.stringResource(R.string.content_description_thread_resolved, composer),
                        null,
                        ColorValues.unspecified,
                        composer,
                        3080,
                        4
                    )
                    composer.end(false)
                }
                // Start padding of 7 separates the text from the leading icon. The weight is 1.0
                // with the fill flag set; coerceAtMost leaves it at 1.0 because that is below
                // Float.MAX_VALUE.
                val textModifier = PaddingModifiers.padding(modifier, 7.0f, 0.0f, 0.0f, 0.0f, 14)
                    .then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                // header.text is read only after the type checks above, so it is reached only for
                // the two accepted header kinds.
                TextComposable.text(
                    header.text,
                    textModifier,
                    ColorResources.colorResource(R.color.gray_3, composer),
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyles.headerText,
                    composer,
                    0,
                    0,
                    131064
                )
                // A trailing chevron follows the text in the same row for both header kinds.
                IconComposable.icon(
                    ResourceUtils.painterResource(R.drawable.ic_chevron_right, 0, composer),
                    StringResources.stringResource(R.string.content_description_arrow_right, composer),
                    null,
                    ColorValues.unspecified,
                    composer,
                    3080,
                    4
                )
                // Closes the row node started at the top of this branch, after all of its children
                // have been emitted.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            // Mirrors branch 0 for the call summary fragment: the mask is checked, then its lazily
            // supplied view model is cast and passed to the details screen.
            val fragment = `$captured` as AiCallSummaryDetailsFragment
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                AiCallSummaryDetailsScreen.screen(
                    fragment.viewModelLazy.value as CallSummaryDetailsViewModel,
                    composer,
                    8
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val viewModel = `$captured` as CallSummaryDetailsViewModel
            val composer = arg0 as Composer
            // As in branch 1, the mask is cast but ignored and a fixed flag value is passed, so
            // the screen always runs.
            arg1 as Int
            AiCallSummaryDetailsScreen.screen(viewModel, composer, ChangedFlags.update(9))
            Unit
        }
        5 -> {
            val section = `$captured` as CallSummarySection
            val composer = arg0 as Composer
            arg1 as Int
            // Renders one summary section with a fixed flag value. The incoming mask does not
            // affect whether it is emitted.
            AiCallSummaryDetailsScreen.section(section, composer, ChangedFlags.update(1))
            Unit
        }
        6 -> {
            // Both float rectangles are converted with UiHelpers.toRect first. The matcher's mode
            // then decides the test: mode 10 returns whether the two overlap, and any other mode
            // returns whether the second contains the first one's centre. The result is a Boolean,
            // not Unit.
            val matcher = `$captured` as RectMatcher
            val p1 = arg0 as RectF
            val p2 = arg1 as RectF
            val first = UiHelpers.toRect(p1)
            val second = UiHelpers.toRect(p2)
            when (matcher.mode) {
                10 -> first.overlaps(second)
                else -> second.contains(first.center())
            }
        }
        7 -> {
            // The captured three-argument function is the row's content. It is invoked inside the
            // row node with RowScopeInstance, the composer and a fixed flag of 6.
            val function = `$captured` as Function3<Any?, Any?, Any?, Any?>
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                // A full-width row with centred horizontal arrangement and vertical centring.
                val rowModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)
                val policy = RowMeasurePolicies.rowMeasurePolicy(
                    ArrangementValues.center,
                    AlignmentValues.centerVertically,
                    composer,
                    54
                )
                // Gets the key hash through ComposeHelpers rather than hashing compositeKeyHash
                // directly as the other row branches do.
                val keyHash = ComposeHelpers.currentCompositeKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                val setKeyHash = androidx.compose.ui.node.d.g
                // The key hash is written only while inserting or when the remembered value
                // differs from it. This branch has no separate reconcile call.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                function.invoke(RowScopeInstance.INSTANCE, composer, 6)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val card = `$captured` as CardModel
            val composer = arg0 as Composer
            arg1 as Int
            // Card content is drawn with a fixed flag value whatever mask arrives.
            ComposeHelpers.cardContent(card, composer, ChangedFlags.update(1))
            Unit
        }
        9 -> {
            // The captured value is not cast. It is handed unchanged as the first argument to the
            // shared content function, with a flag of 0.
            val content = ComposableSingletons.content
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                content.invoke(`$captured`, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            val target = `$captured` as SizeTarget
            arg0 as MeasureScope
            // The measure scope is cast only to check its type. The incoming constraints are
            // returned unchanged when SizeChecks.fits accepts them for the target, and null is
            // returned otherwise, so callers must treat null as no match.
            val constraints = arg1 as Long
            if (SizeChecks.fits(target, constraints)) constraints else null
        }
        11 -> {
            val line = `$captured` as VerificationPageStaticContentBottomSheetLineContent
            val composer = arg0 as Composer
            arg1 as Int
            // Renders one bottom sheet line with a fixed flag value.
            BottomSheetLineComposables.lineContent(line, composer, ChangedFlags.update(9))
            Unit
        }
        12 -> {
            val row = `$captured` as ListRowModel
            val composer = arg0 as Composer
            arg1 as Int
            // Renders a list row with a fixed flag value.
            ListRowComposables.listRow(row, composer, ChangedFlags.update(1))
            Unit
        }
        13 -> {
            val participant = `$captured` as ParticipantChip
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                // The 20-size clear icon's content description is formatted with the participant's
                // display name, and its tint is resolved from the participant's colour resource.
                val iconModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0f)
                IconComposable.icon(
                    ResourceUtils.painterResource(R.drawable.icon_general_clear_text, 0, composer),
                    StringResources.formattedStringResource(
                        R.string.content_description_remove_participant,
                        arrayOf<Any?>(participant.displayName),
                        composer
                    ),
                    iconModifier,
                    ColorResources.colorResource(participant.colors.tintRes, composer),
                    composer,
                    392,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val label = `$captured` as LabelModel
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                val text = label.text
                val style = TextStyles.badgeText
                // The text colour depends on the label: highlighted labels use locked_white and
                // all others use gray_4.
                TextComposable.text(
                    text,
                    null,
                    ColorResources.colorResource(
                        if (label.highlighted) R.color.locked_white else R.color.gray_4,
                        composer
                    ),
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    130042
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val option = `$captured` as OptionModel
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                val text = option.text
                val style = TextStyles.optionText
                // Selected options use primary_strong and unselected ones use gray_1. Apart from
                // that, the call matches the label branch.
                TextComposable.text(
                    text,
                    null,
                    ColorResources.colorResource(
                        if (option.selected) R.color.primary_strong else R.color.gray_1,
                        composer
                    ),
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    130042
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val row = `$captured` as TimestampModel
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                // The Kotlin time instant is converted to a java.time.Instant here, which is why
                // invoke opts in to ExperimentalTime.
                TimestampComposables.timestampRow(
                    row.title,
                    row.timestamp.toJavaInstant(),
                    row.subtitle,
                    null,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val tag = `$captured` as TagModel
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                // The text is given a height of 16 and a font size of 16 sp, and no style object
                // is passed.
                val emoji = tag.emoji
                // A blank emoji falls back to the label emoji.
                TextComposable.text(
                    if (emoji.isBlank()) "\ud83c\udff7\ufe0f" else emoji,
                    SizeModifiers.height(ModifierCompanion.INSTANCE, 16.0f),
                    0L,
                    ResourceUtils.sp(16),
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24624,
                    0,
                    261100
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val androidContext = `$captured` as Context
            val participant = arg0 as String
            val preview = arg1 as String
            // Both arguments must be Strings. They are formatted into the string resource in
            // order, participant first and preview second.
            val args = arrayOf<Any?>(participant, preview)
            androidContext.getString(
                R.string.a11y_conversation_row_participant_preview,
                *args
            )
        }
        19 -> {
            val model = `$captured` as SelectionModel
            // The Int argument is cast and then ignored.
            arg0 as Int
            val entry = arg1 as KeyedEntry
            val key = entry.key
            val members: Iterable<*> = model.state.filter.group.members
            // Member ids are copied into a new list presized to the collection's size, or to 10
            // when members is not a Collection. For example, members a, b and c give key paired
            // with [a.id, b.id, c.id], and an empty group gives an empty list. Every member must
            // be a MemberEntry or the cast throws.
            val ids = ArrayList<Any?>(if (members is Collection<*>) members.size else 10)
            for (member in members) {
                ids.add((member as MemberEntry).id)
            }
            key to ids
        }
        20 -> {
            val fragment = `$captured` as CircuitFragment
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                // createScreen runs only when the slot holds the empty marker. Its result is
                // remembered, so later recompositions reuse the same screen instead of creating a
                // new one.
                var remembered = composer.rememberedValue()
                if (remembered === ComposerConstants.EMPTY) {
                    remembered = fragment.createScreen()
                    composer.updateRememberedValue(remembered)
                }
                val screen = remembered as LegacyScreen
                val fragmentManagerLocal = NavigationLocals.localFragmentManager
                val parentFragmentManager: FragmentManager = fragment.parentFragmentManager
                // Provides the fragment's parent fragment manager and its owner from
                // FragmentOwners to the nested content, which is built from the same fragment and
                // the remembered screen.
                val providedValues = arrayOf(
                    fragmentManagerLocal.provides(parentFragmentManager),
                    NavigationLocals.localFragmentOwner.provides(FragmentOwners.ownerOf(fragment))
                )
                LocalProviders.provide(
                    providedValues,
                    ComposableLambdas.rememberComposableLambda(
                        -1422006664,
                        FragmentScreenContent(24, fragment, screen),
                        composer
                    ),
                    composer,
                    48
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val model = `$captured` as IconRowModel
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                // Draws the row's icon at a size of 36.
                RowIcon.render(model.icon, SizeModifiers.size(ModifierCompanion.INSTANCE, 36.0f), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val tracker = `$captured` as RememberTracker
            arg0 as Int
            // The three type checks are independent. An argument that implements several of these
            // types gets each treatment in turn, and one that matches none is ignored.
            if (arg1 is NodeLifecycleCallback) {
                // The pending set is created on first use and then kept on the tracker. Each
                // callback is both recorded in it and enqueued on the tracker's callbacks.
                var pending = tracker.pendingCallbacks
                if (pending == null) {
                    pending = ObjectSet()
                    tracker.pendingCallbacks = pending
                }
                pending.add(arg1)
                tracker.callbacks.enqueue(arg1)
            }
            if (arg1 is RememberedEntry) {
                tracker.release(arg1)
            }
            if (arg1 is ReleasableScope) {
                arg1.release()
            }
            Unit
        }
        23 -> {
            val attachment = `$captured` as AttachmentModel
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                // A missing MIME type becomes an empty string, and the file size is passed as
                // null, unlike branch 25, which supplies it.
                val preview = FilePreview(
                    attachment.uri,
                    attachment.mimeType ?: "",
                    attachment.fileName,
                    null,
                    null,
                    24
                )
                // The preview is drawn at a size of 34, the same as in the file branch.
                FilePreviewComposables.filePreview(
                    preview,
                    SizeModifiers.size(ModifierCompanion.INSTANCE, 34.0f),
                    null,
                    null,
                    null,
                    null,
                    composer,
                    56,
                    60
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        24 -> {
            val viewModel = `$captured` as NotesViewModel
            val uri = arg0 as Uri
            val mimeType = arg1 as String
            // Posts the picked URI and MIME type to the view model's events without suspending;
            // the result of trySend is not checked.
            viewModel.events.trySend(AttachmentPicked(uri, mimeType))
            Unit
        }
        25 -> {
            val file = `$captured` as FileModel
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                // Builds the preview from the file's URI, MIME type, name and size and draws it at
                // a size of 34.
                FilePreviewComposables.filePreview(
                    FilePreview(file.uri, file.mimeType, file.fileName, file.fileSize, null, 16),
                    SizeModifiers.size(ModifierCompanion.INSTANCE, 34.0f),
                    null,
                    null,
                    null,
                    null,
                    composer,
                    56,
                    60
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        26 -> {
            val item = `$captured` as ValueRowModel
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                val centerVertically = AlignmentValues.centerVertically
                // The row is built with a spaced arrangement whose spacing argument is 16, centred
                // vertically. It then follows the same node setup order as branch 2.
                val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                    SpacedArrangement(16.0f, true, SpacingAlignment()),
                    centerVertically,
                    composer,
                    54
                )
                val keyHash = composer.compositeKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val rowModifier = androidx.compose.ui.b.c(composer, ModifierCompanion.INSTANCE)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.reconcile(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(composer, rowModifier, androidx.compose.ui.node.d.d)

                // The value text comes first, then a 16-size chevron tinted gray_4, so the chevron
                // follows the text.
                val value = item.value
                val style = TextStyles.valueText
                TextComposable.text(
                    value,
                    null,
                    ColorResources.colorResource(R.color.gray_3, composer),
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    131066
                )
                val chevronModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0f)
                IconComposable.icon(
                    ResourceUtils.painterResource(R.drawable.ic_menu_chevron_default, 0, composer),
                    StringResources.stringResource(R.string.content_description_arrow_right, composer),
                    chevronModifier,
                    ColorResources.colorResource(R.color.gray_4, composer),
                    composer,
                    392,
                    0
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        27 -> {
            val fragment = `$captured` as ConversationFiltersBottomSheetFragment
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                // All three flows are collected each time the body runs, but only screenState
                // drives the animated content's target.
                val screenState = FlowStates.collect(fragment.viewModel().screenState, composer)
                val filterState = FlowStates.collect(fragment.viewModel().filterState, composer)
                val countState = FlowStates.collect(fragment.viewModel().countState, composer)
                val targetState = screenState.value
                // The state lambda is rebuilt when composer.changed reports a different
                // screenState object or when nothing is remembered yet. Otherwise the remembered
                // lambda is reused.
                val stateChanged = composer.changed(screenState)
                var lambda = composer.rememberedValue()
                if (stateChanged || lambda === ComposerConstants.EMPTY) {
                    lambda = StateValueLambda(screenState, 10)
                    composer.updateRememberedValue(lambda)
                }
                // The animated content's body gets the fragment together with the filter and count
                // states, and the label "AnimatedContent" is passed as a plain string.
                androidx.compose.animation.a.b(
                    targetState,
                    null,
                    lambda as (Any?) -> Any?,
                    null,
                    "AnimatedContent",
                    null,
                    ComposableLambdas.rememberComposableLambda(
                        1066295550,
                        FiltersAnimatedContent(fragment, filterState, countState),
                        composer
                    ),
                    composer,
                    1597440,
                    42
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val status = `$captured` as StatusModel
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                // Renders the status row with no modifier and a flag of 0.
                StatusComposables.statusRow(status, null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Reached by switch 29 and by any value outside 0 to 28. The row's avatar, enabled
            // flag, click handler, title and subtitle are forwarded to contactRow.
            val row = `$captured` as ContactRowModel
            val composer = arg0 as Composer
            val changed = arg1 as Int
            if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                val avatar = row.avatar
                val enabled = row.enabled
                val title = row.title
                UiHelpers.contactRow(avatar, enabled, row.onClick, null, title, row.subtitle, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
