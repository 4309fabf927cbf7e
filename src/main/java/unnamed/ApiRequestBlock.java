/*
 * Builds Ktor HTTP requests as a lambda applied to an HttpRequestBuilder. invoke switches on
 * caseIndex, and each supported kind sets the HTTP method, installs a URL block built from the
 * service in extra, sets the body from payload along with its runtime type, and finally installs a
 * headers block built from path. Cases 0 to 4 use ContactServiceImpl, and cases 7 and 8 use
 * NotificationServiceImpl. The fields are set once in the constructor and only read by invoke, so
 * one instance builds the same request each time it is applied.
 */
package unnamed;

import com.telmelia.network.api.model.response.contact.TemplateResponse;
import com.telmelia.network.api.model.response.contact.UpdateContactSettingsRequest;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.NullBody;
import io.ktor.http.content.OutgoingContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * One request-building block per endpoint, chosen by caseIndex. In most cases payload is the
 * request body, extra is the service that supplies the URL block, and path goes to the headers
 * block. An index without a branch here throws IllegalArgumentException.
 */
public final class ApiRequestBlock implements Function1 {
    /**
     * Selects the branch in invoke. Only 0 to 4, 7 and 8 have branches, so 5 or 6 reach default
     * and throw.
     */
    public final int caseIndex;
    /**
     * Cast in invoke to the type that branch expects, so a value of another type fails with
     * ClassCastException. Null is accepted and sent as NullBody.
     */
    public final Object payload;
    /**
     * Must be a ContactServiceImpl for cases 0 to 4 and a NotificationServiceImpl for 7 and 8,
     * matching the cast inside that branch.
     */
    public final Object extra;
    /**
     * Passed unchanged to the headers block of whichever branch runs.
     */
    public final String path;

    @Override
    public final Object invoke(Object receiver) {
        HttpRequestBuilder builder;
        // interfaceType and typeOfClass together describe the body's runtime type and are handed
        // to TextHelpers.setTypedBody after the body is set.
        KClass interfaceType;
        KType typeOfClass;
        int i = this.caseIndex;
        String path = this.path;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (i) {
            case 0:
                UpdateContactSettingsRequest value8 = (UpdateContactSettingsRequest) payload;
                com.telmelia.network.ktor.service.ContactServiceImpl contactService = (com.telmelia.network.ktor.service.ContactServiceImpl) extra;
                builder = (HttpRequestBuilder) receiver;
                // Calling getClass on the cast receiver works as a null check: a null builder
                // throws NullPointerException before the method, URL or body are touched.
                builder.getClass();
                // parse turns the verb name into the HttpMethod value; this case updates settings
                // with PUT.
                builder.setMethod(HttpMethod.Companion.parse("PUT"));
                // Every contact case uses UrlPathSetter with the service; only the integer differs
                // (0 here, then 6, 1, 4 and 2 in cases 1 to 4).
                UrlPathSetter urlBlock9 = new UrlPathSetter(contactService, 0);
                builder.url(urlBlock9);
                // A null payload is sent as NullBody, but both paths record the same KClass, so
                // the declared body type does not depend on whether a value was given.
                if (value8 == null) {
                    builder.setBody(NullBody.INSTANCE);
                    interfaceType = Reflection.getOrCreateKotlinClass(UpdateContactSettingsRequest.class);
                } else {
                    builder.setBody(value8);
                    interfaceType = Reflection.getOrCreateKotlinClass(UpdateContactSettingsRequest.class);
                }
                // Reflection.typeOf can throw where full Kotlin type reflection is not available;
                // the catch leaves typeOfClass null, and setTypedBody still receives the KClass.
                try {
                    typeOfClass = Reflection.typeOf(UpdateContactSettingsRequest.class);
                } catch (Throwable t) {
                    typeOfClass = null;
                }
                // Called after setBody with the KClass, the optional KType and the builder; the
                // OutgoingContent path in case 2 skips this call and clears the body type instead.
                TextHelpers.setTypedBody(interfaceType, typeOfClass, builder);
                // The headers block gets path and a fixed integer (18 here); in every branch it is
                // installed last, after method, URL and body.
                RequestHeadersBlock headersBlock9 = new RequestHeadersBlock(path, 18);
                HttpRequestKt.headers(builder, headersBlock9);
                return Unit.INSTANCE;
            case 1:
                // Case 1 posts a BulkGetContactsRequest; unlike the other contact cases, it takes
                // its headers from DeviceHeadersBuilder2.
                BulkGetContactsRequest value6 = (BulkGetContactsRequest) payload;
                com.telmelia.network.ktor.service.ContactServiceImpl contactService2 = (com.telmelia.network.ktor.service.ContactServiceImpl) extra;
                builder = (HttpRequestBuilder) receiver;
                builder.getClass();
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                UrlPathSetter urlBlock7 = new UrlPathSetter(contactService2, 6);
                builder.url(urlBlock7);
                if (value6 == null) {
                    builder.setBody(NullBody.INSTANCE);
                    interfaceType = Reflection.getOrCreateKotlinClass(BulkGetContactsRequest.class);
                } else {
                    builder.setBody(value6);
                    interfaceType = Reflection.getOrCreateKotlinClass(BulkGetContactsRequest.class);
                }
                try {
                    typeOfClass = Reflection.typeOf(BulkGetContactsRequest.class);
                } catch (Throwable t) {
                    typeOfClass = null;
                }
                TextHelpers.setTypedBody(interfaceType, typeOfClass, builder);
                DeviceHeadersBuilder2 headersBlock7 = new DeviceHeadersBuilder2(path, 2);
                HttpRequestKt.headers(builder, headersBlock7);
                return Unit.INSTANCE;
            case 2:
                // Case 2 sends a DELETE whose body is a list; the raw List cast accepts any
                // element type, but the type recorded below is List<String>.
                List messageIds = (List) payload;
                com.telmelia.network.ktor.service.ContactServiceImpl contactService3 = (com.telmelia.network.ktor.service.ContactServiceImpl) extra;
                builder = (HttpRequestBuilder) receiver;
                builder.getClass();
                builder.setMethod(HttpMethod.Companion.parse("DELETE"));
                UrlPathSetter urlBlock10 = new UrlPathSetter(contactService3, 1);
                builder.url(urlBlock10);
                if (messageIds == null) {
                    builder.setBody(NullBody.INSTANCE);
                    interfaceType = Reflection.getOrCreateKotlinClass(List.class);
                } else if (!(messageIds instanceof OutgoingContent)) {
                    builder.setBody(messageIds);
                    interfaceType = Reflection.getOrCreateKotlinClass(List.class);
                } else {
                    // already encoded content is sent as is, without a body type
                    builder.setBody(messageIds);
                    builder.setBodyType(null);
                    RequestHeadersBlock headersBlock10 = new RequestHeadersBlock(path, 20);
                    HttpRequestKt.headers(builder, headersBlock10);
                    return Unit.INSTANCE;
                }
                try {
                    // Builds the KType List<String> from an invariant String projection; a failure
                    // anywhere in this step falls back to null, as in the other cases.
                    KTypeProjection tp = KTypeProjection.invariant(Reflection.typeOf(String.class));
                    typeOfClass = Reflection.typeOf(List.class, tp);
                } catch (Throwable t) {
                    typeOfClass = null;
                }
                TextHelpers.setTypedBody(interfaceType, typeOfClass, builder);
                // Uses the same header integer 20 as the OutgoingContent path, so both body forms
                // get the same headers.
                RequestHeadersBlock headersBlock11 = new RequestHeadersBlock(path, 20);
                HttpRequestKt.headers(builder, headersBlock11);
                return Unit.INSTANCE;
            case 3:
                // Case 3 posts a TemplateResponse as the request body, with URL integer 4 and
                // header integer 23.
                TemplateResponse value5 = (TemplateResponse) payload;
                com.telmelia.network.ktor.service.ContactServiceImpl contactService4 = (com.telmelia.network.ktor.service.ContactServiceImpl) extra;
                builder = (HttpRequestBuilder) receiver;
                builder.getClass();
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                UrlPathSetter urlBlock5 = new UrlPathSetter(contactService4, 4);
                builder.url(urlBlock5);
                if (value5 == null) {
                    builder.setBody(NullBody.INSTANCE);
                    interfaceType = Reflection.getOrCreateKotlinClass(TemplateResponse.class);
                } else {
                    builder.setBody(value5);
                    interfaceType = Reflection.getOrCreateKotlinClass(TemplateResponse.class);
                }
                try {
                    typeOfClass = Reflection.typeOf(TemplateResponse.class);
                } catch (Throwable t) {
                    typeOfClass = null;
                }
                TextHelpers.setTypedBody(interfaceType, typeOfClass, builder);
                RequestHeadersBlock headersBlock5 = new RequestHeadersBlock(path, 23);
                HttpRequestKt.headers(builder, headersBlock5);
                return Unit.INSTANCE;
            case 4:
                // Case 4 posts a CreateSpamContactSuggestionRequest with URL integer 2 and header
                // integer 21.
                CreateSpamContactSuggestionRequest value7 = (CreateSpamContactSuggestionRequest) payload;
                com.telmelia.network.ktor.service.ContactServiceImpl contactService5 = (com.telmelia.network.ktor.service.ContactServiceImpl) extra;
                builder = (HttpRequestBuilder) receiver;
                builder.getClass();
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                UrlPathSetter urlBlock8 = new UrlPathSetter(contactService5, 2);
                builder.url(urlBlock8);
                if (value7 == null) {
                    builder.setBody(NullBody.INSTANCE);
                    interfaceType = Reflection.getOrCreateKotlinClass(CreateSpamContactSuggestionRequest.class);
                } else {
                    builder.setBody(value7);
                    interfaceType = Reflection.getOrCreateKotlinClass(CreateSpamContactSuggestionRequest.class);
                }
                try {
                    typeOfClass = Reflection.typeOf(CreateSpamContactSuggestionRequest.class);
                } catch (Throwable t) {
                    typeOfClass = null;
                }
                TextHelpers.setTypedBody(interfaceType, typeOfClass, builder);
                RequestHeadersBlock headersBlock8 = new RequestHeadersBlock(path, 21);
                HttpRequestKt.headers(builder, headersBlock8);
                return Unit.INSTANCE;
            case 7:
                // Cases 7 and 8 build their URL with DeviceRegistrationUrlBuilder; this one passes
                // 1 to the URL block and 8 to DeviceHeadersBuilder2.
                DeregisterDeviceRequest value = (DeregisterDeviceRequest) payload;
                com.telmelia.network.ktor.service.NotificationServiceImpl notificationService = (com.telmelia.network.ktor.service.NotificationServiceImpl) extra;
                builder = (HttpRequestBuilder) receiver;
                builder.getClass();
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                DeviceRegistrationUrlBuilder urlBlock = new DeviceRegistrationUrlBuilder(notificationService, 1);
                builder.url(urlBlock);
                if (value == null) {
                    builder.setBody(NullBody.INSTANCE);
                    interfaceType = Reflection.getOrCreateKotlinClass(DeregisterDeviceRequest.class);
                } else {
                    builder.setBody(value);
                    interfaceType = Reflection.getOrCreateKotlinClass(DeregisterDeviceRequest.class);
                }
                try {
                    typeOfClass = Reflection.typeOf(DeregisterDeviceRequest.class);
                } catch (Throwable t) {
                    typeOfClass = null;
                }
                TextHelpers.setTypedBody(interfaceType, typeOfClass, builder);
                DeviceHeadersBuilder2 headersBlock = new DeviceHeadersBuilder2(path, 8);
                HttpRequestKt.headers(builder, headersBlock);
                return Unit.INSTANCE;
            case 8:
                // Mirrors case 7 with the integers swapped: 0 for the URL block and 7 for the
                // headers block.
                RegisterDeviceRequest value2 = (RegisterDeviceRequest) payload;
                com.telmelia.network.ktor.service.NotificationServiceImpl notificationService2 = (com.telmelia.network.ktor.service.NotificationServiceImpl) extra;
                builder = (HttpRequestBuilder) receiver;
                builder.getClass();
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                DeviceRegistrationUrlBuilder urlBlock2 = new DeviceRegistrationUrlBuilder(notificationService2, 0);
                builder.url(urlBlock2);
                if (value2 == null) {
                    builder.setBody(NullBody.INSTANCE);
                    interfaceType = Reflection.getOrCreateKotlinClass(RegisterDeviceRequest.class);
                } else {
                    builder.setBody(value2);
                    interfaceType = Reflection.getOrCreateKotlinClass(RegisterDeviceRequest.class);
                }
                try {
                    typeOfClass = Reflection.typeOf(RegisterDeviceRequest.class);
                } catch (Throwable t) {
                    typeOfClass = null;
                }
                TextHelpers.setTypedBody(interfaceType, typeOfClass, builder);
                DeviceHeadersBuilder2 headersBlock2 = new DeviceHeadersBuilder2(path, 7);
                HttpRequestKt.headers(builder, headersBlock2);
                return Unit.INSTANCE;
            default:
                // For example, caseIndex 5 throws with the message "no request of kind 5"; the
                // receiver has not been cast or changed at this point.
                throw new IllegalArgumentException("no request of kind " + i);
        }
    }

    /**
     * The parameter order (payload, path, caseIndex, extra) differs from the field order. payload
     * and extra are both Object, so passing them the wrong way round compiles and only fails at
     * the cast inside invoke.
     */
    public ApiRequestBlock(Object payload, String path, int caseIndex, Object extra) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.extra = extra;
        this.path = path;
    }
}
