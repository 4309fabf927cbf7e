/*
 * Top-level helpers for an Android app that mixes Compose UI with classic Views. The Compose
 * functions build option cards, labeled input pairs, evenly split field rows with measured
 * dividers, and shimmer placeholder lists. Of these, only FieldRow keeps state: a remembered
 * divider height. The View helpers resolve theme colors, walk up to a NavController, compute
 * ellipsis offsets and text metrics params, and set padding from font metrics; several take a
 * platform call on API 28 and above and compute by hand below it. Smaller helpers hash strings,
 * blend colors, convert editor state and read a metadata entry from a memory-mapped font's meta
 * table.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.icu.text.DecimalFormatSymbols
import android.os.BadParcelableException
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.ActionMode
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import androidx.navigation.NavController
import com.auth0.android.provider.CustomTabsOptions
import com.telmelia.R
import com.stripe.android.uicore.elements.FormFieldId
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.MessageDigest
import kotlinx.coroutines.flow.Flow

const val NONE = 0

@Suppress("UNCHECKED_CAST")
fun invokeListHandler(value: Any, argument: String): List<*> {
    // The lookup is keyed by the exact runtime class, so a subclass with no entry of its own gets
    // no handler. A missing handler and a handler that returns null both give an empty list.
    val handler = ListHandlerRegistry.handlers[value::class] as ((Any, String) -> List<*>?)?
    return handler?.invoke(value, argument) ?: emptyList<Any>()
}

@Suppress("UNCHECKED_CAST")
fun displayNameOf(value: Any): String? {
    // Falls back to the class's simple name when no labeler is registered or it returns null. For
    // an anonymous class that name is itself null.
    val labeler = ListHandlerRegistry.labels[value::class] as ((Any) -> String?)?
    return labeler?.invoke(value) ?: value::class.simpleName
}

fun com.apollographql.apollo.a<*>.toInterceptedFlow(): Flow<*> {
    val options = e.newBuilder().build()
    val copy = com.apollographql.apollo.a(c, options)
    options.add(FlowInterceptor())
    return copy.d()
}

/**
 * Wraps only on API 27 and below, and only a non-null callback that is not already a
 * LegacyActionModeCallback, so calling this twice does not nest wrappers.
 */
fun wrapActionModeCallback(wrappee: ActionMode.Callback?, textView: TextView): ActionMode.Callback? =
    if (Build.VERSION.SDK_INT <= 27 && wrappee !is LegacyActionModeCallback && wrappee != null) {
        LegacyActionModeCallback(wrappee, textView)
    } else {
        wrappee
    }

@Composable
fun OptionCard(
    id: String,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: androidx.compose.ui.graphics.Color,
    contentColor: androidx.compose.ui.graphics.Color,
    border: BorderStyle,
    shape: Shape = RoundedCornerShape(10.dp),
) {
    // Leading and trailing content run in order inside one slot, and the click forwards this
    // card's id so a single handler can serve many cards.
    ClickableCard(
        {
            leadingContent()
            trailingContent()
        },
        modifier,
        { onClick(id) },
        containerColor,
        contentColor,
        border,
        shape,
    )
}

@Composable
fun LoadingRowsPlaceholder(rowCount: Int = 12, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        repeat(rowCount) { index ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerPlaceholder(Modifier.size(24.dp), CircleShape)
                Spacer(Modifier.width(16.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Only the bar width varies from row to row, because placeholderWidthFraction
                    // gets the row index.
                    ShimmerPlaceholder(Modifier.fillMaxWidth(placeholderWidthFraction(index)).height(14.dp))
                }
            }
        }
    }
}

@Composable
fun LabeledInputFields(
    state: LabeledInputState,
    onValueChange: (String) -> Unit,
    onTap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val label = stringResource(R.string.label)
        val labelInput = state.labelInput
        LabeledTextField(
            labelInput.text,
            label,
            onValueChange,
            labelInput.keyboardType,
            labelInput.capitalization,
        )
        Spacer(Modifier.height(16.dp))
        // Taps on the second field reach onTap through this box, because the inner field is
        // disabled and consumes no clicks.
        Box(modifier = Modifier.fillMaxWidth().clickable(onClick = onTap)) {
            val targetInput = state.targetInput
            // The field itself is read-only; taps are handled by the surrounding box.
            LabeledTextField(
                targetInput.text,
                targetInput.label,
                remember { { _: String -> } },
                targetInput.keyboardType,
                targetInput.capitalization,
                enabled = false,
            )
        }
    }
}

@Composable
fun FieldRow(
    enabled: Boolean,
    controller: FieldRowController,
    hiddenIdentifiers: Set<*>,
    lastTextFieldIdentifier: FormFieldId?,
    modifier: Modifier,
) {
    // Filtering happens before sizing, so hidden fields take no width: with three fields and one
    // hidden, each visible field gets weight 0.5.
    val fields = controller.fields.filter { !hiddenIdentifiers.contains(it.identifier) }
    // Shared by every item's onSizeChanged, so all dividers take the height of the item measured
    // most recently. The height is 0.dp until the first measurement.
    val dividerHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    if (fields.isNotEmpty()) {
        Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            fields.forEachIndexed { index, field ->
                FieldRowItem(
                    enabled,
                    field,
                    modifier.weight(1f / fields.size).onSizeChanged { size ->
                        dividerHeight.value = with(density) { size.height.toDp() }
                    },
                    hiddenIdentifiers,
                    lastTextFieldIdentifier,
                )
                // Dividers go only between items, so n visible fields get n - 1 dividers.
                if (index != fields.lastIndex) {
                    LocalAppDimensions.current
                    DividerLine(
                        modifier = Modifier.height(dividerHeight.value).width(1.dp),
                        color = LocalAppColors.current.divider,
                    )
                }
            }
        }
    }
}

@Composable
fun PlaceholderList(itemCount: Int = 20, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        repeat(itemCount) { index ->
            PlaceholderItem(index = index)
        }
    }
}

@Composable
fun PlaceholderItem(
    modifier: Modifier = Modifier,
    index: Int,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading square has a fixed size, while the two text bars take their widths from
        // placeholderWidthFraction.
        ShimmerPlaceholder(Modifier.size(18.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerPlaceholder(
                    Modifier.weight(1f).fillMaxWidth(placeholderWidthFraction(index)).height(16.dp)
                )
                ShimmerPlaceholder(Modifier.size(36.dp, 12.dp))
            }
            // Uses the fraction for index + 1, so this bar's width comes from the next index
            // rather than the one used by the title bar above.
            ShimmerPlaceholder(Modifier.fillMaxWidth(placeholderWidthFraction(index + 1)).height(12.dp))
        }
    }
}

fun filterItemsByName(s: String, list: List<SearchableItem>): ArrayList<SearchableItem> {
    val list2 = ArrayList<SearchableItem>()
    for (item in list) {
        // An empty query keeps every item. Otherwise matching is a case-insensitive substring
        // test, so "ab" matches "Cab". The result is a new list in the input order.
        if (s.isEmpty() || item.name.contains(s, ignoreCase = true)) {
            list2.add(item)
        }
    }
    return list2
}

fun TextFieldValue.toExtractedText(): ExtractedText =
    ExtractedText().also {
        // The whole text is reported from offset 0. A partialStartOffset of -1 tells the input
        // method this is a full snapshot, not a partial change.
        it.text = text
        it.startOffset = 0
        it.partialEndOffset = text.length
        it.partialStartOffset = -1
        // min and max put the range in order, so a backwards selection from 5 to 2 is reported as
        // start 2 and end 5.
        it.selectionStart = selection.min
        it.selectionEnd = selection.max
        it.flags = if (!text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    }

fun applyAlpha(color: Int, alpha: Int): Int =
    ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)

fun haveSameElements(list1: ArrayList<*>, list2: List<*>) =
    list1.size == list2.size && list1.toSet() == list2.toSet()

/**
 * Walks from this view up through each parent that is a View and returns the first tag that is a
 * NavController. It throws when the walk reaches a non-View parent without finding one.
 */
fun View.findNavController(): NavController =
    generateSequence(this) { view ->
        view.parent as? View
    }.mapNotNull { view ->
        view.tag as? NavController
    }.firstOrNull()
        ?: throw IllegalStateException("View $this does not have a NavController set")

@ColorInt
fun Int.resolveColorAttrFromView(view: View): Int {
    val context = view.context
    // When the attribute points to a resource, the color is loaded through the context; otherwise
    // the value's data holds the color inline.
    val value = resolveTypedValueOrThrow(view.context, this, view.javaClass.canonicalName)
    val resourceId = value.resourceId
    if (resourceId != 0) {
        return context.getColor(resourceId)
    }
    return value.data
}

fun getThemeColor(context: Context, style: Int, default: Int): Int =
    resolveTypedValue(context.theme, style)
        ?.run { if (resourceId != 0) context.getColor(resourceId) else data } ?: default

fun Layout.getEllipsisLeftOffset(
    line: Int,
    paint: Paint
): Float {
    val lineLeft = getLineLeft(line)
    // Applies only to a left-to-right line that is ellipsized and starts left of zero. Any other
    // case returns 0.
    if (getEllipsisCount(line) > 0 && getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0f) {
        val lineStart = getLineStart(line)
        val ellipsisStartX = getPrimaryHorizontal(getEllipsisStart(line) + lineStart) - lineLeft
        // textWidth is the width of the ellipsis glyph plus the text before it. Example: lineLeft
        // -40, view width 300, textWidth 200 gives 40 + 100 = 140, or 40 + 50 = 90 when centered.
        val textWidth = paint.measureText("\u2026") + ellipsisStartX
        return when (getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> Math.abs(lineLeft) + (width - textWidth) / 2f
            else -> Math.abs(lineLeft) + (width - textWidth)
        }
    }
    return 0f
}

fun Layout.getEllipsisRightOffset(
    line: Int,
    paint: Paint
): Float {
    if (getEllipsisCount(line) > 0) {
        // This mirrors the left-side case for right-to-left lines whose right edge runs past the
        // view width.
        if (getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && width < getLineRight(line)) {
            val lineStart = getLineStart(line)
            val ellipsisStartX = getPrimaryHorizontal(getEllipsisStart(line) + lineStart)
            val textWidth = paint.measureText("\u2026") + (getLineRight(line) - ellipsisStartX)
            return when (getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> (width - getLineRight(line)) - (width - textWidth) / 2f
                else -> (width - getLineRight(line)) - (width - textWidth)
            }
        }
    }
    return 0f
}

fun String.md5Hex(): String = MessageDigest.getInstance("MD5")
    .digest(toByteArray(Charsets.UTF_8))
    .run {
        // BigInteger drops leading zero digits, so padStart brings every digest back to 32 hex
        // characters.
        BigInteger(1, this).toString(16).padStart(32, '0')
    }

// Bit set of pressed modifier keys: alt = 1, ctrl = 2, meta = 4, shift = 8.
fun KeyEvent.modifierKeyFlags(): Int =
    (if (isAltPressed) 1 else 0) or
        (if (isCtrlPressed) 2 else 0) or
        (if (isMetaPressed) 4 else 0) or
        (if (isShiftPressed) 8 else 0)

fun AppTextView.buildTextMetricsParams(): TextMetricsParams {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 28) {
        // From API 28 the platform builds the params from the view. The code below rebuilds the
        // same inputs by hand for older releases.
        return TextMetricsParams(textMetricsParamsOf(this))
    }
    // The paint is copied so that the params do not share the view's live paint object.
    val textPaint = TextPaint(paint)
    var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val viewBreakStrategy = breakStrategy
    val viewHyphenationFrequency = hyphenationFrequency
    // Password fields always measure left-to-right, whatever the view's direction settings are.
    if (transformationMethod is PasswordTransformationMethod) {
        heuristic = TextDirectionHeuristics.LTR
    } else if (sdkInt >= 28 && (inputType and 0xf) == 3) {
        val directionality = Character.getDirectionality(
            digitStringsOf(DecimalFormatSymbols.getInstance(textLocale))[0].codePointAt(0)
        )
        heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
            directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        ) {
            TextDirectionHeuristics.LTR
        } else {
            TextDirectionHeuristics.RTL
        }
    } else {
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Each textDirection value is mapped to the heuristic shown. Any value not listed follows
        // the layout direction: FIRSTSTRONG_RTL in an RTL layout, otherwise the FIRSTSTRONG_LTR
        // default.
        heuristic = when (textDirection) {
            2 -> TextDirectionHeuristics.ANYRTL_LTR
            3 -> TextDirectionHeuristics.LTR
            4 -> TextDirectionHeuristics.RTL
            5 -> TextDirectionHeuristics.LOCALE
            6 -> heuristic
            7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else heuristic
        }
    }
    return TextMetricsParams(textPaint, heuristic, viewBreakStrategy, viewHyphenationFrequency)
}

fun Int.isLightColor(): Boolean =
    this != 0 && ColorUtils.calculateLuminance(this) > 0.5

@ColorInt
fun Float.blendColorWithAlpha(
    backgroundColor: Int,
    overlayColor: Int
): Int =
    ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * this)),
        backgroundColor
    )

fun MappedByteBuffer.readFontMetadata(): FontMetadata? {
    // Reading goes through a duplicate, so the caller's buffer keeps its own position and byte
    // order.
    val byteBuffer = duplicate()
    byteBuffer.order(ByteOrder.BIG_ENDIAN)
    byteBuffer.position(byteBuffer.position() + 4)
    // The table count is read as an unsigned 16-bit value. More than 100 tables is treated as
    // unreadable before any records are scanned.
    val tableCount = byteBuffer.short.toInt() and 0xffff
    if (tableCount <= 100) {
        byteBuffer.position(byteBuffer.position() + 6)
        var metaOffset = -1L
        for (index in 0 until tableCount) {
            // Each table record takes 16 bytes: its tag, four skipped bytes, its offset read as
            // unsigned 32-bit, and four more skipped bytes.
            val tag = byteBuffer.int
            byteBuffer.position(byteBuffer.position() + 4)
            val offset = byteBuffer.int.toLong() and 0xffffffffL
            byteBuffer.position(byteBuffer.position() + 4)
            // "meta" table
            if (1835365473 == tag) {
                metaOffset = offset
                break
            }
        }
        if (metaOffset != -1L) {
            // This comes to a jump to metaOffset, which is measured from the start of the buffer.
            byteBuffer.position(byteBuffer.position() + (metaOffset - byteBuffer.position()).toInt())
            byteBuffer.position(byteBuffer.position() + 12)
            // Twelve header bytes are skipped before the map count. Each map entry is 12 bytes: a
            // tag, a data offset relative to the meta table, and a third int that is read and
            // ignored.
            val mapCount = byteBuffer.int.toLong() and 0xffffffffL
            var mapIndex = 0L
            while (mapIndex < mapCount) {
                val tag = byteBuffer.int
                val dataOffset = byteBuffer.int.toLong() and 0xffffffffL
                byteBuffer.int
                // "Emji" or "emji" metadata entry
                if (1164798569 != tag && 1701669481 != tag) {
                    mapIndex++
                    continue
                }
                byteBuffer.position((dataOffset + metaOffset).toInt())
                val metadata = FontMetadata()
                // The metadata block is little-endian, unlike the big-endian font tables, so the
                // byte order switches before any of its offsets are read.
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                val rootOffset = byteBuffer.getInt(byteBuffer.position())
                val tablePosition = byteBuffer.position() + rootOffset
                metadata.buffer = byteBuffer
                metadata.position = tablePosition
                // The root offset leads to the table position. The signed int stored there,
                // subtracted from it, gives vtableStart, and the short at vtableStart gives
                // vtableSize.
                metadata.vtableStart = tablePosition - byteBuffer.getInt(tablePosition)
                metadata.vtableSize = (metadata.buffer as ByteBuffer).getShort(metadata.vtableStart).toInt()
                return metadata
            }
        }
        // The null return after throwIoException is reached only if that call returns normally.
        throwIoException("Cannot read metadata.")
        return null
    }
    throwIoException("Cannot read metadata.")
    return null
}

@Suppress("DEPRECATION")
fun Parcel.readCustomTabsOptions(classLoader: ClassLoader?): Parcelable? {
    // From API 34 the typed read is left to readTypedParcelable. Below that, the value is read
    // untyped and its class is checked here.
    if (Build.VERSION.SDK_INT >= 34) {
        return readTypedParcelable(this, classLoader)
    }
    val parcelable = readParcelable<Parcelable>(classLoader)
    // A null parcelable passes through unchanged. Only a non-null value of another class is
    // rejected.
    if (parcelable != null && !CustomTabsOptions::class.java.isInstance(parcelable)) {
        throw BadParcelableException(
            "Parcelable " + parcelable.javaClass.toString() + " is not a subclass of required class " +
                CustomTabsOptions::class.java.name + " provided in the parameter"
        )
    }
    return parcelable
}

@ColorInt
fun Context.resolveAttrColor(attr: Int, fallbackColorRes: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    val resourceId = value.resourceId
    // A resolved color of 0 counts as missing, so even a theme that sets transparent black gets
    // the fallback color.
    val color = if (resourceId != 0) getColor(resourceId) else value.data
    if (color != 0) {
        return color
    }
    return getColor(fallbackColorRes)
}

fun TextView.applyTopFontPadding(availableHeight: Int) {
    if (availableHeight >= 0) {
        if (Build.VERSION.SDK_INT >= 28) {
            setFirstBaselineToTopHeightCompat(this, availableHeight)
            return
        }
        val fontMetricsInt = paint.fontMetricsInt
        // top and ascent are negative offsets above the baseline, so availableHeight 20 with top
        // -15 gives a top padding of 5.
        val top = if (includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
        // When the font already reaches past availableHeight, padding is left as it was instead of
        // becoming negative.
        if (availableHeight > Math.abs(top)) {
            setPadding(paddingLeft, availableHeight + top, paddingRight, paddingBottom)
        }
        return
    }
    throwNegativeArgument()
}

fun TextView.applyBottomFontPadding(availableHeight: Int) {
    if (availableHeight >= 0) {
        val fontMetricsInt = paint.fontMetricsInt
        // bottom and descent lie below the baseline and are positive: availableHeight 20 with
        // bottom 5 gives a bottom padding of 15.
        val bottom = if (includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
        if (availableHeight > Math.abs(bottom)) {
            setPadding(paddingLeft, paddingTop, paddingRight, availableHeight - bottom)
        }
        return
    }
    throwNegativeArgument()
}

fun TextView.applyLineSpacing(spacing: Int) {
    if (spacing >= 0) {
        // With a null argument this returns the font's recommended line spacing.
        val lineHeight = paint.getFontMetricsInt(null)
        if (spacing != lineHeight) {
            // Adds the difference as extra spacing with multiplier 1: target 24 with a font line
            // height of 19 adds 5 pixels per line.
            setLineSpacing((spacing - lineHeight).toFloat(), 1f)
        }
        return
    }
    throwNegativeArgument()
}
