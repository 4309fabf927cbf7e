/*
 * Thin top-level and extension wrappers over Android framework calls for icons, display cutouts,
 * notifications, text layout, network requests, handlers, text classification and package info.
 * Most forward a single call. A few do more: packageVersionCode chooses by SDK level, and
 * getDisplayCutout reads a hidden field by reflection. addTextClassificationMenuItem builds a menu
 * item from a classification or one of its actions, and buildNetworkRequest assembles capabilities
 * and transports. toPerson and fromPerson copy fields between PersonData and the framework Person.
 * The functions share no state and need no call order.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannelGroup
import android.app.Person
import android.app.RemoteAction
import android.app.job.JobParameters
import android.app.usage.UsageStatsManager
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Picture
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.icu.text.DecimalFormatSymbols
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telecom.CallAudioState
import android.text.PrecomputedText
import android.text.StaticLayout
import android.text.style.TypefaceSpan
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStructure
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.widget.TextView
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.core.graphics.drawable.IconCompat
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The argument is cast with as, so anything that is not an Icon, including null, throws. The same
 * holds for iconType, iconUri and iconResId.
 */
fun iconResPackage(icon: Any?): String? = (icon as Icon).resPackage

/**
 * Returns that edge's safe inset in pixels. cutoutBottomInset and its three siblings further down
 * return the same values.
 */
fun cutoutInsetBottom(cutout: DisplayCutout): Int = cutout.safeInsetBottom

fun cutoutInsetLeft(cutout: DisplayCutout): Int = cutout.safeInsetLeft

fun cutoutInsetRight(cutout: DisplayCutout): Int = cutout.safeInsetRight

fun cutoutInsetTop(cutout: DisplayCutout): Int = cutout.safeInsetTop

fun textMetricsParams(holder: TextLayoutHolder): PrecomputedText.Params = holder.textMetricsParams

fun iconType(icon: Any?): Int = (icon as Icon).type

fun iconUri(icon: Any?): Uri? = (icon as Icon).uri

/**
 * From API 28 this returns the long version code, which also carries the major version in its
 * upper 32 bits. Below that it returns the int versionCode, so callers get either a Long or an Int
 * as a Number.
 */
fun packageVersionCode(info: PackageInfo): Number {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        info.longVersionCode
    } else {
        info.versionCode
    }
}

fun hasNetworkCapability(request: NetworkRequest, capability: Int): Boolean = request.hasCapability(capability)

fun hasNetworkTransport(request: NetworkRequest, transport: Int): Boolean = request.hasTransport(transport)

fun checkChannelGroupBlocked(group: NotificationChannelGroup): Boolean = group.isBlocked

/**
 * The message is posted with the token "retry_token", so removing callbacks and messages for that
 * token cancels pending retries. The call returns false if the message could not be queued, for
 * example when the looper is quitting.
 */
fun postRetryDelayed(handler: Handler, runnable: RetryRunnable, delayMillis: Long): Boolean =
    handler.postDelayed(runnable, "retry_token", delayMillis)

/**
 * requireViewById throws IllegalArgumentException when no view has that id; it does not return
 * null.
 */
fun retriveView(activity: Activity, id: Int): View = activity.requireViewById(id)

fun cutoutBottomInset(cutout: DisplayCutout): Int = cutout.safeInsetBottom

fun cutoutLeftInset(cutout: DisplayCutout): Int = cutout.safeInsetLeft

fun cutoutRightInset(cutout: DisplayCutout): Int = cutout.safeInsetRight

fun cutoutTopInset(cutout: DisplayCutout): Int = cutout.safeInsetTop

/**
 * Configures the [TextView] to have the specified height from the first baseline to the top of the layout.
 * This method is used to align text vertically within the layout.
 *
 * @param heightPx The height in pixels to set as the distance from the first baseline to the top of the layout.
 */
fun TextView.setFirstBaselineTopHeight(heightPx: Int) {
    setFirstBaselineToTopHeight(heightPx)
}

/**
 * Sets the maximum length of text that can be included in the structure.
 *
 * @param length The maximum length of text allowed.
 */
fun ViewStructure.setStructureMaxTextLength(length: Int) {
    setMaxTextLength(length)
}

/**
 * Sets the semantic action for the notification action builder.
 *
 * @param action The semantic action to set for the notification action.
 */
fun Notification.Action.Builder.setActionSemanticAction(action: Int) {
    setSemanticAction(action)
}

/**
 * Enables line spacing fallbacks for the StaticLayout.Builder.
 */
fun StaticLayout.Builder.enableLineSpacingFallbacks() {
    setUseLineSpacingFromFallbacks(true)
}

/**
 * Converts a [PersonData] instance into a native Android [Person].
 */
fun PersonData.toPerson(): Person = Person.Builder()
    .setName(name)
    .setIcon(icon?.toIcon(null))
    .setUri(uri)
    .setKey(key)
    .setBot(bot)
    .setImportant(important)
    .build()

@SuppressLint("PrivateApi")
fun Display.getDisplayCutout(): DisplayCutout? {
    // Creates an instance of the hidden DisplayInfo class, has getDisplayInfo fill it for this
    // display, then reads its displayCutout field. The listed reflection failures are logged and
    // give null, and any other exception is rethrown.
    try {
        val c = Class.forName("android.view.DisplayInfo")
        val displayInfo = c.getConstructor().apply {
            isAccessible = true
        }.newInstance()
        javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass).apply {
            isAccessible = true
        }.invoke(this, displayInfo)

        val displayCutoutField = displayInfo.javaClass.getDeclaredField("displayCutout").apply {
            isAccessible = true
        }
        val value = displayCutoutField.get(displayInfo)
        // A field value that is not a DisplayCutout, including null, yields null.
        return if (value is DisplayCutout) {
            value as? DisplayCutout
        } else {
            null
        }
    } catch (e: Exception) {
        when (e) {
            is ClassNotFoundException,
            is NoSuchMethodException,
            is NoSuchFieldException,
            is IllegalAccessException,
            is InvocationTargetException,
            is InstantiationException -> {
                Log.w(LogHelper.logTag, e)
                return null
            }

            else -> {
                throw e
            }
        }
    }
}

/**
 * Adds a [TextClassification] menu item to a Menu.
 *
 * @param index         Index where the menu item should be placed.
 * @param context       The `Context` holding the menu.
 * @param classification The `TextClassification` object with details for the menu item.
 * @param actionIndex   Index of the action in the classification; a negative value adds the
 *                      classification itself.
 */
fun Menu.addTextClassificationMenuItem(
    index: Int,
    context: Context,
    classification: TextClassification,
    actionIndex: Int,
) {
    // A negative actionIndex adds the classification's own label and icon as an always-shown item.
    // A click starts the classification intent when there is one and reports the click as handled
    // either way.
    if (actionIndex < 0) {
        val item: MenuItem = add(android.R.id.textAssist, android.R.id.textAssist, index, classification.label)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.icon = classification.icon
        item.setOnMenuItemClickListener {
            classification.intent?.let { context.startActivity(it) }
            true
        }
        return
    }

    // Action 0 gets the textAssist order, is always shown and always gets its icon. Later actions
    // use Menu.NONE order, go to the overflow and show an icon only when the action asks for one.
    val assistantSort = actionIndex == 0

    // An actionIndex at or past the number of actions throws IndexOutOfBoundsException.
    val action: RemoteAction = classification.actions[actionIndex]

    val item: MenuItem = add(
        android.R.id.textAssist,
        if (assistantSort) android.R.id.textAssist else Menu.NONE,
        index,
        action.title
    )
    item.setShowAsAction(if (assistantSort) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER)

    if (assistantSort || action.shouldShowIcon()) {
        item.icon = action.icon.loadDrawable(context)
    }

    item.setOnMenuItemClickListener {
        action.actionIntent.send()
        true
    }
}


fun Notification.Builder.addPersonToNotification(person: Person) {
    addPerson(person)
}

fun ClipboardManager.clearClipboard() {
    clearPrimaryClip()
}

/**
 * A null family selects the default typeface. The framework expects a weight from 1 to 1000, with
 * 400 normal and 700 bold.
 */
fun createTypeface(typeface: Typeface?, weight: Int, italic: Boolean): Typeface = Typeface.create(typeface, weight, italic)

/**
 * This and the three factories below are identical. Handler.createAsync marks its messages
 * asynchronous, so synchronization barriers do not hold them back.
 */
fun createAsyncHandler(looper: Looper): Handler = Handler.createAsync(looper)

fun createMainAsyncHandler(looper: Looper): Handler = Handler.createAsync(looper)

fun createLooperHandler(looper: Looper): Handler = Handler.createAsync(looper)

fun createAsyncLooperHandler(looper: Looper): Handler = Handler.createAsync(looper)

/**
 * Bitmap.createBitmap(Picture) renders the recorded drawing into a hardware bitmap the size of the
 * picture.
 */
fun Picture.pictureToBitmap() = Bitmap.createBitmap(this)

fun buildNetworkRequest(
    capabilities: IntArray,
    transports: IntArray
): NetworkRequestHolder {
    // The builder starts with the framework's default capabilities. A capability the builder
    // rejects with IllegalArgumentException is skipped, and a warning is logged when the logger's
    // minimum level allows WARN, so one bad value does not abort the request.
    val builder = NetworkRequest.Builder()
    for (capability in capabilities) {
        try {
            builder.addCapability(capability)
        } catch (e: IllegalArgumentException) {
            val logger = AppLogger.get()
            if (logger.minimumLogLevel <= Log.WARN) {
                Log.w(NetworkRequestHolder.TAG, "Ignoring adding capability '$capability'", e)
            }
        }
    }
    val defaultCapabilities = NetworkDefaults.defaultCapabilities
    // Only indexes 0 to 2 are read, so defaultCapabilities must hold at least three entries. Each
    // of those that the caller did not list is removed; for example, if capabilities contains only
    // the first entry, the second and third are removed. A rejected removal is logged and skipped.
    for (index in 0 until 3) {
        val defaultCapability = defaultCapabilities[index]
        if (!capabilities.contains(defaultCapability)) {
            try {
                builder.removeCapability(defaultCapability)
            } catch (e: IllegalArgumentException) {
                val logger = AppLogger.get()
                if (logger.minimumLogLevel <= Log.WARN) {
                    Log.w(
                        NetworkRequestHolder.TAG, "Ignoring removing default capability '$defaultCapability'",
                        e
                    )
                }
            }
        }
    }
    // Transport types are added without a catch, so an invalid transport fails the whole call.
    for (transport in transports) {
        builder.addTransportType(transport)
    }
    return NetworkRequestHolder(builder.build())
}

fun createTextClassifierSession(context: Context, type: SelectedTextType): TextClassifier? {
    val manager = context.getSystemService(TextClassificationManager::class.java)
    // The mapping goes by ordinal: 0 gives the edittext widget type and 1 gives textview. Any
    // other ordinal throws NoWhenBranchMatchedException.
    val widgetType = when (type.ordinal) {
        0 -> "edittext"
        1 -> "textview"
        else -> throw NoWhenBranchMatchedException()
    }
    return manager.createTextClassificationSession(
        TextClassificationContext.Builder(context.packageName, widgetType).build()
    )
}

fun createTypefaceSpan(typeface: Typeface) = TypefaceSpan(typeface)

/**
 * Copies the same six fields that toPerson sets into a new PersonData. An icon is converted only
 * when the Person has one.
 */
fun fromPerson(person: Person): PersonData {
    val name = person.getName()
    val iconCompat = if (person.getIcon() != null) IconCompat.b(person.getIcon()) else null
    val uri = person.getUri()
    val key = person.getKey()
    val bot = person.isBot()
    val important = person.isImportant()
    val personData = PersonData()
    personData.name = name
    personData.icon = iconCompat
    personData.uri = uri
    personData.key = key
    personData.bot = bot
    personData.important = important
    return personData
}

/**
 * Maps the standby bucket constant to a readable label. A value not listed falls back to "Unknown
 * " followed by the raw number, for example "Unknown 7".
 */
fun UsageStatsManager.getAppStandbyBucketName(): String = when (appStandbyBucket) {
    UsageStatsManager.STANDBY_BUCKET_ACTIVE -> "Active"
    UsageStatsManager.STANDBY_BUCKET_WORKING_SET -> "Working Set"
    UsageStatsManager.STANDBY_BUCKET_FREQUENT -> "Frequent"
    UsageStatsManager.STANDBY_BUCKET_RARE -> "Rare"
    UsageStatsManager.STANDBY_BUCKET_RESTRICTED -> "Restricted"
    else -> "Unknown $appStandbyBucket"
}

/**
 * getPackageInfo throws PackageManager.NameNotFoundException for a package it cannot find. Flags 0
 * asks for no extra details, since only the version code is read.
 */
fun Context.getAppVersionCode(): Long = packageManager.getPackageInfo(
    packageName,
    0
).longVersionCode

fun DisplayCutout.getCutoutBoundingRects(): List<Rect?> = boundingRects

fun NotificationChannelGroup.getChannelGroupDescription(): String? = description

fun DecimalFormatSymbols.getDigitStrings(): Array<String> = digitStrings

fun PackageInfo.getPackageVersionCode(): Long = longVersionCode

fun Context.getMainExecutor(): Executor = mainExecutor

fun JobParameters.getJobNetwork(): Network? = network

fun getCurrentProcessName(): String = Application.getProcessName()

fun iconResId(icon: Any?): Int = (icon as Icon).resId
