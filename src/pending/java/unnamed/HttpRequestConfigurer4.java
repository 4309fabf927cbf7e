/*
 * Ktor request-configuration lambda for an account service call. The mode fixed at construction
 * chooses the HTTP method, the URL builder variant and the header block, and each header builder
 * receives authToken. Mode 0 and any mode outside 0 to 3 issue GET, modes 1 to 3 issue DELETE, and
 * every branch returns Unit.
 */
package unnamed;

import com.telmelia.network.ktor.service.AccountServiceImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpRequestConfigurer4 implements Function1 {
    public final int mode;
    public final AccountServiceImpl service;
    public final String path;
    public final String authToken;

    /**
     * Mode and path are fixed here, so one instance always configures the same request shape.
     */
    public HttpRequestConfigurer4(AccountServiceImpl accountServiceImpl, String str, String str2, int i) {
        this.mode = i;
        this.service = accountServiceImpl;
        this.path = str;
        this.authToken = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("GET"));
                // The URL comes from EndpointUrlBuilder2 given the service, the path and a
                // per-branch number; branches 0 to 3 differ only in that number, the method and
                // the header builder.
                httpRequestBuilder.url(new EndpointUrlBuilder2(this.service, this.path, 3));
                // Headers come from a builder holding authToken; branches use either
                // ActionFunction2 or AuthHeadersBuilder, each with its own number.
                HttpRequestKt.headers(httpRequestBuilder, new ActionFunction2(this.authToken, 18));
                return Unit.INSTANCE;
            case 1:
                HttpRequestBuilder httpRequestBuilder2 = (HttpRequestBuilder) obj;
                httpRequestBuilder2.setMethod(HttpMethod.Companion.parse("DELETE"));
                httpRequestBuilder2.url(new EndpointUrlBuilder2(this.service, this.path, 5));
                HttpRequestKt.headers(httpRequestBuilder2, new AuthHeadersBuilder(this.authToken, 0));
                return Unit.INSTANCE;
            case 2:
                HttpRequestBuilder httpRequestBuilder3 = (HttpRequestBuilder) obj;
                httpRequestBuilder3.setMethod(HttpMethod.Companion.parse("DELETE"));
                httpRequestBuilder3.url(new EndpointUrlBuilder2(this.service, this.path, 0));
                HttpRequestKt.headers(httpRequestBuilder3, new ActionFunction2(this.authToken, 9));
                return Unit.INSTANCE;
            case 3:
                HttpRequestBuilder httpRequestBuilder4 = (HttpRequestBuilder) obj;
                httpRequestBuilder4.setMethod(HttpMethod.Companion.parse("DELETE"));
                httpRequestBuilder4.url(new EndpointUrlBuilder2(this.service, this.path, 9));
                HttpRequestKt.headers(httpRequestBuilder4, new AuthHeadersBuilder(this.authToken, 5));
                return Unit.INSTANCE;
            default:
                HttpRequestBuilder httpRequestBuilder5 = (HttpRequestBuilder) obj;
                httpRequestBuilder5.setMethod(HttpMethod.Companion.parse("GET"));
                // Unlike the other branches, the fallback uses PathUrlBuilder and also passes it
                // the request builder itself.
                httpRequestBuilder5.url(new PathUrlBuilder(this.service, this.path, httpRequestBuilder5, 19));
                HttpRequestKt.headers(httpRequestBuilder5, new ActionFunction2(this.authToken, 7));
                return Unit.INSTANCE;
        }
    }
}
