/*
 * Turns an ApolloException into an ApolloResponse tied to the stored request, reusing that
 * request's id and cache context.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloException;

import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class ApolloErrorResponder implements OperationListener {
    public final OperationContext3 request;
    public final ProducerScope producer;
    public final AppSettings options;

    /**
     * request and producer must be non-null, because getClass throws NullPointerException
     * otherwise; options is stored unchecked and may be null.
     */
    public ApolloErrorResponder(OperationContext3 request, ProducerScope producer, AppSettings options) {
        request.getClass();
        producer.getClass();
        this.request = request;
        this.producer = producer;
        this.options = options;
    }

    public final ApolloResponse toErrorResponse(ApolloException e) {
        OperationContext3 request = this.request;
        NamedEntity cacheContext = request.cacheContext;
        UUID requestId = request.requestId;

        cacheContext.getClass();
        requestId.getClass();

        // The response carries the exception, an empty map and EmptyContext, with the final flag
        // set to false.
        Map emptyMap = MapsKt.emptyMap();

        return new ApolloResponse(requestId, cacheContext, null, null, e, emptyMap, EmptyContext.INSTANCE, false);
    }
}
