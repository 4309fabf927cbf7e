/*
 * Gathers app-wide helpers: mappers that turn a TaskRequest into UI-facing UserSettings or storage
 * entities and a PagedResponse into a PagedResult, a process restart through PhoenixActivity,
 * Compose list rows, a switch and a loading placeholder, plus small geometry, navigation and
 * text-handle utilities. The largest part is a tagged binary format over okio Buffer: writeValue
 * and writeMap write a one-byte tag per value and recurse into lists and maps, while readValue,
 * readMap and readRecord read the same tags back in the same order. Integers share one compact
 * encoding, writeCompactInt and readCompactInt, which also prefixes every string length and
 * collection count. Root type names in ids are shortened by compactRootTypeName before writing and
 * restored by expandRootTypeName after reading, so the two must change together.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Base64
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.jakewharton.processphoenix.PhoenixActivity
import com.telmelia.R
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.designsystem.theme.Icon
import okio.Buffer
import okio.utf8Size
import kotlin.math.max
import androidx.compose.material3.Icon as MaterialIcon

const val DEFAULT_FLAGS = 0

fun PhoneNumberValue.toPhoneNumberParcelable(): PhoneNumberValueParcelable =
    PhoneNumberValueParcelable(
        number = number,
        type = type,
    )

/**
 * Builds the UI settings model from a request. The local vals read each receiver property once.
 * Note that pinnedItems of SharedSettings receives the phone number ids in phoneNumbersOrder
 * order, while each section's own pinned list holds conversation ids.
 */
fun TaskRequest.toTaskState(): UserSettings {
    val numbers = phoneNumbersOrder.map { it.phoneNumberId }
    val preferences = preferences
    val notifications = notifications
    val sections = phoneNumberSettings.map { settings ->
        SectionUiModel(
            phoneNumberId = settings.phoneNumberId,
            ringtone = settings.ringtone,
            settings = PinnedConversations(
                pinnedItems = settings.pinnedConversations.map { it.conversationId },
            ),
        )
    }
    return UserSettings(
        sharedSettings = SharedSettings(
            pinnedItems = numbers,
            phoneNumberSettings = sections,
        ),
        preferencesSettings = PreferencesSettings(
            theme = preferences.theme.theme,
            numberAutodetect = preferences.detectNumberFromClipboardEnabled,
            playNotificationSounds = notifications.playNotificationSounds,
        ),
        metaData = MetaUiModel(
            reactions = preferences.reactionEmojis,
            skinTone = preferences.defaultSkinTone.theme,
        ),
        notifications = NotificationSettings(
            enabled = notifications.notificationsEnabled,
            preview = notifications.messagePreview.value,
            schedule = NotificationSchedule(
                enabled = notifications.workScheduleEnabled,
                timezone = notifications.workScheduleTimezone,
                // Items without a start are kept as null entries
                information = notifications.workScheduleItems?.map { item ->
                    item.start?.let { start ->
                        ScheduleItemResponse(
                            start = start,
                            end = item.end,
                        )
                    }
                },
            ),
        ),
    )
}

/**
 * Restarts the app at its launcher activity. On devices with the leanback feature the leanback
 * launch intent is tried first, and the normal launch intent is the fallback when that is null or
 * the feature is absent.
 */
fun Context.restartApp() {
    val packageName = packageName
    val launchIntent = packageManager.run {
        (
            if (hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                getLeanbackLaunchIntentForPackage(packageName)
            } else {
                null
            }
            ) ?: getLaunchIntentForPackage(packageName)
    }

    if (launchIntent != null) {
        startPhoenixRestart(launchIntent)
    } else {
        // error throws IllegalStateException, so a package with no launchable activity fails
        // loudly instead of silently not restarting.
        error("Unable to determine default activity for $packageName. Does an activity specify the DEFAULT category in its intent filter?")
    }
}

/**
 * Only the first intent gets NEW_TASK and CLEAR_TASK, so it starts a fresh task. All intents, plus
 * the id of the current process, are passed as extras to PhoenixActivity, which is itself started
 * in a new task because the caller may not be an activity.
 */
fun Context.startPhoenixRestart(vararg intents: Intent) {
    if (intents.isNotEmpty()) {
        intents[0].addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
        )

        Intent(this, PhoenixActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putParcelableArrayListExtra("phoenix_restart_intents", ArrayList(intents.toList()))
            putExtra("phoenix_main_process_pid", android.os.Process.myPid())
            startActivity(this)
        }
    } else {
        throw IllegalArgumentException("intents cannot be empty")
    }
}

/**
 * Packs a byte into the low 8 bits of an Int and sets bit 8, plus bit 9 when strict. Example: a
 * byte of 0x7F gives 0x37F when strict and 0x17F otherwise.
 */
fun encodeTypeHeader(
    hex: HexByte,
    strict: Boolean,
): Int {
    // Masking with 0xFF stops a negative byte from sign-extending: a byte of -1 becomes 0xFF, so
    // the result is 0x3FF or 0x1FF, not a negative number.
    val v = hex.value.toInt() and 0xFF
    return if (strict) {
        0x300 or v
    } else {
        0x100 or v
    }
}

@Composable
fun LoadingListPlaceholder(modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Draws a fixed 12 skeleton rows, each an icon square and two text bars of 14 and 11 dp.
        repeat(12) { index ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerBox(modifier = Modifier.size(24.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    ShimmerBox(
                        modifier = Modifier
                            .fillMaxWidth(placeholderWidthFraction(index))
                            .height(14.dp),
                    )
                    // The second bar takes the width fraction for index + 1 while the first takes
                    // the fraction for index.
                    ShimmerBox(
                        modifier = Modifier
                            .fillMaxWidth(placeholderWidthFraction(index + 1))
                            .height(11.dp),
                    )
                }
            }
        }
    }
}

@Composable
fun ActionListItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Icon?,
    isDestructive: Boolean = false,
    enabled: Boolean = true,
    trailingContent: (@Composable ListItemScope.() -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    onClickLabel: String? = null,
) {
    val typography = LocalAppTypography.current
    val colors = LocalAppColors.current
    val scope = ListItemScope(enabled)
    // When a label is given, an extra semantics click action carries it for accessibility. The
    // lambda returns enabled as its handled result, so a disabled row reports the action as not
    // handled and onClick is skipped.
    val semanticsModifier = if (onClickLabel != null) {
        Modifier.semantics {
            this.onClick(label = onClickLabel) {
                if (enabled) onClick()
                enabled
            }
        }
    } else {
        Modifier
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .then(semanticsModifier)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            MaterialIcon(
                painter = icon.painter(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = when {
                    !enabled -> colors.textSecondary
                    isDestructive -> colors.destructive
                    else -> colors.iconPrimary
                },
            )
        }
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = when {
                !enabled -> colors.textSecondary
                isDestructive -> colors.destructive
                else -> colors.textPrimary
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.body,
        )
        // trailingContent runs in a ListItemScope carrying this row's enabled flag, so trailing
        // values can dim with the row; endContent is placed after it with no scope.
        trailingContent?.invoke(scope)
        endContent?.invoke()
    }
}

@Composable
fun ListItemScope.TrailingText(text: String) {
    Text(
        text = text,
        color = LocalAppColors.current.textSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalAppTypography.current.body,
    )
}

@Composable
fun ListItemScope.TrailingValue(text: String, color: Color?) {
    // An explicit color wins even when the row is disabled; only with a null color does the text
    // fall back to textPrimary or textSecondary by enabled.
    val textColor = color ?: if (enabled) {
        LocalAppColors.current.textPrimary
    } else {
        LocalAppColors.current.textSecondary
    }
    Text(
        text = text,
        color = textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalAppTypography.current.body,
    )
}

@Composable
fun AppSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = LocalAppColors.current
    // Only the checked thumb and track colors are overridden; unchecked and disabled colors stay
    // at the SwitchDefaults values.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = colors.switchThumb,
            checkedTrackColor = colors.switchTrack,
        ),
    )
}

// Values 0..222 are stored in the tag byte itself; larger ones use a type tag
fun Buffer.readCompactInt(): Int {
    // The tag is masked to 0..255 before matching. 0xE2 reads a signed byte, so 0xE2 0xFB gives
    // -5. Tags 0xDF to 0xE1 and 0xE5 upward are rejected here with IllegalStateException, even
    // though readValue accepts them.
    return when (val tag = readByte().toInt() and 0xFF) {
        in 0x00..0xDE -> {
            tag
        }
        0xE2 -> {
            readByte().toInt()
        }
        0xE3 -> {
            readShort().toInt()
        }
        0xE4 -> {
            readInt()
        }
        else -> {
            error("Trying to read unsupported Int type: $tag")
        }
    }
}

/**
 * Picks the shortest form: 0..222 as the tag byte itself, then one byte after 0xE2, two after
 * 0xE3, four after 0xE4. The branch order matters: 100 matches the first range and takes one byte,
 * while -5 writes 0xE2 0xFB and 300 writes 0xE3 followed by two bytes.
 */
fun writeCompactInt(value: Int, buffer: Buffer) {
    when {
        value in 0..222 -> {
            buffer.writeByte(value)
        }
        value in -128..127 -> {
            buffer.writeByte(0xE2)
            buffer.writeByte(value)
        }
        value in Short.MIN_VALUE..Short.MAX_VALUE -> {
            buffer.writeByte(0xE3)
            buffer.writeShort(value)
        }
        else -> {
            buffer.writeByte(0xE4)
            buffer.writeInt(value)
        }
    }
}

fun OnBackPressedDispatcher.addBackPressedCallback(
    owner: LifecycleOwner?,
    onBackPressed: OnBackPressedCallback.() -> Unit,
) {
    // Created enabled, so handleOnBackPressed is called until the handler sets isEnabled to
    // false.
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    if (owner != null) {
        addCallback(owner, callback)
    } else {
        addCallback(callback)
    }
}

/**
 * Pins this view's four edges to the parent. Cloning the layout first keeps the constraints of all
 * other children, since applyTo replaces the layout's constraints with the whole set. The view
 * needs a valid id for connect to refer to.
 */
fun View.constrainToParent(layout: ConstraintLayout) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(layout)
    constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
    constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
    constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    constraintSet.applyTo(layout)
    layout.setConstraintSet(null)
    layout.requestLayout()
}

// Inclusive on every edge
fun Rect.containsInclusive(x: Float, y: Float): Boolean =
    x <= right && left <= x && y <= bottom && top <= y

fun decodeBase64Url(value: String): String {
    // Expects the URL-safe alphabet with no padding and no line breaks; Base64.decode throws
    // IllegalArgumentException on bad input. The bytes are then read as UTF-8, where malformed
    // sequences become replacement characters.
    val bytes = Base64.decode(value, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    return String(bytes, Charsets.UTF_8)
}

/**
 * Reads one record in this order: the fields map, a compact count of metadata groups, then for
 * each group a length-prefixed key, restored with expandRootTypeName, and a count of entries that
 * each have a length-prefixed key and a tagged value.
 */
fun readRecord(key: String, buffer: Buffer): jwc {
    val fields = buffer.readMap()
    val metadataSize = buffer.readCompactInt()
    // Sized so the expected count fits under load factor 0.75 without rehashing, e.g. 3 entries
    // ask for capacity (3 / 0.75) + 1 = 5. The same sizing is used for the entry maps and in
    // readMap.
    val metadata = HashMap<String, Map<String, Any?>>((metadataSize / 0.75f).toInt() + 1, 0.75f)
    for (i in 0 until metadataSize) {
        val fieldKey = expandRootTypeName(buffer.readUtf8(buffer.readCompactInt().toLong()))
        val entriesSize = buffer.readCompactInt()
        val entries = HashMap<String, Any?>((entriesSize / 0.75f).toInt() + 1, 0.75f)
        for (j in 0 until entriesSize) {
            var metadataKey = buffer.readUtf8(buffer.readCompactInt().toLong())
            // Well-known metadata keys are stored as short aliases
            if (metadataKey == "0") {
                metadataKey = "apollo-received-date"
            } else if (metadataKey == "1") {
                metadataKey = "apollo-expiration-date"
            }
            entries[metadataKey] = buffer.readValue()
        }
        metadata[fieldKey] = entries
    }
    return jwc(key, fields, null, metadata)
}

/**
 * The prefix is the UTF-8 byte count, not the character count, because readUtf8 on the read side
 * consumes bytes; a two-byte character such as é counts as 2.
 */
fun writeString(string: String, buffer: Buffer) {
    writeCompactInt(string.utf8Size().toInt(), buffer)
    buffer.writeUtf8(string)
}

/**
 * Writes one tag byte and then any payload, recursing into lists, maps and variables. Int goes
 * through writeCompactInt and shares its tags with inline values up to 222, while Long uses 0xE5
 * to 0xE9, so the type survives a round trip: 5 is written as 0x05 and 5L as 0xE6 0x05.
 */
fun Buffer.writeValue(value: Any?) {
    when (value) {
        null -> writeByte(0xDF)

        is String -> {
            // Empty strings, lists and maps each get their own payload-free tag, 0xE1, 0xEF and
            // 0xF1, and read back as "", emptyList and emptyMap.
            if (value.isNotEmpty()) {
                writeByte(0xE0)
                writeString(value, this)
            } else {
                writeByte(0xE1)
            }
        }

        is Number -> {
            when(value::class) {
                Int::class -> {
                    writeCompactInt(value as Int, this)
                }
                Long::class -> {
                    value as Long
                    // Same shortest-form idea as writeCompactInt: 0L takes only the tag, then one,
                    // two, four or eight bytes follow by range, e.g. 1000L writes 0xE7 and a
                    // short.
                    when {
                        value == 0L -> {
                            writeByte(0xE5)
                        }
                        value in Byte.MIN_VALUE..Byte.MAX_VALUE -> {
                            writeByte(0xE6)
                            writeByte(value.toInt())
                        }
                        value in Short.MIN_VALUE..Short.MAX_VALUE -> {
                            writeByte(0xE7)
                            writeShort(value.toInt())
                        }
                        value in Int.MIN_VALUE..Int.MAX_VALUE -> {
                            writeByte(0xE8)
                            writeInt(value.toInt())
                        }
                        else -> {
                            writeByte(0xE9)
                            writeLong(value)
                        }
                    }
                }
                else -> {
                    writeByte(0xEC)
                    // Doubles are stored as their raw IEEE 754 bits, so NaN and -0.0 read back
                    // exactly through longBitsToDouble.
                    writeLong(java.lang.Double.doubleToLongBits(value as Double))
                }
            }
        }

        is Boolean -> {
            if (value) {
                writeByte(0xEA)
            } else {
                writeByte(0xEB)
            }
        }

        is List<*> -> {
            if (value.isNotEmpty()) {
                writeByte(0xEE)
                writeCompactInt(value.size, this)
                for (item in value) {
                    writeValue(item)
                }
            } else {
                writeByte(0xEF)
            }
        }

        is Map<*, *> -> {
            if (value.isNotEmpty()) {
                writeByte(0xF0)
                writeMap(value)
            } else {
                writeByte(0xF1)
            }
        }

        is ml1 -> {
            writeByte(0xF2)
            val dataId = value.a
            // The id is shortened before writing; readValue expands it again under tag 0xF2.
            val rawDataId = compactRootTypeName(dataId)
            writeString(rawDataId, this)
        }

        is r49 -> {
            writeByte(0xED)
            writeString(value.a, this)
        }

        is vw6 -> {
            writeByte(0xF3)

            val variables = value.c
            val fieldEntryKeys = value.b
            val dataId = value.a
            val fieldsMap = value.d

            // Layout after 0xF3: id string, a count of pairs each written as two compact ints, a
            // count of variables each written as a tagged value, then the fields written as one
            // tagged value. The id is not passed through compactRootTypeName here, and readValue
            // does not expand it.
            writeString(dataId, this)

            if (fieldEntryKeys != null) {
                writeCompactInt(fieldEntryKeys.size, this)
                for (key in fieldEntryKeys) {
                    writeCompactInt(key.a, this)
                    writeCompactInt(key.b, this)
                }
            } else {
                // A null list is written as count 0, so after a round trip a null key list comes
                // back as null again but null variables come back as an empty list.
                writeCompactInt(0, this)
            }

            if (variables != null) {
                writeCompactInt(variables.size, this)
                for (key in variables) {
                    writeValue(key)
                }
            } else {
                writeCompactInt(0, this)
            }

            writeValue(fieldsMap)
        }

        else -> {
            error("Trying to write unsupported Record value: $value")
        }
    }
}

/**
 * Writes the entry count and then key and value pairs with no tag of its own; writeValue adds 0xF0
 * in front when a map is nested. Every key is cast to String, so any other key type fails with
 * ClassCastException.
 */
fun Buffer.writeMap(map: Map<*, *>) {
    writeCompactInt(map.size, this)
    for ((key, value) in map) {
        val strKey = key as String
        writeString(strKey, this)
        writeValue(value)
    }
}

/**
 * Finds the NavController by walking up the fragment tree, checking at each level whether the
 * fragment is a NavHostFragment or whether its parent manager's primary navigation fragment is
 * one. Only after the walk does it fall back to the fragment's view and then to a DialogFragment's
 * window decor view, and it throws IllegalStateException if none works.
 */
fun findNavController(fragment: Fragment): NavController {
    var current: Fragment? = fragment
    while (current != null) {
        if (current is NavHostFragment) {
            return current.navController
        }
        val primaryNavigationFragment = current.parentFragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment is NavHostFragment) {
            return primaryNavigationFragment.navController
        }
        current = current.parentFragment
    }
    val view = fragment.view
    if (view != null) {
        return Navigation.findNavController(view)
    }
    val decorView = (fragment as? DialogFragment)?.dialog?.window?.decorView
    if (decorView != null) {
        return Navigation.findNavController(decorView)
    }
    error("Fragment $fragment does not have a NavController set")
}

/**
 * Computes where a selection handle sits for an offset: x is the horizontal position at that
 * offset, y the bottom of its line, and both are clamped into the layout bounds.
 */
fun TextLayoutResult.getSelectionHandleCoordinates(
    offset: Int,
    isStart: Boolean,
    areHandlesCrossed: Boolean,
): Offset {
    val line = getLineForOffset(offset)
    // An offset that maps past the last line yields Offset.Unspecified so callers can skip drawing
    // the handle.
    if (line >= lineCount) {
        return Offset.Unspecified
    }
    // A start handle, or an end handle when the handles are crossed, reads direction at the offset
    // itself; otherwise it reads the character before it, clamped at 0. For offset 5 as an
    // uncrossed end handle, the direction comes from offset 4.
    val directionOffset = if (isStart != areHandlesCrossed) offset else max(offset - 1, 0)
    // When the run direction at that character matches the paragraph direction, the primary
    // position is used; otherwise the secondary one, which matters at bidi boundaries.
    val usePrimaryDirection = getBidiRunDirection(directionOffset) == getParagraphDirection(offset)
    val x = getHorizontalPosition(offset, usePrimaryDirection).coerceIn(0f, size.width.toFloat())
    val y = getLineBottom(line).coerceIn(0f, size.height.toFloat())
    return Offset(x, y)
}

// True when a tiny square around the point overlaps the path
fun isPointNearPath(x: Float, y: Float, path: Path): Boolean {
    // The square is 0.01 units wide around the point. Both temporary paths are reset after the
    // intersection test.
    val rect = Rect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
    val touchPath = Path()
    touchPath.addRect(rect)
    val intersection = Path()
    intersection.op(path, touchPath, PathOperation.Intersect)
    val isEmpty = intersection.isEmpty
    intersection.reset()
    touchPath.reset()
    return !isEmpty
}

/**
 * Standard ellipse test on the offset from the center: (dx/rx)^2 + (dy/ry)^2 <= 1. With radius (2,
 * 1) and offset (1, 0.5) the sum is 0.25 + 0.25 = 0.5, so the point is inside, and points on the
 * edge count as inside.
 */
fun isWithinEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radius: CornerRadius): Boolean {
    val dx = x - centerX
    val dy = y - centerY
    val radiusX = radius.x
    val radiusY = radius.y
    return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1f
}

/**
 * Chooses the trailing slot for ActionListItem: a value wins over text, and with both null no
 * trailing content is drawn.
 */
fun trailingContent(
    value: String?,
    text: String?,
    valueColor: Color?,
): (@Composable ListItemScope.() -> Unit)? {
    if (value != null) {
        return { TrailingValue(value, valueColor) }
    }
    if (text != null) {
        return { TrailingText(text) }
    }
    return null
}

/**
 * Reverses writeValue tag by tag: 0x00 to 0xDE are the value itself as Int, 0xE2 to 0xE4 read back
 * as Int and 0xE5 to 0xE9 as Long. Any unknown tag throws IllegalStateException.
 */
fun Buffer.readValue(): Any? {
    return when(val tag = readByte().toInt() and 0xFF) {

        in 0x00..0xDE -> tag

        0xDF -> {
            null
        }

        0xE0 -> {
            val length = readCompactInt()
            readUtf8(length.toLong())
        }

        0xE1 -> {
            ""
        }

        0xE2 -> {
            readByte().toInt()
        }

        0xE3 -> {
            readShort().toInt()
        }

        0xE4 -> {
            readInt()
        }

        0xE5 -> {
            0L
        }

        0xE6 -> {
            readByte().toLong()
        }

        0xE7 -> {
            readShort().toLong()
        }

        0xE8 -> {
            readInt().toLong()
        }

        0xE9 -> {
            readLong()
        }

        0xEA -> {
            true
        }

        0xEB -> {
            false
        }

        0xEC -> {
            java.lang.Double.longBitsToDouble(readLong())
        }

        0xED -> {
            val size = readCompactInt()
            val value = readUtf8(size.toLong())
            r49(value)
        }

        0xEE -> {
            val size = readCompactInt()
            // Items are read recursively in written order, so nested lists and maps come back in
            // full before the next item.
            val list = ArrayList<Any?>(size)
            repeat(size) {
                list += readValue()
            }
            list
        }

        0xEF -> {
            emptyList<Any>()
        }

        0xF0 -> {
            readMap()
        }

        0xF1 -> {
            emptyMap<Any, Any>()
        }

        0xF2 -> {
            val length = readCompactInt()
            val idValue = readUtf8(length.toLong())
            val dataId = expandRootTypeName(idValue)
            ml1(dataId)
        }

        0xF3 -> {
            val length = readCompactInt()
            val dataId = readUtf8(length.toLong())

            val fieldEntryKeySize = readCompactInt()
            val fieldEntryKeys = mutableListOf<uw6>()
            repeat(fieldEntryKeySize) {
                val start = readCompactInt()
                val end = readCompactInt()

                fieldEntryKeys += uw6(start, end)
            }

            val variablesSize = readCompactInt()
            val variables = mutableListOf<Any>()
            repeat(variablesSize) {
                variables += readValue()!!
            }

            // A null fields value (tag 0xDF) stays null, and an empty map (tag 0xF1) also becomes
            // null because the fold over no entries returns its null seed. A non-empty map is
            // copied into a mutable map with keys cast to String.
            val fields = readValue() as Map<*, *>?
            val fieldsStringMap = fields
                ?.entries
                ?.fold(null) { acc: MutableMap<String, Any?>?, (key, value) ->
                    (acc ?: mutableMapOf())
                        .apply { this[key as String] = value }
                }

            vw6(
                dataId,
                fieldEntryKeys.takeIf { it.isNotEmpty() },
                variables,
                fieldsStringMap,
                null,
            )
        }
        else -> {
            error("Trying to read unsupported Record type: $tag")
        }
    }
}

/**
 * Reads a map body with no tag in front: a compact entry count, then for each entry a
 * length-prefixed UTF-8 key and a tagged value. A repeated key keeps the last value read.
 */
fun Buffer.readMap(): HashMap<String, Any?> {
    val size = readCompactInt()
    val map = HashMap<String, Any?>((size / 0.75f).toInt() + 1, 0.75f)
    for (i in 0 until size) {
        val keyLength = readCompactInt()
        val key = readUtf8(keyLength.toLong())
        map[key] = readValue()
    }
    return map
}

@Composable
fun rememberRetainedState(): RetainedState {
    // The instance survives through rememberSaveable, but owner is set again on every
    // recomposition and is not taken from saved state.
    val owner = StateOwners.Default
    val state = rememberSaveable { RetainedState() }
    state.owner = owner
    return state
}

fun compactRootTypeName(dataId: String): String {
    return when {
        dataId.startsWith("MUTATION_ROOT.") -> "\u0001" + dataId.substring("MUTATION_ROOT.".length)
        dataId.startsWith("SUBSCRIPTION_ROOT.") -> "\u0002" + dataId.substring("SUBSCRIPTION_ROOT.".length)
        else -> dataId
    }
}

fun expandRootTypeName(dataId: String): String {
    return when {
        dataId.startsWith("\u0001") -> "MUTATION_ROOT." + dataId.substring(1)
        dataId.startsWith("\u0002") -> "SUBSCRIPTION_ROOT." + dataId.substring(1)
        else -> dataId
    }
}

/**
 * Requires exactly three dot-separated parts. "a.b.c" passes as is, "a." splits to two parts and
 * is padded to "a", "", "", while "a.b" has two parts and no trailing dot, so it throws
 * IllegalArgumentException.
 */
fun splitToken(token: String): Array<String> {
    var parts = token.split(".").toTypedArray()
    if (parts.size == 2 && token.endsWith(".")) {
        parts = arrayOf(parts[0], parts[1], "")
    }
    if (parts.size == 3) {
        return parts
    }
    throw IllegalArgumentException(
        String.format("The token was expected to have 3 parts, but got %s.", parts.size),
    )
}

/**
 * Trailing slashes on the base are removed so no double slash appears: base "host/" with inbox 7
 * and task 3 gives "host/inbox/7/tasks?taskId=3".
 */
fun buildTaskUrl(baseUrl: String, taskId: String, inboxId: String): String =
    baseUrl.trimEnd('/') + "/inbox/" + inboxId + "/tasks?taskId=" + taskId

/**
 * Maps the request to storage entities through positional constructors, so argument order must
 * match each entity's parameters. Unlike toTaskState, schedule items without a start are kept as
 * entities with a null start, and a null item list stays null.
 */
fun TaskRequest.toEntity(): UserSettingsEntity {
    val notifications = notifications
    val numbers = phoneNumbersOrder.map { PhoneNumberOrderEntity(it.phoneNumberId, it.order) }
    val sections = phoneNumberSettings.map { settings ->
        PhoneNumberSettingsEntity(
            settings.phoneNumberId,
            settings.label,
            settings.ringtone,
            settings.pinnedConversations.map { PinnedConversationEntity(it.id, it.conversationId, it.order) },
        )
    }
    val preferences = preferences
    val preferencesEntity = PreferencesEntity(
        preferences.theme.theme,
        preferences.defaultSkinTone.theme,
        preferences.reactionEmojis,
        preferences.detectNumberFromClipboardEnabled,
    )
    val notificationsEntity = NotificationsEntity(
        notifications.notificationsEnabled,
        notifications.playNotificationSounds,
        notifications.messagePreview.value,
        notifications.workScheduleEnabled,
        notifications.workScheduleTimezone,
        notifications.workScheduleItems?.map { ScheduleItemEntity(it.start, it.end) },
    )
    return UserSettingsEntity(numbers, sections, preferencesEntity, notificationsEntity)
}

/**
 * Maps every item with transform and copies the page info. A missing pageInfo gives null info, and
 * a missing hasNextPage or hasPreviousPage flag becomes false.
 */
fun <T, R> PagedResponse<T>.toPagedResult(transform: (T) -> R): PagedResult<R> {
    val mappedItems = items.map(transform)
    val info = pageInfo?.let {
        PageInfo(
            it.startCursor,
            it.endCursor,
            it.hasNextPage ?: false,
            it.hasPreviousPage ?: false,
        )
    }
    return PagedResult(mappedItems, info)
}
