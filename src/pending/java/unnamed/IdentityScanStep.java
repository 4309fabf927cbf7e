/*
 * Base class for one step of an identity scan that stores the scan type, a config and an enabled
 * flag. Subclasses scan an analyzer frame together with a face detection result as a Kotlin
 * suspend function, which receives the Continuation as its last argument.
 */
package unnamed;

import com.stripe.android.identity.states.IdentityScanState$ScanType;

import kotlin.coroutines.Continuation;

public abstract class IdentityScanStep {

    public abstract Object scan(
            AnalyzerInput cameraFrameAnalyzer,
            FaceDetectionResult faceDetectionResult,
            Continuation completion);

    public final boolean enabled;
    public final IdentityScanState$ScanType scanType;
    public final QueryFetcher config;

    public IdentityScanStep(
            IdentityScanState$ScanType scanType,
            QueryFetcher config,
            boolean enabled) {
        this.enabled = enabled;
        this.scanType = scanType;
        this.config = config;
    }
}
