/*
 * Configures a Ktor HttpRequestBuilder for one request kind, picked by caseIndex, using the three
 * slots payload, path and extra that each constructor fills. Kind 5 is a GET whose URL comes from
 * a ComposableLambda2 over the file fetcher service and path, with headers built from the string
 * in extra. Kinds 6, 9 and the default are POSTs that attach payload as a typed body, build the
 * URL from the service held in extra, and add DeviceHeadersBuilder2 headers from path. Every kind
 * sets the method, URL, body and headers in that order and returns Unit.INSTANCE.
 */
package unnamed;

/*
 * ApiRequestBlock's parts that wait on names not in the build: the file fetcher's constructor and
 * kind 5 (its GET, on ComposableLambda2), kind 6 (the messaging service's POST, on ServiceUrlBuilder
 * and ApiRequest), kind 9 and the default kind (the search service's conversation and contact
 * searches, on SearchConversationRequest, SearchContactRequest and their URL block
 * ResourceUrlBuilder). They belong in ApiRequestBlock and go back into it once these compile.
 */

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.NullBody;
import io.ktor.http.content.OutgoingContent;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

    /**
     * Sets up kind 5: the service goes in payload, the second argument in path and the third in
     * extra. Case 5 later feeds path to the URL block and extra to the header block, so swapping
     * the two string arguments changes which string lands in the URL and which in the headers.
     */
    public ApiRequestBlock(com.telmelia.network.ktor.service.FileFetcherServiceImpl service, String deviceId, String accessToken) {
        this.caseIndex = 5;
        this.payload = service;
        this.path = deviceId;
        this.extra = accessToken;
    }

            case 5:
                com.telmelia.network.ktor.service.FileFetcherServiceImpl fileFetcherService = (com.telmelia.network.ktor.service.FileFetcherServiceImpl) payload;
                String remotePath = (String) extra;
                builder = (HttpRequestBuilder) receiver;
                /**
                 * Dereferences the receiver, so a null builder fails with NullPointerException
                 * here, before any method, URL or header is set; every case repeats this step.
                 */
                builder.getClass();
                builder.setMethod(HttpMethod.Companion.parse("GET"));
                /**
                 * The URL block takes tag 17 with the fetcher service and path, while the header
                 * block below takes the string from extra with tag 5.
                 */
                ComposableLambda2 urlBlock6 = new ComposableLambda2(17, fileFetcherService, path);
                builder.url(urlBlock6);
                DeviceHeadersBuilder2 headersBlock6 = new DeviceHeadersBuilder2(remotePath, 5);
                HttpRequestKt.headers(builder, headersBlock6);
                return Unit.INSTANCE;
            case 6:
                /**
                 * Kind 6 reads payload as the ApiRequest body and extra as the API service, the
                 * reverse of kind 5, where payload holds the service.
                 */
                ApiRequest value9 = (ApiRequest) payload;
                com.telmelia.network.ktor.service.ApiServiceImpl apiService = (com.telmelia.network.ktor.service.ApiServiceImpl) extra;
                builder = (HttpRequestBuilder) receiver;
                builder.getClass();
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                ServiceUrlBuilder urlBlock11 = new ServiceUrlBuilder(apiService, 22);
                builder.url(urlBlock11);
                /**
                 * A null payload is sent as NullBody, but the declared type is ApiRequest in both
                 * branches, so only the body object differs.
                 */
                if (value9 == null) {
                    builder.setBody(NullBody.INSTANCE);
                    interfaceType = Reflection.getOrCreateKotlinClass(ApiRequest.class);
                } else {
                    builder.setBody(value9);
                    interfaceType = Reflection.getOrCreateKotlinClass(ApiRequest.class);
                }
                /**
                 * If Reflection.typeOf throws, the type is left null and setTypedBody still runs
                 * with the KClass alone.
                 */
                try {
                    typeOfClass = Reflection.typeOf(ApiRequest.class);
                } catch (Throwable t) {
                    typeOfClass = null;
                }
                TextHelpers.setTypedBody(interfaceType, typeOfClass, builder);
                /**
                 * The headers use path with tag 6, which matches the case index.
                 */
                DeviceHeadersBuilder2 headersBlock12 = new DeviceHeadersBuilder2(path, 6);
                HttpRequestKt.headers(builder, headersBlock12);
                return Unit.INSTANCE;
            /**
             * Kind 9 follows the same steps as kind 6, with SearchConversationRequest as the body
             * and the search service from extra; its URL block gets index 0.
             */
            case 9:
                SearchConversationRequest value3 = (SearchConversationRequest) payload;
                com.telmelia.network.ktor.service.SearchServiceImpl searchService = (com.telmelia.network.ktor.service.SearchServiceImpl) extra;
                builder = (HttpRequestBuilder) receiver;
                builder.getClass();
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                ResourceUrlBuilder urlBlock3 = new ResourceUrlBuilder(searchService, 0);
                builder.url(urlBlock3);
                if (value3 == null) {
                    builder.setBody(NullBody.INSTANCE);
                    interfaceType = Reflection.getOrCreateKotlinClass(SearchConversationRequest.class);
                } else {
                    builder.setBody(value3);
                    interfaceType = Reflection.getOrCreateKotlinClass(SearchConversationRequest.class);
                }
                try {
                    typeOfClass = Reflection.typeOf(SearchConversationRequest.class);
                } catch (Throwable t) {
                    typeOfClass = null;
                }
                TextHelpers.setTypedBody(interfaceType, typeOfClass, builder);
                DeviceHeadersBuilder2 headersBlock3 = new DeviceHeadersBuilder2(path, 9);
                HttpRequestKt.headers(builder, headersBlock3);
                return Unit.INSTANCE;
            /**
             * Every caseIndex other than 5, 6 and 9 lands here and is treated as a contact search,
             * with URL block index 1.
             */
            default:
                SearchContactRequest value4 = (SearchContactRequest) payload;
                com.telmelia.network.ktor.service.SearchServiceImpl searchService2 = (com.telmelia.network.ktor.service.SearchServiceImpl) extra;
                builder = (HttpRequestBuilder) receiver;
                builder.getClass();
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                ResourceUrlBuilder urlBlock4 = new ResourceUrlBuilder(searchService2, 1);
                builder.url(urlBlock4);
                if (value4 == null) {
                    builder.setBody(NullBody.INSTANCE);
                    interfaceType = Reflection.getOrCreateKotlinClass(SearchContactRequest.class);
                } else {
                    builder.setBody(value4);
                    interfaceType = Reflection.getOrCreateKotlinClass(SearchContactRequest.class);
                }
                try {
                    typeOfClass = Reflection.typeOf(SearchContactRequest.class);
                } catch (Throwable t) {
                    typeOfClass = null;
                }
                TextHelpers.setTypedBody(interfaceType, typeOfClass, builder);
                /**
                 * The header tag here is 10 rather than the case index, so it differs from kind
                 * 9's tag 9 even though both requests use the same search service.
                 */
                DeviceHeadersBuilder2 headersBlock4 = new DeviceHeadersBuilder2(path, 10);
                HttpRequestKt.headers(builder, headersBlock4);
                return Unit.INSTANCE;
