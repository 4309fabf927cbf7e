package com.telmelia.feature.gifs;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ServiceContext;
import unnamed.GifSearchViewModel;
import unnamed.OperatorDispatchFlow;

/**
 * Turns an account id into a flow that maps each query through the account-bound search step.
 */
public final class GifsKlipyStateMapper implements Function1 {
    public final GifSearchViewModel state;

    public GifsKlipyStateMapper(GifSearchViewModel gifSearchViewModel) {
        this.state = gifSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ServiceContext accountId = (ServiceContext) obj;
        // Throws on a null account id before any flow is built.
        accountId.getClass();
        GifSearchViewModel gifSearchViewModel = this.state;
        GifsSearchViewModel$klipyState$1$1 gifsSearchViewModel$klipyState$1$1 = new GifsSearchViewModel$klipyState$1$1(gifSearchViewModel, accountId, null);
        // mapLatest cancels the work for the previous query as soon as a newer one arrives.
        return new OperatorDispatchFlow(FlowKt.mapLatest(gifSearchViewModel.mutableQuery, gifsSearchViewModel$klipyState$1$1), 12);
    }
}
