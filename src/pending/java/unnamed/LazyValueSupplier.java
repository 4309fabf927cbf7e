/*
 * Deferred lookup. When invoked, it reads the owner's id as a String and returns
 * CaptureSessionBase.resolveValue for that id, the stored key and the default, with the same
 * result for every kind. A non-String id throws ClassCastException at invoke time, not at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public final int kind;
    public final Object defaultValue;
    public final CaptureSessionBase owner;
    public final String key;

    public LazyValueSupplier(CaptureSessionBase owner, String key, Object defaultValue, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(){
        switch (kind) {
            case 0:
                String id = (String) owner.id;
                return CaptureSessionBase.resolveValue(id, key, defaultValue);
            default:
                id = (String) owner.id;
                return CaptureSessionBase.resolveValue(id, key, defaultValue);
        }
    }
}
