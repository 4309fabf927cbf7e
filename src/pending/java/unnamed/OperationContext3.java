/*
 * Holds an Apollo request's settings in final fields: cache context, request id, execution
 * context, name, HTTP method, headers and optional flags. provide exposes the execution context.
 * toBuilder copies every field into a new ApolloRequestBuilder, so a changed request can be built
 * from this one.
 */
package unnamed;

import com.apollographql.apollo.api.http.HttpMethod;

import java.util.List;
import java.util.UUID;

public final class OperationContext3 implements ValueProvider7 {

    public final NamedEntity cacheContext;
    public final UUID requestId;
    public final ContextMap executionContext;
    public final String operationName;
    public final HttpMethod httpMethod;
    public final List headers;
    /**
     * The Boolean flags are boxed and may be null, unlike enableDeferredFragments, which is
     * primitive and always has a value.
     */
    public final Boolean canBeBatched;
    public final Boolean enableAutoPersistedQueries;
    public final Boolean writeToCacheAsynchronously;
    public final Boolean sendQueryDocument;
    public final Boolean useHttpGetMethodForQueries;
    public final Boolean sendApqExtensions;
    public final boolean enableDeferredFragments;

    public OperationContext3(NamedEntity cacheContext, UUID requestId, ContextMap executionContext, String operationName, HttpMethod httpMethod,
                             List headers, Boolean canBeBatched, Boolean enableAutoPersistedQueries, Boolean writeToCacheAsynchronously,
                             Boolean sendQueryDocument, Boolean useHttpGetMethodForQueries, Boolean sendApqExtensions, boolean enableDeferredFragments) {
        this.cacheContext = cacheContext;
        this.requestId = requestId;
        this.executionContext = executionContext;
        this.operationName = operationName;
        this.httpMethod = httpMethod;
        this.headers = headers;
        this.canBeBatched = canBeBatched;
        this.enableAutoPersistedQueries = enableAutoPersistedQueries;
        this.writeToCacheAsynchronously = writeToCacheAsynchronously;
        this.sendQueryDocument = sendQueryDocument;
        this.useHttpGetMethodForQueries = useHttpGetMethodForQueries;
        this.sendApqExtensions = sendApqExtensions;
        this.enableDeferredFragments = enableDeferredFragments;
    }

    @Override
    public final ContextMap provide() {
        return this.executionContext;
    }

    public final ApolloRequestBuilder toBuilder() {
        final NamedEntity cacheContext1 = this.cacheContext;
        // cacheContext, requestId and executionContext are null-checked with getClass, so
        // toBuilder throws NullPointerException if any of them is null; the other fields are
        // copied even when null.
        cacheContext1.getClass();
        // cacheContext goes to the builder constructor, while every other field is assigned
        // afterwards.
        final ApolloRequestBuilder builder = new ApolloRequestBuilder(cacheContext1);
        final UUID requestId1 = this.requestId;
        requestId1.getClass();
        builder.requestId = requestId1;
        final ContextMap executionContext1 = this.executionContext;
        executionContext1.getClass();
        builder.executionContext = executionContext1;
        builder.operationName = this.operationName;
        builder.httpMethod = this.httpMethod;
        // headers is assigned by reference, so the builder and this context share the same list
        // object.
        builder.headers = this.headers;
        builder.canBeBatched = this.canBeBatched;
        builder.enableAutoPersistedQueries = this.enableAutoPersistedQueries;
        builder.writeToCacheAsynchronously = this.writeToCacheAsynchronously;
        // Assignment order differs from declaration order, but each of the twelve remaining fields
        // is copied exactly once.
        builder.useHttpGetMethodForQueries = this.useHttpGetMethodForQueries;
        builder.sendApqExtensions = this.sendApqExtensions;
        builder.sendQueryDocument = this.sendQueryDocument;
        builder.enableDeferredFragments = this.enableDeferredFragments;
        return builder;
    }
}
