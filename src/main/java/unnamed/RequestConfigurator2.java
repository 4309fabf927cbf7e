/*
 * Configures a Ktor HttpRequestBuilder, with one of three request setups picked by kind. Kind 0
 * makes a DELETE request using ContactUrlBuilder variant 5 and HeaderSetter. Kind 1 makes a DELETE
 * request using variant 1 and DeviceHeadersBuilder 24. Any other kind makes a GET request using
 * variant 3 and DeviceHeadersBuilder 26. Every branch passes the stored service and endpoint to
 * the URL builder and headerValue to the header builder, then returns Unit.
 */
package unnamed;

import com.telmelia.network.ktor.service.ContactServiceImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestConfigurator2 implements Function1 {
    /**
     * Only 0 and 1 pick their own branch; every other value, negatives included, selects the GET
     * setup.
     */
    public final int kind;
    public final ContactServiceImpl service;
    public final String endpoint;
    public final String headerValue;

    public RequestConfigurator2(ContactServiceImpl service, String endpoint, String headerValue, int kind) {
        this.kind = kind;
        this.service = service;
        this.endpoint = endpoint;
        this.headerValue = headerValue;
    }

    @Override
    public Object invoke(Object obj) {
        // The branch is fixed at construction, so one instance always builds the same kind of
        // request for its endpoint.
        switch (this.kind) {
            case 0:
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
                // getClass() forces a NullPointerException on a null builder before any method or
                // URL is set.
                httpRequestBuilder.getClass();
                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("DELETE"));
                // The URL is filled in by a separate lambda that captures the service and
                // endpoint, so the endpoint string is resolved through the service, not copied in
                // verbatim.
                httpRequestBuilder.url(new ContactUrlBuilder(this.service, this.endpoint, 5));
                HttpRequestKt.headers(httpRequestBuilder, new HeaderSetter(this.headerValue, 0));
                return Unit.INSTANCE;
            case 1:
                HttpRequestBuilder httpRequestBuilder2 = (HttpRequestBuilder) obj;
                httpRequestBuilder2.getClass();
                httpRequestBuilder2.setMethod(HttpMethod.Companion.parse("DELETE"));
                httpRequestBuilder2.url(new ContactUrlBuilder(this.service, this.endpoint, 1));
                HttpRequestKt.headers(httpRequestBuilder2, new DeviceHeadersBuilder(this.headerValue, 24));
                return Unit.INSTANCE;
            default:
                HttpRequestBuilder httpRequestBuilder3 = (HttpRequestBuilder) obj;
                httpRequestBuilder3.getClass();
                httpRequestBuilder3.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder3.url(new ContactUrlBuilder(this.service, this.endpoint, 3));
                HttpRequestKt.headers(httpRequestBuilder3, new DeviceHeadersBuilder(this.headerValue, 26));
                return Unit.INSTANCE;
        }
    }
}
