/*
 * Deferred call bound to one ktor HttpClientEngineBase; invoking it returns the result of the
 * engine's static c helper when kind is 0 and of l for any other kind.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngineBase;

import kotlin.jvm.functions.Function0;

public final class EngineCallback implements Function0 {
    public final int kind;
    public final HttpClientEngineBase engine;

    public EngineCallback(HttpClientEngineBase httpClientEngineBase, int kind) {
        this.kind = kind;
        this.engine = httpClientEngineBase;
    }

    @Override
    public final Object invoke() {
        HttpClientEngineBase httpClientEngineBase = this.engine;
        switch (this.kind) {
            case 0:
                return HttpClientEngineBase.c(httpClientEngineBase);
            default:
                return HttpClientEngineBase.l(httpClientEngineBase);
        }
    }
}
