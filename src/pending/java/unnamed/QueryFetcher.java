/*
 * Declares four operations keyed by scan-state types: fetchPage and fetchNode take a Kotlin
 * Continuation and return Object in Kotlin's suspend-call form, while parseResponse and createCall
 * return directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface QueryFetcher {
    public abstract Object fetchPage(TimedScanState state, AnalyzerInput input, FaceDetectionResult result, Continuation continuation);

    public abstract Object parseResponse(ErrorScanState state);

    public abstract Object fetchNode(WaitingScanState state, AnalyzerInput input, FaceDetectionResult result, Continuation continuation);

    public abstract IdentityScanStep createCall(TimedScanState2 state);
}
