/*
 * Implements one Function2 whose caseIndex, fixed at construction, selects among 29 numbered
 * branches plus a fallback. arg and second hold the captured values, and the two invoke parameters
 * carry the call-time inputs. Most branches are composable bodies that take a UiComposer and an
 * Int of changed flags. They emit a column, a box or a delegated composable, or else skip to the
 * group end. A few branches are plain callbacks over floats, a text value or coroutine contexts,
 * and three branches return something other than Unit. The secondary constructors fix caseIndex
 * for particular argument types, and branch 15 builds a branch-16 instance to pass its content
 * into a subcomposition.
 */
package unnamed

import com.telmelia.common.android.sharedui.composables.ItemListViews
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItems
import com.telmelia.featurev2.alerts.AlertListComposeKt
import com.telmelia.featurev2.callflowlist.CallFlowList.CallFlow.Status
import com.telmelia.featurev2.callflowlist.CallFlowListContentKt
import com.telmelia.featurev2.contactdetails.ContactDetailsPresenter
import com.telmelia.featurev2.contactdetails.contactnotes.ContactNotesPresenter
import com.telmelia.graphql.pagination.LoadStateWrapper.PageState
import com.telmelia.navigation.CircuitFragment
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.NavMenuViewModel
import com.telmelia.navigation.overlay.BottomSheetOverlayContent
import java.util.ArrayList
import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

// Shared two-argument lambda; caseIndex selects which composable or callback body runs.
class ComposeLambdaDispatcher3(
    @JvmField val caseIndex: Int,
    @JvmField val arg: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes caseIndex to 12, the bottom-sheet branch, storing state as arg and onSelectItem as
     * second.
     */
    constructor(state: BottomSheetState, onSelectItem: Function1<*, *>) : this(12, state, onSelectItem)

    /**
     * p1 and p2 mean different things per branch. In the composable branches p1 is the UiComposer
     * and p2 the changed-flags Int; in 8 and 9 both are Float; in 10 they are a TextValue and a
     * Boolean; in 15 a ListQuery and a Constraints3; in 26 a Unit and a CoroutineContext.Element.
     * Every branch casts arg, second and the parameters without checks, so an instance built with
     * the wrong types for its caseIndex fails with ClassCastException when invoked. Any caseIndex
     * outside 0 to 28 falls into the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = caseIndex
        // Compared by identity against rememberedValue in branches 1 and 4, so a callback is
        // created on the first composition even when none of its keys changed.
        val empty: SlotMarker = SlotMarkers.empty
        val baseModifier: BaseModifier = BaseModifier.instance
        // Shared vertical arrangement for every column measure policy built below, including the
        // nested header column in branch 12.
        val arrangement: ColumnArrangement = Arrangements.columnDefault
        // Used only as the false arm in branches 17, 24, 25 and 28, so those conditions reduce to
        // (changed and 3) != 2.
        val noChange = false
        when (index) {
            // Builds a full-width column holding the item list.
            0 -> {
                val data = arg as ItemList
                val endContent = second as androidx.compose.runtime.internal.a
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // Passes the low flag bit and whether the two low bits differ from 2. For changed
                // = 2 the second argument is false; for changed = 0, 1 or 3 it is true. When
                // shouldExecute returns false the whole body is replaced by skipToGroupEnd. Every
                // branch that receives a changed Int uses this same test.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fillWidth: FillModifier = SizeModifiers.fillWidth
                    val column: ColumnMeasure = ColumnLayouts.measurePolicy(arrangement, Alignment3.start, composer, 0)
                    // Read before startNode, together with the current locals and the modifier
                    // value from androidx.compose.ui.b.c. All three are written to the node by the
                    // NodeUpdates calls after it is created or reused.
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val subComposer0: LocalsMap = composer.currentLocals()
                    val modifier1: UiModifier = androidx.compose.ui.b.c(composer, fillWidth)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.startNode()
                    // On first insertion the node is created from constructor; otherwise the
                    // existing node is reused. In both cases the NodeUpdates calls below then set
                    // the measure policy, locals, hash and modifier.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, column, androidx.compose.ui.node.d.f)
                    NodeUpdates.set(composer, subComposer0, androidx.compose.ui.node.d.e)
                    NodeUpdates.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                    // Called between the hash setter and the modifier setter; branches 1, 4, 12
                    // and 23 keep this same order for their nodes.
                    NodeUpdates.applyCreated(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdates.set(composer, modifier1, androidx.compose.ui.node.d.d)
                    // Renders the item list inside the column with 4.0f of vertical padding,
                    // passing endContent through unchanged.
                    ItemListViews.itemList(data, ColumnPolicy.padding(BaseModifier.instance, 0.0f, 4.0f, 0.0f, 4.0f, 5), null, null, null, endContent, composer, 48, 28)
                    // Closes the node started above. Across this class, endGroup(true) follows
                    // startNode and endGroup(false) follows startGroup.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Builds a full-width column with one row per SelectableListItem, collected first and
            // then rendered as one list.
            1 -> {
                val data0 = arg as SelectableListState
                val onItemSelect = second as Function1<*, *>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fillWidth: FillModifier = SizeModifiers.fillWidth
                    val column: ColumnMeasure = ColumnLayouts.measurePolicy(arrangement, Alignment3.start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val subComposer0: LocalsMap = composer.currentLocals()
                    val modifier1: UiModifier = androidx.compose.ui.b.c(composer, fillWidth)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, column, androidx.compose.ui.node.d.f)
                    NodeUpdates.set(composer, subComposer0, androidx.compose.ui.node.d.e)
                    NodeUpdates.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                    NodeUpdates.applyCreated(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdates.set(composer, modifier1, androidx.compose.ui.node.d.d)
                    // The loop that builds rows and their remembered callbacks runs inside this
                    // fixed-key group. The group is closed before the list is handed to
                    // selectableList.
                    composer.startGroup(1273332351)
                    val entries = data0.items as Iterable<*>
                    val items = ArrayList<Any?>(CollectionsKt.j(entries))
                    for (item in entries as Iterable<SelectableListItem>) {
                        // The click callback is rebuilt when onItemSelect is a different instance
                        // or the item has changed. Otherwise the remembered callback is reused, so
                        // each row keeps the same onClick object across recompositions.
                        val flag = composer.changedInstance(onItemSelect) or composer.changed(item)
                        var callback = composer.rememberedValue()
                        if (flag || callback === empty) {
                            // Captures onItemSelect and this item, with 11 as the
                            // SelectableItemCallback index.
                            callback = SelectableItemCallback(11, onItemSelect, item)
                            composer.updateRememberedValue(callback)
                        }
                        val onClick = callback as Function0<*>
                        val check = StringUtils.resolve(item.titleRes, composer)
                        val text = StringUtils.resolve(item.subtitleRes, composer)
                        val color = ColorResources.color(com.telmelia.R.color.primary_default, composer)
                        val selected = item.selected
                        // Each row carries the resolved title and subtitle text, the
                        // primary_default colour, the click callback and the item's selected flag.
                        // Rows keep the order of data0.items.
                        items.add(SelectableListRow(192, color, null, check, text, onClick, selected))
                    }
                    composer.endGroup(false)
                    // The collected rows go to the list composable as an immutable collection,
                    // after the item group has been closed.
                    ScheduleState.selectableList(ComposableGroupOne.immutable(items), null, composer, 8)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val viewState = arg as ConversationAiAction
                val onRefreshButtonClick = second as Function1<*, *>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Single call with no layout node of its own. It shows viewState.value() with
                    // the suggestions placeholder and forwards onRefreshButtonClick as the second
                    // argument.
                    ActionButtonDefaults.instance.textField(viewState.value(), onRefreshButtonClick, null,
                        StringUtils.resolve(com.telmelia.R.string.ai_message_suggestions_placeholder, composer), false, false,
                        false, null, null, composer, 805306368, 500)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val state = arg as CallThread
                val modifier = second as UiModifier
                val composer = p1 as UiComposer
                // Delegating branch with no skip check: it recomposes callThread with the same
                // state and modifier and passes ChangedFlags.update(1) as the flags. Branches 5,
                // 6, 7, 11, 13, 14, 18 to 22 and 27 have the same shape.
                UiComposables.callThread(state, modifier, composer, ChangedFlags.update(1))
                return Unit
            }
            4 -> {
                val viewState = arg as AddPropertyState
                val onBlock = second as Function1<*, *>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The column fills the full width (fraction 1.0f).
                    val modifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                    val column: ColumnMeasure = ColumnLayouts.measurePolicy(arrangement, Alignment3.start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val subComposer0: LocalsMap = composer.currentLocals()
                    val modifierFilled: UiModifier = androidx.compose.ui.b.c(composer, modifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, column, androidx.compose.ui.node.d.f)
                    NodeUpdates.set(composer, subComposer0, androidx.compose.ui.node.d.e)
                    NodeUpdates.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                    NodeUpdates.applyCreated(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdates.set(composer, modifierFilled, androidx.compose.ui.node.d.d)
                    // The title alone gets 20.0f of horizontal padding; the form below receives no
                    // padding from here.
                    val textModifierHorizontalPadding = ColumnPolicy.paddingSymmetric(baseModifier, 20.0f, 0.0f, 2)
                    val title = StringUtils.resolve(com.telmelia.R.string.add_a_property, composer)
                    val style = (composer.consume(TextStyles.local) as TextStyleSet).titleStyle
                    TextComposable.text(title, textModifierHorizontalPadding, (composer.consume(ColorSchemeLocals.local) as ColorSet).titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 131064)
                    // A spacer of height 20.0f separates the title from the form.
                    SpacerComposable.spacer(composer, SizeModifiers.height(baseModifier, 20.0f))
                    // The remembered callback is rebuilt when viewState changes, when onBlock is a
                    // new instance, or on the first pass while the slot still holds the empty
                    // marker.
                    val flag = composer.changed(viewState) or composer.changedInstance(onBlock)
                    var callback = composer.rememberedValue()
                    if (flag || callback === empty) {
                        callback = UnblockNumberOnInvoke(11, viewState, onBlock)
                        composer.updateRememberedValue(callback)
                    }
                    // Every other argument of form is null or false; the remembered callback is
                    // passed as its Function1.
                    NodeUpdates.form(null, null, null, false, null, null, null, false, null, callback as Function1<*, *>, composer, 0, 511)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val state0 = arg as SummaryState
                val modifier0 = second as UiModifier
                val composer = p1 as UiComposer
                CallSummary.summary(state0, modifier0, composer, ChangedFlags.update(1))
                return Unit
            }
            6 -> {
                val info = arg as ValueHolder2
                val onTabChange = second as Function1<*, *>
                val composer = p1 as UiComposer
                FontResources.tabs(info, onTabChange, composer, ChangedFlags.update(1))
                return Unit
            }
            7 -> {
                val paging = arg as PageState
                val onRetryLoad = second as Function1<*, *>
                val composer = p1 as UiComposer
                AlertListComposeKt.loadStateRow(paging, onRetryLoad, composer, ChangedFlags.update(1))
                return Unit
            }
            // Plain callback over two floats rather than a composable body; it returns Unit.
            8 -> {
                val connectionParams = arg as AnchorTracker
                val layoutInfo = second as Ref.FloatRef
                val refs = p1 as Float
                // Forwards both floats to the tracker, then stores the first one in the shared
                // FloatRef so any holder of that ref can read it after the call.
                connectionParams.update(refs, p2 as Float)
                layoutInfo.element = refs
                return Unit
            }
            9 -> {
                val keyboardComposer = arg as ComposeHolder
                val layoutInfo0 = second as Ref.FloatRef
                val refs0 = p1 as Float
                val metrics0 = p2 as Float
                // The first float goes to the state through view.j and the second through view.k.
                // The first float is then kept in the FloatRef, as in branch 8.
                val view: androidx.compose.material.d = keyboardComposer.state
                view.j.j(refs0)
                view.k.j(metrics0)
                layoutInfo0.element = refs0
                return Unit
            }
            10 -> {
                val viewState0 = arg as ObservableStringHolder
                val onRequestFocus = second as Function0<*>
                val value = p1 as TextValue
                val flag = p2 as Boolean
                (viewState0.state as MutableValue).setValue(value)
                if (flag) {
                    onRequestFocus.invoke()
                }
                return Unit
            }
            11 -> {
                val data1 = arg as BottomSheetOverlayContent
                val stateHolder = second as OverlayHolder
                val composer = p1 as UiComposer
                data1.render(stateHolder, composer, ChangedFlags.update(1))
                return Unit
            }
            12 -> {
                val state1 = arg as BottomSheetState
                // Read before the skip check; hasSubtitle is read only after the outer column node
                // has been set up.
                val hasTitle = state1.hasTitle
                val onSelectItem = second as Function1<*, *>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The outer column fills the width and scrolls vertically, using a scroll
                    // state remembered in this composition.
                    val scrollModifier = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), ScrollModifiers.rememberScroll(0, 1, composer), 14)
                    val start: HorizontalAlignment = Alignment3.start
                    val column: ColumnMeasure = ColumnLayouts.measurePolicy(arrangement, start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val subComposer0: LocalsMap = composer.currentLocals()
                    val modifier1: UiModifier = androidx.compose.ui.b.c(composer, scrollModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The setters are held in locals so the nested header column below reuses the
                    // same ones, along with the same constructor.
                    val setMeasurePolicy = androidx.compose.ui.node.d.f
                    NodeUpdates.set(composer, column, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d.e
                    NodeUpdates.set(composer, subComposer0, setLocals)
                    val boxedHash: Int = compositeKeyHash
                    val setHash = androidx.compose.ui.node.d.g
                    NodeUpdates.set(composer, boxedHash, setHash)
                    val applyCreated = androidx.compose.ui.node.d.h_2
                    NodeUpdates.applyCreated(composer, applyCreated)
                    val setModifier = androidx.compose.ui.node.d.d
                    NodeUpdates.set(composer, modifier1, setModifier)
                    val hasSubtitle = state1.hasSubtitle
                    // When there is neither a title nor a subtitle, an empty group keyed
                    // 1616752263 is emitted in place of the header.
                    if (!hasTitle && !hasSubtitle) {
                        composer.startGroup(1616752263)
                        composer.endGroup(false)
                    } else {
                        // Header column holding the optional title and subtitle.
                        composer.startGroup(1615805678)
                        // The header fills the width with 20.0f horizontal and 16.0f vertical
                        // padding. It is built as its own column node nested inside the scrolling
                        // column.
                        val headerModifier = ColumnPolicy.paddingSymmetric(ColumnPolicy.paddingSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 20.0f, 0.0f, 2), 0.0f, 16.0f, 1)
                        val headerColumn: ColumnMeasure = ColumnLayouts.measurePolicy(arrangement, start, composer, 0)
                        val headerHash = composer.compoundKeyHash.hashCode()
                        val headerLocals: LocalsMap = composer.currentLocals()
                        val headerModifier1: UiModifier = androidx.compose.ui.b.c(composer, headerModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(composer, headerColumn, setMeasurePolicy)
                        NodeUpdates.set(composer, headerLocals, setLocals)
                        // Sets the hash and runs the apply step in one helper, in the same order
                        // the outer column uses with separate calls.
                        NodeHelpers.setHashAndApply(headerHash, composer, setHash, composer, applyCreated)
                        NodeUpdates.set(composer, headerModifier1, setModifier)
                        if (hasTitle) {
                            composer.startGroup(-2105710090)
                            val title = state1.title
                            // When hasTitle is true, a null title still renders as an empty
                            // string; the flag and the value are read separately.
                            val titleText = title ?: ""
                            val titleStyle = (composer.consume(TextStyles.local) as TextStyleSet).titleStyle
                            TextComposable.text(titleText, null, (composer.consume(ColorSchemeLocals.local) as ColorSet).titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 0, 0, 131066)
                            composer.endGroup(false)
                        } else {
                            composer.startGroup(-2105471080)
                            composer.endGroup(false)
                        }
                        if (hasSubtitle) {
                            // Opens a group and adds a 4.0f spacer ahead of the subtitle; the
                            // endGroup(false) after the text closes that group.
                            GroupHelpers.startWithSpacer(composer, -2105409607, baseModifier, 4.0f, composer)
                            val subtitle = state1.subtitle
                            // As with the title, a null subtitle renders as an empty string
                            // whenever hasSubtitle is true.
                            val subtitleText = subtitle ?: ""
                            val subtitleStyle = (composer.consume(TextStyles.local) as TextStyleSet).subtitleStyle
                            TextComposable.text(subtitleText, null, (composer.consume(ColorSchemeLocals.local) as ColorSet).subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, subtitleStyle, composer, 0, 0, 131066)
                            composer.endGroup(false)
                        } else {
                            composer.startGroup(-2105072296)
                            composer.endGroup(false)
                        }
                        // Closes the header node, then the header group 1615805678.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                    composer.startGroup(329252231)
                    // Items are rendered in list order, each in its own keyed group, and Simple
                    // and Selectable items share onSelectItem. For a list of one Simple and one
                    // Selectable item, groups 890021491 and then 890027607 are emitted.
                    for (item in state1.items as Iterable<BottomSheetItem?>) {
                        if (item != null) {
                            if (item is BottomSheetItem.Simple) {
                                composer.startGroup(890021491)
                                BottomSheetItems.simpleItem(item, onSelectItem, composer, 8)
                                composer.endGroup(false)
                                continue
                            }
                            if (item is BottomSheetItem.Selectable) {
                                composer.startGroup(890027607)
                                BottomSheetItems.selectableItem(item, onSelectItem, composer, 8)
                                composer.endGroup(false)
                                continue
                            }
                        }
                        // Reached only for a null item or one that is neither Simple nor
                        // Selectable. The exception from GroupErrors.invalidGroup is thrown while
                        // the composer is still inside the items group.
                        throw GroupErrors.invalidGroup(890019751, composer, false)
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val item0 = arg as BottomSheetItem.Selectable
                val onSelectItem0 = second as Function1<*, *>
                val composer = p1 as UiComposer
                // Recomposes a single selectable row with ChangedFlags.update(9); branch 14 does
                // the same for a simple row.
                BottomSheetItems.selectableItem(item0, onSelectItem0, composer, ChangedFlags.update(9))
                return Unit
            }
            14 -> {
                val item1 = arg as BottomSheetItem.Simple
                val onSelectItem1 = second as Function1<*, *>
                val composer = p1 as UiComposer
                BottomSheetItems.simpleItem(item1, onSelectItem1, composer, ChangedFlags.update(9))
                return Unit
            }
            // Measure callback rather than a composable body; it returns the measure result.
            15 -> {
                val measure = arg as IntrinsicMeasurePolicy
                val endContent0 = second as androidx.compose.runtime.internal.a
                val scope = p1 as ListQuery
                val constraints = p2 as Constraints3
                // Pairs the subcompose scope with the raw constraints value, so the slot content
                // can read both.
                val itemContent = ListItemContent(scope, constraints.value)
                val unit = Unit
                // Goes through the constructor that fixes caseIndex 16, with itemContent as arg
                // and endContent0 as second, so the subcomposed slot runs branch 16.
                val dispatcher = ComposeLambdaDispatcher3(endContent0, itemContent)
                // Content is subcomposed under the slot key Unit and measured against the same
                // constraints value. The result is returned instead of Unit.
                return measure.measure(scope, scope.subcompose(unit, androidx.compose.runtime.internal.a(-431986394, dispatcher, true)),
                    constraints.value)
            }
            16 -> {
                val endContent1 = second as androidx.compose.runtime.internal.a
                val content = arg as ListItemContent
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Calls the end content with the ListItemContent built in branch 15, passing 0
                    // as the flags.
                    endContent1.invoke(content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val viewState1 = arg as ScreenStateHolder
                val onTabChanged = second as ValueHolder
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // noChange is false, so this is the same skip test as in the other composable
                // branches.
                if (composer.shouldExecute(changed and 1, if ((changed and 3) != 2) true else noChange)) {
                    val alignment = NavigationBarAlignment.Medium
                    // Medium-aligned navigation bar for viewState1. Its content is a composable
                    // lambda that closes over onTabChanged.
                    NavigationBars.bar(LambdaFactory.defaultBar, viewState1, null, alignment, LambdaFactory.composableLambda(-1337252784, BarContentLambda(onTabChanged, 1), composer), null, null, null,
                        0.0f, composer, 27654, 484)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val data2 = arg as ConnectionStatus
                val modifier3 = second as UiModifier
                val composer = p1 as UiComposer
                CallDiagnosticsUiKt.connectionStatus(data2, modifier3, composer, ChangedFlags.update(1))
                return Unit
            }
            19 -> {
                val data3 = arg as NetworkMetric
                val modifier4 = second as UiModifier
                val composer = p1 as UiComposer
                CallDiagnosticsUiKt.networkMetric(data3, modifier4, composer, ChangedFlags.update(1))
                return Unit
            }
            20 -> {
                val data4 = arg as Recommendation
                val modifier5 = second as UiModifier
                val composer = p1 as UiComposer
                CallDiagnosticsUiKt.recommendation(data4, modifier5, composer, ChangedFlags.update(1))
                return Unit
            }
            21 -> {
                val status = arg as Status
                val modifier6 = second as UiModifier
                val composer = p1 as UiComposer
                CallFlowListContentKt.statusLabel(status, modifier6, composer, ChangedFlags.update(1))
                return Unit
            }
            22 -> {
                val state2 = arg as CallEventsConfigurer
                val modifier7 = second as UiModifier
                val composer = p1 as UiComposer
                CallUiComposables.callEvents(state2, modifier7, composer, ChangedFlags.update(1))
                return Unit
            }
            23 -> {
                // header is nullable and content is required; both are two-argument lambdas called
                // with the composer and flags.
                val header = arg as Function2<Any?, Any?, Any?>?
                val content = second as Function2<Any?, Any?, Any?>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val zero: Int = 0
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // header is only tested for null. When it is present, content is placed in a
                    // box with padding (0.0f, 8.0f, 0.0f, 0.0f); otherwise content is invoked
                    // directly in a plain group.
                    if (header != null) {
                        // Wraps the content in a padded box when a header is present.
                        composer.startGroup(-839898111)
                        val modifier = ColumnPolicy.padding(BaseModifier.instance, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                        val crossAxisAlignment: IntrinsicMeasurePolicy = BoxLayouts.measurePolicy(Alignment3.boxDefault, false)
                        val compositeKeyHash = composer.compoundKeyHash.hashCode()
                        val subComposer0: LocalsMap = composer.currentLocals()
                        val modifier1: UiModifier = androidx.compose.ui.b.c(composer, modifier)
                        val constructor = androidx.compose.ui.node.d.b
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(composer, crossAxisAlignment, androidx.compose.ui.node.d.f)
                        NodeUpdates.set(composer, subComposer0, androidx.compose.ui.node.d.e)
                        NodeUpdates.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                        NodeUpdates.applyCreated(composer, androidx.compose.ui.node.d.h_2)
                        NodeUpdates.set(composer, modifier1, androidx.compose.ui.node.d.d)
                        // Content runs inside the box node, after the node setters, with flags 0.
                        content.invoke(composer, zero)
                        composer.endGroup(true)
                        // Closes the box node and then group -839898111.
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-839628535)
                        content.invoke(composer, zero)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val entry = arg as CircuitFragment
                val content0 = second as LegacyScreen
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, if ((changed and 3) != 2) true else noChange)) {
                    // Provides the circuit from entry together with the current Units value. It
                    // then renders a composable lambda that captures content0 and entry.
                    NavigationComposeKt.provide(entry.circuit(), Units.current(composer),
                        LambdaFactory.composableLambda(-1477777840, NavMenuViewModel(content0, entry), composer), composer, 384, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val content1 = arg as LegacyScreen
                val provider = second as SessionRepository
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, if ((changed and 3) != 2) true else noChange)) {
                    // Hands content1 and provider to the circuit foundation call, with the
                    // remaining four arguments null.
                    com.slack.circuit.foundation.a.d(content1, provider, null, null, null, null, composer, 6, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                // Returns the result of CombinedContext.a instead of Unit. arg must be an Array of
                // CoroutineContext and second a Ref.IntRef, and here p1 is Unit and p2 a context
                // element.
                return CombinedContext.a(arg as Array<CoroutineContext>, second as Ref.IntRef, p1 as Unit,
                    p2 as CoroutineContext.Element)
            }
            27 -> {
                val data5 = arg as CommentAuthor
                val modifier8 = second as UiModifier
                val composer = p1 as UiComposer
                CommentItemsKt.commentAuthor(data5, modifier8, composer, ChangedFlags.update(1))
                return Unit
            }
            28 -> {
                val req = arg as SearchFilterState
                val padding2 = second as androidx.compose.runtime.internal.a
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, if ((changed and 3) != 2) true else noChange)) {
                    // Same provide call as branch 24, but with req as the first argument and
                    // padding2 wrapped by ComposableLambdaDispatcher with index 4.
                    NavigationComposeKt.provide(req, Units.current(composer), LambdaFactory.composableLambda(1550033868, ComposableLambdaDispatcher(padding2, 4), composer), composer, 384, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Fallback for every caseIndex not matched above. It brackets the present call in
                // group -1308113541 and returns a Notes wrapping the presenter output rather than
                // Unit.
                val connection = arg as ContactDetailsPresenter
                val selectedTabIndex = second as String
                val composer = p1 as UiComposer
                composer.startGroup(-1308113541)
                // selectedTabIndex is a String passed to notes.present together with the
                // presenter's navigator.
                val result = Notes(connection.notes.present(selectedTabIndex, connection.navigator, composer, ContactNotesPresenter.stability shl 6))
                composer.endGroup(false)
                return result
            }
        }
    }

    /**
     * Fixes caseIndex 4 for the add-property form, with state as arg and onBlock as second.
     */
    constructor(state: AddPropertyState, onBlock: Function1<*, *>) : this(4, state, onBlock)

    /**
     * Fixes caseIndex 0 for the item-list column, with data as arg and endContent as second.
     */
    constructor(data: ItemList, endContent: androidx.compose.runtime.internal.a) : this(0, data, endContent)

    /**
     * The arguments are swapped on storage: holder becomes arg and content becomes second,
     * matching the casts in branch 16.
     */
    constructor(content: androidx.compose.runtime.internal.a, holder: ListItemContent) : this(16, holder, content)

    /**
     * Lets a caller pass the two captured values first and the branch index last; the primary
     * constructor stores them in its own order.
     */
    constructor(arg: Any?, second: Any?, unusedMask: Int, caseIndex: Int) : this(caseIndex, arg, second)
}
