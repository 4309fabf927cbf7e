package com.telmelia.featurev2.calldiagnostics.data;

import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.CallIdParams;
import unnamed.OperationContext2;
import unnamed.OperationKey;

public final class LoadVoiceCallDiagnosticsOperation extends QueryOperation {
    public final String operationName;
    public final com.telmelia.voice.diagnostics.CallStatsManager voiceDiagnostics;

    public LoadVoiceCallDiagnosticsOperation(com.telmelia.voice.diagnostics.CallStatsManager voiceDiagnostics, OperationContext2 operationContext) {
        super(new OperationKey(15), operationContext);
        Intrinsics.checkNotNullParameter(voiceDiagnostics, "voiceDiagnostics");
        Intrinsics.checkNotNullParameter(operationContext, "operationContext");
        this.voiceDiagnostics = voiceDiagnostics;
        this.operationName = "LoadVoiceCallDiagnostics";
    }

    @Override
    public final Object fetch(Object input, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        CallIdParams params = (CallIdParams) input;
        // Null snapshots are dropped before mapping, and mapLatest cancels an unfinished mapping
        // when a newer snapshot arrives. The input must be CallIdParams.
        return FlowKt.mapLatest(FlowKt.filterNotNull(this.voiceDiagnostics.observe(params.callId)), new LoadVoiceCallDiagnostics$createObservable$2(2, null));
    }

    @Override
    public final String getOperationName() {
        // Fixed name set in the constructor.
        return this.operationName;
    }
}
