package unnamed;

/**
 * Holds the one provider a sync worker takes; the worker factory casts it to the provider type of its class id.
 */
public final class DelegateHolder {
    public final Object delegate;

    public DelegateHolder(Object delegate) {
        this.delegate = delegate;
    }
}
