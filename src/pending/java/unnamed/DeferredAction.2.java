/*
 * Wraps one of several deferred calls as a no-argument Kotlin function, choosing the work by kind
 * and reading its three inputs from untyped fields. Kinds 0 and 1 pass a flow and a scope to
 * androidx.paging.d.a, apply a transform to the result, and pass the transformed flow through the
 * same call again. Any other kind removes a listener registered for a key and returns Unit.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke. source, context and block are cast to the types that branch
     * expects, so a mismatched kind fails with ClassCastException.
     */
    public final int kind;
    public final Object source;
    public final Object context;
    public final Object block;

    public DeferredAction(Object source, Object context, Object block, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Flow upstream = (Flow) source;
                CoroutineScope scope = (CoroutineScope) context;
                // transform receives the SharedFlow from the first call, and the Flow it returns
                // goes through the second call with the same scope.
                Function1 transform = (Function1) block;
                SharedFlow sharedFlow = androidx.paging.d.a(upstream, scope);
                return androidx.paging.d.a((Flow) transform.invoke(sharedFlow), scope);
            case 1:
                Flow upstream2 = (Flow) source;
                CoroutineScope scope2 = (CoroutineScope) context;
                Function1 transform2 = (Function1) block;
                SharedFlow sharedFlow2 = androidx.paging.d.a(upstream2, scope2);
                return androidx.paging.d.a((Flow) transform2.invoke(sharedFlow2), scope2);
            default:
                com.launchdarkly.sdk.android.h client = (com.launchdarkly.sdk.android.h) source;
                String key = ((KeyedItem) context).getKey();
                KeyChangeListener listener = (KeyChangeListener) block;
                com.launchdarkly.sdk.android.e registry = client.i;
                // registry.d maps each key to its set of listeners. A key with no set, or a
                // listener not in the set, leaves everything unchanged and logs nothing.
                Set obj = (Set) registry.d.get(key);
                if (obj != null && obj.remove(listener)) {
                    registry.g.i("Removing listener for key: [{}]", key);
                }
                return Unit.INSTANCE;
        }
    }
}
