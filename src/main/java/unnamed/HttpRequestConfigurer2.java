/*
 * Configures a Ktor HttpRequestBuilder as a POST request that carries a
 * SummarizeOrTranscribeCallRecordingRequest to one of two endpoints, chosen by variant. The
 * captured service builds the URL through EndpointUrlBuilder, and the captured token goes to
 * AuthHeadersBuilder for the headers. The body is recorded together with its Kotlin class and
 * type, so the client has that information for serialization. Each call changes the builder it is
 * given and returns Unit.
 */
package unnamed;

import com.telmelia.network.ktor.service.CommunicationServiceImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.NullBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class HttpRequestConfigurer2 implements Function1 {
    /**
     * A variant of 0 selects endpoint code 2 and header code 17; any other value selects 3 and 19.
     */
    public final int variant;
    /**
     * May be null; a null body is sent as NullBody.
     */
    public final SummarizeOrTranscribeCallRecordingRequest body;
    public final CommunicationServiceImpl service;
    public final String token;

    public HttpRequestConfigurer2(SummarizeOrTranscribeCallRecordingRequest summarizeOrTranscribeCallRecordingRequest, CommunicationServiceImpl communicationServiceImpl, String str, int i) {
        this.variant = i;
        this.body = summarizeOrTranscribeCallRecordingRequest;
        this.service = communicationServiceImpl;
        this.token = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        KType kType = null;
        String token = this.token;
        CommunicationServiceImpl service = this.service;
        SummarizeOrTranscribeCallRecordingRequest body = this.body;
        // The argument must be an HttpRequestBuilder, or this cast throws ClassCastException
        // before anything is set.
        HttpRequestBuilder makePostRequest = (HttpRequestBuilder) obj;
        switch (variant) {
            case 0: {
                // getClass() serves as a null check, so a null builder throws NullPointerException
                // before the method, URL or body is touched.
                makePostRequest.getClass();
                makePostRequest.setMethod(HttpMethod.Companion.parse("POST"));
                makePostRequest.url(new EndpointUrlBuilder(service, 2));
                KClass orCreateKotlinClass;
                // A null body is replaced by Ktor's NullBody so the request has no content; both
                // branches still record the same KClass for the typed body.
                if (body == null) {
                    makePostRequest.setBody(NullBody.INSTANCE);
                    orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SummarizeOrTranscribeCallRecordingRequest.class);
                } else {
                    makePostRequest.setBody(body);
                    orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SummarizeOrTranscribeCallRecordingRequest.class);
                }
                // Any Throwable from building the KType is swallowed, which leaves kType null, so
                // setTypedBody then receives only the KClass.
                try {
                    kType = Reflection.typeOf(SummarizeOrTranscribeCallRecordingRequest.class);
                } catch (Throwable unused) {
                }
                TextHelpers.setTypedBody(orCreateKotlinClass, kType, makePostRequest);
                // Headers are applied last, after the URL and the body, using the token with
                // header code 17.
                HttpRequestKt.headers(makePostRequest, new AuthHeadersBuilder(token, 17));
                return Unit.INSTANCE;
            }
            // Same steps as case 0, except that the endpoint builder gets code 3 and the header
            // builder gets code 19.
            default: {
                makePostRequest.getClass();
                makePostRequest.setMethod(HttpMethod.Companion.parse("POST"));
                makePostRequest.url(new EndpointUrlBuilder(service, 3));
                KClass orCreateKotlinClass;
                if (body == null) {
                    makePostRequest.setBody(NullBody.INSTANCE);
                    orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SummarizeOrTranscribeCallRecordingRequest.class);
                } else {
                    makePostRequest.setBody(body);
                    orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SummarizeOrTranscribeCallRecordingRequest.class);
                }
                try {
                    kType = Reflection.typeOf(SummarizeOrTranscribeCallRecordingRequest.class);
                } catch (Throwable unused) {
                }
                TextHelpers.setTypedBody(orCreateKotlinClass, kType, makePostRequest);
                HttpRequestKt.headers(makePostRequest, new AuthHeadersBuilder(token, 19));
                return Unit.INSTANCE;
            }
        }
    }
}
