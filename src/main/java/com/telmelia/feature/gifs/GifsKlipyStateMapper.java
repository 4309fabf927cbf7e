/*
 * Turns an account's ServiceContext into a flow of result lists that follows the view model's
 * query. Each query emitted by getMutableQuery goes to the search function built by
 * KlipyStateSearch, and mapLatest cancels the work for an older query as soon as a newer one
 * arrives.
 */
package com.telmelia.feature.gifs;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ServiceContext;
import unnamed.GifSearchViewModel;

public final class GifsKlipyStateMapper implements Function1<ServiceContext, Flow<List<?>>> {
    public final GifSearchViewModel state;

    public GifsKlipyStateMapper(GifSearchViewModel gifSearchViewModel) {
        this.state = gifSearchViewModel;
    }

    @Override
    public final Flow<List<?>> invoke(ServiceContext accountId) {
        // Throws NullPointerException on a null context before any flow is built.
        accountId.getClass();
        GifSearchViewModel gifSearchViewModel = this.state;
        Function2 gifsSearchViewModel$klipyState$1$1 = (Function2) KlipyStateSearchKt.KlipyStateSearch(gifSearchViewModel, accountId);
        return FlowKt.mapLatest(gifSearchViewModel.getMutableQuery(), gifsSearchViewModel$klipyState$1$1);
    }
}
