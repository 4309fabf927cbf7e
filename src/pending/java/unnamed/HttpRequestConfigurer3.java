/*
 * Configures one of four Ktor HTTP requests for an account service, chosen by kind. Each branch of
 * invoke runs the same sequence on the HttpRequestBuilder it is given. It sets the method, sets
 * the URL through a ServiceUrlBuilder given the service and a branch-specific code, attaches the
 * stored list as the body, and adds headers through an ActionFunction2 given the token and another
 * branch-specific code. The branches differ only in method and in those two codes. Body handling
 * is identical in all four: a null list, a list that is already OutgoingContent, and any other
 * list each take their own path.
 */
package unnamed;

import com.telmelia.network.ktor.service.AccountServiceImpl;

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

public final class HttpRequestConfigurer3 implements Function1 {
    /**
     * 0, 1 and any value outside 0–2 build a PUT, and 2 builds a DELETE; each kind pairs its own
     * URL code with its own header code.
     */
    public final int kind;
    /**
     * May be null; it is read only inside invoke, never changed.
     */
    public final List body;
    public final AccountServiceImpl service;
    /**
     * Read only when the header configurer is built at the end of each branch.
     */
    public final String authToken;

    /**
     * Arguments arrive as body, service, token, kind, which is not the field order; swapping the
     * kind integer changes method, URL code and header code together.
     */
    public HttpRequestConfigurer3(List list, AccountServiceImpl accountServiceImpl, String str, int i) {
        this.kind = i;
        this.body = list;
        this.service = accountServiceImpl;
        this.authToken = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HttpRequestBuilder updateEmailAddress = (HttpRequestBuilder) obj;
                // Throws NullPointerException for a null builder before any setting changes.
                updateEmailAddress.getClass();
                updateEmailAddress.setMethod(HttpMethod.Companion.parse("PUT"));
                // Kind 0 passes code 13 here; kinds 1, 2 and the default pass 10, 12 and 8.
                updateEmailAddress.url(new ServiceUrlBuilder(this.service, 13));
                List list = this.body;
                // A null list is sent as NullBody, yet the body type still describes List<String>,
                // the same as for a real list.
                if (list == null) {
                    updateEmailAddress.setBody(NullBody.INSTANCE);
                    KClass bodyClass = Reflection.getOrCreateKotlinClass(List.class);
                    KType bodyType;
                    // the body type stays null when reflection cannot build it
                    try {
                        bodyType = Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(String.class)));
                    } catch (Throwable t) {
                        bodyType = null;
                    }
                    BodyTypeSupport.applyBodyType(bodyClass, bodyType, updateEmailAddress);
                } else if (list instanceof OutgoingContent) {
                    updateEmailAddress.setBody(list);
                    updateEmailAddress.setBodyType(null);
                } else {
                    // Any other list is attached directly and typed as List<String>, whatever its
                    // elements actually are.
                    updateEmailAddress.setBody(list);
                    KClass bodyClass = Reflection.getOrCreateKotlinClass(List.class);
                    KType bodyType;
                    try {
                        bodyType = Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(String.class)));
                    } catch (Throwable t) {
                        bodyType = null;
                    }
                    BodyTypeSupport.applyBodyType(bodyClass, bodyType, updateEmailAddress);
                }
                // Headers are added last, from an ActionFunction2 built with the token and code
                // 26.
                HttpRequestKt.headers(updateEmailAddress, new ActionFunction2(this.authToken, 26));
                return Unit.INSTANCE;
            // Same steps as kind 0, with URL code 10 and header code 21.
            case 1:
                HttpRequestBuilder updateEmailAddress2 = (HttpRequestBuilder) obj;
                updateEmailAddress2.getClass();
                updateEmailAddress2.setMethod(HttpMethod.Companion.parse("PUT"));
                updateEmailAddress2.url(new ServiceUrlBuilder(this.service, 10));
                List list2 = this.body;
                if (list2 == null) {
                    updateEmailAddress2.setBody(NullBody.INSTANCE);
                    KClass bodyClass = Reflection.getOrCreateKotlinClass(List.class);
                    KType bodyType;
                    try {
                        bodyType = Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(String.class)));
                    } catch (Throwable t) {
                        bodyType = null;
                    }
                    BodyTypeSupport.applyBodyType(bodyClass, bodyType, updateEmailAddress2);
                } else if (list2 instanceof OutgoingContent) {
                    updateEmailAddress2.setBody(list2);
                    updateEmailAddress2.setBodyType(null);
                } else {
                    updateEmailAddress2.setBody(list2);
                    KClass bodyClass = Reflection.getOrCreateKotlinClass(List.class);
                    KType bodyType;
                    try {
                        bodyType = Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(String.class)));
                    } catch (Throwable t) {
                        bodyType = null;
                    }
                    BodyTypeSupport.applyBodyType(bodyClass, bodyType, updateEmailAddress2);
                }
                HttpRequestKt.headers(updateEmailAddress2, new ActionFunction2(this.authToken, 21));
                return Unit.INSTANCE;
            // The only DELETE; it still attaches the body and body type like the PUT kinds, with
            // URL code 12 and header code 24.
            case 2:
                HttpRequestBuilder removeModule = (HttpRequestBuilder) obj;
                removeModule.getClass();
                removeModule.setMethod(HttpMethod.Companion.parse("DELETE"));
                removeModule.url(new ServiceUrlBuilder(this.service, 12));
                List list3 = this.body;
                if (list3 == null) {
                    removeModule.setBody(NullBody.INSTANCE);
                    KClass bodyClass = Reflection.getOrCreateKotlinClass(List.class);
                    KType bodyType;
                    try {
                        bodyType = Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(String.class)));
                    } catch (Throwable t) {
                        bodyType = null;
                    }
                    BodyTypeSupport.applyBodyType(bodyClass, bodyType, removeModule);
                } else if (list3 instanceof OutgoingContent) {
                    removeModule.setBody(list3);
                    removeModule.setBodyType(null);
                } else {
                    removeModule.setBody(list3);
                    KClass bodyClass = Reflection.getOrCreateKotlinClass(List.class);
                    KType bodyType;
                    try {
                        bodyType = Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(String.class)));
                    } catch (Throwable t) {
                        bodyType = null;
                    }
                    BodyTypeSupport.applyBodyType(bodyClass, bodyType, removeModule);
                }
                HttpRequestKt.headers(removeModule, new ActionFunction2(this.authToken, 24));
                return Unit.INSTANCE;
            // Reached for kind 3 and for any other value outside 0–2: a PUT with URL code 8 and
            // header code 20.
            default:
                HttpRequestBuilder addModule = (HttpRequestBuilder) obj;
                addModule.getClass();
                addModule.setMethod(HttpMethod.Companion.parse("PUT"));
                addModule.url(new ServiceUrlBuilder(this.service, 8));
                List list4 = this.body;
                if (list4 == null) {
                    addModule.setBody(NullBody.INSTANCE);
                    KClass bodyClass = Reflection.getOrCreateKotlinClass(List.class);
                    KType bodyType;
                    try {
                        bodyType = Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(String.class)));
                    } catch (Throwable t) {
                        bodyType = null;
                    }
                    BodyTypeSupport.applyBodyType(bodyClass, bodyType, addModule);
                } else if (list4 instanceof OutgoingContent) {
                    addModule.setBody(list4);
                    addModule.setBodyType(null);
                } else {
                    addModule.setBody(list4);
                    KClass bodyClass = Reflection.getOrCreateKotlinClass(List.class);
                    KType bodyType;
                    try {
                        bodyType = Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(String.class)));
                    } catch (Throwable t) {
                        bodyType = null;
                    }
                    BodyTypeSupport.applyBodyType(bodyClass, bodyType, addModule);
                }
                HttpRequestKt.headers(addModule, new ActionFunction2(this.authToken, 20));
                return Unit.INSTANCE;
        }
    }
}
