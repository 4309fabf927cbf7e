/*
 * Fills a Ktor request builder for one of two GETs on the contact service that take no path
 * parameter. The kind picks which one. The method is set here, the URL path is delegated to
 * UrlPathSetter and the request-id header to HeaderSetter, each given its own kind number.
 */
package unnamed;

import com.telmelia.network.ktor.service.ContactServiceImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A GET on the contact service with no path parameter: kind 0 the contact templates
 * (contact/template), kind 1 the contact settings (settings). The request id goes in the
 * x-op-requestid header.
 */
public final class GetRequest implements Function1 {
    public final ContactServiceImpl service;
    public final String requestId;
    public final int kind;

    public GetRequest(ContactServiceImpl service, String requestId, int kind) {
        this.service = service;
        this.requestId = requestId;
        this.kind = kind;
    }

    /**
     * The argument must be an HttpRequestBuilder, or the cast throws ClassCastException. Kind 0
     * pairs UrlPathSetter kind 5 with HeaderSetter kind 1; kind 1 pairs UrlPathSetter kind 3 with
     * HeaderSetter kind 2.
     */
    @Override
    public final Object invoke(Object obj) {
        HttpRequestBuilder builder = (HttpRequestBuilder) obj;
        switch (this.kind) {
            case 0:
                // Parsing "GET" yields Ktor's standard Get method.
                builder.setMethod(HttpMethod.Companion.parse("GET"));
                builder.url(new UrlPathSetter(this.service, 5));
                HttpRequestKt.headers(builder, new HeaderSetter(this.requestId, 1));
                return Unit.INSTANCE;
            case 1:
                builder.setMethod(HttpMethod.Companion.parse("GET"));
                builder.url(new UrlPathSetter(this.service, 3));
                HttpRequestKt.headers(builder, new HeaderSetter(this.requestId, 2));
                return Unit.INSTANCE;
            // Any other kind, such as 2, throws IllegalArgumentException naming that kind, and the
            // builder is left untouched.
            default:
                throw new IllegalArgumentException("no contact GET of kind " + this.kind);
        }
    }
}
