/*
 * Sets up a Ktor HTTP request for one of several account-service calls, chosen by requestType.
 * Each branch sets the HTTP method and passes url a ServiceUrlBuilder made from the service and a
 * branch-specific number. It then adds headers through an ActionFunction2 made from headerValue
 * and a second branch-specific number. The instance is used as a Function1 applied to an
 * HttpRequestBuilder. It changes that builder in place and returns Unit.
 */
package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApiRequestBuilder implements Function1 {
    public final String headerValue;
    public final com.telmelia.network.ktor.service.AccountServiceImpl service;
    /**
     * Picks the branch in invoke. Values 0 to 5 have their own cases, and any other value,
     * including negatives, falls to the default GET branch.
     */
    public final int requestType;

    public ApiRequestBuilder(final com.telmelia.network.ktor.service.AccountServiceImpl service, final String headerValue, final int requestType) {
        this.requestType = requestType;
        this.service = service;
        this.headerValue = headerValue;
    }

    /**
     * Takes the request builder as its only argument. It sets method, url and headers on that same
     * builder, so the caller sees the configured request through its own reference.
     */
    @Override
    public final Object invoke(final Object o) {
        final com.telmelia.network.ktor.service.AccountServiceImpl service = this.service;
        final String s = this.headerValue;
        // The argument must be an HttpRequestBuilder; anything else throws ClassCastException.
        final HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder)o;
        switch (this.requestType) {
            default: {
                // getClass() throws NullPointerException here if the builder is null, before any
                // property is set.
                httpRequestBuilder.getClass();
                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder.url(new ServiceUrlBuilder(service, 14));
                HttpRequestKt.headers(httpRequestBuilder, new ActionFunction2(s, 27));
                return Unit.INSTANCE;
            }
            case 5: {
                httpRequestBuilder.getClass();
                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder.url(new ServiceUrlBuilder(service, 11));
                HttpRequestKt.headers(httpRequestBuilder, new ActionFunction2(s, 22));
                return Unit.INSTANCE;
            }
            // Only this branch sends DELETE; every other case and the default send GET.
            case 4: {
                httpRequestBuilder.getClass();
                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("DELETE"));
                httpRequestBuilder.url(new ServiceUrlBuilder(service, 7));
                HttpRequestKt.headers(httpRequestBuilder, new ActionFunction2(s, 19));
                return Unit.INSTANCE;
            }
            case 3: {
                httpRequestBuilder.getClass();
                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder.url(new ServiceUrlBuilder(service, 6));
                HttpRequestKt.headers(httpRequestBuilder, new ActionFunction2(s, 17));
                return Unit.INSTANCE;
            }
            case 2: {
                httpRequestBuilder.getClass();
                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder.url(new ServiceUrlBuilder(service, 9));
                HttpRequestKt.headers(httpRequestBuilder, new ActionFunction2(s, 25));
                return Unit.INSTANCE;
            }
            case 1: {
                httpRequestBuilder.getClass();
                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder.url(new ServiceUrlBuilder(service, 5));
                HttpRequestKt.headers(httpRequestBuilder, new ActionFunction2(s, 16));
                return Unit.INSTANCE;
            }
            case 0: {
                httpRequestBuilder.getClass();
                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder.url(new ServiceUrlBuilder(service, 3));
                HttpRequestKt.headers(httpRequestBuilder, new ActionFunction2(s, 13));
                return Unit.INSTANCE;
            }
        }
    }
}
