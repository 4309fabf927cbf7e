/*
 * Identity scan step built with the given scan type and fetcher plus a fixed true flag. Its scan
 * returns this same state for any input, so scanning never moves it elsewhere.
 */
package unnamed;

import com.stripe.android.identity.states.IdentityScanState$ScanType;

import kotlin.coroutines.Continuation;

public final class DocumentScanState extends IdentityScanStep {
    public DocumentScanState(IdentityScanState$ScanType identityScanState$ScanType, QueryFetcher queryFetcher) {
        super(identityScanState$ScanType, queryFetcher, true);
    }

    @Override
    public final Object scan(AnalyzerInput analyzerInput, FaceDetectionResult lastState, Continuation continuation) {
        return this;
    }
}
