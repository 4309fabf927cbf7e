/*
 * Configures a Ktor GET request. invoke receives the HttpRequestBuilder and sets its method. It
 * hands the URL step to a builder object that carries the voice service and path, and it hands the
 * token to a HeaderSetter inside the headers block.
 */
package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.telmelia.network.ktor.service.VoiceServiceImpl;

public final class HttpRequestConfigurator implements Function1 {
    /**
     * Only 0 takes the first branch; any other value uses the RoomPathBuilder branch.
     */
    public final int caseIndex;
    public final VoiceServiceImpl service;
    public final String path;
    public final String token;

    /**
     * str is stored as path and str2 as token, so swapping them at a call site would send the
     * token to the URL builder and the path to the headers.
     */
    public HttpRequestConfigurator(VoiceServiceImpl voiceServiceImpl, String str, String str2, int i) {
        this.caseIndex = i;
        this.service = voiceServiceImpl;
        this.path = str;
        this.token = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        String str = this.token;
        String str2 = this.path;
        VoiceServiceImpl voiceServiceImpl = this.service;
        HttpRequestBuilder $this$request = (HttpRequestBuilder) obj;
        switch (i) {
            case 0:
                $this$request.setMethod(HttpMethod.Companion.parse("GET"));
                // Only this branch also passes the request builder itself to its URL builder; the
                // default branch passes just the service and path.
                $this$request.url(new UrlWithRequestBuilder(voiceServiceImpl, str2, $this$request, 23));
                HttpRequestKt.headers($this$request, new HeaderSetter(str, 16));
                return Unit.INSTANCE;
            default:
                $this$request.setMethod(HttpMethod.Companion.parse("GET"));
                $this$request.url(new RoomPathBuilder(voiceServiceImpl, str2, 4));
                HttpRequestKt.headers($this$request, new HeaderSetter(str, 12));
                return Unit.INSTANCE;
        }
    }
}
