/*
 * Packs seven captured values and a case index into one function object of type (Any?) -> Any?,
 * and invoke casts the slots back according to caseIndex. Cases 0 and 2 feed one Connection2 to
 * six loaders each. Cases 1, 3 and 4 add one item interval to a LazyListBuilder, and case 5 builds
 * an AnimationStateHolder. Case 6 registers a handler and navigates by InputCommandType, and any
 * other index fills semantics for a task row. The slot order must match what each case reads, or a
 * cast fails at run time.
 */
package unnamed

import androidx.compose.ui.semantics.f
import com.telmelia.R
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.featurev2.tasklist.a11y.TaskRowA11yContract
import com.telmelia.models.InputCommandType
import com.telmelia.storage.room.dao.RelationLoader

// Function1 whose behaviour is chosen by caseIndex; each case unpacks the captured values it needs.
class MultiPurposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Builds case 0 only. The slots are filled out of parameter order: pinnedStates goes to
     * fourth, memberRoles to fifth, mutedStates to sixth and draftStates to seventh, which is
     * where case 0 reads them back.
     */
    constructor(
        relationLoader: RelationLoader,
        activityHideStates: ArrayList<Connection5?>,
        messageFlagStates: ArrayList<Connection6?>,
        memberRoles: List<Connection7?>,
        mutedStates: List<Connection8?>,
        draftStates: List<Connection9?>,
        pinnedStates: ArrayList<Connection10?>,
    ) : this(relationLoader, activityHideStates, messageFlagStates, pinnedStates, memberRoles, mutedStates, draftStates, 0)

    /**
     * The argument's type depends on caseIndex: a Connection2 for cases 0 and 2, a LazyListBuilder
     * for 1, 3 and 4, an animation scope for 5, an InputCommandType for 6, and a SemanticsTarget
     * otherwise. A mismatched pairing fails with ClassCastException at the first cast.
     */
    override fun invoke(targetState: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val relationLoader = first as RelationLoader
                val activityHideStates = second as ArrayList<Connection5?>
                val messageFlagStates = third as ArrayList<Connection6?>
                val memberRoles = fifth as List<Connection7?>
                val mutedStates = sixth as List<Connection8?>
                val draftStates = seventh as List<Connection9?>
                val pinnedStates = fourth as ArrayList<Connection10?>
                val connection = targetState as Connection2
                // Each of the six caches gets the same connection and the list stored in its own
                // slot; for example, conversationsCache fills activityHideStates and membersCache
                // fills pinnedStates.
                relationLoader.conversationsCache.loadConversationPhoneNumbersByNumber(connection, activityHideStates)
                relationLoader.contactsCache.loadConversationPhoneNumbersByNumber(connection, messageFlagStates)
                relationLoader.phoneNumbersCache.loadConversationPhoneNumbersByNumber(connection, memberRoles)
                relationLoader.callSummariesCache.loadConversationPhoneNumbersByNumber(connection, mutedStates)
                relationLoader.activitiesCache.loadConversationPhoneNumbersByNumber(connection, draftStates)
                relationLoader.membersCache.loadConversationPhoneNumbersByNumber(connection, pinnedStates)
                return Unit
            }
            1 -> {
                // Case 1 adds one interval of avatar items to the list scope. Keys come from a
                // KeyLookup over channelsBeingAdministeredMap, and the content lambda gets the
                // grid state and the click and drag callbacks.
                val avatarMap = first as ReadOnlyList<*>
                val channelsBeingAdministeredMap = second as ViewState3
                val lazyGridState = third as androidx.compose.foundation.lazy.b
                val onClick = fourth as Function1<*, *>
                val onLongClick = fifth as Function1<*, *>
                val onStartDragging = sixth as Function1<*, *>
                val onStopDragging = seventh as Function1<*, *>
                val listScope = targetState as LazyListBuilder
                val keyLookup = KeyLookup(channelsBeingAdministeredMap, 19)
                // The size is read once, so the interval covers only the avatars present at this
                // call: a list of 5 yields 5 items.
                val size = avatarMap.size
                val itemKey = ItemKeyLambda(13, keyLookup, avatarMap)
                val itemType = ItemTypeLambda(9, avatarMap)
                val itemContent = ItemContentLambda(
                    avatarMap,
                    lazyGridState,
                    onClick,
                    onLongClick,
                    onStartDragging,
                    onStopDragging,
                    avatarMap,
                )
                listScope.addInterval(
                    size,
                    itemKey,
                    itemType,
                    androidx.compose.runtime.internal.a(2039820996, itemContent, true),
                )
                return Unit
            }
            2 -> {
                val contactNames = first as ContactDataLoader
                val recentCallTimestamps = second as ArrayList<Connection16>
                val contactGroupNames = third as ArrayList<Connection17>
                val scopeRelations = fourth as ArrayList<Connection20>
                val availabilityRelations = fifth as ArrayList<Connection18>
                val digestStatusRelations = sixth as ArrayList<Connection19>
                val groupRelations = seventh as ArrayList<Connection21>
                val connection = targetState as Connection2
                // This follows the same pattern as case 0, over ContactDataLoader: each loader
                // fills the list in its slot from the one connection, so noteLoader fills
                // contactGroupNames and groupLoader fills groupRelations.
                contactNames.contactItemActiveRelation.loadContactItemsActive(connection, recentCallTimestamps)
                contactNames.noteLoader.loadContactItemsActive(connection, contactGroupNames)
                contactNames.settingsLoader.loadContactItemsActive(connection, scopeRelations)
                contactNames.noteMediaLoader.loadContactItemsActive(connection, availabilityRelations)
                contactNames.noteReactionLoader.loadContactItemsActive(connection, digestStatusRelations)
                contactNames.groupLoader.loadContactItemsActive(connection, groupRelations)
                return Unit
            }
            3 -> {
                val conversationItemsCollection = first as ConversationItemsState3
                val lazyColumnState = second as androidx.compose.foundation.lazy.b
                val performActionOnItemForOriginalPosition = third as Function2<*, *, *>
                val onBounceDelayFinished = fourth as Function2<*, *, *>
                val cancelDelayBounce = fifth as Function0<*>
                val setDelayBounceItem = sixth as Function2<*, *, *>
                val setDragItem = seventh as Function1<*, *>
                val listScope = targetState as LazyListBuilder
                // The items are read at invoke time, and the key, type and content lambdas all
                // receive this same list, so their indices refer to the same element.
                val items = conversationItemsCollection.items
                val keySelector = ItemKeySelector(26)
                val size = items.size
                val itemKey = ItemKeyLambda(21, keySelector, items)
                val itemType = ItemTypeLambda(20, items)
                val itemContent = ItemContentLambda(
                    items,
                    lazyColumnState,
                    performActionOnItemForOriginalPosition,
                    onBounceDelayFinished,
                    cancelDelayBounce,
                    setDelayBounceItem,
                    setDragItem,
                )
                listScope.addInterval(
                    size,
                    itemKey,
                    itemType,
                    androidx.compose.runtime.internal.a(802480018, itemContent, true),
                )
                return Unit
            }
            4 -> {
                val newState = first as MutableStateHolder
                val multiRowVisibility = second as DragAndDropHolder
                val createListLayout = third as Function2<*, *, *>
                val onRequestToggleForFilterCallInterval = fourth as PhoneNumberListSection
                val deleteDialog = fifth as Function2<*, *, *>
                val pendingAction = sixth as MutableSizeState
                val prefixedContactName = seventh as Function1<*, *>
                val listScope = targetState as LazyListBuilder
                // The state value is read once and cast to a list, and count, keys, types and
                // content all use this snapshot; newState itself is also handed to the content
                // lambda.
                val stateValue = newState.value as ReadOnlyList<*>
                val keyProvider = ItemKeyProvider(10)
                val size = stateValue.size
                val itemKey = ItemKeyLambda(25, keyProvider, stateValue)
                // Unlike cases 1 and 3, the content type comes from ItemContentTypeLambda, with
                // the list passed first.
                val itemType = ItemContentTypeLambda(stateValue, 25)
                val itemContent = StateListItemContent(
                    stateValue,
                    multiRowVisibility,
                    createListLayout,
                    onRequestToggleForFilterCallInterval,
                    deleteDialog,
                    newState,
                    pendingAction,
                    prefixedContactName,
                )
                listScope.addInterval(
                    size,
                    itemKey,
                    itemType,
                    androidx.compose.runtime.internal.a(802480018, itemContent, true),
                )
                return Unit
            }
            5 -> {
                val voiceNoteProgress = first as StringFloatMap
                val translator = second as ComposeNavigator
                val voiceNoteContent = third as (Any?) -> Any?
                val emptyContent = fourth as (Any?) -> Any?
                val sizeTransformFor = fifth as (Any?) -> Any?
                val visibleStates = sixth as ValueProvider8
                val animateFrac = seventh as MutableStateHolder
                val animatedVisibilityScope = targetState as androidx.compose.animation.c
                // Only targets found in this list get the computed transition. Any other target
                // gets the default enter and exit animations and leaves voiceNoteProgress
                // unchanged.
                val contentTransformSetState = visibleStates.value as List<*>
                // The same scope object is read as a SlideAnimationState to get its initial and
                // target states.
                val animatedContentScope = animatedVisibilityScope as SlideAnimationState
                val result: AnimationStateHolder
                if (contentTransformSetState.contains(animatedContentScope.targetState())) {
                    val key = (animatedContentScope.initialState() as NodeInfo).key
                    // A non-negative slot is read as the initial key's stored fraction. A negative
                    // one means there is no entry yet, so 0 is stored for that key and used as the
                    // start.
                    val slotIndex = voiceNoteProgress.findEmptySlot(key)
                    var fraction: Float
                    if (slotIndex >= 0) {
                        fraction = voiceNoteProgress.values[slotIndex]
                    } else {
                        voiceNoteProgress.put(key, 0f)
                        fraction = 0f
                    }
                    // The fraction moves by one only when the initial and target keys differ. It
                    // goes up when both direction flags are false and down otherwise. Example:
                    // initial stored at 0.0, both flags false, keys differ gives 1.0.
                    if ((animatedContentScope.initialState() as NodeInfo).key != (animatedContentScope.targetState() as NodeInfo).key) {
                        if (!((translator.directionState as ValueState).value as Boolean) && !(animateFrac.value as Boolean)) {
                            fraction += 1f
                        } else {
                            fraction -= 1f
                        }
                    }
                    // The result is stored under the target state's key, so the
                    // next transition out of that state starts from it.
                    voiceNoteProgress.put((animatedContentScope.targetState() as NodeInfo).key, fraction)
                    // The three lambdas run only on this branch, each with the same scope.
                    // Example: the stored fraction for the initial key is 2.0, the keys differ and
                    // the direction flag is true, so 1.0 is stored for the target key and passed
                    // to AnimationStateHolder.
                    val enterTransition = voiceNoteContent(animatedContentScope) as EnterAnimation
                    val exitTransition = emptyContent(animatedContentScope) as ExitAnimation
                    val sizeTransform = sizeTransformFor(animatedContentScope) as SizeAnimation
                    result = AnimationStateHolder(enterTransition, exitTransition, fraction, sizeTransform)
                } else {
                    // The two-argument AnimationStateHolder is used here, so no fraction is
                    // passed.
                    val enterTransition = EnterAnimation.DEFAULT
                    val exitTransition = ExitAnimation.DEFAULT
                    result = AnimationStateHolder(enterTransition, exitTransition)
                }
                return result
            }
            6 -> {
                val attachmentPickerState = first as AttachmentPickerState
                val tagPopUpBackStackCallback = second as androidx.fragment.app.p
                val contactTagManager = third as ContactNotesActions
                val blurViewListener = fourth as AnalyticsTracker
                val callBack = fifth as ConversationStateListener
                val tagPopupRequestKey = sixth as String?
                val onTagEditRequested = seventh as ValueProvider8
                val type = targetState as InputCommandType
                // Branching on ordinal ties snippet, GIF, contact search and suggestion to the
                // declaration order of the InputCommandType entries, so reordering them changes
                // which branch runs.
                when (type.ordinal) {
                    0 -> {
                        // Each branch reads the current IntRange from onTagEditRequested,
                        // registers a handler under its request key and then navigates; the
                        // registration always comes before the navigation call.
                        val onTagEditRequested2 = onTagEditRequested.value as IntRange
                        addLifecycleCallback(tagPopUpBackStackCallback, "selectedSnippetRequest", SelectionBundleHandler(contactTagManager, onTagEditRequested2, 1))
                        val navController = PhoneUtils.findNavController(tagPopUpBackStackCallback)
                        StringBuilders.navigateTo(R.id.action_global_to_snippetSearchBottomSheetFragment, navController)
                    }
                    1 -> {
                        val onTagEditRequested2 = onTagEditRequested.value as IntRange
                        addLifecycleCallback(tagPopUpBackStackCallback, "selectGifRequest", SearchNavigator(23, contactTagManager, onTagEditRequested2, tagPopUpBackStackCallback, blurViewListener))
                        val navController = PhoneUtils.findNavController(tagPopUpBackStackCallback)
                        StringBuilders.navigateTo(R.id.action_global_to_gifSearch, navController)
                    }
                    2 -> {
                        val onTagEditRequested2 = onTagEditRequested.value as IntRange
                        addLifecycleCallback(tagPopUpBackStackCallback, "CONTACT_SEARCH_REQUEST_ID", ContactSearchHandler(contactTagManager, onTagEditRequested2, tagPopUpBackStackCallback, blurViewListener, callBack, 11))
                        val navController = PhoneUtils.findNavController(tagPopUpBackStackCallback)
                        StringBuilders.navigateTo(R.id.action_global_to_contactSearchBottomSheetFragment, navController)
                    }
                    3 -> {
                        val onTagEditRequested2 = onTagEditRequested.value as IntRange
                        // When tagPopupRequestKey is null, the text comes from blurViewListener,
                        // which must then be a DefaultAnalyticsTracker or the cast throws.
                        val scopeTagId = tagPopupRequestKey ?: (blurViewListener as DefaultAnalyticsTracker).currentText()
                        addLifecycleCallback(tagPopUpBackStackCallback, "request_suggestion", SelectionBundleHandler(contactTagManager, onTagEditRequested2, 0))
                        val navController = PhoneUtils.findNavController(tagPopUpBackStackCallback)
                        ComposeHelpers2.safeNavigateWithArgs(navController, SuggestionDirections(scopeTagId))
                    }
                    else -> {
                        // On an unexpected ordinal, null is returned if fail returns, and the
                        // picker's visibility is left unchanged.
                        Unreachable.fail()
                        return null
                    }
                }
                // Reached only after one of the four branches above, and it hides the attachment
                // picker.
                attachmentPickerState.isVisible.value = false
                return Unit
            }
            else -> {
                // Fills semantics for one task row: a label built from the context's text fields,
                // a state label chosen by isCompleted, and two custom actions.
                val accessibilityContext = first as TaskRowA11yContext
                val a11yStrings = second as TaskRowA11yStrings
                val customRoleDescription = third as String?
                val descriptionLinkAction = fourth as Function0<*>
                val urlClick = fifth as Function1<*, *>
                val task = sixth as Task3?
                val detailsClick = seventh as Function0<*>
                val semanticsNode = targetState as SemanticsTarget
                TaskRowA11yConstants.defaultActions
                val isCompleted = accessibilityContext.isCompleted
                // The parts are added in a fixed order: title, due, dependency summary, repeat,
                // assignees. Null fields are skipped.
                val parts: MutableList<String> = mutableListOf()
                parts.add(accessibilityContext.title)
                val due = accessibilityContext.due
                if (due != null) parts.add(due)
                val depsSummary = accessibilityContext.dependencySummary
                if (depsSummary != null) {
                    // With hasDependencyPrefix, the prefix, a space and the summary are passed to
                    // CodeHelpers.concat3; otherwise the summary is used as it is.
                    parts.add(if (accessibilityContext.hasDependencyPrefix) CodeHelpers.concat3(a11yStrings.dependencyPrefix, " ", depsSummary) else depsSummary)
                }
                val repeat = accessibilityContext.repeat
                if (repeat != null) parts.add(repeat)
                val assignees = accessibilityContext.assignees
                if (assignees != null) parts.add(assignees)
                // Blank parts, even a blank title, are dropped before joining. Example: title
                // "Write plan", due null, summary "2 tasks" with no prefix, repeat a single space
                // and assignees "2 people" give "Write plan, 2 tasks, 2 people".
                val labelText = parts.filter { !it.isBlank() }.joinToString(", ")
                f.i(semanticsNode, labelText)
                TaskRowA11yConstants.defaultActions
                f.t(semanticsNode, if (isCompleted) a11yStrings.completedStateLabel else a11yStrings.openStateLabel)
                f.q(semanticsNode, 0)
                f.d(semanticsNode, customRoleDescription, ChannelActionHandler(19, descriptionLinkAction))
                // There are always two actions: MarkOpen for a completed task or MarkComplete for
                // an open one, followed by ShowActions.
                val actions = listOf(
                    if (isCompleted) TaskRowA11yContract.Action.MarkOpen else TaskRowA11yContract.Action.MarkComplete,
                    TaskRowA11yContract.Action.ShowActions,
                )
                // Labels follow each action's ordinal, so they depend on the declaration order of
                // TaskRowA11yContract.Action. Because map is inline, the return null inside leaves
                // invoke itself, and f.k is not called.
                f.k(semanticsNode, actions.map { action ->
                    val actionLabel = when (action.ordinal) {
                        0 -> a11yStrings.firstActionLabel
                        1 -> a11yStrings.secondActionLabel
                        2 -> a11yStrings.thirdActionLabel
                        else -> {
                            Unreachable.fail()
                            return null
                        }
                    }
                    // Each handler captures its own action together with urlClick, task and
                    // detailsClick.
                    val handler = ThunkFunction2(12, action, urlClick, task, detailsClick)
                    ActionItem(actionLabel, handler)
                })
                return Unit
            }
        }
    }
}
