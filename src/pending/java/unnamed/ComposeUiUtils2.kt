/*
 * Gathers shared top-level helpers for a Compose UI layer: preallocated composable lambdas and
 * spacers, composables that wrap image loading, buttons, text fields, overlays and result
 * launchers, and plain validators and converters. AsyncImage turns its model into a request,
 * rejects data it does not support, and hands all drawing inputs to a single painter modifier.
 * buildCameraQuirks reads the quirk settings once, tests each quirk against build fields and
 * camera characteristics, and collects the enabled ones into a registry. The remaining functions
 * keep no state: MIME classification feeds fileTypeIcon and isMediaType, and the boundary checks
 * and clampAndStore validate numeric input.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.hardware.camera2.CameraCharacteristics
import android.os.Build

import androidx.camera.camera2.internal.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

import com.amplitude.android.plugins.AndroidContextPlugin
import com.datadog.android.api.InternalLogger
import com.telmelia.R
import com.telmelia.common.emoji.Emoji
import com.telmelia.common.emoji.EmojiSkinTone
import com.telmelia.designsystem.components.textfield.labeledUnderlineTextField

import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.abs

const val DEFAULT_STATE: Int = 0

@JvmField
val INITIAL_MODE = 0

const val INITIAL_COUNT: Int = 0

/**
 * Created once when the file's class is initialized, so every use shares the same instance.
 */
@JvmField
val spacerSmall = VectorSpacer(5)

@JvmField
val spacerLarge = VectorSpacer(21)

/**
 * Each composableLambdaInstance pairs a fixed integer key and a tracked flag of false with a
 * lambda body; holding it in a static field lets every composition reuse one object instead of
 * allocating a new lambda.
 */
@JvmField
val slotContentPrimary = composableLambdaInstance(528282463, false, SlotContent(22))

@JvmField
val slotContentSecondary = composableLambdaInstance(1486725603, false, SlotContent(23))

// The first instance is built but not kept.
@JvmField
val rowContent = run {
    composableLambdaInstance(-452869684, false, ItemContent(17))
    // rowContent holds this instance, since run yields only its last expression.
    composableLambdaInstance(-119223878, false, RowContent(23))
}

@JvmField
val listContent = composableLambdaInstance(-1269172435, false, ListContent(9))

// The two section instances are built but not kept.
@JvmField
val traceConfigSource = run {
    composableLambdaInstance(960574806, false, SectionContent(22))
    composableLambdaInstance(1608376845, false, SectionContent(23))
    // traceConfigSource takes whatever this call returns, as the last expression of run; the call
    // runs once during static initialization, after the two instances above are built.
    com.datadog.trace.bootstrap.config.provider.b()
}

@JvmField
val defaultHandlers = HandlerSet(0)

/**
 * A fresh Any instance, shared process-wide, whose only useful property is its identity.
 */
@JvmField
val lockObject = Any()

@Composable
fun AsyncImage(
    state: AsyncImageState,
    contentDescription: String?,
    modifier: Modifier,
    transform: (Any?) -> Any?,
    onState: ((Any?) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: FilterQuality,
    clipToBounds: Boolean,
) {
    // The model decides how the request is obtained: a request that already has a size resolver is
    // used unchanged, one without gets a copy carrying a resolver derived from contentScale, and
    // any other model becomes the data of a new request.
    val model = state.model
    val request: ImageRequest
    if (model is ImageRequest) {
        if (model.defined.sizeResolver == null) {
            val sizeResolver = AsyncImageSupport.rememberSizeResolver(contentScale)
            // Keyed on the model and the resolver, so the copy is rebuilt only when either changes
            // instead of on every recomposition.
            request = remember(model, sizeResolver) {
                ImageRequest.newBuilder(model).apply { this.sizeResolver = sizeResolver }.build()
            }
        } else {
            request = model
        }
    } else {
        // The context is needed only in this branch, where a request is built from scratch.
        val context = LocalContext.current
        val sizeResolver = AsyncImageSupport.rememberSizeResolver(contentScale)
        // Keying on context, model and resolver reuses the built request across recompositions;
        // changing any of them builds a fresh one.
        request = remember(context, model, sizeResolver) {
            ImageRequestBuilder(context).apply {
                data = model
                this.sizeResolver = sizeResolver
            }.build()
        }
    }
    val data = request.data
    // A builder passed as data means build() was never called on it; this check runs first so that
    // mistake gets its own message.
    if (data is ImageRequestBuilder) {
        Preconditions.throwIllegalArgument(
            "Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?"
        )
        return
    }
    // Bitmap, vector and painter data are each reported by type name through unsupportedData, one
    // check per type.
    if (data is ImageBitmap) {
        AsyncImageSupport.unsupportedData("ImageBitmap")
    }
    if (data is ImageVector) {
        AsyncImageSupport.unsupportedData("ImageVector")
    }
    if (data is Painter) {
        AsyncImageSupport.unsupportedData("Painter")
    }
    // A request aimed at its own target, or tied to a lifecycle through its extras, is rejected
    // before any layout is created.
    if (request.target != null) {
        Preconditions.throwIllegalArgument("request.target must be null.")
        return
    }
    if (ImageRequestExtras.getExtra(request, ImageRequestKeys.lifecycle) != null) {
        Preconditions.throwIllegalArgument("request.lifecycle must be null.")
        return
    }

    val imageLoader = state.imageLoader
    val modelEqualityDelegate = state.modelEqualityDelegate
    // The preview handler is read only in inspection mode, such as an IDE preview; when the app
    // runs it stays null.
    val previewHandler = if (LocalInspectionMode.current) PreviewLocals.previewHandler.current else null
    // The layout has no children: every loading and drawing input travels in one
    // ContentPainterElement chained after the caller's modifier.
    Layout(
        modifier = modifier.then(
            ContentPainterElement(
                request,
                imageLoader,
                modelEqualityDelegate,
                transform,
                onState,
                filterQuality,
                alignment,
                contentScale,
                alpha,
                colorFilter,
                clipToBounds,
                previewHandler,
                contentDescription,
            )
        ),
        measurePolicy = MinConstraintsMeasurePolicy.instance,
    )
}

/**
 * Fills the full width and hands the inner content, with all three callbacks, to
 * ActionButtonContent; onClick is wired both to the Button itself and to that content.
 */
@Composable
fun ActionButtonBar(
    button: ActionButton,
    onOptionSelected: (Any?) -> Unit,
    onSecondaryClick: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The modifier argument is not applied; the bar always starts from a plain Modifier.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(1.0f),
        content = { ActionButtonContent(button, onSecondaryClick, onClick, onOptionSelected) },
    )
}

/**
 * Forwards every argument to labeledUnderlineTextField unchanged except that error is passed as
 * isError; with the defaults the field is enabled, not limited to one line, not in error and has
 * no placeholder.
 */
@Composable
fun StyledTextField(
    title: String,
    onValueChange: (String) -> Unit,
    value: String,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    error: Boolean = false,
    placeholder: String? = null,
) {
    // The modifier argument is not applied; the field always starts from a plain Modifier.
    labeledUnderlineTextField(
        title,
        onValueChange,
        value,
        Modifier,
        keyboardOptions = keyboardOptions,
        enabled = enabled,
        singleLine = singleLine,
        isError = error,
        placeholder = placeholder,
    )
}

/**
 * Wraps a clickable surface in a Box that takes the caller's modifier and alignment; the surface
 * colour switches between two color resources on detail.isSelected.
 */
@Composable
fun SelectionOverlay(
    detail: SelectionDetail,
    onClick: (SelectionDetail) -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier, contentAlignment = AlignmentDefaults.boxAlignment) {
        // Remembering the lambda keyed on onClick and detail keeps the same instance across
        // recompositions, so the surface sees a stable onClick until either input changes.
        val onRowClick = remember(onClick, detail) { { onClick(detail) } }
        ClickableSurface(
            onClick = onRowClick,
            colors = SurfaceDefaults.colors(
                containerColor = colorResource(
                    if (detail.isSelected) R.color.overlay_selected else R.color.overlay_default
                )
            ),
            contentPadding = PaddingValues(16.0f, 14.0f, 16.0f, 14.0f),
            content = { SelectionOverlayContent(detail) },
        )
    }
}

/**
 * Reports the first null it finds, key before value: with both null only the key failure is
 * raised, because of the return, and that message prints the key as null. Non-null pairs pass
 * silently.
 */
fun checkEntry(key: Any?, value: Any?) {
    if (key == null) {
        EntryChecks.fail("null key in entry: null=$value")
        return
    }
    if (value == null) {
        EntryChecks.fail("null value in entry: $key=null")
    }
}

/**
 * Zero passes; only values below zero throw, with the parameter name in the message, e.g. name
 * "count" and value -3 give "count cannot be negative but was: -3".
 */
fun requireNonNegative(value: Int, name: String) {
    if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
    }
}

/**
 * Copies the first length bytes of src into dst at dstPos, or logs a warning for maintainers and
 * copies nothing. Example: a 10-byte dst with dstPos 4 and length 7 needs 11 slots, so the first
 * check logs and returns; with length 6 and a 5-byte src the second check fires instead.
 */
fun copyBytesChecked(
    src: ByteArray, dst: ByteArray, dstPos: Int, length: Int, internalLogger: SdkLogger
) {
    if (dstPos + length > dst.size) {
        internalLogger.log(InternalLogger.Level.WARN, InternalLogger.Target.MAINTAINER, LogMessages(7))
        return
    }
    if (length > src.size) {
        internalLogger.log(InternalLogger.Level.WARN, InternalLogger.Target.MAINTAINER, LogMessages(8))
        return
    }
    // Reading always starts at index 0 of src; for non-negative arguments the two checks above
    // keep both ranges within their arrays.
    System.arraycopy(src, 0, dst, dstPos, length)
}

/**
 * Reads the current QuirkSettings, then evaluates the quirks one by one: each device condition is
 * computed from build fields and camera characteristics and passed to isQuirkEnabled, and a quirk
 * is created only when that call returns true. The list keeps the order of the checks below.
 */
fun buildCameraQuirks(cameraCharacteristics: CameraCharacteristicsWrapper): QuirkRegistry {
    val settingsHolder = QuirkSettingsHolder.instance
    val quirkSettings = try {
        // The state is read straight from the observable's AtomicReference; an ErrorWrapper state
        // becomes ImmediateFuture(null, 1), and any other state becomes a future from
        // FutureUtils.immediateFuture holding it.
        val state = (settingsHolder.observable.state as AtomicReference<*>).get()
        val future: Future<*> =
            if (state is ErrorWrapper) ImmediateFuture(null, 1) else FutureUtils.immediateFuture(state)
        future.get() as QuirkSettings
    } catch (e: ExecutionException) {
        throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
    } catch (e: InterruptedException) {
        throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
    }
    val list = ArrayList<Any>()
    // Many quirks below apply only at the LEGACY hardware level; each such check reads the level
    // again instead of reusing isLegacyHardware.
    val hardwareLevelKey = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
    val isLegacyHardware = cameraCharacteristics.get(hardwareLevelKey) ==
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
    if (quirkSettings.isQuirkEnabled(AeFpsRangeLegacyQuirk::class.java, isLegacyHardware)) {
        list.add(AeFpsRangeLegacyQuirk(cameraCharacteristics))
    }
    cameraCharacteristics.get(hardwareLevelKey)
    // The condition passed here is the constant false, so this quirk is added only if
    // isQuirkEnabled returns true regardless.
    if (quirkSettings.isQuirkEnabled(AspectRatioLegacyApi21Quirk::class.java, false)) {
        list.add(AspectRatioLegacyApi21Quirk())
    }
    val device = Build.DEVICE
    // Device and model strings are case-folded with Locale.US so the result does not depend on the
    // user's locale; each quirk's table is matched in the case used for it, lower for some and
    // upper for others.
    val lowerCase = device.lowercase(Locale.US)
    if (quirkSettings.isQuirkEnabled(JpegHalCorruptImageQuirk::class.java, JpegHalCorruptImageQuirk.a.contains(lowerCase))) {
        list.add(JpegHalCorruptImageQuirk())
    }
    val model = Build.MODEL
    val modelLowerCase = model.lowercase(Locale.US)
    // In Camera2, LENS_FACING 0 is the front camera and 1 the back camera, so this quirk applies
    // only to front cameras on the listed models.
    val isDownsizingAffected = JpegCaptureDownsizingQuirk.a.contains(modelLowerCase) &&
        cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == 0
    if (quirkSettings.isQuirkEnabled(JpegCaptureDownsizingQuirk::class.java, isDownsizingAffected)) {
        list.add(JpegCaptureDownsizingQuirk())
    }
    val isLegacyForCamcorder = cameraCharacteristics.get(hardwareLevelKey) ==
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
    if (quirkSettings.isQuirkEnabled(CamcorderProfileResolutionQuirk::class.java, isLegacyForCamcorder)) {
        val camcorderProfileResolutionQuirk = CamcorderProfileResolutionQuirk()
        cameraCharacteristics.loadStreamConfigurationMap()
        list.add(camcorderProfileResolutionQuirk)
    }
    val hardware = Build.HARDWARE
    // The hardware name is compared with two names ignoring case, and the quirk applies only to
    // the back camera.
    val isImportantTargetEqualIgnoreCase =
        ("samsungexynos7420".equals(hardware, ignoreCase = true) || "universal7420".equals(hardware, ignoreCase = true)) &&
            cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == 1
    if (quirkSettings.isQuirkEnabled(CaptureNoResponseQuirk::class.java, isImportantTargetEqualIgnoreCase)) {
        list.add(CaptureNoResponseQuirk())
    }
    val isLegacyForOutputConfig = cameraCharacteristics.get(hardwareLevelKey) ==
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
    if (quirkSettings.isQuirkEnabled(LegacyCameraOutputConfigNullPointerQuirk::class.java, isLegacyForOutputConfig)) {
        list.add(LegacyCameraOutputConfigNullPointerQuirk())
    }
    // SDK_INT below 29 means releases before Android 10, and the hardware must also be LEGACY.
    val isLegacyBeforeQ = Build.VERSION.SDK_INT < 29 &&
        cameraCharacteristics.get(hardwareLevelKey) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
    if (quirkSettings.isQuirkEnabled(LegacyCameraSurfaceCleanupQuirk::class.java, isLegacyBeforeQ)) {
        list.add(LegacyCameraSurfaceCleanupQuirk())
    }
    val model2 = Build.MODEL
    val upperCase2 = model2.uppercase(Locale.US)
    // Needs the exact uppercased model in the table, back camera only; the next check uses the
    // same pattern with its own table.
    val isSupportedHardwareLevelLegacy = ImageCaptureWashedOutImageQuirk.a.contains(upperCase2) &&
        cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == 1
    if (quirkSettings.isQuirkEnabled(ImageCaptureWashedOutImageQuirk::class.java, isSupportedHardwareLevelLegacy)) {
        list.add(ImageCaptureWashedOutImageQuirk())
    }
    if (quirkSettings.isQuirkEnabled(CameraNoResponseWhenEnablingFlashQuirk::class.java, CameraNoResponseWhenEnablingFlashQuirk.a.contains(upperCase2) && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == 1)) {
        list.add(CameraNoResponseWhenEnablingFlashQuirk())
    }
    val brand = Build.BRAND
    val model3 = Build.MODEL
    // True for any of six brand and model pairs, each compared ignoring case; && binds tighter
    // than ||, so each pair is tested as a unit.
    val isImportantTargetEqualIgnoreCase5 = "motorola".equals(brand, ignoreCase = true) && "MotoG3".equals(model3, ignoreCase = true) ||
        "samsung".equals(brand, ignoreCase = true) && "SM-G532F".equals(model3, ignoreCase = true) ||
        "samsung".equals(brand, ignoreCase = true) && "SM-J700F".equals(model3, ignoreCase = true) ||
        "samsung".equals(brand, ignoreCase = true) && "SM-A920F".equals(model3, ignoreCase = true) ||
        "samsung".equals(brand, ignoreCase = true) && "SM-J415F".equals(model3, ignoreCase = true) ||
        "xiaomi".equals(brand, ignoreCase = true) && "Mi A1".equals(model3, ignoreCase = true)
    if (quirkSettings.isQuirkEnabled(YuvImageOnePixelShiftQuirk::class.java, isImportantTargetEqualIgnoreCase5)) {
        list.add(YuvImageOnePixelShiftQuirk())
    }
    val model4 = Build.MODEL
    val upperCase3 = model4.uppercase(Locale.US)
    // Prefix match: a model whose uppercased name starts with any listed entry qualifies, so
    // suffixed variants are covered, unlike the exact comparison used for
    // TorchFlashRequiredFor3aUpdateQuirk.
    val hasMatch = FlashTooSlowQuirk.a.any { upperCase3.startsWith(it) }
    val isSupportedHardwareLevelLegacy2 = hasMatch && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == 1
    if (quirkSettings.isQuirkEnabled(FlashTooSlowQuirk::class.java, isSupportedHardwareLevelLegacy2)) {
        list.add(FlashTooSlowQuirk())
    }
    // Front camera on releases below API 33 for one brand, with the brand compared ignoring case.
    val isExtraMatchXDimensions = Build.BRAND.equals("SAMSUNG", ignoreCase = true) &&
        Build.VERSION.SDK_INT < 33 &&
        cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == 0
    if (quirkSettings.isQuirkEnabled(AfRegionFlipHorizontallyQuirk::class.java, isExtraMatchXDimensions)) {
        list.add(AfRegionFlipHorizontallyQuirk())
    }
    val isLegacyForSecondarySession = cameraCharacteristics.get(hardwareLevelKey) ==
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
    if (quirkSettings.isQuirkEnabled(ConfigureSurfaceToSecondarySessionFailQuirk::class.java, isLegacyForSecondarySession)) {
        list.add(ConfigureSurfaceToSecondarySessionFailQuirk())
    }
    val isLegacyForPreviewOrientation = cameraCharacteristics.get(hardwareLevelKey) ==
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
    if (quirkSettings.isQuirkEnabled(PreviewOrientationIncorrectQuirk::class.java, isLegacyForPreviewOrientation)) {
        list.add(PreviewOrientationIncorrectQuirk())
    }
    val isLegacyForSessionStuck = cameraCharacteristics.get(hardwareLevelKey) ==
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
    if (quirkSettings.isQuirkEnabled(CaptureSessionStuckQuirk::class.java, isLegacyForSessionStuck)) {
        list.add(CaptureSessionStuckQuirk())
    }
    val model5 = Build.MODEL
    val lowerCase2 = model5.lowercase(Locale.US)
    // Either of two tables enables ImageCaptureFlashNotFireQuirk: models found in
    // ImageCaptureFlashNotFireQuirk.b qualify only with the front camera, models found in
    // ImageCaptureFlashNotFireQuirk.a qualify for any lens.
    val isImportantTargetEqualIgnoreCase10 = ImageCaptureFlashNotFireQuirk.b.contains(lowerCase2) &&
        cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == 0
    val containsMatchAll = ImageCaptureFlashNotFireQuirk.a.contains(lowerCase2)
    if (quirkSettings.isQuirkEnabled(ImageCaptureFlashNotFireQuirk::class.java, isImportantTargetEqualIgnoreCase10 || containsMatchAll)) {
        list.add(ImageCaptureFlashNotFireQuirk())
    }
    // lowerCase2 is reused here and in the next check, so these tables are also matched against
    // the lowercased model.
    val isSupportedHardwareLevelLegacy3 = ImageCaptureWithFlashUnderexposureQuirk.a.contains(lowerCase2) &&
        cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == 1
    if (quirkSettings.isQuirkEnabled(ImageCaptureWithFlashUnderexposureQuirk::class.java, isSupportedHardwareLevelLegacy3)) {
        list.add(ImageCaptureWithFlashUnderexposureQuirk())
    }
    if (quirkSettings.isQuirkEnabled(ImageCaptureFailWithAutoFlashQuirk::class.java, ImageCaptureFailWithAutoFlashQuirk.a.contains(lowerCase2) && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == 0)) {
        list.add(ImageCaptureFailWithAutoFlashQuirk())
    }
    val isLegacyForCaptureState = cameraCharacteristics.get(hardwareLevelKey) ==
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
    if (quirkSettings.isQuirkEnabled(IncorrectCaptureStateQuirk::class.java, isLegacyForCaptureState)) {
        list.add(IncorrectCaptureStateQuirk())
    }
    val model6 = Build.MODEL
    val upperCase4 = model6.uppercase(Locale.US)
    // Exact match against the uppercased model, front camera only.
    val hasMatch2 = TorchFlashRequiredFor3aUpdateQuirk.a.any {
        upperCase4 == it
    }
    if (quirkSettings.isQuirkEnabled(TorchFlashRequiredFor3aUpdateQuirk::class.java, hasMatch2 && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == 0)) {
        list.add(TorchFlashRequiredFor3aUpdateQuirk())
    }
    val manufacturer = Build.MANUFACTURER
    val model7 = Build.MODEL
    // Six manufacturer and model pairs, compared ignoring case; the manufacturer comes from
    // Build.MANUFACTURER, not Build.BRAND as in the neighbouring checks.
    val isHitOtherXDimensionsOrTolerance =
        (("HUAWEI".equals(manufacturer, ignoreCase = true) && "HUAWEI ALE-L04".equals(model7, ignoreCase = true)) ||
            ("Samsung".equals(manufacturer, ignoreCase = true) && "sm-j320f".equals(model7, ignoreCase = true)) ||
            ("Samsung".equals(manufacturer, ignoreCase = true) && "sm-j700f".equals(model7, ignoreCase = true)) ||
            ("Samsung".equals(manufacturer, ignoreCase = true) && "sm-j111f".equals(model7, ignoreCase = true)) ||
            ("OPPO".equals(manufacturer, ignoreCase = true) && "A37F".equals(model7, ignoreCase = true)) ||
            ("Samsung".equals(manufacturer, ignoreCase = true) && "sm-j510fn".equals(model7, ignoreCase = true)))
    if (quirkSettings.isQuirkEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java, isHitOtherXDimensionsOrTolerance)) {
        list.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
    }
    // Matches every model of one manufacturer, whatever the camera or release.
    if (quirkSettings.isQuirkEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java, "Huawei".equals(manufacturer, ignoreCase = true))) {
        list.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
    }
    val brand2 = Build.BRAND
    val isIncludedTargetCurvedFaceOrTolerance = "blu".equals(brand2, ignoreCase = true) && "studio x10".equals(Build.MODEL, ignoreCase = true) ||
        "itel".equals(brand2, ignoreCase = true) && "itel w6004".equals(Build.MODEL, ignoreCase = true) ||
        "vivo".equals(brand2, ignoreCase = true) && "vivo 1805".equals(Build.MODEL, ignoreCase = true) ||
        "positivo".equals(brand2, ignoreCase = true) && "twist 2 pro".equals(Build.MODEL, ignoreCase = true)
    val model8 = Build.MODEL
    // Enabled for any of the four pairs above, one model only on API 29, one more brand and model
    // pair, two device codes of one brand, or whenever DeviceQuirkChecks.isKnownAffectedDevice
    // returns true; the camera is not consulted.
    val isImageCaptureFailedWithVideo = isIncludedTargetCurvedFaceOrTolerance ||
        ("pixel 4 xl".equals(model8, ignoreCase = true) && Build.VERSION.SDK_INT == 29) ||
        ("motorola".equals(brand2, ignoreCase = true) && "moto e13".equals(model8, ignoreCase = true)) ||
        ("samsung".equals(brand2, ignoreCase = true) &&
            ("gta8".equals(Build.DEVICE, ignoreCase = true) || "gta8wifi".equals(Build.DEVICE, ignoreCase = true))) ||
        DeviceQuirkChecks.isKnownAffectedDevice()
    if (quirkSettings.isQuirkEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java, isImageCaptureFailedWithVideo)) {
        list.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
    }
    // Exact model match ignoring case, front camera only.
    val isTolerance = "Pixel 8".equals(Build.MODEL, ignoreCase = true) &&
        cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == 0
    if (quirkSettings.isQuirkEnabled(TemporalNoiseQuirk::class.java, isTolerance)) {
        list.add(TemporalNoiseQuirk())
    }
    // The condition is whatever ImageCaptureFailedForVideoSnapshotQuirk.b() returns, with no
    // camera input here.
    if (quirkSettings.isQuirkEnabled(ImageCaptureFailedForVideoSnapshotQuirk::class.java, ImageCaptureFailedForVideoSnapshotQuirk.b())) {
        list.add(ImageCaptureFailedForVideoSnapshotQuirk())
    }
    // The only check keyed on camera id: it applies to the camera whose id is the string "1" on
    // one brand and model.
    val isApplicableFilterFileSourcesOrTolerance = "motorola".equals(brand2, ignoreCase = true) &&
        "moto e20".equals(Build.MODEL, ignoreCase = true) &&
        cameraCharacteristics.cameraId == "1"
    if (quirkSettings.isQuirkEnabled(CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk::class.java, isApplicableFilterFileSourcesOrTolerance)) {
        list.add(CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk())
    }
    if (quirkSettings.isQuirkEnabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk::class.java, "samsung".equals(brand2, ignoreCase = true) && Build.DEVICE.equals("m55xq", ignoreCase = true))) {
        list.add(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk())
    }
    // The registry is built from the list in check order and passed to QuirkRegistry.describe
    // before it is returned.
    val quirks = QuirkRegistry(list)
    QuirkRegistry.describe(quirks)
    CameraLog.isLoggable(3, "CameraQuirks")
    return quirks
}

/**
 * Classifies a MIME string after trimming and lowercasing it; the first matching branch wins, so
 * order settles overlaps. Example: "text/csv" reaches the csv test before the text/ test and
 * becomes Spreadsheet, and " IMAGE/GIF" becomes Gif because the exact gif test precedes the image/
 * prefix.
 */
fun String.mimeToFileType(): FileType {
    val mime = trim().lowercase()
    return when {
        mime.contains("pdf") -> FileType.Pdf
        // contains also catches vendor forms such as application/x-zip-compressed.
        mime.endsWith("/zip") || mime.contains("zip") -> FileType.Zip
        mime.endsWith("/rar") || mime.contains("rar") -> FileType.Rar
        mime == "image/gif" -> FileType.Gif
        mime.startsWith("image/") -> FileType.Image
        mime.startsWith("video/") -> FileType.Video
        mime.startsWith("audio/") -> FileType.Audio
        // vCard types map to Directory, and because this test precedes the text/ test,
        // text/x-vcard lands here rather than in Text.
        mime.endsWith("/directory") || mime.endsWith("/x-vcard") || mime.endsWith("/vcard") ->
            FileType.Directory

        mime.endsWith("sheet") || mime.endsWith("excel") || mime.endsWith("csv") ->
            FileType.Spreadsheet

        mime.endsWith("powerpoint") || mime.endsWith("presentation") -> FileType.Presentation
        // Types ending in document, names containing word, rtf types and every remaining text/
        // type fall to Text; anything unmatched becomes Other.
        mime.endsWith("document") ||
            mime.contains("word") ||
            mime.endsWith("rtf") ||
            mime.startsWith("text/") -> FileType.Text

        else -> FileType.Other
    }
}

/**
 * Maps each file type to a drawable; Zip and Rar share one icon, Directory and Other share the
 * blank icon, and any ImageWithSize, whatever its size, gets the image icon.
 */
fun fileTypeIcon(fileType: FileType): Int =
    when (fileType) {
        FileType.Audio -> R.drawable.ic_media_type_audio
        FileType.Video -> R.drawable.ic_media_type_video
        is FileType.ImageWithSize -> R.drawable.ic_media_type_image
        FileType.Pdf -> R.drawable.ic_media_type_pdf
        FileType.Spreadsheet -> R.drawable.ic_media_type_spreadsheet
        FileType.Presentation -> R.drawable.ic_media_type_presentation
        FileType.Zip,
        FileType.Rar -> R.drawable.ic_media_type_zip
        FileType.Text -> R.drawable.ic_media_type_text
        FileType.Directory,
        FileType.Other -> R.drawable.ic_media_type_blank
    }

/**
 * Builds the address of the console's performance page for a project, with the app id prefixed by
 * android: in the path; both values are inserted as given.
 */
fun firebaseConsoleUrl(projectId: String, appId: String): String =
    "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"

/**
 * Only images carrying a size and videos count as media; audio and every other type do not.
 */
val FileType.isMediaType: Boolean
    get() =
        when (this) {
            is FileType.ImageWithSize,
            FileType.Video -> true

            else -> false
        }

/**
 * Masks uiMode down to its night bits, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both yield
 * false; reading LocalConfiguration makes callers recompose when the configuration changes.
 */
@Composable
fun isDarkTheme(): Boolean {
    return (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
}

/**
 * Passes the callback as the first argument of HandlerElement with the second null; withTapHandler
 * does the reverse, so both use one element type.
 */
fun Modifier.withEndHandler(
    onClick: (ClipEntryDisplay) -> Unit
): Modifier =
    this.then(HandlerElement(onClick, null))

fun Modifier.withTapHandler(
    onClick: (ClipEntryDisplay) -> Unit
): Modifier =
    this.then(HandlerElement(null, onClick))

fun Modifier.withCallback(
    onChange: (Any?) -> Unit
): Modifier =
    this.then(CallbackElement(onChange))

/**
 * Returns a launcher whose registration is managed by a DisposableEffect: it registers under a
 * saved random key on entering composition and unregisters on disposal. rememberSaveable keeps the
 * key across recreation, and reading the callback through rememberUpdatedState lets the
 * registration call the latest onResult without registering again.
 */
@Composable
fun rememberActivityLauncher(
    contract: ActivityResultContract<*, String>,
    onResult: (String) -> Unit
): ResultLauncherWrapper? {
    rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    val key = rememberSaveable { UUID.randomUUID().toString() }
    // The composition local takes precedence; the context chain is searched only when it provides
    // no owner.
    var owner: ActivityResultRegistryOwner? = ActivityResultLocals.registryOwner.current
    if (owner == null) {
        // Walk the context wrappers until one of them is a registry owner.
        var context: Context? = LocalContext.current
        // Each pass checks one context: an owner stops the walk and is kept, any other wrapper
        // moves on to its base context, and a context that is not a ContextWrapper ends the search
        // with null.
        while (true) {
            if (context is ContextWrapper) {
                if (context !is ActivityResultRegistryOwner) {
                    context = context.baseContext
                    continue
                }
            } else {
                context = null
            }
            break
        }
        owner = context as ActivityResultRegistryOwner?
    }
    if (owner != null) {
        val registry = owner.activityResultRegistry
        // The holder and wrapper survive recomposition, so the returned launcher stays the same
        // object while the effect swaps the registered launcher inside the holder.
        val resultHolder = remember { ResultHolder() }
        val launcher = remember { ResultLauncherWrapper(resultHolder) }
        // Changing the registry, key or contract disposes the old registration before registering
        // again, so at most one registration from this call site is live.
        DisposableEffect(registry, key, contract) {
            resultHolder.launcher = registry.register(key, contract) { output -> currentOnResult.value(output) }
            onDispose {
                resultHolder.launcher?.unregister()
            }
        }
        return launcher
    }
    // Reached only when neither the local nor the context chain supplied an owner; null is
    // returned only if this call returns normally.
    Preconditions.throwIllegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    return null
}

/**
 * Reads the host, nav controller and result navigator from composition locals, remembers a
 * FragmentResultEffect keyed on host, contract and nav controller, and installs it under the
 * contract's request key. The returned wrapper is rebuilt only when the contract changes.
 */
@Composable
fun rememberFragmentLauncher(
    contract: FragmentContract,
    onResult: (Id) -> Unit
): FragmentLauncherWrapper {
    val fragmentHost = FragmentLocals.fragmentHost.current
    val navController = NavigationLocals.navController.current
    val resultNavigator = FragmentLocals.resultNavigator.current
    val requestKey = contract.requestKey()
    val effect = remember(fragmentHost, contract, navController) {
        FragmentResultEffect(11, fragmentHost, contract, navController, onResult)
    }
    DisposableEffect(requestKey, effect)
    return remember(contract) {
        FragmentLauncherWrapper(LaunchAction(8, contract, resultNavigator))
    }
}

/**
 * Maps each entry to one avatar of the given size, keeping list order: the profile photo URL when
 * present, otherwise the default circle drawable, with a missing profile treated as no photo. An
 * empty list yields no avatars.
 */
fun List<PhoneNumberAvatar>.toAvatarStack(avatarSize: Float): AvatarStack =
    CollectionConversions.toImmutable(
        map {
            val photoUrl = it.profile?.photoUrl
            val avatar =
                if (photoUrl != null)
                    AvatarImage.AvatarImageUrl(photoUrl)
                else
                    AvatarImage.AvatarImageResource(R.drawable.default_avatar_circle)
            AvatarState(avatar, avatarSize, null)
        }
    )

fun throwUnsupported() {
    throw UnsupportedOperationException()
}

/**
 * True for any non-empty name that is not contained in AndroidContextPlugin.n; the empty string is
 * rejected before the lookup.
 */
val String.isTrackableName: Boolean
    get() = this.length != 0 && this !in AndroidContextPlugin.n

/**
 * Inspects only the first and last values, e.g. [0.0, 1.0, +Inf] is rejected; an empty list
 * passes, and NaN is not infinite so it is not caught here.
 */
fun validateBoundaries(boundaries: List<Double>) {
    if (boundaries.isNotEmpty() &&
        (boundaries[0].isInfinite() || boundaries[boundaries.size - 1].isInfinite())
    ) {
        Preconditions.throwIllegalArgument("invalid boundaries: contains explicit +/-Inf")
    }
}

/**
 * Requires strictly increasing values: the first neighbouring pair where Double.compareTo returns
 * 0 or more fails once and stops the loop, e.g. [1.0, 2.0, 2.0] fails at the equal pair. Lists of
 * zero or one element pass because the loop range is empty; compareTo ranks NaN above every number
 * and -0.0 below 0.0.
 */
fun checkSortedBoundaries(boundaries: List<Double>) {
    for (i in 0 until boundaries.size - 1) {
        if (boundaries[i].compareTo(boundaries[i + 1]) >= 0) {
            BoundaryErrors.fail(boundaries, "invalid boundaries: ")
            break
        }
    }
}

/**
 * Clamps [reference] to the range 0..1 and stores it at [index] of [components]. A value that
 * had to move by more than the tolerance is stored as NaN instead.
 *
 * @return 1 if the stored value is a number, 0 if it is NaN.
 */
fun clampAndStore(reference: Float, components: FloatArray, index: Int): Int {
    // Example: 1.0000005 clamps to 1.0, a shift of about 5e-7 within tolerance, so 1.0 is stored
    // and 1 returned; 1.5 clamps to 1.0, a shift of 0.5, so NaN is stored and 0 returned. A NaN
    // reference fails both bound tests and is stored as NaN.
    var component = reference
    if (component < 0f) component = 0f
    if (component > 1f) component = 1f

    if (abs(component - reference) > 1.05e-6f) {
        component = Float.NaN
    }

    components[index] = component

    return if (!component.isNaN()) 1 else 0
}
