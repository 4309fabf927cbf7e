/*
 * Acts as a two-argument function whose invoke runs one of 29 numbered bodies or a fallback,
 * chosen by the arity fixed at construction. Each body casts the captured first and second values
 * to its own types. p1 is normally the composer and p2 an Int of change bits, but in branch 13
 * both are Floats. The secondary constructors only reorder their arguments into the primary one,
 * so which slot a value lands in depends on the constructor that built the instance.
 */
package unnamed

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.feature.settings.preferences.PreferenceChangeHandler
import com.telmelia.feature.settings.preferences.PreferencesSettingsViewModel
import com.telmelia.graphql.pagination.refreshOnEvents
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

// Several composable bodies share this class; [arity] selects the one that runs.
@Suppress("UNCHECKED_CAST")
class ContentLambda16(val arity: Int, val first: Any?, val second: Any?) : (Any, Any) -> Any? {
    /**
     * Every branch returns Unit. A value that a branch casts to the wrong type throws
     * ClassCastException before that branch emits anything.
     */
    override fun invoke(p1: Any, p2: Any): Any? {
        return when (arity) {
            // p2 is not read here; the flags come from updateFlags(49) instead.
            0 -> {
                val config = first as ScaffoldConfig
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as ComposerHandle
                ScaffoldContent(config, content, composer, updateFlags(49))
                Unit
            }
            // styles.defaultStyle is applied around content, which is first wrapped in
            // ComposableContentLambda with selector 11 and remembered under a fixed key.
            1 -> {
                val styles = first as StyleSet
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                // shouldRun gets the low bit of changed and whether its two low bits differ from
                // 2: changed = 2 gives (0, false), changed = 3 gives (1, true), changed = 0 gives
                // (0, true); later branches repeat this test.
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    WithStyle(
                        styles.defaultStyle,
                        rememberLambda(905505767, ComposableContentLambda(content, 11), composer),
                        composer,
                        48,
                    )
                } else {
                    // When shouldRun returns false, nothing is emitted and the composer skips to
                    // the end of the current group.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 2, 5, 6, 12, 14, 17, 18, 25 and 27 share this shape: cast both captured
            // values, ignore p2 and call one composable with updateFlags(1).
            2 -> {
                val avatars = first as Array<AvatarItem>
                val modifier = second as UiModifier
                val composer = p1 as ComposerHandle
                AvatarStack(avatars, modifier, composer, updateFlags(1))
                Unit
            }
            // Same forwarding shape, but branches 3 and 4 pass updateFlags(9) instead of 1.
            3 -> {
                val state = first as SelectionState
                val onSelect = second as Function1<Any?, Unit>
                val composer = p1 as ComposerHandle
                SelectionContent(state, onSelect, composer, updateFlags(9))
                Unit
            }
            4 -> {
                val state = first as BannerState
                val onClick = second as Function0<Unit>
                val composer = p1 as ComposerHandle
                Banner(state, onClick, composer, updateFlags(9))
                Unit
            }
            5 -> {
                val state = first as BadgeState
                val modifier = second as UiModifier
                val composer = p1 as ComposerHandle
                StatusBadge(state, modifier, composer, updateFlags(1))
                Unit
            }
            6 -> {
                val state = first as SectionState
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as ComposerHandle
                Section(state, content, composer, updateFlags(1))
                Unit
            }
            // Provides alignment through LocalNavigationBarAlignment to content, which is wrapped
            // in SlotContentLambda (selector 3, zero byte) and remembered under a fixed key before
            // ProvideValue receives it.
            7 -> {
                val alignment = first as NavigationBarAlignment
                val content = second as Function2<Any?, Any?, Unit>
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    ProvideValue(
                        LocalNavigationBarAlignment.provides(alignment),
                        rememberLambda(-1861327345, SlotContentLambda(content, 3, 0.toByte()), composer),
                        composer,
                        56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Emits one vertical layout node holding the item list and, when present, a footer.
            8 -> {
                val items = first as ItemList
                val footer = second as FooterText?
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The measure policy is built from a SpacedArrangement made with 1.0f and
                    // true, plus startAlignment; it is later written into the node by
                    // setNodeValue.
                    val measurePolicy = verticalMeasurePolicy(
                        SpacedArrangement(1.0f, true, SpacingAlignment()),
                        startAlignment,
                        composer,
                        6,
                    )
                    // The compound key hash, current local map and modifier are read from the
                    // composer before the node starts, then stored on the node once it exists.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val modifier = androidx.compose.ui.b.c(composer, EmptyModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    // startReusableNode opens the node group that the outer endGroup(true) closes;
                    // both footer paths reach that call.
                    composer.startReusableNode()
                    // While inserting, a new node is built from constructor; otherwise the node
                    // already in place is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Values are written in this order: measure policy, locals, key hash, an
                    // update step through applyNodeUpdate, then the modifier. Branches 9 and 10
                    // repeat this exact sequence.
                    setNodeValue(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    setNodeValue(composer, localMap, androidx.compose.ui.node.d.e)
                    setNodeValue(composer, keyHash, androidx.compose.ui.node.d.g)
                    applyNodeUpdate(composer, androidx.compose.ui.node.d.h_2)
                    setNodeValue(composer, modifier, androidx.compose.ui.node.d.d)
                    // ItemListContent and the footer are emitted between the node's start and its
                    // endGroup(true), so they are placed inside that node.
                    ItemListContent(items, composer, 0)
                    // A null footer, or one whose text is empty or only whitespace, shows nothing.
                    // Both paths still open and close a replace group with its own key, so
                    // switching between them replaces just that group.
                    if (footer != null && !footer.text.isBlank()) {
                        composer.startReplaceGroup(-540712779)
                        FooterContent(footer, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-540642626)
                        composer.endGroup(false)
                    }
                    // Closes the node opened by startReusableNode; the inner endGroup(false) calls
                    // close the replace groups.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Builds a vertical node holding state.title and a scrolling list; the
            // NumberActionState constructor selects this branch.
            9 -> {
                val state = first as NumberActionState
                val onAction = second as Function1<Any?, Unit>
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The node modifier comes from fillWidth with 1.0f. The setup that follows
                    // matches branch 8, but with topArrangement and measure flag 0 instead of 6.
                    val fullWidth = fillWidth(EmptyModifier, 1.0f)
                    val measurePolicy = verticalMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val modifier = androidx.compose.ui.b.c(composer, fullWidth)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    setNodeValue(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    setNodeValue(composer, localMap, androidx.compose.ui.node.d.e)
                    setNodeValue(composer, keyHash, androidx.compose.ui.node.d.g)
                    applyNodeUpdate(composer, androidx.compose.ui.node.d.h_2)
                    setNodeValue(composer, modifier, androidx.compose.ui.node.d.d)
                    // The title gets paddedSymmetric with 20.0f and 8.0f, the gray_1 color and
                    // captionTextStyle; the trailing integers are passed through unchanged.
                    val titleModifier = paddedSymmetric(EmptyModifier, 20.0f, 8.0f)
                    TextLabel(
                        state.title,
                        titleModifier,
                        resourceColor(com.telmelia.R.color.gray_1, composer),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        captionTextStyle,
                        composer,
                        48,
                        24960,
                        110584,
                    )
                    val listModifier = spacedFullWidth(EmptyModifier, 20.0f, composer, EmptyModifier, 1.0f)
                    // The non-short-circuit or calls both changedInstance(state) and
                    // changed(onAction) on every pass, even when the first already reports a
                    // change.
                    val inputsChanged = composer.changedInstance(state) or composer.changed(onAction)
                    // ListContentLambda(19, state, onAction) is rebuilt and stored only when an
                    // input changed or the slot still holds emptyRemembered. Otherwise the stored
                    // instance is reused, so ScrollingList keeps receiving the same lambda.
                    var listContent = composer.rememberedValue()
                    if (inputsChanged || listContent === emptyRemembered) {
                        listContent = ListContentLambda(19, state, onAction)
                        composer.updateRememberedValue(listContent)
                    }
                    // Only the modifier and the remembered list content are supplied; every other
                    // slot is null or false.
                    ScrollingList(
                        listModifier,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        listContent as Function1<Any?, Unit>,
                        composer,
                        6,
                        510,
                    )
                    // Closes the node started for this branch, after the title and list are
                    // emitted.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // first and second are read in reverse here: second is the top content and first is
            // the bottom one.
            10 -> {
                // With the (content, first, arity) constructor, content lands in second, so it
                // becomes the top slot in this branch.
                val topContent = second as androidx.compose.runtime.internal.a
                val bottomContent = first as androidx.compose.runtime.internal.a
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Same vertical node setup as branches 8 and 9, using topArrangement and a
                    // plain EmptyModifier.
                    val measurePolicy = verticalMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val modifier = androidx.compose.ui.b.c(composer, EmptyModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    setNodeValue(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    setNodeValue(composer, localMap, androidx.compose.ui.node.d.e)
                    setNodeValue(composer, keyHash, androidx.compose.ui.node.d.g)
                    applyNodeUpdate(composer, androidx.compose.ui.node.d.h_2)
                    setNodeValue(composer, modifier, androidx.compose.ui.node.d.d)
                    // Children are emitted in order: top, a Gap made with withHeight 3.0f, then
                    // bottom; each content gets the composer and flags 0.
                    topContent.invoke(composer, 0)
                    Gap(composer, withHeight(EmptyModifier, 3.0f))
                    bottomContent.invoke(composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Emits a button whose click handler is a remembered ClickHandlerLambda built from
            // onSelect, option and selector 1.
            11 -> {
                val onSelect = first as Function1<Any?, Unit>
                val option = second as SelectableOption
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Both changed checks run on every pass; the handler is rebuilt when either
                    // input differs or nothing is stored yet.
                    val inputsChanged = composer.changed(onSelect) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === emptyRemembered) {
                        onClick = ClickHandlerLambda(onSelect, option, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    // Receives the remembered handler and buttonLabelContent; the remaining slots
                    // are null or false.
                    androidx.compose.material3.c.e(
                        onClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        buttonLabelContent,
                        composer,
                        805306368,
                        510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val keys = first as Array<Any?>
                val content = second as Function2<Any?, Any?, Unit>
                val composer = p1 as ComposerHandle
                // keys and content are forwarded unchanged to com.slack.circuit.overlay.c.a.
                com.slack.circuit.overlay.c.a(keys, content, composer, updateFlags(1))
                Unit
            }
            // This branch emits no content: p1 is the current Float value, and the shared FloatRef
            // carries the value already applied from one call to the next.
            13 -> {
                val previous = first as Ref.FloatRef
                val handler = second as ScrollHandler
                val value = p1 as Float
                // The cast still checks that p2 is a Float, though its value is unused.
                p2 as Float
                // Scroll by the change since the last frame and keep what was actually consumed.
                val delta = value - previous.element
                val consumed = handler.scrollScope.scrollBy(delta)
                // Advancing by consumed instead of delta carries any unconsumed distance forward.
                // For example, previous 10 and value 25 give a delta of 15. If 12 is consumed,
                // previous becomes 22, so a next value of 30 asks for 8.
                previous.element += consumed
                Unit
            }
            // Hands source and events to refreshOnEvents with updateFlags(1); p2 is ignored.
            14 -> {
                val source = first as AsyncDataSource
                val events = second as Flow<*>
                val composer = p1 as ComposerHandle
                refreshOnEvents(source, events, composer, updateFlags(1))
                Unit
            }
            // Top bar whose title comes from TitleContentLambda over state (selector 13) and whose
            // action wraps onClick (selector 6); each is remembered under a fixed key.
            15 -> {
                val state = first as CallSettingsState
                val onClick = second as Function0<Unit>
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    TopNavigationBar(
                        rememberLambda(-383183222, TitleContentLambda(state, 13), composer),
                        null,
                        null,
                        rememberLambda(-2095149913, ActionContentLambda(6, onClick), composer),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        3078,
                        246,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Reads the current view state and builds five handlers from viewModel before calling
            // PreferencesSettingsContent.
            16 -> {
                val viewModel = first as PreferencesSettingsViewModel
                val viewState = second as ValueHolder
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // viewState.value is cast on every run, so a value of another type throws
                    // here.
                    val value = viewState.value as PreferencesSettingsViewState
                    // Each of the five remembered slots is rebuilt only when viewModel is a
                    // different instance or the slot is empty. rememberedValue reads slots in call
                    // order, so these blocks must keep this order and stay unconditional.
                    val firstChanged = composer.changedInstance(viewModel)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === emptyRemembered) {
                        // Selectors 0, 1 and 2 give three separate ViewModelActionLambda instances
                        // for the three no-argument callbacks.
                        firstAction = ViewModelActionLambda(viewModel, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstAction = firstAction as Function0<Unit>
                    val secondChanged = composer.changedInstance(viewModel)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === emptyRemembered) {
                        secondAction = ViewModelActionLambda(viewModel, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecondAction = secondAction as Function0<Unit>
                    val thirdChanged = composer.changedInstance(viewModel)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === emptyRemembered) {
                        thirdAction = ViewModelActionLambda(viewModel, 2)
                        composer.updateRememberedValue(thirdAction)
                    }
                    val onThirdAction = thirdAction as Function0<Unit>
                    val valueChanged = composer.changedInstance(viewModel)
                    var valueAction = composer.rememberedValue()
                    if (valueChanged || valueAction === emptyRemembered) {
                        // The value callback uses ViewModelValueLambda with selector 24 and is
                        // cast to a one-argument function.
                        valueAction = ViewModelValueLambda(viewModel, 24)
                        composer.updateRememberedValue(valueAction)
                    }
                    val onValueAction = valueAction as Function1<Any?, Unit>
                    val handlerChanged = composer.changedInstance(viewModel)
                    var changeHandler = composer.rememberedValue()
                    if (handlerChanged || changeHandler === emptyRemembered) {
                        // PreferenceChangeHandler also wraps viewModel and becomes the last
                        // callback argument.
                        changeHandler = PreferenceChangeHandler(viewModel)
                        composer.updateRememberedValue(changeHandler)
                    }
                    // Receives the state, then the three action callbacks in selector order 0, 1,
                    // 2, then the value callback and the change handler, with flags 8.
                    PreferencesSettingsContent(
                        value,
                        onFirstAction,
                        onSecondAction,
                        onThirdAction,
                        onValueAction,
                        changeHandler as Function1<Any?, Unit>,
                        composer,
                        8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val state = first as ReactionState
                val modifier = second as UiModifier
                val composer = p1 as ComposerHandle
                Reactions(state, modifier, composer, updateFlags(1))
                Unit
            }
            18 -> {
                val state = first as SearchState3
                val modifier = second as UiModifier
                val composer = p1 as ComposerHandle
                SearchResults(state, modifier, composer, updateFlags(1))
                Unit
            }
            // Invokes content with the chip as its first argument, the composer and flags 0;
            // branch 20 does the same with a card.
            19 -> {
                val chip = first as UserChipData
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    content.invoke(chip, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val card = first as UserCardData
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    content.invoke(card, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Runs content with holder.scope rather than with the holder itself.
            21 -> {
                val content = first as Function3<Any?, Any?, Any?, Unit>
                val holder = second as SheetContentHolder
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    content.invoke(holder.scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Provides style through LocalSheetStyle to content without wrapping it, using flags
            // 8.
            22 -> {
                val style = first as SheetStyle
                val content = second as Function2<Any?, Any?, Unit>
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    ProvideValue(LocalSheetStyle.provides(style), content, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Like branch 21, but the scope is first itself and content gets flags 6 instead of 0.
            23 -> {
                val content = second as androidx.compose.runtime.internal.a
                val scope = first as SheetScope
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    content.invoke(scope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Search field bound to state.query and onQueryChange, with the localized timezone
            // search placeholder; the other options are false or null.
            24 -> {
                val state = first as ScheduleTimezonesViewState
                val onQueryChange = second as Function1<Any?, Unit>
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    searchInputs.SearchField(
                        state.query,
                        onQueryChange,
                        null,
                        localizedString(
                            com.telmelia.R.string.scheduled_messages_timezones_search_placeholder,
                            composer,
                        ),
                        false,
                        false,
                        false,
                        null,
                        null,
                        composer,
                        805306368,
                        500,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val info = first as ScheduledMessagesInfo
                val modifier = second as UiModifier
                val composer = p1 as ComposerHandle
                ScheduledMessagesInfoBanner(info, modifier, composer, updateFlags(1))
                Unit
            }
            // Shows a default status icon when the status text is empty; otherwise shows the text.
            26 -> {
                val status = first as StatusValue
                val colors = second as ThemeColors
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    // Only an empty string takes the icon path. Whitespace-only text is still
                    // shown as text, unlike the isBlank test in branch 8.
                    if (status.text.length == 0) {
                        composer.startReplaceGroup(-156836325)
                        // The icon is sized with 35.0f, tinted with colors.iconColor and described
                        // by the set_your_status string.
                        val painter = painterFor(com.telmelia.R.drawable.ic_set_status_default, 0, composer)
                        val description = localizedString(com.telmelia.R.string.set_your_status, composer)
                        val tint = colors.iconColor
                        IconImage(painter, description, sized(EmptyModifier, 35.0f), tint, composer, 392, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-156445105)
                        // The text uses fontSize(20) and otherwise default arguments.
                        TextLabel(
                            status.text,
                            null,
                            0L,
                            fontSize(20),
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            24576,
                            0,
                            262126,
                        )
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val status = first as StatusValue
                val onClick = second as Function0<Unit>
                val composer = p1 as ComposerHandle
                StatusChip(status, onClick, composer, updateFlags(1))
                Unit
            }
            // Navigation bar fixed to Medium alignment and driven by holder, with an action built
            // from onClick (selector 23) and remembered under a fixed key.
            28 -> {
                val holder = first as StateHolderImpl
                val onClick = second as Function0<Unit>
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    val alignment = NavigationBarAlignment.Medium
                    AlignedNavigationBar(
                        defaultNavigationBarStyle,
                        holder,
                        null,
                        alignment,
                        rememberLambda(1342530671, ActionContentLambda(23, onClick), composer),
                        null,
                        null,
                        null,
                        0.0f,
                        composer,
                        27654,
                        484,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any other arity, including negative values and values above 28, falls here:
                // content is invoked with scope and flags 0.
                val content = second as androidx.compose.runtime.internal.a
                val scope = first as SlotScope
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Fixes arity 9, storing state in first and onAction in second.
     */
    constructor(state: NumberActionState, onAction: Function1<*, *>) : this(9, state, onAction)
    /**
     * Stores content in second and first in first. Branches 0, 1, 6, 19, 20, 23 and the fallback
     * read content from second.
     */
    constructor(content: androidx.compose.runtime.internal.a, first: Any?, arity: Int) : this(arity, first, content)

    // [marker] only gives this constructor its own signature.
    constructor(first: Any?, second: Any?, marker: Int, arity: Int) : this(arity, first, second)
}
