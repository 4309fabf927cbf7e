/*
 * Supplies one shared three-argument callable whose behavior is picked by an integer kind, so one
 * class serves many small composable content blocks plus two non-UI computations. Most kinds take
 * a composer in the second argument and an int of flags in the third, check shouldExecute, and
 * then either emit UI or skip the group. The UI kinds mostly draw filter chips, top-bar buttons,
 * pickers, lists and layout nodes. They keep their click callbacks in remembered slots that are
 * rebuilt only when the captured inputs change. Kind 25 forwards mutex cancellation to MutexImpl,
 * and kind 27 picks a pager snap bound from a fling velocity. Kind 19 builds new kind-20 instances
 * of this same class for each section's rows.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import com.telmelia.R
import com.telmelia.designsystem.components.search.SearchPlaceholder
import com.telmelia.designsystem.theme.Icon
import com.telmelia.featurev2.contactlist.ContactList
import com.telmelia.featurev2.home.calllist.CallList
import com.telmelia.featurev2.home.chatlist.ChatList
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.TaskListContent
import com.telmelia.featurev2.tasklist.TaskListHeader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.MutexImpl

/**
 * One instance holds a kind selector plus two captured values, subject and handler, whose types
 * depend on kind. invoke reads them with unchecked casts, so a mismatched pairing fails with a
 * ClassCastException at call time rather than at construction. Kinds 16 and 18 to 28 go to the
 * private helpers below, 0 to 15 and 17 are handled inline, and any other value, negatives
 * included, falls to the final default branch.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda19(
    val kind: Int,
    val subject: Any?,
    val handler: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the handler first and reorders it into the primary constructor's (kind, subject,
     * handler) order. The handler must be a Function1 here, while the primary constructor accepts
     * any value.
     */
    constructor(handler: Function1<*, *>, kind: Int, subject: Any?) : this(kind, subject, handler)

    /**
     * Kind 16: emits a Done chip when the conversation state is Done, then one chip per entry in
     * state.filters, in list order. Each chip gets a click callback and a dismiss callback, and
     * both are remembered from onEvent.
     */
    private fun renderConversationFilters(o: Any?, o1: Any?, o2: Any?): Any? {
        val state = subject as ChatFilterState
        val onEvent = handler as Function1<Any?, Any?>
        val composer = o1 as Composer2
        val flags = o2 as Int
        // The second argument is false only when masking flags with 0x11 gives 16, that is, bit 4
        // set and bit 0 clear. For example flags 16 gives false, while 17 or 0 give true. Most
        // kinds that take no scope argument share this test.
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            // The sentinel that rememberedValue returns for a slot that has never been written. An
            // identity check against it tells a first pass apart from a stored callback.
            val empty = RememberSentinel.EMPTY
            // Each outcome opens and closes a group under its own key, even the empty else branch,
            // so the group structure differs between the two outcomes.
            if (state.conversationState == ChatList.ConversationState.Done) {
                composer.startReplaceGroup(909575266)
                val icon = Icon.ConversationDone
                val label = getStringResource(R.string.chat_filter_done, composer)
                val changed = composer.changed(onEvent)
                var onClick = composer.rememberedValue()
                // Rebuilds the callback only when onEvent changed or the slot is still empty.
                // Otherwise the stored instance is reused, so the chip gets the same lambda object
                // across passes.
                if (changed || onClick === empty) {
                    onClick = HandlerEventLambda(14, onEvent)
                    composer.updateRememberedValue(onClick)
                }
                // The second remembered read takes the next slot. The click and dismiss callbacks
                // are therefore kept apart by the order of these calls, and reordering them would
                // swap which stored value each read returns.
                val changed1 = composer.changed(onEvent)
                var onDismiss = composer.rememberedValue()
                if (changed1 || onDismiss === empty) {
                    onDismiss = HandlerEventLambda(15, onEvent)
                    composer.updateRememberedValue(onDismiss)
                }
                // Chips that carry a dismiss callback pass 232 as the last argument, while the
                // chips in kind 15 that pass null for dismiss use 248. In the shown code, that
                // value stays paired with whether onDismiss is present.
                FilterChips.chip(icon, label, onClick as Function0<Unit>, null, onDismiss as Function0<Unit>, 0L, 0L, 0L, composer, 6, 232)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(909971198)
                composer.endGroup(false)
            }
            // Goes through the filters in their stored order and emits one chip per entry. A
            // filter type not matched by any branch throws through ComposeBranches.noWhenBranch,
            // so adding a new filter type needs a branch here. An empty list emits nothing after
            // the Done chip.
            for (filter in state.filters) {
                when (filter) {
                    UnreadChatFilter -> {
                        composer.startReplaceGroup(-518175750)
                        val icon = Icon.UnreadFilled
                        val label = getStringResource(R.string.chat_filter_unread, composer)
                        // The click callback also captures the filter object, so it is keyed on
                        // both onEvent and the filter instance. The dismiss callback captures only
                        // onEvent and is keyed on it alone.
                        val changed = composer.changed(onEvent) or composer.changedInstance(filter)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            // The third argument selects which action ChatFilterLambda performs: 0
                            // is used for the unread filter here and 1 for the unresponded filter
                            // below.
                            onClick = ChatFilterLambda(onEvent, filter, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        val changed1 = composer.changed(onEvent)
                        var onDismiss = composer.rememberedValue()
                        if (changed1 || onDismiss === empty) {
                            onDismiss = HandlerEventLambda(16, onEvent)
                            composer.updateRememberedValue(onDismiss)
                        }
                        FilterChips.chip(icon, label, onClick as Function0<Unit>, null, onDismiss as Function0<Unit>, 0L, 0L, 0L, composer, 6, 232)
                        composer.endGroup(false)
                    }

                    UnrespondedChatFilter -> {
                        composer.startReplaceGroup(-518163452)
                        val icon = Icon.UnrespondedFilled
                        val label = getStringResource(R.string.chat_filter_unresponded, composer)
                        val changed = composer.changed(onEvent) or composer.changedInstance(filter)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = ChatFilterLambda(onEvent, filter, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        val changed1 = composer.changed(onEvent)
                        var onDismiss = composer.rememberedValue()
                        if (changed1 || onDismiss === empty) {
                            onDismiss = HandlerEventLambda(17, onEvent)
                            composer.updateRememberedValue(onDismiss)
                        }
                        FilterChips.chip(icon, label, onClick as Function0<Unit>, null, onDismiss as Function0<Unit>, 0L, 0L, 0L, composer, 6, 232)
                        composer.endGroup(false)
                    }

                    is CompanyChatFilter -> {
                        // The company branch builds its click callback with HandlerItemLambda code
                        // 23 capturing the filter. Its dismiss callback uses HandlerEventLambda
                        // code 18.
                        composer.startReplaceGroup(-518150882)
                        val icon = Icon.PropertyCompany
                        val label = getStringResource(R.string.chat_filter_company, composer)
                        val changed = composer.changed(onEvent) or composer.changedInstance(filter)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            // The filter instance is captured so the click handler can act on this
                            // exact company filter, which is why changedInstance(filter) is part
                            // of its key.
                            onClick = HandlerItemLambda(23, onEvent, filter)
                            composer.updateRememberedValue(onClick)
                        }
                        val changed1 = composer.changed(onEvent)
                        var onDismiss = composer.rememberedValue()
                        if (changed1 || onDismiss === empty) {
                            onDismiss = HandlerEventLambda(18, onEvent)
                            composer.updateRememberedValue(onDismiss)
                        }
                        FilterChips.chip(icon, label, onClick as Function0<Unit>, null, onDismiss as Function0<Unit>, 0L, 0L, 0L, composer, 6, 232)
                        composer.endGroup(false)
                    }

                    is TagChatFilter -> {
                        composer.startReplaceGroup(-518138654)
                        val icon = Icon.PropertyTags
                        // Unlike the other branches, the label is the filter's own label text
                        // rather than a string resource, so each tag filter shows its own name.
                        val label = filter.label
                        val handlerChanged = composer.changed(onEvent)
                        // Same key as in the other branches, with the two checks evaluated in the
                        // other order. Both operands are always evaluated because "or" does not
                        // short-circuit.
                        val changed = composer.changedInstance(filter) or handlerChanged
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = HandlerItemLambda(24, onEvent, filter)
                            composer.updateRememberedValue(onClick)
                        }
                        val changed1 = composer.changed(onEvent)
                        var onDismiss = composer.rememberedValue()
                        if (changed1 || onDismiss === empty) {
                            onDismiss = HandlerEventLambda(19, onEvent)
                            composer.updateRememberedValue(onDismiss)
                        }
                        FilterChips.chip(icon, label, onClick as Function0<Unit>, null, onDismiss as Function0<Unit>, 0L, 0L, 0L, composer, 6, 232)
                        composer.endGroup(false)
                    }

                    else -> throw ComposeBranches.noWhenBranch(-518176553, composer, false)
                }
            }
        } else {
            // When shouldExecute returns false, nothing in the group is emitted and the composer
            // skips past the group.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 18: shows an option picker over selector.options, labeled with the current selection's
     * label.
     */
    private fun renderOptionDropdown(o: Any?, o1: Any?, o2: Any?): Any? {
        val selector = subject as SelectorState
        val onEvent = handler as Function1<Any?, Any?>
        val composer = o1 as Composer2
        val flags = o2 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val options = selector.options
            // Falls back to an empty label when nothing is selected, so the picker never receives
            // a null label.
            val label = selector.selection.selected?.label ?: ""
            val changed = composer.changed(onEvent)
            var onSelect = composer.rememberedValue()
            if (changed || onSelect === RememberSentinel.EMPTY) {
                onSelect = HandlerForwardLambda(26, onEvent)
                composer.updateRememberedValue(onSelect)
            }
            // The select callback is a HandlerForwardLambda with code 26, so one remembered
            // instance forwards each chosen option to onEvent.
            OptionPicker.content(0, composer, label, options, onSelect as Function1<Any?, Any?>)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 19: for each section in fieldSections, emits a Sections.section with the section title
     * and a body produced by a kind-20 instance of this class.
     */
    private fun renderSectionItems(o: Any?, o1: Any?, o2: Any?): Any? {
        val fieldSections = subject as FieldSections
        val onEvent = handler as Function1<Any?, Any?>
        val scope = o as SectionScope
        val composer = o1 as Composer2
        var flags = o2 as Int
        // Marks whether the scope argument changed since the last composition.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        // With a scope argument the mask widens to 0x13, and the body is skipped only when the
        // masked value is exactly 18. For example, flags 18 (2 marked, bit 4 set, bit 0 clear)
        // gives false, while flags 20 (4 marked because the scope changed) masks to 16 and gives
        // true.
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            // The primary constructor receives (20, section, onEvent), so each section body runs
            // renderFieldRows with that section as subject. The list that map returns is not used.
            // The body lambda is remembered under a fixed key via ComposeUtils.rememberLambda.
            fieldSections.sections.map { section ->
                Sections.section(
                    scope,
                    null,
                    section.title,
                    false,
                    ComposeUtils.rememberLambda(931264625, ComposeContentLambda19(20, section, onEvent), composer),
                    composer,
                    flags and 0xe or 0x6000,
                    5
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 20: draws one list row per field of a FieldSection, each with its title, detail and
     * accessory, and a click callback that captures that row.
     */
    private fun renderFieldRows(o: Any?, o1: Any?, o2: Any?): Any? {
        val fields = (subject as FieldSection).fields
        val onEvent = handler as Function1<Any?, Any?>
        val scope = o as RowListScope
        val composer = o1 as Composer2
        val flags = o2 as Int
        // Same scope-change marking as in renderSectionItems, written as an expression. If bits 1
        // or 2 are already set by the caller, the flags pass through unchanged.
        val adjustedFlags = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
        if (composer.shouldExecute(adjustedFlags and 1, (adjustedFlags and 0x13) != 18)) {
            // For an empty fields list, lastIndex is -1 and no row is drawn. With three fields,
            // indexes 0 and 1 pass true for the divider argument and index 2 passes false.
            fields.mapIndexed { index, row ->
                val title = row.title
                // The row is captured by HandlerItemLambda code 28, so the callback is rebuilt
                // whenever a different row object arrives at this position.
                val changed = composer.changed(onEvent) or composer.changedInstance(row)
                var onClick = composer.rememberedValue()
                if (changed || onClick === RememberSentinel.EMPTY) {
                    onClick = HandlerItemLambda(28, onEvent, row)
                    composer.updateRememberedValue(onClick)
                }
                // The last row is drawn without a divider.
                ListRows.row(
                    scope, title, onClick as Function0<Unit>, null, row.detail, null, true, row.accessory, false, null,
                    index < fields.lastIndex, false, composer, adjustedFlags and 0xe or 0x180000, 0, 1428
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 21: in Multi selection mode only, adds a Done text button to the top bar. In any other
     * mode it emits an empty group.
     */
    private fun renderDoneButton(o: Any?, o1: Any?, o2: Any?): Any? {
        val state = subject as InboxPickerState
        val sink = handler as EventSink
        val composer = o1 as Composer2
        val flags = o2 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            if (state.selectionMode == InboxPicker.SelectionMode.Multi) {
                composer.startReplaceGroup(93801985)
                val actions = TopBarActions.Default
                val label = getStringResource(R.string.inbox_picker_action_done, composer)
                var onClick = composer.rememberedValue()
                // This callback has no change key, so the first EventSinkLambda built with this
                // sink stays in the slot for as long as the slot exists.
                if (onClick === RememberSentinel.EMPTY) {
                    onClick = EventSinkLambda(sink, 23)
                    composer.updateRememberedValue(onClick)
                }
                // The button is enabled only while the selection differs from
                // InboxSelections.NONE.
                actions.textButton(24624, 4, composer, null, label, onClick as Function0<Unit>, state.selection != InboxSelections.NONE)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(94128725)
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 22: shows a full-width lazy list whose height is capped at 174, with its items
     * described by a ListItemsLambda over the given list.
     */
    private fun renderSliderTrack(o: Any?, o1: Any?, o2: Any?): Any? {
        val items = subject as List<*>
        val onEvent = handler as Function1<Any?, Any?>
        val composer = o1 as Composer2
        val flags = o2 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            // fillMaxWidth with fraction 1 takes the full width, and heightIn with 0 and 174 lets
            // the list grow until it reaches that height.
            val modifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 174.0f, 1)
            // The item builder captures both the list and onEvent, so a new list instance or a new
            // handler produces a new builder.
            val changed = composer.changedInstance(items) or composer.changed(onEvent)
            var content = composer.rememberedValue()
            if (changed || content === RememberSentinel.EMPTY) {
                content = ListItemsLambda(items, 3, onEvent)
                composer.updateRememberedValue(content)
            }
            LayoutHelpers.lazyList(modifier, null, null, false, null, null, null, false, null, content as Function1<Any?, Any?>, composer, 6, 510)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 23: draws a SectionHeaders.header with the given title and color inside the supplied
     * LabelScope.
     */
    private fun renderTextField(o: Any?, o1: Any?, o2: Any?): Any? {
        val title = subject as String
        val color = handler as ColorValue
        val scope = o as LabelScope
        val composer = o1 as Composer2
        var flags = o2 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            // Masking with 0xe passes only bits 1 to 3, the part that describes the scope
            // argument, on to the header call.
            SectionHeaders.header(scope, title, color, composer, flags and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 24: emits a Box-style node around the given content slot. It overlays a
     * SearchPlaceholder while the search input is empty.
     */
    private fun renderSearchBar(o: Any?, o1: Any?, o2: Any?): Any? {
        val state = subject as SearchUiState
        val placeholder = handler as String
        val content = o as Function2<Any?, Any?, Any?>
        val composer = o1 as Composer2
        var flags = o2 as Int
        if ((flags and 6) == 0) {
            // Here the change check uses changedInstance on the content function rather than
            // changed on a scope, so a new lambda instance marks bit 4 and an identical one marks
            // bit 2.
            flags = flags or if (composer.changedInstance(content)) 4 else 2
        }
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            // Box layout node emitted inline.
            val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
            // These values are gathered before the node starts and then written onto the node,
            // together with the measure policy, through the LayoutHelpers calls below.
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val modifier = androidx.compose.ui.b.c(composer, EmptyModifier.INSTANCE)
            val factory = androidx.compose.ui.node.d.b
            // On the first pass (composer.inserting) a new node is created from the factory. On
            // later passes the existing node is reused, and only the updateNode calls refresh its
            // values.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            LayoutHelpers.updateNode(composer, measurePolicy, androidx.compose.ui.node.d.f)
            LayoutHelpers.updateNode(composer, localMap, androidx.compose.ui.node.d.e)
            LayoutHelpers.updateNode(composer, keyHash, androidx.compose.ui.node.d.g)
            LayoutHelpers.initNode(composer, androidx.compose.ui.node.d.h_2)
            LayoutHelpers.updateNode(composer, modifier, androidx.compose.ui.node.d.d)
            // The placeholder appears only when the input text has length 0. Typing a single
            // character removes it on the next pass, and both cases keep their own group key.
            if (state.input.text.length == 0) {
                composer.startReplaceGroup(91249558)
                SearchPlaceholder.render(placeholder, composer, 0)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(91318750)
                composer.endGroup(false)
            }
            // Runs the content slot inside the node and then closes the node opened by
            // startReusableNode. Drawing the placeholder before this call places it first among
            // the box's children.
            ContentInvoker.invokeAndEndNode(flags and 0xe, composer, content, true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 25: not a UI block. It casts the subject to a MutexImpl and the first and third
     * arguments to a Throwable and a CoroutineContext.
     */
    private fun handleCancellation(o: Any?, o1: Any?, o2: Any?): Any? {
        val mutex = subject as MutexImpl
        val cause = o as Throwable
        val context = o2 as CoroutineContext
        // Passes the mutex, the stored handler, the cause, the untouched second argument and the
        // context to MutexImpl.c, and returns its result unchanged rather than Unit.
        return MutexImpl.c(mutex, handler, cause, o1, context)
    }

    /**
     * Kind 26: wraps a content slot in a full-width box with fixed padding and an optional border,
     * built inline like renderSearchBar.
     */
    private fun renderIconButton(o: Any?, o1: Any?, o2: Any?): Any? {
        val border = subject as BorderStyle?
        val content = handler as androidx.compose.runtime.internal.a
        val composer = o1 as Composer2
        val flags = o2 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val fillModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
            // A null border skips BorderModifiers.border entirely. The padding is applied after
            // the optional border, with values 12, 9, 12 and 9.
            val paddedModifier = PaddingModifiers.padding(
                if (border != null) BorderModifiers.border(fillModifier, border, null, 6) else fillModifier,
                12.0f, 9.0f, 12.0f, 9.0f
            )
            val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val modifier = androidx.compose.ui.b.c(composer, paddedModifier)
            val factory = androidx.compose.ui.node.d.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            LayoutHelpers.updateNode(composer, measurePolicy, androidx.compose.ui.node.d.f)
            LayoutHelpers.updateNode(composer, localMap, androidx.compose.ui.node.d.e)
            LayoutHelpers.updateNode(composer, keyHash, androidx.compose.ui.node.d.g)
            LayoutHelpers.initNode(composer, androidx.compose.ui.node.d.h_2)
            LayoutHelpers.updateNode(composer, modifier, androidx.compose.ui.node.d.d)
            // The first argument is 0, so no flags from this call are forwarded to the content.
            // The node is closed after the content runs.
            SlotInvoker.invokeAndEndNode(0, content, composer, true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 27: receives a fling velocity and two candidate bounds, and returns either the lower or
     * the upper bound as the snap target. The choice depends on velocity, direction and how far
     * the current page is dragged.
     */
    private fun calculateFlingTarget(o: Any?, o1: Any?, o2: Any?): Any? {
        val pagerState = subject as androidx.compose.foundation.pager.d
        val layoutDirection = handler as LayoutDirection
        val velocity = o as Float
        var lowerBound = o1 as Float
        val upperBound = o2 as Float
        // forward comes from PagerSnapping.isScrollingForward for this velocity and is flipped in
        // the case described just below. Every later branch reads this adjusted value.
        var forward = PagerSnapping.isScrollingForward(pagerState, velocity)
        // Horizontal pagers in right-to-left layouts scroll the other way.
        if (pagerState.l().e != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
            forward = !forward
        }
        val pageSize = pagerState.l().b
        // A page size of 0 yields an offset fraction of 0 instead of dividing by zero. For
        // example, a drag delta of 270 with a page size of 100 gives 2.7.
        val offsetFraction = if (pageSize == 0) 0.0f else PagerSnapping.dragGestureDelta(pagerState) / pageSize
        // Keeps only the part after the decimal point while keeping the sign: 2.7 becomes 0.7, and
        // -1.3 becomes -0.3.
        val fractionalPart = offsetFraction - offsetFraction.toInt()
        // 0: slow fling, 1: fast fling forward, 2: fast fling backward.
        val flingDirection = if (Math.abs(velocity) < pagerState.n.toPx(400.0f)) {
            0
        } else if (velocity > 0.0f) {
            1
        } else {
            2
        }
        // A fast fling (1 or 2) follows its sign directly. Only the slow case looks at the drag
        // offset and the bound magnitudes.
        when (flingDirection) {
            0 -> {
                // When more than half of a page has been dragged past, the target is upperBound if
                // moving forward and lowerBound otherwise. For example, a fraction of 0.7 going
                // forward picks upperBound.
                if (Math.abs(fractionalPart) > 0.5f) {
                    if (forward) {
                        lowerBound = upperBound
                    }
                } else {
                    // The threshold is the smaller of 56 converted with toPx and half of
                    // pagerState.n(), divided by pagerState.n(), and taken as an absolute value.
                    val threshold = Math.abs(Math.min(pagerState.n.toPx(56.0f), pagerState.n() / 2.0f) / pagerState.n())
                    // If the whole offset reaches the threshold, upperBound is chosen only when
                    // not moving forward. Otherwise the bound nearer zero wins and ties go to
                    // upperBound. For example, lower -120 and upper 80 pick 80, while lower -50
                    // and upper 80 keep -50.
                    if (if (Math.abs(offsetFraction) >= threshold) !forward else !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                        lowerBound = upperBound
                    }
                }
            }

            // A fast positive fling always picks upperBound.
            1 -> lowerBound = upperBound
            // A fast negative fling keeps lowerBound unchanged.
            2 -> {}
            else -> lowerBound = 0.0f
        }
        // The result is a boxed Float, as the Function3 return type requires.
        return lowerBound
    }

    /**
     * Kind 28: draws one ListEntryRows.row per entry, each with a click callback that captures the
     * entry.
     */
    private fun renderTagItems(o: Any?, o1: Any?, o2: Any?): Any? {
        val entries = subject as ArrayList<ListEntry>
        val onEvent = handler as Function1<Any?, Any?>
        val composer = o1 as Composer2
        val flags = o2 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            for (entry in entries) {
                // Each entry gets its own remembered slot, read in loop order. Inserting or
                // removing an entry moves the later slots onto different entries, and
                // changedInstance then makes them rebuild.
                val changed = composer.changed(onEvent) or composer.changedInstance(entry)
                var onClick = composer.rememberedValue()
                if (changed || onClick === RememberSentinel.EMPTY) {
                    onClick = EntryClickLambda(7, onEvent, entry)
                    composer.updateRememberedValue(onClick)
                }
                // The entry and its EntryClickLambda code 7 callback are passed with no modifier
                // and flags 0.
                ListEntryRows.row(entry, onClick as Function0<Unit>, null, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Arguments are positional: the first is a scope, content slot, cause or
     * velocity, the second is the composer or a bound, and the third is the flags or another
     * value. Every UI kind returns Unit, while kinds 25 and 27 return their computed values.
     */
    override operator fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Both values are shared by the inline branches below: the empty modifier serves as a base
        // for size modifiers, and the sentinel is used for the first-pass checks.
        val emptyModifier = EmptyModifier.INSTANCE
        val empty = RememberSentinel.EMPTY
        return when (kind) {
            // Kind 0: one chip each for company, creator and access filters when they are set,
            // then one chip per tag key whose value list is not empty.
            0 -> {
                val filters = subject as ContactList.ContactFilters
                val onEvent = handler as Function1<Any?, Any?>
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // An empty companies collection emits an empty group under a separate key
                    // instead of the chip.
                    if (!filters.companies.isEmpty()) {
                        composer.startReplaceGroup(1117500306)
                        val icon = Icon.PropertyCompany
                        val label = getStringResource(R.string.filter_company, composer)
                        // These callbacks capture the whole filters object, so they are keyed with
                        // changed(filters) rather than changedInstance.
                        val changed = composer.changed(onEvent) or composer.changed(filters)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            // ContactFilterLambda codes come in click/dismiss pairs: 0 and 1 for
                            // companies, 2 and 3 for creators, 4 and 5 for access.
                            onClick = ContactFilterLambda(onEvent, filters, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        val changed1 = composer.changed(onEvent) or composer.changed(filters)
                        var onDismiss = composer.rememberedValue()
                        if (changed1 || onDismiss === empty) {
                            onDismiss = ContactFilterLambda(onEvent, filters, 1)
                            composer.updateRememberedValue(onDismiss)
                        }
                        FilterChips.chip(icon, label, onClick as Function0<Unit>, null, onDismiss as Function0<Unit>, 0L, 0L, 0L, composer, 6, 232)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1117914497)
                        composer.endGroup(false)
                    }
                    if (!filters.creators.isEmpty()) {
                        composer.startReplaceGroup(1117970142)
                        val icon = Icon.PropertyCreator
                        val label = getStringResource(R.string.filter_creator, composer)
                        val changed = composer.changed(onEvent) or composer.changed(filters)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = ContactFilterLambda(onEvent, filters, 2)
                            composer.updateRememberedValue(onClick)
                        }
                        val changed1 = composer.changed(onEvent) or composer.changed(filters)
                        var onDismiss = composer.rememberedValue()
                        if (changed1 || onDismiss === empty) {
                            onDismiss = ContactFilterLambda(onEvent, filters, 3)
                            composer.updateRememberedValue(onDismiss)
                        }
                        FilterChips.chip(icon, label, onClick as Function0<Unit>, null, onDismiss as Function0<Unit>, 0L, 0L, 0L, composer, 6, 232)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1118342049)
                        composer.endGroup(false)
                    }
                    // The access chip depends on access being non-null rather than on a collection
                    // being non-empty.
                    if (filters.access != null) {
                        composer.startReplaceGroup(1118391494)
                        val icon = Icon.PropertyAccess
                        val label = getStringResource(R.string.filter_access, composer)
                        val changed = composer.changed(onEvent) or composer.changed(filters)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = ContactFilterLambda(onEvent, filters, 4)
                            composer.updateRememberedValue(onClick)
                        }
                        val changed1 = composer.changed(onEvent) or composer.changed(filters)
                        var onDismiss = composer.rememberedValue()
                        if (changed1 || onDismiss === empty) {
                            onDismiss = ContactFilterLambda(onEvent, filters, 5)
                            composer.updateRememberedValue(onDismiss)
                        }
                        FilterChips.chip(icon, label, onClick as Function0<Unit>, null, onDismiss as Function0<Unit>, 0L, 0L, 0L, composer, 6, 232)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1118755713)
                        composer.endGroup(false)
                    }
                    // Destructures each tagFilters entry into its key and values. A key whose
                    // values are empty still opens and closes an empty group, so each key produces
                    // exactly one group.
                    for ((key, values) in filters.tagFilters) {
                        if (!values.isEmpty()) {
                            composer.startReplaceGroup(1673997198)
                            val icon = Icon.PropertyTags
                            val label = key.name
                            // The click callback reads filters, key and onEvent, so all three are
                            // checked.
                            val changed = composer.changed(filters) or composer.changed(key) or composer.changed(onEvent)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === empty) {
                                onClick = FilterTemplateLambda(filters, key, onEvent, 13)
                                composer.updateRememberedValue(onClick)
                            }
                            // The dismiss callback only needs onEvent and the key, so a change to
                            // filters alone keeps the stored dismiss callback.
                            val changed1 = composer.changed(onEvent) or composer.changed(key)
                            var onDismiss = composer.rememberedValue()
                            if (changed1 || onDismiss === empty) {
                                onDismiss = TagTemplateLambda(onEvent, key, 0)
                                composer.updateRememberedValue(onDismiss)
                            }
                            FilterChips.chip(icon, label, onClick as Function0<Unit>, null, onDismiss as Function0<Unit>, 0L, 0L, 0L, composer, 6, 232)
                            composer.endGroup(false)
                            // Skips the empty-group emission that follows for keys with no values.
                            continue
                        }
                        composer.startReplaceGroup(1674564188)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 1: adds a close button wired to onClose only when the sheet state is closable.
            1 -> {
                val state = subject as FormSheetState
                val onClose = handler as Function0<Unit>
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // When closable is false, only an empty group is emitted and no close action
                    // is available.
                    if (state.closable) {
                        composer.startReplaceGroup(120484948)
                        TopBarActions.Default.closeButton(onClose, null, false, composer, 3072, 6)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(120583931)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 2: shows a delete icon button in the top bar only while at least one item is
            // selected.
            2 -> {
                val state = subject as SelectionState
                val sink = handler as EventSink
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    if (state.selectedCount > 0) {
                        composer.startReplaceGroup(1270838871)
                        val actions = TopBarActions.Default
                        val description = getStringResource(R.string.content_description_delete, composer)
                        val icon = Icon.Delete
                        var onClick = composer.rememberedValue()
                        // No change check is made, so the EventSinkLambda code 6 built on the
                        // first pass is kept. A different sink passed later does not replace it.
                        if (onClick === empty) {
                            onClick = EventSinkLambda(sink, 6)
                            composer.updateRememberedValue(onClick)
                        }
                        // The icon is sized to 24 on an empty modifier. The R.string.delete text
                        // is looked up alongside the content description.
                        actions.iconButton(
                            description, icon, onClick as Function0<Unit>, null, SizeModifiers.size(emptyModifier, 24.0f), false, 0L,
                            getStringResource(R.string.delete, composer), composer, 100688304, 104
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1271365499)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 3: builds a menu by letting the handler fill a remembered MenuBuilder, then
            // renders it with the given style.
            3 -> {
                val onBuild = handler as Function1<Any?, Any?>
                val style = subject as MenuStyle
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    var remembered = composer.rememberedValue()
                    // The builder is created once per slot and reused on every later pass.
                    if (remembered === empty) {
                        remembered = MenuBuilder()
                        composer.updateRememberedValue(remembered)
                    }
                    val builder = remembered as MenuBuilder
                    // Clearing before calling onBuild is required. Without it, each pass would
                    // append the same items again to the reused builder.
                    builder.items.clear()
                    onBuild.invoke(builder)
                    builder.render(style, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 4: runs ComposeUtils.animatedContent for the transition content inside the
            // animated scope, passing onClick through.
            4 -> {
                val content = subject as TransitionContent
                val onClick = handler as Function0<Unit>
                val scope = o as AnimatedScope
                val composer = o1 as Composer2
                var flags = o2 as Int
                // A scope that changed marks 4 and an unchanged one marks 2. For example, incoming
                // flags of 0 with an unchanged scope become 2, which the 0x13 test below then
                // masks to 2, giving true.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    ComposeUtils.animatedContent(scope, content, onClick, composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 5: a create-task text button that is enabled while the form is not saving.
            5 -> {
                val onEvent = handler as Function1<Any?, Any?>
                val state = subject as TaskFormState
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val actions = TopBarActions.Default
                    val label = getStringResource(R.string.create_task_button, composer)
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = TaskHandlerLambda(2, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // Disabled while isSaving is true, so the button cannot fire again until
                    // saving ends.
                    actions.textButton(24576, 4, composer, null, label, onClick as Function0<Unit>, !state.isSaving)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 6: maps the palette onto a PickerColors set and passes it with the
            // DateSelection to material3.l.b.
            6 -> {
                val selection = subject as DateSelection
                val palette = handler as ColorPalette
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val background = palette.background
                    val content = palette.content
                    val accent = palette.accent
                    val border = palette.border
                    val muted = palette.muted
                    // Accent fills several slots and border fills several others. Slots passed 0L
                    // are left to PickerColors.colors to fill.
                    androidx.compose.material3.l.b(
                        selection, null, null,
                        PickerColors.colors(
                            background, content, accent, accent, 0L, content, muted, border, accent, muted, border, border, border,
                            0L, 0L, composer, 31806896
                        ),
                        null, null, false, null, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 7: shows either a Done text button or a Cancel text button, depending on
            // state.showDone.
            7 -> {
                val state = subject as DateSheetState
                val sink = handler as EventSink
                val composer = o1 as Composer2
                val flags = o2 as Int
                // TopBarActions.Default is read before the shouldExecute check, so it is fetched
                // even on passes that skip the group.
                val actions = TopBarActions.Default
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Done sends EventSinkLambda code 14 and is enabled by doneEnabled, while
                    // Cancel sends code 18. Each is remembered once, with no change key.
                    if (state.showDone) {
                        composer.startReplaceGroup(1054484433)
                        val label = getStringResource(R.string.date_picker_done, composer)
                        var onClick = composer.rememberedValue()
                        if (onClick === empty) {
                            onClick = EventSinkLambda(sink, 14)
                            composer.updateRememberedValue(onClick)
                        }
                        actions.textButton(24624, 4, composer, null, label, onClick as Function0<Unit>, state.doneEnabled)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1054812010)
                        val label = getStringResource(R.string.date_picker_cancel, composer)
                        var onClick = composer.rememberedValue()
                        if (onClick === empty) {
                            onClick = EventSinkLambda(sink, 18)
                            composer.updateRememberedValue(onClick)
                        }
                        actions.textButton(24624, 12, composer, null, label, onClick as Function0<Unit>, false)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 8: like kind 6 but for a TimeSelection. Two extra color slots are filled with
            // accent and a faded border.
            8 -> {
                val selection = subject as TimeSelection
                val palette = handler as ColorPalette
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val background = palette.background
                    val content = palette.content
                    val accent = palette.accent
                    val border = palette.border
                    // The faded border is the palette border with its alpha set to 0.15.
                    val fadedBorder = ColorValue.withAlpha(0.15f, 14, border)
                    // outline is read again from palette.border, so it holds the same color as
                    // border.
                    val outline = palette.border
                    val muted = palette.muted
                    androidx.compose.material3.m.a(
                        selection, null, null,
                        PickerColors.colors(
                            background, content, accent, accent, border, palette.content, muted, outline, accent, muted, outline,
                            outline, outline, accent, fadedBorder, composer, 25515424
                        ),
                        null, null, false, null, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kinds 9, 10 and 11 differ only in the state type they cast the handler to. Each
            // draws a close button bound to onClose and enabled by closeEnabled.
            9 -> {
                val onClose = subject as Function0<Unit>
                val state = handler as CloseableSheetState
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TopBarActions.Default.closeButton(onClose, null, state.closeEnabled, composer, 3072, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val onClose = subject as Function0<Unit>
                val state = handler as CloseableDialogState
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TopBarActions.Default.closeButton(onClose, null, state.closeEnabled, composer, 3072, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val onClose = subject as Function0<Unit>
                val state = handler as CloseablePanelState
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TopBarActions.Default.closeButton(onClose, null, state.closeEnabled, composer, 3072, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 12: a close button whose callback is an ActionsLambda code 6 over the sheet
            // actions, enabled by state.enabled.
            12 -> {
                val state = subject as ActionSheetState
                val actions = handler as SheetActions
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val topBar = TopBarActions.Default
                    var onClose = composer.rememberedValue()
                    // Built only on the first pass, so later SheetActions instances do not replace
                    // the stored callback.
                    if (onClose === empty) {
                        onClose = ActionsLambda(actions, 6)
                        composer.updateRememberedValue(onClose)
                    }
                    topBar.closeButton(onClose as Function0<Unit>, null, state.enabled, composer, 3078, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 13: a submit text button that calls onSubmit directly and is enabled by
            // canSubmit.
            13 -> {
                val onSubmit = subject as Function0<Unit>
                val state = handler as SubmitFormState
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TopBarActions.Default.textButton(24576, 4, composer, null, getStringResource(R.string.submit, composer), onSubmit, state.canSubmit)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 14: a padded column holding the task list header, an optional filter bar, and
            // the task list content that takes the remaining space.
            14 -> {
                val state = subject as TaskListState
                val actions = handler as TaskListActions
                val padding = o as ContentPadding
                val composer = o1 as Composer2
                var flags = o2 as Int
                // Unlike the scope kinds, this one tests the ContentPadding argument with changed
                // to decide between marking 4 and 2.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // Column layout node emitted inline.
                    val paddedModifier = PaddingModifiers.paddingValues(emptyModifier, padding)
                    // The column places its children from the top with start alignment. The
                    // padding from the scaffold is applied through paddingValues on the column's
                    // modifier.
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val modifier = androidx.compose.ui.b.c(composer, paddedModifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    LayoutHelpers.updateNode(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    LayoutHelpers.updateNode(composer, localMap, androidx.compose.ui.node.d.e)
                    LayoutHelpers.updateNode(composer, keyHash, androidx.compose.ui.node.d.g)
                    LayoutHelpers.initNode(composer, androidx.compose.ui.node.d.h_2)
                    LayoutHelpers.updateNode(composer, modifier, androidx.compose.ui.node.d.d)
                    // The header is always drawn first, before the filter bar check.
                    TaskListHeader.render(state, composer, 0)
                    // The filter bar appears only when the active filter count, read from its
                    // boxed value, is above zero. A count of 0 emits an empty group.
                    if ((state.filters.activeCount.value as Number).toInt() > 0) {
                        composer.startReplaceGroup(1260169057)
                        val filters: TaskFilters = state.filters
                        val changed = composer.changed(actions) or composer.changed(state)
                        var onFilter0 = composer.rememberedValue()
                        if (changed || onFilter0 === empty) {
                            // The first callback slot gets TaskFilterLambda code 5 and the other
                            // five get codes 0 to 4, so slot position and code differ by one. Keep
                            // each slot paired with its code if the order changes.
                            onFilter0 = TaskFilterLambda(state, actions, 5)
                            composer.updateRememberedValue(onFilter0)
                        }
                        val changed1 = composer.changed(actions) or composer.changed(state)
                        var onFilter1 = composer.rememberedValue()
                        if (changed1 || onFilter1 === empty) {
                            onFilter1 = TaskFilterLambda(state, actions, 0)
                            composer.updateRememberedValue(onFilter1)
                        }
                        val changed2 = composer.changed(actions) or composer.changed(state)
                        var onFilter2 = composer.rememberedValue()
                        if (changed2 || onFilter2 === empty) {
                            onFilter2 = TaskFilterLambda(state, actions, 1)
                            composer.updateRememberedValue(onFilter2)
                        }
                        val changed3 = composer.changed(actions) or composer.changed(state)
                        var onFilter3 = composer.rememberedValue()
                        if (changed3 || onFilter3 === empty) {
                            onFilter3 = TaskFilterLambda(state, actions, 2)
                            composer.updateRememberedValue(onFilter3)
                        }
                        val changed4 = composer.changed(actions) or composer.changed(state)
                        var onFilter4 = composer.rememberedValue()
                        if (changed4 || onFilter4 === empty) {
                            onFilter4 = TaskFilterLambda(state, actions, 3)
                            composer.updateRememberedValue(onFilter4)
                        }
                        val changed5 = composer.changed(actions) or composer.changed(state)
                        var onFilter5 = composer.rememberedValue()
                        if (changed5 || onFilter5 === empty) {
                            onFilter5 = TaskFilterLambda(state, actions, 4)
                            composer.updateRememberedValue(onFilter5)
                        }
                        TaskFilterBar.render(
                            filters,
                            onFilter0 as Function0<Unit>,
                            onFilter1 as Function0<Unit>,
                            onFilter2 as Function0<Unit>,
                            onFilter3 as Function0<Unit>,
                            onFilter4 as Function0<Unit>,
                            onFilter5 as Function0<Unit>,
                            null,
                            composer,
                            0,
                            128
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1261361131)
                        composer.endGroup(false)
                    }
                    // A weight of 1, which coerceAtMost leaves unchanged, lets the content fill
                    // whatever height is left after the header and filter bar.
                    val weight = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val navigationBars = InsetsHolder.current(composer).navigationBars
                    val sides = InsetsSides()
                    // The content is limited to the navigation-bar insets for the sides given by a
                    // default InsetsSides.
                    TaskListContent.render(state, weight, LimitedInsets(navigationBars, sides), null, false, composer, 0, 24)
                    // Closes the column node opened above. Unlike the branch groups, it passes
                    // true.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 15: call-list filter chips for status, direction, each extra filter and call
            // tags, each added only when that filter is set.
            15 -> {
                val callState = subject as CallFilterState
                val onEvent = handler as Function1<Any?, Any?>
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Chooses by the status enum's ordinal: 0 shows an Any chip, 1 shows nothing,
                    // and 2 shows a Done chip. Any other ordinal throws through noWhenBranch.
                    when (callState.status.ordinal) {
                        0 -> {
                            composer.startReplaceGroup(-283148213)
                            val icon = Icon.Status
                            val label = getStringResource(R.string.call_filter_any, composer)
                            val changed = composer.changed(onEvent)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === empty) {
                                onClick = HandlerEventLambda(20, onEvent)
                                composer.updateRememberedValue(onClick)
                            }
                            FilterChips.chip(icon, label, onClick as Function0<Unit>, null, null, 0L, 0L, 0L, composer, 6, 248)
                            composer.endGroup(false)
                        }

                        // Its key sorts between the other two status keys, but only the key
                        // matters here, so this empty group still differs from both chip groups.
                        1 -> {
                            composer.startReplaceGroup(-283130546)
                            composer.endGroup(false)
                        }

                        2 -> {
                            composer.startReplaceGroup(-283139434)
                            val icon = Icon.ConversationDone
                            val label = getStringResource(R.string.call_filter_done, composer)
                            val changed = composer.changed(onEvent)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === empty) {
                                onClick = HandlerEventLambda(21, onEvent)
                                composer.updateRememberedValue(onClick)
                            }
                            FilterChips.chip(icon, label, onClick as Function0<Unit>, null, null, 0L, 0L, 0L, composer, 6, 248)
                            composer.endGroup(false)
                        }

                        else -> throw ComposeBranches.noWhenBranch(-283150717, composer, false)
                    }
                    // A null direction shows no chip. Incoming and Outgoing each get a chip with
                    // its own icon and event code.
                    when (callState.direction) {
                        null -> {
                            composer.startReplaceGroup(-283110354)
                            composer.endGroup(false)
                        }

                        CallList.Direction.Incoming -> {
                            composer.startReplaceGroup(-283126991)
                            val icon = Icon.ArrowBottomLeft
                            val label = getStringResource(R.string.call_filter_incoming, composer)
                            val changed = composer.changed(onEvent)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === empty) {
                                onClick = HandlerEventLambda(22, onEvent)
                                composer.updateRememberedValue(onClick)
                            }
                            FilterChips.chip(icon, label, onClick as Function0<Unit>, null, null, 0L, 0L, 0L, composer, 6, 248)
                            composer.endGroup(false)
                        }

                        CallList.Direction.Outgoing -> {
                            composer.startReplaceGroup(-283118161)
                            val icon = Icon.ArrowTopRight
                            val label = getStringResource(R.string.call_filter_outgoing, composer)
                            val changed = composer.changed(onEvent)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === empty) {
                                onClick = HandlerEventLambda(23, onEvent)
                                composer.updateRememberedValue(onClick)
                            }
                            FilterChips.chip(icon, label, onClick as Function0<Unit>, null, null, 0L, 0L, 0L, composer, 6, 248)
                            composer.endGroup(false)
                        }

                        else -> throw ComposeBranches.noWhenBranch(-283129192, composer, false)
                    }
                    // This outer group wraps the whole filter loop, so a changing number of
                    // filters stays contained inside one group.
                    composer.startReplaceGroup(-283107458)
                    // The missed, voicemail, unresponded and assistant filters map to
                    // CallFilterLambda codes 0 to 3. Any other filter throws.
                    for (filter in callState.filters) {
                        when (filter) {
                            MissedCallFilter -> {
                                composer.startReplaceGroup(1195349479)
                                val icon = Icon.CallActivityMissed
                                val label = getStringResource(R.string.call_filter_missed, composer)
                                val changed = composer.changed(onEvent) or composer.changedInstance(filter)
                                var onClick = composer.rememberedValue()
                                if (changed || onClick === empty) {
                                    onClick = CallFilterLambda(onEvent, filter, 0)
                                    composer.updateRememberedValue(onClick)
                                }
                                FilterChips.chip(icon, label, onClick as Function0<Unit>, null, null, 0L, 0L, 0L, composer, 6, 248)
                                composer.endGroup(false)
                            }

                            VoicemailCallFilter -> {
                                composer.startReplaceGroup(1195359041)
                                val icon = Icon.Voicemail
                                val label = getStringResource(R.string.call_filter_voicemail, composer)
                                val changed = composer.changed(onEvent) or composer.changedInstance(filter)
                                var onClick = composer.rememberedValue()
                                if (changed || onClick === empty) {
                                    onClick = CallFilterLambda(onEvent, filter, 1)
                                    composer.updateRememberedValue(onClick)
                                }
                                FilterChips.chip(icon, label, onClick as Function0<Unit>, null, null, 0L, 0L, 0L, composer, 6, 248)
                                composer.endGroup(false)
                            }

                            UnrespondedCallFilter -> {
                                composer.startReplaceGroup(1195368491)
                                val icon = Icon.UnrespondedFilled
                                val label = getStringResource(R.string.call_filter_unresponded, composer)
                                val changed = composer.changed(onEvent) or composer.changedInstance(filter)
                                var onClick = composer.rememberedValue()
                                if (changed || onClick === empty) {
                                    onClick = CallFilterLambda(onEvent, filter, 2)
                                    composer.updateRememberedValue(onClick)
                                }
                                FilterChips.chip(icon, label, onClick as Function0<Unit>, null, null, 0L, 0L, 0L, composer, 6, 248)
                                composer.endGroup(false)
                            }

                            AssistantCallFilter -> {
                                composer.startReplaceGroup(1195378281)
                                val icon = Icon.StandardSona
                                val label = getStringResource(R.string.call_filter_handled_by_quo, composer)
                                val changed = composer.changed(onEvent) or composer.changedInstance(filter)
                                var onClick = composer.rememberedValue()
                                if (changed || onClick === empty) {
                                    onClick = CallFilterLambda(onEvent, filter, 3)
                                    composer.updateRememberedValue(onClick)
                                }
                                FilterChips.chip(icon, label, onClick as Function0<Unit>, null, null, 0L, 0L, 0L, composer, 6, 248)
                                composer.endGroup(false)
                            }

                            else -> throw ComposeBranches.noWhenBranch(1195348442, composer, false)
                        }
                    }
                    // Matches the group opened just before the loop. It must run after the loop
                    // even when the list is empty.
                    composer.endGroup(false)
                    // Only the tag chip in this kind has a dismiss callback, so it passes 232
                    // while the other chips here pass 248.
                    if (!callState.tags.isEmpty()) {
                        composer.startReplaceGroup(-185112677)
                        val icon = Icon.Tag
                        val label = getStringResource(R.string.call_filter_call_tags, composer)
                        val changed = composer.changed(onEvent)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = HandlerEventLambda(24, onEvent)
                            composer.updateRememberedValue(onClick)
                        }
                        val changed1 = composer.changed(onEvent)
                        var onDismiss = composer.rememberedValue()
                        if (changed1 || onDismiss === empty) {
                            onDismiss = HandlerEventLambda(25, onEvent)
                            composer.updateRememberedValue(onDismiss)
                        }
                        FilterChips.chip(icon, label, onClick as Function0<Unit>, null, onDismiss as Function0<Unit>, 0L, 0L, 0L, composer, 6, 232)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-184808040)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kind 16 is the conversation filter chip row.
            16 -> renderConversationFilters(o, o1, o2)
            // Kind 17: a circular button that fades to 0.3 alpha while the selection is disabled
            // and fills with the palette border color.
            17 -> {
                val selector = subject as SelectorState
                val palette = handler as ColorPalette
                val composer = o1 as Composer2
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val shape = ButtonShapes.circle()
                    // At alpha 1 when enabled and 0.3 otherwise. Only the appearance changes here,
                    // since the click callback below is the same in both cases.
                    val alphaModifier = DrawModifiers.alpha(emptyModifier, if (selector.selection.enabled) 1.0f else 0.3f)
                    val elevation = ButtonElevations.NONE
                    val containerColor = palette.border
                    // SelectorClickLambda captures the whole selector, so a different selector
                    // instance rebuilds the callback.
                    val changed = composer.changed(selector)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = SelectorClickLambda(selector, 26)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button content is a PaletteContentLambda with code 2, remembered under a
                    // fixed key so the same content lambda is reused while the palette stays the
                    // same.
                    androidx.compose.material3.s.a(
                        onClick as Function0<Unit>, alphaModifier, elevation, containerColor, 0L, shape,
                        ComposeUtils.rememberLambda(169165555, PaletteContentLambda(palette, 2), composer), composer, 12582912, 80
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kinds 18 to 28 each go to a private helper, which receives the same three arguments
            // unchanged.
            18 -> renderOptionDropdown(o, o1, o2)
            19 -> renderSectionItems(o, o1, o2)
            20 -> renderFieldRows(o, o1, o2)
            21 -> renderDoneButton(o, o1, o2)
            22 -> renderSliderTrack(o, o1, o2)
            23 -> renderTextField(o, o1, o2)
            24 -> renderSearchBar(o, o1, o2)
            25 -> handleCancellation(o, o1, o2)
            26 -> renderIconButton(o, o1, o2)
            27 -> calculateFlingTarget(o, o1, o2)
            28 -> renderTagItems(o, o1, o2)
            else -> {
                // Default branch for any kind not listed above: the subject is a four-argument
                // content function, which is called with the scope, the onClick handler, the
                // composer and adjusted flags.
                val content = subject as Function4<Any?, Any?, Any?, Any?, Any?>
                val onClick = handler as Function0<Unit>
                val scope = o as SectionScope
                val composer = o1 as Composer2
                var flags = o2 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // Keeps the scope bits through 0xe and sets 0x30. For example, flags 4 become
                    // 4 and 0xe = 4, then 4 or 0x30 = 0x34.
                    content.invoke(scope, onClick, composer, flags and 0xe or 0x30)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
