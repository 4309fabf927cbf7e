/*
 * Configures one Ktor HTTP request for an account, communication, contact or voice endpoint, with
 * the endpoint chosen by an integer kind fixed at construction. A caller builds the action with
 * four untyped slots and hands it to Ktor as the request-building block. invoke then casts the
 * slots, sets the HTTP method, hands URL building to a service-specific URL object, attaches the
 * body with its reflected Kotlin class and type, and finally applies a header block built from the
 * access token. Every PUT and POST branch runs the same body steps, while the DELETE branches set
 * no body. Each call returns Unit and keeps no state between calls.
 */
package unnamed;

import com.telmelia.network.api.model.request.communication.ResolveConversationRequest;
import com.telmelia.network.api.model.request.contact.ContactNoteRequest;
import com.telmelia.network.api.model.request.voice.AddParticipantsRequest;
import com.telmelia.network.api.model.request.voice.HoldRoomRequest;
import com.telmelia.network.api.model.request.voice.TransferCallRequest;
import com.telmelia.network.api.model.request.voice.UpdateRoomStatusRequest;
import com.telmelia.network.api.model.response.communication.SnippetResponse;
import com.telmelia.network.api.model.response.contact.ContactItemResponse;
import com.telmelia.network.api.model.response.contact.ContactResponse;
import com.telmelia.network.api.model.response.contact.TemplateResponse;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.request.forms.MultiPartFormDataContent;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.NullBody;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.json.JsonElement;

/**
 * A single Function1 over an HttpRequestBuilder that covers many endpoints by switching on kind,
 * so no separate lambda class is needed per request. The slot fields are final and are read only
 * inside invoke.
 */
public final class RequestBuilderAction implements Function1 {
    /**
     * Slot meaning depends on kind. For most request kinds they hold the body, the service, an
     * id and the access token. Kinds 7, 13 and 18 shift by one: the service, a parent id, a child
     * id and the token.
     */
    public final Object payload;
    public final Object target;
    public final Object path;
    /**
     * Read as the access token String in every branch and passed only to the header object, never
     * to a URL builder.
     */
    public final Object extra;
    /**
     * Kinds 1 through 16 and 18 through 21 have their own branch; kinds 0 and 17 have none
     * here. Any value without a branch, negative or large, falls through to the default
     * branch and is treated as an add-participants POST.
     */
    public final int kind;

    /**
     * Stores the slots as given with no type checks. A slot that does not match its kind fails
     * only later, with a ClassCastException when invoke casts it.
     */
    public RequestBuilderAction(int kind, Object payload, Object target, Object path, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.path = path;
        this.extra = extra;
    }

    /**
     * Mutates builder0 in place and returns Unit.INSTANCE, so the whole effect is the changes to
     * the builder. builder0 must be an HttpRequestBuilder, or the cast in the chosen branch
     * throws.
     */
    @Override
    public final Object invoke(Object builder0) {
        // Declared once for all branches and starts as null on each call. If Reflection.typeOf
        // throws, it stays null and that null is what setTypedBody receives.
        KType type = null;
        // kind selects which list content or HTTP request this action configures
        switch (this.kind) {
            // Kind 1: a PUT of a PhoneSettingsResponse to the account service. The URL comes from
            // EndpointUrlBuilder2 with the service and path id, and the headers come from
            // ActionFunction2 with the token.
            case 1: {
                // The payload is cast before the builder is touched, so a body of the wrong type
                // throws before any request state changes.
                PhoneSettingsResponse body = (PhoneSettingsResponse) this.payload;
                com.telmelia.network.ktor.service._AccountServiceImpl host = (com.telmelia.network.ktor.service._AccountServiceImpl) this.target;
                // The path slot is cast to String whatever the endpoint, so a non-String id throws
                // ClassCastException here.
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                // getClass() is called only for its null check: a null builder throws
                // NullPointerException here, before the method or URL is set.
                $this$putWithAuth.getClass();
                // Parsing the method name yields Ktor's PUT method. Later branches use the same
                // pattern for POST and DELETE.
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                // The URL is not assembled here. An object holding the service and the path id is
                // passed to Ktor's url block, and its integer argument is forwarded as given.
                $this$putWithAuth.url(new EndpointUrlBuilder2(host, phoneNumberId, 2));
                // Both arms of the conditional resolve the same KClass, so the declared body type
                // is reported even when the payload is null.
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(PhoneSettingsResponse.class) : Reflection.getOrCreateKotlinClass(PhoneSettingsResponse.class);
                // A null payload is replaced by Ktor's NullBody marker instead of passing null to
                // setBody.
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                // Reflection.typeOf may throw at runtime. Any Throwable is swallowed and type
                // stays null, so the request is still built rather than aborted.
                try {
                    type = Reflection.typeOf(PhoneSettingsResponse.class);
                } catch (Throwable throwable) { }
                // Runs after setBody, so it gets a builder that already holds the body, together
                // with the body's class and its possibly null type.
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                // Headers are applied last, from an object built with the access token and an
                // integer that is forwarded unchanged.
                HttpRequestKt.headers($this$putWithAuth, new ActionFunction2(accessToken, 15));
                // Each branch returns directly, so no case falls through into the next one.
                return Unit.INSTANCE;
            }
            // Kind 2 follows the kind 1 PUT sequence. Only the body type (UpdateVoicemailRequest),
            // the URL builder's integer and the header object (AuthHeadersBuilder) differ.
            case 2: {
                UpdateVoicemailRequest body = (UpdateVoicemailRequest) this.payload;
                com.telmelia.network.ktor.service._AccountServiceImpl host = (com.telmelia.network.ktor.service._AccountServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                $this$putWithAuth.url(new EndpointUrlBuilder2(host, phoneNumberId, 6));
                // As in kind 1, the KClass is fixed to UpdateVoicemailRequest whether or not a
                // body was supplied.
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(UpdateVoicemailRequest.class) : Reflection.getOrCreateKotlinClass(UpdateVoicemailRequest.class);
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(UpdateVoicemailRequest.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                HttpRequestKt.headers($this$putWithAuth, new AuthHeadersBuilder(accessToken, 1));
                return Unit.INSTANCE;
            }
            // Kind 3: a PUT with an Organization2 body on the account service. AuthHeadersBuilder
            // supplies the headers.
            case 3: {
                Organization2 body = (Organization2) this.payload;
                com.telmelia.network.ktor.service._AccountServiceImpl host = (com.telmelia.network.ktor.service._AccountServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                $this$putWithAuth.url(new EndpointUrlBuilder2(host, phoneNumberId, 8));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(Organization2.class) : Reflection.getOrCreateKotlinClass(Organization2.class);
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(Organization2.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                HttpRequestKt.headers($this$putWithAuth, new AuthHeadersBuilder(accessToken, 3));
                return Unit.INSTANCE;
            }
            // Kind 4: a PUT carrying a raw JsonElement tree, so the body has whatever shape the
            // caller assembled. Class and type are both reported as JsonElement, not as the
            // concrete JSON subtype of the payload.
            case 4: {
                JsonElement body = (JsonElement) this.payload;
                com.telmelia.network.ktor.service._AccountServiceImpl host = (com.telmelia.network.ktor.service._AccountServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                $this$putWithAuth.url(new EndpointUrlBuilder2(host, phoneNumberId, 1));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(JsonElement.class) : Reflection.getOrCreateKotlinClass(JsonElement.class);
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(JsonElement.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                HttpRequestKt.headers($this$putWithAuth, new ActionFunction2(accessToken, 12));
                return Unit.INSTANCE;
            }
            // Kind 5 begins the communication kinds, which need a CommunicationServiceImpl in
            // target and take their URL from CommunicationUrlBuilder. Kind 5 PUTs an
            // UpdateConversationAgentStatusRequest with headers from DeviceHeadersBuilder.
            case 5: {
                UpdateConversationAgentStatusRequest body = (UpdateConversationAgentStatusRequest) this.payload;
                com.telmelia.network.ktor.service.CommunicationServiceImpl host = (com.telmelia.network.ktor.service.CommunicationServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                $this$putWithAuth.url(new CommunicationUrlBuilder(host, phoneNumberId, 9));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(UpdateConversationAgentStatusRequest.class) : Reflection.getOrCreateKotlinClass(UpdateConversationAgentStatusRequest.class);
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(UpdateConversationAgentStatusRequest.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                HttpRequestKt.headers($this$putWithAuth, new DeviceHeadersBuilder(accessToken, 0));
                return Unit.INSTANCE;
            }
            // Kind 6: a PUT of a RenameConversationRequest, built through the same communication
            // URL builder, with headers from AuthHeadersBuilder.
            case 6: {
                RenameConversationRequest body = (RenameConversationRequest) this.payload;
                com.telmelia.network.ktor.service.CommunicationServiceImpl host = (com.telmelia.network.ktor.service.CommunicationServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                $this$putWithAuth.url(new CommunicationUrlBuilder(host, phoneNumberId, 4));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(RenameConversationRequest.class) : Reflection.getOrCreateKotlinClass(RenameConversationRequest.class);
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(RenameConversationRequest.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                HttpRequestKt.headers($this$putWithAuth, new AuthHeadersBuilder(accessToken, 18));
                return Unit.INSTANCE;
            }
            // Kind 7: a DELETE with the shifted slot layout. payload is cast to the service, and
            // target and path to two String ids. No body, class or type is set, unlike in the PUT
            // and POST branches.
            case 7: {
                com.telmelia.network.ktor.service.CommunicationServiceImpl host = (com.telmelia.network.ktor.service.CommunicationServiceImpl) this.payload;
                String parentId = (String) this.target;
                String childId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$deleteWithAuth = (HttpRequestBuilder) builder0;
                // The same null check on the builder, so a DELETE also fails fast on a null
                // builder.
                $this$deleteWithAuth.getClass();
                $this$deleteWithAuth.setMethod(HttpMethod.Companion.parse("DELETE"));
                // Both ids go to ConversationPathUrlBuilder in slot order, target before path,
                // together with the service.
                $this$deleteWithAuth.url(new ConversationPathUrlBuilder(host, parentId, childId, 21));
                // Headers are the only step after the URL, so the builder holds just the method,
                // URL and headers.
                HttpRequestKt.headers($this$deleteWithAuth, new DeviceHeadersBuilder(accessToken, 8));
                return Unit.INSTANCE;
            }
            // Kind 8: a PUT of a ResolveConversationRequest through CommunicationUrlBuilder, with
            // headers from AuthHeadersBuilder.
            case 8: {
                ResolveConversationRequest body = (ResolveConversationRequest) this.payload;
                com.telmelia.network.ktor.service.CommunicationServiceImpl host = (com.telmelia.network.ktor.service.CommunicationServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                $this$putWithAuth.url(new CommunicationUrlBuilder(host, phoneNumberId, 0));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(ResolveConversationRequest.class) : Reflection.getOrCreateKotlinClass(ResolveConversationRequest.class);
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(ResolveConversationRequest.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                HttpRequestKt.headers($this$putWithAuth, new AuthHeadersBuilder(accessToken, 11));
                return Unit.INSTANCE;
            }
            // Kind 9: a POST instead of a PUT, carrying a
            // ConversationParticipantStatusPostRequest. Apart from the method, the body steps are
            // identical to the PUT kinds.
            case 9: {
                ConversationParticipantStatusPostRequest body = (ConversationParticipantStatusPostRequest) this.payload;
                com.telmelia.network.ktor.service.CommunicationServiceImpl host = (com.telmelia.network.ktor.service.CommunicationServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$postWithAuth = (HttpRequestBuilder) builder0;
                $this$postWithAuth.getClass();
                $this$postWithAuth.setMethod(HttpMethod.Companion.parse("POST"));
                $this$postWithAuth.url(new CommunicationUrlBuilder(host, phoneNumberId, 11));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(ConversationParticipantStatusPostRequest.class) : Reflection.getOrCreateKotlinClass(ConversationParticipantStatusPostRequest.class);
                if (body == null) {
                    $this$postWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$postWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(ConversationParticipantStatusPostRequest.class);
                } catch (Throwable throwable) { }
                // For a POST the body handling matches PUT exactly: NullBody for null, the object
                // itself otherwise, then the typed-body call on the same builder.
                TextHelpers.setTypedBody(kClass, type, $this$postWithAuth);
                HttpRequestKt.headers($this$postWithAuth, new DeviceHeadersBuilder(accessToken, 3));
                return Unit.INSTANCE;
            }
            // Kind 10: a PUT whose body is a SnippetResponse object, reported with that class and
            // type.
            case 10: {
                SnippetResponse body = (SnippetResponse) this.payload;
                com.telmelia.network.ktor.service.CommunicationServiceImpl host = (com.telmelia.network.ktor.service.CommunicationServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                $this$putWithAuth.url(new CommunicationUrlBuilder(host, phoneNumberId, 16));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(SnippetResponse.class) : Reflection.getOrCreateKotlinClass(SnippetResponse.class);
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(SnippetResponse.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                HttpRequestKt.headers($this$putWithAuth, new DeviceHeadersBuilder(accessToken, 16));
                return Unit.INSTANCE;
            }
            // Kind 11 begins the contact kinds, which need a ContactServiceImpl in target and use
            // ContactUrlBuilder. Kind 11 POSTs a ContactNoteRequest.
            case 11: {
                ContactNoteRequest body = (ContactNoteRequest) this.payload;
                com.telmelia.network.ktor.service.ContactServiceImpl host = (com.telmelia.network.ktor.service.ContactServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$postWithAuth = (HttpRequestBuilder) builder0;
                $this$postWithAuth.getClass();
                $this$postWithAuth.setMethod(HttpMethod.Companion.parse("POST"));
                $this$postWithAuth.url(new ContactUrlBuilder(host, phoneNumberId, 4));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(ContactNoteRequest.class) : Reflection.getOrCreateKotlinClass(ContactNoteRequest.class);
                if (body == null) {
                    $this$postWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$postWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(ContactNoteRequest.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$postWithAuth);
                HttpRequestKt.headers($this$postWithAuth, new DeviceHeadersBuilder(accessToken, 29));
                return Unit.INSTANCE;
            }
            // Kind 12: a PUT of a ConfirmContactSuggestionRequest, with headers from
            // DeviceHeadersBuilder.
            case 12: {
                ConfirmContactSuggestionRequest body = (ConfirmContactSuggestionRequest) this.payload;
                com.telmelia.network.ktor.service.ContactServiceImpl host = (com.telmelia.network.ktor.service.ContactServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                $this$putWithAuth.url(new ContactUrlBuilder(host, phoneNumberId, 2));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(ConfirmContactSuggestionRequest.class) : Reflection.getOrCreateKotlinClass(ConfirmContactSuggestionRequest.class);
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(ConfirmContactSuggestionRequest.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                HttpRequestKt.headers($this$putWithAuth, new DeviceHeadersBuilder(accessToken, 25));
                return Unit.INSTANCE;
            }
            // Kind 13: a contact DELETE with the shifted layout. The service is in payload, the
            // parent id in target and the child id in path, and no body is set.
            case 13: {
                com.telmelia.network.ktor.service.ContactServiceImpl host = (com.telmelia.network.ktor.service.ContactServiceImpl) this.payload;
                String parentId = (String) this.target;
                String childId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$deleteWithAuth = (HttpRequestBuilder) builder0;
                $this$deleteWithAuth.getClass();
                $this$deleteWithAuth.setMethod(HttpMethod.Companion.parse("DELETE"));
                // ContactPathUrlBuilder receives the parent id before the child id, matching the
                // slot order of target then path.
                $this$deleteWithAuth.url(new ContactPathUrlBuilder(host, parentId, childId, 0));
                HttpRequestKt.headers($this$deleteWithAuth, new DeviceHeadersBuilder(accessToken, 27));
                return Unit.INSTANCE;
            }
            // Kind 14: a PUT that sends a whole ContactResponse as the body, with headers from
            // HeaderSetter.
            case 14: {
                ContactResponse body = (ContactResponse) this.payload;
                com.telmelia.network.ktor.service.ContactServiceImpl host = (com.telmelia.network.ktor.service.ContactServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                $this$putWithAuth.url(new ContactUrlBuilder(host, phoneNumberId, 7));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(ContactResponse.class) : Reflection.getOrCreateKotlinClass(ContactResponse.class);
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(ContactResponse.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                HttpRequestKt.headers($this$putWithAuth, new HeaderSetter(accessToken, 4));
                return Unit.INSTANCE;
            }
            // Kind 15: a POST of a ContactItemResponse through ContactUrlBuilder, with headers
            // from HeaderSetter.
            case 15: {
                ContactItemResponse body = (ContactItemResponse) this.payload;
                com.telmelia.network.ktor.service.ContactServiceImpl host = (com.telmelia.network.ktor.service.ContactServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$postWithAuth = (HttpRequestBuilder) builder0;
                $this$postWithAuth.getClass();
                $this$postWithAuth.setMethod(HttpMethod.Companion.parse("POST"));
                $this$postWithAuth.url(new ContactUrlBuilder(host, phoneNumberId, 6));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(ContactItemResponse.class) : Reflection.getOrCreateKotlinClass(ContactItemResponse.class);
                if (body == null) {
                    $this$postWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$postWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(ContactItemResponse.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$postWithAuth);
                HttpRequestKt.headers($this$postWithAuth, new HeaderSetter(accessToken, 3));
                return Unit.INSTANCE;
            }
            // Kind 16: a PUT of a TemplateResponse. Kind 17 has no case, so it goes on to the
            // default branch.
            case 16: {
                TemplateResponse body = (TemplateResponse) this.payload;
                com.telmelia.network.ktor.service.ContactServiceImpl host = (com.telmelia.network.ktor.service.ContactServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                $this$putWithAuth.url(new ContactUrlBuilder(host, phoneNumberId, 0));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(TemplateResponse.class) : Reflection.getOrCreateKotlinClass(TemplateResponse.class);
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(TemplateResponse.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                HttpRequestKt.headers($this$putWithAuth, new DeviceHeadersBuilder(accessToken, 19));
                return Unit.INSTANCE;
            }
            // Kind 18: a voice DELETE with the shifted layout. The VoiceServiceImpl arrives in
            // payload, and the two ids go to RoomPathUrlBuilder in the order target, then path.
            case 18: {
                com.telmelia.network.ktor.service.VoiceServiceImpl host = (com.telmelia.network.ktor.service.VoiceServiceImpl) this.payload;
                String parentId = (String) this.target;
                String childId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$deleteWithAuth = (HttpRequestBuilder) builder0;
                $this$deleteWithAuth.getClass();
                $this$deleteWithAuth.setMethod(HttpMethod.Companion.parse("DELETE"));
                $this$deleteWithAuth.url(new RoomPathUrlBuilder(host, parentId, childId, 1));
                HttpRequestKt.headers($this$deleteWithAuth, new HeaderSetter(accessToken, 18));
                return Unit.INSTANCE;
            }
            // Kind 19 begins the voice kinds that carry a body: target must be a VoiceServiceImpl,
            // and the URL comes from RoomPathBuilder. Kind 19 PUTs a HoldRoomRequest.
            case 19: {
                HoldRoomRequest body = (HoldRoomRequest) this.payload;
                com.telmelia.network.ktor.service.VoiceServiceImpl host = (com.telmelia.network.ktor.service.VoiceServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                $this$putWithAuth.url(new RoomPathBuilder(host, phoneNumberId, 2));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(HoldRoomRequest.class) : Reflection.getOrCreateKotlinClass(HoldRoomRequest.class);
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(HoldRoomRequest.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                HttpRequestKt.headers($this$putWithAuth, new HeaderSetter(accessToken, 17));
                return Unit.INSTANCE;
            }
            // Kind 20: a PUT of an UpdateRoomStatusRequest through RoomPathBuilder, with headers
            // from HeaderSetter.
            case 20: {
                UpdateRoomStatusRequest body = (UpdateRoomStatusRequest) this.payload;
                com.telmelia.network.ktor.service.VoiceServiceImpl host = (com.telmelia.network.ktor.service.VoiceServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                $this$putWithAuth.url(new RoomPathBuilder(host, phoneNumberId, 3));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(UpdateRoomStatusRequest.class) : Reflection.getOrCreateKotlinClass(UpdateRoomStatusRequest.class);
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(UpdateRoomStatusRequest.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                HttpRequestKt.headers($this$putWithAuth, new HeaderSetter(accessToken, 20));
                return Unit.INSTANCE;
            }
            // Kind 21: a POST of a TransferCallRequest through RoomPathBuilder, with headers from
            // HeaderSetter.
            case 21: {
                TransferCallRequest body = (TransferCallRequest) this.payload;
                com.telmelia.network.ktor.service.VoiceServiceImpl host = (com.telmelia.network.ktor.service.VoiceServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$postWithAuth = (HttpRequestBuilder) builder0;
                $this$postWithAuth.getClass();
                $this$postWithAuth.setMethod(HttpMethod.Companion.parse("POST"));
                $this$postWithAuth.url(new RoomPathBuilder(host, phoneNumberId, 1));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(TransferCallRequest.class) : Reflection.getOrCreateKotlinClass(TransferCallRequest.class);
                if (body == null) {
                    $this$postWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$postWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(TransferCallRequest.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$postWithAuth);
                HttpRequestKt.headers($this$postWithAuth, new HeaderSetter(accessToken, 14));
                return Unit.INSTANCE;
            }
            // Worked example: kind 17 (or 0, or 22) matches no case and lands here, so payload
            // must be an AddParticipantsRequest or null, and target a VoiceServiceImpl. Passing a
            // contact body with kind 17 fails with a ClassCastException at the first cast.
            default: {
                // A null payload passes this cast, because casting null always succeeds in Java,
                // and is then sent as NullBody like in every other body kind.
                AddParticipantsRequest body = (AddParticipantsRequest) this.payload;
                com.telmelia.network.ktor.service.VoiceServiceImpl host = (com.telmelia.network.ktor.service.VoiceServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$postWithAuth = (HttpRequestBuilder) builder0;
                $this$postWithAuth.getClass();
                $this$postWithAuth.setMethod(HttpMethod.Companion.parse("POST"));
                $this$postWithAuth.url(new RoomPathBuilder(host, phoneNumberId, 0));
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(AddParticipantsRequest.class) : Reflection.getOrCreateKotlinClass(AddParticipantsRequest.class);
                if (body == null) {
                    $this$postWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$postWithAuth.setBody(body);
                }
                try {
                    type = Reflection.typeOf(AddParticipantsRequest.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, $this$postWithAuth);
                // As in the other voice kinds, the last step is a HeaderSetter built from the
                // token, after which Unit is returned.
                HttpRequestKt.headers($this$postWithAuth, new HeaderSetter(accessToken, 13));
                return Unit.INSTANCE;
            }
        }
    }
}
