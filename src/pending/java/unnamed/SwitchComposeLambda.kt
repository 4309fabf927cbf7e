/*
 * Runs one of four composable bodies chosen by caseIndex. Callers invoke it with two item
 * arguments, a UiComposer and an Int of change flags. Each case casts source, scope, holder and
 * content to its own types, so a mismatched caseIndex throws ClassCastException at the first cast.
 * Cases 0 and 1 draw a list row from alert or call data, with a placeholder when the index has no
 * item. Case 2 draws a footer, and any other index picks its content by load state. Every branch
 * returns Unit.
 */
package unnamed

import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CoroutineScope

internal class SwitchComposeLambda(
    private val source: Any?,
    private val scope: Any?,
    private val holder: Any?,
    private val content: Function<*>,
    private val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,

    ): Any? = when (caseIndex) {

        // Draws the alert at index inside a padded, clickable box node, or AlertItemPlaceholder
        // when that alert is null.
        0 -> {
            val alerts = source as ThreadAlertData
val coroutineScope = scope as CoroutineScope
            val chatListViewModel = holder as ChatListViewModel
            val onAlertAction = content as (Any?) -> Unit
            val itemScope = p1 as ListItemScope
val index = p2 as Int
            val composer = p3 as UiComposer
            val changed = p4 as Int
            // Change flags: bits 1-3 track the item scope, bits 4-6 the index
            var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(itemScope)) 4 else 2) else changed
            // The index flag is computed only when the caller left bits 0x30 clear: 32 means the
            // composer reports it changed, 16 means it did not.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
            }
            // Example: changed = 0 with itemScope unchanged and index changed gives dirty = 2 or
            // 32 = 34, and 34 and 0x93 = 2, not 146, so the body runs. The masked value equals 146
            // only when both inputs read as unchanged (2 and 16) and the caller set 128. Only then
            // is false passed, which lets the else branch skip.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val alert = alerts.get(index)
                var shown: Unit? = null
                if (alert == null) {
                    // The null path still opens and closes its own replace group, so the group
                    // sequence stays balanced whichever branch runs.
                    composer.startReplaceGroup(-1989735593)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1989735592)
                    val modifier = fillWidth(itemScope.itemModifier(), 1.0f)
                    val clickChanged = composer.changed(coroutineScope) or composer.changed(chatListViewModel) or
                        composer.changed(alert) or composer.changed(onAlertAction)
                    // Each rememberedValue read returns what this step stored on the previous
                    // pass. A new click action is built only when a captured input changed or the
                    // slot holds the empty sentinel. The two reads must keep their order, or each
                    // would receive the other's stored action.
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === ComposerConstants.empty) {
                        onClick = com.telmelia.featurev2.alerts.AlertListItemsAction(coroutineScope, chatListViewModel, alert, onAlertAction)
                        composer.updateRememberedValue(onClick)
                    }
                    // The second action is keyed only on onAlertAction and the alert, so a new
                    // scope or view model keeps the stored one.
                    val actionChanged = composer.changed(onAlertAction) or composer.changed(alert)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === ComposerConstants.empty) {
                        onAction = AlertItemAction(onAlertAction, alert)
                        composer.updateRememberedValue(onAction)
                    }
                    val boxModifier = symmetricPadding(
                        androidx.compose.foundation.e.e(modifier, false, null, null, onClick as () -> Unit, onAction as () -> Unit, 239),
                        20.0f,
                        12.0f,
                    )
                    val measurePolicy = boxMeasurePolicy(Alignments.boxAlignment, false)
                    // Reads the key hash and local map, then starts a reusable node that is
                    // created from factory while the composer is inserting and reused otherwise.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val nodeModifier = androidx.compose.ui.b.c(composer, boxModifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Writes the measure policy, local map and key hash into the node, runs
                    // applyNodeUpdate and sets the modifier before the card is composed inside it.
                    setNodeValue(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    setNodeValue(composer, localMap, androidx.compose.ui.node.d.e)
                    setNodeValue(composer, keyHash, androidx.compose.ui.node.d.g)
                    applyNodeUpdate(composer, androidx.compose.ui.node.d.h_2)
                    setNodeValue(composer, nodeModifier, androidx.compose.ui.node.d.d)
                    com.telmelia.featurev2.alerts.AlertItemCard(alert, onAlertAction, composer, 0)
                    // end(true) closes the node opened by startReusableNode, and end(false) then
                    // closes the non-null replace group.
                    composer.end(true)
                    composer.end(false)
                    shown = Unit
                }
                // A second group, keyed differently for each outcome, holds the placeholder when
                // no alert was drawn and is empty otherwise; the end call below closes either one.
                if (shown == null) {
                    composer.startReplaceGroup(1182773349)
                    // Shifting right by 3 and masking 0xe moves the index flags into the
                    // placeholder's first parameter slot: dirty = 34 gives 34 shr 3 = 4, and 4 and
                    // 14 = 4.
                    AlertItemPlaceholder(index, (dirty shr 3) and 0xe, 0, composer)
                } else {
                    composer.startReplaceGroup(1182740551)
                }
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

// Draws the call item at itemIndex with ChatListItem, or CallListItemPlaceholder when that item is
// null. Flag and remember handling match case 0, without the box node.
1 -> {
            val callData = source as CallListItemsHolder
val coroutineScope = scope as CoroutineScope
            val chatListViewModel = holder as ChatListViewModel
            val onItemAction = content as (Any?) -> Unit
            val itemScope = p1 as ListItemScope
val itemIndex = p2 as Int
            val composer = p3 as UiComposer
            val changed = p4 as Int
            var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(itemScope)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(itemIndex)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The element is cast to a nullable CallListItem, so a null entry leads to the
                // placeholder rather than a cast failure.
                val itemData = callData.items[itemIndex] as CallListItem?
                var shown: Unit? = null
                if (itemData == null) {
                    composer.startReplaceGroup(706736315)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(706736316)
                    val modifier = itemScope.itemModifier()
                    val clickChanged = composer.changedInstance(coroutineScope) or composer.changed(chatListViewModel) or
                        composer.changedInstance(itemData) or composer.changed(onItemAction)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === ComposerConstants.empty) {
                        onClick = com.telmelia.featurev2.home.calllist.CallItemClickAction(coroutineScope, chatListViewModel, itemData, onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    val actionChanged = composer.changed(onItemAction) or composer.changedInstance(itemData)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === ComposerConstants.empty) {
                        onAction = ItemCallbackAction(1, onItemAction, itemData)
                        composer.updateRememberedValue(onAction)
                    }
                    com.telmelia.featurev2.home.calllist.ChatListItem(itemData, modifier, onClick as () -> Unit, onAction as () -> Unit, onItemAction, composer, 0)
                    composer.end(false)
                    shown = Unit
                }
                if (shown == null) {
                    composer.startReplaceGroup(438465810)
                    com.telmelia.featurev2.home.calllist.CallListItemPlaceholder(itemIndex, (dirty shr 3) and 0xe, composer)
                } else {
                    composer.startReplaceGroup(438439460)
                }
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

// Draws FooterBlock when editState has a footer and leaves an empty group otherwise. Here dirty
// tracks listScope and sheetState the way earlier cases track the item scope and index.
2 -> {
            val editState = source as ContactEditState2
val coroutineScope = scope as CoroutineScope
            val chatListViewModel = holder as ChatListViewModel
            val onAction = content as (Any?) -> Unit
            val listScope = p1 as androidx.compose.foundation.lazy.b
            val sheetState = p2 as androidx.compose.material3.i0
            val composer = p3 as UiComposer
            val changed = p4 as Int
            var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(listScope)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(sheetState)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
// The safe cast turns both a null footerState and a footerState of any other type into null.
val footer = editState.footerState as? ContactEditState2Footer
                if (footer != null) {
                    composer.startReplaceGroup(-194295170)
                    val footerContent = footer.content
                    val clickChanged = composer.changedInstance(coroutineScope) or composer.changed(chatListViewModel) or
                        composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === ComposerConstants.empty) {
                        onClick = com.telmelia.featurev2.contactdetails.ContactDetailsAction(coroutineScope, chatListViewModel, onAction, 1)
                        composer.updateRememberedValue(onClick)
                    }
// Shifting left by 9 and masking 0xfc00 moves the listScope and sheetState flags into the slots of
// FooterBlock's fourth and fifth parameters, where those values are passed: dirty = 34 gives 17408
// (0x4400).
FooterBlock(footerContent, onClick as () -> Unit, null, listScope, sheetState, composer, (dirty shl 9) and 0xfc00, 4)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-193880545)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

else -> {
            // Picks content by load state. Idle and loading invoke their composables with the
            // content scope, and a ContentReady state also passes its value to readyContent.
            val idleContent = source as androidx.compose.runtime.internal.a
val contentScope = scope as ContentScope
            val loadingContent = holder as androidx.compose.runtime.internal.a
            val readyContent = content as androidx.compose.runtime.internal.a
            // p1 and p4 are cast but not used; the casts still throw ClassCastException if other
            // types are passed.
            p1 as ContentTransitionScope
            val state = p2 as ContentState
            val composer = p3 as UiComposer
            p4 as Int
            val noChanges = 0

            // Idle and loading are matched by equality with ContentStates values and ready by
            // type; any other state throws the error from noBranchError.
            when {
                state == ContentStates.idle -> {
                    composer.startReplaceGroup(138772751)
                    idleContent.invoke(contentScope, composer, noChanges)
                    composer.end(false)
                }
                state == ContentStates.loading -> {
                    composer.startReplaceGroup(138774097)
                    loadingContent.invoke(contentScope, composer, noChanges)
                    composer.end(false)
                }
                state is ContentReady -> {
                    composer.startReplaceGroup(138775609)
                    readyContent.invoke(contentScope, state.value, composer, 64)
                    composer.end(false)
                }
                else -> throw noBranchError(138771717, composer, false)
            }
            Unit
        }

    }

}
