/*
 * Pairs a kind code with a payload and reads the payload by kind: get() yields a context or a
 * client built from one, and get(int) returns the payload cast to IndexedFloatSpec whatever the
 * index.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProviderHolder2 implements ValueProvider, IndexedItemSource {
    public final int kind;
    public final Object payload;

    /**
     * The executor argument is not kept; kind 1 holds a new AtomicInteger at 0.
     */
    public ProviderHolder2(androidx.camera.core.impl.utils.executor.b executor) {
        this.kind = 1;
        this.payload = new AtomicInteger(0);
    }

    @Override
    public IndexedFloatSpec get(int index) {
        return (IndexedFloatSpec) this.payload;
    }

    @Override
    public Object get() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            // Kind 4 wraps another holder whose payload is a ResourceFdLoader; every other kind
            // expects the payload itself to be one, or the cast throws ClassCastException.
            case 4: {
                Context context = ((ResourceFdLoader) ((ProviderHolder2) payload).payload).appContext;
                return new ContextServiceClient(context);
            }
            default:
                return ((ResourceFdLoader) payload).appContext;
        }
    }

    public ProviderHolder2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public ProviderHolder2(WeakReferent referent) {
        this.kind = 2;
        this.payload = new WeakReference<>(referent);
    }
}
