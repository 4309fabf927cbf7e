/*
 * Mutable builder state for a GraphQL client: optional settings plus separate interceptor lists,
 * and a ValueReader over a GraphContext. addInterceptor files each interceptor into the list
 * matching its Apollo insertion point, and setting folds a context element into settings and
 * returns the builder so calls can chain.
 */
package unnamed;

import com.apollographql.apollo.interceptor.ApolloInterceptor$InsertionPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InterceptorBuilder implements ValueReader {

    public CoroutineDispatcher dispatcher;
    public String name;
    public Cache cache;
    public Function1 errorHandler;
    public Interceptor2 transform;
    public Boolean verbose;
    public Interceptor2 fallback;
    public GraphProvider2 logger;
    public final OrderedMapBuilder mutex = new OrderedMapBuilder(0);
    public final ArrayList preInterceptors = new ArrayList<>();
    public final ArrayList httpInterceptors = new ArrayList<>();
    public final ArrayList postInterceptors = new ArrayList<>();
    public final ArrayList finalInterceptors = new ArrayList<>();
    public final ArrayList defaultInterceptors = new ArrayList<>();
    /**
     * Same list object as defaultInterceptors, so anything added through either field shows up in
     * both.
     */
    public final ArrayList interceptors = defaultInterceptors;
    public GraphContext settings = EmptyGraphContext.INSTANCE;
    public boolean keepInSingleFlight = true;

    public final void addInterceptor(Interceptor2 interceptor, ApolloInterceptor$InsertionPoint point) {
        // Ordinals 0 to 3 map to the pre, http, post and final lists, and each list keeps
        // insertion order; any other ordinal reaches noWhenBranchMatched and nothing is added.
        int ordinal = point.ordinal();
        List target;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ControlFlowErrors.noWhenBranchMatched();
                        return;
                    }
                    target = finalInterceptors;
                } else {
                    target = postInterceptors;
                }
            } else {
                target = httpInterceptors;
            }
        } else {
            target = preInterceptors;
        }
        target.add(interceptor);
    }

    @Override
    public final GraphContext read() {
        return settings;
    }

    @Override
    public final Object setting(ContextElement contextElement) {
        // Replaces settings with the combined context instead of mutating it, so read returns
        // every element set so far.
        settings = settings.plus(contextElement);
        return this;
    }
}
