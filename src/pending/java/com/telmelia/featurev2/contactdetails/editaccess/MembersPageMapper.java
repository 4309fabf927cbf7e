/*
 * Maps an input flow to the members page flow. It combines the input with a flow built from the
 * traceable state, drops consecutive equal results, and runs that upstream work on the presenter's
 * computation dispatcher.
 */
package com.telmelia.featurev2.contactdetails.editaccess;

import androidx.compose.runtime.f;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.SnapshotReader;
import unnamed.TraceableState;

public final class MembersPageMapper implements Function1 {
    public final EditContactAccessPresenter presenter;
    public final TraceableState state;

    public MembersPageMapper(EditContactAccessPresenter editContactAccessPresenter, TraceableState traceableState) {
        this.presenter = editContactAccessPresenter;
        this.state = traceableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Flow, and any other type throws ClassCastException.
        Flow flow = (Flow) obj;
        return FlowKt.flowOn(FlowKt.distinctUntilChanged(FlowKt.combine(flow, f.q(new SnapshotReader(this.state, 3)), new EditContactAccessPresenter$present$membersPage$2$1$2(3, null))), this.presenter.dispatchers.computation);
    }
}
