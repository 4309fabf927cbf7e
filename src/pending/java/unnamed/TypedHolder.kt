/*
 * Backs many unrelated callback interfaces with one class made of an integer kind and an untyped
 * target. Each constructor sets both fields, and each interface method casts target to the type it
 * expects. The constructors build keyframe arc segments, load stored sign-in preferences, set up
 * image-capture options, wrap a protobuf output, or just store what they are given. The companion
 * keeps one lazily created holder built from the application context. Among the methods, only
 * onApplyWindowInsets reads kind; the others assume a matching target and fail at the cast
 * otherwise.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.paging.LoadType
import com.bumptech.glide.load.DataSource
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.json.JSONException
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset
import java.util.Objects
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

// Shared holder: [kind] selects which role [target] plays for this instance.
open class TypedHolder : ResultProvider, ParamResolver, ViewCallback, EventListener, TextMeasurer, FloatMath,
    StringSupplier, DataSourceDecoder, ValueProvider4, Transformer3, Transformer4, RequestMapper, SourceProvider {

    /**
     * Role tag set by each constructor, for example 5 for arc segments, 11 for the protobuf
     * output, 21 for text views and 28 for capture options; onApplyWindowInsets uses 7 and 8 to
     * choose snackbar or bottom-sheet handling.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Its runtime type depends on kind; build() may replace it lazily, while the other methods
     * only read and cast it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Builds one row of ArcSegments for each interval between consecutive times, so points needs
     * times.size entries and arcModes at least times.size - 1; the jagged array becomes target.
     */
    constructor(arcModes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        kind = 5
        // For example, times of size 3 give two intervals, 0 to 1 and 1 to 2.
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        var lastDirection = 1
        var mode = 1
        var index = 0
        while (index < count) {
            // Maps arcModes to a segment mode: 0 gives 3, 1 and 2 also reset lastDirection, 3
            // flips it, and 4 and 5 pass through; any other value keeps the previous interval's
            // mode.
            when (arcModes[index]) {
                0 -> mode = 3
                1 -> {
                    lastDirection = 1
                    mode = lastDirection
                }
                2 -> {
                    lastDirection = 2
                    mode = lastDirection
                }
                // Because lastDirection starts at 1, arcModes of 3, 3, 3 produce modes 2, 1, 2.
                3 -> {
                    // alternates the direction of the previous arc
                    lastDirection = if (lastDirection == 1) 2 else 1
                    mode = lastDirection
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = points[index]
            val next = index + 1
            val end = points[next]
            val startTime = times[index]
            val endTime = times[next]
            // Counts x,y pairs and rounds up, so a 4-value point yields 2 segments that read
            // indices 0 and 1, then 2 and 3.
            val segmentCount = start.size / 2 + start.size % 2
            val segments = arrayOfNulls<ArcSegment>(segmentCount)
            for (segment in 0 until segmentCount) {
                val x = segment * 2
                val y = x + 1
                segments[segment] = ArcSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y])
            }
            arcs[index] = segments
            index = next
        }
        target = arcs
    }

    /**
     * Creates and loads the preferences holder as target. When a default account key is stored, it
     * reads that account's options JSON and hands it to GoogleSignInOptions.B; a JSONException
     * there is dropped, so construction still completes.
     */
    constructor(context: Context) {
        kind = 0
        val preferences = PreferencesHolder.create(context)
        target = preferences
        preferences.load()
        val accountKey = preferences.getString("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountKey)) {
            val optionsJson = preferences.getString(PreferencesHolder.key("googleSignInOptions", accountKey))
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.B(optionsJson)
                } catch (e: JSONException) {
                }
            }
        }
    }

    constructor(colors: ColorConstants) {
        kind = 1
        target = colors
    }

    /**
     * Chooses target from kind alone: 18 gets a main-looper handler, 20 leaves it null, 26 gets
     * field metadata that refers back to this holder, 27 gets a holder built with 3, 28 gets a
     * fresh configured options bundle, and any other kind gets an empty AtomicReference.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> target = UiComposables.createHandlerCompat(Looper.getMainLooper())
            20 -> {
            }
            26 -> target = FieldMetadata(this)
            27 -> target = ObfuscatedHolder(3)
            28 -> {
                val options = MutableOptionsBundle.create()
                target = options
                configureImageCapture(options)
            }
            else -> target = AtomicReference<Any?>(null)
        }
    }

    /**
     * Rejects a null output under the name "output", then stores this holder in output.a;
     * writeMessage later hands output.a to the message writer.
     */
    constructor(output: com.google.protobuf.i) {
        kind = 11
        Preconditions.checkNotNull(output, "output")
        target = output
        output.a = this
    }

    /**
     * Stores a caller-supplied target under the given kind, with no checks that the two match.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(view: TextView) {
        kind = 21
        target = TextViewHolder(view)
    }

    constructor(options: MutableOptionsBundle) {
        kind = 28
        target = options
        configureImageCapture(options)
    }

    /**
     * A preset target class other than ConfigTarget is reported and then throws
     * NullPointerException. Otherwise the capture type is forced to IMAGE_CAPTURE and the class to
     * ConfigTarget. A target name is added only when none is set: the canonical name, "-", then a
     * random UUID.
     */
    private fun configureImageCapture(options: MutableOptionsBundle) {
        val targetClassOption = CameraKeys.OPTION_TARGET_CLASS
        val targetClass = options.retrieveOption(targetClassOption, null) as Class<*>?
        if (targetClass != null && targetClass != ConfigTarget::class.java) {
            ErrorLogger.report("Invalid target class configuration for ", this, ": ", targetClass)
            throw NullPointerException()
        }
        val captureType = CaptureType.IMAGE_CAPTURE
        options.insertOption(CoroutineScopeProvider.CAPTURE_TYPE, captureType)
        options.insertOption(targetClassOption, ConfigTarget::class.java)
        val targetNameOption = CameraKeys.OPTION_TARGET_NAME
        if (options.retrieveOption(targetNameOption, null) == null) {
            options.insertOption(targetNameOption, ConfigTarget::class.java.canonicalName + "-" + UUID.randomUUID())
        }
    }

    /**
     * Returns true whether or not the window has a callback to notify.
     */
    override fun openMenu(menu: MenuBuilder): Boolean {
        val callback = (target as DisplayState).window.callback
        if (callback != null) {
            // 108: the support action bar feature id
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun onCaptureFailed(failure: CaptureFailureInfo) {
    }

    /**
     * moveItem, insertRange, removeRange and changeRange each forward directly to the matching
     * notify call on target.
     */
    override fun moveItem(fromPosition: Int, toPosition: Int) {
        (target as androidx.recyclerview.widget.d).notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Floors the result at 1.0: a missing characteristic or a reported 0.5 both give 1.0, while
     * 8.0 is returned as is.
     */
    override fun getMaxZoom(): Float {
        val maxZoom = (target as CharacteristicsReader).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null || maxZoom < 1.0f) {
            return 1.0f
        }
        return maxZoom
    }

    override fun interpolate(value: Float, fraction: Float): Float {
        return 0.0f
    }

    /**
     * Wraps the options bundle in a new scope wrapper on each call.
     */
    override fun getSource(): CoroutineScopeProvider {
        return ScopeWrapper(JobHelper.from(target as MutableOptionsBundle))
    }

    /**
     * For kind 7, the bottom, left and right insets are copied into the snackbar and its margins
     * refreshed. Kind 8 replaces the bottom-sheet insets controller, and any other kind treats
     * target as a CoordinatorLayout. Each branch returns the incoming insets unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            7 -> {
                val snackbar = target as BaseSnackbar
                snackbar.extraBottomInset = insets.bottomInset()
                snackbar.extraLeftInset = insets.leftInset()
                snackbar.extraRightInset = insets.rightInset()
                snackbar.updateMargins()
                return insets
            }
            8 -> {
                val dialog = target as ExpandableBottomSheetDialog
                // The previous controller leaves behavior.X0 before a new one is built from the
                // fresh insets; the contains check below keeps the current one from being added
                // twice.
                val previous = dialog.insetsController
                if (previous != null) {
                    dialog.behavior.X0.remove(previous)
                }
                val controller = BottomSheetInsetsController(dialog.sheetView, insets)
                dialog.insetsController = controller
                controller.attachWindow(dialog.window)
                val behavior = dialog.behavior
                val current = dialog.insetsController
                val list = behavior.X0
                if (!list.contains(current)) {
                    list.add(current)
                }
                return insets
            }
            else -> {
                val impl = insets.impl
                val layout = target as CoordinatorLayout
                // Work runs only when the insets differ from those in n0. o0 records whether the
                // top inset is positive, so a top inset of 24 keeps drawing on even with no
                // background.
                if (!Objects.equals(layout.n0, insets)) {
                    layout.n0 = insets
                    val hasTopInset = insets.topInset() > 0
                    layout.o0 = hasTopInset
                    layout.setWillNotDraw(!hasTopInset && layout.background == null)
                    if (!impl.isConsumed()) {
                        val childCount = layout.childCount
                        for (index in 0 until childCount) {
                            val child = layout.getChildAt(index)
                            if (child.fitsSystemWindows && (child.layoutParams as CoordinatorLayoutParams).behavior != null
                                && impl.isConsumed()) {
                                break
                            }
                        }
                    }
                    layout.requestLayout()
                }
                return insets
            }
        }
    }

    /**
     * Does nothing but the cast, so it fails when target is not a CoroutineBackend.
     */
    fun checkInitialized() {
        target as CoroutineBackend
    }

    /**
     * Encodes value with the encoders from the EncoderConfig target into an in-memory writer; if
     * an IOException stops encoding, the text written so far is returned.
     */
    fun toJson(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = target as EncoderConfig
            val jsonWriter = JsonValueWriter(writer, config.objectEncoders, config.valueEncoders,
                config.fallbackEncoder, config.ignoreNullValues)
            jsonWriter.writeValue(value)
            jsonWriter.checkActive()
            jsonWriter.writer.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    /**
     * Only PREPEND and APPEND can be reset; any other type goes to Failures.illegalArgument, and
     * valid ones reach the field metadata as a StateUpdate tagged 17.
     */
    fun resetLoad(type: LoadType, state: PagingLoadState) {
        if (type != LoadType.PREPEND && type != LoadType.APPEND) {
            Failures.illegalArgument(type, "invalid load type for reset: ")
            return
        }
        (target as FieldMetadata).update(null, StateUpdate(17, type, state))
    }

    /**
     * Brackets the message body between output.y calls that carry 3 and 4 on the same fieldNumber;
     * in the protobuf wire format these are the start-group and end-group wire types.
     */
    fun writeMessage(fieldNumber: Int, message: Any, writer: MessageWriter) {
        val output = target as com.google.protobuf.i
        val lite = message as MessageLite
        output.y(fieldNumber, 3)
        writer.writeTo(lite, output.a)
        output.y(fieldNumber, 4)
    }

    /**
     * Holds this holder's monitor and the preferences holder's lock while clearing, so the clear
     * cannot interleave with other code that takes that lock.
     */
    @Synchronized
    fun clearPreferences() {
        val holder = target as PreferencesHolder
        val lock = holder.lock
        lock.lock()
        try {
            holder.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Wraps the target's transformValue result; when target is another holder of this class, that
     * result is its stored LoadedValue.
     */
    override fun apply(input: Any?): ResultFuture {
        return ComposeUtilsKt.toOptionalValue((target as Transformer3).transformValue(input))
    }

    /**
     * Decodes a byte-array target as UTF-8 and returns an empty string when target is null.
     */
    override fun get(): String {
        val bytes = target as ByteArray? ?: return ""
        return String(bytes, Charset.forName("UTF-8"))
    }

    override fun getConfig(): Payload {
        return target as Payload
    }

    override fun processCaptureResult(result: TotalCaptureResult) {
    }

    override fun onMenuClosed(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as DisplayState).closeMenu(menu)
    }

    /**
     * Casts each of the instrument's four executors, two listeners and pool into a MeasurementSet;
     * a field of the wrong type makes the call fail.
     */
    override fun getValue(): Any {
        val instrument = target as MetricInstrument
        return MeasurementSet(instrument.diskCacheExecutor as Measurement, instrument.sourceExecutor as Measurement,
            instrument.sourceUnlimitedExecutor as Measurement, instrument.animationExecutor as Measurement,
            instrument.jobListener as com.bumptech.glide.load.engine.b,
            instrument.resourceListener as com.bumptech.glide.load.engine.b, instrument.pool as VariantHolder)
    }

    override fun mapRequest(metadata: FieldMetadata): RequestHandle {
        return RequestWrapper(target as ObfuscatedHolder)
    }

    override fun getOptions(): MutableOptionsBundle {
        return target as MutableOptionsBundle
    }

    /**
     * Memory-cache hits get no transition. Any other source reuses one CrossFadeEffect, created on
     * first use and kept in target, so target must start null or already hold one.
     */
    override fun build(source: DataSource): TransitionEffect {
        if (source == DataSource.MEMORY_CACHE) {
            return NoTransitionEffect.INSTANCE
        }
        if (target as CrossFadeEffect? == null) {
            target = CrossFadeEffect()
        }
        return target as CrossFadeEffect
    }

    override fun insertRange(position: Int, count: Int) {
        (target as androidx.recyclerview.widget.d).notifyItemRangeInserted(position, count)
    }

    /**
     * Together with the floor in getMaxZoom, this keeps the zoom range starting at 1.
     */
    override fun getMinZoomRatio(): Float {
        return 1.0f
    }

    override fun normalize(value: Float): Float {
        return (target as ScrollState).normalize(value)
    }

    override fun removeRange(position: Int, count: Int) {
        (target as androidx.recyclerview.widget.d).notifyItemRangeRemoved(position, count)
    }

    override fun changeRange(position: Int, count: Int, payload: Any?) {
        (target as androidx.recyclerview.widget.d).notifyItemRangeChanged(position, count, payload)
    }

    override fun onCaptureCancelled() {
    }

    /**
     * Ignores input and returns the stored LoadedValue.
     */
    override fun transformValue(input: Any?): Any? {
        input as Void?
        return target as LoadedValue
    }

    companion object {
        @JvmField
        var instance: TypedHolder? = null

        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        /**
         * Builds the single shared holder once from the application context rather than the
         * caller's context; the method is synchronized on the companion, and its body is also
         * synchronized on the class.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TypedHolder {
            val applicationContext = context.applicationContext
            synchronized(TypedHolder::class.java) {
                var holder = instance
                if (holder == null) {
                    holder = TypedHolder(applicationContext)
                    instance = holder
                }
                return holder
            }
        }
    }
}
