/*
 * Two branches of a kind-dispatched invoke that reuse the payload, target, path and extra fields
 * with a different meaning for each kind, and cast the argument to the receiver that kind expects.
 * Kind 0 adds one indexed interval of voicemail settings rows to a lazy list builder, one row per
 * entry of the state's items. Kind 17 fills a Ktor request builder as a POST with a multipart body
 * and headers built from an access token. Each branch returns Unit.INSTANCE once its receiver is
 * configured.
 */
package unnamed;

/*
 * RequestBuilderAction's branches that wait on names not in the build: kind 0 (the voicemail
 * greetings list, on SettingsOptionItemContent, whose row content no file shows, and the
 * LazyListBuilder copy of Compose's lazy list content) and kind 17 (the storage service's multipart
 * POST, on ComposableLambda2). They belong in RequestBuilderAction.invoke's switch and go back into
 * it once these compile.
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

            /**
             * The fields are cast by position: payload holds the settings state, and target, path
             * and extra hold the three row callbacks that are passed on to
             * SettingsOptionItemContent.
             */
            case 0: {
                VoicemailSettingsUiState uiState = (VoicemailSettingsUiState) this.payload;
                Function1 onChange = (Function1) this.target;
                Function1 getText = (Function1) this.path;
                Function1 isSelected = (Function1) this.extra;
                LazyListBuilder $this$ItemsIndexed = (LazyListBuilder) builder0;
                // getClass() throws NullPointerException on a null receiver, so a null builder
                // fails here before any interval is added.
                $this$ItemsIndexed.getClass();
                List items = uiState.items;
                // One interval covers the whole list, so three items make a single interval of
                // count 3, with its keys taken from IndexedListInvoker over the same list.
                int itemCount = items.size();
                IndexedListInvoker itemKey = new IndexedListInvoker(15, items);
                SettingsOptionItemContent itemContent = new SettingsOptionItemContent(items, onChange, getText, isSelected);
                $this$ItemsIndexed.addInterval(itemCount, null, itemKey, new androidx.compose.runtime.internal.a(802480018, itemContent, true));
                return Unit.INSTANCE;
            }
            case 17: {
                MultiPartFormDataContent body = (MultiPartFormDataContent) this.payload;
                com.telmelia.network.ktor.service.StorageServiceImpl host = (com.telmelia.network.ktor.service.StorageServiceImpl) this.target;
                String endpointUrl = (String) this.path;
                String accessToken = (String) this.extra;
                HttpRequestBuilder $this$postWithAuth = (HttpRequestBuilder) builder0;
                $this$postWithAuth.getClass();
                $this$postWithAuth.setMethod(HttpMethod.Companion.parse("POST"));
                $this$postWithAuth.url(new ComposableLambda2(18, host, endpointUrl));
                // A null body is sent as NullBody, and its declared class and type go to
                // TextHelpers.setTypedBody. A present body is set directly and its body type is
                // cleared to null.
                if (body == null) {
                    $this$postWithAuth.setBody(NullBody.INSTANCE);
                    KClass kClass = Reflection.getOrCreateKotlinClass(MultiPartFormDataContent.class);
                    try {
                        type = Reflection.typeOf(MultiPartFormDataContent.class);
                    } catch (Throwable throwable) { }
                    TextHelpers.setTypedBody(kClass, type, $this$postWithAuth);
                } else {
                    $this$postWithAuth.setBody(body);
                    $this$postWithAuth.setBodyType(null);
                }
                // Headers are added last, built from the access token held in extra.
                HttpRequestKt.headers($this$postWithAuth, new HeaderSetter(accessToken, 11));
                return Unit.INSTANCE;
            }
