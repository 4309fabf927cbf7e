/*
 * Holds a Context and a value that is computed on first access by a CaseDispatcher, which receives
 * this holder.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContextLazyHolder {
    public final Context context;
    public final Lazy lazyResources;

    public ContextLazyHolder(Context context) {
        this.context = context;
        this.lazyResources = LazyKt.lazy(new CaseDispatcher(this, 13));
    }
}
