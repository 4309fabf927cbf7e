/*
 * Runs one of several unrelated jobs, chosen by taskKind when invoke is called, on six untyped
 * arguments that each branch casts to the types it needs. Kind 0 builds a
 * SelectableDateRangeState. Kind 1 passes a camera preview frame through saveBitmap and then to
 * h0. Kind 2 builds a search input state. Kinds 3 and 4 update a holder with new inputs and
 * re-register whatever changed, and any other kind calls a camera helper. The constructor only
 * stores the arguments, so casts and their failures happen at invoke time.
 */
package unnamed

import android.graphics.Bitmap

import com.telmelia.traceable.circuit.TraceableStateRegistry
import com.stripe.android.core.model.StripeFilePurpose
import com.stripe.android.identity.IdentityVerificationSheetContract
import com.stripe.android.identity.networking.models.DocumentUploadParam
import com.stripe.android.identity.networking.models.VerificationPageStaticContentDocumentCapturePage
import com.stripe.android.identity.states.IdentityScanState

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.flow.update
import kotlin.ranges.IntRange

/**
 * Deferred task whose work and argument types are chosen by [taskKind].
 */
class ScanCaptureRunner(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Any?,
    val taskKind: Int,
) : () -> Any? {

    /**
     * The result depends on the branch. Kinds 0 and 2 return a state object and kinds 3 and 4
     * return Unit. Kind 1 returns Unit or the result of throwIllegalArgument, and any other kind
     * returns what a returns.
     */
    override fun invoke(): Any? {
        return when (taskKind) {
            0 -> {
                // The three Long arguments may be null. The IntRange, DateRangeState2 and Locale
                // casts are non-null, so a null in those positions throws.
                val localFirst = firstArg as Long?
                val localSecond = secondArg as Long?
                val localThird = thirdArg as Long?
                val localFourth = fourthArg as IntRange
                val localFifth = fifthArg as DateRangeState2
                val localSixth = sixthArg as Locale
                // 0 is always passed as the fifth constructor argument, whatever the inputs are.
                SelectableDateRangeState(localFirst, localSecond, localThird, localFourth, 0, localFifth, localSixth)
            }
            1 -> {
                val viewModel: com.stripe.android.identity.viewmodel.b =
                    firstArg as com.stripe.android.identity.viewmodel.a
                val targetScanType = secondArg as IdentityState
                val scanState: StripeViewfinderController = thirdArg as DefaultViewfinderController
                val scanResultListener = fourthArg as com.stripe.android.identity.viewmodel.c
                val pageAndModelFiles = fifthArg as PageAndModelFiles
                val targetScanTypeValueSetter = sixthArg as ValueSetter
                // The scan type comes from the ValueSetter, not from targetScanType. While it is
                // still null, the branch calls throwIllegalArgument and nothing else runs.
                val scanType = targetScanTypeValueSetter.value as IdentityScanState.ScanType?
                if (scanType == null) {
                    throwIllegalArgument("targetScanType is still null")
                } else {
                    val cameraPreviewImage = viewModel.l.value as CameraPreviewImage?
                    val previewImage = if (cameraPreviewImage == null) {
                        null
                    } else {
                        viewModel.I(targetScanType)
                        viewModel.i.update {
                            ScanIdleState
                        }
                        cameraPreviewImage
                    }
                    if (previewImage == null) {
                        Unit
                    } else {
                        // Each optional camera reading is copied to the listener only when it is
                        // non-null, so a missing reading leaves that field's previous value in
                        // place.
                        val lensModel = scanState.lensModel()
                        lensModel?.also {
                            scanResultListener.S = it
                        }
                        // The as? cast gives null for any other adapter type, which skips this
                        // field and the two after it.
                        val focalLength = (scanState.cameraAdapter as? CameraPreviewBinder)?.focalLength
                        focalLength?.also {
                            scanResultListener.T = it
                        }
                        val minFocalLength = (scanState.cameraAdapter as? CameraPreviewBinder)?.minFocalLength
                        minFocalLength?.also {
                            scanResultListener.U = it
                        }
                        val bindTime =
                            (scanState.cameraAdapter as? CameraPreviewBinder)?.lastBindTime?.toLong()?.div(1000000L)
                        bindTime?.also {
                            scanResultListener.V = it
                        }
                        val virtualCamera = scanState.isVirtualCamera()
                        virtualCamera?.also {
                            scanResultListener.W = it
                        }
                        // An image that is not a Bitmap makes this cast throw.
                        val bitmap = previewImage.image as Bitmap
                        // Only DOC_FRONT counts as front, and every other scan type is named back.
                        // For example, with args.c equal to "abc", a DOC_BACK scan produces the
                        // name "abc_back.jpeg".
                        val isFront = scanType == IdentityScanState.ScanType.DOC_FRONT
                        val documentCapturePage: VerificationPageStaticContentDocumentCapturePage =
                            pageAndModelFiles.page.e
                        val uploadMethod = DocumentUploadParam.UploadMethod.MANUALCAPTURE
                        val args: IdentityVerificationSheetContract.Args = scanResultListener.c
                        val bitmapFile: File = scanResultListener.f.saveBitmap(
                            bitmap,
                            args.c,
                            args.c + "_" + (if (isFront) "front" else "back") + ".jpeg",
                            documentCapturePage.v,
                            documentCapturePage.i
                        )
                        // The page's code e is passed to c on StripeFilePurpose.e. A null result
                        // ends the branch through throwIllegalArgument, and h0 is not called.
                        val purposeParser = StripeFilePurpose.e
                        val purposeCode = documentCapturePage.e
                        val filePurpose = purposeParser.c(purposeCode)
                        if (filePurpose != null) {
                            // h0 receives the File from saveBitmap, the file purpose, the
                            // MANUALCAPTURE method, the front flag, the scan type and the page's i
                            // value.
                            com.stripe.android.identity.viewmodel.c.h0(
                                scanResultListener,
                                bitmapFile,
                                filePurpose,
                                uploadMethod,
                                isFront,
                                scanType,
                                documentCapturePage.i
                            )
                            Unit
                        } else {
                            throwIllegalArgument("Required value was null.")
                        }
                    }
                }
            }
            // Each TraceableState value is read at invoke time. The query text becomes the first
            // field, the second field is Absent, and the four filters are combined into one query
            // wrapped in Present.
            2 -> {
                val registry = firstArg as TraceableStateRegistry
                val searchState = secondArg as TraceableState
                val listFilterState = thirdArg as TraceableState
                val toggleState = fourthArg as TraceableState
                val dateFilterState = fifthArg as TraceableState
                val senderListState = sixthArg as TraceableState
                val queryValue = searchState.value as String?
                val searchQuery = SearchQueryFactory.buildSearchQuery(
                    listFilterState.value as List<*>?,
                    toggleState.value as Boolean?,
                    dateFilterState.value as DateFilter?,
                    senderListState.value as List<*>?
                )
                val searchInput = PredictiveSearchInput(
                    queryValue,
                    Absent,
                    Present(searchQuery)
                )
                // The new TraceableState is bound to the same registry that came in as firstArg.
                TraceableState(searchInput, registry)
            }
            3 -> {
                val localFirst = firstArg as AnalyticsViewBinder
                val localSecond = secondArg as EventHandler4
                val localThird = thirdArg as ScreenTracker4?
                val localFourth = fourthArg as String
                val localSixth = sixthArg as Array<Any?>
                // contextChanged tracks changes to eventHandler and key, and serviceNameChanged
                // tracks changes to screenTracker and key. The handler and tracker are compared by
                // identity, while the key is compared with equals.
                var contextChanged = false
                if (localFirst.eventHandler !== localSecond) {
                    localFirst.eventHandler = localSecond
                    contextChanged = true
                }
                var serviceNameChanged = false
                if (localFirst.screenTracker !== localThird) {
                    localFirst.screenTracker = localThird
                    serviceNameChanged = true
                }
                // A new key sets both flags. Changing only the key from "a" to "b" therefore
                // redoes the registration when one exists, and the entry when a tracker is set.
                if (localFirst.key != localFourth) {
                    localFirst.key = localFourth
                    serviceNameChanged = true
                    contextChanged = true
                }
                // valueHandled is cleared only when a different value object arrives; passing the
                // same instance again keeps the flag, although value and inputs are always
                // reassigned.
                if (localFirst.value !== fifthArg) {
                    localFirst.valueHandled = false
                }
                localFirst.value = fifthArg
                localFirst.inputs = localSixth
                val childRegistry = localFirst.registration
                // Runs after every field has been updated, and only when a registration already
                // exists; with none, a context change registers nothing here.
                if (childRegistry != null && contextChanged) {
                    childRegistry.unregister()
                    localFirst.registration = null
                    localFirst.register()
                }
                // The entry is rebuilt only when the tracker is non-null. Any old entry is
                // released and cleared before registerEntry runs.
                if (localThird != null && serviceNameChanged) {
                    localFirst.entry?.also { (it as SectionStateHandler).release() }
                    localFirst.entry = null
                    localFirst.registerEntry()
                }
                Unit
            }
            // Follows the same steps as kind 3, but without an event handler or a valueHandled
            // flag, and it always replaces the valueMapper.
            4 -> {
                val localFirst = firstArg as ViewStateHolder
                val localSecond = secondArg as ValueMapper4
                val localThird = thirdArg as ScreenTracker4?
                val localFourth = fourthArg as String?
                val localSixth = sixthArg as Array<Any?>
                // Each comparison must run before its assignment, because after the assignment the
                // old and new values would be the same.
                val screenContextUpdated = localFirst.screenTracker !== localThird
                if (screenContextUpdated) {
                    localFirst.screenTracker = localThird
                }
                val serviceNameUpdated = localFirst.key != localFourth
                if (serviceNameUpdated) {
                    localFirst.key = localFourth
                }
                localFirst.valueMapper = localSecond
                localFirst.value = fifthArg
                localFirst.inputs = localSixth
                val cachedTrigger = localFirst.entry
                // Unlike kind 3, the entry is rebuilt whenever one already exists and either the
                // tracker or the key changed, even if the new tracker is null. With no cached
                // entry, nothing is registered.
                if (cachedTrigger != null && (screenContextUpdated || serviceNameUpdated)) {
                    (cachedTrigger as SectionStateHandler).release()
                    localFirst.entry = null
                    localFirst.registerEntry()
                }
                Unit
            }
            else -> {
                // Any taskKind other than 0 to 4, negative values included, ends up here and
                // returns what a returns for the cast arguments.
                val cameraHelper = firstArg as androidx.camera.camera2.internal.n
                val featureSettings = secondArg as FeatureSettings
                cameraHelper.a(featureSettings, thirdArg as List<*>, fourthArg as HashMap<*, *>, fifthArg as ArrayList<*>, sixthArg as ArrayList<*>)
            }
        }
    }
}
