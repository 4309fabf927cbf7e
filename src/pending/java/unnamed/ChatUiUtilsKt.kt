/*
 * Builds the chat-list screens in Jetpack Compose and supplies the helpers around them for
 * background work, data mapping and styled text. Every composable follows one sequence: open a
 * restart group, fold each argument's change state into a dirty bit mask, then either emit its UI
 * or skip to the group end, and finally register a restart lambda that calls it again with the
 * same arguments. ChatList resolves the banner and the effective list state and hands the rest to
 * ChatListContent, which picks a fixed list, an error, an empty or a data layout from the state's
 * ordinal. The executor helpers log rejections and failures through the Datadog internal logger
 * instead of throwing them. toModel rebuilds typed activity-log entries through toEntry and
 * levelOf, and conversationPreview builds preview text with spans.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EdgeEffect
import android.widget.TextView
import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.thread.ObservableLinkedBlockingQueue
import com.telmelia.R
import com.telmelia.designsystem.compose.ui.RefreshStates
import com.telmelia.designsystem.theme.Icon
import com.telmelia.featurev2.home.chatlist.ChatListBanners
import com.telmelia.graphql.pagination.LoadStateWrapper
import com.telmelia.graphql.pagination.compose.PagingScroll
import kotlinx.coroutines.CoroutineScope
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

@JvmField
val EmptyStateLambda: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(-641137998, EmptyStateBodies(12), false)

@JvmField
val LoadingLambda: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(-850624208, LoadingBodies(14), false)

@JvmField
val ErrorLambda: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(-1054139780, ErrorAndItemBodies(1), false)

@JvmField
val ListItemLambda: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(-988750548, ErrorAndItemBodies(2), false)

@JvmField
val HeaderLambda: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(1990573446, HeaderFooterBodies(12), false)

@JvmField
val StateOrdinals: IntArray = intArrayOf(13, 15, 14)

@JvmField
val FooterLambda: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(-576966926, HeaderFooterBodies(13), false)

@JvmField
val defaultColorOverride: HashHelper = HashHelper(-1, 28)

@JvmField
val defaultSpacing: HashHelper = HashHelper(null, 28)

@JvmField
val defaultShape: HashHelper = HashHelper(null, 28)

@JvmField
val defaultElevation: HashHelper = HashHelper(null, 28)

@JvmField
val ListSaver: ListSaverHolder = ListSaverHolder(
    13,
    SaverSaveFunctions(1),
    SaverRestoreFunctions(13),
)

const val DEFAULT_INDEX: Int = 0

const val DEFAULT_SIZE: Int = 0

const val DEFAULT_STYLE: Int = 0

const val DEFAULT_FLAGS: Int = 0

const val DEFAULT_MODE: Int = 0

/**
 * Equal to what paddingOf returns for a value of 0, or for any value when the mask has bit 2 set,
 * because paddingOf always puts 0 in the first position.
 */
@JvmField
val zeroPadding: IntPadding = IntPadding(0, 0)

/**
 * Attributes read from a vector root element: name, tint, size, alpha, mirroring, tint mode and
 * viewport. When passed to obtainStyledAttributes, the TypedArray is indexed by position in this
 * array, so moving an entry changes which value each index returns.
 */
@JvmField
val VectorDrawableAttrs: IntArray = intArrayOf(
    android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
    android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
    android.R.attr.viewportWidth, android.R.attr.viewportHeight,
)

/**
 * Transform attributes of a vector group: name, pivot, scale, rotation and translation. As with
 * the root array, a reader indexes by position.
 */
@JvmField
val GroupAttrs: IntArray = intArrayOf(
    android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
    android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY,
)

/**
 * Attributes of a vector path: fill and stroke colors, widths, alphas, trim range, cap, join,
 * miter limit, path data and fill type. A reader indexes by position.
 */
@JvmField
val PathAttrs: IntArray = intArrayOf(
    android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
    android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
    android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
    android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
    android.R.attr.fillAlpha, android.R.attr.fillType,
)

/**
 * A clip path needs only a name and its path data.
 */
@JvmField
val ClipPathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)

/**
 * Draws a colored chip as a Surface clipped to a rounded shape, with content built by
 * LabelChipContent from the click handler, text, text color and border color. When defaults are
 * evaluated, the border color always comes from the gray_2 resource and the shape is rounded with
 * radius 7. Bit 0x40 of defaults means onClick was omitted, and it is then replaced by null.
 */
fun LabelChip(
    color: Long,
    text: String,
    textColor: Long,
    borderColor: Long,
    onClick: Function0<Unit>?,
    shape: UiShape?,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    // Kept as a var because the default branch overwrites it, and the restart lambda must receive
    // the value that was actually used.
    var currentBorderColor = borderColor
    composer.startRestartGroup(772748939)
    var dirty: Int
    // Each argument owns a three-bit slot in dirty, starting at bit 1. If the caller has not
    // already reported the slot (its bits in changed are 0), the composer compares the value: 4 in
    // the slot means changed and 2 means the same. For color, slot 0 becomes 4 (binary 100) or 2
    // (binary 010).
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedLong(color)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // text uses slot 1, mask 0x30 in changed, so its results are 4 and 2 shifted left by 3: 32 for
    // changed, 16 for the same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedLong(textColor)) 256 else 128)
    }
    // Slot 3 (0xc00) belongs to a modifier that is not a parameter here; the empty modifier is
    // compared in its place so the slot has a defined value.
    val modifierBits = changed and 0xc00
    val root = EmptyModifier.instance
    if (modifierBits == 0) {
        dirty = dirty or (if (composer.changed(root)) 2048 else 1024)
    }
    // The border slot is always marked the same (0x2000) and is never compared, because its value
    // is replaced from a resource whenever defaults are computed.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    // 0x30000 fixes slot 5 as unchanged before the onClick slot is handled.
    var dirty2 = 0x30000 or dirty
    val onClickDefault = defaults and 0x40
    var currentOnClick: Function0<Unit>?
    if (onClickDefault != 0) {
        // 0x1b0000 sets both bits of the onClick slot as well as slot 5, so an omitted onClick is
        // never compared; passing an explicit handler instead goes through changedInstance.
        dirty2 = 0x1b0000 or dirty
        currentOnClick = onClick
    } else if ((0x180000 and changed) == 0) {
        currentOnClick = onClick
        dirty2 = dirty2 or (if (composer.changedInstance(onClick)) 1048576 else 524288)
    } else {
        currentOnClick = onClick
    }
    // The shape slot is marked the same up front because its value comes from defaults whenever
    // they are evaluated.
    if ((0xc00000 and changed) == 0) {
        dirty2 = dirty2 or 0x400000
    }
    var currentShape: UiShape?
    if (composer.shouldExecute(dirty2 and 1, (0x492493 and dirty2) != 4793490)) {
        composer.startDefaults()
        val maskedDirty: Int
        // Bit 1 of changed together with valid defaults means the defaults from the last
        // composition still hold, so the default block is skipped and the caller's shape is kept.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            maskedDirty = dirty2 and 0xfe3f1fff.toInt()
            currentShape = shape
        } else {
            currentBorderColor = ColorResources.color(R.color.gray_2, composer)
            if (onClickDefault != 0) {
                currentOnClick = null
            }
            val rounded = RoundedShapes.rounded(7.0f)
            // 0xfe3f1fff clears bits 13-15 (border) and bits 22-24 (shape). Both now hold default
            // values, so their change bits from the caller no longer describe them.
            maskedDirty = dirty2 and 0xfe3f1fff.toInt()
            currentShape = rounded
        }
        composer.endDefaults()
        // Only the color slot (bits 1-3) is passed on, together with the fixed 0x6000.
        val colors = SurfaceColorDefaults.colors(color, composer, (maskedDirty and 0xe) or 0x6000)
        composer.startReplaceGroup(-417595268)
        // Clipping with the same shape the Surface uses keeps the chip's contents inside its
        // rounded corners.
        val clipped = ClipModifiers.clip(root, currentShape)
        composer.startReplaceGroup(-1670002633)
        composer.endGroup(false)
        composer.endGroup(false)
        // The content lambda is remembered under a fixed key, so recomposition reuses it while its
        // captured values are updated.
        Surfaces.surface(
            clipped, currentShape, colors, null, null,
            ComposableLambdas.rememberLambda(
                -1310203559,
                LabelChipContent(currentOnClick, text, textColor, currentBorderColor),
                composer,
            ),
            composer, 196608, 24,
        )
    } else {
        // On the skip path nothing is emitted, and the caller's shape is what the restart lambda
        // will replay.
        composer.skipToGroupEnd()
        currentShape = shape
    }
    // endRestartGroup returns null when there is nothing to restart; otherwise the lambda
    // re-invokes LabelChip with the resolved values and the original changed and defaults masks.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LabelChipRestart(
            color, text, textColor, currentBorderColor, currentOnClick, currentShape, changed, defaults,
        )
    }
}

/**
 * Shows text whose link clicks go to a handler built from the Context, the links map and a
 * LinkViewModel taken from the current ViewModelStoreOwner. Bit 2 of defaults means the modifier
 * was omitted, and the empty modifier is then used.
 */
fun LinkText(
    text: String,
    modifier: UiModifier?,
    links: Map<*, *>?,
    color: Long,
    style: UiTextStyle,
    options: LinkTextOptions?,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-2019613629)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var currentModifier: UiModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changed and 0x30) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    } else {
        currentModifier = modifier
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(links)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedLong(color)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(style)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(options)) 131072 else 65536)
    }
    // 0x12493 keeps the force bit and six slots; 74898 (0x12492) means all six read "the same",
    // which allows skipping.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (modifierDefault != 0) {
            currentModifier = EmptyModifier.instance
        }
        // The consumed composition local is cast to Context; a different object there would throw
        // ClassCastException.
        val context = composer.consume(androidx.compose.ui.platform.g.b) as Context
        val owner = LocalStoreOwners.current(composer)
        // Without a ViewModelStoreOwner the view model cannot be obtained, so the failure is
        // passed to Failures.illegalState and the function returns.
        if (owner == null) {
            Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        // An owner that supplies default creation extras passes them to the view model lookup; any
        // other owner gets the empty extras.
        val extras = if (owner is HasDefaultExtras) owner.getDefaultViewModelCreationExtras() else EmptyExtras.instance
        val viewModel = ViewModels.get(LinkViewModel::class, owner, null, extras, composer) as LinkViewModel
        // The handler captures the context, links and view model, so a new instance of any of them
        // rebuilds it; otherwise the remembered one is reused.
        val invalid = composer.changedInstance(context) or composer.changedInstance(links) or
            composer.changedInstance(viewModel)
        var onLinkClick = composer.rememberedValue()
        if (invalid || onLinkClick == ComposerSentinels.Empty) {
            onLinkClick = LinkClickHandlers(context, links, viewModel, 10)
            composer.updateRememberedValue(onLinkClick)
        }
        // The mask 0x7fc7e forwards slots 0, 1 and 3 to 5 (text, modifier, color, style, options)
        // and clears bits 7-9, because the links slot sits where this call passes null.
        com.stripe.android.uicore.text.a.c(
            text, currentModifier, null, color, style, options, 0,
            onLinkClick as Function1<Any?, Unit>, composer, dirty and 0x7fc7e, 68,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LinkTextRestart(text, currentModifier, links, color, style, options, changed, defaults)
    }
}

/**
 * Draws one member row: an avatar, the name, a "you" label for the current user, an optional
 * spinner and an optional action button, on a tinted, rounded, clickable background. Its two click
 * handlers are remembered separately, so each is rebuilt only when its own inputs change.
 */
fun MemberRow(
    state: MemberRowState,
    onClick: Function1<Any?, Unit>,
    onAction: Function1<Any?, Unit>,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-529405439)
    // Every argument is compared regardless of what changed reports, and 0xc00 fixes the modifier
    // slot, which the function does not read.
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or
        (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changedInstance(onAction)) 256 else 128) or 0xc00
    val modifierOut: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val root = EmptyModifier.instance
        // Full width, a height bounded by 52, then clipped to radius 8 so the ripple and
        // background follow the rounded corners.
        val rowModifier = ClipModifiers.clip(
            SizeModifiers.heightIn(SizeModifiers.wrapHeight(SizeModifiers.fillWidth(root, 1.0f)), 0.0f, 52.0f, 1),
            RoundedShapes.rounded(8.0f),
        )
        val stateBits = dirty and 0xe
        // The slot equal to 32 means onClick changed, and the state slot equal to 4 means state
        // changed; either rebuilds the row's click handler.
        val clickInvalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if (stateBits != 4) 0 else 1)
        var click = composer.rememberedValue()
        val empty = ComposerSentinels.Empty
        if (clickInvalid != 0 || click == empty) {
            click = MemberRowClick(onClick, state, 0)
            composer.updateRememberedValue(click)
        }
        // The remembered handler is passed in as the click callback of the clipped row modifier.
        val clickable = androidx.compose.foundation.e.c(rowModifier, false, null, null, click as Function0<Unit>, 15)
        val backgroundBase = ColorResources.color(state.backgroundColor.res, composer)
        // The background color's alpha is replaced with state.backgroundAlpha before it is
        // painted.
        val backgroundColor = ColorOps.copyAlpha(state.backgroundAlpha, 14, backgroundBase)
        val rectangle = ShapesAndImages.rectangleShape
        val background = BackgroundModifiers.background(clickable, backgroundColor, rectangle)
        val centerVertically = Alignments.centerVertically
        val start = Arrangements.start
        val rowPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 54)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val rowMaterialized = androidx.compose.ui.b.c(composer, background)
        val constructor = androidx.compose.ui.node.d.b
        // While inserting, a new layout node is created; otherwise the existing node is reused and
        // only the following property setters update it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = androidx.compose.ui.node.d.f
        // The measure policy, composition locals, key hash and materialized modifier are written
        // in this order for every node this file emits.
        UiNodes.set(composer, rowPolicy, setPolicy)
        val setLocals = androidx.compose.ui.node.d.e
        UiNodes.set(composer, locals, setLocals)
        val setHash = androidx.compose.ui.node.d.g
        UiNodes.set(composer, hash, setHash)
        val reconcile = androidx.compose.ui.node.d.h_2
        UiNodes.applyHash(composer, reconcile)
        val setModifier = androidx.compose.ui.node.d.d
        UiNodes.set(composer, rowMaterialized, setModifier)
        if (!(1.0f > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero")
        }
        // The inner row takes all remaining width (the second argument is true), leaving the
        // action button at its natural size at the end.
        val weight = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val innerPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48)
        val innerHash = composer.compoundKeyHash.hashCode()
        val innerLocals = composer.currentLocals()
        val innerMaterialized = androidx.compose.ui.b.c(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        UiNodes.set(composer, innerPolicy, setPolicy)
        UiNodes.set(composer, innerLocals, setLocals)
        ComposeHelpers.setHashAndReconcile(innerHash, composer, setHash, composer, reconcile)
        UiNodes.set(composer, innerMaterialized, setModifier)
        // Avatar of size 34 with 20 of start padding.
        ShapesAndImages.image(
            state.avatar,
            SizeModifiers.size(PaddingModifiers.paddingEach(root, 20.0f, 0.0f, 0.0f, 0.0f, 14), 34.0f),
            null, null, null, composer, 48, 28,
        )
        if (!(1.0f > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero")
        }
        // The name's weight uses false as its second argument, unlike the inner row, and its alpha
        // comes from state.nameAlpha.
        val nameModifier = AlphaModifiers.alpha(
            PaddingModifiers.paddingEach(
                WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), false), 14.0f, 16.0f, 0.0f, 16.0f, 4,
            ),
            state.nameAlpha,
        )
        val name = state.name
        val nameColor = ColorResources.color(state.nameColor.res, composer)
        val titleStyle = TextStyles.rowTitle
        Texts.text(
            name, nameModifier, nameColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
            composer, 0, 24960, 110584,
        )
        // Each branch of a condition opens its own replace group with a distinct key, so switching
        // branches discards the other branch's content instead of reusing it.
        if (state.isCurrentUser) {
            composer.startReplaceGroup(559617973)
            Texts.text(
                "you", AlphaModifiers.alpha(PaddingModifiers.paddingAxes(root, 7.0f, 0.0f, 2), 1.0f),
                ColorResources.color(R.color.gray_3, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, 54, 0, 131064,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(559927849)
            composer.endGroup(false)
        }
        // A spinner of size 20, stroke 2, shown while state.isLoading is true.
        if (state.isLoading) {
            composer.startReplaceGroup(560006217)
            ProgressIndicators.circular(
                SizeModifiers.size(PaddingModifiers.paddingEach(root, 7.0f, 0.0f, 0.0f, 0.0f, 14), 20.0f),
                ColorResources.color(R.color.gray_3, composer), 2.0f, 0L, 1, composer, 390, 8,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(560327625)
            composer.endGroup(false)
        }
        // Closes the inner row node; the action button below belongs to the outer row.
        composer.endGroup(true)
        // The button background is clipped to radius 6 and tinted with state.actionAlpha; the
        // button itself has size 30.
        if (state.showAction) {
            composer.startReplaceGroup(1182033658)
            val actionClip = ClipModifiers.clip(
                PaddingModifiers.paddingEach(root, 8.0f, 0.0f, 20.0f, 0.0f, 10),
                RoundedShapes.rounded(6.0f),
            )
            val actionBase = ColorResources.color(state.actionColor.res, composer)
            val actionModifier = SizeModifiers.size(
                BackgroundModifiers.background(actionClip, ColorOps.copyAlpha(state.actionAlpha, 14, actionBase), rectangle),
                30.0f,
            )
            // Rebuilt when state changed (slot 4) or onAction changed (its slot equal to 256).
            val actionInvalid = (if (stateBits != 4) 0 else 1) or (if ((dirty and 0x380) == 256) 1 else 0)
            var actionClick = composer.rememberedValue()
            if (actionInvalid != 0 || actionClick == empty) {
                // The same handler type as the row click, given onAction and 1 as its last
                // argument instead of onClick and 0.
                actionClick = MemberRowClick(onAction, state, 1)
                composer.updateRememberedValue(actionClick)
            }
            EventLevel.iconButton(
                actionClick as Function0<Unit>, actionModifier, false, null, null,
                ComposableLambdas.rememberLambda(1336348100, IndexedContent(state, 13), composer),
                composer, 1572864, 60,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1183068965)
            composer.endGroup(false)
        }
        // Closes the outer row node.
        composer.endGroup(true)
        modifierOut = root
    } else {
        composer.skipToGroupEnd()
        modifierOut = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RowRestarts(state, onClick, onAction, modifierOut, changed, 8)
    }
}

/**
 * Shows an optional banner above the chat list and decides which list state ChatListContent should
 * render. If paging reports EMPTY_DATA while state.items is not empty, SHOWS_DATA is used instead,
 * so locally held items stay visible when the paged source returns nothing.
 */
fun ChatList(
    state: ChatListState,
    filtered: Boolean,
    onClearFilters: Function0<Unit>,
    listState: androidx.compose.foundation.lazy.b?,
    pullEnabled: Boolean,
    composer: UiComposer,
    changed: Int,
) {
    val paging = state.paging
    composer.startRestartGroup(645514608)
    // Five slots: state, filtered, onClearFilters, listState and pullEnabled. The shouldExecute
    // mask 0x2493 checks all of them, with 9362 (0x2492) meaning none changed.
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedBoolean(filtered)) 32 else 16) or
        (if (composer.changedInstance(onClearFilters)) 256 else 128) or
        (if (composer.changed(listState)) 2048 else 1024) or (if (composer.changedBoolean(pullEnabled)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val banner = state.banner
        // Distinct group keys for the banner and no-banner cases keep the banner's state separate
        // from the empty branch.
        if (banner == null) {
            composer.startReplaceGroup(1957349404)
        } else {
            composer.startReplaceGroup(1957349405)
            ChatListBanners.Banner(banner, state.onEvent, composer, 0)
        }
        composer.endGroup(false)
        val currentListState = paging.items.loadState().listState
        // The change bits move to ChatListContent's layout: filtered moves from 0x70 by shl 6 to
        // 0x1c00, onClearFilters from 0x380 by shl 12 to 0x380000, listState from 0x1c00 by shl 18
        // to 0x70000000, and pullEnabled from 0xe000 by shr 12 into slot 0 of the second mask.
        ChatListContent(
            if (currentListState == LoadStateWrapper.ListState.EMPTY_DATA && !state.items.isEmpty())
                LoadStateWrapper.ListState.SHOWS_DATA else currentListState,
            paging, state.items, filtered, state.selectionMode, state.selectedIds, onClearFilters, state.onEvent, null,
            listState, pullEnabled, composer,
            ((dirty shl 18) and 0x70000000) or (((dirty shl 6) and 0x1c00) or ((dirty shl 12) and 0x380000)),
            (dirty shr 12) and 0xe,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ChatListRestart(state, filtered, onClearFilters, listState, pullEnabled, changed, 0)
    }
}

/**
 * Renders the chat list for one load state. Ordinal 0 shows a fixed lazy list, 1 an error with
 * retry, 2 an empty state, 3 the paged list with pull-to-refresh, and any other ordinal throws.
 * Ten arguments fill the first mask, so pullEnabled spills into changed1.
 */
fun ChatListContent(
    state: LoadStateWrapper.ListState,
    paging: ChatListPaging,
    items: List<*>,
    filtered: Boolean,
    selectionMode: Boolean,
    selectedIds: Set<*>,
    onClearFilters: Function0<Unit>,
    onEvent: Function1<Any?, Unit>,
    modifier: UiModifier?,
    listState: androidx.compose.foundation.lazy.b?,
    pullEnabled: Boolean,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
) {
    val pagedItems = paging.items
    composer.startRestartGroup(1814706132)
    var dirty: Int
    if ((changed and 6) == 0) {
        // The state is an enum and is compared by its ordinal.
        dirty = (if (composer.changedInt(state.ordinal)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(paging)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // When the caller sets 0x200, the "uncertain" bit of the items slot, items are compared by
        // identity; otherwise they are compared by equality.
        dirty = dirty or
            (if (if ((changed and 0x200) == 0) composer.changed(items) else composer.changedInstance(items)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(filtered)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(selectionMode)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        // selectedIds follows the same rule, with 0x40000 as its uncertain bit.
        dirty = dirty or
            (if (if ((changed and 0x40000) == 0) composer.changed(selectedIds) else composer.changedInstance(selectedIds))
                131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClearFilters)) 1048576 else 524288)
    }
    // 0x6000000 marks the modifier slot as fixed; the modifier is resolved from defaults below.
    var dirty2 = (if ((changed and 0xc00000) == 0)
        dirty or (if (composer.changedInstance(onEvent)) 8388608 else 4194304) else dirty) or 0x6000000
    if ((changed and 0x30000000) == 0) {
        dirty2 = dirty2 or (if (composer.changed(listState)) 536870912 else 268435456)
    }
    val dirty3 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedBoolean(pullEnabled)) 4 else 2) else changed1
    var modifierOut: UiModifier?
    if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x12492493) != 306783378 || (dirty3 and 3) != 2)) {
        composer.startDefaults()
        val root = EmptyModifier.instance
        // Unless the previous defaults are still valid, the modifier is reset to the empty
        // modifier.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            modifierOut = modifier
        } else {
            modifierOut = root
        }
        composer.endDefaults()
        val feedback = composer.consume(LocalRowFeedback.local) as RowFeedback
        var scopeValue = composer.rememberedValue()
        val empty = ComposerSentinels.Empty
        // The coroutine scope is created only on the first composition and then reused, so work
        // launched in it is not tied to a particular recomposition.
        if (scopeValue == empty) {
            scopeValue = CoroutineScopes.createScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val ordinal = state.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // A fifth ordinal has no layout and ends in the error from
                        // ComposeErrors.unexpectedState.
                        throw ComposeErrors.unexpectedState(175897929, composer, false)
                    }
                    composer.startReplaceGroup(1159236783)
                    val context = composer.consume(androidx.compose.ui.platform.g.b) as Context
                    val configuration = composer.consume(androidx.compose.ui.platform.g.a) as Configuration
                    // The accessibility and content-description strings are built once and rebuilt
                    // only when the Context or Configuration changes, so a locale change refreshes
                    // them.
                    val stringsInvalid = composer.changed(context) or composer.changed(configuration)
                    var stringsValue = composer.rememberedValue()
                    if (stringsInvalid || stringsValue == empty) {
                        stringsValue = ConversationRowStrings(
                            ContextStrings(context, 2), ContextStrings(context, 3),
                            context.getString(R.string.a11y_conversation_row_potential_spam),
                            context.getString(R.string.a11y_conversation_row_pinned),
                            context.getString(R.string.a11y_conversation_row_scheduled_messages),
                            ContextStrings(context, 4), ContextStrings(context, 5), ContextStrings(context, 6),
                            IndexedContent(context, 18),
                            context.getString(R.string.a11y_conversation_row_show_actions),
                            context.getString(R.string.a11y_conversation_row_select_conversation),
                            context.getString(R.string.a11y_conversation_row_deselect_conversation),
                            ContextStrings(context, 7), ContextStrings(context, 8),
                            context.getString(R.string.content_description_failed_message),
                            context.getString(R.string.content_description_blocked),
                            context.getString(R.string.content_description_incoming_call),
                            context.getString(R.string.content_description_outgoing_call),
                            context.getString(R.string.content_description_voicemail),
                            context.getString(R.string.content_description_audio_attachment),
                            context.getString(R.string.content_description_contact_attachment),
                            context.getString(R.string.content_description_document_attachment),
                            context.getString(R.string.content_description_file_attachment),
                            context.getString(R.string.content_description_gif_attachment),
                            context.getString(R.string.content_description_image_attachment),
                            context.getString(R.string.content_description_video_attachment),
                            context.getString(R.string.content_description_phone_menu),
                            context.getString(R.string.content_description_call_forward),
                            context.getString(R.string.a11y_conversation_row_mark_read),
                            context.getString(R.string.a11y_conversation_row_mark_unread),
                            context.getString(R.string.a11y_conversation_row_move_to_done),
                            context.getString(R.string.a11y_conversation_row_move_to_open),
                            context.getString(R.string.a11y_conversation_row_delete),
                        )
                        composer.updateRememberedValue(stringsValue)
                    }
                    val strings = stringsValue as ConversationRowStrings
                    // The scroll key is "draft-" plus the first local item's id when local items
                    // exist (id "42" gives "draft-42"), otherwise the id of the first paged item,
                    // or null if there is none.
                    val first = items.firstOrNull() as ConversationItem?
                    val scrollKey: String?
                    if (first != null) {
                        scrollKey = ComposeHelpers.concat("draft-", first.id)
                    } else {
                        val peeked = pagedItems.peek(0) as ConversationItem?
                        scrollKey = peeked?.id
                    }
                    // (dirty2 shr 27) and 0xe moves the listState slot from bits 28-30 into slot 0
                    // of the callee.
                    PagingScroll.KeepScrollOnKey(listState, scrollKey, composer, (dirty2 shr 27) and 0xe)
                    val pullState = PullRefreshes.rememberState(composer)
                    val refreshing = RefreshStates.rememberRefreshing(pagedItems.loadState().refresh, composer)
                    val indicator = RefreshStates.rememberIndicator(pullState, pagedItems.loadState().refresh, composer)
                    val fill = SizeModifiers.fillSize
                    val filled = modifierOut!!.then(fill)
                    val isRefreshing = refreshing.isRefreshing()
                    val refreshChanged = composer.changed(refreshing) or composer.changed(indicator)
                    val onEventBits = dirty2 and 0x1c00000
                    // The onEvent slot (0x1c00000) equals 8388608 exactly when onEvent changed,
                    // which also rebuilds the refresh callback.
                    val refreshInvalid = refreshChanged or (onEventBits == 8388608)
                    var onRefresh = composer.rememberedValue()
                    if (refreshInvalid || onRefresh == empty) {
                        onRefresh = RefreshCallbacks(refreshing, indicator, onEvent, 1)
                        composer.updateRememberedValue(onRefresh)
                    }
                    val pullModifier = PullRefreshes.modifier(
                        filled, isRefreshing, pullState, pullEnabled, onRefresh as Function0<Unit>,
                    )
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val hash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val boxMaterialized = androidx.compose.ui.b.c(composer, pullModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    UiNodes.set(composer, boxPolicy, androidx.compose.ui.node.d.f)
                    UiNodes.set(composer, locals, androidx.compose.ui.node.d.e)
                    UiNodes.set(composer, hash, androidx.compose.ui.node.d.g)
                    UiNodes.applyHash(composer, androidx.compose.ui.node.d.h_2)
                    UiNodes.set(composer, boxMaterialized, androidx.compose.ui.node.d.d)
                    // Items are spaced by 1; the true flag is passed to SpacedArrangement along
                    // with a new ArrangementAnchor.
                    val arrangement = SpacedArrangement(1.0f, true, ArrangementAnchor())
                    val indicatorChanged = composer.changed(indicator)
                    var indicatorOffset = composer.rememberedValue()
                    // The offset callback depends only on the indicator, so it is rebuilt only
                    // when the indicator changes.
                    if (indicatorChanged || indicatorOffset == empty) {
                        indicatorOffset = IndicatorCallbacks(indicator, 1)
                        composer.updateRememberedValue(indicatorOffset)
                    }
                    val listModifier = LayoutModifiers.layoutWith(fill, indicatorOffset as Function0<Unit>)
                    // The item content is rebuilt when items, paging, onEvent, selectedIds or
                    // selectionMode changed per their slots, or when the strings, scope or
                    // feedback instances differ. Items and selectedIds fall back to an identity
                    // check when their uncertain bits are set.
                    val contentInvalid =
                        ((dirty2 and 0x380) == 256 || (dirty2 and 0x200) != 0 && composer.changedInstance(items)) or
                            (onEventBits == 8388608) or composer.changedInstance(strings) or
                            composer.changedInstance(scope) or composer.changed(feedback) or ((dirty2 and 0x70) == 32) or
                            ((dirty2 and 0x70000) == 131072 ||
                                (dirty2 and 0x40000) != 0 && composer.changedInstance(selectedIds)) or
                            ((0xe000 and dirty2) == 16384)
                    var listContent = composer.rememberedValue()
                    if (contentInvalid || listContent == empty) {
                        val built = ChatListItemsContent(
                            items, paging, onEvent, strings, scope, feedback, selectedIds, selectionMode,
                        )
                        composer.updateRememberedValue(built)
                        listContent = built
                    }
                    // ((dirty2 shr 24) and 0x70) moves the listState slot to slot 1 of the callee,
                    // matching listState as its second argument.
                    UiNodes.lazyColumn(
                        listModifier, listState, null, false, arrangement, null, null, false, null,
                        listContent as Function1<Any?, Unit>, composer, ((dirty2 shr 24) and 0x70) or 0x6000, 492,
                    )
                    val refreshIndicator = RefreshIndicator.shared
                    // The indicator stays visible while a refresh runs or while the pull indicator
                    // reports itself visible.
                    val showIndicator = refreshing.isRefreshing() || (indicator.visible.value as Boolean)
                    val bottomCenter = Alignments.bottomCenter
                    refreshIndicator.Indicator(
                        indicator, showIndicator, BoxScopes.instance.align(root, bottomCenter), 0L, 0L, 0.0f,
                        composer, 1572864,
                    )
                    // Closes the box node that holds the list and the indicator.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1158176862)
                    // A filtered list that is empty offers a clear-filters button; an unfiltered
                    // empty list shows an empty inbox with no button.
                    if (filtered) {
                        composer.startReplaceGroup(1158217162)
                        val fillModifier = modifierOut!!.then(SizeModifiers.fillSize)
                        // (dirty2 shr 3) and 0x70000 moves the onClearFilters slot from 0x380000
                        // to slot 5, its position in emptyState.
                        EmptyStates.emptyState(
                            "\ud83d\udd0d", Strings.stringResource(R.string.no_chats_found, composer), fillModifier,
                            Strings.stringResource(R.string.chat_list_filtered_empty_description, composer),
                            Strings.stringResource(R.string.clear_filters, composer), onClearFilters, composer,
                            (dirty2 shr 3) and 0x70000, 0,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1158697941)
                        val fillModifier = modifierOut!!.then(SizeModifiers.fillSize)
                        EmptyStates.emptyState(
                            "\u2600\ufe0f", Strings.stringResource(R.string.clean_inbox, composer), fillModifier,
                            Strings.stringResource(R.string.clean_inbox_clear_mind, composer), null, null, composer, 0, 48,
                        )
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                }
            } else {
                composer.startReplaceGroup(1157914540)
                val fillModifier = modifierOut!!.then(SizeModifiers.fillSize)
                // The retry handler is rebuilt only when the onEvent slot reports a change
                // (8388608).
                val retryInvalid = if ((dirty2 and 0x1c00000) != 8388608) 0 else 1
                var onRetry = composer.rememberedValue()
                if (retryInvalid != 0 || onRetry == empty) {
                    onRetry = ActionLambdas(27, onEvent)
                    composer.updateRememberedValue(onRetry)
                }
                ErrorStates.errorState(fillModifier, null, null, null, onRetry as Function0<Unit>, composer, 0, 14)
                composer.endGroup(false)
            }
        } else {
            composer.startReplaceGroup(1157698594)
            val fillModifier = modifierOut!!.then(SizeModifiers.fillSize)
            var placeholderContent = composer.rememberedValue()
            // The fixed list content depends on no argument, so it is built once and never
            // rebuilt.
            if (placeholderContent == empty) {
                placeholderContent = ListLambdas(9)
                composer.updateRememberedValue(placeholderContent)
            }
            UiNodes.lazyColumn(
                fillModifier, null, null, false, null, null, null, false, null,
                placeholderContent as Function1<Any?, Unit>, composer, 805306368, 510,
            )
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
        modifierOut = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ChatListContentRestart(
            state, paging, items, filtered, selectionMode, selectedIds, onClearFilters, onEvent, modifierOut,
            listState, pullEnabled, changed, changed1,
        )
    }
}

/**
 * Lays out a full-size scaffold on the default background, with a top bar wired to onNavigate and
 * a body that gets the model and the four other callbacks.
 */
fun ScaffoldScreen(
    model: ScreenModel,
    onNavigate: Function0<Unit>,
    onSelect: Function1<Any?, Unit>,
    onPrimary: Function0<Unit>,
    onSecondary: Function0<Unit>,
    onItemAction: Function2<Any?, Any?, Unit>,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1244173041)
    // 0x180000 fixes the modifier slot; 0x92493 with the value 599186 (0x92492) below checks the
    // six compared slots for "all the same".
    val dirty = changed or (if (composer.changedInstance(model)) 4 else 2) or
        (if (composer.changedInstance(onNavigate)) 32 else 16) or (if (composer.changedInstance(onSelect)) 256 else 128) or
        (if (composer.changedInstance(onPrimary)) 2048 else 1024) or
        (if (composer.changedInstance(onSecondary)) 16384 else 8192) or
        (if (composer.changedInstance(onItemAction)) 131072 else 65536) or 0x180000
    val modifierOut: UiModifier?
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val fill = SizeModifiers.fillSize
        val background = ColorResources.color(R.color.background_default, composer)
        Scaffolds.scaffold(
            fill, ComposableLambdas.rememberLambda(-996209793, TopBarContent(14, onNavigate), composer),
            null, null, null, 0, background, 0L, null,
            ComposableLambdas.rememberLambda(
                2062776596, ScreenBody(model, onSelect, onPrimary, onSecondary, onItemAction), composer,
            ),
            composer, 805306416, 444,
        )
        // The empty modifier is what the restart lambda replays, whatever modifier was passed.
        modifierOut = EmptyModifier.instance
    } else {
        composer.skipToGroupEnd()
        modifierOut = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(
            model, onNavigate, onSelect, onPrimary, onSecondary, onItemAction, modifierOut, changed,
        )
    }
}

/**
 * Draws a full-width title in gray_3 on the default background. Note the parameter order: the
 * changed mask comes first and title last.
 */
fun SectionHeader(changed: Int, composer: UiComposer, modifier: UiModifier?, title: String) {
    composer.startRestartGroup(-1284883195)
    // 0x30 fixes the modifier slot, so only the title's slot can force the body to run; 18 (0x12)
    // is the "all the same" pattern for the two slots in 0x13.
    val dirty = (if (composer.changed(title)) 4 else 2) or changed or 0x30
    val modifierOut: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val background = ColorResources.color(R.color.background_default, composer)
        val rectangle = ShapesAndImages.rectangleShape
        val root = EmptyModifier.instance
        // Background first, then full width, then padding of 20 and 18, so the padded area is
        // inside the painted background.
        val headerModifier = PaddingModifiers.paddingAxesExact(
            SizeModifiers.fillWidth(BackgroundModifiers.background(root, background, rectangle), 1.0f), 20.0f, 18.0f,
        )
        val style = TextStyles.sectionHeader
        // dirty and 0xe forwards only the title slot, matching title as the first argument of
        // text.
        Texts.text(
            title, headerModifier, ColorResources.color(R.color.gray_3, composer), 0L, null, null, 0L, null,
            TextAlignment(5), 0L, 0, false, 0, 0, null, style, composer, dirty and 0xe, 0, 130040,
        )
        modifierOut = root
    } else {
        composer.skipToGroupEnd()
        modifierOut = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HeaderRestarts(title, modifierOut, changed, 5)
    }
}

/**
 * The first value is always 0. The second is value unless bit 2 of mask is set: paddingOf(12, 0)
 * gives IntPadding(0, 12), and paddingOf(12, 2) gives IntPadding(0, 0).
 */
fun paddingOf(value: Int, mask: Int): IntPadding {
    val end = if ((mask and 2) != 0) 0 else value
    return IntPadding(0, end)
}

/**
 * Resolves a set of theme colors in which each set bit of defaults replaces an argument with a
 * theme or derived value. The shapes and primary color always come from the current theme locals.
 * Disabled variants are always the active or inactive color at alpha 0.38.
 */
fun defaultColors(
    activeColor: Long,
    activeAltColor: Long,
    inactiveColor: Long,
    inactiveAltColor: Long,
    borderColor: Long,
    borderAltColor: Long,
    composer: UiComposer,
    defaults: Int,
): ThemeColors {
    var currentActive = activeColor
    var currentInactive = inactiveColor
    var currentBorder = borderColor
    val shapes = (composer.consume(LocalShapes.local) as ShapeTheme).shapes
    val colorScheme = LocalColorScheme.local
    val primary = (composer.consume(colorScheme) as ColorScheme).primary
    var startValue = 0.0f
    var endValue = 1.0f
    // Bit 4 sets the start value to 1 and bit 8 keeps the end value at 1, so defaults 0x4 gives
    // start 1 and end 0, and 0x8 gives start 0 and end 1.
    if ((defaults and 4) != 0) {
        startValue = 1.0f
    }
    if ((defaults and 8) == 0) {
        endValue = 0.0f
    }
    // Bit 0x20 takes the active color from onSurface, and bit 0x40 then makes the alternate active
    // color equal to it.
    if ((defaults and 0x20) != 0) {
        currentActive = (composer.consume(colorScheme) as ColorScheme).onSurface
    }
    val activeAlt = if ((defaults and 0x40) != 0) currentActive else activeAltColor
    // Computed after the defaults above, so the disabled color follows a replaced active color.
    val activeDisabled = ColorOps.copyAlpha(0.38f, 14, currentActive)
    // Bits 0x100 and 0x200 do the same for the inactive color, with the outline color as its
    // default.
    if ((defaults and 0x100) != 0) {
        currentInactive = (composer.consume(colorScheme) as ColorScheme).outline
    }
    val inactiveAlt = if ((defaults and 0x200) != 0) currentInactive else inactiveAltColor
    val inactiveDisabled = ColorOps.copyAlpha(0.38f, 14, currentInactive)
    // Bit 0x800 makes the border unspecified and bit 0x1000 copies it into the alternate border.
    if ((defaults and 0x800) != 0) {
        currentBorder = ColorOps.unspecified
    }
    val borderAlt = if ((defaults and 0x1000) != 0) currentBorder else borderAltColor
    return ThemeColors(
        shapes, primary, startValue, endValue, currentActive, activeAlt, activeDisabled, currentInactive,
        inactiveAlt, inactiveDisabled, currentBorder, borderAlt, currentBorder,
    )
}

/**
 * Runs the task on the executor and, on RejectedExecutionException, logs an error to the
 * maintainer and telemetry targets instead of throwing. A runnable that is already a NamedRunnable
 * is passed unchanged, so a task is never wrapped twice.
 */
fun executeSafely(executor: Executor, name: String?, logger: SdkLogger, runnable: Runnable?) {
    try {
        // Wrap the task so observed executors can report it by name.
        executor.execute(
            if ((executor is ObservedExecutor || executor is ThreadPoolExecutor &&
                    executor.queue is ObservableLinkedBlockingQueue<*>) && runnable !is NamedRunnable
            ) NamedRunnable(name, runnable) else runnable,
        )
        return
    } catch (e: RejectedExecutionException) {
        LoggerExt.log(
            logger, InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            LogMessages(name, 10), e, null, 48,
        )
        return
    }
}

/**
 * Reads navigation arguments from a Bundle. conversationId and conversationName are required and
 * non-null, while initialInboxId and activityId are optional and default to null. A missing or
 * null required value goes to Failures.illegalArgument and the function returns null.
 */
fun conversationArgsFromBundle(bundle: Bundle): ConversationArgs? {
    // initialInboxId is checked through BundleChecks with the args class, while the other keys use
    // plain containsKey.
    val hasInboxId = BundleChecks.hasKey(bundle, ConversationArgs::class.java, "initialInboxId")
    val initialInboxId = if (hasInboxId) bundle.getString("initialInboxId") else null
    if (bundle.containsKey("conversationId")) {
        val conversationId = bundle.getString("conversationId")
        if (conversationId != null) {
            if (bundle.containsKey("conversationName")) {
                val conversationName = bundle.getString("conversationName")
                if (conversationName != null) {
                    // A present key with a null value is accepted here, so activityId can be null
                    // either way.
                    val activityId = if (bundle.containsKey("activityId")) bundle.getString("activityId") else null
                    return ConversationArgs(conversationId, conversationName, initialInboxId, activityId)
                }
                Failures.illegalArgument("Argument \"conversationName\" is marked as non-null but was passed a null value.")
                return null
            }
            Failures.illegalArgument(
                "Required argument \"conversationName\" is missing and does not have an android:defaultValue",
            )
            return null
        }
        Failures.illegalArgument("Argument \"conversationId\" is marked as non-null but was passed a null value.")
        return null
    }
    Failures.illegalArgument("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
    return null
}

/**
 * Builds a ViewModelFactory from the key set and component map held by the activity's component.
 * Objects.requireNonNull throws NullPointerException when delegate is null.
 */
fun activityViewModelFactory(activity: ComponentActivityBase, delegate: DelegateFactory?): ViewModelFactory {
    val parts = (ComponentEntryPoints.get(ActivityEntryPoint::class.java, activity) as ActivityComponent).factoryParts()
    return ViewModelFactory(parts.keys as KeySet, Objects.requireNonNull(delegate), parts.components as HashHelper)
}

/**
 * Before API 31 the effect has no distance to query, so 0 is returned.
 */
fun edgeDistance(effect: EdgeEffect): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectsApi31.distance(effect)
    }
    return 0.0f
}

/**
 * Same as activityViewModelFactory, but the factory parts come from the fragment component's
 * parent.
 */
fun fragmentViewModelFactory(fragment: androidx.fragment.app.p, delegate: DelegateFactory?): ViewModelFactory {
    val parts = (ComponentEntryPoints.get(FragmentEntryPoint::class.java, fragment) as FragmentComponent)
        .parent.factoryParts()
    return ViewModelFactory(parts.keys as KeySet, Objects.requireNonNull(delegate), parts.components as HashHelper)
}

/**
 * Blocks until the future completes and returns its result. Interruption, cancellation and
 * execution failure are each logged to the user and telemetry targets, and null is returned, so a
 * null result cannot be told apart from a failure.
 */
fun getSafely(future: Future<*>, name: String?, logger: SdkLogger): Any? {
    try {
        return future.get()
    } catch (e: InterruptedException) {
        LoggerExt.log(
            logger, InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
            LogMessages(name, 6), e, null, 48,
        )
    } catch (e: CancellationException) {
        LoggerExt.log(
            logger, InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
            LogMessages(name, 7), e, null, 48,
        )
    } catch (e: ExecutionException) {
        LoggerExt.log(
            logger, InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
            LogMessages(name, 8), e, null, 48,
        )
    }
    return null
}

/**
 * Builds the preview text of a conversation from the snippet formatter. A new conversation whose
 * last activity is flagged gets a primary_strong "new" prefix; otherwise an AI-generated snippet
 * gets an icon and a gray label; every other case returns the plain snippet text. The flagged case
 * is checked first and wins over the AI case.
 */
fun conversationPreview(
    snapshot: ConversationSnapshot,
    context: Context,
    resources: ResourceProvider,
    formatter: SnippetFormatter,
): CharSequence {
    val request = SnippetRequest(snapshot)
    var drawable: Drawable? = null
    val snippet = formatter.format(request, null) as Snippet
    val text = snippet.text
    // The prefix applies only when the snapshot is new and its last activity exists and is
    // flagged; otherwise the AI check runs.
    if (snapshot.isNew) {
        val activity = snapshot.lastActivity
        if (activity != null && activity.details.flagged) {
            val builder = SpannableStringBuilder()
            val color = resources.color(R.color.primary_strong)
            val span = ForegroundColorSpan(color)
            val length = builder.length
            builder.append(resources.string(R.string.newPrefix))
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so the color covers the prefix without
            // spreading to text appended after it.
            builder.setSpan(span, length, builder.length, 17)
            builder.append(" ")
            EmojiSpans.appendWithEmoji(builder, text, context)
            return SpannedString(builder)
        }
    }
    // The built text is a space for the icon, a space, the maybe_colon label in gray_3, another
    // space, then the snippet.
    if (snippet.isAiGenerated) {
        val builder = SpannableStringBuilder()
        builder.append(" ")
        val icon = Icon.AddPeople
        val aiDrawable = context.getDrawable(R.drawable.ic_ai_filled)
        if (aiDrawable != null) {
            aiDrawable.setColorFilter(
                PorterDuffColorFilter(resources.color(R.color.secondary_purple_default), PorterDuff.Mode.SRC_IN),
            )
            // An ImageSpan draws nothing unless the drawable has bounds, so the intrinsic size is
            // applied.
            aiDrawable.setBounds(0, 0, aiDrawable.intrinsicWidth, aiDrawable.intrinsicHeight)
            drawable = aiDrawable
        }
        // Without the drawable the leading space stays plain text. 33 is SPAN_EXCLUSIVE_EXCLUSIVE
        // and 1 is ALIGN_BASELINE.
        if (drawable != null) {
            // The leading space is replaced by the icon.
            builder.setSpan(ImageSpan(drawable, 1), 0, 1, 33)
        }
        builder.append(" ")
        val color = resources.color(R.color.gray_3)
        val span = ForegroundColorSpan(color)
        val length = builder.length
        builder.append(resources.string(R.string.maybe_colon))
        builder.setSpan(span, length, builder.length, 17)
        builder.append(" ")
        EmojiSpans.appendWithEmoji(builder, text, context)
        return builder
    }
    return text
}

fun fillHintText(info: EditorInfo, connection: InputConnection?, view: TextView) {
    if (connection != null && info.hintText == null) {
        var parent: ViewParent? = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

/**
 * From API 31 the platform returns how much of the pull the effect consumed; on older versions
 * onPull is called and the whole delta is reported as consumed.
 */
fun pullEdge(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectsApi31.pullDistance(effect, deltaDistance, displacement)
    }
    effect.onPull(deltaDistance, displacement)
    return deltaDistance
}

/**
 * Schedules the runnable and, like executeSafely, logs a rejection to the maintainer and telemetry
 * targets instead of throwing, so a rejected task is silently dropped.
 */
fun scheduleSafely(
    service: ScheduledExecutorService,
    name: String?,
    delay: Long,
    unit: TimeUnit,
    logger: SdkLogger,
    runnable: Runnable,
) {
    try {
        service.schedule(runnable, delay, unit)
        return
    } catch (e: RejectedExecutionException) {
        LoggerExt.log(
            logger, InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            LogMessages(name, 5), e, null, 48,
        )
        return
    }
}

/**
 * Returns the Future of the submitted callable, or null when the executor rejects it, after
 * logging the rejection.
 */
fun submitSafely(executor: ThreadPoolExecutor, name: String?, logger: SdkLogger, callable: Callable<Any?>?): Future<*>? {
    try {
        return executor.submit(callable)
    } catch (e: RejectedExecutionException) {
        LoggerExt.log(
            logger, InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            LogMessages(name, 9), e, null, 48,
        )
        return null
    }
}

/**
 * Copies a log event model field by field into its storage entity, including every details field.
 * The details use a named errorMessage argument, so the positional fields before it must stay in
 * order.
 */
fun toEntity(model: LogEventModel): LogEventEntity {
    val id = model.id
    val title = model.title
    val kind = model.kind
    val details = model.details
    val entityDetails = LogDetailsEntity(
        details.subject, details.phoneNumber, details.contactName, details.previousValue, details.newValue,
        details.contactId, details.messageBody, details.link, details.toNumber, details.fromNumber,
        details.integrationId, details.integrationName, details.eventName, details.status,
        errorMessage = details.errorMessage,
    )
    return LogEventEntity(
        id, title, kind, entityDetails, model.createdAt, model.updatedAt, model.actorId, model.actorName,
        model.summary, model.level,
    )
}

/**
 * Turns a stored entity back into a typed entry by rebuilding the model and passing it to toEntry,
 * so it returns null in the same cases as toEntry.
 */
fun toModel(entity: LogEventEntity): ActivityLogEntry? {
    val details = entity.details
    val modelDetails = LogEventDetails(
        details.subject, details.phoneNumber, details.contactName, details.previousValue, details.newValue,
        details.contactId, details.messageBody, details.link, details.toNumber, details.fromNumber,
        details.integrationId, details.integrationName, details.eventName, details.status,
        errorMessage = details.errorMessage,
    )
    return toEntry(
        LogEventModel(
            entity.id, entity.title, entity.kind, modelDetails, entity.createdAt, entity.updatedAt,
            entity.actorId, entity.actorName, entity.summary, entity.level,
        ),
    )
}

/**
 * Maps a level string by exact, case-sensitive match: "info", "warn", "error", "trace", "debug"
 * and "success" have fixed objects. Anything else, including null or "Info", becomes CustomLevel
 * with the raw value.
 */
private fun levelOf(level: String?): EventLevel {
    if (level == "info") {
        return InfoLevel.instance
    } else if (level == "warn") {
        return WarnLevel.instance
    } else if (level != "error") {
        if (level == "trace") {
            return TraceLevel.instance
        } else if (level == "debug") {
            return DebugLevel.instance
        } else if (level == "success") {
            return SuccessLevel.instance
        }
        return CustomLevel(level)
    }
    return ErrorLevel.instance
}

/**
 * Picks the entry type from the parsed kind and copies only the details fields that type carries.
 * A null id or title throws NullPointerException for every matched kind, and an unmatched kind
 * goes to Branches.noMatch and returns null.
 */
fun toEntry(model: LogEventModel): ActivityLogEntry? {
    val kinds = EntryKind.all
    val kind = model.kind
    val details = model.details
    val level = model.level
    val title = model.title
    val id = model.id
    val parsedKind = EntryKinds.parse(kind)
    if (parsedKind is FieldChangeKind) {
        return FieldChangeEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.subject, details.previousValue, details.newValue,
        )
    }
    if (parsedKind is MessageChangeKind) {
        return MessageChangeEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.subject, details.previousValue, details.newValue,
            details.messageBody, details.link,
        )
    }
    if (parsedKind is ContactKind) {
        return ContactEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.subject, details.contactName, details.contactId,
        )
    }
    if (parsedKind is CallKind) {
        return CallEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.subject, details.phoneNumber, details.contactName,
            details.contactId,
        )
    }
    if (parsedKind is TextKind) {
        return TextEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.subject, details.phoneNumber, details.contactName,
            details.contactId,
        )
    }
    if (parsedKind is MissedCallKind) {
        return MissedCallEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.subject, details.phoneNumber, details.contactName,
            details.contactId,
        )
    }
    if (parsedKind is VoicemailKind) {
        return VoicemailEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.subject, details.phoneNumber, details.contactName,
            details.contactId,
        )
    }
    if (parsedKind is NoteKind) {
        return NoteEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.subject, details.contactName, details.contactId,
            details.messageBody, details.link,
        )
    }
    if (parsedKind is MessageKind) {
        return MessageEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.subject, details.phoneNumber, details.contactName,
            details.contactId, details.messageBody, details.link,
        )
    }
    if (parsedKind is ContactCreatedKind) {
        return ContactCreatedEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.subject, details.contactName, details.contactId,
        )
    }
    if (parsedKind is ContactDeletedKind) {
        return ContactDeletedEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.subject, details.contactName, details.contactId,
        )
    }
    if (parsedKind is TransferKind) {
        return TransferEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.fromNumber, details.toNumber,
        )
    }
    // The on and off kinds share one entry type, whose last flag is true only for the off kind.
    if (parsedKind is ToggleOnKind || parsedKind is ToggleOffKind) {
        return ToggleEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), parsedKind == ToggleOffKind.instance,
        )
    }
    if (parsedKind is LinkKind) {
        return LinkEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.link,
        )
    }
    if (parsedKind is IntegrationErrorKind) {
        return IntegrationErrorEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.integrationId, details.integrationName, details.status,
            details.errorMessage,
        )
    }
    if (parsedKind is IntegrationEventKind) {
        return IntegrationEventEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.integrationId, details.integrationName, details.eventName,
            details.status,
        )
    }
    if (parsedKind is WebhookKind) {
        return WebhookEntry(
            id!!, title!!, EntryKinds.parse(kind), model.createdAt, model.updatedAt, model.actorId, model.actorName,
            model.summary, levelOf(level), details.link,
        )
    }
    // Reached only when no kind check above matched.
    Branches.noMatch()
    return null
}

/**
 * Maps a feedback record to its model, converting call details when they are present. The rating,
 * type and comment are copied unchanged, and a record without details yields a model with null
 * call details.
 */
fun toFeedbackModel(record: FeedbackRecord): FeedbackModel? {
    val rating = record.rating
    val type = record.type
    val comment = record.comment
    val details = record.details
    val callDetails: FeedbackCallDetails?
    if (details != null) {
        val callId = details.callId
        val participants = details.participants
        val startedAt = details.startedAt
        val endedAt = details.endedAt
        val incoming = details.incoming
        // Other issues keep their title and description; the audio, connection and delay issues
        // carry no data.
        val issues = details.issues.map { issue ->
            when (issue) {
                is OtherIssueRecord -> OtherIssue(issue.title, issue.description)
                is AudioIssueRecord -> AudioIssue
                is ConnectionIssueRecord -> ConnectionIssue
                is DelayIssueRecord -> DelayIssue
                else -> {
                    // An unknown issue type returns null from the whole function, not just from
                    // the lambda, so one bad issue discards the entire feedback.
                    Branches.noMatch()
                    return null
                }
            }
        }
        // Segments keep only their name and duration, in their original order.
        val segments = details.segments.map { segment -> Segment(segment.name, segment.duration) }
        callDetails = FeedbackCallDetails(callId, participants, startedAt, endedAt, incoming, issues, segments)
    } else {
        callDetails = null
    }
    return FeedbackModel(rating, type, comment, callDetails)
}
