/*
 * Runs a GraphQL search for mentionable users and groups as a QueryOperation. The constructor
 * builds two loaders, users first and then groups, each held as a reference to its invoke(String,
 * Continuation). It seeds state with an empty result list and one empty PageCursor per loader,
 * matched by position. search hands text to the base class through emitDefault, fetch and start
 * turn an input into a channelFlow driven by SearchMentionables$createObservable$2, and getResults
 * exposes the base dataFlow without its nulls.
 */
package com.telmelia.featurev2.messagecomposer.composertext.data;

import com.apollographql.apollo.ApolloClient;
import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;
import com.telmelia.graphql.operation.QueryOperation;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.time.Clock;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.UiHelpers3;
import unnamed.MentionSearchState;
import unnamed.OwnerSource;
import unnamed.OperationContext2;

public final class SearchMentionablesQuery extends QueryOperation {
    /**
     * Holds the results so far plus one PageCursor per loader, in the same order as loaders: index
     * 0 is for the user loader and index 1 for the group loader.
     */
    public final MutableStateFlow<MentionSearchState> state;
    public final List loaders;

    public SearchMentionablesQuery(ApolloClient client, OperationContext2 context, final Clock.System clock) {
        // The error mapper given to the base class refers to
        // UiHelpers3.from(FeatureError.Companion, Throwable), so a Throwable is turned into a
        // FeatureError.
        super(new SearchMentionables$1(1, FeatureError.Companion, UiHelpers3.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1), context);
        // getClass() throws NullPointerException for a null argument before any loader is built.
        client.getClass();
        context.getClass();
        clock.getClass();
        // The user loader receives the clock as well as the client; the group loader receives only
        // the client.
        UserLoader userLoader = new UserLoader(client, clock);
        SearchMentionables$loaders$1 userLoaderReference = new SearchMentionables$loaders$1(2, userLoader, UserLoader.class, "invoke", "invoke(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        GroupLoader groupLoader = new GroupLoader(client);
        this.loaders = CollectionsKt.listOf(new KFunction[]{userLoaderReference, new SearchMentionables$loaders$2(2, groupLoader, GroupLoader.class, "invoke", "invoke(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)});
        Iterable $this$map$iv = (Iterable) this.loaders;
        // collectionSizeOrDefault gives the list's size for a collection, so with two loaders the
        // initial state holds exactly two cursors.
        ArrayList destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        // One empty page entry per loader
        for (Function2 item$iv$iv : (Iterable<Function2>) $this$map$iv) {
            // Every loader starts from the same empty cursor, with a null value and false.
            destination$iv$iv.add(new PageCursor(null, false));
        }
        this.state = StateFlowKt.MutableStateFlow(new MentionSearchState(CollectionsKt.emptyList(), destination$iv$iv));
    }

    @Override
    public final Object fetch(Object input, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        return start(input, continuation);
    }

    public final Object start(Object input, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        // A non-String input fails this cast with ClassCastException; each call returns a new
        // channelFlow built around this query and that string.
        String operationId = (String) input;
        return FlowKt.channelFlow(new SearchMentionables$createObservable$2(this, operationId, null));
    }

    /** The mentionables matching the latest search, as each page of it arrives. */
    public final Flow<List<OwnerSource>> getResults() {
        // filterNotNull removes null emissions, so collectors only ever receive lists.
        return FlowKt.filterNotNull((Flow<List<OwnerSource>>) this.dataFlow);
    }

    /** Searches the workspace's users and groups whose names contain the text. */
    public final void search(String text) {
        // Goes through the base class's emitDefault instead of calling start directly.
        QueryOperation.emitDefault(this, text);
    }

    @Override
    public final String getOperationName() {
        return "SearchMentionables";
    }
}
