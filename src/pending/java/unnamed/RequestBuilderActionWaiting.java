package unnamed;

/*
 * RequestBuilderAction's branches that wait on names not in the build: kind 0 (the voicemail
 * greetings list, on SettingsOptionItemContent, whose row content no file shows, and the
 * LazyListBuilder copy of Compose's lazy list content), kinds 1 to 4 (the account service's PUTs, on
 * EndpointUrlBuilder2, which waits on MiscUtils2) and kind 17 (the storage service's multipart POST,
 * on ComposableLambda2). They belong in RequestBuilderAction.invoke's switch and go back into it once
 * these compile.
 */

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

            case 0: {
                // Kind 0 builds list content, not a request. The receiver must be a
                // LazyListBuilder, or the cast below throws.
                VoicemailSettingsUiState uiState = (VoicemailSettingsUiState) this.payload;
                Function1 onChange = (Function1) this.target;
                Function1 getText = (Function1) this.path;
                Function1 isSelected = (Function1) this.extra;
                LazyListBuilder $this$ItemsIndexed = (LazyListBuilder) builder0;
                // Calling getClass on the receiver throws NullPointerException for a null builder
                // before any interval is added.
                $this$ItemsIndexed.getClass();
                // The item count and the content lambda are taken from the same list instance. The
                // interval therefore covers exactly the items present when this runs.
                List items = uiState.items;
                int itemCount = items.size();
                IndexedListInvoker itemKey = new IndexedListInvoker(15, items);
                SettingsOptionItemContent itemContent = new SettingsOptionItemContent(items, onChange, getText, isSelected);
                // Adds one interval sized to the list, with null passed in the second position.
                // The trailing wrapper receives itemContent, so every row is rendered through
                // SettingsOptionItemContent.
                $this$ItemsIndexed.addInterval(itemCount, null, itemKey, new androidx.compose.runtime.internal.a(802480018, itemContent, true));
                return Unit.INSTANCE;
            }
            case 1: {
                PhoneSettingsResponse body = (PhoneSettingsResponse) this.payload;
                com.telmelia.network.ktor.service.AccountServiceImpl host = (com.telmelia.network.ktor.service.AccountServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                // Dereferences the builder first, so a null receiver fails with
                // NullPointerException before the method, URL or body are touched. The same step
                // opens every request branch.
                $this$putWithAuth.getClass();
                // The method is set by name. A branch's verb, PUT, POST or DELETE, is fixed per
                // kind and does not depend on the body.
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                // The URL comes from the service plus the id from the path slot. The trailing
                // number selects the endpoint inside EndpointUrlBuilder2, and different kinds pass
                // different numbers to the same builder class.
                $this$putWithAuth.url(new EndpointUrlBuilder2(host, phoneNumberId, 2));
                // Both arms resolve the same class, so the declared body type is fixed per kind
                // whether or not a body was supplied. The same shape repeats in every typed branch
                // below.
                KClass kClass = body == null ? Reflection.getOrCreateKotlinClass(PhoneSettingsResponse.class) : Reflection.getOrCreateKotlinClass(PhoneSettingsResponse.class);
                // A null payload still produces a request: NullBody is stored instead of null, and
                // the declared type below is still attached. Callers cannot rely on a null body to
                // suppress the call.
                if (body == null) {
                    $this$putWithAuth.setBody(NullBody.INSTANCE);
                } else {
                    $this$putWithAuth.setBody(body);
                }
                // Failures while building the full KType are swallowed on purpose. The request
                // then goes on with only the KClass, and type stays null.
                try {
                    type = Reflection.typeOf(PhoneSettingsResponse.class);
                } catch (Throwable throwable) { }
                // Runs after setBody so the type information is attached to whatever body was just
                // stored, NullBody included. Moving it before setBody would pair the type with the
                // builder's previous body.
                TextHelpers.setTypedBody(kClass, type, $this$putWithAuth);
                // Headers come last and are built from the access token alone. Each kind passes
                // its own header-builder class and number, so changing one branch's headers does
                // not affect the others.
                HttpRequestKt.headers($this$putWithAuth, new ActionFunction2(accessToken, 15));
                return Unit.INSTANCE;
            }
            case 2: {
                UpdateVoicemailRequest body = (UpdateVoicemailRequest) this.payload;
                com.telmelia.network.ktor.service.AccountServiceImpl host = (com.telmelia.network.ktor.service.AccountServiceImpl) this.target;
                String phoneNumberId = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$putWithAuth = (HttpRequestBuilder) builder0;
                $this$putWithAuth.getClass();
                $this$putWithAuth.setMethod(HttpMethod.Companion.parse("PUT"));
                // Same service and URL builder as kind 1, but a different selector number, so the
                // two PUTs go to different endpoints for the same id.
                $this$putWithAuth.url(new EndpointUrlBuilder2(host, phoneNumberId, 6));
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
            case 3: {
                Organization2 body = (Organization2) this.payload;
                com.telmelia.network.ktor.service.AccountServiceImpl host = (com.telmelia.network.ktor.service.AccountServiceImpl) this.target;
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
            case 4: {
                // The body is a raw JsonElement, not a request class, and is declared as
                // JsonElement so it is sent as that tree.
                JsonElement body = (JsonElement) this.payload;
                com.telmelia.network.ktor.service.AccountServiceImpl host = (com.telmelia.network.ktor.service.AccountServiceImpl) this.target;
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
            case 17: {
                // The multipart branch differs from the others. Its declared type is applied only
                // when no content was supplied.
                MultiPartFormDataContent body = (MultiPartFormDataContent) this.payload;
                com.telmelia.network.ktor.service.StorageServiceImpl host = (com.telmelia.network.ktor.service.StorageServiceImpl) this.target;
                // The path slot holds a URL string here, not an id, and it goes to the URL builder
                // together with the storage service.
                String endpointUrl = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$postWithAuth = (HttpRequestBuilder) builder0;
                $this$postWithAuth.getClass();
                $this$postWithAuth.setMethod(HttpMethod.Companion.parse("POST"));
                $this$postWithAuth.url(new ComposableLambda2(18, host, endpointUrl));
                // With no form content the request still goes out with NullBody, typed as
                // MultiPartFormDataContent like the other branches.
                if (body == null) {
                    $this$postWithAuth.setBody(NullBody.INSTANCE);
                    KClass kClass = Reflection.getOrCreateKotlinClass(MultiPartFormDataContent.class);
                    try {
                        type = Reflection.typeOf(MultiPartFormDataContent.class);
                    } catch (Throwable throwable) { }
                    TextHelpers.setTypedBody(kClass, type, $this$postWithAuth);
                } else {
                    // Multipart content is already encoded outgoing content. Clearing the body
                    // type matches what Ktor's setBody does for OutgoingContent, so it is written
                    // as-is rather than run through a serializer.
                    $this$postWithAuth.setBody(body);
                    // Leaving a type here would ask content negotiation to serialize an
                    // already-built form body. Keep this null whenever the body is
                    // OutgoingContent.
                    $this$postWithAuth.setBodyType(null);
                }
                HttpRequestKt.headers($this$postWithAuth, new HeaderSetter(accessToken, 11));
                return Unit.INSTANCE;
            }
