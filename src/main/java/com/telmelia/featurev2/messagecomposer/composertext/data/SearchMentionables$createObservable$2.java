package com.telmelia.featurev2.messagecomposer.composertext.data;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * The body of one search's channel flow: runSearch sends the matching mentionables of the cached
 * pages, then of each page the loaders bring.
 */
final class SearchMentionables$createObservable$2 implements Function2 {
    private final SearchMentionablesQuery query;
    private final String searchText;

    SearchMentionables$createObservable$2(SearchMentionablesQuery query, String searchText, Continuation<?> continuation) {
        this.query = query;
        this.searchText = searchText;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SearchMentionablesProducerKt.runSearch((ProducerScope) scope, query, searchText, (Continuation) continuation);
    }
}
