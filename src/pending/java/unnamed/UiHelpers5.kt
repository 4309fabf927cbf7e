/*
 * Gathers small top-level helpers: bitmap scaling, cropping and JPEG encoding; Long-encoded
 * colors, either as 8-bit ARGB in the upper 32 bits or as three half-float components plus a
 * 10-bit alpha and a 6-bit color-space id; JSON conversion for analytics events; sanitizing of
 * attribute keys; peeking at a decode source for a gzip header; and hold calls on a voice
 * repository. The Compose functions share one call order: open a restart group, build a dirty
 * bitmask from per-parameter change checks, either emit nodes or skip to the group end, then close
 * the group and store a block that recomposes with the same arguments. packColorFloats is shared
 * by lerpColor and blendColors. packArgb is the inverse of colorToArgbInt for sRGB colors.
 * unwrapJson and toJsonValue convert between org.json values and Kotlin maps and lists in opposite
 * directions.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.Size
import android.webkit.URLUtil
import com.datadog.android.api.InternalLogger
import com.telmelia.R
import com.telmelia.common.emoji.Emoji
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.designsystem.theme.Icon
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet
import com.telmelia.graphql.cache.ScopedCacheEffect
import java.io.ByteArrayOutputStream
import java.io.IOException
import okio.buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One shared instance, handed to every PagingLoader built by createPagingFlow.
 */
val pagingDefaults = PagingDefaults()

/**
 * Shrinks the bitmap to fit inside targetSize and never enlarges it.
 */
fun Bitmap.scaleToFit(targetSize: Size): Bitmap {
    // If both sides already fit, the same instance is returned with no copy. For example, a
    // 800x600 bitmap with a 1000x1000 target comes back unchanged, while 4000x3000 with the same
    // target is scaled.
    if (targetSize.width >= width && targetSize.height >= height) {
        return this
    }
    // The fitted rectangle comes from SizeFitting, and only its width and height are used here;
    // its offset is ignored.
    val adjustedRect = SizeFitting.centeredFitRect(getBitmapSize(), targetSize)
    val adjustedSize =
        Size(adjustedRect.width(), adjustedRect.height())
    // The false filter flag asks Bitmap.createScaledBitmap for unfiltered scaling.
    return Bitmap.createScaledBitmap(
        this,
        adjustedSize.width,
        adjustedSize.height,
        false,
    )
}

/**
 * Turns layout bounds into a modifier that limits width and height only on axes whose maximum is
 * finite.
 */
fun SizeBounds.sizeFromConstraints(): UiModifier {
    val maxWidth = maxWidth()
    // A maximum that is infinite or NaN means the axis is unbounded, so no widthIn is added and
    // the bare companion, which adds nothing, is used in its place.
    val hasBoundedWidth = !DpUtil.dpEquals(maxWidth, Float.POSITIVE_INFINITY) && !DpUtil.dpEquals(maxWidth, Float.NaN)
    val maxHeight = maxHeight()
    val hasBoundedHeight = !DpUtil.dpEquals(maxHeight, Float.POSITIVE_INFINITY) && !DpUtil.dpEquals(maxHeight, Float.NaN)
    val companion = ModifierCompanion.INSTANCE
    // Width comes first and height is chained after it with then, so a bounded axis keeps its own
    // min and max from the bounds.
    return (if (hasBoundedWidth) SizeModifiers.widthIn(companion, minWidth(), maxWidth()) else companion)
        .then(if (hasBoundedHeight) SizeModifiers.heightIn(companion, minHeight(), maxHeight()) else companion)
}

/**
 * Returns a sub-bitmap for rect, or null after logging an error when rect is empty or inverted, or
 * when it reaches outside the bitmap.
 */
fun Bitmap.cropBitmap(rect: Rect): Bitmap? {
    // An empty rect, where left equals right or top equals bottom, is rejected here as well as an
    // inverted one.
    if (rect.left >= rect.right || rect.top >= rect.bottom) {
        Logs.logError("Cannot use negative crop")
        return null
    }
    // Right and bottom may equal width and height, because Rect edges are exclusive.
    if (rect.left < 0 || rect.top < 0 || rect.bottom > height ||
        rect.right > width
    ) {
        Logs.logError("Crop is larger than source image")
        return null
    }
    return Bitmap.createBitmap(
        this,
        rect.left,
        rect.top,
        rect.width(),
        rect.height(),
    )
}

/**
 * Crops the centre of the bitmap to targetSize. When the target is larger than the bitmap on
 * either side, it first crops the largest centred region and then scales that region to the
 * target.
 */
fun Bitmap.centerCropBitmap(targetSize: Size): Bitmap? {
    // The target fits inside the bitmap, so a rect of target size is cut around the centre. For a
    // 100x80 bitmap and a 40x30 target, centre (50,40) gives left 30, top 25, right 70, bottom 55,
    // which is a 40x30 crop.
    if (targetSize.width <= width && targetSize.height <= height) {
        val bitmapSize = getBitmapSize()
        val bitmapRect = Rect(0, 0, bitmapSize.width, bitmapSize.height)
        val x = bitmapRect.centerX() - targetSize.width / 2
        val y = bitmapRect.centerY() - targetSize.height / 2
        val w = targetSize.width / 2 + bitmapRect.centerX()
        val h = targetSize.height / 2 + bitmapRect.centerY()
        return cropBitmap(Rect(x, y, w, h))
    } else {
        // The argument order is reversed here: the target is fitted into the bitmap's size, giving
        // a centred region of the bitmap with the target's shape.
        val croppedSize = SizeFitting.centeredFitRect(
            targetSize,
            Size(width, height),
        )
        val croppedBitmap = this.cropBitmap(croppedSize)!!
        // If the cropped region already has exactly the target size, the extra scaled copy is
        // skipped.
        if (targetSize.width == croppedBitmap.width && targetSize.height == croppedBitmap.height) {
            return croppedBitmap
        }
        return Bitmap.createScaledBitmap(
            croppedBitmap,
            targetSize.width,
            targetSize.height,
            false,
        )
    }
}

/**
 * Maps the facet's raw string to a localized label and falls back to the enum name for any other
 * value. Each branch runs inside its own replace group with a distinct key, so when the value
 * changes between compositions, the slots of the old branch are replaced and not mismatched.
 */
fun AccessFacet.visibilityLabel(composer: UiComposer): String {
    when (this.rawValue) {
        "EVERYONE" -> {
            composer.startReplaceGroup(-416778162)
            val label = org.jetbrains.compose.resources.b.h(AccessStrings.everyone.value as StringResource, composer)
            composer.end(false)
            return label
        }
        "PRIVATE" -> {
            composer.startReplaceGroup(-416780947)
            val label = org.jetbrains.compose.resources.b.h(AccessStrings.privateAccess.value as StringResource, composer)
            composer.end(false)
            return label
        }
        "SELECTED_MEMBERS" -> {
            composer.startReplaceGroup(-416775082)
            val label = org.jetbrains.compose.resources.b.h(AccessStrings.selectedMembers.value as StringResource, composer)
            composer.end(false)
            return label
        }
    }
    // For an unknown raw value an empty group is still opened and closed, so every path leaves the
    // same group structure.
    composer.startReplaceGroup(-416772115)
    composer.end(false)
    return this.name
}

/**
 * Reads one analytics event from JSON. It returns null when the name is missing or blank or when
 * the time is missing or not a number.
 */
@Throws(JSONException::class)
fun JSONObject.parseEvent(): AnalyticsEvent? {
    // optString with an empty default makes a missing key and a blank value fall into the same
    // isBlank rejection.
    val eventName = this.optString("event_name", "")
    if (eventName.isBlank()) {
        return null
    }

    // optDouble returns the NaN default when "time" is absent or cannot be read as a number, so
    // NaN is the marker for an unusable timestamp.
    val timestamp = this.optDouble("time", Double.NaN)
    if (timestamp.isNaN()) {
        return null
    }

    // Properties are optional and stay null when "event_properties" is absent or not an object.
    // Nested objects and arrays inside it are unwrapped recursively. For example,
    // {"a":[1,{"b":null}]} becomes the map a to the list [1, {b=null}].
    val properties = this.optJSONObject("event_properties")?.let { netProps ->
        buildMap {
            netProps.keys().forEach { key ->
                put(key, netProps.opt(key).unwrapJson())
            }
        }
    }

    return AnalyticsEvent(timestamp, eventName, properties)
}

/**
 * Recursively turns org.json values into Kotlin types: JSONObject.NULL becomes null, objects
 * become maps, arrays become lists, and any other value is returned as it is. toJsonValue performs
 * the reverse conversion.
 */
@Throws(JSONException::class)
fun Any?.unwrapJson(): Any? = when (this) {
    // JSONObject.NULL is checked first so that it becomes a real null and never reaches the else
    // branch as a sentinel object.
    JSONObject.NULL -> null
    is JSONObject -> {
        val json = this
        buildMap {
            json.keys().forEach { key ->
                put(key, json.get(key).unwrapJson())
            }
        }
    }
    is JSONArray -> {
        val array = this
        buildList {
            // Indices are walked in order, so the list keeps the array's element order.
            for (index in 0 until array.length()) {
                add(array.get(index).unwrapJson())
            }
        }
    }
    else -> this
}

/**
 * Returns a bitmask of text style: bit 0 is bold and bit 1 is italic.
 */
fun computeStyleFlags(
    fontWeight: TextWeight,
    style: Int,
): Int {
    // Any weight that compares at or above BOLD counts as bold, so heavier weights are bold too.
    val isBold = fontWeight.compareTo(TextWeight.BOLD) >= 0
    // Only the style value 1 counts as italic.
    val isItalic = style == 1

    // For example, BOLD with style 1 gives 3, BOLD with style 0 gives 1, and a lighter weight with
    // style 1 gives 2.
    return when {
        isItalic && isBold -> 3 // ItalicBold
        isBold -> 1   // Bold
        isItalic -> 2   // Italic
        else -> 0       // Regular or other weights
    }
}

/**
 * Derives a display file name from the reference. For network URIs it uses Android's URL-based
 * guess, and for other URIs it uses the last path segment, or an empty string when there is no
 * path.
 */
fun FileReference.getFileName(): String {
    return if (UriUtil.isNetworkUri(Uri.parse(this.uri))) {
        // Determine file name from URL
        URLUtil.guessFileName(this.uri, null, null)
    } else { // If local file uri, get last segment
        this.path?.name ?: ""
    }
}

/**
 * Interpolates two colors in Oklab and returns the result in the color space of stop.
 */
fun lerpColor(start: Long, stop: Long, fraction: Float): Long {
    val oklab = ColorSpaceRegistry.oklab
    val l1 = ColorOps.convert(start, oklab)
    val l2 = ColorOps.convert(stop, oklab)
    // Both endpoints are split into channels after conversion, so these values are Oklab
    // components and not channels of the original space.
    val l1a = ColorOps.alpha(l1)
    val l1r = ColorOps.red(l1)
    val l1g = ColorOps.green(l1)
    val l1b = ColorOps.blue(l1)
    val l2a = ColorOps.alpha(l2)
    val l2r = ColorOps.red(l2)
    val l2g = ColorOps.green(l2)
    val l2b = ColorOps.blue(l2)

    // fraction is clamped, so values below 0 give start and values above 1 give stop. For example,
    // 1.5 behaves like 1.0.
    val f = fraction.coerceIn(0.0f, 1.0f)

    // The interpolated Oklab color is packed with packColorFloats and then converted into stop's
    // color space, so the result always takes stop's space even when start uses another one.
    return ColorOps.convert(
        packColorFloats(
            MathUtil.lerp(l1r, l2r, f),
            MathUtil.lerp(l1g, l2g, f),
            MathUtil.lerp(l1b, l2b, f),
            MathUtil.lerp(l1a, l2a, f),
            oklab,
        ),
        ColorOps.colorSpace(
            stop,
        ),
    )
}

/**
 * Relative luminance of an RGB color.
 *
 *  @return a value in the range 0.0 to 1.0
 */
fun luminance(color: Long): Float {
    // A color space that fails the model check is rejected with an argument error that names its
    // model.
    val cs = ColorOps.colorSpace(color)
    if (!UiUtil.modelEquals(cs.model, 12884901888L)) {
        Preconditions.throwIllegalArgument(
            "The specified color must be encoded in an RGB color space. " +
                "The supplied color space is " + UiUtil.modelName(cs.model),
        )
    }
    // The color space is cast to read its transfer function, which is applied to each channel so
    // that the weighted sum runs on linear values.
    val eotf = (cs as androidx.compose.ui.graphics.colorspace.a).p
    val r = eotf.apply(
        ColorOps.red(
            color,
        ).toDouble(),
    )
    val g = eotf.apply(
        ColorOps.green(
            color,
        ).toDouble(),
    )
    val b = eotf.apply(
        ColorOps.blue(
            color,
        ).toDouble(),
    )
    // These are the Rec. 709 luminance weights for red, green and blue, which add up to 1.0.
    val r2126 = 0.2126
    val g7152 = 0.7152
    val b0722 = 0.0722
    // The clamp keeps the documented 0 to 1 range even when channels outside 0 to 1 lead to a sum
    // outside it.
    return (r2126 * r + g7152 * g + b0722 * b).toFloat()
        .coerceIn(0f, 1f)
}

/**
 * Returns the source unchanged unless decompression is asked for and the body starts with one of
 * the two gzip header constants. In that case it wraps the body in an InflatingSource and builds a
 * new image source on the same file system.
 */
fun decompressIfGzipped(
    response: DecodeSource,
    decompressionRequired: Boolean,
): DecodeSource =
    if (!decompressionRequired) {
        response
    } else {
        val bodySource = response.source()
        // BufferedSource.rangeEquals compares the leading bytes without consuming them, so a body
        // that does not match is returned with nothing read away.
        val isGzipped =
            bodySource.rangeEquals(0L, GzipHeaders.MAGIC) ||
                bodySource.rangeEquals(0L, GzipHeaders.MAGIC_ALT)
        if (isGzipped) {
            // response.source() is called again here. The bytes that rangeEquals looked at are
            // still buffered, so the inflating source starts from the first byte.
            val gzipSource = InflatingSource(
                response.source(),
            )
            CoreUtil
                .imageSource(
                    gzipSource.buffer(),
                    response.fileSystem,
                )
        } else {
            response
        }
    }

fun Bitmap.getBitmapSize(): Size {
    return Size(width, height)
}

/**
 * Builds a paging loader whose page size is pageSize and which uses the shared pagingDefaults.
 */
fun createPagingFlow(pageSize: Int, source: PageSource): PagingLoader {
    val sizeConfig = PageSizeConfig(pageSize)
    return PagingLoader(sizeConfig, source, pagingDefaults, 4)
}

/**
 * Converts the color to sRGB and keeps the upper 32 bits, where packArgb stores the ARGB int. For
 * example, rgbToColor(255, 0, 0) gives 0xFFFF0000 back.
 */
fun Long.colorToArgbInt(): Int = (ColorOps.convert(this, ColorSpaceRegistry.srgb) ushr 32).toInt()

@Throws(IOException::class)
fun Bitmap.compressToJpeg(quality: Int): ByteArray {
    ByteArrayOutputStream().use { byteArrayOutputStream ->
        this.compress(
            Bitmap.CompressFormat.JPEG,
            quality,
            byteArrayOutputStream,
        )
        // flush comes before toByteArray so that all written bytes are in the returned array.
        byteArrayOutputStream.flush()
        return byteArrayOutputStream.toByteArray()
    }
}

/**
 * Reverse of unwrapJson: maps become JSONObject, lists become JSONArray, nested values are
 * converted recursively, and other values pass through unchanged.
 */
@Throws(JSONException::class)
fun Any?.toJsonValue(): Any? = when (this) {
    is Map<*, *> -> JSONObject().apply {
        for ((key, inner) in this@toJsonValue) {
            // Entries whose key is not a String are dropped silently, so a map with Int keys
            // becomes an empty JSONObject.
            if (key is String) {
                put(key, inner.toJsonValue())
            }
        }
    }
    is List<*> -> JSONArray().apply { this@toJsonValue.forEach { put(it.toJsonValue()) } }
    else -> this
}

/**
 * Validates and sanitizes attribute keys for the logger. Entries with a null key are logged and
 * dropped, dots beyond a depth limit are replaced, and at most 1900 entries are kept in iteration
 * order.
 */
fun buildAttributes(
    core: CoreHandle,
    map: Map<*, *>,
    source: String,
): Map<String, Any?> {
    val reservedKeys = emptySet<Any?>()
    val sdkLogger = (core as CoreHandleImpl).internalLogger
    // Depth already used by the source path is its dot count plus one. For example, "a.b" starts
    // at 2.
    val currentCount = source.count { char -> char == '.' } + 1

    val validEntries = ArrayList<Pair<String, Any?>>()
    for (entry in map.entries) {
        val input = entry.key
        var pair: Pair<String, Any?>? = null
        // A null key is reported to the user target at error level, and the entry is not added.
        if (input == null) {
            LoggerExtensions.log(
                sdkLogger,
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                vl5(entry, 0),
                null,
                null,
                56,
            )
        } else if (reservedKeys.contains(entry.key)) {
            LoggerExtensions.log(
                sdkLogger,
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                vl5(entry, 1),
                null,
                null,
                56,
            )
        } else {
            // Every key that reaches this point is cast to String.
            val key = entry.key as String
            val chars = ArrayList<Char>(key.length)
            var fieldCount = currentCount
            for (index in key.indices) {
                var char = key[index]
                // Every dot adds one level. Once the total passes 9, that dot and each later dot
                // become '_'. For example, with a source of 8 levels, "x.y.z" becomes "x.y_z": the
                // first dot reaches 9 and is kept, the second reaches 10 and is replaced.
                if (char == '.' && ++fieldCount > 9) {
                    char = '_'
                }
                chars.add(char)
            }
            val output = String(chars.toCharArray())

            // A warning is logged only when at least one dot was replaced, and the entry is kept
            // under the new key.
            if (output != entry.key) {
                LoggerExtensions.log(
                    sdkLogger,
                    InternalLogger.Level.WARN,
                    InternalLogger.Target.USER,
                    sl5(1, entry, output),
                    null,
                    null,
                    56,
                )
            }
            pair = output to entry.value
        }
        if (pair != null) {
            validEntries.add(pair)
        }
    }

    // Counts how many entries go past the limit of 1900. For example, 1905 valid entries give 5,
    // which is reported as discarded.
    val tooManyErrorCount = validEntries.size - 1900

    if (tooManyErrorCount > 0) {
        val message = "Too many attributes were added, $tooManyErrorCount had to be discarded."
        LoggerExtensions.log(
            sdkLogger,
            InternalLogger.Level.WARN,
            InternalLogger.Target.USER,
            h70(message, 12),
            null,
            null,
            56,
        )
    }
    // The first 1900 entries are kept in iteration order in a LinkedHashMap. If two keys become
    // equal after sanitizing, the later entry's value takes the place of the earlier one.
    return validEntries.take(1900).toMap(LinkedHashMap<String, Any?>())
}

/**
 * List row for an action item that fills the width and is clickable.
 */
fun avatarContent(item: ActionItem, modifier: UiModifier?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-951500355)
    // Each parameter's comparison sets a "changed" or "unchanged" bit in its own slot: item uses 4
    // or 2, modifier uses 32 or 16.
    val dirty = (if (composer.changed(item)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
    // The body is skipped when the masked bits equal 18, which means both parameters reported
    // unchanged and nothing was forced. For example, 2 or 16 gives 18, so the row is not rebuilt.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        // The click handler is rebuilt only when item changed, or when nothing has been remembered
        // yet. Otherwise the remembered lambda is reused, so the click modifier stays stable.
        val invalid = (dirty and 0xe) == 4
        var onClick = composer.rememberedValue()
        if (invalid || onClick === ComposerCompanion.empty) {
            onClick = z0(item, 5)
            composer.updateRememberedValue(onClick)
        }
        val clickable = androidx.compose.foundation.e.c(fillWidth, false, null, null, onClick as () -> Unit, 15)
        ListItemComposable.listItem(
            ComposableLambdas.rememberComposableLambda(1115371846, i(item, 2), composer),
            clickable,
            null,
            0L,
            0L,
            null,
            null,
            composer,
            6,
            124,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope means this call can be recomposed on its own; its block replays the call
    // with the same item, modifier and changed flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = y97(item, modifier, changed, 3)
    }
}

/**
 * Filter chip in two parts: a label side with icon and text, which is clickable only when onEdit
 * is present, and a remove side with a cancel icon that calls onRemove. The three colors and
 * onEdit can be left to defaults, which are chosen by bits in defaults.
 */
fun appliedFilterChip(
    icon: Icon,
    text: String,
    onRemove: () -> Unit,
    modifier: UiModifier?,
    onEdit: (() -> Unit)?,
    iconColor: Long,
    textColor: Long,
    backgroundColor: Long,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    var iconTint = iconColor
    var textTint = textColor
    var chipBackground = backgroundColor
    composer.startRestartGroup(-355453585)
    // Bits for icon are compared only when the caller has not already settled them in changed.
    // text and onRemove are always compared.
    val baseDirty = (if ((changed and 6) == 0) changed or (if (composer.changedInt(icon.ordinal)) 4 else 2) else changed) or
        (if (composer.changed(text)) 32 else 16) or
        (if (composer.changedInstance(onRemove)) 256 else 128)
    // The modifier slot bits are always forced here, so that slot is never compared.
    val modifierDirty = baseDirty or 0xc00
    val editDefault = defaults and 0x10
    var dirty: Int
    var editAction: (() -> Unit)?
    if (editDefault != 0) {
        dirty = baseDirty or 0x6c00
        editAction = onEdit
    } else {
        editAction = onEdit
        dirty = modifierDirty or (if (composer.changedInstance(onEdit)) 16384 else 8192)
    }
    // Each color is compared only when its default bit (0x20, 0x40, 0x80) is clear. A defaulted
    // color is marked without reading its value.
    dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changedLong(iconTint)) 131072 else 65536)
    dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changedLong(textTint)) 1048576 else 524288)
    dirty = dirty or (if ((defaults and 0x80) == 0 && composer.changedLong(chipBackground)) 8388608 else 4194304)
    val finalModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        composer.startDefaults()
        val companion = ModifierCompanion.INSTANCE
        // On a forced re-run with valid defaults, the previous values are kept and the defaulted
        // slots are cleared from dirty, so those slots are not used as change signals.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0xfe3fffff.toInt()
            }
            finalModifier = modifier
        } else {
            // Defaults are resolved here: a missing onEdit becomes null, and missing colors come
            // from the theme's filter-chip colors.
            if (editDefault != 0) {
                editAction = null
            }
            if ((defaults and 0x20) != 0) {
                iconTint = (composer.consume(ColorsLocal.localColors) as AppColors).filterChipContent
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                textTint = (composer.consume(ColorsLocal.localColors) as AppColors).filterChipContent
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                chipBackground = (composer.consume(ColorsLocal.localColors) as AppColors).filterChipBackground
                dirty = dirty and 0xfe3fffff.toInt()
            }
            finalModifier = companion
        }
        composer.endDefaults()
        val contentDescription = StringResources.formatted(
            R.string.content_description_applied_filter,
            arrayOf<Any?>(text),
            composer,
        )
        val removeLabel = StringResources.string(R.string.accessibility_action_remove_filter, composer)
        // Without an edit action, the accessibility action label falls back to the remove label,
        // so the chip announces removal as its action.
        var actionLabel = StringResources.string(R.string.accessibility_action_edit_filter, composer)
        if (editAction == null) {
            actionLabel = removeLabel
        }
        val chipModifier = BackgroundModifiers.background(
            LayoutModifiers.minIntrinsicHeight(finalModifier),
            chipBackground,
            Shapes.rounded(36.0f),
        )
        // The semantics block is rebuilt when onEdit or onRemove changed, or when any of the three
        // strings changed. Otherwise the remembered block is reused.
        val invalid = ((dirty and 0xe000) == 16384) or
            (composer.changed(contentDescription) or composer.changed(actionLabel)) or
            ((dirty and 0x380) == 256) or
            composer.changed(removeLabel)
        var semanticsBlock = composer.rememberedValue()
        if (invalid || semanticsBlock === ComposerCompanion.empty) {
            semanticsBlock = ng(contentDescription, actionLabel, editAction, removeLabel, onRemove, 7)
            composer.updateRememberedValue(semanticsBlock)
        }
        val rowModifier = SemanticsModifiers.semantics(chipModifier, semanticsBlock as (Any?) -> Unit)
        val centerVertically = Alignments.centerVertically
        val start = Arrangements.start
        val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
        val nodeFactory = androidx.compose.ui.node.d.b
        // Every layout node follows the same order: start a reusable node, create it when
        // inserting or reuse it otherwise, then set the measure policy, composition locals, key
        // hash and modifier. The node is closed later with end(true).
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        ComposeHelpers.set(composer, rowPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.d.e
        ComposeHelpers.set(composer, rowLocals, setLocals)
        val setHash = androidx.compose.ui.node.d.g
        ComposeHelpers.set(composer, rowHash, setHash)
        val updateNode = androidx.compose.ui.node.d.h_2
        ComposeHelpers.applyUpdate(composer, updateNode)
        val setModifier = androidx.compose.ui.node.d.d
        ComposeHelpers.set(composer, rowMaterialized, setModifier)
        // The label side is clipped on its leading corners and is clickable only when editing is possible
        val leftClip = LayoutModifiers.clip(companion, Shapes.roundedWithDefaults(5.0f, 0.0f, 6))
        val plain = companion
        var editClickable: UiModifier = companion
        if (editAction != null) {
            editClickable = androidx.compose.foundation.e.c(plain, false, null, null, editAction, 15)
        }
        val labelModifier = leftClip.then(editClickable)
        val labelPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
        val labelHash = composer.compoundKeyHash.hashCode()
        val labelLocals = composer.currentCompositionLocalMap()
        val labelMaterialized = androidx.compose.ui.b.c(composer, labelModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.set(composer, labelPolicy, setMeasurePolicy)
        ComposeHelpers.set(composer, labelLocals, setLocals)
        ComposeNodeHelpers.setCompositeKeyHash(labelHash, composer, setHash, composer, updateNode)
        ComposeHelpers.set(composer, labelMaterialized, setModifier)
        val iconModifier = SizeModifiers.size(UiUtil.paddingWithDefaults(plain, 14.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f)
        val iconPainter = icon.painter(composer)
        // The icon color's dirty bits are shifted into the slot where the icon call expects its
        // tint flag. The same value is passed to the cancel icon below.
        val tintFlags = (dirty shr 6) and 0x1c00
        IconComposable.icon(iconPainter, null, iconModifier, iconTint, composer, 0x1b8 or tintFlags, 0)
        TextComposable.text(
            text,
            UiUtil.paddingWithDefaults(plain, 6.0f, 7.0f, 0.0f, 7.0f, 4),
            textTint,
            0L,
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
            (composer.consume(TypographyLocal.localTypography) as AppTypography).chipLabel,
            composer,
            ((dirty shr 3) and 0xe) or 0x30 or ((dirty shr 12) and 0x380),
            0,
            131064,
        )
        // Closes the label row, so the remove box that follows is a sibling inside the outer row.
        composer.end(true)
        // The remove side fills the chip height and is clipped on its trailing corners, so its
        // click area spans the full height of the chip.
        val removeModifier = androidx.compose.foundation.e.c(
            LayoutModifiers.clip(SizeModifiers.fillMaxHeight(plain, 1.0f), Shapes.roundedWithDefaults(0.0f, 5.0f, 9)),
            false,
            null,
            null,
            onRemove,
            15,
        )
        val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap()
        val boxMaterialized = androidx.compose.ui.b.c(composer, removeModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.set(composer, boxPolicy, setMeasurePolicy)
        ComposeHelpers.set(composer, boxLocals, setLocals)
        ComposeNodeHelpers.setCompositeKeyHash(boxHash, composer, setHash, composer, updateNode)
        ComposeHelpers.set(composer, boxMaterialized, setModifier)
        val cancelModifier = SizeModifiers.size(UiUtil.paddingWithDefaults(plain, 8.0f, 0.0f, 10.0f, 0.0f, 10), 16.0f)
        val center = Alignments.center
        val alignedCancel = BoxScopeImpl.INSTANCE.align(cancelModifier, center)
        IconComposable.icon(Icon.NavCancel.painter(composer), null, alignedCancel, iconTint, composer, 0x38 or tintFlags, 0)
        // The first end closes the remove box and the second closes the outer row.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block passes the resolved colors and edit action, together with the original
        // changed and defaults, so that a replay goes through the same default logic.
        scope.block = k97(
            icon,
            text,
            onRemove,
            finalModifier,
            editAction,
            iconTint,
            textTint,
            chipBackground,
            changed,
            defaults,
        )
    }
}

/**
 * Option row that shows an icon and label from zi and places a trailing lambda built from zi and
 * onCheckedChange. isChecked is passed on as the row's enabled flag.
 */
fun optionItem(
    zi: Checkbox,
    isChecked: Boolean,
    onClicked: () -> Unit,
    onCheckedChange: (Any?) -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(575677071)
    val dirty = changed or (if (composer.changedInstance(zi)) 4 else 2) or
        (if (composer.changedBoolean(isChecked)) 32 else 16) or
        (if (composer.changedInstance(onClicked)) 256 else 128) or
        (if (composer.changedInstance(onCheckedChange)) 2048 else 1024)
    // The body is skipped when the masked bits equal 1170, which means all four parameters
    // reported unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val iconRes = PropertyIcons.iconRes(zi.kind)
        val label = zi.label
        val content = ComposableLambdas.rememberComposableLambda(338634136, lt1(24, zi, onCheckedChange), composer)
        val shifted = dirty shl 3
        // dirty shl 3 moves isChecked's bits into iconWithLabel's third slot (0x380) and
        // onClicked's bits into its fourth slot (0x1c00). The fixed 0x6000 makes iconWithLabel
        // skip comparing the trailing content, because it checks that slot only when those bits
        // are zero.
        iconWithLabel(iconRes, label, isChecked, onClicked, content, composer, (shifted and 0x380) or 0x6000 or (shifted and 0x1c00))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = nt1(zi, isChecked, onClicked, onCheckedChange, changed, 4)
    }
}

/**
 * Builds a packed color from float channels. For sRGB each channel is clamped to 0 to 1 and stored
 * as 8-bit ARGB in the upper 32 bits. For other spaces the channels are clamped to the space's own
 * range and stored as half floats, with a 10-bit alpha and the 6-bit space id.
 */
fun colorFromFloats(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpaceBase): Long {
    if (colorSpace.isSrgb()) {
        var clampedAlpha = alpha
        if (clampedAlpha < 0.0f) {
            clampedAlpha = 0.0f
        }
        // Each channel becomes (clamped x 255 + 0.5) truncated, which rounds to the nearest value.
        // For example, green 0.5 gives 128 and alpha 1.2 is clamped to 255.
        val alphaBits = ((if (clampedAlpha > 1.0f) 1.0f else clampedAlpha) * 255.0f + 0.5f).toInt() shl 24
        var clampedRed = red
        if (clampedRed < 0.0f) {
            clampedRed = 0.0f
        }
        val redBits = alphaBits or (((if (clampedRed > 1.0f) 1.0f else clampedRed) * 255.0f + 0.5f).toInt() shl 16)
        var clampedGreen = green
        if (clampedGreen < 0.0f) {
            clampedGreen = 0.0f
        }
        val greenBits = redBits or (((if (clampedGreen > 1.0f) 1.0f else clampedGreen) * 255.0f + 0.5f).toInt() shl 8)
        val clampedBlue = if (blue < 0.0f) 0.0f else blue
        val argb = greenBits or ((if (clampedBlue > 1.0f) 1.0f else clampedBlue) * 255.0f + 0.5f).toInt()
        // The 32-bit ARGB goes into the upper half of the Long and leaves the low bits zero, which
        // is the same layout as packArgb.
        return argb.toLong() shl 32
    }
    // Non-sRGB spaces must report 3 components in the upper 32 bits of their model, and an id of
    // -1 is rejected. Both conditions throw an argument error.
    if ((colorSpace.model shr 32).toInt() != 3) {
        Preconditions.throwIllegalArgument("Color only works with ColorSpaces with 3 components")
    }
    val id = colorSpace.id
    if (id == -1) {
        Preconditions.throwIllegalArgument("Unknown color space, please use a color space in ColorSpaces")
    }

    // Each component is clamped to the color space range and stored as a half-precision float
    var redValue = colorSpace.minValue(0)
    val redMax = colorSpace.maxValue(0)
    // NaN fails both comparisons, so NaN is kept and reaches the half-float conversion unchanged.
    if (!(red < redValue)) {
        redValue = red
    }
    val redRaw = (if (!(redValue > redMax)) redValue else redMax).toRawBits()
    // Float to half conversion: the sign stays in bit 15, the exponent is rebiased by 112 (127
    // minus 15), and the top 10 mantissa bits are kept. For example, 1.0f with raw exponent 127
    // becomes 15 shl 10, which is 0x3C00.
    val redSign = redRaw ushr 31
    var redExponent = (redRaw ushr 23) and 0xff
    val redMantissa = redRaw and 0x7fffff
    val redHalf: Int
    // Exponent 255 is infinity or NaN. The exponent field is set to all ones, and 512 marks NaN
    // when any mantissa bit was set.
    if (redExponent == 255) {
        redHalf = (if (redMantissa != 0) 512 else 0) or ((redSign shl 15) or (31 shl 10))
    } else {
        redExponent -= 112
        if (redExponent >= 31) {
            redHalf = (redSign shl 15) or (49 shl 10)
        } else if (redExponent <= 0) {
            val outMantissa: Int
            if (redExponent >= -10) {
                val shifted = (redMantissa or 0x800000) shr (1 - redExponent)
                outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
            } else {
                outMantissa = 0
            }
            redHalf = outMantissa or (redSign shl 15)
        } else {
            val outMantissa = redMantissa shr 13
            // Bit 12 is the highest of the 13 dropped mantissa bits. When it is set, the result is
            // rounded up by adding 1, which can carry into the exponent.
            redHalf = if ((redRaw and 0x1000) != 0) {
                (((redExponent shl 10) or outMantissa) + 1) or (redSign shl 15)
            } else {
                outMantissa or ((redSign shl 15) or (redExponent shl 10))
            }
        }
    }
    val redShort = redHalf.toShort()

    // Green goes through the same clamp and half-float steps as red, with component index 1.
    var greenValue = colorSpace.minValue(1)
    val greenMax = colorSpace.maxValue(1)
    if (!(green < greenValue)) {
        greenValue = green
    }
    val greenRaw = (if (!(greenValue > greenMax)) greenValue else greenMax).toRawBits()
    val greenSign = greenRaw ushr 31
    var greenExponent = (greenRaw ushr 23) and 0xff
    val greenMantissa = greenRaw and 0x7fffff
    val greenHalf: Int
    if (greenExponent == 255) {
        greenHalf = (if (greenMantissa != 0) 512 else 0) or ((greenSign shl 15) or (31 shl 10))
    } else {
        greenExponent -= 112
        if (greenExponent >= 31) {
            greenHalf = (greenSign shl 15) or (49 shl 10)
        } else if (greenExponent <= 0) {
            val outMantissa: Int
            if (greenExponent >= -10) {
                val shifted = (greenMantissa or 0x800000) shr (1 - greenExponent)
                outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
            } else {
                outMantissa = 0
            }
            greenHalf = outMantissa or (greenSign shl 15)
        } else {
            val outMantissa = greenMantissa shr 13
            greenHalf = if ((greenRaw and 0x1000) != 0) {
                (((greenExponent shl 10) or outMantissa) + 1) or (greenSign shl 15)
            } else {
                outMantissa or ((greenSign shl 15) or (greenExponent shl 10))
            }
        }
    }
    val greenShort = greenHalf.toShort()

    // Blue goes through the same clamp and half-float steps, with component index 2.
    var blueValue = colorSpace.minValue(2)
    val blueMax = colorSpace.maxValue(2)
    if (!(blue < blueValue)) {
        blueValue = blue
    }
    val blueRaw = (if (!(blueValue > blueMax)) blueValue else blueMax).toRawBits()
    val blueSign = blueRaw ushr 31
    var blueExponent = (blueRaw ushr 23) and 0xff
    val blueMantissa = 0x7fffff and blueRaw
    val blueHalf: Int
    if (blueExponent == 255) {
        blueHalf = (if (blueMantissa != 0) 512 else 0) or ((blueSign shl 15) or (31 shl 10))
    } else {
        blueExponent -= 112
        if (blueExponent >= 31) {
            blueHalf = (blueSign shl 15) or (49 shl 10)
        } else if (blueExponent <= 0) {
            val outMantissa: Int
            if (blueExponent >= -10) {
                val shifted = (blueMantissa or 0x800000) shr (1 - blueExponent)
                outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
            } else {
                outMantissa = 0
            }
            blueHalf = outMantissa or (blueSign shl 15)
        } else {
            val outMantissa = blueMantissa shr 13
            blueHalf = if ((blueRaw and 0x1000) != 0) {
                (((blueExponent shl 10) or outMantissa) + 1) or (blueSign shl 15)
            } else {
                outMantissa or ((blueSign shl 15) or (blueExponent shl 10))
            }
        }
    }
    val blueShort = blueHalf.toShort()

    // Alpha is clamped to 0 to 1 and scaled to 10 bits. For example, 0.5 gives 512.
    val clampedAlpha = if (alpha < 0.0f) 0.0f else alpha
    // Layout from the top bit down: red half in bits 48 to 63, green in 32 to 47, blue in 16 to
    // 31, alpha in 6 to 15, and the color-space id in bits 0 to 5.
    return (id.toLong() and 0x3fL) or (
        ((redShort.toLong() and 0xffffL) shl 48) or
            ((greenShort.toLong() and 0xffffL) shl 32) or
            ((0xffffL and blueShort.toLong()) shl 16) or
            ((((if (clampedAlpha > 1.0f) 1.0f else clampedAlpha) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6)
        )
}

/**
 * Places a 32-bit ARGB int in the upper half of a Long, the form that sRGB colors take in this
 * file.
 */
fun packArgb(value: Int): Long = value.toLong() shl 32

/**
 * Shifts an ARGB value held in a Long into the upper 32 bits; bits above 31 of the input are lost.
 */
fun argbToLong(value: Long): Long = value shl 32

/**
 * Builds an opaque sRGB color from 8-bit channels. Only the low 8 bits of each argument are used
 * and alpha is forced to 0xFF. For example, (255, 128, 0) gives 0xFFFF8000 shl 32.
 */
fun rgbToColor(
    red: Int,
    green: Int,
    blue: Int,
): Long = packArgb(((red and 0xFF) shl 16) or 0xFF000000.toInt() or ((green and 0xFF) shl 8) or (blue and 0xFF))

/**
 * Full-width clickable row with padding: an inner section 38% of the width wide holds a 16 dp
 * tinted icon and the description text, which can wrap to two lines, and trailingContent follows
 * it in the outer row. isEnabled controls whether the click is active.
 */
fun iconWithLabel(
    iconDrawableId: Int,
    description: String,
    isEnabled: Boolean,
    onClicked: () -> Unit,
    trailingContent: androidx.compose.runtime.internal.a,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1398377155)
    // Each slot is compared only when the caller left its bits in changed at zero. Wrappers such
    // as optionItem and labeledIconButton use this to pass on states they have already worked out.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInt(iconDrawableId)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(description)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isEnabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailingContent)) 16384 else 8192)
    }
    // The body is skipped when the masked bits equal 9362, which means all five parameters
    // reported unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val companion = ModifierCompanion.INSTANCE
        val rowModifier = UiUtil.symmetricPadding(
            androidx.compose.foundation.e.c(SizeModifiers.fillMaxWidth(companion, 1.0f), isEnabled, null, null, onClicked, 14),
            6.0f,
            12.0f,
        )
        val centerVertically = Alignments.centerVertically
        val start = Arrangements.start
        val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
        val nodeFactory = androidx.compose.ui.node.d.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        ComposeHelpers.set(composer, rowPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.d.e
        ComposeHelpers.set(composer, rowLocals, setLocals)
        val setHash = androidx.compose.ui.node.d.g
        ComposeHelpers.set(composer, rowHash, setHash)
        val updateNode = androidx.compose.ui.node.d.h_2
        ComposeHelpers.applyUpdate(composer, updateNode)
        val setModifier = androidx.compose.ui.node.d.d
        ComposeHelpers.set(composer, rowMaterialized, setModifier)
        val innerModifier = SizeModifiers.fillMaxWidth(companion, 0.38f)
        val innerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
        val innerHash = composer.compoundKeyHash.hashCode()
        val innerLocals = composer.currentCompositionLocalMap()
        val innerMaterialized = androidx.compose.ui.b.c(composer, innerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.set(composer, innerPolicy, setMeasurePolicy)
        ComposeHelpers.set(composer, innerLocals, setLocals)
        ComposeNodeHelpers.setCompositeKeyHash(innerHash, composer, setHash, composer, updateNode)
        ComposeHelpers.set(composer, innerMaterialized, setModifier)
        // The low three dirty bits, which belong to iconDrawableId, are passed on so the painter
        // call can skip its own comparison.
        val painter = Painters.painterResource(iconDrawableId, dirty and 0xe, composer)
        val contentDescription = "Icon for $description"
        val colors = ColorsLocal.localColors
        val tint = (composer.consume(colors) as AppColors).iconTint
        IconComposable.icon(painter, contentDescription, SizeModifiers.size(companion, 16.0f), tint, composer, 392, 0)
        val textModifier = UiUtil.paddingWithDefaults(companion, 10.0f, 0.0f, 10.0f, 0.0f, 10)
        val style = (composer.consume(TypographyLocal.localTypography) as AppTypography).itemLabel
        TextComposable.text(
            description,
            textModifier,
            (composer.consume(colors) as AppColors).primaryText,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            2,
            false,
            2,
            0,
            null,
            style,
            composer,
            ((dirty shr 3) and 0xe) or 0x30,
            24960,
            110584,
        )
        // Closes the inner icon-and-text row before the trailing content is emitted, so the
        // trailing content sits in the outer row and is not limited to 38% of the width.
        composer.end(true)
        // Bits 9 to 11 of the trailing-content slot are shifted down into the lambda's first
        // parameter slot.
        trailingContent.invoke(ItemScope(), composer, (dirty shr 9) and 0x70)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = x6(iconDrawableId, description, isEnabled, onClicked, trailingContent, changed)
    }
}

/**
 * Full-size lazy column with a background and 16 dp content padding. Its items come from a
 * remembered block built from lazyState and the two callbacks. When listState is left to defaults
 * (bit 0x10), a remembered list state is created.
 */
fun segmentedList(
    lazyState: ContactDetailsState,
    onModifyContactDetailsClicked: (Any?) -> Unit,
    onContactSelected: (Any?) -> Unit,
    modifier: UiModifier?,
    listState: androidx.compose.foundation.lazy.b?,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(483206068)
    // Bit 8 of changed chooses whether lazyState is compared by instance or by equality.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(lazyState) else composer.changedInstance(lazyState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onModifyContactDetailsClicked)) 32 else 16)
    }
    // The modifier slot is always forced (0xc00), so the modifier is never compared.
    dirty = (
        if ((changed and 0x180) == 0) {
            dirty or (if (composer.changedInstance(onContactSelected)) 256 else 128)
        } else {
            dirty
        }
        ) or 0xc00
    var state = listState
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(listState)) 16384 else 8192)
    }
    val finalModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.startDefaults()
        // On a forced re-run with valid defaults the given modifier and state are kept. Otherwise
        // the modifier becomes the companion and a defaulted list state is created through
        // remember.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            finalModifier = modifier
        } else {
            finalModifier = ModifierCompanion.INSTANCE
            if ((defaults and 0x10) != 0) {
                state = LazyListStates.rememberState(0, 3, composer)
                dirty = dirty and 0xe000.inv()
            }
        }
        composer.endDefaults()
        val listModifier = BackgroundModifiers.background(
            finalModifier!!.then(SizeModifiers.FILL_MAX_SIZE),
            (composer.consume(ColorsLocal.localColors) as AppColors).background,
            Images.RECTANGLE,
        )
        val contentPadding = UiUtil.paddingValues(16.0f, 1)
        // The items block is rebuilt when lazyState differs, checked either from its dirty bits or
        // by instance when bit 8 is set, or when either callback changed.
        val invalid = (
            if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changedInstance(lazyState))) 0 else 1
            ) or
            (if ((dirty and 0x70) == 32) 1 else 0) or
            (if ((dirty and 0x380) == 256) 1 else 0)
        var itemsBlock = composer.rememberedValue()
        if (invalid != 0 || itemsBlock === ComposerCompanion.empty) {
            itemsBlock = x2(lazyState, onModifyContactDetailsClicked, onContactSelected, 18)
            composer.updateRememberedValue(itemsBlock)
        }
        // The list-state bits are shifted from bits 13 to 15 down into the second slot of the lazy
        // column call.
        ComposeHelpers.lazyColumn(
            listModifier,
            state,
            contentPadding,
            false,
            null,
            null,
            null,
            false,
            null,
            itemsBlock as (Any?) -> Unit,
            composer,
            ((dirty shr 9) and 0x70) or 0x180,
            504,
        )
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = e21(lazyState, onModifyContactDetailsClicked, onContactSelected, finalModifier, state, changed, defaults)
    }
}

/**
 * Places content inside Containers.container through a remembered composable lambda, with a
 * companion modifier.
 */
fun contentContainer(changed: Int, composer: UiComposer, modifier: UiModifier?, content: (Any?) -> Unit) {
    composer.startRestartGroup(897644365)
    // The modifier slot is forced (0x30), so only content is compared.
    val dirty = (if (composer.changedInstance(content)) 4 else 2) or changed or 0x30
    var finalModifier = modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val lambda = ComposableLambdas.rememberComposableLambda(-291941835, es6(0, content), composer)
        val companion = ModifierCompanion.INSTANCE
        Containers.container(companion, lambda, composer, 54, 0)
        finalModifier = companion
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = yk(content, finalModifier, changed, 1)
    }
}

/**
 * Pill-shaped clickable row: icon, text and a small chevron, spaced 6 dp apart. When defaults are
 * resolved, the three colors are taken from the theme and the passed values are replaced.
 */
fun selectorButton(
    icon: Icon,
    text: String,
    onClick: () -> Unit,
    modifier: UiModifier?,
    iconColor: Long,
    textColor: Long,
    backgroundColor: Long,
    composer: UiComposer,
    changed: Int,
) {
    var iconTint = iconColor
    var textTint = textColor
    var background = backgroundColor
    composer.startRestartGroup(1572921941)
    // text and onClick are compared, while the other slots are forced by the fixed 0x4b2c00 so
    // they never cause a rebuild.
    val dirty = changed or (if (composer.changed(text)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128) or 0x4b2c00
    val finalModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        composer.startDefaults()
        val companion = ModifierCompanion.INSTANCE
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Clears the bits of the three color slots in both branches, so only the text slot is
            // later passed on to the text call.
            flags = dirty and 0xfe071fff.toInt()
            finalModifier = modifier
        } else {
            val colorsKey = ColorsLocal.localColors
            iconTint = (composer.consume(colorsKey) as AppColors).primaryText
            textTint = (composer.consume(colorsKey) as AppColors).secondaryText
            background = (composer.consume(colorsKey) as AppColors).selectorBackground
            flags = dirty and 0xfe071fff.toInt()
            finalModifier = companion
        }
        composer.endDefaults()
        val colors = composer.consume(ColorsLocal.localColors) as AppColors
        val typography = composer.consume(TypographyLocal.localTypography) as AppTypography
        // The background and rounded shape are applied before the click modifier and the padding
        // after it, so the click area and ripple cover the padded pill.
        val rowModifier = UiUtil.symmetricPadding(
            androidx.compose.foundation.e.c(
                BackgroundModifiers.background(finalModifier, background, Shapes.rounded(22.0f)),
                false,
                null,
                RoleValue(0),
                onClick,
                11,
            ),
            13.0f,
            8.0f,
        )
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(6.0f, true, t30()), centerVertically, composer, 54)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
        val nodeFactory = androidx.compose.ui.node.d.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
        ComposeHelpers.set(composer, rowLocals, androidx.compose.ui.node.d.e)
        ComposeHelpers.set(composer, rowHash, androidx.compose.ui.node.d.g)
        ComposeHelpers.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
        ComposeHelpers.set(composer, rowMaterialized, androidx.compose.ui.node.d.d)
        IconComposable.icon(icon.painter(composer), null, SizeModifiers.size(companion, 16.0f), iconTint, composer, 440, 0)
        TextComposable.text(
            text,
            null,
            textTint,
            0L,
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
            typography.chipLabel,
            composer,
            (flags shr 3) and 0xe,
            0,
            131066,
        )
        // The chevron always uses the theme's secondary text color and does not take textTint.
        IconComposable.icon(
            Icon.StandardChevronDown.painter(composer),
            null,
            SizeModifiers.size(companion, 8.0f),
            colors.secondaryText,
            composer,
            440,
            0,
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = j97(icon, text, onClick, finalModifier, iconTint, textTint, background, changed)
    }
}

/**
 * Horizontally scrollable row with 20 dp horizontal and 3 dp vertical padding, top-aligned, that
 * runs content in row scope. By default the modifier is the companion and the arrangement spaces
 * children 4 dp apart.
 */
fun borderedCard(
    modifier: UiModifier?,
    arrangement: RowArrangement?,
    content: androidx.compose.runtime.internal.a,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1266752783)
    val modifierDefault = defaults and 1
    // Bit 1 of defaults means the modifier was omitted, so its slot is marked without a
    // comparison. Bit 2 does the same for the arrangement.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val arrangementDefault = defaults and 2
    if (arrangementDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(arrangement)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    var finalModifier = modifier
    var finalArrangement = arrangement
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Defaults are resolved only inside the executing branch. When the body is skipped, the
        // restart block gets the raw arguments back.
        if (modifierDefault != 0) {
            finalModifier = ModifierCompanion.INSTANCE
        }
        if (arrangementDefault != 0) {
            finalArrangement = SpacedArrangement(4.0f, true, t30())
        }
        // The scroll modifier comes before the padding, so the padding sits inside the scrolling
        // area.
        val rowModifier = UiUtil.symmetricPadding(
            ModifierExtras.scroll(finalModifier, ModifierExtras.rememberScrollState(0, 1, composer), true, false, true),
            20.0f,
            3.0f,
        )
        // Packs the arrangement bits and the content bits into the layout the row call expects.
        // The content's bits are then shifted into the lambda's second slot when it is invoked.
        val flags = ((dirty shl 3) and 0x1c00) or (dirty and 0x70)
        val rowPolicy = RowPolicies.rowMeasurePolicy(finalArrangement, Alignments.top, composer, (flags shr 3) and 0xe)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
        val nodeFactory = androidx.compose.ui.node.d.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
        ComposeHelpers.set(composer, rowLocals, androidx.compose.ui.node.d.e)
        ComposeHelpers.set(composer, rowHash, androidx.compose.ui.node.d.g)
        ComposeHelpers.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
        ComposeHelpers.set(composer, rowMaterialized, androidx.compose.ui.node.d.d)
        content.invoke(RowScopeImpl.INSTANCE, composer, ((flags shr 6) and 0x70) or 6)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = i21(finalModifier, finalArrangement, content, changed, defaults, 4)
    }
}

/**
 * Full-width column holding one clickable row: an add icon, a 10 dp spacer and the same "add a
 * property" string used both as the icon's content description and as the visible label.
 */
fun addPropertyButton(
    changed: Int,
    composer: UiComposer,
    onClick: () -> Unit,
) {
    composer.startRestartGroup(378280543)
    val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2)
    // Only onClick is compared, so the body is skipped when it reported unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val companion = ModifierCompanion.INSTANCE
        val columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        ComposeHelpers.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.d.e
        ComposeHelpers.set(composer, columnLocals, setLocals)
        val setHash = androidx.compose.ui.node.d.g
        ComposeHelpers.set(composer, columnHash, setHash)
        val updateNode = androidx.compose.ui.node.d.h_2
        ComposeHelpers.applyUpdate(composer, updateNode)
        val setModifier = androidx.compose.ui.node.d.d
        ComposeHelpers.set(composer, columnMaterialized, setModifier)
        val rowModifier = UiUtil.symmetricPadding(
            androidx.compose.foundation.e.c(SizeModifiers.fillMaxWidth(companion, 1.0f), false, null, null, onClick, 15),
            6.0f,
            12.0f,
        )
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.set(composer, rowPolicy, setMeasurePolicy)
        ComposeHelpers.set(composer, rowLocals, setLocals)
        // Inner nodes set their key hash through the helper, while the outer node sets it directly
        // with set and applyUpdate.
        ComposeNodeHelpers.setCompositeKeyHash(rowHash, composer, setHash, composer, updateNode)
        ComposeHelpers.set(composer, rowMaterialized, setModifier)
        val painter = Painters.painterResource(R.drawable.ic_add, 0, composer)
        val contentDescription = StringResources.string(R.string.add_a_property, composer)
        val colors = ColorsLocal.localColors
        val tint = (composer.consume(colors) as AppColors).iconTint
        IconComposable.icon(painter, contentDescription, SizeModifiers.size(companion, 16.0f), tint, composer, 392, 0)
        CoreUtil.spacer(composer, SizeModifiers.width(companion, 10.0f))
        val label = StringResources.string(R.string.add_a_property, composer)
        val style = (composer.consume(TypographyLocal.localTypography) as AppTypography).itemLabel
        TextComposable.text(
            label,
            null,
            (composer.consume(colors) as AppColors).iconTint,
            0L,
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
            style,
            composer,
            0,
            0,
            131066,
        )
        composer.end(true)
        // The first end closes the row and the second closes the column.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = n(changed, 6, onClick)
    }
}

/**
 * Full-size column for a locked call, tagged for tests: a spacer at 20% of the height, a 168 dp
 * clickable image, the title at the state's alpha, and a message at 60% alpha. The text colors
 * come from the state's palette.
 */
fun lockedCallCard(
    state: OneOnOneCallState,
    onCreatePlanClick: (Any?) -> Unit,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1008211644)
    // The modifier slot is forced (0x180), so only state and the callback are compared.
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or
        (if (composer.changedInstance(onCreatePlanClick)) 32 else 16) or 0x180
    val finalModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val tag = state.tag
        val textColorRes = state.palette.textColorRes
        val companion = ModifierCompanion.INSTANCE
        val columnModifier = BackgroundModifiers.background(
            TagModifiers.testTag(companion, tag).then(SizeModifiers.FILL_MAX_SIZE),
            ColorResources.colorResource(R.color.locked_call_bg, composer),
            Images.RECTANGLE,
        )
        val centerHorizontally = Alignments.centerHorizontally
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
        ComposeHelpers.set(composer, columnLocals, androidx.compose.ui.node.d.e)
        ComposeHelpers.set(composer, columnHash, androidx.compose.ui.node.d.g)
        ComposeHelpers.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
        ComposeHelpers.set(composer, columnMaterialized, androidx.compose.ui.node.d.d)
        CoreUtil.spacer(composer, SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.2f))
        val image = state.image
        val imageModifier = SizeModifiers.size(companion, 168.0f)
        val remembered = composer.rememberedValue()
        val empty = ComposerCompanion.empty
        // An interaction source is reused when one was remembered and created otherwise.
        val interactionSource = (if (remembered === empty) InteractionSources.create(composer) else remembered) as InteractionSource
        // The image click lambda is rebuilt when the callback or state changed, so the click
        // always reports the current state.
        val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else 1)
        var onImageClick = composer.rememberedValue()
        if (invalid != 0 || onImageClick === empty) {
            onImageClick = sc8(26, onCreatePlanClick, state)
            composer.updateRememberedValue(onImageClick)
        }
        Images.image(
            image,
            androidx.compose.foundation.e.b(imageModifier, interactionSource, null, false, null, onImageClick as () -> Unit, 28),
            null,
            null,
            null,
            composer,
            0,
            28,
        )
        val titleModifier = ModifierExtras.alpha(UiUtil.padding(companion, 20.0f, 16.0f, 20.0f, 8.0f), state.titleAlpha)
        val title = state.title
        val titleColor = ColorResources.colorResource(textColorRes, composer)
        val titleStyle = TextStyles.title
        // TextAlignment(3) and the line-limit arguments are passed straight to the text
        // composable; the title can take at most two lines.
        TextComposable.text(
            title,
            titleModifier,
            titleColor,
            0L,
            null,
            null,
            0L,
            null,
            TextAlignment(3),
            0L,
            2,
            false,
            2,
            0,
            null,
            titleStyle,
            composer,
            0,
            24960,
            109560,
        )
        // The message keeps 20 dp horizontal padding only and is drawn at 60% opacity in the same
        // palette color as the title.
        val messageModifier = ModifierExtras.alpha(UiUtil.symmetricPaddingWithDefaults(companion, 20.0f, 0.0f, 2), 0.6f)
        val message = state.message
        val messageStyle = TextStyles.subtitle
        TextComposable.text(
            message,
            messageModifier,
            ColorResources.colorResource(textColorRes, composer),
            0L,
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
            messageStyle,
            composer,
            48,
            0,
            131064,
        )
        composer.end(true)
        finalModifier = companion
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = co7(state, onCreatePlanClick, finalModifier, changed, 19)
    }
}

/**
 * Shows an empty-state message when items is empty and otherwise a full-size lazy column whose
 * item block is remembered from the items and both callbacks.
 */
fun snippetsList(
    items: ItemList,
    onItemClick: (Any?) -> Unit,
    onItemAction: (Any?) -> Unit,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-493577345)
    // The modifier slot is forced (0xc00), so the modifier is never compared.
    val dirty = changed or (if (composer.changedInstance(items)) 4 else 2) or
        (if (composer.changedInstance(onItemClick)) 32 else 16) or
        (if (composer.changedInstance(onItemAction)) 256 else 128) or 0xc00
    val finalModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val isEmpty = items.isEmpty()
        val companion = ModifierCompanion.INSTANCE
        // The empty and non-empty paths run in separate replace groups with distinct keys, so
        // switching between them replaces the slots and does not reuse them.
        if (isEmpty) {
            composer.startReplaceGroup(1805553394)
            val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap()
            val boxMaterialized = androidx.compose.ui.b.c(composer, fillMaxSize)
            val nodeFactory = androidx.compose.ui.node.d.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeHelpers.set(composer, boxPolicy, androidx.compose.ui.node.d.f)
            ComposeHelpers.set(composer, boxLocals, androidx.compose.ui.node.d.e)
            ComposeHelpers.set(composer, boxHash, androidx.compose.ui.node.d.g)
            ComposeHelpers.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
            ComposeHelpers.set(composer, boxMaterialized, androidx.compose.ui.node.d.d)
            val emoji = Emoji.WritingHand
            val title = StringResources.string(R.string.snippets_no_items_title, composer)
            val description = StringResources.string(R.string.snippets_no_items_description, composer)
            val center = Alignments.center
            EmptyStates.emptyState(emoji, title, BoxScopeImpl.INSTANCE.align(companion, center), description, null, null, composer, 6, 48)
            // The early return has to close the box node, the replace group and the restart group
            // itself and register the restart block, because the shared code at the end of the
            // method is not reached.
            composer.end(true)
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = u9e(items, onItemClick, onItemAction, companion, changed, 0)
            }
            return
        }
        // The non-empty path opens and closes an empty replace group right away, so its group
        // structure matches on every pass.
        composer.startReplaceGroup(1805938755)
        composer.end(false)
        val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
        // items is compared by instance here again, apart from its dirty bits, so the item block
        // is also rebuilt on a new list instance.
        val invalid = composer.changedInstance(items) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var itemsBlock = composer.rememberedValue()
        if (invalid || itemsBlock === ComposerCompanion.empty) {
            itemsBlock = qfd(items, onItemClick, onItemAction, 5)
            composer.updateRememberedValue(itemsBlock)
        }
        ComposeHelpers.lazyColumn(
            fillMaxSize,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            itemsBlock as (Any?) -> Unit,
            composer,
            6,
            510,
        )
        finalModifier = companion
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.block = u9e(items, onItemClick, onItemAction, finalModifier, changed, 1)
}

/**
 * Wraps iconWithLabel and passes dialogRoute and text to a remembered trailing lambda.
 */
fun labeledIconButton(
    iconId: Int,
    description: String,
    dialogRoute: String,
    text: String,
    isEnabled: Boolean,
    onClicked: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(820351743)
    val dirty = changed or (if (composer.changedInt(iconId)) 4 else 2) or
        (if (composer.changed(description)) 32 else 16) or
        (if (composer.changed(dialogRoute)) 256 else 128) or
        (if (composer.changed(text)) 2048 else 1024) or
        (if (composer.changedBoolean(isEnabled)) 16384 else 8192) or
        (if (composer.changedInstance(onClicked)) 131072 else 65536)
    // The body is skipped when the masked bits equal 74898, which means all six parameters
    // reported unchanged.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val content = ComposableLambdas.rememberComposableLambda(1175054728, lt1(23, dialogRoute, text), composer)
        // dirty shr 6 moves isEnabled's bits (13 to 15) to 0x380 and onClicked's bits (16 to 18)
        // to 0x1c00, the third and fourth slots of iconWithLabel. iconId and description keep
        // their slots, and 0x6000 stops iconWithLabel from comparing the trailing lambda.
        val shifted = dirty shr 6
        iconWithLabel(
            iconId,
            description,
            isEnabled,
            onClicked,
            content,
            composer,
            (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = yl(iconId, description, dialogRoute, text, isEnabled, onClicked, changed)
    }
}

/**
 * Rounded tag pill with the theme's tag background: an 8 dp circle in the given ARGB color, a 6 dp
 * spacer and the label text.
 */
fun tagLabel(
    color: Int,
    changed: Int,
    composer: UiComposer,
    modifier: UiModifier?,
    text: String,
) {
    composer.startRestartGroup(-1796096052)
    // The modifier slot is forced (0x180). text is in the first slot and color in the second.
    val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changedInt(color)) 32 else 16) or 0x180
    var finalModifier = modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val background = (composer.consume(ColorsLocal.localColors) as AppColors).tagBackground
        val shape = Shapes.rounded(16.0f)
        val companion = ModifierCompanion.INSTANCE
        val rowModifier = UiUtil.symmetricPadding(BackgroundModifiers.background(companion, background, shape), 8.0f, 6.0f)
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
        val nodeFactory = androidx.compose.ui.node.d.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
        ComposeHelpers.set(composer, rowLocals, androidx.compose.ui.node.d.e)
        ComposeHelpers.set(composer, rowHash, androidx.compose.ui.node.d.g)
        ComposeHelpers.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
        ComposeHelpers.set(composer, rowMaterialized, androidx.compose.ui.node.d.d)
        // The int color is turned into a packed sRGB color with packArgb, so it must be a full
        // ARGB value including alpha.
        BoxLayouts.box(BackgroundModifiers.background(SizeModifiers.size(companion, 8.0f), packArgb(color), Shapes.CIRCLE), composer, 0)
        CoreUtil.spacer(composer, SizeModifiers.width(companion, 6.0f))
        // The text's dirty bits stay in the first slot, so labelText can skip its own comparison.
        labelText(text, composer, dirty and 0xe)
        composer.end(true)
        finalModifier = companion
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = yd(text, color, finalModifier, changed)
    }
}

/**
 * Chip row that shows the icon and label from ej and a trailing lambda built from ej's options
 * list, where a null list is taken as empty.
 */
fun choiceChip(
    ej: Tags,
    isEnabled: Boolean,
    onSelected: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1322577340)
    val dirty = (if (composer.changedInstance(ej)) 4 else 2) or changed or
        (if (composer.changedBoolean(isEnabled)) 32 else 16) or
        (if (composer.changedInstance(onSelected)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val options = ej.options
        val list = options ?: emptyList()
        val iconRes = PropertyIcons.iconRes(ej.kind)
        val label = ej.label
        val content = ComposableLambdas.rememberComposableLambda(-953102075, lt1(22, list, ej), composer)
        val shifted = dirty shl 3
        // Same slot mapping as optionItem: isEnabled goes to the third slot, onSelected to the
        // fourth, and the trailing content is marked so it is not compared.
        iconWithLabel(iconRes, label, isEnabled, onSelected, content, composer, (shifted and 0x380) or 0x6000 or (shifted and 0x1c00))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = zk3(changed, 0, ej, onSelected, isEnabled)
    }
}

/**
 * Packs float channels like colorFromFloats but does not clamp the color channels to any range. In
 * the sRGB path, values outside 0 to 1 are shifted into their bit positions without a clamp. Only
 * alpha is clamped, and only in the half-float path.
 */
fun packColorFloats(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpaceBase): Long {
    if (colorSpace.isSrgb()) {
        // For example, red 1.0, green 0.5, blue 0 and alpha 1.0 give 0xFFFF8000 before the shift
        // into the upper 32 bits.
        val argb = ((alpha * 255.0f + 0.5f).toInt() shl 24) or
            ((red * 255.0f + 0.5f).toInt() shl 16) or
            ((green * 255.0f + 0.5f).toInt() shl 8) or
            (255.0f * blue + 0.5f).toInt()
        return argb.toLong() shl 32
    }

    // Components are stored as half-precision floats
    val redRaw = red.toRawBits()
    // Red, green and blue use the same rebias-by-112 half-float conversion as colorFromFloats,
    // with rounding on bit 12 and subnormal handling. For example, 0.5f has raw exponent 126,
    // which becomes 14 shl 10.
    val redSign = redRaw ushr 31
    var redExponent = (redRaw ushr 23) and 0xff
    val redMantissa = redRaw and 0x7fffff
    val redHalf: Int
    if (redExponent == 255) {
        redHalf = (if (redMantissa != 0) 512 else 0) or ((redSign shl 15) or (31 shl 10))
    } else {
        redExponent -= 112
        if (redExponent >= 31) {
            redHalf = (redSign shl 15) or (49 shl 10)
        } else if (redExponent <= 0) {
            val outMantissa: Int
            if (redExponent >= -10) {
                val shifted = (redMantissa or 0x800000) shr (1 - redExponent)
                outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
            } else {
                outMantissa = 0
            }
            redHalf = outMantissa or (redSign shl 15)
        } else {
            val outMantissa = redMantissa shr 13
            redHalf = if ((redRaw and 0x1000) != 0) {
                (((redExponent shl 10) or outMantissa) + 1) or (redSign shl 15)
            } else {
                outMantissa or ((redSign shl 15) or (redExponent shl 10))
            }
        }
    }
    val redShort = redHalf.toShort()

    val greenRaw = green.toRawBits()
    val greenSign = greenRaw ushr 31
    var greenExponent = (greenRaw ushr 23) and 0xff
    val greenMantissa = greenRaw and 0x7fffff
    val greenHalf: Int
    if (greenExponent == 255) {
        greenHalf = (if (greenMantissa != 0) 512 else 0) or ((greenSign shl 15) or (31 shl 10))
    } else {
        greenExponent -= 112
        if (greenExponent >= 31) {
            greenHalf = (greenSign shl 15) or (49 shl 10)
        } else if (greenExponent <= 0) {
            val outMantissa: Int
            if (greenExponent >= -10) {
                val shifted = (greenMantissa or 0x800000) shr (1 - greenExponent)
                outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
            } else {
                outMantissa = 0
            }
            greenHalf = outMantissa or (greenSign shl 15)
        } else {
            val outMantissa = greenMantissa shr 13
            greenHalf = if ((greenRaw and 0x1000) != 0) {
                (((greenExponent shl 10) or outMantissa) + 1) or (greenSign shl 15)
            } else {
                outMantissa or ((greenSign shl 15) or (greenExponent shl 10))
            }
        }
    }
    val greenShort = greenHalf.toShort()

    // The blue branch checks the same ranges in a different order: the exponent below 31 is tested
    // first, then subnormal or normal.
    val blueRaw = blue.toRawBits()
    val blueSign = blueRaw ushr 31
    var blueExponent = (blueRaw ushr 23) and 0xff
    val blueMantissa = 0x7fffff and blueRaw
    val blueHalf: Int
    if (blueExponent == 255) {
        blueHalf = (blueSign shl 15) or (31 shl 10) or (if (blueMantissa == 0) 0 else 512)
    } else {
        blueExponent -= 112
        if (blueExponent < 31) {
            if (blueExponent <= 0) {
                val outMantissa: Int
                if (blueExponent >= -10) {
                    val shifted = (blueMantissa or 0x800000) shr (1 - blueExponent)
                    outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                } else {
                    outMantissa = 0
                }
                blueHalf = (blueSign shl 15) or outMantissa
            } else {
                val outMantissa = blueMantissa shr 13
                blueHalf = if ((blueRaw and 0x1000) != 0) {
                    (((blueExponent shl 10) or outMantissa) + 1) or (blueSign shl 15)
                } else {
                    (blueSign shl 15) or (blueExponent shl 10) or outMantissa
                }
            }
        } else {
            blueHalf = (blueSign shl 15) or (49 shl 10)
        }
    }

    // Uses the same bit layout as colorFromFloats: red, green and blue halves in the upper 48
    // bits, alpha times 1023 in bits 6 to 15 and the space id in bits 0 to 5.
    return ((blueHalf.toShort().toLong() and 0xffffL) shl 16) or
        (((redShort.toLong() and 0xffffL) shl 48) or ((greenShort.toLong() and 0xffffL) shl 32)) or
        (((Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
        (colorSpace.id.toLong() and 0x3fL)
}

/**
 * Text with the theme's secondary label style, at most two lines
 */
fun bodyText(text: String, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1471744642)
    // text is always compared here, even when the caller already settled its bits, unlike
    // labelText.
    val dirty = changed or (if (composer.changed(text)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val style = (composer.consume(TypographyLocal.localTypography) as AppTypography).secondaryLabel
        // Uses the theme's tertiary text color.
        TextComposable.text(
            text,
            null,
            (composer.consume(ColorsLocal.localColors) as AppColors).tertiaryText,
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
            style,
            composer,
            dirty and 0xe,
            24960,
            110586,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = xn1(text, changed, 3)
    }
}

/**
 * Text with the theme's item label style, at most two lines
 */
fun labelText(text: String, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(161656770)
    // text is compared only when the caller left its bits at zero; tagLabel passes them on already
    // settled.
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changed(text)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val style = (composer.consume(TypographyLocal.localTypography) as AppTypography).itemLabel
        // Uses the theme's secondary text color.
        TextComposable.text(
            text,
            null,
            (composer.consume(ColorsLocal.localColors) as AppColors).secondaryText,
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
            style,
            composer,
            dirty and 0xe,
            24960,
            110586,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = yk3(text, changed, 0)
    }
}

/**
 * Returns [size] with its sides ordered to match the orientation of [bounds].
 * @param size The [Size] to be fitted
 * @param bounds The target [Size] whose orientation is used
 * @return [size] in landscape order if [bounds] is landscape or square, else in portrait order
 */
fun swapForOrientation(size: Size, bounds: Size): Size {
    // For example, size 300x400 with bounds 1920x1080 gives 400x300, and with bounds 1080x1920 it
    // stays 300x400.
    return if (bounds.width >= bounds.height) {
        Size(Math.max(size.width, size.height), Math.min(size.width, size.height))
    } else {
        Size(Math.min(size.width, size.height), Math.max(size.width, size.height))
    }
}

/**
 * Puts every participant of the session on hold or takes them off hold through the repository and
 * returns the repository's result.
 */
suspend fun setHoldRoomExternal(
    room: ServiceContext,
    p: VoiceRepositoryImpl,
    cid: CallId,
    isOnHold: Boolean,
    callSession: CallSession,
): Any? {
    AppLog.info("HoldRoomUseCase -> All participants are external", null, gv7(21), 2)
    val participants = callSession.participants
    val requests = ArrayList<ParticipantId>(participants.size)
    // Only the map keys are used. Each key is read as a ParticipantId and rebuilt from its value
    // into a new list, sized in advance to the number of participants.
    for (entry in participants.entries) {
        val value = (entry.key as ParticipantId).value
        requests.add(ParticipantId(value))
    }
    return p.setParticipantsHold(room, cid, isOnHold, requests)
}

/**
 * Sets hold for the local participant only, after logging the requested state, and returns the
 * repository's result.
 */
suspend fun updateSelfHold(
    room: ServiceContext,
    p: VoiceRepositoryImpl,
    cid: CallId,
    isOnHold: Boolean,
    callSession: CallSession,
): Any? {
    AppLog.info("HoldRoomUseCase -> Update on self hold", null, e71(isOnHold, 4), 2)
    return p.setSelfHold(room, cid, callSession.localParticipant, isOnHold)
}

/**
 * Builds a ScopedCacheEffect from the repository and the four-argument block.
 */
fun createGraphqlCache(
    te: Repository,
    block: Function4<Any?, Any?, Any?, Any?, Any?>,
): ScopedCacheEffect = ScopedCacheEffect(
    te,
    block,
)

/**
 * Source-over compositing of this color on background, done in background's color space. The
 * result alpha is ab(1-af)+af, and each channel is the alpha-weighted average of the two divided
 * by that alpha.
 */
infix fun Long.blendColors(background: Long): Long {
    // The foreground is converted first so that both colors' channels are in the same space before
    // they are mixed.
    val converted = ColorOps.convert(this, ColorOps.colorSpace(background))
    val backgroundAlpha = ColorOps.alpha(background)
    val foregroundAlpha = ColorOps.alpha(converted)
    val remaining = 1.0f - foregroundAlpha
    val aOut = backgroundAlpha * remaining + foregroundAlpha
    val foregroundRed = ColorOps.red(converted)
    val backgroundRed = ColorOps.red(background)
    // For example, white at alpha 0.5 over opaque black gives aOut 1.0 and red (0 x 1 x 0.5 + 1 x
    // 0.5) / 1 = 0.5, so the result is mid gray. When both colors are fully transparent, aOut is 0
    // and the channels are set to 0 so there is no division by zero.
    val rOut = if (aOut == 0.0f) 0.0f else (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha) / aOut
    val foregroundGreen = ColorOps.green(converted)
    val backgroundGreen = ColorOps.green(background)
    val gOut = if (aOut == 0.0f) 0.0f else (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / aOut
    val foregroundBlue = ColorOps.blue(converted)
    val backgroundBlue = ColorOps.blue(background)
    val bOut = if (aOut != 0.0f) (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / aOut else 0.0f
    // The blend is packed in background's color space. For sRGB this takes packColorFloats'
    // unclamped 8-bit path.
    return packColorFloats(rOut, gOut, bOut, aOut, ColorOps.colorSpace(background))
}
