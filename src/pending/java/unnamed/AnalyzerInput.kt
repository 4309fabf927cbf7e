package unnamed

import android.graphics.Rect

/** Input for [Analyzer]. */
internal data class AnalyzerInput(
    val cameraPreviewImage: CameraPreviewImage,
    val viewFinderBounds: Rect,
)
