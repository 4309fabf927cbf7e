/*
 * Packs six composable bodies into one Function2 object, so any of them can be passed where a
 * two-argument composable lambda is expected. Each constructor sets kind and spreads its arguments
 * over the five shared Any? fields. invoke later switches on kind and casts those same fields back
 * to the types that constructor stored. Branches 0 to 4 let the composer decide from the low two
 * bits of the flags whether to run or skip to the group end, while the last branch tests the bits
 * itself. Callbacks, semantics blocks and effects sit in remembered slots and are rebuilt only
 * when their keys change or the slot still holds the empty marker.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Several composable lambda bodies kept in one class; [kind] selects the body that [invoke] runs.
 */
class ComposeContentLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Set by the constructor: 0 surface, 1 title and headline column, 2 single-date picker, 3
     * range picker, 4 month label; 5 and any other value reach the else branch.
     */
    @JvmField val kind: Int
    /**
     * What target, value, extra, content and style hold depends on kind; each constructor fixes
     * which argument lands in which field, and invoke must cast them to match.
     */
    @JvmField val target: Any?
    @JvmField val value: Any?
    @JvmField val extra: Any?
    @JvmField val content: Any?
    @JvmField val style: Any?

    constructor(formats: DateFormats, month: MonthInfo, calendar: CalendarSource, items: List<*>, colors: PickerColors) {
        kind = 4
        target = formats
        value = month
        extra = calendar
        content = items
        style = colors
    }

    /**
     * Returns Unit in every branch. composerArg must be a Composer2 and flagsArg a Number, and
     * each field must hold the type its kind's constructor stored, or a cast throws
     * ClassCastException.
     */
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        // Read once before the switch: the bare modifier that kinds 1 and 4 build on, and the
        // marker compared by identity with rememberedValue to spot a slot not yet written.
        val modifierBase = BaseModifier.instance
        val empty = SlotMarkers.empty
        when (kind) {
            0 -> {
                val composer = composerArg as Composer2
                val flags = (flagsArg as Number).toInt()
                // Worked flags: 2 gives the pair (0, false) and 3 gives (1, true). The composer's
                // answer to that pair decides whether the surface is built or the group is
                // skipped.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Width is fixed to containerWidth and height may range from 0 up to
                    // containerHeight. The shape comes from target and the fill from
                    // containerColor. Header, body and footer are wrapped into one composable
                    // lambda as the content.
                    SurfaceLayout.surface(
                        SizeModifiers.heightRange(
                            SizeModifiers.widthOf(PickerDimensions.containerWidth),
                            0.0f,
                            PickerDimensions.containerHeight,
                            1
                        ),
                        target as SurfaceShape,
                        (style as PickerColors).containerColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposableLambdas.composableLambda(
                            1782015378,
                            SurfaceContentLambda(
                                value as androidx.compose.runtime.internal.a,
                                content as Function2<*, *, *>,
                                extra as androidx.compose.runtime.internal.a
                            ),
                            composer
                        ),
                        composer,
                        12582918,
                        104
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = composerArg as Composer2
                val flags = (flagsArg as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The outer column fills the width. Its node is emitted in a fixed sequence:
                    // start, create or reuse, then set policy, locals, key hash and modifier. The
                    // row below repeats that sequence with the same factory and setters.
                    val columnModifier = SizeModifiers.fillWidth(modifierBase, 1.0f)
                    @Suppress("UNCHECKED_CAST")
                    val title = content as Function2<Any?, Any?, Any?>?
                    @Suppress("UNCHECKED_CAST")
                    val headline = target as Function2<Any?, Any?, Any?>?
                    @Suppress("UNCHECKED_CAST")
                    val trailing = value as Function2<Any?, Any?, Any?>?
                    val colors = style as PickerColors
                    val titleStyle = extra as TypographyStyle
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.startHorizontally, composer, 0)
                    val columnKeyHash = CompositeKeys.currentKeyHash(composer)
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier)
                    val createLayoutNode = androidx.compose.ui.node.d.b
                    composer.startNode()
                    // A node is created only while the composer is inserting new content;
                    // otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(createLayoutNode)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.d.f
                    NodeUpdates.set(composer, columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.d.e
                    NodeUpdates.set(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    // The key hash is written on first insertion, or when the remembered value
                    // differs from the current hash, so an unchanged hash causes no update.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashes.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d.d
                    NodeUpdates.set(composer, columnMaterialized, setModifier)
                    // Title and headline both set give spaceBetween; only a title gives start;
                    // only a headline, or neither, gives end, which pushes a lone headline to the
                    // end.
                    val arrangement = if (title != null && headline != null) {
                        Arrangements.spaceBetween
                    } else if (title != null) {
                        Arrangements.start
                    } else {
                        Arrangements.end
                    }
                    val rowModifier = SizeModifiers.fillWidth(modifierBase, 1.0f)
                    val rowPolicy = RowPolicies.rowPolicy(arrangement, Alignments.centerVertically, composer, 48)
                    val rowKeyHash = CompositeKeys.currentKeyHash(composer)
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createLayoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, setPolicy)
                    NodeUpdates.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashes.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, rowMaterialized, setModifier)
                    // Each branch opens a replace group with its own key and closes it at once, so
                    // compositions with and without a title keep distinct group structures. The
                    // title is drawn inside the provided titleStyle.
                    if (title != null) {
                        composer.startReplaceGroup(-516028300)
                        TextComponents.provideTextStyle(
                            titleStyle,
                            ComposableLambdas.composableLambda(-738208900, WrappedContent(2, title), composer),
                            composer,
                            48
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-515838022)
                        composer.end(false)
                    }
                    // Both headline branches open a group that the shared end(false) below closes;
                    // a non-null headline is invoked directly with flags 0.
                    if (headline == null) {
                        composer.startReplaceGroup(-515799087)
                    } else {
                        composer.startReplaceGroup(260455984)
                        headline.invoke(composer, 0)
                    }
                    composer.end(false)
                    // Closes the row node, so the divider that follows becomes a sibling of the
                    // row inside the column.
                    composer.end(true)
                    // A divider in dividerColor is drawn when at least one of title, headline or
                    // trailing is non-null; with all three null, only an empty group is recorded.
                    if (trailing == null && title == null && headline == null) {
                        composer.startReplaceGroup(-250277930)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-250360576)
                        Dividers.divider(0.0f, 0, 3, colors.dividerColor, composer, null)
                        composer.end(false)
                    }
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = composerArg as Composer2
                val flags = (flagsArg as Number).toInt()
                // Kind 2 needs a SingleDateState in target; the selection, the displayed month's
                // start and the display mode are read from it on each run.
                val state = target as SingleDateState
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val selectedMillis = state.selectedDateMillis()
                    val monthStart = ((state.displayedMonth as ObservableValue).value as MonthInfo).startMillis
                    val mode = state.displayMode()
                    // Each changed(state) call pairs with the rememberedValue read right after it,
                    // so the two callbacks occupy two slots in this order. Both are rebuilt when
                    // state changes or their slot still holds the empty marker.
                    val selectionChanged = composer.changed(state)
                    var onDateSelected = composer.rememberedValue()
                    if (selectionChanged || onDateSelected === empty) {
                        onDateSelected = SingleDateCallback(state, 1)
                        composer.updateRememberedValue(onDateSelected)
                    }
                    val onSelect = onDateSelected as Function1<*, *>
                    val monthChanged = composer.changed(state)
                    var onMonthChange = composer.rememberedValue()
                    if (monthChanged || onMonthChange === empty) {
                        onMonthChange = SingleDateCallback(state, 2)
                        composer.updateRememberedValue(onMonthChange)
                    }
                    // The two remembered callbacks are passed along with the calendar, formats,
                    // colors and focus taken from value, extra, style and content; the year range
                    // and allowed dates are read from the state.
                    androidx.compose.material3.l.k(
                        selectedMillis,
                        monthStart,
                        mode,
                        onSelect,
                        onMonthChange as Function1<*, *>,
                        value as CalendarSource,
                        state.yearRange as IntRange,
                        extra as DateFormats,
                        (state.selectableDates as ObservableValue).value as DateSelectionRules,
                        style as PickerColors,
                        content as InputFocus,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = composerArg as Composer2
                val flags = (flagsArg as Number).toInt()
                // Kind 3 mirrors kind 2 for a DateRangeState. Start and end millis are both
                // passed, the selection callback takes two arguments, and the month callback is a
                // RangeMonthCallback.
                val state = target as DateRangeState
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val startMillis = state.selectedStartMillis()
                    val endMillis = state.selectedEndMillis()
                    val monthStart = ((state.displayedMonth as ObservableValue).value as MonthInfo).startMillis
                    val mode = state.displayMode()
                    val selectionChanged = composer.changed(state)
                    var onRangeSelected = composer.rememberedValue()
                    if (selectionChanged || onRangeSelected === empty) {
                        onRangeSelected = RangeSelectionCallback(state, 9)
                        composer.updateRememberedValue(onRangeSelected)
                    }
                    val onSelect = onRangeSelected as Function2<*, *, *>
                    val monthChanged = composer.changed(state)
                    var onMonthChange = composer.rememberedValue()
                    if (monthChanged || onMonthChange === empty) {
                        onMonthChange = RangeMonthCallback(state, 1)
                        composer.updateRememberedValue(onMonthChange)
                    }
                    androidx.compose.material3.m.c(
                        startMillis,
                        endMillis,
                        monthStart,
                        mode,
                        onSelect,
                        onMonthChange as Function1<*, *>,
                        value as CalendarSource,
                        state.yearRange as IntRange,
                        extra as DateFormats,
                        (state.selectableDates as ObservableValue).value as DateSelectionRules,
                        style as PickerColors,
                        content as InputFocus,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = composerArg as Composer2
                val flags = (flagsArg as Number).toInt()
                val items = content as List<*>
                if (composer.shouldExecute(1 and flags, (flags and 3) != 2)) {
                    val formats = target as DateFormats
                    // Formats the month's start millis with the yMMMM skeleton in the calendar's
                    // locale, using the formats cache; a null result is shown as a dash.
                    val label = DateFormatting.formatWithSkeleton(
                        (value as MonthInfo).startMillis,
                        "yMMMM",
                        (extra as CalendarSource).locale,
                        formats.cache
                    ) ?: "-"
                    val labelModifier = Paddings.padding(modifierBase, androidx.compose.material3.m.a_3)
                    // changedInstance compares the list by instance, so the semantics block is
                    // rebuilt only when a different list object arrives.
                    val itemsChanged = composer.changedInstance(items)
                    var semanticsBlock = composer.rememberedValue()
                    if (itemsChanged || semanticsBlock === empty) {
                        semanticsBlock = ListSemantics(3, items)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // Text gets the label, the padded modifier carrying those semantics, and
                    // monthLabelColor; the other arguments stay at their zero, null or false
                    // values.
                    TextComponents.text(
                        label,
                        Semantics.semantics(labelModifier, false, semanticsBlock as Function1<*, *>),
                        (style as PickerColors).monthLabelColor,
                        0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262136
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = composerArg as Composer2
                val flags = (flagsArg as Number).toInt()
                val callbacks = style as ItemCallbacks
                val node = target as NodeInfo
                // Unlike kinds 0 to 4, this branch skips only when the low two bits equal 2 and
                // the composer reports it is skipping; flags 3, for example, always runs the body.
                if ((flags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Using `or` rather than || makes both changedInstance calls run on every
                    // pass, even when the first already reports a change.
                    val changed = composer.changedInstance(node) or composer.changedInstance(callbacks)
                    val registered = extra as SnapshotStateList<*>
                    var effect = composer.rememberedValue()
                    if (changed || effect === empty) {
                        // The registration is remade when node or callbacks changed by instance,
                        // and it holds the SnapshotStateList from extra.
                        effect = ListRegistration(registered, node, callbacks, 28)
                        composer.updateRememberedValue(effect)
                    }
                    // The effect is keyed on node; the item is then hosted with the layout state
                    // from value and a content lambda built from the item content and node.
                    EffectHandlers.disposableEffect(node, effect as Function1<*, *>, composer)
                    LayoutHosts.host(
                        node,
                        value as LayoutState,
                        ComposableLambdas.composableLambda(-497631156, ItemContentLambda(4, content as ItemContent, node), composer),
                        composer,
                        384
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Serves kinds 2 and 3, with kind taken from variant. invoke casts target to SingleDateState
     * for 2 and to DateRangeState for 3, so variant must match the state's actual type.
     */
    constructor(state: BaseDateState, calendar: CalendarSource, formats: DateFormats, colors: PickerColors, focus: InputFocus, variant: Int) {
        kind = variant
        target = state
        value = calendar
        extra = formats
        style = colors
        content = focus
    }

    /**
     * Kind 5: node to target, callbacks to style, layout state to value, registered list to extra,
     * item content to content.
     */
    constructor(node: NodeInfo, callbacks: ItemCallbacks, layoutState: LayoutStateHolder, registered: SnapshotStateList<*>, itemContent: ItemContent) {
        kind = 5
        target = node
        style = callbacks
        value = layoutState
        extra = registered
        content = itemContent
    }

    /**
     * Kind 0: shape to target, colors to style, header to value, body to content, footer to extra.
     */
    constructor(
        shape: SurfaceShape,
        colors: PickerColors,
        header: androidx.compose.runtime.internal.a,
        body: Function2<*, *, *>,
        footer: androidx.compose.runtime.internal.a
    ) {
        kind = 0
        target = shape
        style = colors
        value = header
        content = body
        extra = footer
    }

    /**
     * Kind 1: title to content, headline to target, trailing to value, colors to style, titleStyle
     * to extra; any of the three lambdas may be null.
     */
    constructor(
        title: Function2<*, *, *>?,
        headline: Function2<*, *, *>?,
        trailing: Function2<*, *, *>?,
        colors: PickerColors,
        titleStyle: TypographyStyle
    ) {
        kind = 1
        content = title
        target = headline
        value = trailing
        style = colors
        extra = titleStyle
    }
}
