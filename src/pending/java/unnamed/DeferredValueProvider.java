/*
 * Reports the value of a LiveDataSource once delegate is assigned, and the fixed CameraStateInfo
 * fallback until then. The field is public and mutable, so the source can be swapped at any time
 * and later reads follow it.
 */
package unnamed;

public final class DeferredValueProvider extends MediatorValue {
    public LiveDataSource delegate;
    public final CameraStateInfo fallback;
    public final UnreachableGuard tracker;

    public DeferredValueProvider(CameraStateInfo fallback) {
        UnreachableGuard unreachableGuard = new UnreachableGuard(0);
        this.fallback = fallback;
        this.tracker = unreachableGuard;
    }

    @Override
    public final Object getValue() {
        LiveDataSource source = this.delegate;
        if (source == null) {
            return this.fallback;
        }
        Object value = source.getValue();
        this.tracker.getClass();
        return value;
    }
}
