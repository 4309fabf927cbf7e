/*
 * A single Function1 that stands for thirty different one-argument functions: the id given at
 * construction decides, on every invoke, which static builder function receives the argument. An
 * instance stays bound to one id for its whole life, so callers create a separate dispatcher for
 * each function they need. The functions come from the client request builders, the socket
 * builders and the websocket and server-sent-events plugin builders.
 */
package unnamed;

import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.network.sockets.BuildersKt;
import io.ktor.network.sockets.SocketOptions;

import kotlin.jvm.functions.Function1;

public final class BuilderDispatcher implements Function1 {
    /**
     * Set once and read on every invoke; values 0 to 28 have their own case, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int $id;

    public BuilderDispatcher(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen function expects: id 5 needs a SocketOptions
        // and every other id needs an HttpRequestBuilder, so a mismatched argument fails with
        // ClassCastException before any call is made.
        switch (this.$id) {
            // Ids 0 to 4 go to the client request builder functions.
            case 0:
                return BuildersJvmKt.f((HttpRequestBuilder) obj);
            case 1:
                return BuildersJvmKt.k((HttpRequestBuilder) obj);
            case 2:
                return BuildersJvmKt.g((HttpRequestBuilder) obj);
            case 3:
                return BuildersJvmKt.m((HttpRequestBuilder) obj);
            case 4:
                return BuildersJvmKt.n((HttpRequestBuilder) obj);
            // This is the only case that takes socket options instead of a request builder.
            case 5:
                return BuildersKt.a((SocketOptions) obj);
            // Ids 6 to 9 and 20, 22, 24 and 27 go to the websocket builder functions; ids 10 to
            // 19, 21, 23, 25, 26, 28 and the default go to the server-sent-events builders.
            case 6:
                return io.ktor.client.plugins.websocket.BuildersKt.a((HttpRequestBuilder) obj);
            case 7:
                return io.ktor.client.plugins.websocket.BuildersKt.c((HttpRequestBuilder) obj);
            case 8:
                return io.ktor.client.plugins.websocket.BuildersKt.j((HttpRequestBuilder) obj);
            case 9:
                return io.ktor.client.plugins.websocket.BuildersKt.m((HttpRequestBuilder) obj);
            case 10:
                return io.ktor.client.plugins.sse.BuildersKt.r((HttpRequestBuilder) obj);
            case 11:
                return io.ktor.client.plugins.sse.BuildersKt.f((HttpRequestBuilder) obj);
            case 12:
                return io.ktor.client.plugins.sse.BuildersKt.e((HttpRequestBuilder) obj);
            case 13:
                return io.ktor.client.plugins.sse.BuildersKt.n((HttpRequestBuilder) obj);
            case 14:
                return io.ktor.client.plugins.sse.BuildersKt.v((HttpRequestBuilder) obj);
            case 15:
                return io.ktor.client.plugins.sse.BuildersKt.q((HttpRequestBuilder) obj);
            case 16:
                return io.ktor.client.plugins.sse.BuildersKt.d((HttpRequestBuilder) obj);
            case 17:
                return io.ktor.client.plugins.sse.BuildersKt.y((HttpRequestBuilder) obj);
            case 18:
                return io.ktor.client.plugins.sse.BuildersKt.g((HttpRequestBuilder) obj);
            case 19:
                return io.ktor.client.plugins.sse.BuildersKt.i((HttpRequestBuilder) obj);
            case 20:
                return io.ktor.client.plugins.websocket.BuildersKt.g((HttpRequestBuilder) obj);
            case 21:
                return io.ktor.client.plugins.sse.BuildersKt.u((HttpRequestBuilder) obj);
            case 22:
                return io.ktor.client.plugins.websocket.BuildersKt.f((HttpRequestBuilder) obj);
            case 23:
                return io.ktor.client.plugins.sse.BuildersKt.j((HttpRequestBuilder) obj);
            case 24:
                return io.ktor.client.plugins.websocket.BuildersKt.h((HttpRequestBuilder) obj);
            case 25:
                return io.ktor.client.plugins.sse.BuildersKt.o((HttpRequestBuilder) obj);
            case 26:
                return io.ktor.client.plugins.sse.BuildersKt.h((HttpRequestBuilder) obj);
            case 27:
                return io.ktor.client.plugins.websocket.BuildersKt.p((HttpRequestBuilder) obj);
            case 28:
                return io.ktor.client.plugins.sse.BuildersKt.s((HttpRequestBuilder) obj);
            // Handles id 29 and any unlisted value, for example 30 or -1.
            default:
                return io.ktor.client.plugins.sse.BuildersKt.x((HttpRequestBuilder) obj);
        }
    }
}
