/*
 * Sets up a Ktor HttpRequestBuilder for one of thirteen request shapes chosen by the variant given
 * at construction. Each call receives the builder and sets its HTTP method. It then installs a URL
 * block built from the API client and path, and a header block built from the token, before
 * returning Unit. The variant picks the verb and also the integer tags handed to the URL and
 * header block classes, so a caller must pass the variant that matches the endpoint it wants.
 */
package unnamed;

import com.telmelia.network.ktor.service.CommunicationServiceImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApiRequestConfigurer implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 11 have their own branches, and every other value,
     * negatives included, takes the default PUT branch.
     */
    public final int variant;
    public final CommunicationServiceImpl apiClient;
    public final String path;
    public final String token;

    public ApiRequestConfigurer(CommunicationServiceImpl apiClient, String path, String token, int variant) {
        this.variant = variant;
        this.apiClient = apiClient;
        this.path = path;
        this.token = token;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast without a check, so anything other than an HttpRequestBuilder
        // throws ClassCastException here.
        HttpRequestBuilder r = (HttpRequestBuilder) o;
        switch (variant) {
            case 0:
                // The verb is parsed from a literal on every call; across all branches the verbs
                // used are GET, POST, PUT and DELETE.
                r.setMethod(HttpMethod.Companion.parse("GET"));
                // Only variant 0 passes the builder itself to its URL block, alongside client and
                // path; every other branch gives PathUrlBlock just the client, the path and a tag.
                r.url(new RequestUrlBlock(apiClient, path, r, 20));
                HttpRequestKt.headers(r, new AuthHeadersBuilder(token, 22));
                return Unit.INSTANCE;
            case 1:
                r.setMethod(HttpMethod.Companion.parse("DELETE"));
                r.url(new PathUrlBlock(apiClient, path, 6));
                HttpRequestKt.headers(r, new AuthHeadersBuilder(token, 21));
                return Unit.INSTANCE;
            case 2:
                r.setMethod(HttpMethod.Companion.parse("DELETE"));
                r.url(new PathUrlBlock(apiClient, path, 5));
                HttpRequestKt.headers(r, new AuthHeadersBuilder(token, 20));
                return Unit.INSTANCE;
            case 3:
                r.setMethod(HttpMethod.Companion.parse("GET"));
                r.url(new PathUrlBlock(apiClient, path, 10));
                // Variants 3, 5, 6, 7 and 9 use DeviceHeadersBuilder instead of
                // AuthHeadersBuilder, and both receive the same token field.
                HttpRequestKt.headers(r, new DeviceHeadersBuilder(token, 1));
                return Unit.INSTANCE;
            case 4:
                r.setMethod(HttpMethod.Companion.parse("DELETE"));
                r.url(new PathUrlBlock(apiClient, path, 8));
                HttpRequestKt.headers(r, new AuthHeadersBuilder(token, 28));
                return Unit.INSTANCE;
            case 5:
                r.setMethod(HttpMethod.Companion.parse("POST"));
                r.url(new PathUrlBlock(apiClient, path, 14));
                HttpRequestKt.headers(r, new DeviceHeadersBuilder(token, 13));
                return Unit.INSTANCE;
            case 6:
                r.setMethod(HttpMethod.Companion.parse("GET"));
                r.url(new PathUrlBlock(apiClient, path, 13));
                HttpRequestKt.headers(r, new DeviceHeadersBuilder(token, 6));
                return Unit.INSTANCE;
            case 7:
                r.setMethod(HttpMethod.Companion.parse("POST"));
                r.url(new PathUrlBlock(apiClient, path, 12));
                HttpRequestKt.headers(r, new DeviceHeadersBuilder(token, 4));
                return Unit.INSTANCE;
            case 8:
                r.setMethod(HttpMethod.Companion.parse("DELETE"));
                r.url(new PathUrlBlock(apiClient, path, 7));
                HttpRequestKt.headers(r, new AuthHeadersBuilder(token, 25));
                return Unit.INSTANCE;
            case 9:
                r.setMethod(HttpMethod.Companion.parse("PUT"));
                r.url(new PathUrlBlock(apiClient, path, 15));
                HttpRequestKt.headers(r, new DeviceHeadersBuilder(token, 15));
                return Unit.INSTANCE;
            case 10:
                r.setMethod(HttpMethod.Companion.parse("PUT"));
                r.url(new PathUrlBlock(apiClient, path, 2));
                HttpRequestKt.headers(r, new AuthHeadersBuilder(token, 13));
                return Unit.INSTANCE;
            case 11:
                r.setMethod(HttpMethod.Companion.parse("DELETE"));
                r.url(new PathUrlBlock(apiClient, path, 3));
                HttpRequestKt.headers(r, new AuthHeadersBuilder(token, 14));
                return Unit.INSTANCE;
            default:
                // Default branch: PUT with PathUrlBlock tag 1 and AuthHeadersBuilder tag 12. It
                // has the same shape as variant 10, which differs only in using tags 2 and 13.
                r.setMethod(HttpMethod.Companion.parse("PUT"));
                r.url(new PathUrlBlock(apiClient, path, 1));
                HttpRequestKt.headers(r, new AuthHeadersBuilder(token, 12));
                return Unit.INSTANCE;
        }
    }
}
