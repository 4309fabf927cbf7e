/*
 * Collects static helpers behind an abstract class of view drag callbacks: layout-node checks,
 * java.time zone and date conversion, JSON and resource URI parsing, a retry delay calculation, a
 * notification settings snapshot, and a group of composable renderers. Every renderer follows one
 * pattern: it opens a restart group with a fixed key and builds a dirty mask from the caller's
 * changed bits plus its own comparisons. It then either emits content or skips to the group end,
 * and finally stores an update block that runs it again with the same arguments. In the dirty mask
 * each argument owns three bits starting at bit 1: 2 in its slot means it compared equal, 4 means
 * it differs, and 6 means no comparison is needed, while bit 0 forces execution. addCopyMenuAction
 * forwards to renderMenuActionItem, and collectChildLayouts depends on the isNodeIdle rule.
 */
package unnamed

import android.app.NotificationManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.work.BackoffPolicy
import com.telmelia.R
import com.telmelia.designsystem.theme.Icon
import com.telmelia.logging.logger.LogLevel
import com.stripe.android.identity.ui.IdentityTopBarState
import java.io.FileNotFoundException
import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.datetime.IllegalTimeZoneException
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month
import kotlinx.datetime.toKotlinUtcOffset
import org.json.JSONObject

/**
 * Subclasses must implement the six abstract view callbacks. The five open ones default to doing
 * nothing or returning 0, so a subclass overrides only the ones it needs.
 */
abstract class AppHelpers {

    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(
        changedView: View,
        left: Int, top: Int,
    )

    abstract fun onViewReleased(
        releasedChild: View,
        xvel: Float, yvel: Float,
    )

    abstract fun tryCaptureView(
        pointerId: Int, child: View,
    ): Boolean

    abstract fun clampViewPositionHorizontal(left: Int, child: View): Int
    abstract fun clampViewPositionVertical(top: Int, child: View): Int

    open fun onScrollChanged(dx: Int, dy: Int) {}

    open fun onReset() {}

    open fun onViewCaptured(activePointerId: Int, capturedChild: View) {}

    open fun calculateTopPadding(view: View): Int = 0

    open fun getMaxDragRange(): Int = 0

    companion object {

        /**
         * Decides by the ordinal of node.D0.d: ordinals 1 and 3 give true, and 0 and 2 give false.
         * Ordinal 4 repeats the test on the node that v() returns, so a run of ordinal-4 nodes is
         * walked upward until a node with ordinal 0 to 3 decides the result.
         */
        @JvmStatic
        fun isNodeIdle(node: LayoutNode): Boolean {
            return when (node.D0.d.ordinal) {
                0 -> false
                1 -> true
                2 -> false
                3 -> true
                4 -> {
                    // an idle node defers to its parent
                    val parent = node.v()
                    if (parent != null) {
                        isNodeIdle(parent)
                    } else {
                        // Reached when an ordinal-4 node has nothing above it. The false below is
                        // returned only if throwIllegalState comes back normally.
                        ImageHelper.throwIllegalState("no parent for idle node")
                        false
                    }
                }

                else -> {
                    // Covers any ordinal above 4, which the branches above do not list.
                    Exhaustive.noWhenBranchMatched()
                    false
                }
            }
        }

        /**
         * True only when node.y is set and one of three holds: v() returns null, the node it
         * returns has a null y, or node.D0.b is true. A node whose own y is null always yields
         * false.
         */
        @JvmStatic
        fun shouldRelayout(node: LayoutNode): Boolean {
            if (node.y != null) {
                val parent = node.v()
                if (parent?.y == null || node.D0.b) return true
            }
            return false
        }

        /**
         * Accepts any id that ZoneId.of understands, such as region ids or offsets like +02:00,
         * and lowercase z is the only alias added. ZoneId.of reports unknown or malformed ids with
         * DateTimeException, which includes ZoneRulesException. That exception is rethrown as
         * IllegalTimeZoneException with the DateTimeException as cause, so callers only catch one
         * type.
         */
        @JvmStatic
        fun parseTimeZone(tz: String): TimeZoneId {
            return try {
                // "z" is mapped to "Z" (UTC)
                val actualTimeZone = if (tz == "z") "Z" else tz
                fromZoneId(ZoneId.of(actualTimeZone))
            } catch (cause: DateTimeException) {
                throw IllegalTimeZoneException(cause)
            }
        }

        /**
         * Offsets, and region ids whose rules never change, become a ZoneIdHolder, and every other
         * zone becomes a plain TimeZoneId. In both holder cases the zoneId is stored as given
         * rather than normalized. For example, ZoneId.of("UTC") has fixed rules and becomes
         * ZoneIdHolder(UTC), while Europe/Paris changes offset during the year and becomes
         * TimeZoneId.
         */
        @JvmStatic
        fun fromZoneId(zoneId: ZoneId): TimeZoneId {
            if (zoneId is ZoneOffset) {
                zoneId.toKotlinUtcOffset()
                return ZoneIdHolder(zoneId)
            }
            // rules that cannot be read count as not fixed
            val isFixedOffset = try {
                zoneId.rules.isFixedOffset
            } catch (cause: ArrayIndexOutOfBoundsException) {
                false
            }
            return if (isFixedOffset) {
                // For a region with fixed rules, normalized() returns its ZoneOffset, so this cast
                // holds once isFixedOffset is true.
                val offset = zoneId.normalized() as ZoneOffset
                offset.toKotlinUtcOffset()
                ZoneIdHolder(zoneId)
            } else {
                TimeZoneId(zoneId)
            }
        }

        /**
         * Returns null in four cases: a null json, a key that is absent (optString then gives an
         * empty string), an empty value, and the literal text null, which org.json's optString
         * produces for a JSON null. Any other value, including one made only of spaces, is
         * returned unchanged.
         */
        @JvmStatic
        fun optNonEmptyString(json: JSONObject?, name: String): String? {
            val value = json?.optString(name)
            return if (value == "null" || value.isNullOrEmpty()) {
                null
            } else {
                value
            }
        }

        /**
         * Returns [receiver] moved by [number] of [units].
         */
        @JvmStatic
        fun plusUnits(
            receiver: LocalDate, number: Int, units: DateTimeUnitStub,
        ): LocalDate {
            return DateUtilsStub.plus(receiver, number, units)
        }

        /**
         * Renders a menu row with the copy-to-clipboard label and the copy icon by delegating to
         * renderMenuActionItem. In changed, bits 1-3 belong to shape, 4-6 to action and 7-9 to
         * dismiss. Only a slot the caller left at 0 is filled by comparing that argument with its
         * previous value here.
         */
        @JvmStatic
        fun addCopyMenuAction(
            shape: OutlineShape, action: () -> Unit,
            dismiss: () -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            // The group key is a fixed integer for this function; changing it makes the runtime
            // treat the existing content as different and rebuild it.
            composer.startRestartGroup(1115323268)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(shape)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(action)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(dismiss)) 256 else 128)
            }
            // Skips only when bit 0 is clear and every slot has its low bit (1, 4 or 7) set,
            // meaning no argument compared as different. Example: shape equal (2), action
            // different (32) and dismiss equal (128) give 0xA2. Masking with 0x93 gives 0x82,
            // which is not 146, so the content runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val copyText = StringResources.getStringResource(
                    R.string.person_reach_out_menu_action_copy_to_clipboard,
                    composer,
                )
                val icon = Icon.MenuActionCopy
                // Shifting by 6 moves action's bits 4-6 to 10-12 and dismiss's bits 7-9 to 13-15,
                // the onClick and dismiss slots of renderMenuActionItem. Shape stays in bits 1-3,
                // and the text slot stays 0, so the callee compares the label itself. 0x180 marks
                // the icon slot as needing no comparison because the icon is a fixed constant.
                val shifted = dirty shl 6
                renderMenuActionItem(
                    shape,
                    copyText,
                    icon,
                    action,
                    dismiss,
                    composer,
                    (dirty and 0xe) or 0x180 or (shifted and 0x1c00) or (shifted and 0xe000),
                )
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null scope receives an update block holding the arguments as passed and
            // changed. A later restart of this group uses it to run the function again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MenuLambdas(shape, action, dismiss, changed, 0)
            }
        }

        /**
         * Draws a top bar surface with the theme's top bar background, filled by a remembered
         * lambda built from onClick and state. Unlike the other renderers it always compares both
         * arguments, whatever changed holds: state by its enum ordinal and onClick by instance.
         * The skip test then checks only bits 1 and 4.
         */
        @JvmStatic
        fun renderIdentityTopBar(
            state: IdentityTopBarState,
            onClick: () -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-934197704)
            val dirty = (if (composer.changedInt(state.ordinal)) 4 else 2) or changed or
                (if (composer.changedInstance(onClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                TopBarSurfaces.render(
                    AppTheme.current(composer).topBarBackground,
                    null,
                    ComposableLambdas.rememberLambda(1177916113, TopBarLambdas(onClick, state), composer),
                    null,
                    0L,
                    0L,
                    0.0f,
                    composer,
                    3078,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets state, onClick and changed as passed, so a restart
                // repeats the same comparisons.
                scope.updateBlock = TopBarLambdas(state, onClick, changed)
            }
        }

        /**
         * Puts text, modifier, style and onLinkClick into a remembered content lambda inside a
         * text container. Bit 2 of defaults means the caller omitted modifier. Its slot is then
         * set to 0x30, so no comparison runs, and EmptyModifier is used when content is emitted.
         */
        @JvmStatic
        fun renderTextWithLinks(
            text: AnnotatedText,
            modifier: UiModifier?,
            style: TextStyle2,
            onLinkClick: (Int) -> Unit,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1274336018)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            val defaultModifier = defaults and 2
            if (defaultModifier != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLinkClick)) 2048 else 1024)
            }
            // The skip test covers four slots through mask bits 1, 4, 7 and 10 plus bit 0. 1170 is
            // 0x492, the pattern in which all four compared equal.
            val modifier1: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                modifier1 = if (defaultModifier != 0) EmptyModifier.instance else modifier
                TextContainers.container(
                    null,
                    ComposableLambdas.rememberLambda(
                        -1200203797,
                        ContentLambdas(text, modifier1, style, onLinkClick, 12),
                        composer,
                    ),
                    composer,
                    48,
                )
            } else {
                composer.skipToGroupEnd()
                // When skipped, modifier stays as passed, possibly null, rather than
                // EmptyModifier. A later restart therefore still sees defaults bit 2 and
                // substitutes again.
                modifier1 = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextLinkLambdas(changed, defaults, 3, text, modifier1, style, onLinkClick)
            }
        }

        /**
         * Emits one menu item from shape, text, icon and a single remembered handler built from
         * onClick and dismiss. It uses five slots: shape (bits 1-3), text (4-6), icon compared by
         * ordinal (7-9), onClick (10-12) and dismiss (13-15). Each slot is compared here only when
         * changed leaves it at 0.
         */
        @JvmStatic
        fun renderMenuActionItem(
            shape: OutlineShape,
            text: String,
            icon: Icon,
            onClick: () -> Unit,
            dismiss: () -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-2115711177)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(shape)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(icon.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(dismiss)) 16384 else 8192)
            }
            // 0x2493 masks bit 0 and the low bit of each of the five slots. 9362 is 0x2492, the
            // pattern in which every slot compared equal.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // A slot equal to exactly 2048 or 16384 means that handler compared as a different
                // instance. Only then, or on first composition when rememberedValue returns the
                // empty sentinel, is a new handler built and stored; recompositions with the same
                // lambdas reuse the stored one.
                val clickChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384)
                var dismissAndClick = composer.rememberedValue()
                if (clickChanged || dismissAndClick === ComposeDefaults.empty) {
                    dismissAndClick = ClickLambdas(onClick, dismiss, 5)
                    composer.updateRememberedValue(dismissAndClick)
                }
                // The flags pass the shape and text bits through (0x7e) and shift icon's bits 7-9
                // up by 6 into bits 13-15. That is the fifth argument slot, where icon sits in
                // this call. All other slots stay 0, so MenuItems compares those arguments itself.
                MenuItems.menuItem(
                    shape, text, dismissAndClick as () -> Unit, null, icon, null,
                    false, false, false, null, false, false, composer,
                    (dirty and 0x7e) or ((dirty shl 6) and 0xe000), 0, 2036,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MenuItemLambdas(shape, text, icon, onClick, dismiss, changed)
            }
        }

        /**
         * Passes value and onClick to ChannelSettings.dropdownMenu together with a remembered
         * content lambda built from text, onClick, log and logError. changed is ORed with fresh
         * comparisons of text, value, log and logError, and 0x30000 marks the modifier slot as
         * needing no comparison.
         */
        @JvmStatic
        fun renderActionToggle(
            text: String, value: Boolean,
            onClick: () -> Unit,
            log: () -> Unit,
            logError: () -> Unit,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1011632114)
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or
                (if (composer.changedBoolean(value)) 32 else 16) or
                (if (composer.changedInstance(log)) 2048 else 1024) or
                (if (composer.changedInstance(logError)) 16384 else 8192) or 0x30000
            // Seven slots plus bit 0 are tested. 74898 is 0x12492, the pattern in which each slot
            // compared equal.
            val modifier1: UiModifier?
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val menuContent = ComposableLambdas.rememberLambda(
                    559615062,
                    ToggleLambdas(text, onClick, log, logError, 0),
                    composer,
                )
                val emptyModifier = EmptyModifier.instance
                // ((dirty shr 3) and 0xe) moves value's bits 4-6 into the first slot, because
                // value is the first argument of this call. 0xdb0 sets both low bits of slots 2 to
                // 4, so onClick, the modifier and the content lambda need no comparison in the
                // callee.
                ChannelSettings.dropdownMenu(
                    value, onClick, emptyModifier, menuContent, composer,
                    ((dirty shr 3) and 0xe) or 0xdb0, 0,
                )
                modifier1 = emptyModifier
            } else {
                composer.skipToGroupEnd()
                modifier1 = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToggleRestartLambdas(text, value, onClick, log, logError, modifier1, changed, 5)
            }
        }

        /**
         * Has the same structure as renderActionToggle but with four callbacks. first is handed to
         * the dropdown as its click argument, and all four go into the remembered menu content.
         * Comparisons fill the slots for text, value, second, third and fourth, and 0x180000 marks
         * the seventh slot, the modifier, as needing no comparison.
         */
        @JvmStatic
        fun renderActionChoiceRow(
            text: String, value: Boolean,
            first: () -> Unit,
            second: () -> Unit,
            third: () -> Unit,
            fourth: () -> Unit,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(469274429)
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or
                (if (composer.changedBoolean(value)) 32 else 16) or
                (if (composer.changedInstance(second)) 2048 else 1024) or
                (if (composer.changedInstance(third)) 16384 else 8192) or
                (if (composer.changedInstance(fourth)) 131072 else 65536) or 0x180000
            // 0x92493 masks bit 0 and the low bit of all seven slots, and 599186 equals 0x92492,
            // the all-equal pattern.
            val modifier1: UiModifier?
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val menuContent = ComposableLambdas.rememberLambda(
                    -1203874939,
                    ChoiceLambdas(text, first, second, third, fourth, 0),
                    composer,
                )
                val emptyModifier = EmptyModifier.instance
                // The flags are built as in renderActionToggle: value's slot is shifted to the
                // first position, and the next three slots are marked as needing no comparison.
                ChannelSettings.dropdownMenu(
                    value, first, emptyModifier, menuContent, composer,
                    ((dirty shr 3) and 0xe) or 0xdb0, 0,
                )
                modifier1 = emptyModifier
            } else {
                composer.skipToGroupEnd()
                modifier1 = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChoiceRestartLambdas(text, value, first, second, third, fourth, modifier1, changed)
            }
        }

        /**
         * Lays out a full-width row with 12 between items. It holds one 44-size circular chip per
         * entry of reactions, in list order, each showing the reaction text and calling select
         * with it, followed by a final chip with the default emoji icon that calls log. Each chip
         * carries a semantics block built from a description string: the formatted add text for a
         * reaction, or the more text for the last chip. An empty list yields a row with only the
         * last chip.
         */
        @JvmStatic
        fun renderReactionPicker(
            select: (String) -> Unit,
            log: () -> Unit,
            modifier: UiModifier?,
            reactions: List<String>,
            composer: UiComposer,
            changed: Int,
        ) {
            val shape = UiShapes.defaultShape
            val alignment = Alignments.boxAlignment
            composer.startRestartGroup(-115217420)
            // select and log are compared by instance and reactions by equality. 0x180 marks the
            // modifier slot as needing no comparison.
            val dirty = changed or (if (composer.changedInstance(select)) 4 else 2) or
                (if (composer.changedInstance(log)) 32 else 16) or 0x180 or
                (if (composer.changed(reactions)) 2048 else 1024)
            val modifier1: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // If bit 0 of changed is set and the defaults are still valid, the defaults group
                // is skipped and modifier is kept as passed. Otherwise EmptyModifier is used in
                // its place.
                composer.startDefaults()
                val emptyModifier = EmptyModifier.instance
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    modifier1 = modifier
                } else {
                    modifier1 = emptyModifier
                }
                composer.endDefaults()
                // Palette and typography are read from composition locals once, before the loop,
                // and reused for every chip.
                val palette = composer.consume(ColorPaletteLocals.local) as ColorPalette
                val typography = composer.consume(TypographyLocals.local) as TypographySet
                val moreDescription = StringResources.getStringResource(
                    R.string.content_description_reaction_more,
                    composer,
                )
                // The caller's modifier, or EmptyModifier, is filled to full width and then padded
                // with the values 20 and 8.
                val rowModifier = Paddings.padding(Sizes.fillMaxWidth(modifier1, 1.0f), 20.0f, 8.0f)
                val rowPolicy = RowPolicies.rowMeasurePolicy(
                    SpacedArrangement(12.0f, true, SpacingAlignment()),
                    Alignments.rowAlignment,
                    composer,
                    54,
                )
                // Every layout node here is emitted the same way. startReusableNode comes first,
                // then createNode on first insertion or useNode to reuse the existing node. The
                // measure policy, local map, compound key hash and modifier are then written to
                // the node, and end(true) closes it. The row node stays open until the last
                // end(true), so the chips become its children.
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                val rowFactory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, rowLocalMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, rowKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.update(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(composer, rowMaterialized, androidx.compose.ui.node.d.d)
                // A replace group wraps the loop so the number of chips can differ between
                // compositions. It is closed by end(false) after the loop.
                composer.startReplaceGroup(663493339)
                val empty = ComposeDefaults.empty
                for (reaction in reactions) {
                    val addDescription = StringResources.getFormattedStringResource(
                        R.string.content_description_reaction_add_shortcut,
                        arrayOf<Any?>(reaction),
                        composer,
                    )
                    val chipModifier = Backgrounds.background(
                        Clips.clip(Sizes.size(emptyModifier, 44.0f), Circles.shape),
                        palette.reactionBackground,
                        shape,
                    )
                    // (dirty and 0xe) == 4 holds only when select compared as a different
                    // instance. A new click handler is then built, as it also is when the reaction
                    // at this position differs from last time.
                    val selectChanged = ((dirty and 0xe) == 4) or composer.changed(reaction)
                    // Remembered values are read in call order, so each iteration gets its own
                    // stored handler and semantics block. Swapping the two reads inside the loop
                    // would hand each one the other's stored value.
                    var onClick = composer.rememberedValue()
                    if (selectChanged || onClick === empty) {
                        onClick = SelectLambdas(reaction, 13, select)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickable = androidx.compose.foundation.e.c(
                        chipModifier, false, null, null, onClick as () -> Unit, 15,
                    )
                    val descriptionChanged = composer.changed(addDescription)
                    var chipSemantics = composer.rememberedValue()
                    if (descriptionChanged || chipSemantics === empty) {
                        chipSemantics = SemanticsLambdas(addDescription, 18)
                        composer.updateRememberedValue(chipSemantics)
                    }
                    val chip = Semantics.semantics(clickable, chipSemantics as (Any?) -> Unit)
                    val chipPolicy = BoxPolicies.boxMeasurePolicy(alignment, false)
                    val chipKeyHash = composer.compoundKeyHash.hashCode()
                    val chipLocalMap = composer.currentLocalMap()
                    val chipMaterialized = androidx.compose.ui.b.c(composer, chip)
                    val chipFactory = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(chipFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, chipPolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, chipLocalMap, androidx.compose.ui.node.d.e)
                    NodeUpdater.set(composer, chipKeyHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.update(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdater.set(composer, chipMaterialized, androidx.compose.ui.node.d.d)
                    Texts.text(
                        reaction, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.reactionText, composer, 0, 0, 131070,
                    )
                    composer.end(true)
                }
                // Closes the replace group opened before the loop.
                composer.end(false)
                // The last chip uses log directly as its click handler, with no remembered
                // wrapper, and gets the same 44-size circular background as the reaction chips.
                val moreModifier = androidx.compose.foundation.e.c(
                    Backgrounds.background(
                        Clips.clip(Sizes.size(emptyModifier, 44.0f), Circles.shape),
                        palette.reactionBackground,
                        shape,
                    ),
                    false, null, null, log, 15,
                )
                val moreChanged = composer.changed(moreDescription)
                var moreSemantics = composer.rememberedValue()
                if (moreChanged || moreSemantics === empty) {
                    moreSemantics = SemanticsLambdas(moreDescription, 19)
                    composer.updateRememberedValue(moreSemantics)
                }
                val more = Semantics.semantics(moreModifier, moreSemantics as (Any?) -> Unit)
                val morePolicy = BoxPolicies.boxMeasurePolicy(alignment, false)
                val moreKeyHash = composer.compoundKeyHash.hashCode()
                val moreLocalMap = composer.currentLocalMap()
                val moreMaterialized = androidx.compose.ui.b.c(composer, more)
                val moreFactory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(moreFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, morePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, moreLocalMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, moreKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.update(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(composer, moreMaterialized, androidx.compose.ui.node.d.d)
                val painter = Icon.StandardEmojiDefault.painter(composer)
                val tint = palette.iconTint
                Icons.icon(painter, null, Sizes.size(emptyModifier, 24.0f), tint, composer, 440, 0)
                // The first end(true) closes the last chip's box node, and the second closes the
                // row node opened before the loop.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                modifier1 = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentLambdas(select, log, modifier1, reactions, changed)
            }
        }

        /**
         * Resolves defaults for omitted arguments and remembers an InsetsState built from the
         * resolved insets. It then renders a Surface whose body is a remembered lambda built from
         * position, the slot lambdas, content and that state. Bits of defaults mark omitted
         * arguments: 1 modifier, 2 navigationIcon, 4 title, 8 actions, 0x10 subtitle, 0x20
         * position, 0x40 containerColor, 0x80 contentColor and 0x100 insets.
         */
        @JvmStatic
        fun renderTopBarLayout(
            modifier: UiModifier?,
            navigationIcon: ((UiComposer, Int) -> Unit)?,
            title: ((UiComposer, Int) -> Unit)?,
            actions: ((UiComposer, Int) -> Unit)?,
            subtitle: ((UiComposer, Int) -> Unit)?,
            position: Int,
            containerColor: Long,
            contentColor: Long,
            insets: InsetsValues?,
            content: androidx.compose.runtime.internal.a,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            // The copies with the 1 suffix hold the resolved values and are what reach the surface
            // and the restart block. The parameters themselves are still used for the comparisons
            // below.
            var modifier1 = modifier
            var navigationIcon1 = navigationIcon
            var title1 = title
            var actions1 = actions
            var subtitle1 = subtitle
            var position1 = position
            var containerColor1 = containerColor
            var contentColor1 = contentColor
            composer.startRestartGroup(-1211482744)
            val defaultModifier = defaults and 1
            var dirty: Int
            // An omitted argument gets both low bits in its slot (6 shifted into place), so no
            // comparison runs for it.
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val defaultNavigationIcon = defaults and 2
            if (defaultNavigationIcon != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigationIcon)) 32 else 16)
            }
            val defaultTitle = defaults and 4
            if (defaultTitle != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(title)) 256 else 128)
            }
            val defaultActions = defaults and 8
            if (defaultActions != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(actions)) 2048 else 1024)
            }
            val defaultSubtitle = defaults and 0x10
            if (defaultSubtitle != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(subtitle)) 16384 else 8192)
            }
            val defaultPosition = defaults and 0x20
            if (defaultPosition != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInt(position)) 131072 else 65536)
            }
            // For the two colours and insets, an omitted argument is marked with the lower, equal
            // bit rather than both bits. Those defaults come from theme locals and are resolved
            // below, where their slots are cleared again.
            if ((changed and 0x180000) == 0) {
                dirty = dirty or
                    (if ((defaults and 0x40) == 0 && composer.changedLong(containerColor)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or
                    (if ((defaults and 0x80) == 0 && composer.changedLong(contentColor)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or
                    (if ((defaults and 0x100) == 0 && composer.changed(insets)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
            }
            // Ten slots are tested here, and 306783378 is 0x12492492, the all-equal pattern.
            val insets1: InsetsValues?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                composer.startDefaults()
                // When the caller sets bit 0 and the defaults are still valid, the earlier
                // resolved values are kept by skipping the defaults group. The slots of any
                // defaulted colours and insets are cleared to 0, which marks them as not yet
                // compared.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                    insets1 = insets
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xe000000.inv()
                    }
                } else {
                    if (defaultModifier != 0) {
                        modifier1 = EmptyModifier.instance
                    }
                    if (defaultNavigationIcon != 0) {
                        navigationIcon1 = TopBarSlots.navigationIcon
                    }
                    if (defaultTitle != 0) {
                        title1 = TopBarSlots.title
                    }
                    if (defaultActions != 0) {
                        actions1 = TopBarSlots.actions
                    }
                    if (defaultSubtitle != 0) {
                        subtitle1 = TopBarSlots.subtitle
                    }
                    if (defaultPosition != 0) {
                        // The default position is 2.
                        position1 = 2
                    }
                    if ((defaults and 0x40) != 0) {
                        containerColor1 = (composer.consume(SchemeColorLocals.local) as SchemeColors).surfaceBackground
                        dirty = dirty and 0x380000.inv()
                    }
                    // contentColor defaults to the colour that matches containerColor1, so this
                    // step must come after the containerColor default, which may have just
                    // replaced that value.
                    if ((defaults and 0x80) != 0) {
                        contentColor1 = SchemeColorLocals.matchingContentColor(containerColor1, composer)
                        dirty = dirty and 0x1c00000.inv()
                    }
                    if ((defaults and 0x100) != 0) {
                        insets1 = InsetsDefaults.contentInsets(composer)
                        dirty = dirty and 0xe000000.inv()
                    } else {
                        insets1 = insets
                    }
                }
                composer.endDefaults()
                // The xor flips both low bits of the insets slot. A cleared slot (0) becomes
                // 0x6000000, which is above 0x4000000, so insets1 is compared. A slot that
                // compared equal (0x2000000) becomes 0x4000000 and is not compared again. A slot
                // already at 0x4000000 means different, and the second clause catches that case.
                val insetsDirty = (0xe000000 and dirty) xor 0x6000000
                val insetsChanged =
                    (insetsDirty > 67108864 && composer.changed(insets1)) || (dirty and 0x6000000) == 67108864
                // The InsetsState is created on first composition and replaced whenever the insets
                // compare as changed, so it always follows the insets in use.
                var rememberedState = composer.rememberedValue()
                val empty = ComposeDefaults.empty
                if (insetsChanged || rememberedState === empty) {
                    rememberedState = InsetsState(insets1)
                    composer.updateRememberedValue(rememberedState)
                }
                val insetsState = rememberedState as InsetsState
                // The consumed-insets callback is rebuilt when the state object or the insets
                // change. It is attached to the resolved modifier through
                // InsetsModifiers.onInsetsConsumed.
                val consumedChanged = composer.changed(insetsState) or
                    ((insetsDirty > 67108864 && composer.changed(insets1)) || (dirty and 0x6000000) == 67108864)
                var onConsumed = composer.rememberedValue()
                if (consumedChanged || onConsumed === empty) {
                    onConsumed = InsetsLambdas(18, insetsState, insets1)
                    composer.updateRememberedValue(onConsumed)
                }
                val surfaceModifier = InsetsModifiers.onInsetsConsumed(modifier1, onConsumed as (Any?) -> Unit)
                val body = ComposableLambdas.rememberLambda(
                    848889571,
                    LayoutContentLambdas(
                        position1, navigationIcon1, content, actions1, subtitle1, insetsState, title1,
                    ),
                    composer,
                )
                // dirty shr 12 moves containerColor's bits 19-21 to 7-9 and contentColor's bits
                // 22-24 to 10-12, the third and fourth Surface slots. 0xc00000 marks the eighth
                // slot, the body lambda, as needing no comparison.
                val shifted = dirty shr 12
                Surfaces.surface(
                    surfaceModifier, null, containerColor1, contentColor1, 0.0f, 0.0f, null, body, composer,
                    (shifted and 0x380) or 0xc00000 or (shifted and 0x1c00), 114,
                )
            } else {
                // When skipped, no defaults are resolved, so the restart block receives the values
                // as passed together with the same defaults mask.
                composer.skipToGroupEnd()
                insets1 = insets
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LayoutRestartLambdas(
                    modifier1, navigationIcon1, title1, actions1, subtitle1, position1,
                    containerColor1, contentColor1, insets1, content, changed, defaults,
                )
            }
        }

        /**
         * Builds a custom layout from position, insets and five composable slots, and compares all
         * seven arguments here whatever changed holds. Each slot lambda is wrapped once and
         * wrapped again only when its own bits show a different instance. A measure block
         * combining the wrappers, insets, position and a ContentPaddingState is remembered and
         * handed to the layout.
         */
        @JvmStatic
        fun renderContentSheet(
            position: Int,
            navigationIcon: (UiComposer, Int) -> Unit,
            content: androidx.compose.runtime.internal.a,
            actions: (UiComposer, Int) -> Unit,
            subtitle: (UiComposer, Int) -> Unit,
            insets: InsetsValues?,
            title: (UiComposer, Int) -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-280287501)
            val dirty = changed or (if (composer.changedInt(position)) 4 else 2) or
                (if (composer.changedInstance(navigationIcon)) 32 else 16) or
                (if (composer.changedInstance(content)) 256 else 128) or
                (if (composer.changedInstance(actions)) 2048 else 1024) or
                (if (composer.changedInstance(subtitle)) 16384 else 8192) or
                (if (composer.changed(insets)) 131072 else 65536) or
                (if (composer.changedInstance(title)) 1048576 else 524288)
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                var rememberedPadding = composer.rememberedValue()
                val empty = ComposeDefaults.empty
                // ContentPaddingState is created once for this composition position and never
                // replaced. It therefore lasts across argument changes and is shared by the
                // content wrapper and the measure block.
                if (rememberedPadding === empty) {
                    rememberedPadding = ContentPaddingState()
                    composer.updateRememberedValue(rememberedPadding)
                }
                val padding = rememberedPadding as ContentPaddingState
                var rememberedNavigation = composer.rememberedValue()
                // 0x70 masks navigationIcon's slot, and 32 there means it compared as a different
                // instance.
                if ((dirty and 0x70) == 32 || rememberedNavigation === empty) {
                    val slot = SlotLambdas(7, navigationIcon)
                    rememberedNavigation = androidx.compose.runtime.internal.a(605195056, slot, true)
                    composer.updateRememberedValue(rememberedNavigation)
                }
                val navigationLambda = rememberedNavigation as (UiComposer, Int) -> Unit
                var rememberedActions = composer.rememberedValue()
                if ((dirty and 0x1c00) == 2048 || rememberedActions === empty) {
                    val slot = SlotLambdas(6, actions)
                    rememberedActions = androidx.compose.runtime.internal.a(418899191, slot, true)
                    composer.updateRememberedValue(rememberedActions)
                }
                val actionsLambda = rememberedActions as (UiComposer, Int) -> Unit
                var rememberedSubtitle = composer.rememberedValue()
                if ((0xe000 and dirty) == 16384 || rememberedSubtitle === empty) {
                    val slot = SlotLambdas(5, subtitle)
                    rememberedSubtitle = androidx.compose.runtime.internal.a(338600263, slot, true)
                    composer.updateRememberedValue(rememberedSubtitle)
                }
                val subtitleLambda = rememberedSubtitle as (UiComposer, Int) -> Unit
                var rememberedContent = composer.rememberedValue()
                // content is the third argument, so its test uses 0x380 and 256 even though its
                // wrapper is built fourth.
                if ((dirty and 0x380) == 256 || rememberedContent === empty) {
                    val slot = SlotContentLambdas(content, false, padding, 8)
                    rememberedContent = androidx.compose.runtime.internal.a(-1776388365, slot, true)
                    composer.updateRememberedValue(rememberedContent)
                }
                val contentLambda = rememberedContent as (UiComposer, Int) -> Unit
                var rememberedTitle = composer.rememberedValue()
                if ((dirty and 0x380000) == 1048576 || rememberedTitle === empty) {
                    val slot = SlotLambdas(4, title)
                    rememberedTitle = androidx.compose.runtime.internal.a(-1731662488, slot, true)
                    composer.updateRememberedValue(rememberedTitle)
                }
                val titleLambda = rememberedTitle as (UiComposer, Int) -> Unit
                // The measure block is rebuilt when insets (slot 6) or position (slot 1) compare
                // as different, or when any wrapper differs from last time. Because the wrappers
                // are remembered, a wrapper only differs after its own argument changed.
                val measureChanged = ((dirty and 0x70000) == 131072) or composer.changed(navigationLambda) or
                    composer.changed(actionsLambda) or composer.changed(subtitleLambda) or
                    ((dirty and 0xe) == 4) or composer.changed(titleLambda) or composer.changed(contentLambda)
                var measureBlock = composer.rememberedValue()
                if (measureChanged || measureBlock === empty) {
                    measureBlock = androidx.compose.material3.c0(
                        insets, navigationLambda, actionsLambda, subtitleLambda, position, titleLambda,
                        padding, contentLambda,
                    )
                    composer.updateRememberedValue(measureBlock)
                }
                androidx.compose.ui.layout.e.a(null, measureBlock as Function2<Any?, Any?, Any?>, composer, 0, 1)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SheetRestartLambdas(
                    position, navigationIcon, content, actions, subtitle, insets, title, changed, 6,
                )
            }
        }

        @JvmStatic
        fun renderUnsupportedPlaceholder(
            modifier: UiModifier,
            shape: ComposeModifier,
            contentAlignment: Long,
            containerColor: Long,
            contentColor: Long,
            tonalElevation: Float,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(258660814)
            val firstDirty = if ((changed and 6) == 0) {
                val nullChanged = if ((changed and 8) == 0) {
                    composer.changed(null)
                } else {
                    composer.changedInstance(null)
                }
                (if (nullChanged) 4 else 2) or changed
            } else {
                changed
            }
            var dirty = firstDirty or 0x1b0
            if ((changed and 0xc00) == 0) {
                dirty = firstDirty or 0x5b0
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or 0x10000
            }
            val fullDirty = 0xc00000 or (if ((0x180000 and changed) == 0) dirty or 0x80000 else dirty)
            if (composer.shouldExecute(fullDirty and 1, (0x492493 and fullDirty) != 4793490)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    val defaultShape = (composer.consume(ShapeLocals.local) as ShapeSet).shape
                    val colorsLocal = ThemeColorLocals.local
                    ColorMath.compositeOver(
                        ColorValue.withAlpha(0.8f, 14, (composer.consume(colorsLocal) as ThemeColors).primaryColor()),
                        (composer.consume(colorsLocal) as ThemeColors).surfaceColor(),
                    )
                    (composer.consume(colorsLocal) as ThemeColors).surfaceColor()
                    val colors = composer.consume(colorsLocal) as ThemeColors
                    if (colors.isLight()) {
                        val accent = colors.accentColor()
                        ColorMath.compositeOver(ColorValue.withAlpha(0.6f, 14, colors.surfaceColor()), accent)
                    } else {
                        val background = ((colors.backgroundState as ValueState).getValue() as ColorValue).value
                    }
                }
                composer.endDefaults()
                throw NullPointerException()
            }
            // Only the skip path reaches this point. The restart block then keeps every argument
            // as passed together with changed.
            composer.skipToGroupEnd()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PlaceholderRestartLambdas(
                    modifier, shape, contentAlignment, containerColor, contentColor, tonalElevation, changed,
                )
            }
        }

        /**
         * NaN counts as negligible, as does any magnitude below 0.5. For example, 0.49 and -0.3
         * return true, while 0.5, -0.5 and either infinity return false.
         */
        @JvmStatic
        fun isNegligibleOffset(offset: Float): Boolean {
            return offset.isNaN() || Math.abs(offset) < 0.5f
        }

        /**
         * Combines [receiver] with the given time of day into a [LocalDateTime].
         */
        @JvmStatic
        fun toLocalDateTime(
            receiver: LocalDate,
            hour: Int, minute: Int,
            second: Int,
            nanosecond: Int,
        ): LocalDateTime {
            // Year and day of month come from receiver.c and the month from receiver.a(), so the
            // result keeps the same calendar date.
            val javaDate = receiver.c
            val year = javaDate.year
            val month: Month = receiver.a()
            val day = javaDate.dayOfMonth

            // Month.ordinal is zero-based, so JANUARY (0) becomes 1, the numbering java.time
            // expects.
            val monthNumber = (month.ordinal + 1)
            return LocalDateTime(
                try {
                    // java.time rejects out-of-range time parts, such as hour 24 or nanosecond
                    // 1000000000, with DateTimeException, which is rethrown as
                    // IllegalArgumentException. The date parts come from a valid LocalDate and do
                    // not trigger it.
                    java.time.LocalDateTime.of(year, monthNumber, day, hour, minute, second, nanosecond)
                } catch (e: DateTimeException) {
                    throw IllegalArgumentException(e)
                }
            )
        }

        /**
         * Returns an absolute time, usually scheduleRequestedAt plus a delay, or Long.MAX_VALUE
         * when no time is set. The checks run in a fixed order: a finite constraintDelay on a flex
         * request first, then a backed-off request, then a flex request, then everything else.
         */
        @JvmStatic
        fun calculateNextBackoffDelay(
            isBackedOff: Boolean,
            backoffDelayDuration: Int,
            backoffPolicy: BackoffPolicy,
            flexStartLimitWithGracePeriod: Long,
            scheduleRequestedAt: Long,
            runAttemptCount: Int,
            isFlexRequest: Boolean,
            flexDuration: Long,
            minLatencyRuntime: Long,
            intervalDuration: Long,
            constraintDelay: Long,
        ): Long {
            // For a flex request, a finite constraintDelay takes precedence. It is returned as is
            // on attempt 0 and raised to at least scheduleRequestedAt + 900000 afterwards. For
            // example, constraintDelay 1000, scheduleRequestedAt 5000 and runAttemptCount 2 give
            // 905000.
            if (constraintDelay != Long.MAX_VALUE && isFlexRequest) {
                return if (runAttemptCount == 0) {
                    constraintDelay
                } else {
                    constraintDelay.coerceAtLeast(scheduleRequestedAt + 900000L)
                }
            }
            if (isBackedOff) {
                // The linear policy multiplies flexStartLimitWithGracePeriod by
                // backoffDelayDuration. Any other policy uses scalb, which is that base times 2 to
                // the power (backoffDelayDuration - 1), computed in float. With base 30000 and 3,
                // linear gives 90000 and the other gives 120000. Either delay is capped at
                // 18000000 before scheduleRequestedAt is added.
                val delay = if (backoffPolicy == BackoffPolicy.LINEAR) {
                    flexStartLimitWithGracePeriod * backoffDelayDuration
                } else {
                    Math.scalb(
                        flexStartLimitWithGracePeriod.toFloat(),
                        backoffDelayDuration - 1
                    )
                        .toLong()
                }
                return delay.coerceAtMost(18000000L) + scheduleRequestedAt
            } else if (isFlexRequest) {
                // Attempt 0 waits flexDuration, and later attempts wait intervalDuration.
                val flexDelay = if (runAttemptCount == 0) {
                    scheduleRequestedAt + flexDuration
                } else {
                    scheduleRequestedAt + intervalDuration
                }
                // On attempt 0, when minLatencyRuntime differs from intervalDuration, their
                // difference is added. For example, interval 100, minLatency 70, flexDuration 20
                // and scheduleRequestedAt 0 give flexDelay 20 and a result of 100 - 70 + 20 = 50.
                if (minLatencyRuntime != intervalDuration && runAttemptCount == 0) {
                    return intervalDuration - minLatencyRuntime + flexDelay
                }
                return flexDelay
            } else {
                // A scheduleRequestedAt of -1 yields Long.MAX_VALUE. Any other value has
                // flexDuration added to it.
                return if (scheduleRequestedAt == -1L) {
                    Long.MAX_VALUE
                } else {
                    scheduleRequestedAt + flexDuration
                }
            }
        }

        /**
         * When value is false it calls ImageHelper.throwIllegalState with message; when value is
         * true it does nothing.
         */
        @JvmStatic
        fun checkState(value: Boolean, message: String) {
            if (!value) {
                ImageHelper.throwIllegalState(message)
            }
        }

        /**
         * Passes a fixed message, so callers that need a specific message should call
         * requireNonNullMessage directly.
         */
        @JvmStatic
        fun requireNonNullValue(value: Any?) {
            requireNonNullMessage(value, "Argument must not be null")
        }

        /**
         * Returns without effect for any non-null value. For null it hands message to
         * UiHelpers6.throwNullPointer.
         */
        @JvmStatic
        fun requireNonNullMessage(value: Any?, message: String) {
            if (value != null) return
            UiHelpers6.throwNullPointer(message)
        }

        /**
         * Returns the system default time zone.
         */
        @JvmStatic
        fun systemDefaultZone(): TimeZoneId {
            // The zone goes through fromZoneId, so a default zone with fixed rules, such as UTC,
            // yields a ZoneIdHolder.
            return fromZoneId(ZoneId.systemDefault())
        }

        /**
         * Gathers one value per child of the node obtained from coordinates, in child order. Every
         * child contributes l() when isNodeIdle holds for that node and m() otherwise. The test
         * runs once on that node, so all entries come from the same method.
         */
        @JvmStatic
        fun collectChildLayouts(coordinates: LayoutDirectionHolder): ArrayList<Any?> {
            val node = (coordinates as androidx.compose.ui.node.i).L0()
            val isIdle = isNodeIdle(node)

            val children = node.o()
            val childList = children as NodeVectorList
            // The list capacity comes from the vector's count, while the loop runs to
            // children.size.
            val outdatas = ArrayList<Any?>((childList.vector as NodeVector).count)
            val size = children.size
            for (index in 0 until size) {
                val child = childList.get(index) as LayoutNode
                outdatas.add(
                    if (isIdle) {
                        child.l()
                    } else {
                        child.m()
                    }
                )
            }
            return outdatas
        }

        /**
         * Returns a flat map with a string for every value, booleans converted with toString. It
         * records whether notifications are enabled, the app's importance name, and the enabled,
         * silent and vibrate flags for each of ten channel ids. It also records the interruption
         * filter name and the app standby bucket.
         */
        @JvmStatic
        fun collectNotificationSettings(context: Context): Map<String, String> {
            val notificationChannelsHelper = NotificationsHolder(context)
            val level = LogLevel.ERROR

            // The standby bucket is read only on API 28 (P) and later. Below that, and on any
            // failure that is not rethrown, the entry becomes unknown.
            val appStandbyBucket: String? = try {
                val usageStatsManager = context.getSystemService(UsageStatsManager::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    StandbyBucketHelper.appStandbyBucketName(usageStatsManager)
                } else {
                    null
                }
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a kind of CancellationException, so it must be
                // caught first. A timeout is logged and the bucket treated as absent, while any
                // other cancellation is logged and rethrown so the calling coroutine still stops.
                AppLogger.logCancellation(e)
                null
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                // Other failures are logged at ERROR level and do not stop the rest of the
                // snapshot.
                AppLogger.log(throwable = e, level = level)
                null
            }
            val notificationManager = notificationChannelsHelper.notificationManager
            val currentInterruptionFilter =
                context.getSystemService(NotificationManager::class.java)?.currentInterruptionFilter
            // mutableMapOf keeps insertion order, so the keys come out in the order they are
            // written here.
            return mutableMapOf(
                "are_notifications_enabled" to
                    NotificationsHolder(context).notificationManager.areNotificationsEnabled().toString(),
                "app_notifications_importance" to when (notificationManager.importance) {
                    // Each IMPORTANCE constant maps to a lowercase name. Any other value goes to
                    // StringUtils.concatUnknown with the prefix unknown.
                    NotificationManager.IMPORTANCE_HIGH -> "high"
                    NotificationManager.IMPORTANCE_MAX -> "max"
                    NotificationManager.IMPORTANCE_LOW -> "low"
                    NotificationManager.IMPORTANCE_DEFAULT -> "default"
                    NotificationManager.IMPORTANCE_MIN -> "min"
                    NotificationManager.IMPORTANCE_NONE -> "none"
                    else -> StringUtils.concatUnknown(
                        notificationManager.importance,
                        "unknown ",
                    )
                },
                "are_conversation_notifications_enabled" to ChannelSettings.enabled(
                    context,
                    "OpenPhone_Conversations_v1"
                ).toString(),
                "are_contact_note_mentions_notifications_enabled" to ChannelSettings.enabled(
                    context,
                    "OpenPhone_ContactNoteMentions_v1"
                ).toString(),
                "are_contact_note_reactions_notifications_enabled" to ChannelSettings.enabled(
                    context,
                    "OpenPhone_ContactNoteReactions_v1"
                ).toString(),
                "are_incoming_call_notifications_enabled" to ChannelSettings.enabled(
                    context,
                    "OpenPhone_IncomingCalls_v1"
                ).toString(),
                "are_missed_call_notifications_enabled" to ChannelSettings.enabled(
                    context,
                    "OpenPhone_Missed_Calls_v1"
                ).toString(),
                "are_system_notifications_enabled" to ChannelSettings.enabled(
                    context,
                    "OpenPhone_System_v1"
                ).toString(),
                "are_internal_thread_comments_notifications_enabled" to ChannelSettings.enabled(
                    context,
                    "OpenPhone_InternalThreadComments_v1"
                ).toString(),
                "are_internal_thread_mentions_notifications_enabled" to ChannelSettings.enabled(
                    context,
                    "OpenPhone_InternalThreadMentions_v1"
                ).toString(),
                "are_internal_thread_replies_notifications_enabled" to ChannelSettings.enabled(
                    context,
                    "OpenPhone_InternalThreadReplies_v1"
                ).toString(),
                "are_internal_thread_reactions_notifications_enabled" to ChannelSettings.enabled(
                    context,
                    "OpenPhone_InternalThreadReactions_v1"
                ).toString(),
                "are_conversation_notifications_silent" to ChannelSettings.silent(
                    context,
                    "OpenPhone_Conversations_v1"
                ).toString(),
                "are_contact_note_mentions_notifications_silent" to ChannelSettings.silent(
                    context,
                    "OpenPhone_ContactNoteMentions_v1"
                ).toString(),
                "are_contact_note_reactions_notifications_silent" to ChannelSettings.silent(
                    context,
                    "OpenPhone_ContactNoteReactions_v1"
                ).toString(),
                "are_incoming_call_notifications_silent" to ChannelSettings.silent(
                    context,
                    "OpenPhone_IncomingCalls_v1"
                ).toString(),
                "are_missed_call_notifications_silent" to ChannelSettings.silent(
                    context,
                    "OpenPhone_Missed_Calls_v1"
                ).toString(),
                "are_system_notifications_silent" to ChannelSettings.silent(
                    context,
                    "OpenPhone_System_v1"
                ).toString(),
                "are_internal_thread_comments_notifications_silent" to ChannelSettings.silent(
                    context,
                    "OpenPhone_InternalThreadComments_v1"
                ).toString(),
                "are_internal_thread_mentions_notifications_silent" to ChannelSettings.silent(
                    context,
                    "OpenPhone_InternalThreadMentions_v1"
                ).toString(),
                "are_internal_thread_replies_notifications_silent" to ChannelSettings.silent(
                    context,
                    "OpenPhone_InternalThreadReplies_v1"
                ).toString(),
                "are_internal_thread_reactions_notifications_silent" to ChannelSettings.silent(
                    context,
                    "OpenPhone_InternalThreadReactions_v1"
                ).toString(),
                "are_conversation_notifications_vibrate" to ChannelVibration.vibrates(
                    notificationChannelsHelper,
                    "OpenPhone_Conversations_v1"
                ).toString(),
                "are_contact_note_mentions_notifications_vibrate" to ChannelVibration.vibrates(
                    notificationChannelsHelper, "OpenPhone_ContactNoteMentions_v1"
                ).toString(),
                "are_contact_note_reactions_notifications_vibrate" to ChannelVibration.vibrates(
                    notificationChannelsHelper,
                    "OpenPhone_ContactNoteReactions_v1"
                ).toString(),
                "are_incoming_call_notifications_vibrate" to ChannelVibration.vibrates(
                    notificationChannelsHelper,
                    "OpenPhone_IncomingCalls_v1"
                ).toString(),
                "are_missed_call_notifications_vibrate" to ChannelVibration.vibrates(
                    notificationChannelsHelper,
                    "OpenPhone_Missed_Calls_v1"
                ).toString(),
                "are_system_notifications_vibrate" to ChannelVibration.vibrates(
                    notificationChannelsHelper,
                    "OpenPhone_System_v1"
                ).toString(),
                "are_internal_thread_comments_notifications_vibrate" to ChannelVibration.vibrates(
                    notificationChannelsHelper,
                    "OpenPhone_InternalThreadComments_v1"
                ).toString(),
                "are_internal_thread_mentions_notifications_vibrate" to ChannelVibration.vibrates(
                    notificationChannelsHelper,
                    "OpenPhone_InternalThreadMentions_v1"
                ).toString(),
                "are_internal_thread_replies_notifications_vibrate" to ChannelVibration.vibrates(
                    notificationChannelsHelper,
                    "OpenPhone_InternalThreadReplies_v1"
                ).toString(),
                "are_internal_thread_reactions_notifications_vibrate" to ChannelVibration.vibrates(
                    notificationChannelsHelper,
                    "OpenPhone_InternalThreadReactions_v1"
                ).toString(),
                "current_interruption_filter" to when (currentInterruptionFilter) {
                    // A null filter, when no NotificationManager is available, or any value not
                    // listed here gives unknown.
                    NotificationManager.INTERRUPTION_FILTER_ALL -> "all"
                    NotificationManager.INTERRUPTION_FILTER_PRIORITY -> "priority"
                    NotificationManager.INTERRUPTION_FILTER_NONE -> "none"
                    NotificationManager.INTERRUPTION_FILTER_ALARMS -> "alarms"
                    else -> "unknown"
                },
                "app_standby_bucket" to (appStandbyBucket ?: "unknown")
            )
        }

        /**
         * Resolves a resource URI to the owning app's [Resources] and the resource id it names.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class, FileNotFoundException::class)
        fun uriToDrawableId(
            context: Context,
            uri: Uri,
        ): Pair<Resources, Int>? {
            // An empty or null authority is sent to throwIllegalState before any lookup. Otherwise
            // the authority must name an installed package, because getResourcesForApplication
            // throws NameNotFoundException for any other name, and that exception propagates as
            // declared.
            if (TextUtils.isEmpty(uri.authority)) {
                ImageHelper.throwIllegalState("Failed requirement.")
                return null
            }
            val authority = uri.authority
            if (authority == null) {
                ImageHelper.throwIllegalState("Required value was null.")
                return null
            }
            val r: Resources = context.packageManager.getResourcesForApplication(authority)

            // Two path shapes are accepted: one numeric segment taken directly as the id, or a
            // type segment followed by a name segment, looked up with getIdentifier. For example,
            // the path /drawable/icon asks for the entry icon of type drawable in the authority's
            // package.
            val segments = uri.pathSegments
            if (segments == null) {
                UiHelpers6.throwFormattedIndexError(uri, "No path: ")
                return null
            }

            val id: Int
            if (segments.size == 1) {
                // Uri has a single segment, that needs to contain the resource ID.
                try {
                    id = Integer.parseInt(segments[0])
                } catch (e: NumberFormatException) {
                    UiHelpers6.throwFormattedIndexError(
                        uri, "Single path segment is not a resource ID: "
                    )
                    return null
                }
            } else if (segments.size == 2) {
                // Uri has two segments: resource type and resource name
                id = r.getIdentifier(segments[1], segments[0], authority)
            } else {
                UiHelpers6.throwFormattedIndexError(uri, "More than two path segments: ")
                return null
            }
            // getIdentifier returns 0 when nothing matches, and a single segment that parses to 0
            // is treated the same, so both end in the not-found error.
            if (id != 0) {
                return Pair(r, id)
            }
            UiHelpers6.throwFormattedIndexError(uri, "No resource found for: ")
            return null
        }

        /**
         * Checks whether an annotated text has a mention annotation within its text range.
         */
        @JvmStatic
        fun containsMentionSpan(receiver: AnnotatedText): Boolean {
            // Null spans give false. Otherwise the first span whose item is a MentionAnnotation
            // and whose start and end pass FontFamilyUtils.rangesBetween against 0 and the text
            // length returns true. Spans of any other type are ignored.
            val length = receiver.text.length
            receiver.spans?.forEach {
                if (it.item is MentionAnnotation &&
                    FontFamilyUtils.rangesBetween(0, length, it.start, it.end)
                ) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun dismissSheet(receiver: ComposeDialogHost) {
            // Gets the view root for the dialog host through ViewRoot.get and calls dismiss on it;
            // nothing about the host is checked first.
            ViewRoot.get(receiver).dismiss()
        }
    }
}
