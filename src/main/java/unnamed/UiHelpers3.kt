/*
 * Holds shared constants and stateless helpers in a companion object: gray color resources, zero
 * ints, an empty byte array, and float vectors with every component at positive or negative
 * infinity. It also has a work schedule screen entry point, a writer for EditorInfo extras, an int
 * hash mixer, and converters that turn nested maps and lists into kotlinx JSON trees. The class
 * declares just one abstract method, an alignment computed from size, available space and layout
 * direction. No helper keeps mutable state. The two JSON converters call each other for nested
 * maps and lists.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D as FloatVector1
import androidx.compose.animation.core.AnimationVector2D as FloatVector2
import androidx.compose.animation.core.AnimationVector3D as FloatVector3
import androidx.compose.animation.core.AnimationVector4D as FloatVector4
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import com.telmelia.feature.settings.notifications.workschedule.EditWorkScheduleBody
import kotlinx.datetime.DayOfWeek
import com.apollographql.apollo.exception.ApolloNetworkException
import com.telmelia.R
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.IoError
import com.telmelia.graphql.error.UnexpectedError
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import kotlin.math.min
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

abstract class UiHelpers3 {

    abstract fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int

    companion object {
        const val ZERO_FIRST: Int = 0

        const val ZERO_SECOND: Int = 0

        const val ZERO_THIRD: Int = 0

        @JvmField
        val ZERO_FOURTH: Int = 0

        const val ZERO_FIFTH: Int = 0









        @JvmField
        val GRAY_1_COLOR = ColorRes(R.color.gray_1)

        /**
         * The work schedule editor for the state and its four callbacks, drawn by
         * EditWorkScheduleBody.
         */
        @JvmStatic
        @Composable
        fun EditWorkScheduleScreen(
            state: EditWorkScheduleState,
            onNavigateBack: () -> Unit,
            onEnabledChanged: (Boolean) -> Unit,
            onTimezoneClicked: () -> Unit,
            onDayOfWeekScheduleClicked: (DayOfWeek, DaySchedule) -> Unit,
            modifier: Modifier?,
        ) = EditWorkScheduleBody(state, onNavigateBack, onEnabledChanged, onTimezoneClicked, onDayOfWeekScheduleClicked)

        @JvmField
        val GRAY_2_COLOR = ColorRes(R.color.gray_2)

        @JvmField
        val GRAY_3_COLOR = ColorRes(R.color.gray_3)

        @JvmField
        val GRAY_4_COLOR = ColorRes(R.color.gray_4)









        /**
         * One zero-length array is shared by every caller; a length-0 array has no elements to
         * overwrite.
         */
        @JvmField
        val EMPTY_BYTES = ByteArray(0)



        /**
         * Puts the surrounding text and the selection into the [EditorInfo.extras] bundle.
         *
         * @param attribute The [EditorInfo] to update.
         * @param text The surrounding text
         * @param selectionStart The selection start
         * @param selectionEnd The selection end
         */
        @JvmStatic
        fun putSurroundingText(
            attribute: EditorInfo, text: CharSequence?,
            selectionStart: Int, selectionEnd: Int
        ) {
            // The extras bundle is created on first use, so callers need not prepare it. Any keys
            // already in it are kept, and only the three keys below are overwritten.
            if (attribute.extras == null) {
                attribute.extras = Bundle()
            }
            // A null text is written as null under the surrounding-text key, so an older value
            // under that key does not survive.
            val newSurroundingText: CharSequence? =
                text?.let { SpannableStringBuilder(it) }
            attribute.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", newSurroundingText
            )
            // Start is stored under the head key and end under the end key with no ordering check
            // here; setSurroundingTextCompat orders them before calling.
            attribute.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionStart
            )
            attribute.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd
            )
        }

        /**
         * Multiplies, rotates the bits left by 15, then multiplies again. Int overflow wraps, so
         * every input has a defined result, and 0 maps to 0.
         */
        @JvmStatic
        fun mixHashStep(hash: Int): Int = (hash * -862048943).rotateLeft(15) * 461845907

        /**
         * A null object is hashed as 0 before mixing, so it gives the same result (0) as any
         * object whose hashCode is 0.
         */
        @JvmStatic
        fun hashObject(obj: Any?): Int =
            mixHashStep(obj?.hashCode() ?: 0)



        /**
         * Convert a list to a JsonArray, skipping null items.
         *
         * @param list The list to convert.
         * @return The JsonArray representation of the list.
         */
        @JvmStatic
        fun listToJsonArray(list: List<Any?>): JsonArray {
            // Nulls are dropped before mapping, so positions shift: [1, null, 2] becomes
            // ["1","2"]. Anything that is not a map or list becomes a string primitive, so numbers
            // and booleans come out quoted.
            return JsonArray(
                list.filterNotNull().map {
                    when (it) {
                        is Map<*, *> -> mapToJsonObject(it)
                        is List<*> -> listToJsonArray(it)
                        else -> JsonPrimitive(it.toString())
                    }
                }
            )
        }

        /**
         * Convert a map to a JsonObject, skipping non-string keys and null values.
         *
         * @param map The map to convert.
         * @return The JsonObject representation of the map.
         */
        @JvmStatic
        fun mapToJsonObject(map: Map<*, *>): JsonObject {
            val content = LinkedHashMap<String, JsonElement>()
            for (entry in map.entries) {
                // Entries with a non-String key or a null value are skipped, and LinkedHashMap
                // keeps the source map's iteration order. For example, {"a": 1, 2: "b", "c": null}
                // becomes {"a":"1"}.
                val key: String = entry.key as? String ?: continue
                val value: Any = entry.value ?: continue
                content[key] = when (value) {
                    is Map<*, *> -> mapToJsonObject(value)
                    is List<*> -> listToJsonArray(value)
                    else -> JsonPrimitive(value.toString())
                }
            }
            return JsonObject(content)
        }


























        /**
         * The infinity vectors are built once when the companion initializes and are then shared.
         */
        @JvmField
        val POS_INFINITY_1 = FloatVector1(Float.POSITIVE_INFINITY)

        @JvmField
        val POS_INFINITY_2 = FloatVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val POS_INFINITY_3 = FloatVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val POS_INFINITY_4 = FloatVector4(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY
        )

        @JvmField
        val NEG_INFINITY_1 = FloatVector1(Float.NEGATIVE_INFINITY)

        @JvmField
        val NEG_INFINITY_2 = FloatVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val NEG_INFINITY_3 =
            FloatVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val NEG_INFINITY_4 = FloatVector4(
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )
    }

}
