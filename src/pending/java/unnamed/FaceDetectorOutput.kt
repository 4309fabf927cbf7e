/*
 * Face detection result with box and score. getFullFrameBoxOrDefault returns boundingBox when
 * fullFrameBoundingBox is null.
 */
package unnamed

data class FaceDetectorOutput(
  val boundingBox: BoundingBox,
  val resultScore: Float,
  val pose: FacePose? = null,
  val faceLandmarkResult: String? = null,
  val fullFrameBoundingBox: BoundingBox? = null,
  val isFromMediaPipe: Boolean = false
) : FaceDetectionResult {

  fun getFullFrameBoxOrDefault(): BoundingBox {
    return fullFrameBoundingBox ?: boundingBox
  }
}
