package unnamed

/*
 * ComposeLambdaContent lines that wait: the class in the build holds branch 4 (the drawer's status
 * button content). These are its other imports, its thread-screen constructor and its branches 0-3
 * and else, with the invoke preamble values only they read; they name SearchBarParts, the Stripe
 * Identity internals, InternalThreadContent, FlashMessageHost and the other names build/unnamed-pending.txt
 * lists for this file.
 */

import com.telmelia.designsystem.components.search.SearchBarParts
import com.telmelia.designsystem.theme.Icon
import com.telmelia.featurev2.conversation.Conversation.AvatarVisibility
import com.telmelia.featurev2.conversation.Conversation.StackPosition
import com.telmelia.featurev2.internalthread.InternalThreadContent
import com.telmelia.ui.flashmessage.FlashMessageHost
import com.stripe.android.identity.networking.models.VerificationPage
import com.stripe.android.identity.networking.models.VerificationPageStaticContentCountryNotListedPage

    /**
     * Always builds the thread-screen variant (caseIndex 1). The field order here matches the
     * casts in branch 1.
     */
    constructor(
        state: ThreadState,
        isExpanded: Boolean,
        actionState: MutableValue,
        hostState: androidx.compose.material3.i0
    ) {
        caseIndex = 1
        first = state
        this.isExpanded = isExpanded
        second = actionState
        third = hostState
    }


        val emptySlot = ComposerDefaults.empty
        val title = "country_not_listed"

            0 -> {
                val viewModel = first as com.stripe.android.identity.viewmodel.c
                val navigator = second as IdentityNavigator
                val contentState = third as CountryNotListedState
                val page = p1 as VerificationPage
                val composer = p2 as UiComposer
                com.stripe.android.identity.ui.w.i(viewModel, title, null, composer, 48, 4)
                // The page must carry this content. If it is null, Failures.raise is called with
                // "Required value was null." and the branch returns null without emitting the
                // column.
                val content: VerificationPageStaticContentCountryNotListedPage? = page.y
                val result: Unit?
                if (content != null) {
                    val fillMaxSize = SizeModifiers.fillMaxSize
                    val verticalMargin = DimensionResources.dimension(
                        com.telmelia.R.dimen.stripe_page_vertical_margin,
                        composer
                    )
                    val pagePadding = PaddingModifiers.paddingSymmetric(
                        fillMaxSize,
                        DimensionResources.dimension(com.telmelia.R.dimen.stripe_page_horizontal_margin, composer),
                        verticalMargin
                    )
                    val startAlignment = Alignments.start
                    val topArrangement = Arrangements.top
                    // Outer column node
                    val columnPolicy = ColumnLayouts.measurePolicy(topArrangement, startAlignment, composer, 0)
                    // Captured before startNode so the new node gets the caller's key hash and
                    // locals, not ones from inside the node.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val columnModifier = androidx.compose.ui.b.c(composer, pagePadding)
                    val nodeFactory = androidx.compose.ui.node.d.b
                    composer.startNode()
                    // On first composition a node is created. On later passes the existing node is
                    // reused, and the setters below only push changed values.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d.f
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d.e
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    NodeUpdater.setIfChanged(composer, keyHash, setKeyHash)
                    val applyInit = androidx.compose.ui.node.d.h_2
                    NodeUpdater.init(composer, applyInit)
                    val setModifier = androidx.compose.ui.node.d.d
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    // Scrollable inner column node
                    val coercedWeight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    val scrollModifier = ScrollModifiers.verticalScroll(
                        WeightModifier(coercedWeight, true),
                        ScrollModifiers.rememberScroll(0, 1, composer),
                        14
                    )
                    val innerPolicy = ColumnLayouts.measurePolicy(topArrangement, startAlignment, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentLocals()
                    val innerModifier = androidx.compose.ui.b.c(composer, scrollModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, innerLocals, setLocals)
                    NodeUpdater.setIfChanged(composer, innerKeyHash, setKeyHash)
                    NodeUpdater.init(composer, applyInit)
                    NodeUpdater.set(composer, innerModifier, setModifier)
                    CountryNotListedContent.body(contentState, viewModel, content, isExpanded, composer, 512)
                    // Closes the inner scrolling column. The cancel button below must sit outside
                    // it so it stays inside the outer column only.
                    composer.endGroup(true)
                    // The cancel callback is rebuilt whenever any of the three captured instances
                    // changes, so it never acts on an older viewModel, page or navigator.
                    val keysChanged = composer.changedInstance(viewModel) or
                        composer.changedInstance(page) or
                        composer.changedInstance(navigator)
                    var onCancel = composer.rememberedValue()
                    if (keysChanged || onCancel === emptySlot) {
                        onCancel = CallbackLambda(viewModel, page, navigator, 20)
                        composer.updateRememberedValue(onCancel)
                    }
                    androidx.compose.material.b.a(
                        onCancel as Function0<*>,
                        TestTags.testTag(
                            SizeModifiers.fillMaxWidth(emptyModifier, 1.0f),
                            "CountryNotListedCancelButton"
                        ),
                        false, null, null, null, null, null,
                        ComposableLambdas.remember(1163384534, ContentLambda(content, 10), composer),
                        composer, 805306416, 508
                    )
                    // Closes the outer column opened above. Each startNode needs exactly one
                    // endGroup(true), in reverse order.
                    composer.endGroup(true)
                    result = Unit
                } else {
                    Failures.raise("Required value was null.")
                    result = null
                }
                return result
            }
            1 -> {
                val state = first as ThreadState
                val actionState = second as MutableValue
                val hostState = third as androidx.compose.material3.i0
                val contentPadding = p1 as ContentPadding
                val composer = p2 as UiComposer
                var i = p3 as Int
                // When the caller did not report p1's state (bits 6 clear), it is compared here: 4
                // marks it changed, 2 marks it unchanged.
                if ((i and 6) == 0) {
                    i = i or if (composer.changed(contentPadding)) 4 else 2
                }
                // The body is skipped only when the masked bits equal 18, meaning p1 is known
                // unchanged with bit 16 set and bit 1 clear. Any other combination recomposes.
                if (composer.shouldExecute(i and 1, (i and 19) != 18)) {
                    val paddedModifier = PaddingModifiers.paddingValues(SizeModifiers.fillMaxSize, contentPadding)
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val boxModifier = androidx.compose.ui.b.c(composer, paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.d.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.init(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdater.set(composer, boxModifier, androidx.compose.ui.node.d.d)
                    if (state.isLoading) {
                        // The two branches use different group keys. Switching between loading and
                        // thread replaces the content instead of reusing slots from the other
                        // branch.
                        composer.startReplaceGroup(1709985073)
                        InternalThreadContent.loading(0, composer)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1710042764)
                        val messages = state.messages
                        val info = state.info
                        val onAction = actionState.value as Function1<*, *>
                        InternalThreadContent.thread(messages, info, isExpanded, onAction, composer, 64)
                        composer.endGroup(false)
                    }
                    composer.endGroup(true)
                    val flashMessage = state.flashMessage
                    if (flashMessage == null) {
                        // The empty group keeps the group sequence the same shape whether or not a
                        // flash message exists.
                        composer.startReplaceGroup(-995167668)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-995167667)
                        var onDismiss = composer.rememberedValue()
                        // Only the empty slot is checked. The dismiss callback is built once with
                        // the first actionState and kept across recompositions.
                        if (onDismiss === emptySlot) {
                            onDismiss = StateLambda(actionState, 16)
                            composer.updateRememberedValue(onDismiss)
                        }
                        FlashMessageHost.display(flashMessage, hostState, onDismiss as Function1<*, *>, composer, 432)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val activityId = first as String
                val primaryFormatter = second as InstantFormatter
                val secondaryFormatter = third as InstantFormatter
                val entry = p1 as ActivityEntry
                val prev = p2 as Function0<*>
                val next = p3 as Function0<*>
                // The entry whose id equals activityId is the highlighted one. Its time label
                // comes from primaryTime.
                val isHighlighted = entry.id == activityId
                val primaryTime = primaryFormatter.invoke(entry.createdAt()) as String
                val secondaryTime = secondaryFormatter.invoke(entry.createdAt()) as String

                // prev and next are evaluated on every call. Either may return null at the ends of
                // the list.
                val prevItem = prev.invoke() as ActivityEntry?
                val nextItem = next.invoke() as ActivityEntry?

                val stacksWithPrevious = prevItem != null && !entry.isStandalone() &&
                    entry.id != activityId && StackingRules.canStack(prevItem, entry)
                // The highlighted entry never stacks with its previous entry, and no entry stacks
                // into a highlighted next entry. So the highlighted entry always starts its own
                // stack run from this side.
                val stacksWithNext = nextItem != null && !nextItem.isStandalone() &&
                    nextItem.id != activityId && StackingRules.canStack(entry, nextItem)

                // Stacking only with the previous entry maps to FIRST, and only with the next maps
                // to LAST. For example, an entry that stacks both ways is MIDDLE, and one that
                // stacks with neither is STANDALONE.
                val position = when {
                    stacksWithPrevious && stacksWithNext -> StackPosition.MIDDLE
                    stacksWithPrevious -> StackPosition.FIRST
                    stacksWithNext -> StackPosition.LAST
                    else -> StackPosition.STANDALONE
                }

                // Own entries lose the avatar entirely unless expanded. Otherwise the avatar is
                // drawn only on STANDALONE or LAST entries. MIDDLE and FIRST get INVISIBLE, which
                // differs from HIDDEN.
                val hideAvatar = !isExpanded && entry.isFromSelf()
                val isLastInStack = position == StackPosition.STANDALONE || position == StackPosition.LAST
                val avatarVisibility = when {
                    hideAvatar -> AvatarVisibility.HIDDEN
                    isLastInStack -> AvatarVisibility.VISIBLE
                    else -> AvatarVisibility.INVISIBLE
                }

                val formattedContent = ContentFormatter.format(entry.content())
                // Time label shown when the gap to the next entry exceeds the threshold
                val gapLabel = if (nextItem != null) {
                    // The label appears only when this entry's time minus the next one's exceeds
                    // the threshold. A next entry with a later createdAt never produces a label
                    // here.
                    if (entry.createdAt() - nextItem.createdAt() > StackingRules.gapThreshold) primaryTime else null
                } else {
                    null
                }
                // True when there is no next entry, or when the next one has a different group
                // key.
                val startsNewGroup =
                    !(nextItem != null && StackingRules.groupKey(entry) == StackingRules.groupKey(nextItem))
                // The author name shows only with a visible or invisible avatar, and only at a
                // group break or a time gap.
                val headerName = if (!hideAvatar && (startsNewGroup || gapLabel != null)) entry.authorName() else null
                val id = entry.id
                val author = entry.author()
                val fromSelf = entry.isFromSelf()
                val body: ActivityBody
                if (entry is MessageActivity) {
                    body = MessageActivityBody(entry.message)
                } else {
                    // Only message and call entries are mapped. Any other entry type reaches
                    // WhenErrors.noBranchMatched and the branch returns null.
                    if (entry !is CallActivity) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    body = CallActivityBody(
                        entry.status,
                        entry.primaryText,
                        entry.secondaryText,
                        entry.detailText,
                        entry.extraText
                    )
                }
                val highlightLabel = if (isHighlighted) primaryTime else null
                // Call details stay null for message entries.
                val call = entry as? CallActivity
                val callDetails = call?.callDetails
                return ActivityItem(
                    id,
                    author,
                    fromSelf,
                    isHighlighted,
                    body,
                    headerName,
                    formattedContent,
                    highlightLabel,
                    secondaryTime,
                    avatarVisibility,
                    callDetails,
                    position,
                    gapLabel
                )
            }
            3 -> {
                val onEditClick = first as () -> Unit
                val onDeleteClick = second as (ContactNote) -> Unit
                val note = third as ContactNote
                val contextMenu = p1 as ContextMenu
                val composer = p2 as UiComposer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Same change-bit handling as the thread branch, applied to the context menu
                    // scope.
                    changed = changed or if (composer.changed(contextMenu)) 4 else 2
                }

                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    // The edit item appears only when not expanded. The delete item is always
                    // added.
                    if (!isExpanded) {
                        composer.startReplaceGroup(-997930019)
                        ContextMenuItems.item(
                            contextMenu,
                            StringResources.string(com.telmelia.R.string.contact_note_action_edit, composer),
                            onEditClick,
                            null,
                            Icon.MenuActionEdit,
                            null, false, false, false, null, false, false,
                            composer,
                            (changed and 14) or 24576,
                            0,
                            2036
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-997705548)
                        composer.endGroup(false)
                    }

                    val deleteLabel = StringResources.string(com.telmelia.R.string.contact_note_action_delete, composer)
                    val deleteIcon = Icon.Delete
                    // The delete callback captures note, so it is rebuilt when either the handler
                    // or the note instance changes.
                    val keysChanged = composer.changed(onDeleteClick) or composer.changedInstance(note)
                    var onDelete = composer.rememberedValue()
                    if (keysChanged || onDelete === emptySlot) {
                        onDelete = { onDeleteClick(note) }
                        composer.updateRememberedValue(onDelete)
                    }
                    ContextMenuItems.item(
                        contextMenu,
                        deleteLabel,
                        onDelete as Function0<*>,
                        null,
                        deleteIcon,
                        null, false, false, true, null, false, false,
                        composer,
                        (changed and 14) or 0x6006000,
                        0,
                        1908
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val preview = first as String
                val onClick = second as Function1<*, *>
                val customHeader = third as String
                val innerContent = p1 as (UiComposer, Int) -> Unit
                val composer = p2 as UiComposer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Unlike the other branches, the content lambda is compared by instance.
                    changed = changed or if (composer.changedInstance(innerContent)) 4 else 2
                }

                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    val centerVertically = Alignments.centerVertically
                    val rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                    val rowPolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materializedRow = androidx.compose.ui.b.c(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.d.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d.f
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d.e
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val applyInit = androidx.compose.ui.node.d.h_2
                    NodeUpdater.init(composer, applyInit)
                    val setModifier = androidx.compose.ui.node.d.d
                    NodeUpdater.set(composer, materializedRow, setModifier)
                    // The expanded flag only switches the leading icon; the rest of the row is the
                    // same.
                    if (isExpanded) {
                        composer.startReplaceGroup(77218402)
                        SearchBarParts.activeLeadingIcon(0, composer)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(77289640)
                        SearchBarParts.inactiveLeadingIcon(0, composer)
                        composer.endGroup(false)
                    }
                    val coercedWeight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    val fieldModifier = PaddingModifiers.paddingSymmetricWithDefaults(
                        WeightModifier(coercedWeight, true),
                        8.0f,
                        0.0f,
                        2
                    )
                    // The text field area is a weighted box with 8 horizontal padding, holding the
                    // placeholder and the caller's content stacked.
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentLocals()
                    val materializedBox = androidx.compose.ui.b.c(composer, fieldModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    NodeUpdates.setKeyHashAndInit(boxKeyHash, composer, setKeyHash, composer, applyInit)
                    NodeUpdater.set(composer, materializedBox, setModifier)
                    // The placeholder shows only while preview is empty. innerContent is always
                    // drawn on top of it.
                    if (preview.isEmpty()) {
                        composer.startReplaceGroup(504339162)
                        SearchBarParts.placeholder(customHeader, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(504416042)
                        composer.endGroup(false)
                    }
                    // Bits 14 forward the lambda's own change state to it.
                    innerContent.invoke(composer, changed and 14)
                    composer.endGroup(true)
                    // The clear button shows only when preview has text, the inverse of the
                    // placeholder condition.
                    if (preview.isNotEmpty()) {
                        composer.startReplaceGroup(77770698)
                        // The clear callback wraps onClick and is rebuilt when onClick changes.
                        val onClickChanged = composer.changed(onClick)
                        var onClear = composer.rememberedValue()
                        if (onClickChanged || onClear === emptySlot) {
                            onClear = ActionLambda(26, onClick)
                            composer.updateRememberedValue(onClear)
                        }
                        SearchBarParts.clearButton(0, composer, onClear as Function0<*>)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(77857188)
                        composer.endGroup(false)
                    }
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
