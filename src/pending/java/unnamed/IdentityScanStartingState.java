/*
 * First state of an identity scan, created from a scan type and a QueryFetcher with true as the
 * third base-class argument; its scan ignores the analyzer input and face result and returns this
 * same state.
 */
package unnamed;

import com.stripe.android.identity.states.IdentityScanState$ScanType;

import kotlin.coroutines.Continuation;

public final class IdentityScanStartingState extends IdentityScanStep {
    public IdentityScanStartingState(IdentityScanState$ScanType identityScanState$ScanType, QueryFetcher queryFetcher) {
        super(identityScanState$ScanType, queryFetcher, true);
    }

    @Override
    public final Object scan(AnalyzerInput analyzerInput, FaceDetectionResult faceDetectionResult, Continuation continuation) {
        return IdentityScanStartingState.this;
    }
}
