/*
 * Implements one two-argument function object whose behaviour is picked by a stored case number,
 * and which carries two captured values whose types depend on that case. Most cases treat the two
 * arguments as a Compose composer and a changed-bit mask. These cases either forward to one
 * composable or build a small layout inline with remembered click lambdas. A few cases do non-UI
 * work instead: releasing slot-table values, routing paging hints, measuring through a cached
 * scope, and splitting grid width into two columns. The constructors only fill the three fields,
 * and invoke reads them fresh on every call, so one instance can be called many times.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.LoadType
import com.telmelia.feature.keypad.KeypadFragment
import com.telmelia.feature.keypad.ShowInboxSelectorAction
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagColor
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldUiKt
import com.telmelia.featurev2.globalsearch.GlobalSearchComposablesKt
import com.telmelia.featurev2.home.HomeComposables
import com.telmelia.ui.flashmessage.FlashMessageComposables
import com.stripe.android.identity.IdentityActivity
import com.stripe.android.identity.ui.IdentityTopBarState
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Two-argument lambda shared by many call sites; [caseIndex] selects which body runs.
 */
class ComposeSwitchLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; 0 through 28 have their own bodies, and any other value,
     * negative ones included, falls to the final branch that shows file content.
     */
    val caseIndex: Int
    /**
     * Holds the first captured value; its type depends on caseIndex and is checked only by the
     * cast inside the chosen branch, so a mismatch surfaces as a ClassCastException at call time,
     * not at construction.
     */
    val firstCaptured: Any?
    val secondCaptured: Any?

    constructor(caseIndex: Int, firstCaptured: Any?, secondCaptured: Any?) {
        this.caseIndex = caseIndex
        this.firstCaptured = firstCaptured
        this.secondCaptured = secondCaptured
    }

    /**
     * Fixes the case at 19 and stores homeState as the second value and onEvent as the first,
     * matching the order in which branch 19 casts them back.
     */
    constructor(homeState: HomeState2, onEvent: Function1<*, *>) {
        caseIndex = 19
        this.secondCaptured = homeState
        this.firstCaptured = onEvent
    }

    /**
     * Fixes the case at 2, with the tag stored second and the event callback first, as branch 2
     * expects.
     */
    constructor(tag: Tag2, onEvent: Function1<*, *>, unused: Int) {
        caseIndex = 2
        this.secondCaptured = tag
        this.firstCaptured = onEvent
    }

    /**
     * Fixes the case at 28, storing the content padding and the horizontal spacing that the
     * grid-slot calculation reads back.
     */
    constructor(contentPadding: ContentPadding, cells: GridCellsSpec, spacing: HorizontalSpacing) {
        caseIndex = 28
        this.firstCaptured = contentPadding
        this.secondCaptured = spacing
    }

    /**
     * Same result as the first constructor, but here the case number is the last argument and the
     * Int before it is not stored.
     */
    constructor(firstCaptured: Any?, secondCaptured: Any?, unused: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstCaptured = firstCaptured
        this.secondCaptured = secondCaptured
    }

    /**
     * Dispatches on caseIndex; every branch casts p1 and p2 itself, so callers must pass argument
     * types that fit the chosen case or a ClassCastException follows.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val caseIndex = this.caseIndex
        // Default text colour shared by branches 3 and 8, which overwrite it with the primary
        // colour only when their selected flag is true.
        var colorRes = com.telmelia.R.color.gray_3
        val topArrangement = ArrangementValues.top
        val modifier = RootModifier.instance
        // Sentinel returned by rememberedValue when nothing has been stored yet; comparing against
        // it by identity tells first composition apart from a stored lambda.
        val empty = ComposerConstants.empty
        val notSkipping = false
        val second = secondCaptured
        val first = firstCaptured
        when (caseIndex) {
            // Screen top bar: the title comes from a shared singleton, and two lambdas are
            // remembered under fixed keys, one for the leading icon and one for the actions built
            // from onEvent and the state.
            0 -> {
                val onEvent = first as Function1<*, *>
                val state = second as TopBarScreenState
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                // The second argument is true whenever the low two bits of changed are not 2; with
                // changed equal to 2 it is false, and when shouldExecute then returns false the
                // previous output is kept via skipToGroupEnd.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    AppBarComposables.TopBar(
                        ScreenTopBarSingletons.title, null, null,
                        ComposableLambdas.rememberComposableLambda(146403889, TopBarIconLambda(13, onEvent), composer),
                        ComposableLambdas.rememberComposableLambda(1712826600, ScreenTopBarActions(onEvent, state), composer),
                        null, 0.0f, null, composer, 27654, 230
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same top bar layout as case 0, but with the panel title, panel actions and a
            // different icon case number and remember keys.
            1 -> {
                val onEvent = first as Function1<*, *>
                val state = second as TopBarPanelState
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    AppBarComposables.TopBar(
                        PanelTopBarSingletons.title, null, null,
                        ComposableLambdas.rememberComposableLambda(-914868069, TopBarIconLambda(14, onEvent), composer),
                        ComposableLambdas.rememberComposableLambda(1030893842, PanelTopBarActions(onEvent, state), composer),
                        null, 0.0f, null, composer, 27654, 230
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards to the tag section; p2 is only cast to confirm it is an Int, and a fixed
            // value from ChangedFlags.update(1) is passed in its place.
            2 -> {
                val tag = second as Tag2
                val onEvent = first as Function1<*, *>
                val composer = p1 as RuntimeComposer
                p2 as Int
                LayoutHelpers.CreateTagSection(tag, onEvent, composer, ChangedFlags.update(1))
                return Unit
            }
            // Caption text showing a phone number field's entry, padded by 3 on one axis and
            // coloured by whether the selected holder currently holds true.
            3 -> {
                val field = first as PhoneNumberFieldHolder
                val selected = second as MutableValueHolder
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val paddedModifier = LayoutHelpers.padding(modifier, 0.0f, 3.0f, 1)
                    val text = field.entry.text
                    val style = TextStyles.caption
                    val groupKey: Int
                    // Each branch passes its own group key, so the selected and unselected colour
                    // lookups stay in separate groups; for example, selected true uses key
                    // -1917778382 with primary_default, while false uses -1917674377 with gray_3.
                    if (selected.value as Boolean) {
                        groupKey = -1917778382
                        colorRes = com.telmelia.R.color.primary_default
                    } else {
                        groupKey = -1917674377
                    }
                    TextComposables.StyledText(
                        text, paddedModifier,
                        GroupedColors.colorResourceInGroup(composer, groupKey, colorRes, composer, false),
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Bottom-sheet top bar, built the same way as cases 0 and 1 but with sheet title and
            // actions.
            4 -> {
                val onEvent = first as Function1<*, *>
                val state = second as TopBarSheetState
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    AppBarComposables.TopBar(
                        SheetTopBarSingletons.title, null, null,
                        ComposableLambdas.rememberComposableLambda(-1113074565, TopBarIconLambda(17, onEvent), composer),
                        ComposableLambdas.rememberComposableLambda(832687346, SheetTopBarActions(onEvent, state), composer),
                        null, 0.0f, null, composer, 27654, 230
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Page top bar, again the same shape with its own title, actions and remember keys.
            5 -> {
                val onEvent = first as Function1<*, *>
                val state = second as TopBarPageState
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    AppBarComposables.TopBar(
                        PageTopBarSingletons.title, null, null,
                        ComposableLambdas.rememberComposableLambda(717761367, TopBarIconLambda(18, onEvent), composer),
                        ComposableLambdas.rememberComposableLambda(-142188402, PageTopBarActions(onEvent, state), composer),
                        null, 0.0f, null, composer, 27654, 230
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Vertically scrolling column listing every contact tag colour, marking the one whose
            // colorValue string equals the captured selected colour.
            6 -> {
                val selectedColor = first as String
                val callback = second as ResultCallback
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val scrollModifier = ScrollModifiers.verticalScroll(modifier, ScrollModifiers.rememberScrollState(0, 1, composer), 14)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = androidx.compose.ui.b.c(composer, scrollModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    // Emit the column's layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Pushes the measure policy, composition locals, compound key hash and
                    // materialized modifier into the node just created or reused; the update call
                    // between them runs with no new value.
                    NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.update(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    composer.startReplaceGroup(1414987408)
                    // Each colour gets its own click lambda that is rebuilt only when the callback
                    // or the colour's ordinal changed; otherwise the stored lambda is reused, so
                    // TagColorOption sees a stable instance across recompositions.
                    for (color in ContactTagColorEntries.entries as Iterable<ContactTagColor>) {
                        // Plain string equality: with selectedColor set to a value no entry
                        // matches, every option shows as unselected.
                        val isSelected = color.colorValue == selectedColor
                        val invalid = composer.changed(callback) or composer.changedInt(color.ordinal)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = TagColorClickLambda(16, callback, color)
                            composer.updateRememberedValue(onClick)
                        }
                        EditContactTagsFieldUiKt.TagColorOption(color, isSelected, onClick as Function0<*>, composer, 0)
                    }
                    // The first endGroup closes the replace group opened before the loop; the
                    // second closes the reusable column node, so the two must stay in this order.
                    composer.endGroup(false)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards a tag option and its click handler to TagOptionItem with a fixed changed
            // value.
            7 -> {
                val option = first as ContactTagOption
                val onClick = second as Function0<*>
                val composer = p1 as RuntimeComposer
                p2 as Int
                EditContactTagsFieldUiKt.TagOptionItem(option, onClick, composer, ChangedFlags.update(1))
                return Unit
            }
            // Same selected or unselected caption as case 3, but the text is captured directly
            // rather than read from a field holder.
            8 -> {
                val text = first as String
                val selected = second as MutableValueHolder
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val paddedModifier = LayoutHelpers.padding(modifier, 0.0f, 3.0f, 1)
                    val style = TextStyles.caption
                    val groupKey: Int
                    if (selected.value as Boolean) {
                        groupKey = -723310701
                        colorRes = com.telmelia.R.color.primary_default
                    } else {
                        groupKey = -723228520
                    }
                    TextComposables.StyledText(
                        text, paddedModifier,
                        GroupedColors.colorResourceInGroup(composer, groupKey, colorRes, composer, false),
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards the filter list state and modifier to the conversation filter list.
            9 -> {
                val filterState = first as FilterListState
                val contentModifier = second as Modifier2
                val composer = p1 as RuntimeComposer
                p2 as Int
                ConversationContent.FilterList(filterState, contentModifier, composer, ChangedFlags.update(1))
                return Unit
            }
            // Forwards a flash message and modifier, passing ChangedFlags.update(7) rather than
            // the value used by the other forwarding cases.
            10 -> {
                val message = first as androidx.compose.material3.i0
                val contentModifier = second as Modifier2
                val composer = p1 as RuntimeComposer
                p2 as Int
                FlashMessageComposables.FlashMessage(message, contentModifier, composer, ChangedFlags.update(7))
                return Unit
            }
            // Full-screen update prompt: an outer full-size column holds a weighted, centred inner
            // column with the title, explanation and download button. Below it come optional
            // progress bars, then the wordmark logo between spacers.
            11 -> {
                val state = first as DownloadUpdateState
                val onDownload = second as Function0<*>
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                val topStart = Alignments.topStart
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fullSize = SizeModifier.fillMaxHeight(SizeModifier.fillMaxWidth(modifier, 1.0f), 1.0f)
                    val centerHorizontally = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = androidx.compose.ui.b.c(composer, fullSize)
                    val constructor = androidx.compose.ui.node.d.b
                    // Emit the outer column's layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d.f
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d.e
                    NodeUpdater.set(composer, locals, setLocals)
                    val boxedKeyHash: Int? = keyHash
                    val setKeyHash = androidx.compose.ui.node.d.g
                    NodeUpdater.set(composer, boxedKeyHash, setKeyHash)
                    val applyDeferred = androidx.compose.ui.node.d.h_2
                    NodeUpdater.update(composer, applyDeferred)
                    val setModifier = androidx.compose.ui.node.d.d
                    NodeUpdater.set(composer, materialized, setModifier)
                    // Inner column modifier: full width with a 50 side spacing, full height, 30
                    // horizontal padding, and weight 1 with fill, so it takes the space left after
                    // the progress bars and logo.
                    val contentModifier = LayoutHelpers.padding(
                        SizeModifier.fillMaxHeight(ModifierFactory.spacedFillMaxWidth(modifier, 50.0f, composer, modifier, 1.0f), 1.0f),
                        30.0f, 0.0f, 2
                    ).then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    val innerPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementValues.center, centerHorizontally, composer, 54)
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentLocals()
                    val innerMaterialized = androidx.compose.ui.b.c(composer, contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, innerLocals, setLocals)
                    NodeHelpers.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyDeferred)
                    NodeUpdater.set(composer, innerMaterialized, setModifier)
                    val title = StringUtils.stringResource(com.telmelia.R.string.update_required, composer)
                    val titleStyle = TextStyles.title
                    TextComposables.StyledText(
                        title, null, ColorResources.colorResource(com.telmelia.R.color.locked_white, composer), 0L, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130042
                    )
                    Spacers.Spacer(composer, SizeModifier.height(modifier, 8.0f))
                    val message = StringUtils.stringResource(com.telmelia.R.string.version_app_not_supported_continue_and_download, composer)
                    val bodyStyle = TextStyles.body
                    TextComposables.StyledText(
                        message, null, ColorResources.colorResource(com.telmelia.R.color.locked_white, composer), 0L, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042
                    )
                    val buttonModifier = ModifierFactory.spacedFillMaxWidth(modifier, 24.0f, composer, modifier, 1.0f)
                    val defaultPadding = ButtonStyleDefaults.contentPadding
                    // The button calls the captured onDownload and is enabled only while
                    // state.buttonEnabled is true; its content comes from a shared singleton, and
                    // it uses white container and primary content colours.
                    MaterialComposables.Button(
                        onDownload, buttonModifier, null,
                        ButtonStyleDefaults.buttonColors(
                            ColorResources.colorResource(com.telmelia.R.color.locked_white, composer),
                            ColorResources.colorResource(com.telmelia.R.color.primary_default, composer), 0L, composer, 12
                        ),
                        PaddingSpec(12.0f, 10.0f, 12.0f, 10.0f), state.buttonEnabled, null, UpdateButtonSingletons.content,
                        composer, 100687920, 164
                    )
                    // Closes the inner column node; the progress boxes and logo that follow become
                    // children of the outer column.
                    composer.endGroup(true)
                    // A determinate bar appears only while downloading; the percent is scaled to a
                    // fraction, so a progressPercent of 45 gives 0.45.
                    if (state.isDownloading) {
                        composer.startReplaceGroup(-268965372)
                        val barModifier = LayoutHelpers.padding(SizeModifier.fillMaxWidth(modifier, 1.0f), 30.0f, 0.0f, 2)
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                        val boxKeyHash = composer.compoundKeyHash.hashCode()
                        val boxLocals = composer.currentLocals()
                        val boxMaterialized = androidx.compose.ui.b.c(composer, barModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, boxLocals, setLocals)
                        NodeHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyDeferred)
                        NodeUpdater.set(composer, boxMaterialized, setModifier)
                        val indicatorColor = ColorResources.colorResource(com.telmelia.R.color.locked_white, composer)
                        val trackColor = ColorResources.colorResource(com.telmelia.R.color.overlay_default, composer)
                        ProgressIndicators.DeterminateProgress(state.progressPercent / 100.0f, 0, 0, indicatorColor, trackColor, composer, null)
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-268395499)
                        composer.endGroup(false)
                    }
                    // Checked separately from isDownloading, so the determinate and indeterminate
                    // bars can both show, or neither.
                    if (state.isIndeterminate) {
                        composer.startReplaceGroup(-268334274)
                        val barModifier = LayoutHelpers.padding(SizeModifier.fillMaxWidth(modifier, 1.0f), 30.0f, 0.0f, 2)
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                        val boxKeyHash = composer.compoundKeyHash.hashCode()
                        val boxLocals = composer.currentLocals()
                        val boxMaterialized = androidx.compose.ui.b.c(composer, barModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, boxLocals, setLocals)
                        NodeHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyDeferred)
                        NodeUpdater.set(composer, boxMaterialized, setModifier)
                        ProgressIndicators.IndeterminateProgress(
                            0.0f, 0, 0, ColorResources.colorResource(com.telmelia.R.color.locked_white, composer),
                            ColorResources.colorResource(com.telmelia.R.color.overlay_default, composer), composer, null
                        )
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-267820139)
                        composer.endGroup(false)
                    }
                    Spacers.Spacer(composer, SizeModifier.height(modifier, 24.0f))
                    // The logo is sized 198 wide by 30 high, and its content description comes
                    // from a string resource.
                    val logoModifier = SizeModifier.width(SizeModifier.height(modifier, 30.0f), 198.0f)
                    ImageComposables.Image(
                        MaterialComposables.painterResource(com.telmelia.R.drawable.splash_logo_wordmark, 0, composer),
                        StringUtils.stringResource(com.telmelia.R.string.quo, composer), logoModifier, Alignments.center,
                        null, 0.0f, null, composer, 3464, 112
                    )
                    Spacers.Spacer(composer, SizeModifier.height(modifier, 50.0f))
                    // Closes the outer column node opened at the start of this branch.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Runs the holder's stored content with the second captured value as its argument and
            // a changed mask of 0.
            12 -> {
                val holder = first as ComposableContent
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    holder.content.invoke(second, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Not a composable: p1 is a slot index and p2 the value stored there, and the branch
            // reacts according to the value's type.
            13 -> {
                val state = first as OperationState
                val buffer = second as TokenBuffer
                val slotIndex = p1 as Int
                // RecordRef values are only recorded in releasedNodes; they are not removed from
                // the buffer here.
                if (p2 is RecordRef) {
                    state.releasedNodes.record(p2)
                } else if (p2 !is SkippedSlotValue) {
                    // TimedValue and RecomposeScopeHolder entries are removed from the buffer at
                    // slotIndex before being forgotten or released. SkippedSlotValue and any other
                    // type are left untouched.
                    if (p2 is TimedValue) {
                        SortedListUtils.removeSlotValue(buffer, slotIndex, p2)
                        state.forget(p2)
                    } else if (p2 is RecomposeScopeHolder) {
                        SortedListUtils.removeSlotValue(buffer, slotIndex, p2)
                        p2.release()
                    }
                }
                return Unit
            }
            // Forwards a conversation search result and its click handler to
            // ConversationResultItem.
            14 -> {
                val conversation = first as SearchResultConversation
                val onClick = second as Function0<*>
                val composer = p1 as RuntimeComposer
                p2 as Int
                GlobalSearchComposablesKt.ConversationResultItem(conversation, onClick, composer, ChangedFlags.update(1))
                return Unit
            }
            // Forwards a contact search result and its click handler to ContactResultItem.
            15 -> {
                val contact = first as SearchResultContact
                val onClick = second as Function0<*>
                val composer = p1 as RuntimeComposer
                p2 as Int
                GlobalSearchComposablesKt.ContactResultItem(contact, onClick, composer, ChangedFlags.update(1))
                return Unit
            }
            // Forwards an activity preview and modifier to ActivityPreviewItem.
            16 -> {
                val preview = first as ActivityPreview
                val contentModifier = second as Modifier2
                val composer = p1 as RuntimeComposer
                p2 as Int
                GlobalSearchComposablesKt.ActivityPreviewItem(preview, contentModifier, composer, ChangedFlags.update(1))
                return Unit
            }
            // Routes a paging hint by load type: PREPEND goes to the holder passed as p1, while
            // APPEND, REFRESH and any other type go to the holder passed as p2.
            17 -> {
                val loadType = first as LoadType
                val hint = second as LoadHint?
                val prependHolder = p1 as PageEventHolder
                val appendHolder = p2 as PageEventHolder
                if (loadType == LoadType.PREPEND) {
                    // The latest hint is stored even when null, which clears the previous one;
                    // only non-null hints are emitted to the flow.
                    prependHolder.latestHint = hint
                    if (hint != null) {
                        prependHolder.hintFlow.tryEmit(hint)
                    }
                } else {
                    appendHolder.latestHint = hint
                    if (hint != null) {
                        appendHolder.hintFlow.tryEmit(hint)
                    }
                }
                return Unit
            }
            // Forwards the lazy item scope and the second captured value, passed through without a
            // cast, to HomeItem.
            18 -> {
                val itemScope = first as androidx.compose.foundation.lazy.b
                val composer = p1 as RuntimeComposer
                p2 as Int
                HomeComposables.HomeItem(itemScope, second, composer, ChangedFlags.update(1))
                return Unit
            }
            // Home header: the title is the selected number's name, or an empty string when no
            // number is selected; the subtitle comes from phoneNumberSubtitle.
            19 -> {
                val homeState = second as HomeState2
                val onEvent = first as Function1<*, *>
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                val start = Alignments.start
                val defaults = ActionButtonDefaults.instance
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val phoneNumber = homeState.selection.phoneNumber
                    // The picker action appears only with at least two numbers; with 0 or 1 a
                    // plain header is shown instead, each under its own replace-group key.
                    if (homeState.phoneNumbers.size > 1) {
                        composer.startReplaceGroup(832361134)
                        val title = phoneNumber?.name ?: ""
                        val subtitle = HomeComposables.phoneNumberSubtitle(phoneNumber)
                        val actionLabel = StringUtils.stringResource(com.telmelia.R.string.phone_number_picker_open_action, composer)
                        val invalid = composer.changed(onEvent)
                        var onOpen = composer.rememberedValue()
                        // The open-picker lambda is rebuilt only when onEvent changed or nothing
                        // is stored yet.
                        if (invalid || onOpen === empty) {
                            onOpen = PickerOpenLambda(12, onEvent)
                            composer.updateRememberedValue(onOpen)
                        }
                        defaults.HeaderWithAction(title, subtitle, onOpen as Function0<*>, null, start, actionLabel, composer, 1597440, 8)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(832850717)
                        defaults.Header(
                            phoneNumber?.name ?: "",
                            HomeComposables.phoneNumberSubtitle(phoneNumber), null,
                            start, composer, 27648, 4
                        )
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Builds the identity flow's content from the activity; both reads of activity.H0
            // throw UninitializedPropertyAccessException when it is null.
            20 -> {
                val activity = first as IdentityActivity
                val topBarState = second as MutableValueHolder
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                val activityFlag = IdentityActivity.L0
                if (composer.shouldExecute(changed and 1, if ((changed and 3) != 2) true else notSkipping)) {
                    val viewModel = activity.z()
                    val subcomponent = activity.H0
                        ?: throw UninitializedPropertyAccessException("lateinit property subcomponent has not been initialized")
                    val requestTracker = subcomponent.requestTracker()
                    val subcomponent2 = activity.H0
                        ?: throw UninitializedPropertyAccessException("lateinit property subcomponent has not been initialized")
                    val screenTracker = subcomponent2.screenTracker()
                    val topBarValue = topBarState.value as IdentityTopBarState
                    val activityChanged = composer.changedInstance(activity)
                    var onBack = composer.rememberedValue()
                    // The back and top-bar lambdas are each keyed only on the activity instance,
                    // so a new activity gets new lambdas, while a new topBarState alone reuses the
                    // stored top-bar lambda.
                    if (activityChanged || onBack === empty) {
                        onBack = IdentityActivityLambda(activity, 1)
                        composer.updateRememberedValue(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    val activityChanged2 = composer.changedInstance(activity)
                    var onTopBarChange = composer.rememberedValue()
                    if (activityChanged2 || onTopBarChange === empty) {
                        onTopBarChange = TopBarStateLambda(18, activity, topBarState)
                        composer.updateRememberedValue(onTopBarChange)
                    }
                    com.stripe.android.identity.navigation.c.a(
                        null, viewModel, activity, activity, activity, activity, requestTracker,
                        screenTracker, onBackAction, topBarValue, onTopBarChange as Function1<*, *>, composer, 18874432
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Runs the stored content with the node info as argument and a changed mask of 0.
            21 -> {
                val content = first as androidx.compose.runtime.internal.a
                val node = second as NodeInfo
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(node, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards a nullable count and its content to CounterBox with
            // ChangedFlags.update(49).
            22 -> {
                val count = first as Int?
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as RuntimeComposer
                p2 as Int
                CounterComposables.CounterBox(count, content, composer, ChangedFlags.update(49))
                return Unit
            }
            // Forwards an image source and its content to ImageSourceBox with the same fixed
            // changed value.
            23 -> {
                val source = first as ImageSource
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as RuntimeComposer
                p2 as Int
                ImageSourceComposables.ImageSourceBox(source, content, composer, ChangedFlags.update(49))
                return Unit
            }
            // Keypad header for the matched number: with no match, title and subtitle are both
            // empty strings.
            24 -> {
                val match = first as PhoneNumber5?
                val fragment = second as KeypadFragment
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, if ((changed and 3) != 2) true else notSkipping)) {
                    val defaults = ActionButtonDefaults.instance
                    val title = match?.name ?: ""
                    val subtitle: String?
                    if (match != null) {
                        val label = match.label
                        // A missing formatter throws UninitializedPropertyAccessException, and
                        // this happens only when a match exists.
                        val formatter = PhoneNumberParserHolder.formatter
                            ?: throw UninitializedPropertyAccessException("lateinit property formatter has not been initialized")
                        // Joins label and formatted number with one space; a label of Work with a
                        // formatted number of (555) 010-0000 gives Work (555) 010-0000.
                        subtitle = String.format("%s %s", label, formatter.format(match.number))
                    } else {
                        subtitle = null
                    }
                    val subtitleText = subtitle ?: ""
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onClick = composer.rememberedValue()
                    // The inbox-selector action is rebuilt only when the fragment instance
                    // changes.
                    if (fragmentChanged || onClick === empty) {
                        onClick = ShowInboxSelectorAction(fragment)
                        composer.updateRememberedValue(onClick)
                    }
                    defaults.HeaderWithAction(
                        title, subtitleText, onClick as Function0<*>,
                        null, null, null,
                        composer, 1572864, 56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Lazy list item keyed by item.key: it tries the cached index first and searches by
            // key only when that index is stale.
            25 -> {
                val cache = first as ComposeLambdaCache
                val item = second as ComposeSwitchHolder
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val provider = cache.itemProvider.invoke() as ListAdapterDelegate
                    var index = item.lastIndex
                    val key = item.key
                    // Re-resolve the index when the cached one no longer points at this key
                    if (index >= provider.itemCount() || provider.keyAt(index) != key) {
                        index = provider.indexOf(key)
                        if (index != -1) {
                            item.lastIndex = index
                        }
                    }
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        LazyItemComposables.SkippableItem(provider, cache.stateHolder, index, item.key, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.endGroup(false)
                    }
                    // The dispose lambda is remembered per item instance, and the effect is keyed
                    // on the item key, so a new key disposes the old effect and starts a new one.
                    val itemChanged = composer.changedInstance(item)
                    var onDispose = composer.rememberedValue()
                    if (itemChanged || onDispose === empty) {
                        onDispose = ItemDisposeLambda(item, 8)
                        composer.updateRememberedValue(onDispose)
                    }
                    GroupUtils.disposableEffect(key, onDispose as Function1<*, *>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Measurement, not composition: the subcompose scope is wrapped with the cache, and
            // the result of policy.measure is returned instead of Unit.
            26 -> {
                val cache = first as ComposeLambdaCache
                val policy = second as MeasurePolicy2
                val scope = p1 as SubcomposeScopeHandle
                val constraints = p2 as Constraints3
                return policy.measure(CachingMeasureScope(cache, scope), constraints.value)
            }
            // Runs the lazy item content with the item scope and a changed mask of 0.
            27 -> {
                val content = first as androidx.compose.runtime.internal.a
                val itemScope = second as LazyItemScopeHolder
                val composer = p1 as RuntimeComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(itemScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Computes slot sizes and offsets for a two-column staggered grid; the result is a
            // StaggeredGridSlots, not Unit.
            28 -> {
                val contentPadding = first as ContentPadding
                val spacing = second as HorizontalSpacing
                val density = p1 as DensityScope
                val constraints = p2 as Constraints3
                // An unbounded maximum width is rejected through LayoutPreconditions.fail before
                // any division happens.
                if (Constraints3.maxWidth(constraints.value) == Int.MAX_VALUE) {
                    LayoutPreconditions.fail("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                // Padding is always resolved for left-to-right, whatever direction the caller
                // uses.
                val direction = LayoutDirection.Ltr
                val startPadding = LayoutHelpers.startPadding(contentPadding, direction)
                val horizontalPadding = LayoutHelpers.endPadding(contentPadding, direction) + startPadding
                // Worked case: a max width of 1000 px with 16 dp padding each side at density 2
                // leaves 936 px. An 8 dp spacing then leaves a usable width of 920.
                val availableWidth = Constraints3.maxWidth(constraints.value) - density.roundToPx(horizontalPadding)
                val usableWidth = availableWidth - density.roundToPx(spacing.spacing())
                // Split the usable width over two columns, giving the remainder to the first ones
                val baseWidth = usableWidth / 2
                val remainder = usableWidth % 2
                val sizes = IntArray(2)
                for (index in 0 until 2) {
                    // A negative base clamps both sizes to 0: a usable width of -3 gives a base of
                    // -1, so both are 0. A usable width of -1 gives a base of 0 and a remainder of
                    // -1, so both are also 0.
                    sizes[index] = if (baseWidth < 0) 0 else (if (index < remainder) 1 else 0) + baseWidth
                }
                val positions = IntArray(2)
                // Positions are computed from the padded available width, not the width left after
                // spacing, with the spacing's own arrange filling the offsets.
                spacing.arrange(density, availableWidth, sizes, LayoutDirection.Ltr, positions)
                return StaggeredGridSlots(positions, sizes)
            }
            else -> {
                // Default branch for any other case number: forwards a file and its content to
                // FileContent with ChangedFlags.update(49).
                val file = first as File
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as RuntimeComposer
                p2 as Int
                FileComposables.FileContent(file, content, composer, ChangedFlags.update(49))
                return Unit
            }
        }
    }
}
