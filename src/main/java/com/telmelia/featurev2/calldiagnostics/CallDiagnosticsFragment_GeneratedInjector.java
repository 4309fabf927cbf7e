package com.telmelia.featurev2.calldiagnostics;

/**
 * Sets CallDiagnosticsFragment's @Inject fields from the graph: circuit (SearchFilterState).
 */
public interface CallDiagnosticsFragment_GeneratedInjector {
    void injectCallDiagnosticsFragment(CallDiagnosticsFragment fragment);
}
