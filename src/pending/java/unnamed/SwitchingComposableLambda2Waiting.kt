package unnamed

/*
 * SwitchingComposableLambda2's kinds 0-14, 17, 20 and 21 and its kind-5 constructor (the class, its
 * other constructors and the screen kinds 15-16, 18-19 and 22-29 are in the build), waiting on the
 * names build/unnamed-pending.txt lists for this file; they belong in the class's invoke.
 */

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.unit.LayoutDirection
import com.telmelia.R
import com.telmelia.common.android.compose.rememberStateWithLifecycle
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageScreen
import com.telmelia.feature.keypad.KeypadFragment
import com.telmelia.feature.keypad.KeypadFragmentContent
import com.telmelia.feature.keypad.KeypadSearchContent
import com.telmelia.feature.settings.phone.selection.PhoneSettingsSelectionFragment
import com.telmelia.feature.settings.phone.selection.PhoneSettingsSelectionViewModel
import com.telmelia.feature.verification.IdentityVerificationBottomDialogFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt

    // Measure policy of the three-column grid (kind 5); only the arrangement is kept.
    constructor(cells: GridCellsConfig, arrangement: ListUtils) {
        kind = 5
        captured = arrangement
    }

    /**
     * Every kind ends in a value: Unit for rendering and notification kinds, a Pair for the sheet
     * anchor kinds, a list of lists for kind 21, and whatever the delegate returns for kinds 3 and
     * 20.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val fragment = captured as IdentityVerificationBottomDialogFragment
            val composer = p1 as Composer2
            val flags = p2 as Int
            // When the low two bits of flags equal 2, the composer may skip the whole group. The
            // else branch calls skipToGroupEnd so the slot table stays aligned.
            if (composer.skipOrChanged(flags and 1, (flags and 3) != 2)) {
                val state = (fragment.viewModel.value as IdentityVerificationViewModel).state
                // Remembered slots are read by position, so these four blocks must keep their
                // order. Each click action is rebuilt only when the fragment instance changes or
                // its slot is still empty.
                var changed = composer.changed(fragment)
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerEmpty) {
                    remembered = IdentityBottomSheetClickAction(fragment, 0)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as () -> Unit
                changed = composer.changed(fragment)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerEmpty) {
                    remembered = IdentityBottomSheetClickAction(fragment, 1)
                    composer.updateRememberedValue(remembered)
                }
                val function1 = remembered as () -> Unit
                changed = composer.changed(fragment)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerEmpty) {
                    remembered = IdentityBottomSheetClickAction(fragment, 2)
                    composer.updateRememberedValue(remembered)
                }
                val function2 = remembered as () -> Unit
                changed = composer.changed(fragment)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerEmpty) {
                    remembered = IdentityBottomSheetClickAction(fragment, 3)
                    composer.updateRememberedValue(remembered)
                }
                // The fourth action is passed straight from remembered, so no further remember
                // call may sit between its block and this call.
                VerificationContent(state, function, function1, function2, remembered as () -> Unit, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val text = captured as TextComposable
            val it = p1 as Composer2
            val p = p2 as Int
            render(text, it, updateChangedFlags(1))
            Unit
        }

        2 -> {
            val content = captured as androidx.compose.animation.core.c
            val it = p1 as Composer2
            val p = p2 as Int
            content.a(updateChangedFlags(1), it)
            Unit
        }

        3 -> {
            val target = captured as RequestTarget
            val it = p1 as RequestHandler
            val context = p2 as RequestContext
            it.handle(target, context)
        }

        4 -> {
            val fragment = captured as KeypadFragment
            val composer = p1 as Composer2
            val flags = p2 as Int
            if (composer.skipOrChanged(flags and 1, (flags and 3) != 2)) {
                val title = (androidx.compose.runtime.f.b(fragment.getViewModel().state, composer).value as KeypadState).title
                val alignment = NavigationBarAlignment.Left
                NavigationBar(
                    ComposableLambdaFactory.rememberComposable(2061506248, ComposeSwitchLambda2(24, title, fragment), composer),
                    null,
                    alignment,
                    ComposableLambdaFactory.rememberComposable(-1864749237, KeypadFragmentContent(fragment, 0), composer),
                    ComposableLambdaFactory.rememberComposable(-644897676, KeypadSearchContent(fragment), composer),
                    null,
                    0.0f,
                    null,
                    composer,
                    28038,
                    226,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        5 -> {
            val arrangement = captured as ListUtils
            val density = p1 as LayoutDensity
            val constraints = p2 as ConstraintsHolder
            // Columns are split from the bounded width, so an infinite max width cannot be
            // divided. It is rejected before any arithmetic.
            if (ConstraintsHolder.width(constraints.value) == Int.MAX_VALUE) {
                throwIllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
            }
            val width = ConstraintsHolder.width(constraints.value)
            // Three columns have two gaps between them. Example: width 1000 and spacing 10px give
            // available 980, baseWidth 326 and remainder 2.
            val available = width - density.toPx(arrangement.spacing()) * 2
            val baseWidth = available / 3
            val remainder = available % 3
            val columnWidths = ArrayList<Int>(3)
            var column = 0
            while (column < 3) {
                // The remainder goes one pixel at a time to the leftmost columns, so the widths
                // sum to available. Example: 980 gives [327, 327, 326].
                columnWidths.add((if (column < remainder) 1 else 0) + baseWidth)
                column += 1
            }
            val list = columnWidths.toIntArray()
            val offsets = IntArray(list.size)
            // Offsets are filled by the arrangement and always laid out left to right, whatever
            // the ambient layout direction.
            arrangement.arrange(density, width, list, LayoutDirection.Ltr, offsets)
            Node3(list, offsets)
        }

        6 -> {
            val handler = captured as PointerInputHandler
            val change = p1 as PointerChange
            val offset = p2 as PackedOffset
            // Only the position is forwarded; the change itself is not read.
            handler.onPointer(offset.value)
            Unit
        }

        7 -> {
            val content = captured as ComposableRenderer
            val it = p1 as Composer2
            val p = p2 as Int
            content.render(updateChangedFlags(1), it)
            Unit
        }

        8 -> {
            val sheet = captured as androidx.compose.material3.d0
            val size = p1 as PackedSize
            val packedValue = (p2 as ConstraintsHolder).value
            // Anchors are offsets from the top of the container, so Hidden sits at the full
            // container height, just below the visible area.
            val fullHeight = ConstraintsHolder.height(packedValue).toFloat()
            val map = LinkedHashMap<SheetValue, Float>()
            map[SheetValue.Hidden] = fullHeight
            // The sheet's own height is the low 32 bits of the packed size.
            val sheetHeight = (size.packed and 0xffffffffL).toInt().toFloat()
            val halfHeight = fullHeight / 2.0f
            // A half-height stop exists only when the sheet is taller than half the container and
            // sheet.a is false. Example: container 2000 and sheet 1500 give PartiallyExpanded at
            // 1000.
            if (sheetHeight > halfHeight && !sheet.a) {
                map[SheetValue.PartiallyExpanded] = halfHeight
            }
            val height = (size.packed and 0xffffffffL).toInt()
            // A sheet that has not been measured (height 0) gets no Expanded anchor. A sheet
            // taller than the container is clamped to offset 0. Example: 2000 - 1500 = 500, while
            // 2000 - 2500 gives 0.
            if (height != 0) {
                map[SheetValue.Expanded] = maxOf(0.0f, fullHeight - height)
            }
            val anchors = MapDraggableAnchors(map)
            val ordinal = (sheet.d.h.value as SheetValue).ordinal
            // Ordinals follow SheetValue order (Hidden, Expanded, PartiallyExpanded). A requested
            // state missing from the new anchors falls back to Expanded, then to Hidden. Hidden
            // always has an anchor.
            val target = when (ordinal) {
                0 -> SheetValue.Hidden
                1 -> {
                    if (map.containsKey(SheetValue.Expanded)) SheetValue.Expanded else SheetValue.Hidden
                }

                2 -> {
                    var candidate: SheetValue = SheetValue.PartiallyExpanded
                    if (!map.containsKey(SheetValue.PartiallyExpanded)) {
                        candidate = SheetValue.Expanded
                        if (map.containsKey(SheetValue.Expanded)) {
                            candidate = SheetValue.Expanded
                        } else {
                            candidate = SheetValue.Hidden
                        }
                    }
                    candidate
                }

                else -> {
                    ErrorFactory.throwNoWhenBranch()
                    return null
                }
            }
            Pair(anchors, target)
        }

        9 -> {
            val sheetState = (captured as BottomSheetStateHolder).sheetState
            val size = p1 as PackedSize
            val fullHeight = ConstraintsHolder.height((p2 as ConstraintsHolder).value).toFloat()
            val map = LinkedHashMap<ModalBottomSheetValue, Float>()
            map[ModalBottomSheetValue.Hidden] = fullHeight
            val halfHeight = fullHeight / 2.0f
            // The half-height stop appears only when the sheet is taller than half the container.
            // The Int height is compared against the Float half.
            if ((size.packed and 0xffffffffL).toInt() > halfHeight) {
                map[ModalBottomSheetValue.HalfExpanded] = halfHeight
            }
            val height = (size.packed and 0xffffffffL).toInt()
            if (height != 0) {
                map[ModalBottomSheetValue.Expanded] = maxOf(0.0f, fullHeight - height)
            }
            val anchors = MapDraggableAnchors2(map)
            // Whether anchors already exist is checked before this measurement replaces them.
            val hasAnchors = sheetState.d().a.size > 0
            var target = (sheetState.g as ObservableValue).value as ModalBottomSheetValue
            // The current target is kept only when no anchors existed yet and the new map still
            // contains it. Otherwise a replacement is picked from sheetState.h, falling back
            // towards Expanded and then Hidden.
            val valueToSet = if (hasAnchors || !map.containsKey(target)) {
                val ordinal = (sheetState.h.value as ModalBottomSheetValue).ordinal
                when (ordinal) {
                    0 -> ModalBottomSheetValue.Hidden
                    1 -> {
                        if (map.containsKey(ModalBottomSheetValue.HalfExpanded)) {
                            ModalBottomSheetValue.HalfExpanded
                        } else {
                            target = ModalBottomSheetValue.Expanded
                            if (map.containsKey(ModalBottomSheetValue.Expanded)) {
                                target
                            } else {
                                ModalBottomSheetValue.Hidden
                            }
                        }
                    }

                    2 -> {
                        target = ModalBottomSheetValue.HalfExpanded
                        if (map.containsKey(ModalBottomSheetValue.HalfExpanded)) {
                            target
                        } else {
                            target = ModalBottomSheetValue.Expanded
                            if (map.containsKey(ModalBottomSheetValue.Expanded)) {
                                target
                            } else {
                                ModalBottomSheetValue.Hidden
                            }
                        }
                    }

                    else -> {
                        ErrorFactory.throwNoWhenBranch()
                        return null
                    }
                }
            } else {
                target
            }
            Pair(anchors, valueToSet)
        }

        10 -> {
            val registry = captured as ChannelRegistry
            val changed = p1 as Set<*>
            val snapshot = p2 as SnapshotHandle
            // Tracked items are notified and channels are signalled under one lock, so a
            // registration cannot slip in between the two passes.
            synchronized(registry.lock) {
                val tracked = registry.trackedItems
                val notify = SwitchingLambda(9, changed, registry) as (Any?) -> Any?
                // Scan the open-addressed hash set: a metadata byte below 0x80 marks a full slot.
                val trackedElements = tracked.elements
                val trackedMetadata = tracked.metadata
                val trackedLast = trackedMetadata.size - 2
                if (trackedLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = trackedMetadata[group]
                        // A group of eight slots is skipped outright when none of its slots is
                        // full.
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Every group before the last scans 8 slots; the last group scans 7.
                            // Example: with trackedLast 3, groups 0 to 2 give 8 and group 3 gives
                            // 7.
                            val count = 8 - ((group - trackedLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is group * 8 + slot. The metadata word is
                                    // shifted one byte per slot to line up with it.
                                    notify(trackedElements[(group shl 3) + slot])
                                }
                                slots = slots shr 8
                            }
                            // A count below 8 only happens on the last group, so this ends the
                            // scan.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == trackedLast) {
                            break
                        }
                        group++
                    }
                }
                val channels = registry.channels
                val channelElements = channels.elements
                val channelMetadata = channels.metadata
                val channelLast = channelMetadata.size - 2
                if (channelLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = channelMetadata[group]
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val count = 8 - ((group - channelLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    (channelElements[(group shl 3) + slot] as SendChannel<Unit>).trySend(Unit)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == channelLast) {
                            break
                        }
                        group++
                    }
                }
                // Channels are cleared after one signal each, so a channel is notified at most
                // once per registration. Tracked items stay registered.
                registry.channels.clear()
            }
            Unit
        }

        11 -> {
            val state = captured as ToggleRowState
            val it = p1 as Composer2
            val p = p2 as Int
            showToggleRow(state, it, updateChangedFlags(1))
            Unit
        }

        12 -> {
            val text = captured as StyledText
            val it = p1 as Composer2
            val p = p2 as Int
            val i = 1
            if (it.skipOrChanged(p and i, (p and 3) != 2)) {
                Text(
                    text,
                    null,
                    colorResource(R.color.gray_1, it),
                    0L,
                    null,
                    0L,
                    ClickCallbackFactory(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    it,
                    0,
                    0,
                    523258,
                )
            } else {
                it.skipToGroupEnd()
            }
            Unit
        }

        13 -> {
            val state = captured as CallSettingsState
            val it = p1 as Composer2
            val p = p2 as Int
            if (it.skipOrChanged(p and 1, (p and 3) != 2)) {
                ActionButtons.defaults.Content(state.phoneNumber, state.phoneNumberDisplay, null, null, it, 24576, 12)
            } else {
                it.skipToGroupEnd()
            }
            Unit
        }

        14 -> {
            val fragment = captured as PhoneSettingsSelectionFragment
            val it = p1 as Composer2
            val p = p2 as Int
            val i = 1
            if (it.skipOrChanged(p and i, (p and 3) != 2)) {
                val items = rememberStateWithLifecycle((fragment.viewModel.value as PhoneSettingsSelectionViewModel).state, it).value
                val selection = items as PhoneNumber5
                val changed = it.changed(fragment)
                var remembered = it.rememberedValue()
                if (changed || remembered === ComposerEmpty) {
                    remembered = StateCallback(fragment, 19)
                    it.updateRememberedValue(remembered)
                }
                PhoneSettingsSelectionScreen(selection, remembered as Function1<Any?, Unit>, null, it, 0)
            } else {
                it.skipToGroupEnd()
            }
            Unit
        }

        17 -> {
            val recomposer = captured as androidx.compose.runtime.i
            val changes = p1 as Set<*>
            val snapshot = p2 as SnapshotHandle
            var continuation: CancellableContinuation<Unit>? = null
            synchronized(recomposer.c) {
                // Changes are recorded only while the state is Idle or later in Recomposer.State
                // order. Otherwise they are dropped and nothing is resumed.
                if ((recomposer.u.value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                    val invalidations = recomposer.h
                    // For this set type the backing hash set is scanned directly, using the same
                    // slot rules as above. Any other Set is iterated normally with the same
                    // filter.
                    if (changes is androidx.compose.runtime.collection.a) {
                        // Scan the backing hash set: a metadata byte below 0x80 marks a full slot.
                        val backing = changes.c
                        val elements = backing.elements
                        val metadata = backing.metadata
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until count) {
                                        if ((slots and 0xffL) < 128L) {
                                            val item = elements[(group shl 3) + slot]
                                            // A ReadObserverState is invalidated only if
                                            // isReadIn(1) holds. Any other changed object is
                                            // always added.
                                            if (item !is ReadObserverState || item.isReadIn(1)) {
                                                invalidations.add(item)
                                            }
                                        }
                                        slots = slots shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    } else {
                        for (item in changes) {
                            if (item is ReadObserverState && !item.isReadIn(1)) continue
                            invalidations.add(item)
                        }
                    }
                    // The continuation is taken under the lock but resumed after it is released,
                    // so resumed work never runs while recomposer.c is held.
                    continuation = recomposer.C()
                }
            }
            // The continuation is null when the state check failed or recomposer.C() returned
            // none; then nothing is resumed.
            continuation?.resumeWith(Result.success(Unit))
            Unit
        }

        20 -> SafeCollector_commonKt.a(captured as SafeCollector<*>, p1 as Int, p2 as CoroutineContext.Element)
        21 -> {
            val transform = (captured as FilterPredicate).collection as Function2<ObjectPredicate, RecentItem, Any?>
            val it = p1 as ObjectPredicate
            val itemList = p2 as RecentItemList
            // The first list always holds the ungrouped items, even when it is empty. One list per
            // group follows in the map's iteration order.
            buildList<List<Any>> {
                val list = ArrayList<Any>()
                val iterator = itemList.items.listIterator()
                while (iterator.hasNext()) {
                    // Items the transform maps to null are dropped. A group whose items all map to
                    // null still adds an empty list, so group positions stay aligned.
                    val mapped = transform(it, iterator.next() as RecentItem)
                    if (mapped != null) {
                        list.add(mapped)
                    }
                }
                add(list)
                val groupIterator = itemList.groups.values.iterator()
                while (groupIterator.hasNext()) {
                    val group = groupIterator.next() as List<*>
                    val mappedGroup = ArrayList<Any>()
                    val itemIterator = group.iterator()
                    while (itemIterator.hasNext()) {
                        val mapped = transform(it, itemIterator.next() as RecentItem)
                        if (mapped != null) {
                            mappedGroup.add(mapped)
                        }
                    }
                    add(mappedGroup)
                }
            }
        }
    }
}
