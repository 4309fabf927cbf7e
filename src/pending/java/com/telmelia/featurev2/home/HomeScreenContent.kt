/*
 * Renders the home screen body for the active tab (chats, calls or tasks) as a composable lambda
 * that takes padding, a composer and change flags. It remembers one list state per tab and picks
 * the list state and filters that match the current tab. It then emits a box holding a column with
 * a header block, a block that depends on whether the tab has content, and the tab's list,
 * followed by two sheet overlays. After the layout it keys a coroutine effect on the current flash
 * message and, when a message exists, shows it in the snackbar host with a remembered action
 * handler. Group start and end calls must stay balanced in the order written.
 */
package com.telmelia.featurev2.home

import androidx.compose.animation.i
import androidx.compose.material3.i0
import com.telmelia.featurev2.home.calllist.CallListScreen
import com.telmelia.featurev2.home.chatlist.ChatList.ConversationState
import com.telmelia.ui.flashmessage.FlashMessageComposables
import unnamed.AlignmentLegacy
import unnamed.Arrangement
import unnamed.BindingHelperLegacy
import unnamed.CallbackLambda
import unnamed.CallsTab
import unnamed.ChatState
import unnamed.ChatStateLambda
import unnamed.ChatsTabState
import unnamed.ColorScheme
import unnamed.ColumnMeasurePolicy
import unnamed.ComposeEffects
import unnamed.ComposeHelpers
import unnamed.ComposeNodeFactory
import unnamed.Composer
import unnamed.ComposerEmpty
import unnamed.ComposerUpdater
import unnamed.ConversationList
import unnamed.ConversationListState
import unnamed.ConversationUiUtils
import unnamed.FlashActionLambda
import unnamed.FlashMessage
import unnamed.LazyListStateFactory
import unnamed.ListStateCallback
import unnamed.ModifierCompanion
import unnamed.MutableStateHolder
import unnamed.ReadableState
import unnamed.SerializationErrors
import unnamed.SheetOverlay
import unnamed.SizeModifiers
import unnamed.State5
import unnamed.StringUtils
import unnamed.TabHeaderLambda
import unnamed.TasksHomeTab
import unnamed.VariantHolder
import unnamed.VisibilityState

class HomeScreenContent(
    val state: ChatState,
    val enabled: Boolean,
    val flashMessage: FlashMessage?,
    val sheetState: VariantHolder,
    val onCallClick: (Any?) -> Unit,
    val chatActions: ConversationListState,
    val onFlashAction: (Any?) -> Unit,
    val snackbarHostState: i0,
    val primaryFlash: FlashMessage,
    val secondaryFlash: FlashMessage?,
    val pendingCall: State5
) : (ColorScheme, Composer, Int) -> Unit? {
    /**
     * Returns Unit after drawing, or returns null without drawing when the tab is null or of an
     * unrecognised type.
     */
    override fun invoke(p1: ColorScheme, p2: Composer, p3: Int): Unit? {
        var mask = p3
        // When bits 2 and 4 of p3 are both clear, p1's change state is looked up and recorded: 4
        // if the padding changed, 2 if it did not.
        if (((mask and 6) == 0)) {
            mask = mask or (if (p2.changed(p1)) 4 else 2)
        }
        // Skips the whole body when the composer allows it. For example, p3 = 16 with unchanged
        // padding gives mask 18, so mask and 19 equals 18 and the second argument is false.
        if ((!p2.shouldExecute((mask and 1), ((mask and 19) != 18)))) {
            p2.skipToGroupEnd()
            return Unit
        }
        // All three states are remembered on every pass, not just the active one, so each tab
        // keeps its own scroll position while another tab is shown.
        val tabListState = LazyListStateFactory.rememberLazyListState(0, 3, p2)
        val callListState = LazyListStateFactory.rememberLazyListState(0, 3, p2)
        val tasksListState = LazyListStateFactory.rememberLazyListState(0, 3, p2)
        val tab = state.tab
        val filters = state.filters
        val taskFilters = filters.taskFilters
        val callFilters = filters.callFilters
        val conversationFilters = filters.conversationFilters
        if ((tab == null)) {
            SerializationErrors.unexpectedBranch()
            return null
        }
        // This mapping and the filters mapping below must keep the same tab-to-value pairing, so
        // the scroll-to-top request always pairs a tab's list with that tab's filters.
        val currentListState = when {
            (tab is ChatsTabState) -> tabListState
            (tab is CallsTab) -> callListState
            (tab is TasksHomeTab) -> tasksListState
            else -> {
                SerializationErrors.unexpectedBranch()
                return null
            }
        }
        val currentFilters: Any? = when {
            (tab is ChatsTabState) -> conversationFilters
            (tab is CallsTab) -> callFilters
            (tab is TasksHomeTab) -> taskFilters
            else -> {
                SerializationErrors.unexpectedBranch()
                return null
            }
        }
        RequestScrollToTopOnFilterChange(currentListState, currentFilters, p2, 0)
        // The callback that reads the active list state is rebuilt only on first composition or
        // when the active list state changes, such as after a tab switch.
        val listStateChanged = p2.changed(currentListState)
        var rememberedCallback = p2.rememberedValue()
        val empty = ComposerEmpty.value
        if (listStateChanged || rememberedCallback == empty) {
            rememberedCallback = androidx.compose.runtime.f.e(ListStateCallback(currentListState, 9))
            p2.updateRememberedValue(rememberedCallback)
        }
        val requestScrollToTopCallback = rememberedCallback as ReadableState
        // Created once with TRUE and never keyed, so the same visibility state survives all
        // recompositions and only its target changes.
        var stubVisibilityState = p2.rememberedValue()
        if (stubVisibilityState == empty) {
            stubVisibilityState = VisibilityState(java.lang.Boolean.TRUE)
            p2.updateRememberedValue(stubVisibilityState)
        }
        val visibilityState = stubVisibilityState as VisibilityState
        // The target is true when enabled is true, or when the callback's value is true. For
        // example, enabled false with value false sets the target to false.
        visibilityState.setTargetState((enabled || (requestScrollToTopCallback.value as Boolean)))
        val currentState = visibilityState.currentState as MutableStateHolder
        // Settled and visible: current equals target and no transition is running
        val effectiveSheetVisible = ((currentState.value as Boolean) && (currentState.value == (visibilityState.targetState as MutableStateHolder).value) && !((visibilityState.isRunning as MutableStateHolder).value as Boolean))

        // Box filling the padded area
        val boxModifier = ComposeHelpers.padding(SizeModifiers.fillMaxSize, p1)
        val boxPolicy = BindingHelperLegacy.boxMeasurePolicy(AlignmentLegacy.topStart, false)
        val boxHash = p2.compoundKeyHash.hashCode()
        val boxLocals = p2.currentCompositionLocalMap()
        val materializedBox = androidx.compose.ui.b.c(p2, boxModifier)
        val nodeFactory = androidx.compose.ui.node.d.b
        // Starts the box node, reusing an existing one when not inserting. The node must exist
        // before the setters below run, and the last end(true) closes it.
        p2.startReusableNode()
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        ComposerUpdater.set(p2, boxPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.d.e
        ComposerUpdater.set(p2, boxLocals, setLocals)
        val setHash = androidx.compose.ui.node.d.g
        ComposerUpdater.set(p2, boxHash, setHash)
        val applyDeferred = androidx.compose.ui.node.d.h
        ComposerUpdater.update(p2, applyDeferred)
        val setModifier = androidx.compose.ui.node.d.d
        ComposerUpdater.set(p2, materializedBox, setModifier)

        // Column inside the box
        val columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(Arrangement.top, AlignmentLegacy.start, p2, 0)
        // The column is emitted the same way as the box, except that its hash is applied through
        // ComposeNodeFactory.setCompositeHash.
        val columnHash = p2.compoundKeyHash.hashCode()
        val columnLocals = p2.currentCompositionLocalMap()
        val materializedColumn = androidx.compose.ui.b.c(p2, ModifierCompanion.instance)
        p2.startReusableNode()
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        ComposerUpdater.set(p2, columnPolicy, setMeasurePolicy)
        ComposerUpdater.set(p2, columnLocals, setLocals)
        ComposeNodeFactory.setCompositeHash(columnHash, p2, setHash, p2, applyDeferred)
        ComposerUpdater.set(p2, materializedColumn, setModifier)

        // The header block is driven by visibilityState, so its shown state follows enabled and
        // the callback value; its content lambda is remembered under a fixed key.
        androidx.compose.animation.a.f(visibilityState, null, i.c(ConversationUiUtils.createTweenSpec(0, 0, null, 7), 14), i.k(ConversationUiUtils.createTweenSpec(0, 0, null, 7), 14), null, ConversationUiUtils.rememberComposableLambda(-977707879, TabHeaderLambda(enabled, chatActions, sheetState, state, onFlashAction, 2), p2), p2, 1600518)
        val targetCondition: Boolean
        // For chats, the condition is true unless loading is unfinished and the list is empty.
        // Done with zero conversations gives true, not Done with zero gives false, and any
        // non-empty list gives true.
        when {
            (tab is ChatsTabState) -> {
                targetCondition = !(conversationFilters.conversationState != ConversationState.Done && (conversationFilters.conversations as Collection<*>).isEmpty())
            }
            (tab is CallsTab) -> {
                targetCondition = callFilters.hasItems()
            }
            (tab is TasksHomeTab) -> {
                // activeCount holds a Number: a count of 0 gives false, and 1 or more gives true.
                val taskCount = taskFilters.activeCount.value as Number
                targetCondition = ((taskCount.toInt() > 0))
            }
            else -> {
                SerializationErrors.unexpectedBranch()
                return null
            }
        }
        androidx.compose.animation.a.g(targetCondition, null, i.d(ConversationUiUtils.createTweenSpec(180, 0, null, 6), 2).a(i.c(ConversationUiUtils.createTweenSpec(180, 0, null, 6), 14)), i.e(ConversationUiUtils.createTweenSpec(180, 0, null, 6), 2).a(i.k(ConversationUiUtils.createTweenSpec(180, 0, null, 6), 14)), null, ConversationUiUtils.rememberComposableLambda(1344413840, ChatStateLambda(state, 21), p2), p2, 1600518, 18)
        // Each tab's content sits in its own replace group with a distinct key, so switching tabs
        // replaces the previous tab's slots instead of reusing them.
        when {
            (tab is ChatsTabState) -> {
                p2.startReplaceGroup(-2045477400)
                val conversationState = tab.conversations
                // Applies the same rule as targetCondition for chats, recomputed here for the
                // list.
                val showConversations = !(conversationFilters.conversationState != ConversationState.Done && (conversationFilters.conversations as Collection<*>).isEmpty())
                val clickChanged = p2.changed(onCallClick)
                var conversationClickAction = p2.rememberedValue()
                // The click wrapper is rebuilt only when onCallClick changes. The calls branch
                // keeps its own copy in its own group.
                if (clickChanged || conversationClickAction == empty) {
                    conversationClickAction = CallbackLambda(13, onCallClick)
                    p2.updateRememberedValue(conversationClickAction)
                }
                ConversationList.ConversationListContent(conversationState, showConversations, conversationClickAction as Function0<*>, tabListState, effectiveSheetVisible, p2, 0)
                p2.end(false)
            }
            (tab is CallsTab) -> {
                p2.startReplaceGroup(-2044960661)
                val callState = tab.calls
                val clickChanged = p2.changed(onCallClick)
                var callListCallback = p2.rememberedValue()
                if (clickChanged || callListCallback == empty) {
                    callListCallback = CallbackLambda(14, onCallClick)
                    p2.updateRememberedValue(callListCallback)
                }
                CallListScreen.CallListScreen(callState, callListCallback as Function0<*>, callListState, effectiveSheetVisible, p2, 0)
                p2.end(false)
            }
            (tab is TasksHomeTab) -> {
                p2.startReplaceGroup(-2044541913)
                val taskUiState = tab.tasks
                // As in the other branches, the tab's own list state, which equals
                // currentListState for this tab, and the settled visibility flag are passed.
                HomeConversationList(taskUiState, tasksListState, effectiveSheetVisible, null, p2, 0)
                p2.end(false)
            }
            else -> {
                throw StringUtils.composeBranchError(-65985032, p2, false)
            }
        }
        // Closes the column. The two overlays below are emitted into the box after it, and the
        // next end(true) closes the box.
        p2.end(true)
        SheetOverlay.PrimaryContent(sheetState, null, p2, 0)
        SheetOverlay.SecondaryContent(sheetState, null, p2, 0)
        p2.end(true)

        val deliveryIssue = flashMessage
        // flashKey is null when there is no flash message, and the effect is recreated whenever
        // the message itself changes.
        val flashKey = deliveryIssue?.id
        val flashChanged = p2.changed(deliveryIssue)
        var flashEffect = p2.rememberedValue()
        if (flashChanged || flashEffect == empty) {
            flashEffect = FlashMessageEffectSuspend(deliveryIssue, snackbarHostState, null)
            p2.updateRememberedValue(flashEffect)
        }
        ComposeEffects.rememberCoroutineOneKey(p2, flashKey, flashEffect as Function2<*, *, *>)
        // An empty group is still opened when there is no message, so the slot layout keeps the
        // same shape in both cases.
        if (deliveryIssue == null) {
            p2.startReplaceGroup(-1140183525)
            p2.end(false)
        } else {
            p2.startReplaceGroup(-1140183524)
            // The non-short-circuit or makes every changed call run on each pass, so no input is
            // skipped when an earlier one has already changed.
            val shouldSetup = p2.changed(primaryFlash) or p2.changed(chatActions) or p2.changed(secondaryFlash) or p2.changed(pendingCall) or p2.changed(onFlashAction)
            var errorEffect = p2.rememberedValue()
            if (shouldSetup || errorEffect == empty) {
                errorEffect = FlashActionLambda(primaryFlash, chatActions, secondaryFlash, pendingCall, onFlashAction, 8)
                p2.updateRememberedValue(errorEffect)
            }
            FlashMessageComposables.SnackbarFlashMessage(deliveryIssue, snackbarHostState, errorEffect as Function1<*, *>, p2, 48)
            p2.end(false)
        }
        return Unit
    }
}
