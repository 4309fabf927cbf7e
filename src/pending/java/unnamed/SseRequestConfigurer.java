/*
 * Function1 that configures an HttpRequestBuilder by forwarding the builder, together with the
 * stored host, path, port, protocol and config block, to one of four BuildersKt functions.
 */
package unnamed;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class SseRequestConfigurer implements Function1 {
    public final int variant;
    public final String host;
    public final String path;
    public final Integer port;
    public final String protocol;
    public final Function1 configBlock;

    public SseRequestConfigurer(String host, String path, Integer port, String protocol, Function1 configBlock, int variant) {
        this.variant = variant;
        this.host = host;
        this.path = path;
        this.port = port;
        this.protocol = protocol;
        this.configBlock = configBlock;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The variant picks the function: 0 calls c, 1 calls p, 2 calls b, and any other value,
        // including a negative one, falls through to l. The argument is cast to
        // HttpRequestBuilder, so another type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return BuildersKt.c(this.host, this.path, this.port, this.protocol, this.configBlock, (HttpRequestBuilder) obj);
            case 1:
                return BuildersKt.p(this.host, this.path, this.port, this.protocol, this.configBlock, (HttpRequestBuilder) obj);
            case 2:
                return BuildersKt.b(this.host, this.path, this.port, this.protocol, this.configBlock, (HttpRequestBuilder) obj);
            default:
                return BuildersKt.l(this.host, this.path, this.port, this.protocol, this.configBlock, (HttpRequestBuilder) obj);
        }
    }
}
