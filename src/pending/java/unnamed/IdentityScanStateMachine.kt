/*
 * Drives a document-capture scan through waiting, timed, error and document states by judging each
 * ID detector output against the requested side of a document. fetchNode runs while waiting and
 * moves to the timed state once the detected category matches. fetchPage then checks sharpness,
 * centering, size and box stability frame by frame, and keeps the highest-scoring frame in
 * bestCapture for a 1000 ms window. parseResponse lets an error state fall back to waiting, and
 * createCall turns a TimedScanState2 into a starting state once its mark has passed. All of these
 * share previousBox, mismatchCount, bestCapture, bestOutput and deadline. Once deadline passes,
 * fetchPage, fetchNode and parseResponse return DocumentScanState.
 */
package unnamed

import android.graphics.Bitmap
import android.os.SystemClock
import com.telmelia.R
import com.stripe.android.identity.ml.Category
import com.stripe.android.identity.states.IdentityScanState
import com.stripe.android.identity.states.IdentityScanState.ScanType.DOC_BACK
import com.stripe.android.identity.states.IdentityScanState.ScanType.DOC_FRONT
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeSource

internal class IdentityScanStateMachine(
    private val iouThreshold: Float,
    private val blurThreshold: Float,
    private val timeoutMillis: Long
) : QueryFetcher {
    /**
     * Box of the last frame in fetchPage that passed the blur, centering and size checks. It is
     * compared with the next such frame for IoU and cleared by the reset in parseResponse.
     */
    private var previousBox: BoundingBox? = null
    /**
     * Count of consecutive timed-state frames whose category does not fit the scan type; any
     * matching frame sets it back to 0.
     */
    private var mismatchCount = 0
    /**
     * max(1000L, 1000L) is 1000, so a capture window lasts 1000 ms from the first kept frame. A
     * timestamp of 0 means no window has started.
     */
    private val bestCapture = CaptureCache(maxAge = max(1000L, 1000L))
    /**
     * Detector output behind the frame now held in bestCapture; it is written together with that
     * frame and cleared on reset.
     */
    private var bestOutput: IDDetectorOutput? = null
    /**
     * Overall time limit for the scan. It is set at construction and restarted only by the reset
     * in parseResponse.
     */
    private var deadline = TimeSource.Monotonic.markNow() + timeoutMillis.milliseconds

    /**
     * Returns the given state until its startMark lies in the past, because elapsedNow is zero or
     * negative for a mark not yet reached. After that it moves to a starting state bound to this
     * machine.
     */
    override fun createCall(
        start: TimedScanState2
    ): IdentityScanStep {
        return if (start.startMark.elapsedNow().isPositive()) {
            IdentityScanStartingState(
                scanType = start.scanType,
                fetcher = this@IdentityScanStateMachine
            )
        } else {
            start
        }
    }

    override suspend fun fetchPage(
        state: TimedScanState,
        response: AnalyzerInput,
        result: FaceDetectionResult
    ): Any? {

        val callback = state.fetcher
        val type = state.scanType

        return when (result) {
            is IDDetectorOutput -> {
                // Milliseconds from elapsedRealtime, the same clock that bestCapture.timestamp is
                // set from and compared against.
                val now = SystemClock.elapsedRealtime()

                if (deadline.hasPassedNow()) {
                    return DocumentScanState(type, callback)
                }

                // Once a capture exists, the window closes when now passes timestamp plus maxAge.
                // For example, timestamp 5000 with maxAge 1000 ends the window at now 6001, and
                // the scan moves to TimedScanState2.
                val capture = bestCapture
                if (capture.bitmap != null) {
                    if (capture.timestamp != 0L && now > capture.timestamp + capture.maxAge) {
                        return TimedScanState2(type, callback)
                    }
                }

                val category = result.category
                val box = result.boundingBox
                // Width and height are clamped to 0..1 before multiplying, so area is a fraction
                // of the frame: 0.5 by 0.5 gives 0.25.
                val area = box.width.coerceIn(0f, 1f) * box.height.coerceIn(0f, 1f)
                val box_x_min = box.left
                val box_y_min = box.top
                val box_x_max = box.left + box.width
                val box_y_max = box_y_min + box.height
                val blur = result.blurScore

                // Only the second mismatching frame in a row trips the check; a single stray frame
                // is merely counted. If a capture is already held, the state is kept rather than
                // replaced by an error.
                if (matchesScanType(category, type)) {
                    mismatchCount = 0
                } else {
                    mismatchCount += 1
                    if (mismatchCount > 1) {
                        if (capture.bitmap != null) {
                            return state
                        }
                        return ErrorScanState(
                            message = "Type $category doesn't match $type",
                            scanType = type,
                            fetcher = callback
                        )
                    }
                }

                // Frames pass only when blur exceeds blurThreshold. With a threshold of 0.5 the
                // warning line is 0.425, so a blur of 0.4 shows the reduce-blur message and 0.45
                // clears any message. Both cases restart timeMark.
                if (blur <= blurThreshold) {
                    state.timeMark = TimeSource.Monotonic.markNow()
                    val blurWarn = if (blurThreshold > 0) blurThreshold * 0.85f else 0f
                    if (blur <= blurWarn) {
                        return state.withIndex(R.string.stripe_reduce_blur_2)
                    }
                    return state.withIndex(null)
                }

                // Box center in normalized coordinates. Left 0.2 with width 0.6 gives 0.5, which
                // lies inside the 0.45..0.55 band required on both axes.
                val cxNorm = box.width / 2f + box_x_min
                val cyNorm = box.height / 2f + box_y_min

                val inCenterROI =
                    (cxNorm in 0.45f..0.55f) && (cyNorm in 0.45f..0.55f)

                if (!inCenterROI) {
                    state.timeMark = TimeSource.Monotonic.markNow()
                    return state.withIndex(R.string.stripe_move_id_to_center)
                }

                // Area must lie between 0.18 and 0.78 inclusive. Each failed check here and above
                // restarts timeMark and returns a guidance message.
                if (area < 0.18f) {
                    state.timeMark = TimeSource.Monotonic.markNow()
                    return state.withIndex(R.string.stripe_move_closer)
                } else if (area > 0.78f) {
                    state.timeMark = TimeSource.Monotonic.markNow()
                    return state.withIndex(R.string.stripe_move_farther)
                }

                // IoU between this box and the last passing one measures how still the document
                // is. For a box at 0.2,0.2 sized 0.6x0.6 against one at 0.25,0.2 of the same size,
                // the overlap is 0.55x0.6=0.33 and the union is 0.36+0.36-0.33=0.39, so IoU is
                // about 0.85.
                val prev = previousBox
                if (prev != null) {
                    val xmin = maxOf(box_x_min, prev.left)
                    val ymin = maxOf(box_y_min, prev.top)
                    val xmax = minOf(box_x_max, prev.left + prev.width)
                    val ymax = minOf(box_y_max, prev.top + prev.height)

                    val intersection = (xmax - xmin) * (ymax - ymin)
                    val union =
                        (box_x_max - box_x_min) * (box_y_max - box_y_min) +
                                ((prev.top + prev.height) - prev.top) * ((prev.left + prev.width) - prev.left) - intersection

                    val iou = intersection / union
                    // Updated before the threshold test, so the next frame is compared with this
                    // one whether or not this one was stable.
                    previousBox = box

                    // Only a stable frame of the right category competes for bestCapture; an
                    // unstable frame restarts timeMark instead.
                    if (iou >= iouThreshold) {
                        if (matchesScanType(category, type)) {
                            // Prefers the full camera preview when reading it as a Bitmap
                            // succeeds, and otherwise falls back to the detector's cropped image.
                            val bestImage =
                                runCatching { response.cameraPreviewImage.value as Bitmap }
                                    .getOrNull()
                                    ?: result.croppedImage

                            val score = result.resultScore
                            // The first kept frame starts the capture window.
                            if (capture.timestamp == 0L) {
                                capture.timestamp = now
                            }

                            val withinDeadline = now <= (capture.timestamp + capture.maxAge)
                            if (withinDeadline) {
                                // Weights blur at 0.6 and the detector score at 0.4. For example,
                                // blur 0.8 and score 0.9 give 0.48+0.36=0.84, which replaces the
                                // held frame only if strictly higher.
                                val adjusted = 0.6f * blur + 0.4f * score
                                if (capture.bitmap == null || adjusted > capture.score) {
                                    capture.bitmap = bestImage
                                    capture.score = adjusted
                                    bestOutput = result
                                }
                            }
                        }
                    } else {
                        state.timeMark = TimeSource.Monotonic.markNow()
                    }
                } else {
                    // With no earlier box there is nothing to compare, so this frame is stored and
                    // can seed bestCapture directly.
                    previousBox = box
                    if (matchesScanType(category, type)) {
                        val bestImage =
                            runCatching { response.cameraPreviewImage.value as Bitmap }
                                .getOrNull()
                                ?: result.croppedImage

                        val score = result.resultScore
                        if (capture.timestamp == 0L) {
                            capture.timestamp = now
                        }

                        val withinDeadline = now <= (capture.timestamp + capture.maxAge)
                        if (withinDeadline) {
                            val adjusted = 0.6f * blur + 0.4f * score
                            if (capture.bitmap == null || adjusted > capture.score) {
                                capture.bitmap = bestImage
                                capture.score = adjusted
                                bestOutput = result
                            }
                        }
                    }
                }
                state
            }

            else -> {
                // Any result other than IDDetectorOutput is logged and yields null instead of a
                // state.
                result.logUnexpectedOutput("Unexpected output type: ")
                null
            }
        }
    }

    /**
     * Leaves the error state once its timeMark lies in the past. Before returning to waiting with
     * no message, it clears previousBox, mismatchCount, the capture and bestOutput, and restarts
     * deadline so the next attempt begins fresh. Until then the error state is returned unchanged.
     */
    override fun parseResponse(state: ErrorScanState): IdentityScanStep {
        val type = state.scanType
        if (deadline.hasPassedNow()) {
            return DocumentScanState(type, this)
        }

        return if (state.timeMark.elapsedNow().isPositive()) {
            previousBox = null
            mismatchCount = 0
            deadline = TimeSource.Monotonic.markNow() + timeoutMillis.milliseconds
            bestCapture.bitmap = null
            bestCapture.score = Float.MIN_VALUE
            bestCapture.timestamp = 0L
            bestOutput = null
            WaitingScanState(
                scanType = type,
                fetcher = this@IdentityScanStateMachine,
                message = null,
            )
        } else {
            state
        }
    }

    /**
     * While waiting, a matching category moves straight to the timed state. Otherwise a message is
     * chosen from the category and scan type, and the same state is returned when no new message
     * applies.
     */
    override suspend fun fetchNode(
        state: WaitingScanState,
        result: AnalyzerInput,
        model: FaceDetectionResult
    ): Any? {
        val callback = state.fetcher
        val type = state.scanType
        return when (model) {
            is IDDetectorOutput -> {
                if (deadline.hasPassedNow()) {
                    return DocumentScanState(type, this)
                }
                val resultType = model.category
                if (matchesScanType(resultType, type)) {
                    TimedScanState(type, this)
                } else {
                    /**
                     * Show different messages based on resultType:
                     * 1. If resultType is invalid & there is already a msg, clear it;
                     * 2. else show a msg based on resultType & currentState.
                     */
                    val id = when (resultType) {
                        // An INVALID frame clears an existing message and otherwise changes
                        // nothing.
                        Category.INVALID -> {
                            if (state.message != null) {
                                return WaitingScanState(type, callback, null)
                            }
                            null
                        }

                        else -> when (type) {
                            // A back seen while the front is wanted, or a front or passport seen
                            // while the back is wanted, asks for the other side. Every other
                            // combination leaves the current message in place.
                            DOC_FRONT ->
                                if (resultType == Category.ID_BACK)
                                    R.string.stripe_front_of_id_not_detected
                                else
                                    null

                            DOC_BACK ->
                                if (resultType == Category.ID_FRONT || resultType == Category.PASSPORT)
                                    R.string.stripe_back_of_id_not_detected
                                else
                                    null

                            else -> null
                        }
                    }
                    if (id != null) {
                        WaitingScanState(type, callback, id)
                    } else {
                        state
                    }
                }
            }

            else -> {
                model.logUnexpectedOutput("Unexpected output type: ")
                null
            }
        }
    }

    private companion object {
        /**
         * DOC_BACK accepts only ID_BACK, and DOC_FRONT accepts ID_FRONT or PASSPORT. Every other
         * pair, including any other scan type, is a mismatch.
         */
        fun matchesScanType(
            category: Category,
            type: IdentityScanState.ScanType
        ): Boolean {
            return when {
                category == Category.ID_BACK && type == DOC_BACK -> {
                    true
                }

                category == Category.ID_FRONT && type == DOC_FRONT -> {
                    true
                }

                category == Category.PASSPORT && type == DOC_FRONT -> {
                    true
                }

                else -> false
            }
        }
    }
}
