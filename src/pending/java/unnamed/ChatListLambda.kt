/*
 * Runs one of three composable bodies chosen by kind, reading its inputs from five untyped
 * constructor slots whose meaning depends on that kind. Kind 0 draws the chat tab at a list index,
 * kind 1 resolves and shows a back-stack entry, and every other kind draws a swipeable team
 * conversation row. The indexed bodies fold the change state of scope and index into a dirty mask
 * to decide whether to run or skip. They cache their callbacks in composer slots, which are
 * rebuilt only when their inputs change.
 */
package unnamed

import com.telmelia.featurev2.home.chatlist.ChatListStringLauncherAlt
import kotlinx.coroutines.CoroutineScope

// Composable content lambdas of the chat list screens; [kind] selects which one runs.
internal class ChatListLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, key: Any?, composerArg: Any?, changedArg: Any?) {
        // rememberedValue returns this sentinel for an unfilled slot, which tells each cache below
        // to create and store its value.
        val empty = UiComposerCompanion.EMPTY
        when (kind) {
            0 -> {
                val index = (key as Number).toInt()
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                val listState = fifth as ChatListState
                val coroutineScope = fourth as CoroutineScope
                val onTabEvent = second as Function1<Any?, Unit>

                var dirty = changed
                // When bits 1 and 2 of changed carry no state for scope, the composer is asked,
                // and 4 marks it changed while 2 marks it unchanged. Bits 4 and 5 do the same for
                // index, using 32 and 16.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }

                // Example: changed = 128 with scope and index unchanged gives dirty 128 + 2 + 16 =
                // 146, so the second argument is false and the body may be skipped. A changed
                // index gives 162, which masks to 130, so the body runs.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val tab = (first as List<*>)[index] as TextReplyTab
                    composer.startReplaceGroup(-255041368)

                    // The slots are read in the same fixed order on every pass, so adding or
                    // moving a cache shifts which stored object each one gets back. Both tab
                    // callbacks, tagged 0 and 1, are rebuilt whenever onTabEvent changes.
                    val primaryChanged = composer.changed(onTabEvent)
                    var rememberedPrimary = composer.rememberedValue()
                    if (primaryChanged || rememberedPrimary === empty) {
                        rememberedPrimary = TabCallbackLambda(0, onTabEvent)
                        composer.updateRememberedValue(rememberedPrimary)
                    }
                    val primaryTabCallback = rememberedPrimary as Function1<*, *>

                    // The two default handlers depend on no argument, so each is stored once and
                    // reused on every later pass.
                    var rememberedItemHandler = composer.rememberedValue()
                    if (rememberedItemHandler === empty) {
                        rememberedItemHandler = ChatTabDefaults.itemHandler
                        composer.updateRememberedValue(rememberedItemHandler)
                    }
                    val itemHandler = rememberedItemHandler as Function1<*, *>

                    var rememberedStateHandler = composer.rememberedValue()
                    if (rememberedStateHandler === empty) {
                        rememberedStateHandler = ChatTabDefaults.stateHandler
                        composer.updateRememberedValue(rememberedStateHandler)
                    }
                    val stateHandler = rememberedStateHandler as Function1<*, *>

                    val secondaryChanged = composer.changed(onTabEvent)
                    var rememberedSecondary = composer.rememberedValue()
                    if (secondaryChanged || rememberedSecondary === empty) {
                        rememberedSecondary = TabCallbackLambda(1, onTabEvent)
                        composer.updateRememberedValue(rememberedSecondary)
                    }
                    val secondaryTabCallback = rememberedSecondary as Function1<*, *>

                    val chatListViewModel = third as ChatListViewModel

                    // Uses or rather than || so that every changed call runs on each pass. The
                    // launcher is rebuilt if the scope, list state, tab or callback differs.
                    val launcherChanged = composer.changedInstance(coroutineScope) or
                        composer.changed(listState) or
                        composer.changedInstance(tab) or
                        composer.changed(onTabEvent)
                    var rememberedLauncher = composer.rememberedValue()
                    if (launcherChanged || rememberedLauncher === empty) {
                        rememberedLauncher = ChatListStringLauncherAlt(coroutineScope, listState, tab, onTabEvent)
                        composer.updateRememberedValue(rememberedLauncher)
                    }

                    ChatTabListItem(
                        tab,
                        false,
                        false,
                        primaryTabCallback,
                        itemHandler,
                        stateHandler,
                        secondaryTabCallback,
                        chatListViewModel,
                        null,
                        false,
                        true,
                        rememberedLauncher as Function1<*, *>,
                        composer,
                        221616,
                        6,
                        768,
                    )
                    composer.end(false)
                } else {
                    // Taken when the mask allows skipping, and no cache is read or replaced.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // A var, because the entry may be swapped for a match from the list below.
                var entry = key as BackStackEntry?
                val composer = composerArg as UiComposer

                // True when the value held through first already equals the entry passed in
                // second.
                val isAtTarget =
                    ((first as androidx.compose.animation.core.e).i as SnapshotValue).value == (second as BackStackEntry?)

                // When the flag in fourth is off and that target isn't reached, entry becomes the
                // last equal item in fifth's list, or null if none matches.
                if (!((fourth as FlagState).value as Boolean) && !isAtTarget) {
                    val entries = (fifth as EntryListState).value as List<BackStackEntry?>
                    // A val copy gives the lambda a fixed value to compare against while entry is
                    // being reassigned.
                    val current = entry
                    entry = entries.findLast { current == it }
                }

                // Each branch opens its own group key, and the single end call below closes
                // whichever one was opened.
                if (entry == null) {
                    composer.startReplaceGroup(105930796)
                } else {
                    composer.startReplaceGroup(-1520603531)
                    // Shows the entry with third's state holder, using EntryContentLambda kind 7
                    // built around the entry and scope as the content.
                    ProvideLocals(
                        entry,
                        third as EntryStateHolder,
                        rememberComposableContent(-1263531443, EntryContentLambda(7, entry, scope), composer),
                        composer,
                        384,
                    )
                }
                composer.end(false)
            }

            else -> {
                // Same dirty mask and skip rule as kind 0.
                val index = (key as Number).toInt()
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                val onSwipeTask = fourth as Function1<Any?, Unit>
                val onSwipeUpdateReply = third as Function1<Any?, Unit>
                val onSwipeUpdateState = second as Function1<Any?, Unit>

                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }

                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = (first as List<*>)[index] as TeamConversationRowState
                    composer.startReplaceGroup(969647210)

                    // Each of the three callbacks binds one swipe function to this row's item,
                    // tagged 0, 1 and 2. Each is rebuilt when its function or the item instance
                    // changes.
                    val stateChanged = composer.changed(onSwipeUpdateState) or composer.changedInstance(item)
                    var rememberedState = composer.rememberedValue()
                    if (stateChanged || rememberedState === empty) {
                        rememberedState = StringCallbackFunction(onSwipeUpdateState, item, 0)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val onSwipeUpdateStateCallback = rememberedState as Function1<*, *>

                    val replyChanged = composer.changed(onSwipeUpdateReply) or composer.changedInstance(item)
                    var rememberedReply = composer.rememberedValue()
                    if (replyChanged || rememberedReply === empty) {
                        rememberedReply = StringCallbackFunction(onSwipeUpdateReply, item, 1)
                        composer.updateRememberedValue(rememberedReply)
                    }
                    val onSwipeUpdateReplyCallback = rememberedReply as Function1<*, *>

                    val taskChanged = composer.changed(onSwipeTask) or composer.changedInstance(item)
                    var rememberedTask = composer.rememberedValue()
                    if (taskChanged || rememberedTask === empty) {
                        rememberedTask = StringCallbackFunction(onSwipeTask, item, 2)
                        composer.updateRememberedValue(rememberedTask)
                    }

                    // The sixth argument is the negation of a flag read from fifth.
                    SwipeableRow(
                        item,
                        onSwipeUpdateStateCallback,
                        onSwipeUpdateReplyCallback,
                        rememberedTask as Function1<*, *>,
                        null,
                        !(fifth as androidx.compose.foundation.lazy.b).j.a(),
                        composer,
                        0,
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
