package unnamed;

import com.telmelia.network.ktor.service.ContactServiceImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.HttpMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One page of the contact list: GET contact with maxResults, since (the page token, left out when
 * null) and includeDeleted. The request id goes in the x-op-requestid header.
 */
public final class ContactsRequest implements Function1 {
    public final ContactServiceImpl service;
    public final int maxResults;
    public final String pageToken;
    public final boolean includeDeleted;
    public final String requestId;

    public ContactsRequest(ContactServiceImpl service, int maxResults, String pageToken, boolean includeDeleted, String requestId) {
        this.service = service;
        this.maxResults = maxResults;
        this.pageToken = pageToken;
        this.includeDeleted = includeDeleted;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object obj) {
        HttpRequestBuilder builder = (HttpRequestBuilder) obj;
        builder.setMethod(HttpMethod.Companion.parse("GET"));
        builder.url(new UrlPathSetter(this.service, 1));
        UtilsKt.parameter(builder, "maxResults", String.valueOf(this.maxResults));
        // parameter adds nothing for a null value.
        UtilsKt.parameter(builder, "since", this.pageToken);
        UtilsKt.parameter(builder, "includeDeleted", String.valueOf(this.includeDeleted));
        HttpRequestKt.headers(builder, new HeaderSetter(this.requestId, 0));
        return Unit.INSTANCE;
    }
}
