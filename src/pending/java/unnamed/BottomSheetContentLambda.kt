/*
 * Renders parts of a bottom sheet in Compose. Kind 1 builds the sheet column: it pads for window
 * insets and wraps the column in a remembered animatable block and a sheet-state block. When a
 * drag handle is given, kind 1 puts it inside a new kind 0 instance that carries the sheet's
 * collapse, dismiss and expand strings. Kind 0 places that handle in a layout node whose modifier
 * carries a remembered click action and a semantics block. Kind 2 passes a style interpolated
 * between two text styles, a color read from state, and its text block to one final call.
 */
package unnamed

import com.telmelia.R
import kotlinx.coroutines.CoroutineScope

// One class serves three composable blocks; `kind` selects which one runs.
class BottomSheetContentLambda private constructor(
    val kind: Int,
    val sheetState: Any?,
    val onDismiss: Any?,
    val scope: Any?,
    val isExpanded: Boolean,
    val dismissDescription: Any?,
    val expandDescription: Any?,
    val collapseDescription: Any?,
    val content: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 0, the drag-handle wrapper: each slot holds what its name says, and content is the drag
     * handle composable.
     */
    constructor(
        sheetState: androidx.compose.material3.d0,
        onDismiss: Function0<*>,
        scope: CoroutineScope,
        isExpanded: Boolean,
        dismissDescription: String,
        expandDescription: String,
        collapseDescription: String,
        content: Function2<*, *, *>,
    ) : this(0, sheetState, onDismiss, scope, isExpanded, dismissDescription, expandDescription, collapseDescription, content)

    /**
     * Kind 1, the sheet body. Here dismissDescription holds the animatable, expandDescription the
     * optional drag handle, collapseDescription the sheet content and content the window-insets
     * block, so the slot names no longer describe their values.
     */
    constructor(
        windowInsets: Function2<*, *, *>,
        animatable: androidx.compose.animation.core.a,
        sheetState: androidx.compose.material3.d0,
        dragHandle: Function2<*, *, *>?,
        sheetContent: androidx.compose.runtime.internal.a,
        onDismiss: Function0<*>,
        scope: CoroutineScope,
        isExpanded: Boolean,
    ) : this(1, sheetState, onDismiss, scope, isExpanded, animatable, dragHandle, sheetContent, windowInsets)

    /**
     * Kind 2, the interpolated text. sheetState and onDismiss hold the start and stop styles,
     * scope holds the fraction state, dismissDescription the color state, expandDescription the
     * style color state, collapseDescription the text block and content the slot.
     */
    constructor(
        startStyle: TextStyleSpec,
        stopStyle: TextStyleSpec,
        fraction: AnimationStateValue,
        color: AnimationStateValue,
        isExpanded: Boolean,
        styleColor: AnimationStateValue,
        textContent: Function3<*, *, *, *>,
        slot: ContentSlot,
    ) : this(2, startStyle, stopStyle, fraction, isExpanded, color, styleColor, textContent, slot)

    /**
     * p1 is the composer and p2 the change flags. Each branch casts the slots back to what its own
     * constructor stored, so a slot of another type throws ClassCastException; every branch
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel meaning nothing is remembered yet; it is compared by identity before a value is
        // built.
        val empty = ComposerDefaults.Empty
        // Every modifier chain below starts from this base.
        val modifierBase = ModifierBase.instance
        when (kind) {
            0 -> {
                val composer = p1 as Composer2
                val changed = (p2 as Number).toInt()
                val coroutineScope = scope as CoroutineScope
                val dismiss = onDismiss as Function0<*>
                val state = sheetState as androidx.compose.material3.d0
                // Passes on the low bits of changed; for example, changed = 2 gives (0, false) and
                // changed = 5 gives (1, true). When the check fails, the whole group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The non-short-circuit or makes every changed call run on each pass, so the
                    // composer records the same sequence of values each time.
                    val changeListener = composer.changed(state) or composer.changed(dismiss) or composer.changedInstance(coroutineScope)
                    var it = composer.rememberedValue()
                    // The click action is rebuilt only when an input changed or nothing is
                    // remembered; otherwise the stored action is reused.
                    if (changeListener || it === empty) {
                        it = androidx.compose.material3.x(state, dismiss, coroutineScope)
                        composer.updateRememberedValue(it)
                    }
                    val clickAction = it as Function0<*>
                    val clickable = androidx.compose.ui.b.a(
                        modifierBase,
                        androidx.compose.ui.platform.r.a,
                        ClickModifierLambda(false, 3, clickAction),
                    )
                    // Depends on all seven inputs, so a change to the expanded flag or to any
                    // description string rebuilds the semantics block.
                    val changeListener2 = composer.changedBoolean(isExpanded) or composer.changed(state) or
                        composer.changed(dismissDescription as String) or composer.changed(dismiss) or
                        composer.changed(expandDescription as String) or composer.changedInstance(coroutineScope) or
                        composer.changed(collapseDescription as String)
                    var it2 = composer.rememberedValue()
                    if (changeListener2 || it2 === empty) {
                        it2 = DragHandleSemanticsLambda(
                            isExpanded,
                            state,
                            dismissDescription,
                            expandDescription,
                            collapseDescription,
                            dismiss,
                            coroutineScope,
                            1,
                        )
                        composer.updateRememberedValue(it2)
                    }
                    // The resulting modifier chain is what the layout node below materializes.
                    val semantics = SemanticsModifiers.semantics(clickable, true, it2 as Function1<*, *>)
                    val dragHandle = content as Function2<*, *, *>
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = CompositeKeys.currentHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.b.c(composer, semantics)
                    val factory = androidx.compose.ui.node.d.b
                    // A fresh node is created while inserting; otherwise the existing node is
                    // reused in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Node properties are set in the same order as in kind 1: measure policy,
                    // composition locals, key hash, then the materialized modifier.
                    Updaters.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    Updaters.set(composer, localMap, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    // Pushes the hash only for a new node or when the stored value differs, so a
                    // reused node with an unchanged hash skips the update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        SharedHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, androidx.compose.ui.node.d.d)
                    // Hands the drag handle content to the node just set up.
                    LayoutHelpers.invokeContentAndEnd(0, composer, dragHandle, true)
                } else {
                    // The group is skipped, and what was emitted before stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val state = sheetState as androidx.compose.material3.d0
                val composer = p1 as Composer2
                val changed = (p2 as Number).toInt()
                val animatable = dismissDescription as androidx.compose.animation.core.a
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Full-width modifier, padded by the insets that the content slot's block
                    // returns when invoked with this composer and 0.
                    val insetsModifier = InsetsModifiers.windowInsetsPadding(
                        SizeModifiers.fillMaxWidth(modifierBase, 1.0f),
                        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) as InsetsValue,
                    )
                    // The layer block is rebuilt only when a different animatable instance
                    // arrives.
                    val animatableChanged = composer.changedInstance(animatable)
                    var layerBlock = composer.rememberedValue()
                    if (animatableChanged || layerBlock === empty) {
                        layerBlock = AnimatableLayerLambda(animatable, 0)
                        composer.updateRememberedValue(layerBlock)
                    }
                    // The remembered animatable block wraps first, then a SheetStateLayerLambda
                    // built on the sheet state.
                    val sheetModifier = androidx.compose.ui.graphics.d.a(
                        androidx.compose.ui.graphics.d.a(insetsModifier, layerBlock as Function1<*, *>),
                        SheetStateLayerLambda(state, 1),
                    )
                    val dragHandle = expandDescription as Function2<*, *, *>?
                    val sheetContent = collapseDescription as androidx.compose.runtime.internal.a
                    val dismiss = onDismiss as Function0<*>
                    val coroutineScope = scope as CoroutineScope
                    // Column measure policy; the drag handle, when present, is emitted before the
                    // sheet content.
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangements.columnArrangement,
                        Alignments.columnAlignment,
                        composer,
                        0,
                    )
                    val keyHash = CompositeKeys.currentHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.b.c(composer, sheetModifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    Updaters.set(composer, localMap, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        SharedHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, androidx.compose.ui.node.d.d)
                    // Distinct replace-group keys keep a handle group and the empty group from
                    // being matched against each other when the handle appears or disappears.
                    if (dragHandle != null) {
                        composer.startReplaceGroup(1352934765)
                        // The three strings are read here and passed to kind 0 in its dismiss,
                        // expand, collapse parameter order.
                        val collapseText = StringResources.getString(R.string.m3c_bottom_sheet_collapse_description, composer)
                        val dismissText = StringResources.getString(R.string.m3c_bottom_sheet_dismiss_description, composer)
                        val expandText = StringResources.getString(R.string.m3c_bottom_sheet_expand_description, composer)
                        // Wraps the drag handle in a kind 0 instance, remembered under a fixed
                        // key, and shows it.
                        ComposableHost.show(
                            ComposableLambdas.remember(
                                2000500644,
                                BottomSheetContentLambda(
                                    state,
                                    dismiss,
                                    coroutineScope,
                                    isExpanded,
                                    dismissText,
                                    expandText,
                                    collapseText,
                                    dragHandle,
                                ),
                                composer,
                            ),
                            composer,
                            54,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1356009965)
                        composer.end(false)
                    }
                    // The sheet content runs last, in the column scope; end(true) then closes the
                    // node opened above.
                    sheetContent.invoke(ColumnScopeImpl.instance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer2
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Interpolates between the start and stop styles by the fraction state's value
                    // as a float.
                    val lerped = TextStyleLerp.lerp(
                        sheetState as TextStyleSpec,
                        onDismiss as TextStyleSpec,
                        ((scope as StateValue).value as Number).toFloat(),
                    )
                    val styleColorState = expandDescription as StateValue
                    // When expanded, the style color state's value is copied into the interpolated
                    // style; otherwise the interpolated style is used unchanged.
                    val style = if (isExpanded) {
                        TextStyleSpec.copyWithDefaults(
                            lerped, (styleColorState.value as ColorValue).value, 0L, null, null, 0L, null, 0, 0L,
                            null, null, 16777214,
                        )
                    } else {
                        lerped
                    }
                    // The color state's current value, the chosen style and a remembered
                    // ComposableSlotLambda of the text block and slot go to the final call.
                    androidx.compose.material3.internal.b.b(
                        ((dismissDescription as StateValue).value as ColorValue).value,
                        style,
                        ComposableLambdas.remember(
                            1157484991,
                            ComposableSlotLambda(10, collapseDescription as Function3<*, *, *, *>, content as ContentSlot),
                            composer,
                        ),
                        composer,
                        384,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
