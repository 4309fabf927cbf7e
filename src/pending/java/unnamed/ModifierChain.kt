/*
 * Groups standalone helpers that share no state with each other. The one cache is in buttonColors,
 * which stores its default colors on the theme scheme it reads. The Compose pieces cover a
 * drag-handle line, skeleton loading rows, a bottom-sheet handle, a text field with a trailing
 * switch and back-press handling. Bitmap sizing runs in a fixed order: drawableToBitmap calls
 * packDimensions, then computeScaleFactor, which reads the sentinel widths and heights that
 * resolveDimension produces. Other helpers trim and format mentions, pull one string field from
 * protobuf-encoded bytes, parse "name[tokens]" selector lists and convert typed attribute values
 * into encodable value objects.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composableLambdaInstance
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberComposableLambda
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil3.size.Scale
import com.telmelia.R
import com.telmelia.common.android.sharedui.composables.SharedTextField
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Collections
import kotlin.math.roundToInt

object ModifierChain {
    /**
     * Each of the seven ContentLambda values is a composable lambda with an empty body under its
     * own fixed key, so invoking any of them emits no UI.
     */
    val ContentLambda2 = composableLambdaInstance(-553875559, false) { _: Composer, _: Int ->
    }
    val ContentLambda1 = composableLambdaInstance(96905926, false) { _: Composer, _: Int ->
    }
    val ContentLambda3 = composableLambdaInstance(-1949314225, false) { _: Composer, _: Int ->
    }
    val ContentLambda4 = composableLambdaInstance(1160520919, false) { _: Composer, _: Int ->
    }
    val ContentLambda5 = composableLambdaInstance(-248326448, false) { _: Composer, _: Int ->
    }
    val ContentLambda6 = composableLambdaInstance(-1442605817, false) { _: Composer, _: Int ->
    }
    val ContentLambda7 = composableLambdaInstance(-1216856915, false) { _: Composer, _: Int ->
    }
    val DefaultShape = ProviderFactory8(29)
    val DefaultInsets = PaddingValues2(0.16f, 0.1f, 0.08f, 0.1f)
    val DefaultSpacing = MultiAdapter(13)
    /**
     * Returns the trimmed text, its length and a copy of every mention passed through shiftMention
     * with the same offset. The mention list keeps its order and size, and the state's own
     * mentions are not replaced.
     */
    fun parseTaggedText(state: ComposerState3): MentionsResult {
        val text = state.text
        val mentions = state.mentions
        // trim() strips leading and trailing whitespace. The result starts with a non-whitespace
        // character, so its first match in text cannot begin inside the stripped prefix. Example:
        // for "  hi @x " the trimmed text is "hi @x", indexOf returns 2 and the offset is -2. For
        // an all-blank text the trimmed string is empty, indexOf returns 0 and the offset is 0.
        val trimmed = text.trim().toString()
        // Mentions are shifted by the number of leading characters removed by trimming
        val offset = -text.indexOf(trimmed)
        val shifted = ArrayList<Mention>(mentions.size)
        val iterator = mentions.iterator()
        while (iterator.hasNext()) {
            val mention = iterator.next()
            shifted.add(shiftMention(mention, offset))
        }
        return MentionsResult(trimmed, trimmed.length, shifted)
    }

    /**
     * Works on the trimmed text from parseTaggedText, so mention ranges must already be relative
     * to that text. The mentions are applied one after another in the order that
     * MentionComparator(2) gives.
     */
    fun formatMentions(state: ComposerState3): String {
        val result = parseTaggedText(state)
        var text = result.text
        for (mention in result.mentions.sortedWith(MentionComparator(2))) {
            // Ranges are inclusive, so last + 1 is the exclusive end that replaceRange expects.
            // Example: a mention covering 3..4 replaces two characters with "@" followed by its
            // targetId, and the text can grow or shrink.
            text = text.replaceRange(mention.range.first, mention.range.last + 1, "@" + mention.targetId)
        }
        return text
    }

    @Composable
    fun DragHandleSection(
        state: ConnectingLineState,
        modifier: ComposeModifier = EmptyModifier.INSTANCE
    ) {
        // The float state is remembered, so it survives recomposition. The same holder is passed
        // to the size-change callback and to the drawer below, which is how a size reported by
        // layout reaches the drawing code.
        val offsetState = remember { mutableFloatStateOf(0.0f) }
        val onSizeChanged = remember { LambdaDispatcher3(offsetState, 4) }
        val sized = ComposableWidgets.withOnSizeChanged(modifier, onSizeChanged)
        val alignment = ValueAdapter.TOP_LEFT
        Box(
            modifier = sized,
            contentAlignment = alignment,
            propagateMinConstraints = false
        ) {
            val density = LocalDensity.current
            // Each pixel value is derived from the density at composition. Example: the 14.dp
            // inset at density 2.0 becomes 28px, and it becomes 4px when state.onlyVertical is
            // true. The top offset adds state.verticalOffset to 9 before converting.
            val horizontalInset = with(density) { (if (state.onlyVertical) 2 else 14).dp.toPx() }
            val strokeWidth = with(density) { 2.0f.dp.toPx() }
            val cornerRadius = with(density) { 8.0f.dp.toPx() }
            val topOffset = with(density) { (9.0f + state.verticalOffset).dp.toPx() }
            val lineColor = ColorUtils.copy(0.09f, 14, ThemeColors.getThemeColor(R.color.gray_1))
            val fillModifier = SizeModifier.fillSize(EmptyModifier.INSTANCE, 1.0f)

            // The drawer is rebuilt only when one of these keys changes. offsetState is not a key
            // because it is the same remembered holder on every composition, and its updates reach
            // the existing drawer.
            val curve1 = remember(strokeWidth, state, horizontalInset, lineColor, topOffset, cornerRadius) {
                RoundedShapeDrawer(
                    lineColor,
                    strokeWidth,
                    state,
                    horizontalInset,
                    topOffset,
                    cornerRadius,
                    offsetState
                )
            }
            ConversationUtils.SwipeableRow(
                fillModifier,
                curve1
            )
        }
    }

    /**
     * Emits exactly 25 placeholder rows. Each row gets its index, so SkeletonItem can vary the bar
     * widths per row through OpacityPattern.
     */
    @Composable
    fun SkeletonList(modifier: ComposeModifier = EmptyModifier.INSTANCE) {
        Column(
            modifier = modifier,
            verticalArrangement = LayoutDistributor.ALIGN_CENTER,
            horizontalAlignment = ValueAdapter.TOP
        ) {
            for (i in 0 until 25) {
                SkeletonItem(i)
            }
        }
    }

    /**
     * Builds a stack frame with class "_COROUTINE.<name>" and method "_", borrowing the file and
     * line of the exception's top frame. The exception must carry at least one frame, or indexing
     * [0] throws ArrayIndexOutOfBoundsException.
     */
    fun coroutineStackFrame(name: String, exception: Exception): StackTraceElement {
        val element = exception.stackTrace[0]
        return StackTraceElement("_COROUTINE.$name", "_", element.fileName, element.lineNumber)
    }

    fun bringIntoViewModifier(
        modifier: ComposeModifier,
        requester: androidx.compose.foundation.relocation.a
    ): ComposeModifier {
        // then keeps the incoming modifier's elements first and appends the relocation element
        // after them.
        return modifier then RelocationRequesterElement(requester)
    }

    /**
     * Returns true as soon as any '*', '[', ']' or ',' appears, and returns false for an empty
     * string. parseSelectors uses it to reject selector names and tokens that contain these
     * characters.
     */
    fun containsWildcard(s: String): Boolean {
        for (i in 0 until s.length) {
            val charAt = s[i]
            if (charAt == '*' || charAt == '[' || charAt == ']' || charAt == ',') {
                return true
            }
        }
        return false
    }

    /**
     * Keeps the dialog order and size. Only a non-null raw number is parsed, and a null raw number
     * leaves phoneNumber null. Text, sentiment and the start and end times are copied unchanged.
     */
    fun toDomainModel(entity: CallTranscriptApiEntity): CallTranscript {
        val duration = entity.duration
        val dialog = entity.dialog
        val list = ArrayList<CallTranscriptDialogItem>(dialog.size)
        for (item in dialog) {
            val rawNumber = item.phoneNumber
            var phoneNumber: PhoneNumber8? = null
            if (rawNumber != null) {
                phoneNumber = PhoneParserProvider.parser.parseToE164Orig(rawNumber)
            }
            list.add(
                CallTranscriptDialogItem(
                    phoneNumber = phoneNumber,
                    text = item.text,
                    sentiment = item.sentiment,
                    startMs = item.startMs,
                    endMs = item.endMs
                )
            )
        }
        return CallTranscript(duration = duration, dialog = list)
    }

    @Composable
    fun BottomSheetDragHandle(
        modifier: ComposeModifier = EmptyModifier.INSTANCE,
        content: @Composable () -> Unit
    ) {
        // The layout from top to bottom is a 10 spacer, a 40 by 5 rounded handle, a 16 spacer and
        // then the caller's content. All of it sits in a full-width column with the default
        // background color.
        Column(
            modifier = withBackgroundColor(
                SizeModifier.fillWidth(modifier, 1.0f),
                ThemeColors.getThemeColor(R.color.background_default),
                ComposeComponents2.FOCUS_FACTORY
            ),
            verticalArrangement = LayoutDistributor.ALIGN_CENTER,
            horizontalAlignment = ValueAdapter.TOP
        ) {
            Spacer(modifier = SizeModifier.height(EmptyModifier.INSTANCE, 10.0f))
            Box(
                modifier = withBackgroundColor(
                    SizeModifier.height(
                        SizeModifier.width(EmptyModifier.INSTANCE, 40.0f),
                        5.0f
                    ),
                    ThemeColors.getThemeColor(R.color.gray_4),
                    CornerShapes.allCorners(2.5f)
                ) then AlignmentModifier(ValueAdapter.CENTER_VERTICAL)
            )
            Spacer(modifier = SizeModifier.height(EmptyModifier.INSTANCE, 16.0f))
            content()
        }
    }

    /**
     * Builds a SelectableColors in which each slot takes either one of the arguments or the
     * transparent color, and falls back to the scheme's cached default when that value equals 16L.
     */
    @Composable
    fun buttonColors(
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long = ColorUtils.UNSPECIFIED,
        disabledContentColor: Long = ColorUtils.UNSPECIFIED,
        disabledBorderColor: Long = ColorUtils.UNSPECIFIED,
        borderColor: Long = ColorUtils.UNSPECIFIED
    ): SelectableColors {
        val scheme = LocalThemeColors.current
        // Defaults are built on the first call for a scheme and stored on it. Every later call
        // with the same scheme reuses them, and nothing in this code rebuilds them afterwards.
        val defaults = scheme.cachedSelectableColors ?: run {
            val transparent = ColorUtils.TRANSPARENT
            val a = ThemeColorResolver.fromToken(scheme, ActionButtonTokens.CONTAINER_COLOR)
            val a2 = ThemeColorResolver.fromToken(scheme, ActionButtonTokens.CONTENT_COLOR)
            // Each of the four disabled token colors passes through ColorUtils.copy with 0.38,
            // while the enabled entries use their tokens as resolved.
            val a3 = ColorUtils.copy(0.38f, 14, ThemeColorResolver.fromToken(scheme, ActionButtonTokens.DISABLED_COLOR))
            val a4 = ColorUtils.copy(0.38f, 14, ThemeColorResolver.fromToken(scheme, ActionButtonTokens.DISABLED_COLOR))
            val a5 = ThemeColorResolver.fromToken(scheme, ActionButtonTokens.CONTENT_COLOR)
            val a6 = ThemeColorResolver.fromToken(scheme, ActionButtonTokens.SECONDARY_COLOR)
            val a7 = ColorUtils.copy(0.38f, 14, ThemeColorResolver.fromToken(scheme, ActionButtonTokens.DISABLED_COLOR))
            val a8 = ColorUtils.copy(0.38f, 14, ThemeColorResolver.fromToken(scheme, ActionButtonTokens.DISABLED_SECONDARY_COLOR))
            val b = ColorUtils.copy(0.38f, 14, ThemeColorResolver.fromToken(scheme, ActionButtonTokens.DISABLED_COLOR))
            val colors = SelectableColors(
                a,
                transparent,
                a2,
                transparent,
                a3,
                transparent,
                a4,
                a5,
                a6,
                a7,
                a8,
                b
            )
            scheme.cachedSelectableColors = colors

            colors
        }
        // Three slots take this local transparent value instead of an argument, so they fall back
        // to the defaults only if ColorUtils.TRANSPARENT itself equals 16L.
        val transparent = ColorUtils.TRANSPARENT
        // 16L marks an unspecified color; such slots fall back to the cached defaults
        return SelectableColors(
            containerColor = if (disabledContainerColor != 16L) disabledContainerColor else defaults.containerColor,
            contentColor = if (transparent != 16L) transparent else defaults.contentColor,
            disabledContainerColor = if (containerColor != 16L) containerColor else defaults.disabledContainerColor,
            disabledContentColor = if (transparent != 16L) transparent else defaults.disabledContentColor,
            disabledBorderColor = if (disabledContentColor != 16L) disabledContentColor else defaults.disabledBorderColor,
            borderColor = if (transparent != 16L) transparent else defaults.borderColor,
            trailingIconColor = if (borderColor != 16L) borderColor else defaults.trailingIconColor,
            disabledLeadingIconColor = if (containerColor != 16L) containerColor else defaults.disabledLeadingIconColor,
            disabledTrailingIconColor = if (contentColor != 16L) contentColor else defaults.disabledTrailingIconColor,
            selectedContainerColor = if (disabledContentColor != 16L) disabledContentColor else defaults.selectedContainerColor,
            disabledSelectedContainerColor = if (disabledBorderColor != 16L) disabledBorderColor else defaults.disabledSelectedContainerColor,
            selectedBorderColor = if (borderColor != 16L) borderColor else defaults.selectedBorderColor
        )
    }

    /**
     * Returns the multiplier that maps the source size onto the destination. Example: with a
     * 200x100 source and a 100x100 destination the ratios are 0.5 and 1.0, so FIT gives 0.5 and
     * FILL gives 1.0. With a pixel max width of 150 the cap is 0.75, so FILL returns 0.75.
     */
    fun computeScaleFactor(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: Scale,
        size: Size2
    ): Double {
        val widthPercent = dstWidth / srcWidth.toDouble()
        val heightPercent = dstHeight / srcHeight.toDouble()
        // Sentinel destinations from resolveDimension drop out here. Under FIT an undefined side
        // is Int.MAX_VALUE, whose huge ratio loses in min. Under FILL it is Int.MIN_VALUE, whose
        // negative ratio loses in max.
        var min = when (scale) {
            Scale.FILL -> Math.max(widthPercent, heightPercent)
            Scale.FIT -> Math.min(widthPercent, heightPercent)
        }
        val widthDimension = size.width
        if (widthDimension is PixelSizeDimension) {
            // Pixel limits in size can only lower the factor, never raise it, and each is applied
            // independently per axis.
            min = min.coerceAtMost(widthDimension.px / srcWidth.toDouble())
        }
        val heightDimension = size.height
        if (heightDimension is PixelSizeDimension) {
            return min.coerceAtMost(heightDimension.px / srcHeight.toDouble())
        }
        return min
    }

    /**
     * The result is either the drawable's own bitmap or a new bitmap of the computed size with the
     * drawable rendered into it. Only a BitmapDrawable whose config already matches can be
     * returned without drawing.
     */
    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        size: Size2,
        scale: Scale,
        maxSize: Size2,
        reuseBitmap: Boolean
    ): Bitmap {
        // Reuse the drawable's own bitmap when it already has the requested config and scale.
        if (drawable is BitmapDrawable) {
            val reusableBitmap = drawable.bitmap
            val requestedConfig =
                if (config == null || isHardwareConfig(config)) Bitmap.Config.ARGB_8888 else config
            if (reusableBitmap.config == requestedConfig) {
                // With reuseBitmap set, the existing bitmap is returned without any size check.
                // Otherwise it is kept only when its scale factor is exactly 1.0.
                if (reuseBitmap) {
                    return reusableBitmap
                } else {
                    // Verify the scale multiplier equals 1.
                    val outWidth = reusableBitmap.width
                    val outHeight = reusableBitmap.height
                    val packed = packDimensions(outWidth, outHeight, size, scale, maxSize)
                    val dstWidth = (packed shr 32).toInt()
                    val dstHeight = (packed and 0xffffffffL).toInt()
                    val scaleFactor = computeScaleFactor(outWidth, outHeight, dstWidth, dstHeight, scale, maxSize)
                    if (scaleFactor == 1.0) {
                        return reusableBitmap
                    }
                }
            }
        }

        // mutate() is called before the bounds are changed for drawing below.
        val recycleDrawable = drawable.mutate()

        // A width or height that is not positive falls back to 512, which also keeps the divisions
        // in computeScaleFactor away from zero. Example: a drawable with no intrinsic size, no
        // requested size and no pixel limits renders at 512x512.
        val intrinsicWidth = drawableWidth(recycleDrawable).takeIf { it > 0 } ?: 512
        val intrinsicHeight = drawableHeight(recycleDrawable).takeIf { it > 0 } ?: 512

        // Compute the size of the Bitmap.
        val packed = packDimensions(intrinsicWidth, intrinsicHeight, size, scale, maxSize)
        val dstWidth = (packed shr 32).toInt()
        val dstHeight = (packed and 0xffffffffL).toInt()
        val scaleFactor = computeScaleFactor(intrinsicWidth, intrinsicHeight, dstWidth, dstHeight, scale, maxSize)
        // The rounded products give the bitmap size. Example: a factor of 0.75 on 512 gives 384.
        val outWidth = (scaleFactor * intrinsicWidth).roundToInt()
        val outHeight = (scaleFactor * intrinsicHeight).roundToInt()

        // Create the Bitmap.
        val requestedConfig =
            if (config == null || isHardwareConfig(config)) Bitmap.Config.ARGB_8888 else config
        val outBitmap = Bitmap.createBitmap(outWidth, outHeight, requestedConfig)

        // Remember the original bounds so they can be restored after drawing.
        val srcLeft = recycleDrawable.bounds.left
        val srcTop = recycleDrawable.bounds.top
        val srcRight = recycleDrawable.bounds.right
        val srcBottom = recycleDrawable.bounds.bottom

        // The drawable is drawn to fill the whole bitmap, then its earlier bounds are put back so
        // that other users of the drawable see their layout unchanged.
        recycleDrawable.setBounds(0, 0, outWidth, outHeight)
        val canvas = Canvas(outBitmap)
        recycleDrawable.draw(canvas)
        recycleDrawable.setBounds(srcLeft, srcTop, srcRight, srcBottom)

        return outBitmap
    }

    // Packs the target width into the high 32 bits and the height into the low 32 bits.
    fun packDimensions(
        width: Int,
        height: Int,
        size: Size2,
        scale: Scale,
        maxSize: Size2
    ): Long {
        // Size2.ZERO means no requested size, so the source dimensions pass through. Otherwise
        // each side becomes pixels or a scale-dependent sentinel.
        val dstWidth = when {
            size != Size2.ZERO -> resolveDimension(size.width, scale)
            else -> width
        }
        val dstHeight = when {
            size != Size2.ZERO -> resolveDimension(size.height, scale)
            else -> height
        }
        val finalWidth = when (val maxWidth = maxSize.width) {
            is PixelSizeDimension -> {
                // Sentinel values skip the cap, so that computeScaleFactor can still recognise and
                // ignore them.
                if (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE) {
                    dstWidth
                } else {
                    dstWidth.coerceAtMost(maxWidth.px)
                }
            }
            else -> {
                dstWidth
            }
        }
        val finalHeight = when (val maxHeight = maxSize.height) {
            is PixelSizeDimension -> {
                if (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE) {
                    dstHeight
                } else {
                    dstHeight.coerceAtMost(maxHeight.px)
                }
            }
            else -> {
                dstHeight
            }
        }
        // The height is masked before the or, so that a negative height such as Int.MIN_VALUE does
        // not sign-extend over the width bits. Callers recover both values with shr 32 and with a
        // mask of 0xffffffff followed by toInt().
        return ((finalWidth.toLong() shl Int.SIZE_BITS) or (finalHeight.toLong() and 0xffffffffL))
    }

    @Composable
    fun LabeledSwitchRow(
        label: String,
        subtitle: String,
        onValueChange: (String) -> Unit,
        modifier: ComposeModifier,
        enabled: Boolean,
        singleLine: Boolean = true,
        colors: FieldColors = FieldColors(2, 1, 0, 122),
    ) {
        // The boolean state is created once and shared by two readers: the focus callback attached
        // to the field's modifier and the trailing switch lambda that also receives the subtitle.
        val switchPoor = remember { mutableStateOf(false) }
        val focusCallback = remember { ContactItemState(switchPoor, 19) }
        // The text field fills the width, uses bodyRegular16 text in the gray_1 color and is given
        // content padding of 20 at the top and 10 at the bottom.
        SharedTextField(
            label,
            onValueChange,
            HomeComposablesKt.withCallback(
                SizeModifier.fillWidth(modifier, 1.0f),
                focusCallback
            ),
            enabled,
            TextStyle2.copy(
                TypographyStyles.bodyRegular16,
                ThemeColors.getThemeColor(R.color.gray_1),
                0L, null, null, 0L, null, 0, 0L, null, null, 16777214,
            ),
            rememberComposableLambda(-1391841086, true, ComposeSwitchLambda2(8, subtitle, switchPoor)),
            FieldContentSingletons.defaultContent,
            false,
            null,
            colors,
            null,
            singleLine,
            0,
            0,
            null,
            null,
            null,
            ContentPadding(
                0.0f,
                20.0f,
                0.0f,
                10.0f
            ),
            null
        )
    }

    @Composable
    fun HandleBackPress(
        enabled: Boolean = true,
        onBack: () -> Unit
    ) {
        // The owner from LocalNavigationEventDispatcherOwner takes priority, and
        // resolveBackPressedOwner is consulted only when that local is null.
        val current: Any? = LocalNavigationEventDispatcherOwner.current
            ?: resolveBackPressedOwner()

        // If neither owner source yields a value, the error helper receives the message and the
        // composable returns without registering anything.
        if (current == null) {
            throwIllegalStateMessage(
                "No NavigationEventDispatcherOwner was provided via " +
                        "LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was " +
                        "provided via LocalOnBackPressedDispatcherOwner. Please provide one of the " +
                        "two."
            )
            return
        }

        // The owner is checked against both interfaces separately, so an owner implementing both
        // supplies both dispatchers. The registrar is rebuilt only when the owner instance
        // changes.
        val navigationEventDispatcher = remember(current) {
            val navigationEventDispatcher = if (current is NavigationOwner) {
                current.dispatcher()
            } else {
                null
            }
            val fallbackOnBackPressedDispatcher = if (current is BackPressedOwner) {
                current.backPressedDispatcher()
            } else {
                null
            }

            BackHandlerRegistrar(
                navigationEventDispatcher = navigationEventDispatcher,
                fallbackOnBackPressedDispatcher = fallbackOnBackPressedDispatcher
            )
        }

        // The composite key hash is a key of the callback below, so the callback is re-created
        // when this hash or the registrar changes.
        val currentRecomposeScope = currentCompositeKeyHashCode
        val backCallback = remember(navigationEventDispatcher, currentRecomposeScope) {
            val info = BackHandlerInfo(
                owner = current,
                recomposeScopeId = currentRecomposeScope
            )

            CallbackReceiver(info).also { it.onBackCompleted = DefaultCallbacks(13) }
        }

        // Because onBack is a key, each new lambda creates a new update object. The side effect
        // applies it after every successful composition, so a back event uses the latest onBack.
        val updateCallback = remember(backCallback, onBack) {
            CallbackUpdate(16, backCallback, onBack)
        }
        ComposeEffects.sideEffect(updateCallback)

        val enabledEffect = remember(backCallback, enabled) {
            EnabledUpdate(backCallback, enabled, 1)
        }
        // The enabled flag is pushed into the callback through a keyed effect that reruns when
        // either enabled or the callback changes.
        KeyedEffects.runWithKeys(enabled, backCallback, null, enabledEffect)

        val registration = remember(navigationEventDispatcher, backCallback) {
            HandlerRegistration(24, navigationEventDispatcher, backCallback)
        }
        // Registration is tied to both the dispatcher and the callback, so a change to either one
        // reruns the effect with the new pair.
        ComposeEffects.rememberEffectTwoKeys(navigationEventDispatcher, backCallback, registration)
    }

    // Returns the first length-delimited field with tag 18 (field 2) as a UTF-8 string.
    fun readStringField(data: ByteArray): String? {
        val reader = CodedByteReader(data)
        val lengthLimit = reader.limit
        var done = false
        var tag: Int
        // Each pass reads one tag. Reaching the limit yields tag 0 and ends the loop, so input
        // without the field returns "". A tag whose field number, tag ushr 3, is 0 goes to the
        // error helper.
        outer@ while (!done) {
            val cacheTag = reader.position
            if (cacheTag == lengthLimit) {
                reader.lastTag = 0
                tag = 0
            } else {
                tag = reader.readVarint32()
                reader.lastTag = tag
                if (tag ushr 3 == 0) {
                    throwIOException(reader.lastTag, "Invalid tag: ")
                    return null
                }
            }
            if (tag == 0) {
                done = true
            } else if (tag != 18) {
                // Other fields are skipped by wire type: 0 is a varint, 1 is 8 bytes, 2 is a
                // length prefix followed by that many bytes and 5 is 4 bytes. Any other wire type
                // goes to the error helper.
                when (tag and 0x7) {
                    0 -> {
                        // A varint ends at the first byte with its high bit clear, which is a
                        // non-negative signed byte, and may use at most 10 bytes. With at least 10
                        // bytes left the loop reads without bounds checks. Otherwise each byte is
                        // checked against the limit first.
                        if (lengthLimit - reader.position >= 10) {
                            for (i in 0 until 10) {
                                if (data[reader.position++] >= 0) {
                                    continue@outer
                                }
                            }
                            throwProtocolError("CodedInputStream encountered a malformed varint.")
                            return null
                        }
                        for (i in 0 until 10) {
                            val position = reader.position
                            if (position == lengthLimit) {
                                throwProtocolError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                                return null
                            }
                            val buffer = reader.buffer as ByteArray
                            reader.position = position + 1
                            if (buffer[position] >= 0) {
                                continue@outer
                            }
                        }
                        throwProtocolError("CodedInputStream encountered a malformed varint.")
                        return null
                    }
                    1 -> {
                        reader.skipBytes(8)
                    }
                    2 -> {
                        val length = reader.readVarint32()
                        reader.skipBytes(length)
                    }
                    5 -> {
                        reader.skipBytes(4)
                    }
                    else -> {
                        throwProtocolError(messageWithNumber(tag, "Invalid wire type: "))
                        return null
                    }
                }
            } else {
                // A length that fits the remaining bytes is decoded as UTF-8 and the position is
                // advanced past it. A zero length returns "". A negative length or one that runs
                // past the limit goes to an error helper.
                val length = reader.readVarint32()
                if (length > 0 && length <= lengthLimit - reader.position) {
                    val result = String(
                        data,
                        reader.position,
                        length,
                        StandardCharsets.UTF_8
                    )
                    reader.position += length
                    return result
                }
                if (length == 0) {
                    return ""
                }
                if (length <= 0) {
                    throwProtocolError("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
                    return null
                }
                throwProtocolError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                return null
            }
        }
        return ""
    }

    /**
     * A pixel dimension returns its px. Any other dimension returns a sentinel chosen by scale:
     * Int.MIN_VALUE for FILL and Int.MAX_VALUE for FIT. computeScaleFactor's max and min then
     * ignore that side.
     */
    fun resolveDimension(
        value: SizeDimension,
        scale: Scale
    ): Int {
        return when (value) {
            is PixelSizeDimension -> value.px
            else -> when (scale) {
                Scale.FILL -> Int.MIN_VALUE
                Scale.FIT -> Int.MAX_VALUE
            }
        }
    }

    // Parses entries of the form "name[a,b,...]" separated by ';'; any malformed entry yields an empty map.
    fun parseSelectors(value: String?): Map<String, Set<String>> {
        // Null and blank input give an empty map. Example: "a[x,y];b[*]" gives {a=[x, y], b=[*]}.
        // Repeating a name merges the token sets, so "a[x];a[y]" gives a={x, y}.
        if (value == null || value.trim { it <= ' ' }
                .isEmpty()) return emptyMap()
        val map: MutableMap<String, MutableSet<String>> = HashMap()
        var iStart = 0

        do {
            // The search for ';' starts one character after the segment start. After the last
            // segment iSemicolon is -1, so iStart becomes 0 and the do-while ends.
            val iSemicolon = value.indexOf(';', iStart + 1)
            val iEnd = if (iSemicolon == -1) value.length else iSemicolon
            if (iEnd > iStart + 1) {
                val iOpen = value.indexOf('[', iStart)
                // A segment with no '[' is accepted only if the rest of the input is blank, and
                // the map collected so far is then returned.
                if (iOpen == -1) {
                    if (!value.substring(iStart).trim { it <= ' ' }.isEmpty()) {
                        return emptyMap()
                    }
                    return Collections.unmodifiableMap(map)
                }
                if (iOpen >= iEnd) {
                    return emptyMap()
                }
                val iClose = value.indexOf(']', iOpen)
                if (iClose == -1 || iClose > iEnd) {
                    return emptyMap()
                }
                // After ']' only whitespace may appear before the segment end, and the name before
                // '[' must be non-empty and free of wildcard characters.
                if (iClose < iEnd && !value.substring(iClose + 1, iEnd)
                        .trim { it <= ' ' }.isEmpty()
                ) {
                    return emptyMap()
                }
                val part = value.substring(iStart, iOpen).trim { it <= ' ' }
                if (part.isEmpty() || containsWildcard(part)) {
                    return emptyMap()
                }
                var parts = map[part]
                if (parts == null) {
                    parts = HashSet()
                    map[part] = parts
                }
                var tokenCount = 0
                var emptyCount = 0
                var wildcardToken = false
                var i = iOpen + 1
                while (i < iClose) {
                    var iSep = value.indexOf(',', i)
                    if (iSep == -1 || iSep >= iClose) {
                        iSep = iClose
                    }
                    val token = value.substring(i, iSep).trim { it <= ' ' }
                    // A token may contain wildcard characters only if it is exactly "*". One empty
                    // token is tolerated, but only after the last real token: "a[x,]" gives {x},
                    // while "a[,x]" or two empty tokens give an empty map.
                    if (token == "*" || !containsWildcard(token)) {
                        if (token.isEmpty()) {
                            emptyCount++
                            if (emptyCount > 1) {
                                return emptyMap()
                            }
                            i = iSep + 1
                            continue
                        }
                        tokenCount++
                        if (emptyCount > 0) {
                            return emptyMap()
                        }
                        wildcardToken =
                            wildcardToken or (token.indexOf('*') != -1)
                        // A "*" must be the only token in its brackets, so both "a[*,x]" and
                        // "a[x,*]" give an empty map.
                        if (wildcardToken && tokenCount > 1) {
                            return emptyMap()
                        }
                        parts.add(token)
                        i = iSep + 1
                        continue
                    }
                    return emptyMap()
                }
                // Brackets without a real token, such as "a[]", make the whole result an empty
                // map.
                if (tokenCount == 0) {
                    return emptyMap()
                }
            }

            iStart = iSemicolon + 1
        } while (iStart != 0)
        return Collections.unmodifiableMap(map)
    }

    /**
     * A null prefix or a prefix longer than the data gives false. An empty prefix gives true.
     */
    fun startsWith(data: ByteArray, prefix: ByteArray?): Boolean {
        if (prefix == null || data.size < prefix.size) return false
        for (i in prefix.indices) {
            if (data[i] != prefix[i]) {
                return false
            }
        }
        return true
    }

    /**
     * An IntArray is widened into a new LongArray of the same length. A LongArray is returned as
     * the same instance. Null and every other type give null.
     */
    fun toLongArray(serializable: Serializable?): LongArray? {
        if (serializable is IntArray) {
            val result = LongArray(serializable.size)
            for (i in serializable.indices) {
                result[i] = serializable[i].toLong()
            }
            return result
        }
        if (serializable is LongArray) {
            return serializable
        }
        return null
    }

    fun createResolver(context: Context): ResourceResolver {
        val loader = ContextLoader(context)
        // Api31Helper is consulted only on API level 31 and above, and older versions use an
        // adjustment of 0.
        val adjustment = if (Build.VERSION.SDK_INT >= 31) Api31Helper.adjustment(context) else 0
        val interceptor = AdjustmentInterceptor(adjustment)
        return ResourceResolver(loader, interceptor)
    }

    fun defaultErrorCallback(): Function0<*> {
        return `AdaWebViewClient$Companion$defaultErrorCallback$1`.c
    }

    fun onFocusEvent(
        modifier: ComposeModifier,
        onFocusChanged: (Any) -> Unit
    ): ComposeModifier {
        return modifier then FocusEventElement(onFocusChanged)
    }

    fun onRectChanged(
        modifier: ComposeModifier,
        onRectChanged: (Any) -> Unit
    ): ComposeModifier {
        return modifier then RectChangedElement(onRectChanged)
    }

    /**
     * The branch is chosen by the enum ordinal of attr.type, so reordering that enum changes which
     * conversion runs. Each branch casts attr.value, and a value whose class does not match its
     * type throws ClassCastException.
     */
    fun convertAttributeValue(attr: AttributeValue): CodedValueBase? {
        when (attr.type.ordinal) {
            0 -> {
                val stringValue = attr.value as String
                return BytesValue(ProtoSizes.utf8Bytes(stringValue), 1)
            }
            1 -> {
                val booleanValue = attr.value as Boolean
                return BooleanValue(booleanValue)
            }
            2 -> {
                val longValue = attr.value as Long
                return LongValue(longValue)
            }
            3 -> {
                val doubleValue = attr.value as Double
                return DoubleValueWriter(doubleValue)
            }
            4 -> {
                return RecordSerializer.of(attr.value as List<*>, ElementEncoder(0))
            }
            5 -> {
                // Each key-value entry becomes a TraceMessage with a UTF-8 key and a value
                // converted by recursing into this method. Nested lists are therefore converted to
                // any depth.
                val entries = attr.value as List<*>
                val size = entries.size
                val fields = arrayOfNulls<TraceMessage>(entries.size)
                for (i in 0 until size) {
                    val pair = entries[i] as KeyValuePair
                    fields[i] = TraceMessage(pair.key.toByteArray(StandardCharsets.UTF_8), convertAttributeValue(pair.value))
                }
                return RecordSerializer(KeyValueList(fields), 0.toByte())
            }
            6 -> {
                // Copies the bytes from position to limit. get() advances the buffer's position to
                // its limit, so the caller's buffer is left with nothing remaining.
                val buffer = attr.value as ByteBuffer
                val bArr = ByteArray(buffer.remaining())
                buffer.get(bArr)
                return BytesValue(bArr, 0)
            }
            7 -> {
                return EmptyValue.INSTANCE
            }
            else -> {
                // Ordinals outside 0 to 7 go to the error helper with the type appended to the
                // message.
                throwIllegalArgumentWithValue(attr.type, "Unsupported Value type: ")
                return null
            }
        }
    }

    /**
     * Like the other modifier helpers here, it appends its element after the incoming chain
     * through then.
     */
    fun onTapAction(modifier: ComposeModifier, onTap: (Any) -> Unit): ComposeModifier {
        return modifier then TapActionElement(onTap)
    }
}

/**
 * Draws one placeholder row: a 30 square on the left and a weighted column with a 16-high bar and
 * a 12-high bar separated by a 2 spacer. The bar widths are fractions that OpacityPattern gives
 * for i and i + 1. The row has padding of 16 horizontally and 12 vertically.
 */
@Composable
fun SkeletonItem(i: Int = 0) {
    val modifier: ComposeModifier = EmptyModifier.INSTANCE
    val alignment = ValueAdapter.CENTER_HORIZONTAL
    val arrangement = ColumnArrangement(12.0f, true, RippleConfig())
    Row(
        modifier = modifier.withPaddingHorizontalVertical(16.0f, 12.0f),
        horizontalArrangement = arrangement,
        verticalAlignment = alignment
    ) {
        ShimmerPlaceholder(
            modifier = SizeModifier.size(EmptyModifier.INSTANCE, 30.0f),
            shape = CornerShapes.DEFAULT
        )

        Column(
            modifier = WeightModifier(
                1.0f.coerceAtMost(Float.MAX_VALUE),
                true
            ),
            verticalArrangement = LayoutDistributor.ALIGN_CENTER,
            horizontalAlignment = ValueAdapter.TOP
        ) {
            ShimmerPlaceholder(
                modifier = SizeModifier.height(
                    SizeModifier.fillWidth(EmptyModifier.INSTANCE, OpacityPattern.opacityAt(i)),
                    16.0f
                )
            )
            Spacer(modifier = SizeModifier.size(EmptyModifier.INSTANCE, 2.0f))
            ShimmerPlaceholder(
                modifier = SizeModifier.height(
                    SizeModifier.fillWidth(EmptyModifier.INSTANCE, OpacityPattern.opacityAt(i + 1)),
                    12.0f
                )
            )
        }
    }
}
