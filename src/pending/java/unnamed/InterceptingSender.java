/*
 * A Ktor Sender that hands each request to the interceptor together with the next sender in the
 * chain. It returns whatever intercept returns, which for a suspended call may be the coroutine
 * suspension marker.
 */
package unnamed;

import io.ktor.client.plugins.Sender;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.coroutines.Continuation;

public final class InterceptingSender implements Sender {
    public final BufferInterceptor interceptor;
    public final Sender next;
    public InterceptingSender(BufferInterceptor ic, Sender n) {
        this.interceptor = ic;
        this.next = n;
    }
    @Override public final Object execute(HttpRequestBuilder hrb, Continuation continuation) {
        return interceptor.intercept(next, hrb, continuation);
    }
}
