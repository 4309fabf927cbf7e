/*
 * Maps a ServiceContext to a cold flow of incoming call state, built by a block that captures both
 * the view model and that context.
 */
package com.telmelia.feature.call.incoming;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ServiceContext;

public final class IncomingCallStateMapper implements Function1 {
    public final IncomingCallViewModel viewModel;

    public IncomingCallStateMapper(IncomingCallViewModel incomingCallViewModel) {
        this.viewModel = incomingCallViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ServiceContext serviceContext = (ServiceContext) obj;
        // Each call returns a new cold flow; the block does not run until something collects it.
        return FlowKt.flow(new IncomingCallViewModel$state$1$1(this.viewModel, serviceContext, null));
    }
}
