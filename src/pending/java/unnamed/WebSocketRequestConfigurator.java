/*
 * Function object that uses classId to pick one of three Ktor websocket builder helpers, and
 * passes it the stored port, the configure callback and the HttpRequestBuilder argument.
 */
package unnamed;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.plugins.websocket.cio.BuildersCioKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class WebSocketRequestConfigurator implements Function1 {
    public final int classId;
    public final Integer port;
    public final Function1 configure;

    public WebSocketRequestConfigurator(Integer port, Function1 configure, int classId) {
        this.classId = classId;
        this.port = port;
        this.configure = configure;
    }

    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return BuildersCioKt.e(this.port, this.configure, (HttpRequestBuilder) obj);
            case 1:
                return BuildersCioKt.f(this.port, this.configure, (HttpRequestBuilder) obj);
            default:
                // Any classId other than 0 or 1 goes to BuildersKt instead of BuildersCioKt; in
                // every case the argument must be an HttpRequestBuilder, or the cast fails.
                return BuildersKt.r(this.port, this.configure, (HttpRequestBuilder) obj);
        }
    }
}
