/*
 * Renders the year-picker pane as a column layout node that carries a pane-title semantics block.
 * Inside it sits a padded, fixed-height picker call that receives the displayed month, the
 * selection handler, the date rules and the colors, followed by a divider. The selection handler
 * is rebuilt when the picker visibility, coroutine scope, month list state, year range or
 * displayed month changes, and is otherwise reused from the composer's cache.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class YearPickerPaneContent(
    val displayedMonthMillis: Long,
    val yearPickerState: PickerVisibility,
    val coroutineScope: CoroutineScope,
    val monthsListState: androidx.compose.foundation.lazy.b,
    val yearRange: IntRange,
    val displayedMonth: MonthInfo,
    val selectableDates: DateSelectionRules,
    val calendarModel: CalendarSource,
    val colors: PickerColorSet,
) : (TransitionScope, ComposeContext, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: TransitionScope, composer: ComposeContext, changed: Int) {
        // The semantics block is recreated only when the localized pane title changes or nothing
        // is cached yet.
        val paneTitle = ResourceStrings.stringResource(com.telmelia.R.string.m3c_date_picker_year_picker_pane_title, composer)
        val titleChanged = composer.changed(paneTitle)
        var semanticsBlock = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        if (titleChanged || semanticsBlock === empty) {
            semanticsBlock = StringActionLambda(paneTitle, 8)
            composer.updateRememberedValue(semanticsBlock)
        }
        val baseModifier = EmptyModifier.Instance
        val columnModifier = SemanticsModifiers.semantics(baseModifier, false, semanticsBlock as (Any?) -> Unit)
        val measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
        val keyHash = CompositionKeys.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = androidx.compose.ui.b.c(composer, columnModifier)
        val factory = androidx.compose.ui.node.d.b
        // A new node is created while inserting and the existing one is reused otherwise; then the
        // measure policy, composition locals, key hash and materialized modifier are set on it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
        NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
        val setKeyHash = androidx.compose.ui.node.d.g
        // Writes the key hash again when inserting or when the remembered value no longer matches
        // it.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
        androidx.compose.material3.l.a_3
        // The height is 336 minus the header height, so a header of 64 would leave 272; symmetric
        // padding of 12 and 0 is then applied.
        val pickerModifier = PaddingModifiers.paddingSymmetric(
            SizeModifiers.height(baseModifier, 336.0f - PickerDimensions.headerHeight), 12.0f, 0.0f, 2,
        )
        val yearPickerState = this.yearPickerState
        val coroutineScope = this.coroutineScope
        val monthsListState = this.monthsListState
        val yearRange = this.yearRange
        val displayedMonth = this.displayedMonth
        // displayedMonthMillis, selectableDates, calendarModel and colors are not part of this
        // check, so a change to them alone keeps the cached handler.
        val invalid = composer.changed(yearPickerState) or composer.changedInstance(coroutineScope) or
            composer.changed(monthsListState) or composer.changedInstance(yearRange) or
            composer.changed(displayedMonth)
        var onYearSelected = composer.rememberedValue()
        if (invalid || onYearSelected === empty) {
            val selectionHandler = androidx.compose.material3.k(
                coroutineScope, yearPickerState, monthsListState, yearRange, displayedMonth,
            )
            composer.updateRememberedValue(selectionHandler)
            onYearSelected = selectionHandler
        }
        val colors = this.colors
        androidx.compose.material3.l.n(
            pickerModifier, displayedMonthMillis, onYearSelected as (Any?) -> Unit,
            selectableDates, calendarModel, yearRange, colors, composer, 6,
        )
        // A horizontal divider in the palette's divider color follows the picker content, and
        // end(true) closes the reusable node opened above.
        Dividers.horizontalDivider(0.0f, 0, 3, colors.dividerColor, composer, null)
        composer.end(true)
    }
}
