/*
 * Coroutine context element that makes a stored OpenTelemetry context current on whichever thread
 * runs the coroutine. updateThreadContext calls makeCurrent and returns its result. The coroutine
 * machinery passes that result to restoreThreadContext, which closes it. The rest of
 * CoroutineContext.Element is handed to the standard default implementations, keyed by KEY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;

public final class OpenTelemetryContextElement implements ThreadContextElement {
    /**
     * All instances share one key, so a context holds at most one such element, and adding another
     * replaces it.
     */
    public static final CoroutineKey2 KEY = new CoroutineKey2();
    public final OtelContext provider;

    public OpenTelemetryContextElement(OtelContext otelContext) {
        this.provider = otelContext;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return CoroutineContext.Element.DefaultImpls.fold(this, obj, function2);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public final void restoreThreadContext(CoroutineContext coroutineContext, Object obj) {
        try {
            ((io.opentelemetry.context.b) obj).close();
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so the outer throw never runs; it only lets the catch
            // end in a throw statement, and any exception from close propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object updateThreadContext(CoroutineContext coroutineContext) {
        // Runs each time the coroutine resumes on a thread; the returned value is handed back to
        // restoreThreadContext when that resumption ends.
        return this.provider.makeCurrent();
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, passes through
     * without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
