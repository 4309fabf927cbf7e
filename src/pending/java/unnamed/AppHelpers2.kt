/*
 * Collects top-level helpers of three kinds: Compose UI functions for thread messages, contact
 * fields, a date range picker, GIF search, the home tabs screen and text context menus;
 * WorkManager helpers that rewrite remote worker specs and cap workers with content URI triggers;
 * and small utilities for icons, date formatters, notification channels, feature keys, tasks and
 * lists. Each composable follows the same protocol: open a restart group, fold per-parameter
 * change checks into a dirty bit field, either emit content or skip to the group end, then
 * register a restart lambda built from the same arguments. Several composables pass shifted slices
 * of their dirty bits to the composable they call, so parameter order in caller and callee must
 * stay in step. The only shared state is the top-level fields: the cached add icon, the comparator
 * used when merging list cursors and the executor used when joining two tasks.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.work.impl.WorkDatabase
import com.auth0.android.result.Credentials
import com.google.android.gms.tasks.Task
import com.telmelia.R
import com.telmelia.feature.gifs.GifSearchScreenContent
import com.telmelia.feature.home.HomeTabsState
import com.telmelia.featurev2.internalthread.InternalThread
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Cache behind internalAddIcon; null until the getter first builds the icon, after which every
 * read returns the same instance.
 */
@JvmField
var cachedAddIcon: VectorIcon? = null

@JvmField
val defaultLambda = SharedLambda(14)

/**
 * Executor on which whenBothComplete registers its completion listener for both tasks.
 */
@JvmField
val mainExecutor = TaskExecutor(2)

@JvmField
val lock = Any()

/**
 * Comparator that itemsInIndexRange uses to order merged cursors after appending new ones.
 */
@JvmField
val byIndexComparator = IndexComparator(13)

/**
 * Zero-length array, so callers needing an empty stack trace can share one instance instead of
 * allocating.
 */
@JvmField
val emptyStackTrace = arrayOf<StackTraceElement>()

/**
 * Merges cursors whose index falls inside the inclusive range startIndex..endIndex into a copy of
 * itemsInIndexRangeResult, then sorts the whole list; for example range 2..4 over cursors with
 * indexes 1, 3 and 5 appends only the cursor with index 3.
 */
fun itemsInIndexRange(
    startIndex: Int, endIndex: Int, rangeItems: ArrayList<LazyListCursor>,
    itemsInIndexRangeResult: List<LazyListCursor>
): List<LazyListCursor> {
    // With no candidate cursors the result is empty even when itemsInIndexRangeResult holds items,
    // so earlier results are dropped in that case.
    if (rangeItems.isEmpty()) return emptyList()
    // Copies the earlier result so the caller's list is never modified by the appends and sort
    // below.
    val result = itemsInIndexRangeResult.toMutableList()
    for (i in 0 until rangeItems.size) {
        val item = rangeItems[i]
        val index = item.index
        if (index in startIndex..endIndex) {
            result.add(item)
        }
    }
    // Sorting runs after the appends, so earlier items and new ones end up interleaved by
    // byIndexComparator rather than kept in their original order.
    result.sortWith(byIndexComparator)
    return result
}

/**
 * Rewrites a work spec that names a remote worker by package and class into one run by
 * RemoteListenableDelegatingWorker, storing the real worker class name in the input; specs already
 * carrying the delegating key, or lacking either package or class key, come back unchanged.
 */
fun withRemoteWorkerName(schedulers: List<*>, workInfoItem: WorkSpecRecord): WorkSpecRecord {
    val containsDslKey = workInfoItem.input.hasKey(
        "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME"
    )
    val containsPackageKey = workInfoItem.input.hasKey(
        "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME"
    )
    val containsClassKey = workInfoItem.input.hasKey(
        "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME"
    )
    // All three checks must line up: the delegate key absent, and both the package and the class
    // keys present; this keeps the rewrite from running twice on the same spec.
    return if (!containsDslKey && containsPackageKey && containsClassKey) {
        val workerClassName = workInfoItem.workerClassName
        val extrasBuilder = WorkDataBuilder(13)
        // Starts from every existing input value so the package and class arguments survive into
        // the new input alongside the added worker name.
        extrasBuilder.putAll(workInfoItem.input.values)
        extrasBuilder.values["androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME"] =
            workerClassName
        val updatedExtrasBndl = extrasBuilder.build()
        // Every field is copied from the old spec except the worker class name, which becomes the
        // delegating worker, and the input, which is the rebuilt data.
        WorkSpecRecord(
            workInfoItem.id,
            workInfoItem.state,
            "androidx.work.multiprocess.RemoteListenableDelegatingWorker",
            workInfoItem.inputMergerClassName,
            updatedExtrasBndl,
            workInfoItem.output,
            workInfoItem.initialDelay,
            workInfoItem.intervalDuration,
            workInfoItem.flexDuration,
            workInfoItem.constraints,
            workInfoItem.runAttemptCount,
            workInfoItem.backoffPolicy,
            workInfoItem.backoffDelayDuration,
            workInfoItem.lastEnqueueTime,
            workInfoItem.minimumRetentionDuration,
            workInfoItem.scheduleRequestedAt,
            workInfoItem.expedited,
            workInfoItem.outOfQuotaPolicy,
            workInfoItem.periodCount,
            workInfoItem.generation,
            workInfoItem.nextScheduleTimeOverride,
            workInfoItem.nextScheduleTimeOverrideGeneration,
            workInfoItem.stopReason,
            workInfoItem.traceTag,
            workInfoItem.backoffOnSystemInterruptions
        )
    } else {
        workInfoItem
    }
}

/**
 * Draws a surface whose content is a remembered SectionLambda given the expanded flag, toggle
 * callback, resolved modifier, theme colours and caller content, skipping all of it when no
 * argument changed.
 */
fun CollapsibleSection(
    expanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier,
    lazyPagingItem: androidx.compose.runtime.internal.a,
    composer: Composer,
    changed: Int,
    default: Int
) {
    composer.startRestartGroup(-14896858)
    // Each parameter owns a 3-bit slot in dirty: 4 means changed and 2 means unchanged; a non-zero
    // slot in changed means the caller already decided, so no comparison is made here.
    var dirty = if (changed and 6 == 0) (if (composer.changed(expanded)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.changedInstance(onToggle)) 32 else 16)
    }
    // Bit 4 of default means the caller left modifier unset; its slot is then forced to 0x180 and
    // EmptyModifier is used below.
    val modifierIsDefault = default and 4
    var sectionModifier = modifier
    if (modifierIsDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composer.changedInstance(lazyPagingItem)) 2048 else 1024)
    }
    // Skips only when bit 0 is clear and every slot reads unchanged; with expanded unchanged,
    // onToggle unchanged, modifier defaulted and content unchanged, dirty is 2|16|0x180|1024 =
    // 0x592, and 0x592 and 0x493 gives 0x492 = 1170, so the body may be skipped.
    if (composer.shouldExecute(dirty and 1, dirty and 0x493 != 1170)) {
        if (modifierIsDefault != 0) {
            sectionModifier = EmptyModifier.instance
        }
        // The value read here is the theme colour scheme, handed to the section content for
        // drawing.
        val isExpanded = composer.consume(ThemeLocals.localColors) as ColorScheme
        SurfaceComponents.Surface(
            null,
            SectionShapes.defaultShape,
            null,
            ComposableLambdas.rememberLambda(
                -206872878,
                SectionLambda(expanded, onToggle, sectionModifier, isExpanded, lazyPagingItem),
                composer
            ),
            composer,
            3072,
            5
        )
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope means the runtime may rerun this function on its own, so it stores a lambda
    // that recalls it with the same arguments and flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SectionRestartLambda(expanded, onToggle, sectionModifier, lazyPagingItem, changed, default, 0)
    }
}

/**
 * Shows an error icon, a spacer for warnings, or an avatar built from the name, initials and image
 * URL, checking error before warning so a state flagged as both shows the error icon.
 */
fun StatusBanner(state: StatusState, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(663173124)
    // The caller's changed bits are OR-ed in without checking, then both comparisons always run;
    // the skip test below passes only when the result masked with 0x13 is 18, meaning bit 0 clear
    // and both slots unchanged.
    val dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
        when {
            state.isError -> {
                // Each branch opens its own replaceable group with a distinct key so switching
                // between error, warning and avatar replaces the old content instead of reusing
                // its slots.
                composer.startReplaceableGroup(1654215770)
                AvatarViews.Icon(
                    AvatarIcons.errorIcon,
                    modifier,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    (dirty and 0x70) or 6,
                    60
                )
                composer.endGroup(false)
            }
            state.isWarning -> {
                composer.startReplaceableGroup(1654218177)
                // (dirty shr 3) and 0xe moves the modifier slot from bits 4-6 down to bits 1-3,
                // the slot where the spacer expects its own flags.
                AvatarViews.Spacer(
                    (dirty shr 3) and 0xe,
                    composer,
                    modifier,
                    null
                )
                composer.endGroup(false)
            }

            else -> {
                composer.startReplaceableGroup(1654219761)
                // The avatar details combine the state's name, initials and image URL; the flag 8
                // or (dirty and 0x70) forwards the modifier slot unchanged.
                AvatarViews.Icon(
                    AvatarDetails(
                        state.name,
                        state.initials,
                        state.imageUrl,
                        null,
                        null,
                        24
                    ),
                    modifier, null, null, null, null, composer, 8 or (dirty and 0x70), 60
                )
                composer.endGroup(false)
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = StatusBannerRestartLambda(state, modifier, changed, 27)
    }
}

/**
 * Lays out one thread comment as a column: a message row whose author label, avatar and bubble
 * shape depend on the comment's stack position and avatar visibility, followed by a reaction row
 * when the comment has reactions.
 */
fun StackedAvatarCard(
    item: ThreadComment,
    modifier: Modifier,
    onLongClick: () -> Unit,
    onLongClickReaction: (Reaction) -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(317623665)
    // All four comparisons always run; the skip test needs dirty and 0x493 to equal 1170, that is
    // bit 0 clear and each of the four slots reading unchanged.
    val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or
        (if (composer.changedInstance(onLongClick)) 256 else 128) or
        (if (composer.changedInstance(onLongClickReaction)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, dirty and 0x493 != 1170)) {
        val stackPosition = item.stackPosition
        val from = item.reactions
        val avatarVisibility = item.avatarVisibility
        // The author name appears only on the first comment of a stack or on a standalone one, so
        // middle and last comments carry no label.
        val showsAuthor = stackPosition == InternalThread.StackPosition.STANDALONE ||
            stackPosition == InternalThread.StackPosition.FIRST
        // Shapes are picked by ordinal 0 to 3; any other ordinal reaches throwNoWhenBranch, and
        // the return after it leaves the function without drawing.
        val bubbleShape = when (stackPosition.ordinal) {
            0 -> BubbleShapes.standaloneShape
            1 -> BubbleShapes.firstShape
            2 -> BubbleShapes.middleShape
            3 -> BubbleShapes.lastShape
            else -> {
                WhenBranchErrors.throwNoWhenBranch()
                return
            }
        }
        // Shifting by 3 lines up onLongClickReaction's slot, bits 10-12 (1024 or 2048), with bits
        // 7-9 (128 or 256), the slot AvatarStack uses for its third parameter; the 0x380 mask
        // below keeps just that slot.
        val reactionFlags = dirty shr 3
        // Column layout node holding the message row and its reactions
        val measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        // The compound key hash, current composition locals and materialised modifier are captured
        // before the node starts, then written into it by the updaters below.
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materializedModifier = androidx.compose.ui.b.c(composer, modifier)
        val nodeFactory = androidx.compose.ui.node.d.b
        composer.startReusableNode()
        // A new node is created only on first insertion; on recomposition the existing node is
        // reused and the updaters write only values that differ.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdaters.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
        NodeUpdaters.set(composer, localMap, androidx.compose.ui.node.d.e)
        NodeUpdaters.set(composer, keyHash, androidx.compose.ui.node.d.g)
        NodeUpdaters.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
        NodeUpdaters.set(composer, materializedModifier, androidx.compose.ui.node.d.d)
        // Stays null unless the avatar is visible, in which case MessageRow receives a remembered
        // avatar lambda.
        var avatar: androidx.compose.runtime.internal.a? = null
        val labelContent = if (showsAuthor) item.author.displayName else null
        if (avatarVisibility == InternalThread.AvatarVisibility.VISIBLE) {
            composer.startReplaceableGroup(312206688)
            avatar = ComposableLambdas.rememberLambda(-982455557, ThreadAvatarLambda(item, 21), composer)
            composer.endGroup(false)
        } else {
            // The empty group keeps the group structure identical in both branches, so toggling
            // avatar visibility does not shift the slots of later calls.
            composer.startReplaceableGroup(312312739)
            composer.endGroup(false)
        }
        // Only HIDDEN sets this flag; VISIBLE and any other visibility leave it false.
        val avatarHidden: Boolean =
            avatarVisibility == InternalThread.AvatarVisibility.HIDDEN
        MessageRows.MessageRow(
            true,
            null,
            labelContent,
            null,
            null,
            avatarHidden,
            avatar,
            ComposableLambdas.rememberLambda(-1048234143, BubbleContentLambda(item, bubbleShape, onLongClick, 13), composer),
            composer,
            12582918,
            18
        )
        // The reaction row is emitted only for a non-empty reaction list; the else branch opens an
        // empty group for the same slot-alignment reason as the avatar.
        if (from.isNotEmpty()) {
            composer.startReplaceableGroup(312676462)
            AvatarStack(from, avatarVisibility, onLongClickReaction, composer, reactionFlags and 0x380)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(312884999)
            composer.endGroup(false)
        }
        // Passing true closes the node group opened by startReusableNode, which ends the column.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = StackedCardRestartLambda(item, modifier, onLongClick, onLongClickReaction, changed, 17)
    }
}

/**
 * Draws the comment's reactions as a row of groups, indented further when the avatar column is
 * shown, and routes taps to onReactionClick.
 */
fun AvatarStack(
    reactions: List<Reaction>,
    avatarVisibility: InternalThread.AvatarVisibility,
    onReactionClick: (Reaction) -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1481388945)
    // Bit 8 of changed chooses the comparison for reactions: without it, an equality check through
    // changed; with it, an identity check through changedInstance.
    var dirty = if (changed and 6 == 0) {
        (if (if (changed and 8 == 0) composer.changed(reactions) else composer.changedInstance(reactions)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        // The visibility is compared by its ordinal, so only a change of enum constant marks the
        // slot dirty.
        dirty = dirty or (if (composer.changed(avatarVisibility.ordinal)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.changedInstance(onReactionClick)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
        // The start padding is 58 when avatars are visible or absent-but-not-hidden, and 30 only
        // when avatars are HIDDEN.
        val startPadding = if (avatarVisibility != InternalThread.AvatarVisibility.HIDDEN) 58f else 30.0f
        // Each reaction becomes a ReactionGroup2 holding its emoji, count and whether the user has
        // reacted, keeping list order.
        val groups = reactions.map { d -> ReactionGroup2(d.emoji, d.count, d.hasReacted) }
        ReactionRows.ReactionRow(
            groups,
            onReactionClick,
            PaddingModifiers.padding(EmptyModifier.instance, startPadding, 4.0f, 0.0f, 0.0f, 12),
            composer,
            (dirty shr 3) and 0x70,
            0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = AvatarStackRestartLambda(reactions, avatarVisibility, onReactionClick, changed, 6)
    }
}

/**
 * Shows a contact field as a collapsible section whose menu offers actions chosen by the field's
 * type and whether it has a value, toggled by selected and onTagClick.
 */
fun ContentItemView(
    item: ContentItem,
    selected: Boolean,
    onTagClick: () -> Unit,
    onRemove: (ContentItem) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-943943547)
    val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
        (if (composer.changedInstance(onRemove)) 2048 else 1024) or 0x6000
    val resolvedModifier: Modifier
    if (composer.shouldExecute(dirty and 1, dirty and 0x2493 != 9362)) {
        // True only when item's slot reads 4, meaning the item differs from last composition,
        // which forces the action list to be rebuilt.
        val itemChanged = dirty and 0xe == 4
        var items = composer.rememberedValue()
        // The action list is remembered and rebuilt only when the item changed or on first
        // composition, so unrelated recompositions reuse the same list.
        if (itemChanged || items === ComposerSentinel.empty) {
            items = when (item) {
                is Phone -> {
                    val value = item.value
                    // Value-based actions disappear when value is null; for phones and emails
                    // Delete also needs a value, leaving Edit as the only action for an empty
                    // phone or email.
                    listOfNotNull(
                        if (value != null) CallAction(value) else null,
                        if (value != null) TextAction(value) else null,
                        if (value != null) CopyAction(value) else null,
                        EditAction(item),
                        if (value != null) DeleteAction(item) else null
                    )
                }

                is Email -> {
                    val value = item.value
                    listOfNotNull(
                        if (value != null) EmailAction(value) else null,
                        if (value != null) CopyAction(value) else null,
                        EditAction(item),
                        if (value != null) DeleteAction(item) else null
                    )
                }

                is Address -> {
                    val value = item.value
                    listOfNotNull(
                        if (value != null) MapsAction(value) else null,
                        if (value != null) CopyAction(value) else null,
                        EditAction(item),
                        DeleteAction(item)
                    )
                }

                is BooleanField -> listOf(
                    ToggleAction(item.copy(value = !item.value)),
                    EditAction(item),
                    DeleteAction(item)
                )

                is DateItem -> {
                    val value = item.value
                    listOfNotNull(
                        if (value != null) DateAction(value) else null,
                        EditAction(item),
                        DeleteAction(item)
                    )
                }

                is NumberField -> {
                    val value = item.value
                    listOfNotNull(
                        if (value != null) CopyAction(value.toDouble().toString()) else null,
                        EditAction(item),
                        DeleteAction(item)
                    )
                }

                is TagSelection -> listOf(EditAction(item), DeleteAction(item))
                is TextField -> {
                    val value = item.value
                    listOfNotNull(
                        if (value != null) CopyAction(value) else null,
                        EditAction(item),
                        DeleteAction(item)
                    )
                }

                is UrlItem -> {
                    val value = item.value
                    listOfNotNull(
                        if (value != null) OpenLinkAction(value) else null,
                        if (value != null) CopyAction(value) else null,
                        EditAction(item),
                        DeleteAction(item)
                    )
                }

                else -> {
                    // Any other item type reaches throwNoWhenBranch; the return after it leaves
                    // without drawing or remembering a list.
                    WhenBranchErrors.throwNoWhenBranch()
                    return
                }
            }
            composer.updateRememberedValue(items)
        }
        val actions = items as List<*>
        val context = ComposableLambdas.rememberLambda(
            -2022248243,
            ContentMenuLambda(actions, item, onTagClick, onRemove, 0),
            composer
        )
        val companion = EmptyModifier.instance
        // The flags pass selected's slot shifted from bits 4-6 to bits 1-3, the expanded slot, and
        // mark the other three slots non-zero via 0xdb0 so CollapsibleSection relies on them
        // instead of comparing again.
        CollapsibleSection(
            selected,
            onTagClick,
            companion,
            context,
            composer,
            ((dirty shr 3) and 0xe) or 0xdb0,
            0
        )
        // The restart lambda receives EmptyModifier after a full run, and the caller's modifier
        // when the body was skipped.
        resolvedModifier = companion
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SectionLambda(item, selected, onTagClick, onRemove, resolvedModifier, changed)
    }
}

/**
 * Shows a collapsible section bound to checked and onCheckedChange whose content is a toggle row
 * built from the text, label callback and onDone.
 */
fun LabeledToggle(
    item: String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    label: (Boolean) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1720157768)
    // 0x30000 marks the modifier slot as settled; the skip test needs the result masked with
    // 0x12493 to equal 74898, meaning bit 0 clear and every slot reading unchanged.
    val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(checked)) 32 else 16) or
        (if (composer.changedInstance(label)) 2048 else 1024) or
        (if (composer.changedInstance(onDone)) 16384 else 8192) or 0x30000
    val resolvedModifier: Modifier
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val context = ComposableLambdas.rememberLambda(
            1778044528,
            ToggleRowLambda(onCheckedChange, label, item, onDone, 0),
            composer
        )
        val companion = EmptyModifier.instance
        // As in ContentItemView, checked's slot is shifted down into the expanded slot and 0xdb0
        // settles the other three slots.
        CollapsibleSection(
            checked,
            onCheckedChange,
            companion,
            context,
            composer,
            ((dirty shr 3) and 0xe) or 0xdb0,
            0
        )
        resolvedModifier = companion
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ToggleRestartLambda(item, checked, onCheckedChange, label, onDone, resolvedModifier, changed, 1)
    }
}

/**
 * Shows a date range picker dialog whose initial range comes from value and limitS and whose
 * selectable range is built from used and limitSMax, with onDimensionClick dismissing and
 * onLimitSelectionDone handed to the header.
 */
fun UsageCounters(
    onDimensionClick: () -> Unit,
    onLimitSelectionDone: (Composer, Int) -> Unit,
    modifier: Modifier,
    value: Long?,
    limitS: Long?,
    used: Long?,
    limitSMax: Long?,
    composer: Composer,
    value2: Int
) {
    composer.startRestartGroup(-661532668)
    val base = if (value2 and 6 == 0) (if (composer.changedInstance(onDimensionClick)) 4 else 2) or value2 else value2
    // 0x180 marks the modifier slot as settled; the remaining nullable Long inputs each get a
    // compare only when their slot in value2 is zero.
    var dirty = (if (value2 and 0x30 == 0) base or (if (composer.changedInstance(onLimitSelectionDone)) 32 else 16) else base) or 0x180
    if (value2 and 0xc00 == 0) {
        dirty = dirty or (if (composer.changed(value)) 2048 else 1024)
    }
    if (value2 and 0x6000 == 0) {
        dirty = dirty or (if (composer.changed(limitS)) 16384 else 8192)
    }
    if (0x30000 and value2 == 0) {
        dirty = dirty or (if (composer.changed(used)) 131072 else 65536)
    }
    if (0x180000 and value2 == 0) {
        dirty = dirty or (if (composer.changed(limitSMax)) 1048576 else 524288)
    }
    val resolvedModifier: Modifier
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val colors = composer.consume(ThemeLocals.localColors) as ColorScheme
        val textStyles = composer.consume(TextStyleLocals.local) as TextStyles
        // True when used's or limitSMax's slot holds its changed value (131072 or 1048576), which
        // forces a new holder so the selectable range follows the new bounds.
        val rangeChanged = ((dirty and 0x70000) == 131072) or ((dirty and 0x380000) == 1048576)
        var remembered = composer.rememberedValue()
        if (rangeChanged || remembered === ComposerSentinel.empty) {
            remembered = MutableStateHolder(used, limitSMax)
            composer.updateRememberedValue(remembered)
        }
        val selectableRange = remembered as MutableStateHolder
        val shiftedFlags = dirty shr 9
        val yearRange = DatePickerDefaultValues.yearRange
        val composerCurrentLocale = LocaleHelpers.currentLocale(composer)
        val inputs = arrayOf<Any?>()
        val saveState = DateRangeStateSaveLambda(16)
        val saver = UiComponents.saver(DateRangeStateRestoreLambda(selectableRange, composerCurrentLocale, 1), saveState)
        // Each of value's and limitS's slots counts as changed either when the caller left it
        // undecided and the comparison reports a change, or when the caller already marked it
        // changed.
        val startChanged = (((shiftedFlags and 0xe) xor 6) > 4 && composer.changed(value)) || (shiftedFlags and 6) == 4
        // Any change to the start, end, year range, selectable range holder or locale invalidates
        // the remembered state factory.
        val inputsChanged = ((((shiftedFlags and 0x70) xor 0x30) > 32 && composer.changed(limitS)) || (shiftedFlags and 0x30) == 32) or
            startChanged or composer.changed(value) or composer.changedInstance(yearRange) or composer.changed(0) or
            composer.changed(selectableRange) or composer.changedInstance(composerCurrentLocale)
        var stateFactory = composer.rememberedValue()
        if (inputsChanged || stateFactory === ComposerSentinel.empty) {
            stateFactory = DateRangeStateFactory(value, limitS, value, yearRange, selectableRange, composerCurrentLocale, 0)
            composer.updateRememberedValue(stateFactory)
        }
        // The empty inputs array means rememberSaveable never resets on its own; the saver pair
        // saves and restores the state using the selectable range and locale captured above.
        val pickerState = SaveableStates.rememberSaveable(inputs, saver, stateFactory as () -> Any?, composer, 0) as RangePickerState
        // Written on every run so the picker always checks dates against the latest remembered
        // holder, even when the saved state was restored from an earlier one.
        pickerState.selectableDates.value = selectableRange
        // Only the container colour is taken from the theme; every other colour slot is passed as
        // 0L.
        val pickerColors = DatePickerDefaultValues.colors(
            colors.containerColor,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            composer,
            33554430
        )
        val header = ComposableLambdas.rememberLambda(
            1265502614,
            DateRangeHeaderLambda(4, onLimitSelectionDone, pickerState, textStyles, colors),
            composer
        )
        val dismissButton = ComposableLambdas.rememberLambda(
            1388784280,
            DismissButtonLambda(onDimensionClick, textStyles, colors, 1),
            composer
        )
        val content = ComposableLambdas.rememberLambda(-323279699, DateRangeContentLambda(8, pickerState, colors), composer)
        val companion = EmptyModifier.instance
        DatePickerDialogs.DatePickerDialog(
            onDimensionClick,
            header,
            companion,
            dismissButton,
            null,
            pickerColors,
            null,
            content,
            composer,
            0x6000c30 or (dirty and 0xe) or (dirty and 0x380)
        )
        resolvedModifier = companion
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = UsageCountersRestartLambda(
            onDimensionClick,
            onLimitSelectionDone,
            resolvedModifier,
            value,
            limitS,
            used,
            limitSMax,
            value2
        )
    }
}

/**
 * Shows a sheet whose header and body lambdas share the role state and its onClose callback, using
 * EmptyModifier when the caller left modifier unset.
 */
fun ModalContent(state: RoleState, modifier: Modifier, composer: Composer, changed: Int, default: Int) {
    composer.startRestartGroup(-1265829082)
    var dirty = if (changed and 6 == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
    // Bit 2 of default means modifier was omitted; its slot is then forced to 0x30 so no
    // comparison runs.
    val modifierIsDefault = default and 2
    var sheetModifier = modifier
    if (modifierIsDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
        // Only on a full run is the default applied; when skipped, sheetModifier keeps the
        // caller's value for the restart lambda.
        sheetModifier = if (modifierIsDefault != 0) EmptyModifier.instance else sheetModifier
        val onClose = state.onClose
        // Both lambdas receive onClose, so the header and body close the sheet through the same
        // callback.
        val context = ComposableLambdas.rememberLambda(-1539886358, SheetHeaderLambda(4, onClose, state), composer)
        val context2 = ComposableLambdas.rememberLambda(-1495808523, SheetBodyLambda(state, onClose), composer)
        SheetComponents.Sheet(
            sheetModifier,
            context,
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            context2,
            composer,
            ((dirty shr 3) and 0xe) or 0x30000030,
            508
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ModalRestartLambda(state, sheetModifier, changed, default, 17)
    }
}

/**
 * Shows a scaffold with a GIF search bar built from the chat name, the name change callback and
 * the auth error callback, and GifSearchScreenContent as the body showing gifs and reporting picks
 * through senderId.
 */
fun GifPicker(
    gifs: GifList,
    chatName: String,
    onNameChange: (String) -> Unit,
    senderId: Function1<*, Unit>,
    onAuthError: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1883347396)
    // 0x30000 settles the modifier slot; skipping needs bit 0 clear and every other slot
    // unchanged, tested as 0x12493 masked against 74898.
    val dirty = changed or (if (composer.changed(gifs)) 4 else 2) or (if (composer.changed(chatName)) 32 else 16) or
        (if (composer.changedInstance(onNameChange)) 256 else 128) or
        (if (composer.changedInstance(senderId)) 2048 else 1024) or
        (if (composer.changedInstance(onAuthError)) 16384 else 8192) or 0x30000
    val resolvedModifier: Modifier
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        UiComponents.Scaffold(
            null,
            ComposableLambdas.rememberLambda(2036115666, GifSearchBarLambda(chatName, onNameChange, onAuthError, 1), composer),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposableLambdas.rememberLambda(-1982986201, GifSearchScreenContent(gifs, senderId), composer),
            composer,
            805306416,
            509
        )
        resolvedModifier = EmptyModifier.instance
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = GifPickerRestartLambda(gifs, chatName, onNameChange, senderId, onAuthError, resolvedModifier, changed)
    }
}

/**
 * Builds the home screen scaffold: a top bar, a floating action button and tabbed content for
 * messages, calls and settings, each with its own list state and scrolled flag.
 */
fun HomeTabsScreen(
    state: ViewState3,
    onTab: () -> Unit,
    homeTabs: ViewState2,
    onBackToList: () -> Unit,
    onTabClick: (Int) -> Unit,
    onSidebarClick: () -> Unit,
    onMessagesCount: () -> Unit,
    onOpenConnectionDetail: () -> Unit,
    onIncomingRequestsClick: () -> Unit,
    onOpenTteSettings: () -> Unit,
    onCallsCount: () -> Unit,
    onActiveCall: () -> Unit,
    onUnreadCount: () -> Unit,
    onConnect: () -> Unit,
    onCompanyStackClick: (Int) -> Unit,
    onTasksCount: () -> Unit,
    onKeypadClick: KeypadAction,
    onMessagesClick: androidx.compose.runtime.internal.a,
    onCallsClick: androidx.compose.runtime.internal.a,
    onSettingsClick: androidx.compose.runtime.internal.a,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1583194877)
    // The dirty bits span two words: dirty covers the first ten parameters and dirtyExtra the next
    // six, with 0x36d80000 settling the remaining slots in the second word.
    val dirty1 = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onTab)) 32 else 16)
    val dirty2 = dirty1 or (if (composer.changed(homeTabs)) 256 else 128) or
        (if (composer.changedInstance(onBackToList)) 2048 else 1024) or
        (if (composer.changedInstance(onTabClick)) 16384 else 8192)
    val dirty = dirty2 or (if (composer.changedInstance(onSidebarClick)) 131072 else 65536) or
        (if (composer.changedInstance(onMessagesCount)) 1048576 else 524288) or
        (if (composer.changedInstance(onOpenConnectionDetail)) 8388608 else 4194304) or
        (if (composer.changedInstance(onIncomingRequestsClick)) 67108864 else 33554432) or
        (if (composer.changedInstance(onOpenTteSettings)) 536870912 else 268435456)
    val dirtyExtra = 0x36d80000 or (if (composer.changedInstance(onCallsCount)) 4 else 2) or
        (if (composer.changedInstance(onActiveCall)) 32 else 16) or
        (if (composer.changedInstance(onUnreadCount)) 256 else 128) or
        (if (composer.changedInstance(onConnect)) 2048 else 1024) or
        (if (composer.changedInstance(onCompanyStackClick)) 16384 else 8192) or
        (if (composer.changedInstance(onTasksCount)) 131072 else 65536)
    val resolvedModifier: Modifier
    // Skips only when both words, masked with 0x12492493, equal 306783378, meaning bit 0 clear and
    // every covered slot in each word reads unchanged.
    if (composer.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x12492493) != 306783378
        )
    ) {
        // Each tab gets its own remembered list state starting at item 0, so scrolling one tab
        // leaves the others where they were.
        val messagesListState = LazyListStates.rememberListState(0, 3, composer)
        val callsListState = LazyListStates.rememberListState(0, 3, composer)
        val settingsListState = LazyListStates.rememberListState(0, 3, composer)
        var messagesScrolled = composer.rememberedValue()
        // Each scrolled flag is created once per composition from its list state and never
        // rebuilt, since no change check guards it.
        if (messagesScrolled === ComposerSentinel.empty) {
            messagesScrolled = androidx.compose.runtime.f.e(ListScrolledLambda(messagesListState, 6))
            composer.updateRememberedValue(messagesScrolled)
        }
        val messagesScrolledState = messagesScrolled as DerivedState
        var callsScrolled = composer.rememberedValue()
        if (callsScrolled === ComposerSentinel.empty) {
            callsScrolled = androidx.compose.runtime.f.e(ListScrolledLambda(callsListState, 7))
            composer.updateRememberedValue(callsScrolled)
        }
        val callsScrolledState = callsScrolled as DerivedState
        var settingsScrolled = composer.rememberedValue()
        if (settingsScrolled === ComposerSentinel.empty) {
            settingsScrolled = androidx.compose.runtime.f.e(ListScrolledLambda(settingsListState, 8))
            composer.updateRememberedValue(settingsScrolled)
        }
        val settingsScrolledState = settingsScrolled as DerivedState
        // The floating action button is hidden while blocked, while selecting, and on the tasks tab
        val showFab = !(homeTabs.isBlocking || state.selection.isActive ||
            state.tabs.selectedTab == HomeTabsState.Tab.TASKS)
        val systemInsets = WindowInsetsHolder.systemBars(composer)
        // The system bar insets become the scaffold's content insets, letting tab content handle
        // padding for the bars.
        val contentInsets = SidedInsets(systemInsets, 0xf or 0x10)
        val background = ColorResources.colorResource(R.color.background_default, composer)
        val topBar = ComposableLambdas.rememberLambda(
            635641995,
            HomeTopBarLambda(
                state,
                onBackToList,
                onTabClick,
                onSidebarClick,
                onMessagesCount,
                onOpenConnectionDetail,
                onCompanyStackClick,
                onTasksCount,
                onKeypadClick
            ),
            composer
        )
        // The FAB lambda receives showFab, the state and onTab, so it decides from showFab whether
        // to draw.
        val fab = ComposableLambdas.rememberLambda(-1089374872, HomeFabLambda(showFab, state, onTab, 8), composer)
        // The content lambda gets each tab's list state, scrolled flag and click content together
        // with the shared callbacks, so tab switching happens inside it.
        val content = ComposableLambdas.rememberLambda(
            1128347040,
            HomeTabsContentLambda(
                homeTabs,
                onIncomingRequestsClick,
                onOpenTteSettings,
                state,
                onConnect,
                messagesScrolledState,
                callsScrolledState,
                settingsScrolledState,
                onMessagesClick,
                messagesListState,
                onCallsClick,
                callsListState,
                onSettingsClick,
                settingsListState,
                onCallsCount,
                onActiveCall,
                onUnreadCount
            ),
            composer
        )
        val companion = EmptyModifier.instance
        UiComponents.Scaffold(
            companion,
            topBar,
            null,
            null,
            fab,
            0,
            background,
            0L,
            contentInsets,
            content,
            composer,
            805330998,
            172
        )
        resolvedModifier = companion
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HomeTabsRestartLambda(
            state,
            onTab,
            homeTabs,
            onBackToList,
            onTabClick,
            onSidebarClick,
            onMessagesCount,
            onOpenConnectionDetail,
            onIncomingRequestsClick,
            onOpenTteSettings,
            onCallsCount,
            onActiveCall,
            onUnreadCount,
            onConnect,
            onCompanyStackClick,
            onTasksCount,
            onKeypadClick,
            onMessagesClick,
            onCallsClick,
            onSettingsClick,
            resolvedModifier,
            changed
        )
    }
}

/**
 * Wraps ContextMenuField, repacking its two dirty slots into the callee's three-slot layout around
 * the null middle argument.
 */
fun ContextMenuArea(modifier: Modifier, section: androidx.compose.runtime.internal.a, composer: Composer, changed: Int) {
    composer.startRestartGroup(2064964257)
    var dirty = if (changed and 6 == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.changedInstance(section)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
        // Modifier bits stay in bits 1-3, 0x30 settles the middle slot, and (dirty shl 3) and
        // 0x380 moves section's slot from bits 4-6 to bits 7-9, ContextMenuField's third slot.
        ContextMenuField(modifier, section, composer, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContextMenuRestartLambda(modifier, section, changed, 0)
    }
}

/**
 * Provides a text context menu state to the section content, together with a remembered popup
 * state that the dismiss callback uses.
 */
fun ContextMenuField(modifier: Modifier, section: androidx.compose.runtime.internal.a, composer: Composer, changed: Int) {
    composer.startRestartGroup(771959668)
    var dirty = if (changed and 6 == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.changedInstance(section)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
        // The popup state is remembered once with null as its first argument and the default
        // snapshot policy, then reused on every recomposition.
        var item = composer.rememberedValue()
        if (item === ComposerSentinel.empty) {
            item = androidx.compose.runtime.f.i(null, SnapshotPolicies.defaultPolicy)
            composer.updateRememberedValue(item)
        }
        val popupState = item as StateHolder
        var dismiss = composer.rememberedValue()
        // Also remembered once, so the dismiss callback handed to the menu state keeps the same
        // identity and always refers to the same popup state.
        if (dismiss === ComposerSentinel.empty) {
            dismiss = MenuDismissLambda(popupState, 1)
            composer.updateRememberedValue(dismiss)
        }
        val menuState = rememberContextMenuState(0, composer, dismiss as () -> Unit)
        // Within the content lambda, reads of TextContextMenuLocals.localContextMenu return this
        // menuState.
        LocalProviders.CompositionLocalProvider(
            TextContextMenuLocals.localContextMenu.provides(menuState),
            ComposableLambdas.rememberLambda(
                -291176396,
                ContextMenuContentLambda(modifier, popupState, section),
                composer
            ),
            composer,
            56
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContextMenuRestartLambda(modifier, section, changed, 1)
    }
}

/**
 * Counts content URI trigger workers reachable from enqueueNode and hands an explanatory message
 * to ServiceLocator.checkState when those, added to the count read from the database, exceed the
 * limit in checkOptions.type.
 */
fun enforceContentTriggerLimit(
    db: WorkDatabase,
    checkOptions: ProcessCheckOptions,
    enqueueNode: WorkRoot
) {
    // Walks from the enqueued node up through parents with a stack, adding for each node the
    // number of children whose constraints carry content URI triggers; a root with no parents ends
    // that path.
    val contentUriTriggerCount = run {
        val queue = mutableListOf(enqueueNode)
        var count = 0
        while (queue.isNotEmpty()) {
            val node = queue.removeLast()
            count += node.children.count { it.workSpec.constraints.contentUriTriggers.isNotEmpty() }
            node.parents?.let { queue.addAll(it) }
        }
        count
    }
    // With nothing new to count the database is not queried at all.
    if (contentUriTriggerCount == 0) return

    val contentUriTriggerWorkersCount =
        (androidx.room.util.a.d(db.A().a_3, true, false, EnqueuedContentUriCountQuery(23)) as Number).toInt()
    val maxLimit = checkOptions.type
    // The check is strict, so with a limit of 8 and 5 already enqueued, adding 3 passes (8 is not
    // above 8) while adding 4 does not.
    if (contentUriTriggerCount + contentUriTriggerWorkersCount > maxLimit) {
        val exceptionMessage =
            "Too many workers with contentUriTriggers are enqueued:\n" +
                    "contentUriTrigger workers limit: $maxLimit;\n" +
                    "already enqueued count: $contentUriTriggerWorkersCount;\n" +
                    "current enqueue operation count: $contentUriTriggerCount.\n" +
                    "To address this issue you can: \n" +
                    "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                    "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                    "Please beware that workers with content uri triggers immediately occupy slots in " +
                    "JobScheduler so no updates to content uris are missed."
        ServiceLocator.checkState(exceptionMessage)
    }
}

/**
 * Builds a source list with the first account's display name and, only when the second account is
 * non-null, the second account's display name after it.
 */
fun combineSources(
    firstSource: Account,
    secondSource: Account?
): SourceList {
    val sources = listOfNotNull(SourceEntry(firstSource.displayName), secondSource?.let { SourceEntry(it.displayName) })
    return SourceList(sources)
}

/**
 * Builds the filled plus icon on a 24 by 24 viewport the first time it is read and returns the
 * cached icon after that.
 */
val internalAddIcon: VectorIcon
    get() {
        val cached = cachedAddIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorIconBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val signItemState = ListItemContent(ColorConstants.BLACK)
        // Path trace: from (19,13) left 6 to (13,13), down 6 to (13,19), left 2 to (11,19), up 6
        // to (11,13), across to x 5, up 2 to (5,11), right 6 to (11,11), up to y 5, right 2 to
        // (13,5), down 6 to (13,11), right 6 to (19,11) and down 2 to close, forming arms 2 units
        // thick.
        val sequence = PathBuilder(1)
        val nodes = sequence.nodes
        sequence.moveTo(19.0f, 13.0f)
        sequence.horizontalLineToRelative(-6.0f)
        sequence.verticalLineToRelative(6.0f)
        sequence.horizontalLineToRelative(-2.0f)
        sequence.verticalLineToRelative(-6.0f)
        // The absolute nodes go straight into the same nodes list, so they sit in order between
        // the relative steps around them.
        nodes.add(HorizontalToNode(5.0f))
        sequence.verticalLineToRelative(-2.0f)
        sequence.horizontalLineToRelative(6.0f)
        nodes.add(VerticalToNode(5.0f))
        sequence.horizontalLineToRelative(2.0f)
        sequence.verticalLineToRelative(6.0f)
        sequence.horizontalLineToRelative(6.0f)
        sequence.verticalLineToRelative(2.0f)
        sequence.close()
        VectorIconBuilder.addPath(builder, nodes, signItemState)
        val icon = builder.build()
        cachedAddIcon = icon
        return icon
    }

/**
 * Returns a formatter for the pattern and locale from cache, creating it on first use with the
 * locale's decimal style so digits and signs follow that locale.
 */
fun cachedDateFormatter(
    pattern: String,
    locale: Locale,
    cache: MutableMap<String, Any>
): DateTimeFormatter =
    cache.getOrPut("P:${pattern}${locale.toLanguageTag()}") {
        DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(
            DecimalStyle.of(locale)
        )
    } as DateTimeFormatter

/**
 * True only when the app's notifications are enabled and the channel's importance is above 0; a
 * channel the lookup cannot find counts as importance 0.
 */
fun Context.hasChannelNotifications(channelId: String): Boolean {
    val notifier = StatusBarNotifier(this)
    return notifier.manager.areNotificationsEnabled() &&
        (NotificationChannelLookup.getChannel(notifier, channelId)?.importance ?: 0) > 0
}

/**
 * True when app notifications are disabled or the channel's importance is below 3; a missing
 * channel counts as 0 and so reads as muted.
 */
fun Context.isChannelMuted(channelId: String): Boolean {
    val notifier = StatusBarNotifier(this)
    return !notifier.manager.areNotificationsEnabled() ||
        (NotificationChannelLookup.getChannel(notifier, channelId)?.importance ?: 0) < 3
}

/**
 * Maps a capability key to its constant by exact, case-sensitive string match; null maps to
 * UnknownValue8 holding the text "null", and any other unlisted key to UnknownValue8 holding that
 * key.
 */
fun featureFromKey(key: String?): CapabilityType {
    return when (key) {
        "aiMessaging" -> AiMessagingFeature.aiMessaging
        "calling" -> CallingState.CALLING
        "messaging" -> ConversationUiUtils.messaging
        "internationalCalling" -> InternationalCallingKey.INTERNATIONAL_CALLING
        "internationalMessaging" -> InternationalMessagingFeature.internationalMessaging
        "voicemailTranscription" -> VoicemailTranscription.voicemailTranscription
        "callRecording" -> CallRecordingFlag.CALL_RECORDING
        "autoCallRecording" -> AutoCallRecording.INSTANCE
        "maxPhoneNumberUsers" -> MaxPhoneNumberUsers.INSTANCE
        "snippets" -> Snippets.INSTANCE
        "autoReplies" -> AutoRepliesKey.instance
        "callerId" -> CallerIdKey.INSTANCE
        "callTransfer" -> CallTransferEvent.CALL_TRANSFER
        "reports" -> ReportsCategory.REPORTS
        "ivr" -> Ivr.INSTANCE
        "conferenceCalling" -> ConferenceCallingFeature.CONFERENCE_CALLING
        "roundRobinCalling" -> RoundRobinCallingFlag.ROUND_ROBIN_CALLING
        "hubspot" -> HubspotSource.HUBSPOT
        "apiMessaging" -> ApiMessaging.INSTANCE
        "emailIntegration" -> EmailIntegration.EMAIL_INTEGRATION
        "slackIntegration" -> SlackIntegrationType.SLACK_INTEGRATION
        "googleContacts" -> GoogleContactsSource.GOOGLE_CONTACTS
        "auditLog" -> AuditLog.INSTANCE
        "groupMessaging" -> GroupMessaging.INSTANCE
        "showOnCallStatus" -> ShowOnCallStatus.INSTANCE
        "additionalLocalNumbers" -> AdditionalLocalNumbers.ADDITIONAL_LOCAL_NUMBERS
        "additionalTollFreeNumbers" -> AdditionalTollFreeNumbers.ADDITIONAL_TOLL_FREE_NUMBERS
        "pictureMessaging" -> PictureMessagingType.pictureMessaging
        "portNumbers" -> PortNumbers.INSTANCE
        "contactNotes" -> ContactNotesField.CONTACT_NOTES
        "customVoicemailMessage" -> CustomVoicemailMessage.INSTANCE
        "userLimit" -> UserLimit.INSTANCE
        "sharedPhoneNumbers" -> SharedPhoneNumbersFeature.SHARED_PHONE_NUMBERS
        "inboundCallDistribution" -> InboundCallDistributionType.inboundCallDistribution
        "internalThreads" -> InternalThreads.INSTANCE
        "sharedContacts" -> SharedContacts.INSTANCE
        "scheduledMessages" -> ScheduledMessages.INSTANCE
        "businessHours" -> BusinessHours.INSTANCE
        "zapier" -> ZapierProvider.ZAPIER
        "zapierSms" -> ZapierSms.INSTANCE
        "webhooks" -> WebhooksEvent.WEBHOOKS
        "salesforce" -> SalesforceVendor.SALESFORCE
        "gong" -> Gong.INSTANCE
        "userManagement" -> UserManagementTarget.INSTANCE
        "ringOrder" -> RingOrder.INSTANCE
        "supervisorRoles" -> SupervisorRoles.SUPERVISOR_ROLES
        "soc2Report" -> Soc2Report.SOC2_REPORT
        "samlSso" -> SamlSso.INSTANCE
        "dedicatedAccountManager" -> DedicatedAccountManager.INSTANCE
        "callTranscription" -> CallTranscription.INSTANCE
        "aiCallLabeling" -> AiCallLabeling.INSTANCE
        "maximumOpenTasks" -> MaximumOpenTasks.INSTANCE
        null -> UnknownValue8("null")
        else -> UnknownValue8(key)
    }
}

/**
 * Remembers the text context menu state for the current view and disposes it when it leaves
 * the composition.
 */
fun rememberContextMenuState(
    changed: Int,
    composer: Composer,
    restartGroup: () -> Unit
): androidx.compose.foundation.text.contextmenu.internal.a {
    // The menu state is rebuilt only when the current view changes, keeping restartGroup as the
    // callback passed to it.
    val localView = composer.consume(androidx.compose.ui.platform.g.f) as View
    val viewChanged = composer.changed(localView)
    var item = composer.rememberedValue()
    if (viewChanged || item === ComposerSentinel.empty) {
        item = androidx.compose.foundation.text.contextmenu.internal.a(localView, null, restartGroup)
        composer.updateRememberedValue(item)
    }
    val menuState = item as androidx.compose.foundation.text.contextmenu.internal.a
    val stateChanged = composer.changedInstance(menuState)
    // The dispose callback is rebuilt when the menu state instance changes, so it always refers to
    // the state it must dispose.
    var disposer = composer.rememberedValue()
    if (stateChanged || disposer === ComposerSentinel.empty) {
        disposer = ContextMenuDisposeLambda(menuState, 3)
        composer.updateRememberedValue(disposer)
    }
    // Keyed on menuState, the effect is disposed and restarted whenever a new state is created, so
    // an old state is released before the new one is used.
    Effects.DisposableEffect(menuState, disposer as Function1<*, *>, composer)
    return menuState
}

/**
 * Registers one shared listener on both this task and another, both on mainExecutor, and returns
 * the task of a completion source built from a fresh continuation's token; the listener also
 * shares an AtomicBoolean that starts false.
 */
fun Task<Any?>.whenBothComplete(another: Task<Any?>): CompletionTask {
    val delegate = TaskContinuation()
    val bothCompleteReturn = TaskCompletionSource(delegate.token)
    val isSettled = AtomicBoolean(false)
    val listener = OnReadyListener(bothCompleteReturn, isSettled, delegate, 1)
    val executor = mainExecutor
    addOnCompleteListener(executor, listener)
    another.addOnCompleteListener(executor, listener)
    return bothCompleteReturn.task
}

/**
 * Adds a TestTagElement after any modifiers already in the chain.
 */
fun Modifier.withTestTag(tag: String): Modifier {
    return this.then(TestTagElement(tag))
}

/**
 * Wraps each participant in a CallRecipient with null as its second argument, keeping list order;
 * the array is presized to the list size so it never grows while filling.
 */
fun List<Participant>.wrapAsItems(): ArrayList<CallRecipient> {
    val items = ArrayList<CallRecipient>(size)
    for (participant in this) {
        items.add(CallRecipient(participant, null))
    }
    return items
}
