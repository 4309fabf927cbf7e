/*
 * Supplies a value selected by kind. Kind 0 builds app settings from a context held inside a
 * nested factory, and any other kind returns its source unchanged.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory6 implements ValueProvider2 {
    public final int kind;
    public final Object source;

    public ServiceFactory6(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.ValueProvider2
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // For kind 0, the source must itself be a ServiceFactory6 whose source is a
                // Context, or the casts fail.
                Context context = (Context) ((ServiceFactory6) source).source;
                return new AppSettings(false, context, new BoundedCache(14), new BoundedCache(8));
            default:
                return source;
        }
    }
}
