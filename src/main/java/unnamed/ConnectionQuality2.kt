package unnamed

/** The call diagnostics' rating with its label, under the name its mappers use. */
typealias ConnectionQuality2 = com.telmelia.featurev2.calldiagnostics.CallDiagnostics.ConnectionQuality
