/*
 * Collects static helpers in the companion of an abstract class. It registers receivers with flags
 * chosen by API level and answers permission-rationale questions, treating the notification
 * permission specially below API 33. It also tests whether layout dimension behaviours can be
 * resolved, and forwards to view-model scope, bit mixing and drawable rasterizing. The members
 * keep no state beyond constant values, and nothing here needs calls in a set order.
 */
package unnamed


import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Density as Density2

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.Menu
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.core.widgets.ConstraintWidget
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.LDValue
import com.telmelia.R
import com.skydoves.landscapist.ImageOptions
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

public abstract class ComposeHelpers4 {

    public companion object {
        public const val NO_FLAGS: Int = 0
        public const val NO_MODE: Int = 0

        /**
         * Density 1 with font scale 1, so one dp converts to one pixel and one sp to one dp.
         */
        @JvmField
        public val UnitSize: Density2 = Density2(1.0f, 1.0f)

        @JvmField
        public val NO_OPTIONS: Int = 0










        /**
         * A fresh object used only as an identity sentinel: rememberProvidedState compares the
         * restored value to it with !== to tell "nothing restored" apart from a restored null.
         */
        @JvmField
        public val UNSET_VALUE: Any = Any()


        /**
         * On API 33 and later the receiver is registered with RECEIVER_EXPORTED, so other apps can
         * reach it; earlier levels pass 0 flags because that choice does not exist there. The
         * result is the current sticky Intent matching the filter, or null.
         */
        fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter): Intent? {
            return if (Build.VERSION.SDK_INT >= 33)
                context.registerReceiver(receiver, filter, null, null, Context.RECEIVER_EXPORTED)
            else
                context.registerReceiver(receiver, filter, null, null, 0)
        }




        /**
         * Below API 33 POST_NOTIFICATIONS is not a runtime permission, so false is returned
         * without asking the system. On API 32 and up, and below 31, the activity is asked
         * directly. On API 31 exactly, a reflective PackageManager call is tried first, falling
         * back to the activity on any of the three caught reflection failures.
         */
        fun shouldShowRationale(activity: Activity, permission: String): Boolean {
            if (Build.VERSION.SDK_INT < 33) {
                if (TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                    return false
                }
            }
            if (Build.VERSION.SDK_INT >= 32) {
                return activity.shouldShowRequestPermissionRationale(permission)
            } else if (Build.VERSION.SDK_INT == 31) {
                // API 31 asks the package manager through reflection
                try {
                    val packageManager: PackageManager = activity.getApplication().getPackageManager()
                    val parameterTypes: Array<Class<*>> = arrayOf<Class<*>>(String::class.java)
                    return PackageManager::class.java.getMethod(
                        "shouldShowRequestPermissionRationale",
                        *parameterTypes
                    ).invoke(packageManager, permission) as Boolean
                } catch (e: NoSuchMethodException) {
                    return activity.shouldShowRequestPermissionRationale(permission)
                } catch (e: InvocationTargetException) {
                    return activity.shouldShowRequestPermissionRationale(permission)
                } catch (e: IllegalAccessException) {
                    return activity.shouldShowRequestPermissionRationale(permission)
                }
            } else {
                return activity.shouldShowRequestPermissionRationale(permission)
            }
        }




        /**
         * Returns true when at least one axis is resolvable. An axis is resolvable when its layout
         * behaviour is FIXED or WRAP_CONTENT, or MATCH_PARENT while the widget's own behaviour on
         * that axis is not WRAP_CONTENT. Example: layout width MATCH_PARENT with width
         * WRAP_CONTENT makes widthResolvable false; if the layout height is MATCH_CONSTRAINT as
         * well, the result is false.
         */
        public fun isUnresolvedDimension(
            widthBehavior: ConstraintWidget.DimensionBehaviour,
            heightBehavior: ConstraintWidget.DimensionBehaviour,
            layoutWidthBehavior: ConstraintWidget.DimensionBehaviour,
            layoutHeightBehavior: ConstraintWidget.DimensionBehaviour,
        ): Boolean {
            val widthIsWrap =
                layoutWidthBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT ||
                        (
                                layoutWidthBehavior == ConstraintWidget.DimensionBehaviour.MATCH_PARENT &&
                                        widthBehavior != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                                )
            val widthIsDefined =
                layoutWidthBehavior == ConstraintWidget.DimensionBehaviour.FIXED

            val heightIsWrap =
                layoutHeightBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT ||
                        (
                                layoutHeightBehavior == ConstraintWidget.DimensionBehaviour.MATCH_PARENT &&
                                        heightBehavior != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                                )
            val heightIsDefined =
                layoutHeightBehavior == ConstraintWidget.DimensionBehaviour.FIXED

            val widthResolvable = widthIsDefined || widthIsWrap
            val heightResolvable = heightIsDefined || heightIsWrap

            return widthResolvable || heightResolvable
        }

















    

        // The compiled-form callers' names for library members: the runtime's changed-flags step
        // (ComposeHelpers2.mixBits) and a view model's scope (androidx.lifecycle's viewModelScope).
        @JvmStatic
        fun mixBits(value: Int): Int = ComposeHelpers2.mixBits(value)

        @JvmStatic
        fun viewModelScope(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope =
            viewModel.viewModelScope

        /**
         * Hands back the same scope as viewModelScope, reached under a second name.
         */
        @JvmStatic
        fun y(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = viewModelScope(viewModel)

        /**
         * Bit 1 of flags swaps width for the drawable's intrinsic width, and bit 2 swaps height
         * for its intrinsic height, before delegating to drawableToBitmap. Example: flags 3 on a
         * 48×32 drawable requested at 100×100 renders at 48×32, while flags 0 keeps 100×100. A
         * drawable without an intrinsic size reports -1, which Bitmap.createBitmap rejects.
         */
        fun drawableToBitmapOrIntrinsic(drawable: Drawable, width: Int, height: Int, flags: Int): Bitmap? {
            return drawableToBitmap(drawable, if (flags and 1 != 0) drawable.getIntrinsicWidth() else width, if (flags and 2 != 0) drawable.getIntrinsicHeight() else height)
        }
    }
}
