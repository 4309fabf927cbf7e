/*
 * Builds Compose UI pieces by calling the composer directly, plus a few platform helpers that
 * share no state with them. Each composable opens a restart group, merges the caller's changed
 * bits with its own checks, lets shouldExecute choose between emitting and skipping, emits layout
 * nodes in a fixed create-or-reuse-then-update order, and registers an update block built from the
 * values it resolved. ListItemContent feeds SectionLabel, ActionButtonRow and IconWithLabel
 * changed words re-sliced from its own, and PropertyRow and StyledButton get animated corners from
 * animatedCornerShape, which reads sizes through getProgress. scrollableModifierDefault and
 * scrollModifier are fixed-argument forms of scrollableModifier.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import androidx.compose.foundation.gestures.Orientation
import com.telmelia.R
import com.telmelia.designsystem.components.activity.Style
import com.telmelia.designsystem.theme.Icon
import com.telmelia.feature.contact.single.property.edit.composables.PropertyEditors
import com.telmelia.featurev2.contactpicker.ContactPicker
import com.telmelia.featurev2.inboxpicker.InboxPicker
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Locale
import java.util.Properties

/**
 * List, contact and property composables written against the composer directly,
 * plus a few platform helpers (handlers, callback URIs, query parsing).
 *
 * Every composable packs its "changed" state into bit flags: each parameter takes a
 * slot of bits, and the group is skipped when no slot reports a change.
 */
abstract class UiComposables {

    /**
     * Does nothing here; a subclass overrides it to adjust the ModuleOptions it is handed for the
     * given Context.
     */
    open fun applyOptions(context: Context, options: ModuleOptions) {}

    /**
     * Also a no-op by default; a subclass overrides it to add entries to the ModuleRegistry it
     * receives.
     */
    open fun registerComponents(context: Context, glide: com.bumptech.glide.a, registry: ModuleRegistry) {}

    abstract fun longValue(): Long

    companion object {
        @JvmField val initialFlag: Int = 0
        @JvmField val defaultFlags: Int = 0
        @JvmField val defaultMask: Int = 0
        @JvmField val sizeSpec = SizeSpec(1)
        @JvmField val purpleStrongColor = ColorResource(R.color.secondary_purple_strong)
        @JvmField val purpleExtraStrongColor = ColorResource(R.color.secondary_purple_extra_strong)
        @JvmField val gradientAiColor = ColorResource(R.color.gradient_ai1)
        /**
         * The four slot wrappers each pair a fixed integer key with a content object made from a
         * numbered content class; like the other fields they are created once and reused by every
         * caller.
         */
        @JvmField val labelSlot = androidx.compose.runtime.internal.a(1096084723, LabelContent(17), false)
        @JvmField val trailingSlot = androidx.compose.runtime.internal.a(67187217, TrailingContent(16), false)
        @JvmField val leadingSlot = androidx.compose.runtime.internal.a(-737788605, LeadingContent(1), false)
        @JvmField val actionSlot = androidx.compose.runtime.internal.a(-1397189511, ActionContent(14), false)
        @JvmField val falseState = FlagState(false, 28)
        @JvmField val defaultContentSpec = ContentSpec(6)
        @JvmField val firstRowSpec = RowSpec(16)
        @JvmField val secondRowSpec = RowSpec(17)

        /**
         * Remembers a saveable ScrollerState. The factory lambda is kept in the composer's
         * remembered slot and handed to SaveableStates.rememberSaveable together with
         * ScrollerState.SAVER and an empty input array; the result is cast back to ScrollerState.
         */
        @JvmStatic
        fun rememberPickerState(changed: Int, defaults: Int, composer: UiComposer): ScrollerState {
            val inputs = arrayOfNulls<Any>(0)
            // invalid is true when slot 0 of changed says different, or when it says neither same
            // nor different and the composer reports a change. Worked: slot value 0 gives 0 xor 6
            // = 6 > 4, so changedInt(0) is asked; 2 (same) gives 4, not above 4, and 2 and 6 is
            // not 4, so false; 4 (different) gives 2, then 4 and 6 == 4, so true. The && keeps
            // changedInt from being called when the slot already answers.
            val invalid = ((changed and 0xe) xor 6) > 4 && composer.changedInt(0) || (changed and 6) == 4
            var factory = composer.rememberedValue()
            // rememberedValue returns RememberSentinel.EMPTY on the first pass; in that case, or
            // when invalid, a fresh ScrollStateFactory is stored so later passes get the same
            // factory object back.
            if (invalid || factory === RememberSentinel.EMPTY) {
                factory = ScrollStateFactory(0, 3)
                composer.updateRememberedValue(factory)
            }
            val init = factory as Function0<*>
            return SaveableStates.rememberSaveable(inputs, ScrollerState.SAVER, init, composer, 0) as ScrollerState
        }

        @JvmStatic
        fun getAttachedView(node: NodeDelegate): View {
            // When the node is detached, InlineChecks.illegalState is called with the message
            // before the layout node is looked up.
            if (!(node as ModifierNodeImpl).node.attached) {
                InlineChecks.illegalState("Cannot get View because the Modifier node is not currently attached.")
            }
            // requireLayoutNode resolves the owning layout node, and the result of
            // AndroidViewLookup.viewOf is cast to View with no null check.
            return AndroidViewLookup.viewOf(NodeLookup.requireLayoutNode(node)) as View
        }

        /**
         * Combines a scroll modifier and scroll semantics for state. isVertical picks the
         * orientation, reverseScrolling is passed through, and useScrollElement chooses between a
         * clip plus ScrollElement chain and a plain Scrollables.scrollable call; both paths end
         * with ScrollSemanticsElement, so semantics are added either way.
         */
        @JvmStatic
        fun scrollableModifier(
            modifier: UiModifier,
            state: ScrollerState,
            reverseScrolling: Boolean,
            isVertical: Boolean,
            useScrollElement: Boolean
        ): UiModifier {
            val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
            val scrolled: UiModifier
            if (useScrollElement) {
                val interactionSource = state.interactionSource
                val vertical = Orientation.Vertical
                val empty = EmptyModifier.INSTANCE
                // The clip is built on EmptyModifier and then chained, so the incoming modifier
                // stays first, then the orientation's clip shape, then ScrollElement, which gets
                // the state's own interactionSource.
                scrolled = modifier.then(
                    if (orientation == vertical) ModifierUtils.clip(empty, ScrollClipShapes.VERTICAL)
                    else ModifierUtils.clip(empty, ScrollClipShapes.HORIZONTAL)
                ).then(ScrollElement(null, null, interactionSource, null, state, orientation, reverseScrolling, false, true))
            } else {
                // This path also passes the state's interactionSource; the remaining optional
                // arguments are null or false.
                scrolled = Scrollables.scrollable(
                    modifier, state, orientation, null, reverseScrolling, false, null, state.interactionSource, null
                )
            }
            return scrolled.then(ScrollSemanticsElement(state, isVertical))
        }

        @JvmStatic
        fun copyConfig(config: SourceConfig): TargetConfig {
            val part = config.second
            return TargetConfig(
                config.first, if (part != null) ModifierUtils.copyValue(part) else null, config.third, config.fourth,
                config.fifth, config.sixth, config.seventh, config.eighth, config.ninth, config.tenth, config.eleventh,
                config.twelfth, config.thirteenth, config.fourteenth, config.fifteenth, config.sixteenth,
                config.seventeenth, config.eighteenth
            )
        }

        @JvmStatic
        fun getProgress(cornerSize: CornerSizeSpec): Float {
            return cornerSize.toPx(0L, DensityDefaults.unitDensity())
        }

        @JvmStatic
        fun scrollableModifierDefault(modifier: UiModifier, state: ScrollerState, defaults: Int): UiModifier {
            // Always vertical and always on the ScrollElement path; only the 2 bit of defaults
            // matters, as the reverse flag. Example: defaults 0 or 1 give reverseScrolling false,
            // defaults 2 or 3 give true.
            return scrollableModifier(modifier, state, (defaults and 2) != 0, true, true)
        }

        @JvmStatic
        fun scrollModifier(state: ScrollerState): UiModifier {
            return scrollableModifier(EmptyModifier.INSTANCE, state, true, true, false)
        }

        @JvmStatic
        fun withEventHandlers(modifier: UiModifier, onEvent: Function1<*, *>, onPreviewEvent: Function1<*, *>): UiModifier {
            return modifier.then(EventHandlerElement(onEvent, onPreviewEvent))
        }

        /**
         * Lays out one list row whose side depends on selected: a 20% spacer before the column
         * when unselected and after it when selected, with a weighted column between them aligned
         * to the end or the start. The column stacks the optional title (SectionLabel), the
         * ActionButtonRow with avatar and content, the optional icon label (IconWithLabel) and the
         * optional subtitle. defaults values 2, 4, 8, 0x10 and 0x40 mark modifier, title,
         * subtitle, iconLabel and avatar as defaulted; a defaulted value becomes EmptyModifier or
         * null.
         */
        @JvmStatic
        fun ListItemContent(
            selected: Boolean,
            modifier: UiModifier?,
            title: String?,
            subtitle: String?,
            iconLabel: IconLabel?,
            compact: Boolean,
            avatar: Function2<*, *, *>?,
            content: androidx.compose.runtime.internal.a,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-768987574)
            // Slot 0 (bits 1-3) for selected is asked of the composer only when the caller left it
            // empty; otherwise the caller's answer is kept. Example: changed 0 and selected
            // unchanged give 0 or 2 = 2.
            val withSelected = if ((changed and 6) == 0) {
                changed or (if (composer.changedBoolean(selected)) 4 else 2)
            } else {
                changed
            }
            val defaultModifier = defaults and 2
            var currentModifier = modifier
            // A defaulted parameter gets both low bits of its slot (0x30 here), which include the
            // same bit the skip test looks for, so a default never forces a rerun. Unlike selected
            // and compact, modifier, title, subtitle, iconLabel and avatar are compared by the
            // composer even when the caller's slot is already filled.
            val withModifier = if (defaultModifier != 0) {
                withSelected or 0x30
            } else {
                withSelected or (if (composer.changed(modifier)) 32 else 16)
            }
            val defaultTitle = defaults and 4
            val withTitle = if (defaultTitle != 0) {
                withModifier or 0x180
            } else {
                withModifier or (if (composer.changed(title)) 256 else 128)
            }
            val defaultSubtitle = defaults and 8
            var currentSubtitle = subtitle
            val withSubtitle = if (defaultSubtitle != 0) {
                withTitle or 0xc00
            } else {
                withTitle or (if (composer.changed(subtitle)) 2048 else 1024)
            }
            val defaultIconLabel = defaults and 0x10
            var currentIconLabel = iconLabel
            var withIconLabel = if (defaultIconLabel != 0) {
                withSubtitle or 0x6000
            } else {
                withSubtitle or (if (composer.changed(iconLabel)) 16384 else 8192)
            }
            // compact (slot 5, bits 16-18) is checked only when the caller's slot is empty, the
            // same rule as selected.
            if ((changed and 0x30000) == 0) {
                withIconLabel = withIconLabel or (if (composer.changedBoolean(compact)) 131072 else 65536)
            }
            val defaultAvatar = defaults and 0x40
            // avatar is compared with changedInstance, so a different lambda object counts as a
            // change even if it draws the same thing.
            val dirty = if (defaultAvatar != 0) {
                withIconLabel or 0x180000
            } else {
                withIconLabel or (if (composer.changedInstance(avatar)) 1048576 else 524288)
            }
            // The skip test masks bit 0 and the lowest bit of each of the eight slots (0x492493)
            // and compares with the all-same pattern 0x492492. content's slot (bits 22-24) is
            // never filled in this method, so the body can be skipped only if the caller already
            // marked content unchanged; any other result runs the body.
            val currentTitle: String?
            var currentAvatar: Function2<*, *, *>?
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                val empty = EmptyModifier.INSTANCE
                // Defaults are applied only on the executing path; currentTitle and currentAvatar
                // are assigned on both paths, while currentModifier, currentSubtitle and
                // currentIconLabel keep the passed values unless defaulted.
                if (defaultModifier != 0) {
                    currentModifier = empty
                }
                currentAvatar = null
                currentTitle = if (defaultTitle != 0) null else title
                if (defaultSubtitle != 0) {
                    currentSubtitle = null
                }
                if (defaultIconLabel != 0) {
                    currentIconLabel = null
                }
                if (defaultAvatar == 0) {
                    currentAvatar = avatar
                }
                // Outer row node
                val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
                // Each layout node in this class follows the same steps in this order: compute the
                // measure policy, compound key hash, local map and the value from
                // androidx.compose.ui.b.c, start a reusable node, create it when inserting or
                // reuse the existing one, then push policy, locals and key hash, run initNode, and
                // push the modifier value last. Later nodes hand the key hash, its setter and
                // initNode together to ComposeHelpers.setCompositeKeyHash.
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val rowModifier = androidx.compose.ui.b.c(composer, currentModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdates.update(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                NodeUpdates.update(composer, rowLocals, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.d.g
                NodeUpdates.update(composer, rowKeyHash, setKeyHash)
                val initNode = androidx.compose.ui.node.d.h_2
                NodeUpdates.initNode(composer, initNode)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdates.update(composer, rowModifier, setModifier)
                // When unselected, a spacer of 20% width comes first, pushing the column toward
                // the far side; the selected case still opens its own keyed replace group, so the
                // two cases keep distinct group keys.
                if (!selected) {
                    composer.startReplaceGroup(1173812354)
                    Spacers.spacer(composer, SizeModifiers.fillMaxWidth(empty, 0.2f))
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1173868092)
                    composer.endGroup(false)
                }
                // Weight 1 lets the column take the width left over by the spacer. The first
                // padding value is 16 when selected and the third is 16 when unselected; the other
                // value is 0 and the trailing 10 is passed through as given.
                val columnModifier = Paddings.paddingDefaults(
                    WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                    if (selected) 16.0f else 0.0f, 0.0f, if (selected) 0.0f else 16.0f, 0.0f, 10
                )
                // Selected rows align the column's children to the start and unselected rows to
                // the end, matching the side the spacer leaves free.
                val horizontal = if (selected) Alignments.START else Alignments.END
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, horizontal, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, columnPolicy, setMeasurePolicy)
                NodeUpdates.update(composer, columnLocals, setLocalMap)
                ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdates.update(composer, columnMaterialized, setModifier)
                // labelPadding's first value is 36 only for selected, non-compact rows and its
                // third value is 36 only for unselected, non-compact rows; compact rows get 0 on
                // both sides. 36 equals the avatar box size in ActionButtonRow, which sits on the
                // leading side in the first case and on the trailing side in the second.
                val labelPadding = Paddings.paddingValuesDefaults(
                    if (selected && !compact) 36.0f else 0.0f, 0.0f,
                    if (selected || compact) 0.0f else 36.0f, 0.0f, 10
                )
                // The title block is emitted only for a non-null currentTitle. Its changed bits
                // are title's slot (bits 7-9) moved to slot 0, which SectionLabel reads as text;
                // it gets labelPadding, 4 in the fourth padding position, then the symmetric
                // padding call with 22.
                if (currentTitle != null) {
                    composer.startReplaceGroup(-2009775744)
                    SectionLabel(
                        (dirty shr 6) and 0xe, composer,
                        Paddings.paddingSymmetricDefaults(
                            Paddings.paddingDefaults(Paddings.withPadding(empty, labelPadding), 0.0f, 0.0f, 0.0f, 4.0f, 7),
                            22.0f, 0.0f, 2
                        ),
                        currentTitle
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-2009512430)
                    composer.endGroup(false)
                }
                // ActionButtonRow's changed word is rebuilt from this one: selected stays in slot
                // 0, dirty shr 12 moves compact (bits 16-18) to bits 4-6 and avatar (bits 19-21)
                // to bits 7-9, and 0xc00 sets both low bits of slot 3 for content.
                val shifted = dirty shr 12
                ActionButtonRow(
                    selected, compact, currentAvatar, content, composer,
                    (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or 0xc00
                )
                // The icon label is optional too and shares labelPadding, with 4 in the second
                // padding position and 14 through the symmetric call; it gets changed 0, so
                // IconWithLabel compares all three of its inputs itself.
                if (currentIconLabel != null) {
                    composer.startReplaceGroup(-2009256711)
                    IconWithLabel(
                        currentIconLabel.icon, currentIconLabel.label,
                        Paddings.paddingSymmetricDefaults(
                            Paddings.paddingDefaults(Paddings.withPadding(empty, labelPadding), 0.0f, 4.0f, 0.0f, 0.0f, 13),
                            14.0f, 0.0f, 2
                        ),
                        composer, 0
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-2008925166)
                    composer.endGroup(false)
                }
                // hasSubtitle is the first argument to androidx.compose.animation.a.g, and the
                // subtitle content is a remembered IndexedContent lambda built from
                // currentSubtitle and labelPadding.
                val hasSubtitle = currentSubtitle != null
                androidx.compose.animation.a.g(
                    hasSubtitle, null, null, null, null,
                    ComposeUtils.rememberLambda(1607310808, IndexedContent(8, currentSubtitle, labelPadding), composer),
                    composer, 1572870, 30
                )
                // Closes the column node, so the spacer below goes into the outer row after the
                // column.
                composer.endGroup(true)
                // Selected rows put the 20% spacer after the column, mirroring the unselected case
                // above.
                if (selected) {
                    composer.startReplaceGroup(1175784450)
                    Spacers.spacer(composer, SizeModifiers.fillMaxWidth(empty, 0.2f))
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1175840188)
                    composer.endGroup(false)
                }
                // Closes the outer row node opened at the start of the executing path.
                composer.endGroup(true)
            } else {
                // On skip nothing is emitted; title and avatar fall back to the passed values, and
                // the other current values were never changed, so the update block gets the
                // caller's arguments.
                composer.skipToGroupEnd()
                currentAvatar = avatar
                currentTitle = title
            }
            // endRestartGroup returns null when there is no scope to update. Otherwise the block
            // stores the resolved values with the original changed and defaults, so a defaulted
            // modifier is passed on as EmptyModifier rather than null.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListItemContentRestart(
                    selected, currentModifier, currentTitle, currentSubtitle, currentIconLabel, compact,
                    currentAvatar, content, changed, defaults
                )
            }
        }

        /**
         * Lays out the row under a list item's title: a 36-unit avatar box, the weighted content
         * box and another 36-unit avatar box, spaced 8 apart and aligned to the bottom. At most
         * one avatar box is emitted: the leading one only for selected and not compact, the
         * trailing one only for unselected and not compact, and neither when compact. content gets
         * a new SelectionState(selected) and sits at the start of its box when selected, at the
         * end otherwise.
         */
        @JvmStatic
        fun ActionButtonRow(
            selected: Boolean,
            compact: Boolean,
            avatar: Function2<*, *, *>?,
            content: androidx.compose.runtime.internal.a,
            composer: UiComposer,
            changed: Int
        ) {
            val boxCenter = Alignments.BOX_CENTER
            composer.startRestartGroup(-1262527451)
            // Each of the four slots (selected, compact, avatar, content) is asked of the composer
            // only when the caller left it empty; ListItemContent passes a word where all four are
            // already filled.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedBoolean(selected)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(compact)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(avatar)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            // 0x493 keeps bit 0 and the same bit of slots 0-3; the second argument is false only
            // when all four read same (1170 is 0x492) and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val rowPolicy = RowLayouts.rowMeasurePolicy(
                    SpacedArrangement(8.0f, true, SpacingAlignment()), Alignments.BOTTOM, composer, 54
                )
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val empty = EmptyModifier.INSTANCE
                val rowModifier = androidx.compose.ui.b.c(composer, empty)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdates.update(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                NodeUpdates.update(composer, rowLocals, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.d.g
                NodeUpdates.update(composer, rowKeyHash, setKeyHash)
                val initNode = androidx.compose.ui.node.d.h_2
                NodeUpdates.initNode(composer, initNode)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdates.update(composer, rowModifier, setModifier)
                // Avatar on the leading side for selected rows
                if (selected && !compact) {
                    composer.startReplaceGroup(192334151)
                    val leadingSize = SizeModifiers.size(empty, 36.0f)
                    val leadingPolicy = BoxLayouts.boxMeasurePolicy(boxCenter, false)
                    val leadingKeyHash = composer.compoundKeyHash.hashCode()
                    val leadingLocals = composer.currentLocalMap()
                    val leadingModifier = androidx.compose.ui.b.c(composer, leadingSize)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(composer, leadingPolicy, setMeasurePolicy)
                    NodeUpdates.update(composer, leadingLocals, setLocalMap)
                    ComposeHelpers.setCompositeKeyHash(leadingKeyHash, composer, setKeyHash, composer, initNode)
                    NodeUpdates.update(composer, leadingModifier, setModifier)
                    // A null avatar still leaves the empty 36-unit box in place, so the content
                    // keeps the same offset with or without an avatar lambda.
                    if (avatar == null) {
                        composer.startReplaceGroup(-499530759)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-570303224)
                        // The avatar's changed bits are its slot (bits 7-9) moved to slot 0.
                        ComposeShortcuts.invokeContent((dirty shr 6) and 0xe, composer, avatar, false)
                    }
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(192451393)
                    composer.endGroup(false)
                }
                // Weight 1 gives the content box all width left after the avatar box and the
                // 8-unit gaps; its alignment follows selected, matching the row's side.
                val weight = WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val contentPolicy = BoxLayouts.boxMeasurePolicy(if (selected) Alignments.BOX_START else Alignments.BOX_END, false)
                val contentKeyHash = composer.compoundKeyHash.hashCode()
                val contentLocals = composer.currentLocalMap()
                val contentModifier = androidx.compose.ui.b.c(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, contentPolicy, setMeasurePolicy)
                NodeUpdates.update(composer, contentLocals, setLocalMap)
                ComposeHelpers.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdates.update(composer, contentModifier, setModifier)
                // A new SelectionState is built on each executing pass; content receives the
                // content slot (bits 10-12) moved to bits 4-6 as its changed bits.
                val selection = SelectionState(selected)
                val shifted = dirty shr 6
                content.invoke(selection, composer, shifted and 0x70)
                composer.endGroup(true)
                // Avatar on the trailing side for unselected rows
                if (!selected && !compact) {
                    composer.startReplaceGroup(192725991)
                    val trailingSize = SizeModifiers.size(empty, 36.0f)
                    val trailingPolicy = BoxLayouts.boxMeasurePolicy(boxCenter, false)
                    val trailingKeyHash = composer.compoundKeyHash.hashCode()
                    val trailingLocals = composer.currentLocalMap()
                    val trailingModifier = androidx.compose.ui.b.c(composer, trailingSize)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(composer, trailingPolicy, setMeasurePolicy)
                    NodeUpdates.update(composer, trailingLocals, setLocalMap)
                    ComposeHelpers.setCompositeKeyHash(trailingKeyHash, composer, setKeyHash, composer, initNode)
                    NodeUpdates.update(composer, trailingModifier, setModifier)
                    if (avatar == null) {
                        composer.startReplaceGroup(-335717200)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(127717745)
                        // shifted is dirty shr 6, so this is the same avatar-to-slot-0 mapping as
                        // in the leading box.
                        ComposeShortcuts.invokeContent(shifted and 0xe, composer, avatar, false)
                    }
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(192843233)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionButtonRowRestart(selected, compact, avatar, content, changed)
            }
        }

        /**
         * Draws text in the type scale's sectionText style and the palette's mutedText colour.
         * changed and composer come first in the parameter list, but the slots still follow text
         * (slot 0) then modifier (slot 1), and dirty and 0x7e hands both slots straight to
         * Texts.text.
         */
        @JvmStatic
        fun SectionLabel(changed: Int, composer: UiComposer, modifier: UiModifier, text: String) {
            composer.startRestartGroup(101863875)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // 0x13 checks bit 0 and the same bits of the two slots; 18 (0x12) means both read
            // unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val textStyle = (composer.consume(TypeScaleLocal.LOCAL) as TypeScale).sectionText
                Texts.text(
                    text, modifier, (composer.consume(ColorPaletteLocal.LOCAL) as ColorPalette).mutedText, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty and 0x7e, 0, 131064
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SectionLabelRestart(text, modifier, changed, 0)
            }
        }

        /**
         * Draws a property row: a background clipped to an animated version of shape and coloured
         * by state.selected, holding a round icon badge and a column with a title line (title plus
         * optional badge) above a subtitle. A null onClick leaves the row without a click
         * modifier.
         */
        @JvmStatic
        fun PropertyRow(
            state: SelectionState,
            title: String,
            subtitle: String,
            icon: Icon,
            iconBackground: Long,
            modifier: UiModifier?,
            shape: CornerShape,
            badgeText: String?,
            badgeDescription: String?,
            onClick: Function0<*>?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1598381201)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // The icon is compared by its ordinal, so only a different enum constant counts as
                // a change.
                dirty = dirty or (if (composer.changedInt(icon.ordinal)) 2048 else 1024)
            }
            // Slot 5 (modifier, bits 16-18) is set to 0x30000 without asking the composer, so it
            // always reads unchanged.
            var flags = (if ((changed and 0x6000) == 0) {
                dirty or (if (composer.changedLong(iconBackground)) 16384 else 8192)
            } else {
                dirty
            }) or 0x30000
            if ((0x180000 and changed) == 0) {
                flags = flags or (if (composer.changed(shape)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                flags = flags or (if (composer.changed(badgeText)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                flags = flags or (if (composer.changed(badgeDescription)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                flags = flags or (if (composer.changedInstance(onClick)) 536870912 else 268435456)
            }
            // With ten slots the mask 0x12492493 takes bit 0 plus each slot's same bit up to bit
            // 28 (onClick), and 0x12492492 is the all-unchanged pattern.
            val currentModifier: UiModifier?
            if (composer.shouldExecute(flags and 1, (0x12492493 and flags) != 306783378)) {
                val palette = composer.consume(ColorPaletteLocal.LOCAL) as ColorPalette
                val typeScale = composer.consume(TypeScaleLocal.LOCAL) as TypeScale
                // shapeShift is flags shr 18; its low three bits carry shape's slot (bits 19-21)
                // into animatedCornerShape, and it is reused for the badge call below.
                val shapeShift = flags shr 18
                val animatedShape = animatedCornerShape(shape, composer, shapeShift and 0xe)
                val isSelected = state.selected
                // The background is selectedBackground when state.selected and defaultBackground
                // otherwise; the same animated shape feeds both the background and the clip, so
                // the two stay in step while the corners animate.
                val background = if (isSelected) palette.selectedBackground else palette.defaultBackground
                val empty = EmptyModifier.INSTANCE
                val backgroundModifier = ModifierUtils.clip(Backgrounds.background(empty, background, animatedShape), animatedShape)
                // Only a non-null onClick adds the modifier from androidx.compose.foundation.e.c,
                // chained after the background and clip.
                val clickModifier: UiModifier = if (onClick != null) {
                    androidx.compose.foundation.e.c(empty, false, null, null, onClick, 15)
                } else {
                    empty
                }
                // Padding is chained outside the click modifier: 12 through the symmetric call,
                // then 14 and 18 as the first and third values of paddingDefaults.
                val rowModifier = Paddings.paddingDefaults(
                    Paddings.paddingSymmetricDefaults(backgroundModifier.then(clickModifier), 0.0f, 12.0f, 1),
                    14.0f, 0.0f, 18.0f, 0.0f, 10
                )
                val rowPolicy = RowLayouts.rowMeasurePolicy(
                    SpacedArrangement(10.0f, true, SpacingAlignment()), Alignments.CENTER_VERTICALLY, composer, 54
                )
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdates.update(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                NodeUpdates.update(composer, rowLocals, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.d.g
                NodeUpdates.update(composer, rowKeyHash, setKeyHash)
                val initNode = androidx.compose.ui.node.d.h_2
                NodeUpdates.initNode(composer, initNode)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdates.update(composer, rowMaterialized, setModifier)
                // Round icon badge
                val iconBoxModifier = Paddings.paddingAll(Backgrounds.background(empty, iconBackground, Shapes.CIRCLE), 8.0f)
                // Icon badge: a circle filled with iconBackground, padded 8 around a 20-unit icon
                // tinted with palette.iconTint.
                val iconBoxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.BOX_CENTER, false)
                val iconBoxKeyHash = composer.compoundKeyHash.hashCode()
                val iconBoxLocals = composer.currentLocalMap()
                val iconBoxMaterialized = androidx.compose.ui.b.c(composer, iconBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, iconBoxPolicy, setMeasurePolicy)
                NodeUpdates.update(composer, iconBoxLocals, setLocalMap)
                ComposeHelpers.setCompositeKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdates.update(composer, iconBoxMaterialized, setModifier)
                val painter = icon.painter(composer)
                val iconTint = palette.iconTint
                val primaryText = palette.primaryText
                // title doubles as the icon's content description; flags and 0x70 keeps title's
                // slot (bits 4-6) in place, and 0x188 is or-ed in as given.
                IconImages.iconImage(painter, title, SizeModifiers.size(empty, 20.0f), iconTint, composer, 0x188 or (flags and 0x70), 0)
                composer.endGroup(true)
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = androidx.compose.ui.b.c(composer, empty)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, columnPolicy, setMeasurePolicy)
                NodeUpdates.update(composer, columnLocals, setLocalMap)
                ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdates.update(composer, columnMaterialized, setModifier)
                // The title line spaces its children 6 apart; the title text takes weight 1 with
                // false as the second WeightElement argument, and its changed bits are title's
                // slot moved to slot 0.
                val titleRowPolicy = RowLayouts.rowMeasurePolicy(
                    SpacedArrangement(6.0f, true, SpacingAlignment()), Alignments.TOP, composer, 6
                )
                val titleRowKeyHash = composer.compoundKeyHash.hashCode()
                val titleRowLocals = composer.currentLocalMap()
                val titleRowMaterialized = androidx.compose.ui.b.c(composer, empty)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, titleRowPolicy, setMeasurePolicy)
                NodeUpdates.update(composer, titleRowLocals, setLocalMap)
                ComposeHelpers.setCompositeKeyHash(titleRowKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdates.update(composer, titleRowMaterialized, setModifier)
                val titleStyle = typeScale.rowTitle
                val titleColor = if (isSelected) palette.selectedText else primaryText
                Texts.text(
                    title, WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false), titleColor, 0L, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, (flags shr 3) and 0xe, 24960, 110584
                )
                // The badge appears only for a non-null badgeText. Its changed word moves
                // badgeText's slot (bits 22-24) to slot 0 and, via shapeShift, badgeDescription's
                // slot (bits 25-27) to slot 2, matching the badge call's first and third
                // arguments.
                if (badgeText != null) {
                    composer.startReplaceGroup(762077183)
                    Badges.badge(
                        badgeText,
                        Paddings.paddingEach(
                            Backgrounds.background(
                                WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false), palette.badgeBackground,
                                Shapes.rounded(16.0f)
                            ),
                            7.0f, 2.0f, 8.0f, 2.0f
                        ),
                        badgeDescription, 0.0f, 0.0f, 0L, 0L, 0L, null, composer,
                        ((flags shr 21) and 0xe) or (shapeShift and 0x380), 504
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(762604369)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                val subtitleStyle = typeScale.smallText
                // The subtitle colour is selectedSubtitle when selected, otherwise primaryText
                // passed through ColorUtils.withAlpha with 0.8; its changed bits are subtitle's
                // slot (bits 7-9) moved to slot 0.
                Texts.text(
                    subtitle, null,
                    if (isSelected) palette.selectedSubtitle else ColorUtils.withAlpha(0.8f, 14, primaryText),
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                    (flags shr 6) and 0xe, 0, 131066
                )
                composer.endGroup(true)
                composer.endGroup(true)
                // The update block receives EmptyModifier after an executing pass and the caller's
                // modifier after a skip.
                currentModifier = empty
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PropertyRowRestart(
                    state, title, subtitle, icon, iconBackground, currentModifier, shape, badgeText,
                    badgeDescription, onClick, changed
                )
            }
        }

        /**
         * Wraps content in Surfaces.surface with a content colour derived from color by
         * ContentColors.contentColorFor. startDefaults and endDefaults bracket the
         * default-argument resolution, and the 4 bit of defaults marks modifier as defaulted.
         */
        @JvmStatic
        fun SurfaceWithContent(
            color: Long,
            content: androidx.compose.runtime.internal.a,
            modifier: UiModifier?,
            shape: ShapeSpec?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1992527111)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedLong(color)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            val defaultModifier = defaults and 4
            var currentModifier = modifier
            // A defaulted modifier sets both low bits of slot 2; an explicit one is compared only
            // when the caller's slot is empty.
            if (defaultModifier != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            // Slot 3 (shape) gets 0x400 when the caller left it empty, which is its same bit, so
            // shape alone never forces a rerun.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            val currentShape: ShapeSpec?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                // resolved is dirty with slot 3 (bits 10-12) cleared on both paths below, so the
                // calls that follow never see shape's bits.
                val resolved: Int
                // Bit 0 of changed together with defaultsInvalid() being false means the defaults
                // from the last pass still hold: the defaults group is skipped and the passed
                // shape is kept. Otherwise the defaults are computed again.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolved = dirty and 0x1c00.inv()
                    currentShape = shape
                } else {
                    if (defaultModifier != 0) {
                        currentModifier = EmptyModifier.INSTANCE
                    }
                    // On this path the shape resolves to Shapes.rounded(7.0f).
                    currentShape = Shapes.rounded(7.0f)
                    resolved = dirty and 0x1c00.inv()
                }
                composer.endDefaults()
                // contentColorFor gets color's slot (bits 1-3); surface gets modifier's slot (bits
                // 7-9) moved to slot 0, and the content lambda is remembered under a fixed key.
                Surfaces.surface(
                    currentModifier, currentShape,
                    ContentColors.contentColorFor(color, composer, (resolved and 0xe) or 0x6000), null, null,
                    ComposeUtils.rememberLambda(-1587370901, SurfaceContent(content, 4), composer), composer,
                    ((resolved shr 6) and 0xe) or 0x30000, 24
                )
            } else {
                composer.skipToGroupEnd()
                currentShape = shape
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SurfaceWithContentRestart(color, content, currentModifier, currentShape, changed, defaults)
            }
        }

        /**
         * Shows items in a lazy column with remembered list state and a symmetric padding of 4.
         * Both slots are asked of the composer on every pass, and the function that fills the list
         * is rebuilt only when items or onItemClick differ.
         */
        @JvmStatic
        fun LazyItemList(items: List<*>, onItemClick: Function1<*, *>, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1572972)
            val dirty = (if (composer.changed(items)) 4 else 2) or changed or
                (if (composer.changedInstance(onItemClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val listState = LazyStates.rememberLazyListState(0, 3, composer)
                val contentPadding = Paddings.paddingValuesSymmetric(4.0f, 1)
                // The LazyItemsBuilder is rebuilt when onItemClick's slot reads different (32) or
                // items' slot reads different (4); otherwise the remembered builder and the
                // references it holds are reused.
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var itemsBuilder = composer.rememberedValue()
                if (invalid || itemsBuilder === RememberSentinel.EMPTY) {
                    itemsBuilder = LazyItemsBuilder(items, 1, onItemClick)
                    composer.updateRememberedValue(itemsBuilder)
                }
                // The remembered builder is passed as the list content; listState and
                // contentPadding are the only other non-default arguments, and the rest are null
                // or false.
                NodeUpdates.lazyColumn(
                    null, listState, contentPadding, false, null, null, null, false, null,
                    itemsBuilder as Function1<*, *>, composer, 384, 505
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LazyItemListRestart(items, changed, 0, onItemClick)
            }
        }

        /**
         * Shows a sheet screen through Scaffolds.scaffold. model drives both the top lambda
         * (SheetContent) and the body lambda (IndexedContent), and each also gets model.onAction,
         * read once at the start of the pass.
         */
        @JvmStatic
        fun ModalSheet(model: SheetModel, modifier: UiModifier, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1841442729)
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(model)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val onAction = model.onAction
                val insets = WindowInsetsProvider.safeDrawing(composer)
                // The insets come from the safe-drawing insets, limited to InsetSides.HORIZONTAL
                // or-ed with 0x10.
                val sides = 0x10 or InsetSides.HORIZONTAL
                val limitedInsets = LimitedInsets(insets, sides)
                // Of this function's slots only modifier's (bits 4-6) is passed on, moved to slot
                // 0; both lambdas are remembered under fixed keys.
                Scaffolds.scaffold(
                    modifier, ComposeUtils.rememberLambda(1477546093, SheetContent(model, onAction, 1), composer),
                    null, null, null, 0, 0L, 0L, limitedInsets,
                    ComposeUtils.rememberLambda(1242325048, IndexedContent(2, model, onAction), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x30000030, 252
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModalSheetRestart(model, modifier, changed, 19)
            }
        }

        /**
         * Draws one contact row: a full-width clickable column holding a row with a 40-unit
         * avatar, a 16-unit gap and the name in a weighted column, followed by a divider. A null
         * initials or name is shown as an empty string.
         */
        @JvmStatic
        fun ContactRow(
            contact: ContactPicker.Contact,
            onClick: Function0<*>,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1266117112)
            // contact and onClick are always asked of the composer; modifier's slot gets 0x180 and
            // reads unchanged, so the 0x93 mask against 146 decides only on bit 0, contact and
            // onClick.
            val dirty = changed or (if (composer.changed(contact)) 4 else 2) or
                (if (composer.changedInstance(onClick)) 32 else 16) or 0x180
            val currentModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val palette = composer.consume(ColorPaletteLocal.LOCAL) as ColorPalette
                val typeScale = composer.consume(TypeScaleLocal.LOCAL) as TypeScale
                val empty = EmptyModifier.INSTANCE
                val clickable = androidx.compose.foundation.e.c(
                    SizeModifiers.fillMaxWidth(empty, 1.0f), false, null, null, onClick, 15
                )
                val start = Alignments.START
                val top = Arrangements.TOP
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocalMap()
                val columnModifier = androidx.compose.ui.b.c(composer, clickable)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdates.update(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                NodeUpdates.update(composer, columnLocals, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.d.g
                NodeUpdates.update(composer, columnKeyHash, setKeyHash)
                val initNode = androidx.compose.ui.node.d.h_2
                NodeUpdates.initNode(composer, initNode)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdates.update(composer, columnModifier, setModifier)
                // The inner row is full width, uses the symmetric padding 20 and 12 and centres
                // its children vertically.
                val rowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(empty, 1.0f), 20.0f, 12.0f)
                val centerVertically = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, rowPolicy, setMeasurePolicy)
                NodeUpdates.update(composer, rowLocals, setLocalMap)
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdates.update(composer, rowMaterialized, setModifier)
                val initials = contact.initials
                // The avatar gets contact.id, the initials (empty when null) and contact.color;
                // the other AvatarSpec arguments stay as given.
                val avatar = AvatarSpec(contact.id, initials ?: "", contact.color, null, null, 24)
                Avatars.avatar(avatar, SizeModifiers.size(empty, 40.0f), null, null, null, null, composer, 56, 60)
                Spacers.spacer(composer, SizeModifiers.width(empty, 16.0f))
                val weight = WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val nameColumnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0)
                val nameColumnKeyHash = composer.compoundKeyHash.hashCode()
                val nameColumnLocals = composer.currentLocalMap()
                val nameColumnModifier = androidx.compose.ui.b.c(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, nameColumnPolicy, setMeasurePolicy)
                NodeUpdates.update(composer, nameColumnLocals, setLocalMap)
                ComposeHelpers.setCompositeKeyHash(nameColumnKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdates.update(composer, nameColumnModifier, setModifier)
                val name = contact.name
                // The name is drawn in titleText with the selectedText colour; a null name leaves
                // the text empty but still emits the row.
                val displayName = name ?: ""
                val nameStyle = typeScale.titleText
                Texts.text(
                    displayName, null, palette.selectedText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    nameStyle, composer, 0, 24960, 110586
                )
                composer.endGroup(true)
                composer.endGroup(true)
                // The divider follows the row inside the clickable column, so it is part of the
                // tap target; its first padding value is 20.
                val dividerModifier = Paddings.paddingDefaults(empty, 20.0f, 0.0f, 0.0f, 0.0f, 14)
                Surfaces.divider(1.0f, 54, 0, palette.divider, composer, dividerModifier)
                composer.endGroup(true)
                currentModifier = empty
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContactLambdas(contact, onClick, currentModifier, changed, 4)
            }
        }

        /**
         * Shows a property's header, the editor for its value type and an optional delete action.
         * Which editor runs depends only on the runtime class of state.value, and the callbacks
         * are passed on with their changed bits re-sliced into each editor's slots.
         */
        @JvmStatic
        fun EditablePropertyItem(
            state: PropertyEditState,
            onDelete: Function0<*>,
            onValueChange: Function1<*, *>,
            onToggle: Function1<*, *>,
            onPickDate: Function0<*>,
            onSelect: Function1<*, *>,
            onDeselect: Function1<*, *>,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-145041402)
            // All eight slots are filled from the composer on every pass, whatever the caller
            // sent; state and each callback are compared by instance, modifier with changed.
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(onDelete)) 32 else 16) or
                (if (composer.changedInstance(onValueChange)) 256 else 128) or
                (if (composer.changedInstance(onToggle)) 2048 else 1024) or
                (if (composer.changedInstance(onPickDate)) 16384 else 8192) or
                (if (composer.changedInstance(onSelect)) 131072 else 65536) or
                (if (composer.changedInstance(onDeselect)) 1048576 else 524288) or
                (if (composer.changed(modifier)) 8388608 else 4194304)
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                // The caller's modifier is the base of the outer column, stretched to full width.
                val columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val start = Alignments.START
                val top = Arrangements.TOP
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 6)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdates.update(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                NodeUpdates.update(composer, columnLocals, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.d.g
                NodeUpdates.update(composer, columnKeyHash, setKeyHash)
                val initNode = androidx.compose.ui.node.d.h_2
                NodeUpdates.initNode(composer, initNode)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdates.update(composer, columnMaterialized, setModifier)
                val title = state.title
                val value = state.value
                // The header gets state.title; value is read once and drives the type switch
                // below.
                Headers.header(0, 6, composer, null, title, null)
                val empty = EmptyModifier.INSTANCE
                // The editor column's modifier comes from ComposeShortcuts.spacedFillWidth with 24
                // and 1.0, then a symmetric padding of 20.
                val editorModifier = Paddings.paddingSymmetricDefaults(
                    ComposeShortcuts.spacedFillWidth(empty, 24.0f, composer, empty, 1.0f), 20.0f, 0.0f, 2
                )
                val editorPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0)
                val editorKeyHash = composer.compoundKeyHash.hashCode()
                val editorLocals = composer.currentLocalMap()
                val editorMaterialized = androidx.compose.ui.b.c(composer, editorModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, editorPolicy, setMeasurePolicy)
                NodeUpdates.update(composer, editorLocals, setLocalMap)
                ComposeHelpers.setCompositeKeyHash(editorKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdates.update(composer, editorMaterialized, setModifier)
                // One editor per kind of property value
                if (value is TextValue) {
                    // Text values: onValueChange's slot (bits 7-9) is moved to bits 4-6, the
                    // editor's second argument.
                    composer.startReplaceGroup(427716367)
                    PropertyEditors.textEditor(value, onValueChange, null, composer, (dirty shr 3) and 0x70)
                    composer.endGroup(false)
                } else if (value is DateValue) {
                    composer.startReplaceGroup(427944403)
                    // Dates also get onPickDate, whose slot (bits 13-15) moves to bits 7-9.
                    DateEditors.dateEditor(
                        value, onValueChange, onPickDate, null, composer,
                        ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380)
                    )
                    composer.endGroup(false)
                } else if (value is MultiSelectValue) {
                    composer.startReplaceGroup(428232362)
                    // shifted moves onSelect (bits 16-18) and onDeselect (bits 19-21) down 9 bits
                    // into the editor's third and fourth slots.
                    val shifted = dirty shr 9
                    PropertyEditors.multiSelectEditor(
                        value, onValueChange, onSelect, onDeselect, null, composer,
                        ((dirty shr 3) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)
                    )
                    composer.endGroup(false)
                } else if (value is NumberValue) {
                    composer.startReplaceGroup(428592458)
                    PropertyEditors.numberEditor(value, onValueChange, null, composer, (dirty shr 3) and 0x70)
                    composer.endGroup(false)
                } else if (value is DecimalValue) {
                    composer.startReplaceGroup(428851122)
                    // Decimal values reuse the number editor by wrapping value.value in a
                    // NumberValue on each executing pass.
                    PropertyEditors.numberEditor(NumberValue(value.value), onValueChange, null, composer, (dirty shr 3) and 0x70)
                    composer.endGroup(false)
                } else if (value is ToggleValue) {
                    composer.startReplaceGroup(429297584)
                    // 0x3f0 keeps two slots, moving onValueChange and onToggle (bits 7-12) to bits
                    // 4-9.
                    PropertyEditors.toggleEditor(value, onValueChange, onToggle, null, composer, (dirty shr 3) and 0x3f0)
                    composer.endGroup(false)
                } else {
                    // EmptyValue draws no editor; any other value type reaches
                    // ComposeErrors.unexpectedBranch and its result is thrown, so a new value type
                    // needs its own branch above.
                    if (value != EmptyValue.INSTANCE) {
                        throw ComposeErrors.unexpectedBranch(983628465, composer, false)
                    }
                    composer.startReplaceGroup(429580056)
                    composer.endGroup(false)
                }
                // The delete action appears only for deletable states; the group opened by
                // GroupSpacers.startGroupWithSpacer with 20 is closed by the endGroup(false) after
                // the delete box.
                if (state.deletable) {
                    GroupSpacers.startGroupWithSpacer(composer, 429702227, empty, 20.0f, composer)
                    // The whole centred box is clickable and calls onDelete; inside it the
                    // delete_property string is drawn in secondary_red_default with the symmetric
                    // padding 0 and 10.
                    val deleteModifier = androidx.compose.foundation.e.c(empty, false, null, null, onDelete, 15)
                    val deletePolicy = BoxLayouts.boxMeasurePolicy(Alignments.BOX_CENTER, false)
                    val deleteKeyHash = composer.compoundKeyHash.hashCode()
                    val deleteLocals = composer.currentLocalMap()
                    val deleteMaterialized = androidx.compose.ui.b.c(composer, deleteModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(composer, deletePolicy, setMeasurePolicy)
                    NodeUpdates.update(composer, deleteLocals, setLocalMap)
                    ComposeHelpers.setCompositeKeyHash(deleteKeyHash, composer, setKeyHash, composer, initNode)
                    NodeUpdates.update(composer, deleteMaterialized, setModifier)
                    val textModifier = Paddings.paddingSymmetricDefaults(empty, 0.0f, 10.0f, 1)
                    val label = StringResources.string(R.string.delete_property, composer)
                    val textStyle = TypeScaleDefaults.ROW_TITLE
                    Texts.text(
                        label, textModifier, ColorResources.color(R.color.secondary_red_default, composer), 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064
                    )
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(430245192)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = EditablePropertyItemRestart(
                    state, onDelete, onValueChange, onToggle, onPickDate, onSelect, onDeselect, modifier, changed
                )
            }
        }

        /**
         * Full-size screen for a contact property: the top lambda gets onBack, onSave and state,
         * and the body lambda hands state, onDelete and the five editing callbacks to
         * ContactActionsContent.
         */
        @JvmStatic
        fun ContactActionsMenu(
            state: PropertyEditState,
            onBack: Function0<*>,
            onSave: Function0<*>,
            onDelete: Function0<*>,
            onValueChange: Function1<*, *>,
            onToggle: Function1<*, *>,
            onPickDate: Function0<*>,
            onSelect: Function1<*, *>,
            onDeselect: Function1<*, *>,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(221355063)
            // Nine slots are compared by instance on every pass; slot 9 (modifier) is set to
            // 0x30000000 and reads unchanged, so only bit 0 and the other nine slots decide the
            // skip.
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onSave)) 256 else 128) or
                (if (composer.changedInstance(onDelete)) 2048 else 1024) or
                (if (composer.changedInstance(onValueChange)) 16384 else 8192) or
                (if (composer.changedInstance(onToggle)) 131072 else 65536) or
                (if (composer.changedInstance(onPickDate)) 1048576 else 524288) or
                (if (composer.changedInstance(onSelect)) 8388608 else 4194304) or
                (if (composer.changedInstance(onDeselect)) 67108864 else 33554432) or 0x30000000
            val currentModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                // The screen uses SizeModifiers.FILL_MAX_SIZE, and both lambdas are remembered
                // under fixed keys.
                ScreenLayouts.screen(
                    SizeModifiers.FILL_MAX_SIZE,
                    ComposeUtils.rememberLambda(494034117, ContactLambdas(onBack, onSave, state, 20), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposeUtils.rememberLambda(
                        -1654442406,
                        ContactActionsContent(state, onDelete, onValueChange, onToggle, onPickDate, onSelect, onDeselect),
                        composer
                    ),
                    composer, 805306416, 508
                )
                currentModifier = EmptyModifier.INSTANCE
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContactActionsMenuRestart(
                    state, onBack, onSave, onDelete, onValueChange, onToggle, onPickDate, onSelect, onDeselect,
                    currentModifier, changed
                )
            }
        }

        /**
         * Screen with a top bar and a text body: the top bar gets onBack and a remembered
         * BackCallback wrapping onDismiss, the body gets text and onTextChange, and the background
         * is the background_default colour resource.
         */
        @JvmStatic
        fun ScreenScaffold(
            onBack: Function0<*>,
            onDismiss: Function0<*>,
            onTextChange: Function1<*, *>,
            text: String,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-2055855894)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onBack)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTextChange)) 256 else 128)
            }
            // modifier's slot (bits 13-15) is set to 0x6000 without asking, so only bit 0 and
            // onBack, onDismiss, onTextChange and text decide the skip against 0x2493 and 9362.
            val flags = (if ((changed and 0xc00) == 0) {
                dirty or (if (composer.changed(text)) 2048 else 1024)
            } else {
                dirty
            }) or 0x6000
            val currentModifier: UiModifier?
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                // This value is rebuilt when the onDismiss slot (bits 4-6) reports a change, so
                // the BackCallback always holds the current onDismiss.
                var remembered = composer.rememberedValue()
                if ((flags and 0x70) == 32 || remembered === RememberSentinel.EMPTY) {
                    remembered = BackCallback(1, onDismiss)
                    composer.updateRememberedValue(remembered)
                }
                val backCallback = remembered as BackCallback
                val background = ColorResources.color(R.color.background_default, composer)
                val topBar = ComposeUtils.rememberLambda(1885416824, ScaffoldTopBar(onBack, backCallback, 3), composer)
                val body = ComposeUtils.rememberLambda(-1467942643, ScaffoldBody(text, onTextChange), composer)
                currentModifier = EmptyModifier.INSTANCE
                ScreenLayouts.screen(
                    currentModifier, topBar, null, null, null, 0, background, 0L, null, body, composer, 805306422, 444
                )
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenScaffoldRestart(onBack, onDismiss, onTextChange, text, currentModifier, changed, 2)
            }
        }

        /**
         * A 12-unit icon tinted mutedText and the label in smallText and mutedText, spaced 4 apart
         * and centred vertically in a row built on the given modifier. The icon is passed null as
         * its content description.
         */
        @JvmStatic
        fun IconWithLabel(icon: Icon, label: String, modifier: UiModifier, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1700912184)
            // All three slots are asked of the composer on every pass, and icon is compared by
            // ordinal.
            val dirty = changed or (if (composer.changedInt(icon.ordinal)) 4 else 2) or
                (if (composer.changed(label)) 32 else 16) or (if (composer.changed(modifier)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val palette = composer.consume(ColorPaletteLocal.LOCAL) as ColorPalette
                val rowPolicy = RowLayouts.rowMeasurePolicy(
                    SpacedArrangement(4.0f, true, SpacingAlignment()), Alignments.CENTER_VERTICALLY, composer, 54
                )
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val rowModifier = androidx.compose.ui.b.c(composer, modifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdates.update(composer, rowLocals, androidx.compose.ui.node.d.e)
                NodeUpdates.update(composer, rowKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdates.initNode(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdates.update(composer, rowModifier, androidx.compose.ui.node.d.d)
                val painter = icon.painter(composer)
                val tint = palette.mutedText
                IconImages.iconImage(painter, null, SizeModifiers.size(EmptyModifier.INSTANCE, 12.0f), tint, composer, 440, 0)
                val textStyle = (composer.consume(TypeScaleLocal.LOCAL) as TypeScale).smallText
                // The label's changed bits are its slot (bits 4-6) moved to slot 0.
                Texts.text(
                    label, null, palette.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, (dirty shr 3) and 0xe, 0, 131066
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IconWithLabelRestart(icon, label, modifier, changed, 3)
            }
        }

        /**
         * Draws styled text as a button in one of three looks chosen by the style's ordinal: 0 is
         * a background of selectedBackground or bubbleBackground depending on state.selected, 1 a
         * secondaryBackground with secondaryText, and 2 plain display-style text with no
         * background. Each look is clickable only when onClick is not null. The 8 bit of defaults
         * marks style as defaulted, which resolves to Style.DEFAULT.
         */
        @JvmStatic
        fun StyledButton(
            state: SelectionState,
            text: StyledText,
            shape: CornerShape,
            modifier: UiModifier?,
            style: Style?,
            onClick: Function0<*>?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            // isSelected is read before the restart group opens, so it holds state.selected at
            // call time on both the executing and the skipping path.
            val isSelected = state.selected
            composer.startRestartGroup(-1822797140)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(shape)) 256 else 128)
            }
            // modifier's slot (bits 10-12) is fixed to 0xc00 and never compared.
            var flags = dirty or 0xc00
            val defaultStyle = defaults and 8
            if (defaultStyle != 0) {
                // A defaulted style sets both low bits of slot 4 (0x6000) together with the fixed
                // modifier bits; an explicit style is compared by ordinal, with null counted as
                // -1.
                flags = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changedInt(style?.ordinal ?: -1)) 16384 else 8192)
            }
            val allFlags = if ((0x30000 and changed) == 0) {
                flags or (if (composer.changedInstance(onClick)) 131072 else 65536)
            } else {
                flags
            }
            // Mask 0x12493 covers bit 0 and slots 0-5; 74898 (0x12492) is the all-unchanged
            // pattern.
            val currentStyle: Style?
            val currentModifier: UiModifier?
            if (composer.shouldExecute(allFlags and 1, (0x12493 and allFlags) != 74898)) {
                currentStyle = if (defaultStyle != 0) Style.DEFAULT else style
                val palette = composer.consume(ColorPaletteLocal.LOCAL) as ColorPalette
                val typeScale = composer.consume(TypeScaleLocal.LOCAL) as TypeScale
                val animatedShape = animatedCornerShape(shape, composer, (allFlags shr 6) and 0xe)
                // currentStyle must not be null here: a null style without the default bit makes
                // !! throw a NullPointerException.
                val ordinal = currentStyle!!.ordinal
                val empty = EmptyModifier.INSTANCE
                // Ordinals other than 0, 1 and 2 reach ComposeErrors.unexpectedBranch, whose
                // result is thrown; each style branch opens its own keyed replace group.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw ComposeErrors.unexpectedBranch(638618126, composer, false)
                        }
                        composer.startReplaceGroup(-1676327746)
                        val clickModifier: UiModifier = if (onClick != null) {
                            androidx.compose.foundation.e.c(empty, false, null, null, onClick, 15)
                        } else {
                            empty
                        }
                        // Style 2 draws the annotated text in typeScale.display, passes 0L as the
                        // colour, and has no background or padding; only the click modifier wraps
                        // it.
                        val textStyle = typeScale.display
                        Texts.annotatedText(
                            text, clickModifier, 0L, 0L, null, 0L, TextAlignSpec(5), 0L, 0, false, 0, 0, null, null,
                            textStyle, composer, (allFlags shr 3) and 0xe, 0, 261116
                        )
                        composer.endGroup(false)
                        currentModifier = empty
                    } else {
                        composer.startReplaceGroup(-1676962564)
                        // Style 1 does not look at state.selected: the background is
                        // secondaryBackground and the text secondaryText, clipped to the animated
                        // shape and padded with 14 and 8.
                        val backgroundModifier = ModifierUtils.clip(
                            Backgrounds.background(empty, palette.secondaryBackground, animatedShape), animatedShape
                        )
                        val clickModifier: UiModifier = if (onClick != null) {
                            androidx.compose.foundation.e.c(empty, false, null, null, onClick, 15)
                        } else {
                            empty
                        }
                        val padded = Paddings.paddingSymmetric(backgroundModifier.then(clickModifier), 14.0f, 8.0f)
                        val textColor = palette.secondaryText
                        val textStyle = typeScale.buttonText
                        Texts.annotatedText(
                            text, padded, textColor, 0L, null, 0L, TextAlignSpec(5), 0L, 0, false, 0, 0, null, null,
                            textStyle, composer, (allFlags shr 3) and 0xe, 0, 261112
                        )
                        composer.endGroup(false)
                        currentModifier = empty
                    }
                } else {
                    // Style 0 depends on selection: selectedBackground with selectedText when
                    // selected, bubbleBackground with iconTint otherwise, using the same 14 and 8
                    // padding.
                    composer.startReplaceGroup(-1677653399)
                    val backgroundModifier = ModifierUtils.clip(
                        Backgrounds.background(
                            empty, if (isSelected) palette.selectedBackground else palette.bubbleBackground, animatedShape
                        ),
                        animatedShape
                    )
                    val clickModifier: UiModifier = if (onClick != null) {
                        androidx.compose.foundation.e.c(empty, false, null, null, onClick, 15)
                    } else {
                        empty
                    }
                    currentModifier = empty
                    val padded = Paddings.paddingSymmetric(backgroundModifier.then(clickModifier), 14.0f, 8.0f)
                    val textColor = if (isSelected) palette.selectedText else palette.iconTint
                    val textStyle = typeScale.buttonText
                    Texts.annotatedText(
                        text, padded, textColor, 0L, null, 0L, TextAlignSpec(5), 0L, 0, false, 0, 0, null, null,
                        textStyle, composer, (allFlags shr 3) and 0xe, 0, 261112
                    )
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
                currentStyle = style
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StyledButtonRestart(state, text, shape, currentModifier, currentStyle, onClick, changed, defaults)
            }
        }

        /**
         * Draws the same text as SectionLabel (sectionText, mutedText), but both slots are asked
         * of the composer on every pass instead of only when the caller left them empty.
         */
        @JvmStatic
        fun SubtitleText(changed: Int, composer: UiComposer, modifier: UiModifier, text: String) {
            composer.startRestartGroup(-1683768268)
            val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val textStyle = (composer.consume(TypeScaleLocal.LOCAL) as TypeScale).sectionText
                Texts.text(
                    text, modifier, (composer.consume(ColorPaletteLocal.LOCAL) as ColorPalette).mutedText, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty and 0x7e, 0, 131064
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SubtitleTextRestart(text, modifier, changed, 0)
            }
        }

        /**
         * Builds an InboxItem from the inbox's id and a label that puts a non-blank prefix before
         * the name. A null or blank prefix gives the name alone; any other prefix is joined to the
         * name with a single space by ComposeHelpers.join.
         */
        @JvmStatic
        fun toInboxItem(inbox: InboxPicker.Inbox): InboxItem {
            var prefix: String? = inbox.prefix
            if (prefix == null || prefix.isBlank()) {
                prefix = null
            }
            val name = inbox.name
            val label = if (prefix != null) ComposeHelpers.join(prefix, " ", name) else name
            return InboxItem(inbox.id, label)
        }

        /**
         * alpha exactly 1.0 returns the same modifier with nothing appended; any other value is
         * passed unchanged to androidx.compose.ui.graphics.d.c.
         */
        @JvmStatic
        fun alphaModifier(modifier: UiModifier, alpha: Float): UiModifier {
            if (alpha == 1.0f) {
                return modifier
            }
            return androidx.compose.ui.graphics.d.c(modifier, alpha, 0.0f, null, 520187)
        }

        /**
         * Animates each corner of shape separately and builds a rounded-corner shape from the four
         * current values. Each corner's size from getProgress goes to
         * androidx.compose.animation.core.b.a with one shared tween spec and a label naming the
         * corner, and each returned value is read as a DpValue.
         */
        @JvmStatic
        fun animatedCornerShape(shape: CornerShape, composer: UiComposer, changed: Int): CornerShape {
            val spec = ComposeUtils.tween(200, 0, null, 6)
            val topStartPx = getProgress(shape.topStart)
            // The caller's bits 4-6 are kept and 0x180 is or-ed in; the same flags go to all four
            // corner calls.
            val flags = (changed and 0x70) or 0x180
            val topStart = androidx.compose.animation.core.b.a(topStartPx, spec, "topStart", composer, flags, 8)
            val topEnd = androidx.compose.animation.core.b.a(getProgress(shape.topEnd), spec, "topEnd", composer, flags, 8)
            val bottomEnd = androidx.compose.animation.core.b.a(getProgress(shape.bottomEnd), spec, "bottomEnd", composer, flags, 8)
            val bottomStart = androidx.compose.animation.core.b.a(getProgress(shape.bottomStart), spec, "bottomStart", composer, flags, 8)
            // Corners are passed to Shapes.roundedCorners in the order topStart, topEnd,
            // bottomEnd, bottomStart, which has to match that function's parameter order.
            return Shapes.roundedCorners(
                (topStart.value as DpValue).value, (topEnd.value as DpValue).value,
                (bottomEnd.value as DpValue).value, (bottomStart.value as DpValue).value
            )
        }

        /**
         * Returns a Handler on looper whose messages are asynchronous where possible. From API 28
         * HandlerApi28.createAsync builds it; before that the hidden Handler(Looper, Callback,
         * boolean) constructor is called by reflection with a null callback and async set to true.
         */
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler? {
            if (Build.VERSION.SDK_INT >= 28) {
                return HandlerApi28.createAsync(looper)
            }
            try {
                val parameterTypes = arrayOf(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                return Handler::class.java.getDeclaredConstructor(*parameterTypes).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is unwrapped: RuntimeException and
                // Error causes are rethrown as they are, any other cause goes to
                // ErrorUtils.rethrow, and null is returned only if that call comes back normally.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                ErrorUtils.rethrow(cause)
                return null
            }
        }

        /**
         * Returns the generated component of the Application found from context.applicationContext
         * through ContextUtils.findApplication. When that Application is not a ComponentHolder,
         * ErrorUtils.failWithClass gets its class and the message, and null is returned only if
         * that call returns.
         */
        @JvmStatic
        fun generatedComponent(context: Context): Any? {
            val application: Application = ContextUtils.findApplication(context.applicationContext)
            val isHolder = application is ComponentHolder
            val applicationClass = application.javaClass
            if (isHolder) {
                return (application as ComponentHolder).generatedComponent()
            }
            ErrorUtils.failWithClass(
                applicationClass, "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
            )
            return null
        }

        /**
         * Builds a callback URI string from domain: its scheme is replaced by scheme and the
         * segments android, packageName and callback are appended after any path domain already
         * has. A domain that URLUtil.isValidUrl rejects is logged as an error and gives null.
         */
        @JvmStatic
        fun buildCallbackUri(scheme: String, packageName: String, domain: String): String? {
            if (!URLUtil.isValidUrl(domain)) {
                Log.e("bk5", "The Domain is invalid and the Callback URI will not be set. You used: " + domain)
                return null
            }
            val uri = Uri.parse(domain).buildUpon().scheme(scheme).appendPath("android").appendPath(packageName)
                .appendPath("callback").build()
            Log.v("bk5", "The Callback URI is: " + uri)
            return uri.toString()
        }

        /** Looks the key up in the system properties first, then in the environment. */
        @JvmStatic
        fun readConfigValue(name: String, defaultValue: String?): String? {
            // The name is normalised before the lookup: lower-cased with Locale.ROOT and each '-'
            // turned into '.', so "Foo-Bar" becomes "foo.bar"; how an entry's key is compared with
            // it is decided by KeyMatcher.
            val key = name.lowercase(Locale.ROOT).replace("-", ".")
            // The stream runs over a clone of the system Properties taken at this call; the value
            // of the first matching entry, as mapped by EntryValue, is returned and the
            // environment is not consulted.
            val fromProperties = (System.getProperties().clone() as Properties).entries.stream()
                .filter(KeyMatcher(key, 0)).map(EntryValue(12)).findFirst().orElse(null) as String?
            if (fromProperties != null) {
                return fromProperties
            }
            // Only when no property matches is the environment searched with the same key; no
            // match there gives defaultValue, which may itself be null.
            return System.getenv().entries.stream().filter(KeyMatcher(key, 1)).map(EntryValue(13)).findFirst()
                .orElse(defaultValue) as String?
        }

        /** Parses the query, or the fragment when there is no query, into key/value pairs. */
        @JvmStatic
        fun parseQueryParameters(uri: Uri?): Map<*, *> {
            // A null uri gives Collections.EMPTY_MAP, which cannot be modified, while a uri
            // without query or fragment gives a new empty HashMap, so callers can't count on being
            // able to modify the result.
            if (uri == null) {
                return Collections.EMPTY_MAP
            }
            // The query wins whenever it is non-null, even when empty, so a uri whose query is an
            // empty string gives an empty map without looking at the fragment.
            val query: String? = if (uri.query != null) uri.query else uri.fragment
            if (query == null) {
                return HashMap<String, String>()
            }
            // An empty string yields no pairs; otherwise the text is split on each '&', so "&&"
            // produces empty pairs, which are dropped below.
            val pairs: Array<String> = if (query.length > 0) query.split("&").toTypedArray() else arrayOf()
            val map = HashMap<String, String>(pairs.size)
            for (pair in pairs) {
                // Trace for "a=1&b=&c&=x&d=e=f": a maps to 1; "b=" has its '=' at 1 and length 2,
                // so after ++separator 2 is not below 2 and the value is null; "c" has no '=' and
                // "=x" has it at 0, so both get null; d maps to "e=f" because only the first '='
                // splits. Null values are skipped, and a repeated key keeps its last value.
                var separator = pair.indexOf("=")
                val key = if (separator > 0) pair.substring(0, separator) else pair
                val value: String?
                if (separator > 0 && pair.length > ++separator) {
                    value = pair.substring(separator)
                } else {
                    value = null
                }
                if (value != null) {
                    map[key] = value
                }
            }
            return map
        }

        /**
         * Returns the call-list strings, read from the Context's resources once and remembered,
         * and read again when the Context or Configuration taken from the composition locals
         * changes, so a configuration change refreshes them. ContextFormatter(context, 1) is built
         * from the same Context.
         */
        @JvmStatic
        fun rememberCallListStrings(composer: UiComposer): CallListRowStrings {
            val context = composer.consume(androidx.compose.ui.platform.g.b) as Context
            val configuration = composer.consume(androidx.compose.ui.platform.g.a) as Configuration
            val contextChanged = composer.changed(context)
            // Both changed calls run on every pass, because contextChanged is computed first and
            // Kotlin's or on Booleans does not short-circuit, so the composer sees the same checks
            // each time.
            val invalid = composer.changed(configuration) or contextChanged
            var remembered = composer.rememberedValue()
            if (invalid || remembered === RememberSentinel.EMPTY) {
                val strings = CallListRowStrings(
                    context.getString(R.string.a11y_call_list_row_potential_spam),
                    ContextFormatter(context, 1),
                    context.getString(R.string.a11y_call_list_row_incoming_call),
                    context.getString(R.string.a11y_call_list_row_outgoing_call),
                    context.getString(R.string.a11y_call_list_row_voicemail),
                    context.getString(R.string.a11y_call_list_row_phone_menu),
                    context.getString(R.string.a11y_call_list_row_call_forwarded),
                    context.getString(R.string.call_menu_view_chat),
                    context.getString(R.string.call_menu_call),
                    context.getString(R.string.call_menu_call_back),
                    context.getString(R.string.call_menu_comment),
                    context.getString(R.string.call_menu_copy_link),
                    context.getString(R.string.call_menu_mark_not_spam),
                    context.getString(R.string.call_menu_block_number),
                    context.getString(R.string.call_menu_unblock_number)
                )
                composer.updateRememberedValue(strings)
                remembered = strings
            }
            return remembered as CallListRowStrings
        }
    }
}
