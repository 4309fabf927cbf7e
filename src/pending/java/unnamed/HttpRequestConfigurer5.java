/*
 * Applies one of several Ktor builder helpers to an HttpRequestBuilder, passing the stored url and
 * block and returning the helper's result. Kinds 0, 1, 3 and 4 use the SSE plugin's BuildersKt,
 * kinds 2 and 5 the websocket plugin's, and every other kind the websocket helper d.
 */
package unnamed;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class HttpRequestConfigurer5 implements Function1 {

    public final String url;

    public final Function1 block;

    public final int kind;

    public HttpRequestConfigurer5(String url, int kind, Function1 block) {
        this.kind = kind;
        this.url = url;
        this.block = block;
    }

    @Override
    public final Object invoke(Object request) {
        // kind is fixed per instance, so one instance always routes to the same helper; negative
        // or larger kinds fall to the default.
        switch(this.kind) {
            case 0:
                return BuildersKt.m(this.url, this.block, (HttpRequestBuilder)request);
            case 1:
                return BuildersKt.k(this.url, this.block, (HttpRequestBuilder)request);
            case 2:
                return io.ktor.client.plugins.websocket.BuildersKt.k(this.url, this.block, (HttpRequestBuilder)request);
            case 3:
                return BuildersKt.a(this.url, this.block, (HttpRequestBuilder)request);
            case 4:
                return BuildersKt.t(this.url, this.block, (HttpRequestBuilder)request);
            case 5:
                return io.ktor.client.plugins.websocket.BuildersKt.n(this.url, this.block, (HttpRequestBuilder)request);
            default:
                return io.ktor.client.plugins.websocket.BuildersKt.d(this.url, this.block, (HttpRequestBuilder)request);
        }
    }
}
