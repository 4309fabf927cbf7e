/*
 * Gathers @JvmStatic helpers, callable from Java, over Android framework APIs. They cover process
 * lookup by uid and pid, package version info and shared-stream URIs from send intents. Others
 * handle photo-picker limits, typed Parcelable reads, text layout and accessibility flags, and
 * back-callback registration. The rest set editor bounds for input methods and line-break styles.
 * The object keeps no state, and only getCurrentProcess builds on another helper,
 * getSameUidProcesses.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.text.LineBreakConfig
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.InputMethodManager
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.compose.ui.window.i
import com.auth0.android.provider.CustomTabsOptions
import com.google.android.gms.common.util.ProcessUtils

public object AndroidCompat {

    @JvmStatic
    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        val appInfo = context.applicationInfo
        val myUid = appInfo.uid
        val myProcessName = appInfo.processName
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Returns an empty list when the ActivityManager is missing or reports no processes; the
        // last ProcessDetails flag is true only for the entry named like the application's default
        // process.
        return manager?.runningAppProcesses.orEmpty()
            .filterNotNull()
            .filter { it.uid == myUid }
            .map { ProcessDetails(it.processName, it.pid, it.importance, it.processName == myProcessName) }
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionCode(context: Context): Long {
        // Flags of 0 request no extra package data; longVersionCode holds the version code as a
        // Long, including any major part.
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.PackageInfoFlags.of(0L)
        )
        return packageInfo.longVersionCode
    }

    @JvmStatic
    fun getSharedUris(intent: Intent): List<Uri> {
        // ACTION_SEND yields zero or one URI, because listOfNotNull drops a missing extra;
        // ACTION_SEND_MULTIPLE yields the list or empty; any other action yields an empty list.
        return if (intent.action == Intent.ACTION_SEND) {
            listOfNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                }
            )
        } else if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
            val uris = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
            }
            uris?.toList().orEmpty()
        } else {
            emptyList()
        }
    }

    @JvmStatic
    val pickImagesMaxLimit: Int
        get() = if (Build.VERSION.SDK_INT >= 33 ||
            (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)
        ) {
            MediaStore.getPickImagesMaxLimit()
        } else {
            Int.MAX_VALUE
        }

    @JvmStatic
    fun getCurrentProcess(context: Context): ProcessDetails {
        val myPid = Process.myPid()
        val processes = getSameUidProcesses(context)
        // Falls back when the current pid is not among the same-uid processes, taking the name by
        // API level: above 33 Process.myProcessName, below 28 ProcessUtils, otherwise
        // Application.getProcessName with ProcessUtils as backup; if all are null the name is "",
        // with importance 0 and the flag false.
        return processes.firstOrNull { it.pid == myPid } ?: run {
            val name = when {
                Build.VERSION.SDK_INT > 33 -> Process.myProcessName()
                Build.VERSION.SDK_INT < 28 -> ProcessUtils.getMyProcessName()
                else -> Application.getProcessName() ?: ProcessUtils.getMyProcessName()
            } ?: ""
            ProcessDetails(name, myPid, 0, false)
        }
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(packageManager: PackageManager, context: Context): PackageInfo {
        return packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0L))
    }

    @JvmStatic
    fun <T : Parcelable> Bundle.getParcelable2(type: Class<T>, key: String): T? {
        // The typed Bundle getters forward to the class-typed framework overloads and return null
        // when the key is absent.
        return this.getParcelable(key, type)
    }
    @JvmStatic
    fun <T : Parcelable> Bundle.getParcelableArrayList2(type: Class<T>, key: String): java.util.ArrayList<T>? {
        return this.getParcelableArrayList(key, type)
    }

    @JvmStatic
    val CharacteristicsMd.dynamicRangeProfile: DynamicRange?
        get() = (get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE) as Long?)?.let { key ->
            DynamicRangeProfileMap.profileByBit[key]
        }

    @JvmStatic
    fun AccessibilityNodeInfo.uniqueId(): String? = uniqueId

    @JvmStatic
    fun getBoringMetrics(text: CharSequence, paint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? {
        // Yields null when the text cannot be laid out as a boring single line; the true argument
        // requests fallback line spacing.
        val metrics: BoringLayout.Metrics? = BoringLayout.isBoring(text, paint, textDir, true, null)
        return metrics
    }

    @JvmStatic
    fun BoringLayout.getFallbackLineSpacing(): Boolean = isFallbackLineSpacingEnabled
    @JvmStatic
    fun StaticLayout.getFallbackLineSpacing(): Boolean = isFallbackLineSpacingEnabled
    @JvmStatic
    fun AccessibilityNodeInfo.getTextSelectable(): Boolean = isTextSelectable

    @JvmStatic
    fun i.registerBackCallback(adapter: OnBackInvokedCallback?) {
        // A null callback is ignored, and nothing is registered when no dispatcher is found;
        // overlay priority places the callback ahead of default-priority ones.
        if (adapter == null) return
        findOnBackInvokedDispatcher()
            ?.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, adapter)
    }

    @JvmStatic
    fun i.unregisterBackCallback(adapter: OnBackInvokedCallback?) {
        // Mirrors registerBackCallback: null callbacks and missing dispatchers are no-ops.
        if (adapter == null) return
        findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(adapter)
    }

    @JvmStatic
    fun customTabsOptionsFromParcel(parcel: Parcel, classLoader: ClassLoader?): Parcelable? =
        parcel.readParcelable(classLoader, CustomTabsOptions::class.java)

    @JvmStatic
    fun CursorAnchorInfo.Builder.applyEditorBounds(bounds: RectData) {
        // The same rectangle becomes both the editor bounds and the handwriting bounds.
        setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(bounds.toAndroidRectF())
                .setHandwritingBounds(bounds.toAndroidRectF())
                .build()
        )
    }
    /**
     * Behaves the same as applyEditorBounds, under the name of the builder method it calls.
     */
    @JvmStatic
    fun CursorAnchorInfo.Builder.setEditorBoundsInfo(bounds: RectData) {
        setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(bounds.toAndroidRectF())
                .setHandwritingBounds(bounds.toAndroidRectF())
                .build()
        )
    }

    @JvmStatic
    fun StaticLayout.Builder.setLineBreakStyle(style: Int, wordStyle: Int) {
        // Both styles go into a single LineBreakConfig set on the builder.
        setLineBreakConfig(
            LineBreakConfig.Builder().setLineBreakStyle(style).setLineBreakWordStyle(wordStyle).build()
        )
    }

    @JvmStatic
    fun InputMethodManager.startStylusHandwritingFor(targetView: View) {
        startStylusHandwriting(targetView)
    }
}
